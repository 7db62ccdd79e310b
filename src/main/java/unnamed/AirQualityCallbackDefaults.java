/*
 * Gives every AirQualityCallback method an empty static body that takes the callback as its first
 * argument, so an implementation that has nothing of its own to add can delegate here. None of
 * these methods reads its arguments or touches any state, so they may be called in any order, and
 * with null arguments, to no effect.
 */
package unnamed;

import android.view.View;

import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;

import razerdp.basepopup.BasePopupWindow;

/** The page callbacks' default behaviour for an implementation that overrides a method: nothing more to do. */
public final class AirQualityCallbackDefaults {
    /**
     * Only static members exist, so the class is never instantiated.
     */
    private AirQualityCallbackDefaults() {
    }

    public static void onDefaultAction(AirQualityCallback callback) {
    }

    public static void onNewsExpand(AirQualityCallback callback) {
    }

    public static void onEvent(AirQualityCallback callback, String first, String second) {
    }

    public static void onItemClick(AirQualityCallback callback, View view, int index) {
    }

    public static void onItemExposed(AirQualityCallback callback, View view, int position) {
    }

    public static void onItemShow(AirQualityCallback callback, View view, int index) {
    }

    /**
     * onPopupShow and onShowPopup are both empty, so either name can be routed here.
     */
    public static void onPopupShow(AirQualityCallback callback, View anchor, BasePopupWindow popup) {
    }

    public static void onShowPopup(AirQualityCallback callback, View anchor, BasePopupWindow popup) {
    }

    public static void onTitleClick(AirQualityCallback callback, String title, String dataType) {
    }

    public static void onVideoClick(AirQualityCallback callback, QjWeatherVideoBean bean, boolean play) {
    }
}
