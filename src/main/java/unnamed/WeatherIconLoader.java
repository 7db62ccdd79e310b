/*
 * Maps a sky condition code to a background drawable by testing substrings in a fixed order, and
 * loads that drawable through ContextCompat. The single shared instance holds no state.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.gnweather.fuqi.R;

import java.util.Locale;

/** The picture of a sky condition code (CLEAR_DAY, PARTLY_CLOUDY_NIGHT, RAIN, SNOW, FOG, HAZE ...) for the share card. */
public final class WeatherIconLoader {
    private static final WeatherIconLoader INSTANCE = new WeatherIconLoader();

    private WeatherIconLoader() {
    }

    public static WeatherIconLoader getInstance() {
        return INSTANCE;
    }

    public int getSkyconRes(String skycon, boolean isNight) {
        // Null becomes empty, and upper-casing with Locale.ROOT makes the tests ignore case
        // whatever the device language; e.g. "clear_night" matches CLEAR and NIGHT.
        String s = skycon == null ? "" : skycon.toUpperCase(Locale.ROOT);
        // Order decides the picture when a code has several words; e.g. STORM_RAIN gets the storm
        // picture because STORM is tested before RAIN.
        if (s.contains("STORM")) return R.drawable.bg_weather_storm_rain;
        if (s.contains("RAIN")) return R.drawable.bg_weather_rain;
        if (s.contains("SNOW")) return R.drawable.bg_weather_snow;
        if (s.contains("FOG")) return R.drawable.bg_weather_fog;
        if (s.contains("HAZE") || s.contains("DUST") || s.contains("SAND")) return R.drawable.bg_weather_haze;
        // Night comes from either the code itself or the isNight flag. PARTLY_CLOUDY is tested
        // before CLEAR.
        if (s.contains("PARTLY_CLOUDY")) return s.contains("NIGHT") || isNight ? R.drawable.bg_weather_cloudy : R.drawable.bg_weather_cloudy_day;
        if (s.contains("CLEAR")) return s.contains("NIGHT") || isNight ? R.drawable.bg_weather_clear_night : R.drawable.bg_weather_clear_day;
        // Any code that matches nothing, the empty code included, falls back to the cloudy
        // picture.
        return R.drawable.bg_weather_cloudy;
    }

    public Drawable getSkyconDrawable(Context context, String skycon, boolean isNight) {
        return ContextCompat.getDrawable(context, getSkyconRes(skycon, isNight));
    }

    /** A weather share has started from {@code activity}. */
    public void onShareStart(Activity activity) {
        LogHelper.log("WeatherIconLoader", "share start " + (activity == null ? "" : activity.getClass().getSimpleName()));
    }
}
