/*
 * Two public static icon ids that other code may overwrite; both start at the same unknown-weather
 * mipmap.
 */
package unnamed;

import com.gnweather.fuqi.R;

/** The weather icons that WeatherAnimUtils falls back on: by day, and the other one (night or severe weather). */
public final class WeatherResIds {
    public static int defaultId = R.mipmap.static_unknow;
    public static int alternateId = R.mipmap.static_unknow;

    private WeatherResIds() {
    }
}
