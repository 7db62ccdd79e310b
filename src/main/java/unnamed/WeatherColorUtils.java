/*
 * Hands the context, sky and night flag straight to AirWeatherUtils and returns its colour
 * unchanged; the class holds no state and cannot be instantiated.
 */
package unnamed;

import android.content.Context;

/** The text colour of a sky condition; the search page's name for {@link AirWeatherUtils#getWeatherTextColor}. */
public final class WeatherColorUtils {
    private WeatherColorUtils() {
    }

    public static int getWeatherTextColor(Context context, String sky, boolean isNight) {
        return AirWeatherUtils.getWeatherTextColor(context, sky, isNight);
    }
}
