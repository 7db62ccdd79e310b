/*
 * Every method has a default, so an empty implementation compiles. Aliases pass their arguments
 * straight to a base method, so a page that overrides a base method catches all of its aliases,
 * while overriding an alias cuts that alias off from the base. Methods with no alias, such as
 * onStopVoice and playVoice, simply do nothing.
 */
package unnamed;

import android.view.View;

import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import razerdp.basepopup.BasePopupWindow;

/**
 * What the items of a weather page (home, air quality, details, voice) ask of their page: clicks, exposure,
 * voice playing, videos, popups, statistics events. The page implements the ones it handles; item-side names
 * that mean the same thing lead to one method (e.g. every voice "play" to {@link #onPlayVoice}).
 */
public interface AirQualityCallback {
    default void onItemClick(View view, int index) {
    }

    default void onItemShow(View view, int index) {
    }

    /**
     * Exposure counts as a show, so overriding onItemShow is enough for both.
     */
    default void onItemExposed(View view, int position) {
        onItemShow(view, position);
    }

    default void onItemAction() {
    }

    default void onDefaultAction() {
    }

    default void onClickTabForMore() {
    }

    default void onNewsExpand() {
    }

    default void onScrollStateChanged(int newState) {
    }

    /** A statistics or navigation event with two values (e.g. user id and element name). */
    default void onEvent(String first, String second) {
    }

    /**
     * The title and data type become onEvent's first and second values.
     */
    default void onTitleClick(String title, String dataType) {
        onEvent(title, dataType);
    }

    default void onDetailClick(String first, String second) {
        onEvent(first, second);
    }

    default void notifyUser(String first, String second) {
        onEvent(first, second);
    }

    default void onWeatherClick(String areaCode, String from) {
        onEvent(areaCode, from);
    }

    /**
     * Passes a null view, so an onItemClick override must allow a null view.
     */
    default void onHourClick(int index) {
        onItemClick(null, index);
    }

    /** The 24-hour card of a city was clicked (the city's code, and its name when known). */
    default void onHourClick(String areaCode, String cityName) {
        // The chain runs onHourClick(code, name) to onWeatherClick and then to onEvent(code,
        // name).
        onWeatherClick(areaCode, cityName);
    }

    /**
     * A satellite click carries no data and reaches onDefaultAction.
     */
    default void onSatelliteClick() {
        onDefaultAction();
    }

    default void onPlayVoice(View view, int type) {
    }

    default void onStopVoice(View view, int type) {
    }

    /**
     * This and the next three aliases all reach onPlayVoice with the same view and type, so a
     * toggle can't be told apart from a start.
     */
    default void onPlayClicked(View view, int type) {
        onPlayVoice(view, type);
    }

    default void onPlayRequested(View view, int type) {
        onPlayVoice(view, type);
    }

    default void togglePlay(View view, int type) {
        onPlayVoice(view, type);
    }

    default void startPlay(View view, int type) {
        onPlayVoice(view, type);
    }

    /**
     * Takes an audio URL and a title rather than a view, and reaches no base method.
     */
    default void playVoice(String audioUrl, String title) {
    }

    default void onVideoClick(QjWeatherVideoBean bean, boolean play) {
    }

    default void onVideoItemClick(QjWeatherVideoBean bean, boolean play) {
        onVideoClick(bean, play);
    }

    default void onVideoClicked(QjWeatherVideoBean bean, boolean play) {
        onVideoClick(bean, play);
    }

    default void showVoiceGuide(View anchor, BasePopupWindow popup) {
    }

    /**
     * Both popup aliases reach showVoiceGuide with the same anchor and popup.
     */
    default void onShowPopup(View anchor, BasePopupWindow popup) {
        showVoiceGuide(anchor, popup);
    }

    default void onPopupShow(View anchor, BasePopupWindow popup) {
        showVoiceGuide(anchor, popup);
    }
}
