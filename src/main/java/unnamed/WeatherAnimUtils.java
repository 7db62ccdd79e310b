/*
 * Maps weather condition strings to icon resource ids, normalized codes and lowercase keys,
 * decides whether a time falls outside the sunrise-to-sunset window, and starts or hides a Lottie
 * animation view. Each string mapping runs in two stages: a switch on hashCode plus an equals
 * check yields an index, and a second switch turns that index into the result. The night checks
 * all end in isOutsideSunWindow, which hands off to DateUtils2.isTimeBetween. playWeatherAnimation
 * passes its input through normalizeWeatherCode and lets the normalized code choose the animation.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.pridenor.weather.entitys.QjSunRiseSet;

/**
 * Holds only static helpers with no fields, so calls share no state and need no set order.
 */
public class WeatherAnimUtils {

    /**
     * Splits progress into three bands: below 30, 30 through 80 inclusive, and above 80. For
     * example, 29.9 takes the first branch, 80 the second and 80.5 the third. NaN fails both
     * comparisons, so it falls to the last branch.
     */
    public static String describeLevel(float progress) {
        if (progress < 30f) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (progress <= 80f) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Returns WeatherResIds.defaultId for null input and for any string that matches no constant.
     * Matched strings resolve to defaultId or alternateId according to the groups in the second
     * switch.
     */
    public static int getIconResId(String weather, boolean isDaytime) {
        int fallback = WeatherResIds.defaultId;
        if (weather == null) return fallback;

        // Only the uppercased copy is matched, so the input's own casing does not matter.
        // String.toUpperCase() with no argument uses the device's default locale.
        String upper = weather.toUpperCase();
        // string switch compiled to a hash lookup followed by an equality check
        int index = -1;
        // Two different strings can share a hash code, so each case also checks equals. index
        // stays -1 when neither test passes, and the second switch sends -1 to its default.
        switch (upper.hashCode()) {
            case 69790:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 4;
                break;
            case 2550147:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 5;
                break;
            case 306057004:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 6;
                break;
            case 675785344:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 2;
                break;
            case 899112444:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 3;
                break;
            case 914972479:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 7;
                break;
            case 1516967530:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 0;
                break;
            case 1665578809:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 9;
                break;
            case 1821341542:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 1;
                break;
            case 1843329563:
                if (upper.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 8;
                break;
            default:
                break;
        }

        // Indices 0 to 3 depend on isDaytime and give defaultId by day and alternateId by night.
        // Indices 4 to 9 always give alternateId, whatever the time of day. Index -1 gives
        // defaultId.
        switch (index) {
            case 0:
            case 1:
                return isDaytime ? WeatherResIds.defaultId : WeatherResIds.alternateId;

            case 2:
            case 3:
                return isDaytime ? WeatherResIds.defaultId : WeatherResIds.alternateId;

            case 4:
                return WeatherResIds.alternateId;

            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                return WeatherResIds.alternateId;

            default:
                return WeatherResIds.defaultId;
        }
    }

    /**
     * Maps a raw weather string to one of 27 decoded codes, one for each index from 0 to 26.
     * Unlike getIconResId, this method does not change the case of its input, so the match is
     * case-sensitive. Input that matches nothing returns the decoded value from the default
     * branch.
     */
    public static String normalizeWeatherCode(String weather) {
        String emptyResult = StringDecoder.decode(new byte[]{}, new byte[]{});
        // TextUtils.isEmpty is true for both null and "", so neither value reaches hashCode().
        // Both return the decoded value computed just above.
        if (TextUtils.isEmpty(weather)) return emptyResult;

        int index = -1;
        // Uses the same hash-then-equals pattern as getIconResId. Each hash value appears only
        // once, so at most one branch can set index.
        switch (weather.hashCode()) {
            case -1837842794:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 26;
                break;
            case -1138577675:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 25;
                break;
            case 69790:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 13;
                break;
            case 2110130:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 19;
                break;
            case 2209756:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 23;
                break;
            case 2507668:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 8;
                break;
            case 2537604:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 20;
                break;
            case 2550147:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 14;
                break;
            case 2664456:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 21;
                break;
            case 78984891:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 24;
                break;
            case 305717133:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 5;
                break;
            case 306014525:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 9;
                break;
            case 306057004:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 15;
                break;
            case 675785344:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 2;
                break;
            case 899112444:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 3;
                break;
            case 914632608:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 6;
                break;
            case 914930000:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 10;
                break;
            case 914972479:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 16;
                break;
            case 1516967530:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 0;
                break;
            case 1665536330:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 12;
                break;
            case 1665578809:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 18;
                break;
            case 1821341542:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 1;
                break;
            case 1842989692:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 7;
                break;
            case 1843287084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 11;
                break;
            case 1843329563:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 17;
                break;
            case 1888272453:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 22;
                break;
            case 1990778084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 4;
                break;
            default:
                break;
        }

        // Each index has its own decode call. Changing what one input maps to means editing that
        // one case here, not the lookup above.
        switch (index) {
            case 0:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 1:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 2:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 3:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 4:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 5:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 6:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 7:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 8:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 9:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 10:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 11:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 12:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 13:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 14:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 15:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 16:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 17:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 18:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 19:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 20:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 21:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 22:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 23:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 24:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 25:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            case 26:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            default:
                return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }


    /**
     * Null or empty input is returned as it is, so null stays null. Matched keys fall into five
     * groups: indices 0 to 3, 4 to 5, 6 to 10, 11 to 12 and 13 to 14. Each group returns one
     * lowercased constant.
     */
    public static String toLowerWeatherKey(String key) {
        if (TextUtils.isEmpty(key)) return key;

        int index = -1;
        // Matching is case-sensitive. Index 0 comes from the last case in this switch, so the
        // order of the cases says nothing about the order of the groups.
        switch (key.hashCode()) {
            case 2110130:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 6;
                break;
            case 2507668:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 1;
                break;
            case 2537604:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 7;
                break;
            case 305717133:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 10;
                break;
            case 306014525:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 2;
                break;
            case 306057004:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 11;
                break;
            case 914632608:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 8;
                break;
            case 914930000:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 3;
                break;
            case 914972479:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 12;
                break;
            case 1665536330:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 5;
                break;
            case 1665578809:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 14;
                break;
            case 1842989692:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 9;
                break;
            case 1843287084:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 4;
                break;
            case 1843329563:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 13;
                break;
            case 1938145203:
                if (key.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) index = 0;
                break;
            default:
                break;
        }

        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
                // toLowerCase() with no argument uses the device's default locale.
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            case 4:
            case 5:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            case 11:
            case 12:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            case 13:
            case 14:
                return StringDecoder.decode(new byte[]{}, new byte[]{}).toLowerCase();

            default:
                // An unmatched key comes back unchanged and keeps its original case; it is not
                // lowercased.
                return key;
        }
    }

    /**
     * Returns false when any of the three strings is null or empty, so missing data is treated as
     * daytime. Otherwise the result is the negation of DateUtils2.isTimeBetween(sunrise, sunset,
     * time). Whether the exact sunrise and sunset moments count as inside the window depends on
     * that helper.
     */
    public static boolean isOutsideSunWindow(String sunrise, String sunset, String time) {
        if (TextUtils.isEmpty(sunrise) || TextUtils.isEmpty(sunset) || TextUtils.isEmpty(time)) {
            return false;
        }
        return !DateUtils2.isTimeBetween(sunrise, sunset, time);
    }

    /** Whether it is night now at a place with this sunrise and sunset ("HH:mm" or a time ending in it). */
    public static boolean isNightBySunTime(String sunrise, String sunset) {
        // Formats the current time as a 24-hour "HH:mm" string in the device's default time zone,
        // for example "21:05". Locale.US keeps the digits ASCII. A new SimpleDateFormat is built
        // on every call, so no formatter instance is shared between threads.
        String now = new java.text.SimpleDateFormat("HH:mm", java.util.Locale.US).format(new java.util.Date());
        return isOutsideSunWindow(sunrise, sunset, now);
    }

    /** Whether it is night now by the day's sunrise/sunset; false when they are unknown. */
    public static boolean isNightByAstro(QjSunRiseSet astro) {
        // The null check short-circuits, so a null astro returns false without calling getSunrise.
        return astro != null && isNightBySunTime(astro.getSunrise(), astro.getSunset());
    }

    /**
     * Returns false for null data. Otherwise returns true only when DateUtils2.isSameTimeRange
     * reports that sunrise and sunset differ.
     */
    public static boolean hasValidSunTimes(QjSunRiseSet data) {
        if (data == null) return false;
        return isDifferentTimeRange(data.getSunrise(), data.getSunset());
    }

    /**
     * Does the same test as isNightBySunTime, but against a caller-supplied time instead of the
     * current clock. A null data or watchTime returns false before any getter is called.
     */
    public static boolean isOutsideSunWindowAt(QjSunRiseSet data, String watchTime) {
        if (data == null || watchTime == null) return false;
        return isOutsideSunWindow(data.getSunrise(), data.getSunset(), watchTime);
    }

    /**
     * Negates DateUtils2.isSameDay. Both strings must be in whatever format that helper parses.
     */
    public static boolean isDifferentDay(String d1, String d2) {
        return !DateUtils2.isSameDay(d1, d2);
    }

    /**
     * Negates DateUtils2.isSameTimeRange. hasValidSunTimes calls it with sunrise and sunset.
     */
    public static boolean isDifferentTimeRange(String d1, String d2) {
        return !DateUtils2.isSameTimeRange(d1, d2);
    }

    /**
     * Builds a new LottieHelper around the view on every call and sets CENTER_CROP before
     * branching, so the scale type is applied even when the view ends up hidden. The normalized
     * code picks one of two animations, or hides the view when it contains neither substring.
     */
    public static void playWeatherAnimation(LottieAnimationView view, String rawCode) {
        final String processedCode = WeatherAnimUtils.normalizeWeatherCode(rawCode);
        final LottieHelper helper = new LottieHelper(view);

        view.setScaleType(ImageView.ScaleType.CENTER_CROP);

        // The two contains tests run in order, so a code that contains both substrings takes only
        // the first branch.
        if (processedCode.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Sets the assets folder and makes the view visible before play is called with the
            // view's Context, a null second argument and a decoded name.
            helper.setAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            helper.setVisibility(View.VISIBLE);
            helper.play(view.getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else if (processedCode.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            helper.setAssetsFolder(StringDecoder.decode(new byte[]{}, new byte[]{}));
            helper.setVisibility(View.VISIBLE);
            helper.play(view.getContext(), null, StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        } else {
            // Neither substring matched, so the view is set to GONE and the helper's cancel is
            // called.
            helper.setVisibility(View.GONE);
            helper.cancel();
        }
    }
}
