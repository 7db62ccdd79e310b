/*
 * Maps air-quality index readings and weather names to display resources such as icons, background
 * colors, text colors and strings, mostly by fixed bands or hash-keyed lookup tables. The AQI
 * methods share one set of band edges (0, 50, 100, 150, 200, 300), but some truncate the reading
 * with intValue while others pass it through getAqiValue first, so readings between 0 and 1 land
 * differently. The weather-name methods find a string by its hash and then confirm it with equals.
 * The sun-time methods wrap DateUtils2 checks in null, empty and exception guards that fall back
 * to false.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.gnweather.fuqi.R;

/**
 * Holds no fields; every method is static, keeps no state and can be called in any order.
 */
public class AirWeatherUtils {
    /**
     * Truncates toward zero with intValue, so 50.9 becomes 50 and gets the first icon, and 0.4
     * becomes 0 and gets -1 rather than an icon id, which callers must check before using it. A
     * null aqi throws NullPointerException on unboxing.
     */
    public static int getAirIconRes(Double aqi) {
        int aqiValue = aqi.intValue();
        if (aqiValue <= 0) {
            return -1;
        } else if (aqiValue <= 50) {
            return R.mipmap.air_you_icon;
        } else if (aqiValue <= 100) {
            return R.mipmap.air_liang_icon;
        } else if (aqiValue <= 150) {
            return R.mipmap.air_qingdu_icon;
        } else if (aqiValue <= 200) {
            return R.mipmap.air_zhongdu_icon;
        } else if (aqiValue <= 300) {
            return R.mipmap.air_serious_icon;
        } else {
            // Everything above 300, such as 301 or 500, gets this last icon.
            return R.mipmap.air_yanzhong_icon;
        }
    }

    /**
     * Turns a weather string into a weather type index with the first switch, then picks a color
     * resource from that index and the isDay flag with the second switch, and resolves it against
     * the context.
     */
    public static int getWeatherTextColor(Context context, String weatherStr, boolean isDay) {
        int color = R.color.color_2c8fff;
        // With no context nothing can be resolved, so this path returns the resource id itself,
        // while the other paths return the value from ContextExtKt.getContextColor.
        if (context == null) return R.color.color_2c8fff;
        if (weatherStr == null) return ContextExtKt.getContextColor(context, R.color.color_2c8fff);

        // Upper-casing before the hash makes the lookup ignore the caller's letter case;
        // toUpperCase uses the default locale.
        String upper = weatherStr.toUpperCase();
        // Match on the hash first, then confirm with equals to get the weather type index
        int weatherType = -1;
        // A string whose hash matches no label, or matches one but fails equals, leaves
        // weatherType at -1 and ends in the default color below.
        switch (upper.hashCode()) {
            case 69790:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 16;
                break;
            case 2110130:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 5;
                break;
            case 2507668:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 11;
                break;
            case 2537604:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 6;
                break;
            case 2550147:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 17;
                break;
            case 2664456:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 22;
                break;
            case 305717133:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 9;
                break;
            case 306014525:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 12;
                break;
            case 306057004:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 18;
                break;
            case 675785344:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 2;
                break;
            case 899112444:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 3;
                break;
            case 914632608:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 7;
                break;
            case 914930000:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 13;
                break;
            case 914972479:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 19;
                break;
            case 1516967530:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 0;
                break;
            case 1665536330:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 15;
                break;
            case 1665578809:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 21;
                break;
            case 1821341542:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 1;
                break;
            case 1842989692:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 8;
                break;
            case 1843287084:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 14;
                break;
            case 1843329563:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 20;
                break;
            case 1938145203:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 10;
                break;
            case 1990778084:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) weatherType = 4;
                break;
            default:
                break;
        }

        // Types that share a color fall through to one assignment; only types 0 to 3 look at
        // isDay.
        switch (weatherType) {
            case 0:
            case 1:
                // At night types 0 and 1 keep the initial color_2c8fff from the declaration above,
                // so that initial value is a real result and not just a placeholder.
                if (isDay) {
                    color = R.color.color_0962c6;
                }
                break;
            case 2:
            case 3:
                color = isDay ? R.color.color_085dbd : R.color.color_629cf5;
                break;
            case 4:
                color = R.color.color_7198c4;
                break;
            case 5:
            case 6:
                color = R.color.color_e2af74;
                break;
            case 7:
            case 8:
            case 9:
                color = R.color.color_b5b1a5;
                break;
            case 10:
            case 11:
            case 12:
            case 13:
                color = R.color.color_698aae;
                break;
            case 14:
            case 15:
                color = R.color.color_54708f;
                break;
            case 16:
                color = R.color.color_699abb;
                break;
            case 17:
            case 18:
            case 19:
                color = R.color.color_83a2be;
                break;
            case 20:
            case 21:
                color = R.color.color_6182a6;
                break;
            case 22:
                color = R.color.color_2e9adb;
                break;
            // Reached by weatherType -1, meaning any unrecognised weather string.
            default:
                color = R.color.color_2c8fff_def;
                break;
        }

        return ContextExtKt.getContextColor(context, color);
    }

    /**
     * Goes through getAqiValue, so 0.4 becomes 1 and gets the first-band text, where
     * getAirLevelLabel returns "" for the same reading.
     */
    public static String getAirLevelText(Double aqi) {
        int aqiValue = getAqiValue(aqi);
        // Zero, negatives and NaN end here, because getAqiValue turns NaN into 0.
        if (aqiValue <= 0) return "";

        // The lower-bound checks repeat what the earlier returns already guarantee, so each line
        // only needs its upper edge; 100 falls in the second band and 101 in the third.
        if (aqiValue > 0 && aqiValue <= 50) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (aqiValue > 50 && aqiValue <= 100) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (aqiValue > 100 && aqiValue <= 150) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (aqiValue > 150 && aqiValue <= 200) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (aqiValue > 200 && aqiValue <= 300) return StringDecoder.decode(new byte[]{}, new byte[]{});
        // Reached for any value above 300.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /** The air level word of an AQI value (as {@link #getAirLevelText}). */
    public static String getAqiDesc(double aqi) {
        // The primitive is boxed to Double here, so unlike the Double-taking methods this one
        // cannot be handed null.
        return getAirLevelText(aqi);
    }

    /**
     * Returns the whole AQI as text, for example 87.6 becomes "87", and a fixed decoded string
     * instead of a number when the value is 0 or less.
     */
    public static String getAqiString(Double aqi) {
        int aqiValue = getAqiValue(aqi);
        if (aqiValue <= 0) return StringDecoder.decode(new byte[]{}, new byte[]{});
        return String.valueOf(aqiValue);
    }

    /**
     * At 1 or above the value is truncated, so 75.9 gives 75; below 1, ceil gives 0.3 to 1, 0.0 to
     * 0 and -0.5 to 0. NaN fails the comparison and intValue turns it into 0, and a null aqi
     * throws NullPointerException.
     */
    public static int getAqiValue(Double aqi) {
        // Values below 1 are rounded up so that small positive readings count as 1
        return aqi.doubleValue() < 1.0 ? (int) Math.ceil(aqi) : aqi.intValue();
    }

    /**
     * Unlike getWeatherTextColor this compares the name as given, without upper-casing, so letter
     * case must match exactly. TextUtils.isEmpty treats both null and "" as empty.
     */
    public static String mapWeatherName(String name) {
        if (TextUtils.isEmpty(name)) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The hash labels here overlap those in getWeatherTextColor but are not the same set, so
        // adding a weather type means editing both tables. A matching case returns at once; a hash
        // hit that fails equals breaks out to the fallback.
        switch (name.hashCode()) {
            case 69790:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2110130:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2209756:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2507668:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2537604:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2550147:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2664456:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 78984891:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 305717133:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 306014525:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 306057004:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 675785344:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 899112444:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 914632608:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 914930000:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 914972479:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1516967530:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1665536330:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1665578809:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1821341542:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1842989692:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1843287084:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1843329563:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1888272453:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1990778084:
                if (name.equals(StringDecoder.decode(new byte[]{}, new byte[]{})))
                    return StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        // Fallback for any non-empty name that no case matched.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Uses intValue, not getAqiValue, so 0.4 gives "" and 50.9 gives the first-band string. The
     * band edges are the same as in getAirLevelText, and a null aqi throws NullPointerException.
     */
    public static String getAirLevelLabel(Double aqi) {
        int aqiValue = aqi.intValue();
        if (aqiValue <= 0) return "";
        if (aqiValue <= 50) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (aqiValue <= 100) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (aqiValue <= 150) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (aqiValue <= 200) return StringDecoder.decode(new byte[]{}, new byte[]{});
        if (aqiValue <= 300) return StringDecoder.decode(new byte[]{}, new byte[]{});
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Takes an int that is already whole, so there is no rounding step: 0 or less gives
     * no_air_background, 300 gives zhongdu_background and 301 gives yanzhongwuran_background.
     */
    public static int getAirBackgroundColor(int aqi) {
        if (aqi <= 0) return R.color.no_air_background;
        if (aqi <= 50) return R.color.you_background;
        if (aqi <= 100) return R.color.liang_background;
        if (aqi <= 150) return R.color.qingdu_background;
        if (aqi <= 200) return R.color.modeldu_background;
        if (aqi <= 300) return R.color.zhongdu_background;
        return R.color.yanzhongwuran_background;
    }

    /**
     * A null entity or date gives false before any time parsing. Otherwise the sunrise and sunset
     * strings are read from the entity and passed to isOutsideDaylight with the date.
     */
    public static boolean isOutsideSunTime(SunRiseSet sunrise, String date) {
        if (sunrise == null || date == null) return false;
        return isOutsideDaylight(sunrise.getSunrise(), sunrise.getSunset(), date);
    }

    /**
     * Returns the opposite of the two-argument DateUtils2.isWithinSunTime, with no null guard and
     * no exception handling, so any failure inside that call reaches the caller.
     */
    public static boolean isSunTimeMismatch(String sunrise, String sunset) {
        return !DateUtils2.isWithinSunTime(sunrise, sunset);
    }

    /**
     * A null entity gives false. Otherwise the result is the same as isSunTimeMismatch on the
     * entity's two times, so it is true exactly when DateUtils2 reports them as not within sun
     * time.
     */
    public static boolean isSunDataValid(SunRiseSet sunRise) {
        if (sunRise == null) return false;
        return isSunTimeMismatch(sunRise.getSunrise(), sunRise.getSunset());
    }

    public static boolean isOutsideDaylight(String sunrise, String sunset, String localTime) {
        // Both log lines run before the empty checks, so empty or null times are logged as well.
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sunrise);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + sunset);

        // Any missing value counts as not outside daylight instead of being parsed.
        if (TextUtils.isEmpty(sunrise) || TextUtils.isEmpty(sunset) || TextUtils.isEmpty(localTime)) {
            return false;
        }
        // An exception thrown while DateUtils2 parses or compares the times is caught and turned
        // into false, so bad time strings give the same answer as empty ones.
        try {
            return !DateUtils2.isWithinSunTime(sunrise, sunset, localTime);
        } catch (Exception e) {
            return false;
        }
    }
}
