/*
 * Page contract for the video news presenter. The two ad methods and getActivity must be
 * implemented, while the loading and message hooks default to doing nothing.
 */
package unnamed;

import android.app.Activity;

import com.module.weathernews.bean.QjInfoStreamAd;

/** View of the video news page: the first ad of the list comes in or is closed. */
public interface VideoNewsView {
    void insertHotWeatherFirstAd(QjInfoStreamAd adBean);

    void closeAd(QjInfoStreamAd adBean);

    Activity getActivity();

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void showMessage(String message) {
    }
}
