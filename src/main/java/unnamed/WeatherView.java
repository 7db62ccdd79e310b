/*
 * View interface for the 45-day page. The presenter reads its activity, and every other call has
 * an empty default, so an implementer overrides only what it shows. Loading methods come from
 * LoadingView.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.module.fortyfivedays.mvp.entity.QjD45AllWeather;

/** The 45-day page (and the weather page) as its presenter sees it: the days of the city, or none. */
public interface WeatherView extends LoadingView {
    Activity getActivity();

    default void launchActivity(Intent intent) {
    }

    default void killMyself() {
    }

    /** The city's 45 days, rain and temperature trends. */
    default void setWeatherData(QjD45AllWeather data) {
    }

    /** The server gave no days: the empty view shows. */
    default void setNoWeatherData() {
    }
}
