/*
 * Static helpers that turn a weather code string into display text, decide day versus night from
 * sunrise and sunset strings, and map an AQI value to a text label or a color. getWeather works in
 * two passes: the input's hashCode selects a case, equals confirms it and sets an index from 0 to
 * 24, and a second switch turns that index into the returned text. Each night check ends in a
 * negated DateUtils2 daytime test, and the SunRiseSet overloads unwrap the object after null
 * checks. getCircleWeatherAqi rounds its input through getIntegerValue, while getColorAqi
 * truncates it directly.
 */
package com.pridenor.main.modules.desktoptools.voice.bean;

import android.text.TextUtils;

import com.comm.common_res.entity.weather.SunRiseSet;
import com.gnweather.fuqi.R;

import unnamed.DateUtils2;
import unnamed.StringDecoder;

/**
 * @Description: 天气工具类
 */
public class QjWeatherUtils {

    /**
     * 获取天气类型
     */
    public static String getWeather(String weather) {
        // Fallback for null or empty input, decoded up front so the early return below can use it.
        String w = StringDecoder.decode(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(weather)) {
            return w;
        }
        // match by hash first, then confirm with equals
        int index = -1;
        // index stays -1 when no case hash matches, or when equals fails after a hash collision;
        // -1 then reaches the default branch of the second switch.
        switch (weather.hashCode()) {
            // Cases are ordered by hash value, so their index numbers look shuffled; a new code
            // needs an unused index and a matching case in both switches.
            case 69790:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 13;
                }
                break;
            case 2110130:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 19;
                }
                break;
            case 2209756:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 23;
                }
                break;
            case 2507668:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 8;
                }
                break;
            case 2537604:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 20;
                }
                break;
            case 2550147:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 14;
                }
                break;
            case 2664456:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 21;
                }
                break;
            case 78984891:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 24;
                }
                break;
            case 305717133:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 5;
                }
                break;
            case 306014525:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 9;
                }
                break;
            case 306057004:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 15;
                }
                break;
            case 675785344:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 2;
                }
                break;
            case 899112444:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
                break;
            case 914632608:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 6;
                }
                break;
            case 914930000:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 10;
                }
                break;
            case 914972479:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 16;
                }
                break;
            case 1516967530:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 0;
                }
                break;
            case 1665536330:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 12;
                }
                break;
            case 1665578809:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 18;
                }
                break;
            case 1821341542:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 1;
                }
                break;
            case 1842989692:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 7;
                }
                break;
            case 1843287084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 11;
                }
                break;
            case 1843329563:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 17;
                }
                break;
            case 1888272453:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 22;
                }
                break;
            case 1990778084:
                if (weather.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    index = 4;
                }
                break;
            default:
                break;
        }
        String result;
        // Each index from 0 to 24 maps to its own decoded text. The two switches must stay in
        // step, since an index set above without a case here would quietly get the default text.
        switch (index) {
            case 0:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 1:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 2:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 3:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 4:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 5:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 6:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 7:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 8:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 9:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 10:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 11:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 12:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 13:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 14:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 15:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 16:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 17:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 18:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 19:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 20:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 21:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 22:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 23:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case 24:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            // Reached for index -1, that is an unknown code, or a string whose hash matched but
            // whose equals check failed.
            default:
                result = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }
        return result;
    }

    /**
     * 判断夜间/日间
     */
    public static boolean judgeNight(String sunrise, String sunset, String time) {
        // Reports night only when all three strings are non-empty and DateUtils2 says the time is
        // not daytime. A null or empty argument yields false, meaning day, and short-circuiting
        // keeps such values away from DateUtils2.
        return !TextUtils.isEmpty(sunrise) && !TextUtils.isEmpty(sunset) && !TextUtils.isEmpty(time) && !DateUtils2.isDaytime(sunrise, sunset, time);
    }

    /**
     * 判断夜间
     */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet) {
        // A null SunRiseSet is treated as day.
        if (sunRiseSet == null)
            return false;
        // Sunrise and sunset are passed on with no emptiness check and no time argument, unlike
        // judgeNight.
        return judgeNightForHHmm(sunRiseSet.getSunrise(), sunRiseSet.getSunset());
    }

    /**
     * 判断夜间
     */
    public static boolean judgeNightForHHmm(String sunrise, String sunset) {
        // Pure negation of DateUtils2.isDaytimeForHHmm; how null or empty strings are handled
        // rests with that method.
        return !DateUtils2.isDaytimeForHHmm(sunrise, sunset);
    }

    /**
     * 判断夜间
     */
    public static boolean judgeNightBySunRiseSet(String sunrise, String sunset) {
        // Same shape, but backed by DateUtils2.isDaytimeBySunRiseSet. The SunRiseSet overload
        // above goes through isDaytimeForHHmm instead, so the two time-less judgeNightBySunRiseSet
        // overloads rely on different DateUtils2 checks.
        return !DateUtils2.isDaytimeBySunRiseSet(sunrise, sunset);
    }

    /**
     * 判断夜间
     */
    public static boolean judgeNightBySunRiseSet(SunRiseSet sunRiseSet, String time) {
        // A null object or a null time counts as day; an empty time string also ends as day
        // through the checks in judgeNight.
        if (sunRiseSet == null || time == null)
            return false;
        return judgeNight(sunRiseSet.getSunrise(), sunRiseSet.getSunset(), time);
    }

    /**
     * 空气质量（圆形）
     */
    public static String getCircleWeatherAqi(Double o2) {

        // o2 must not be null, since getIntegerValue unboxes it. Values below 1 are rounded up and
        // the rest truncated, e.g. 0.4 becomes 1 and 50.9 becomes 50.
        int pr_aqi = getIntegerValue(o2);
        // Results of 0 or below get an empty label, e.g. 0.0 or -2.5, which becomes -2. A value of
        // 0.4 escapes this because it was rounded up to 1.
        if (pr_aqi <= 0) {
            return "";
        }
        // Bands are inclusive at the top: 1–50, 51–100, 101–150, 151–200 and 201–300, and anything
        // above 300 takes the last label. For example, 100 gets the second label and 301 the last.
        if (pr_aqi > 0 && pr_aqi <= 50) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pr_aqi > 50 && pr_aqi <= 100) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pr_aqi > 100 && pr_aqi <= 150) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pr_aqi > 150 && pr_aqi <= 200) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (pr_aqi > 200 && pr_aqi <= 300) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Rounds up only below 1 and otherwise truncates via intValue, so 0.1 and 1.9 both give 1. NaN
     * fails the comparison and gives 0, and values past the int range clamp to its limits. A null
     * argument throws NullPointerException on unboxing.
     */
    public static int getIntegerValue(Double value) {
        Double temp = value;
        // Without this step, small positive readings such as 0.3 would truncate to 0; ceil turns
        // 0.3 into 1.0. For negatives it moves toward zero, e.g. -0.7 becomes -0.0 and then 0.
        if (temp < 1) {
            temp = Math.ceil(temp);
        }
        return temp.intValue();
    }

    /**
     * 根据AQI范围确定颜色
     */
    public static int getColorAqi(Double aqi) {
        // Plain truncation with no ceiling step, e.g. 50.9 gives 50 and 0.4 gives 0. A null aqi
        // throws on unboxing.
        int resultAqi = aqi.intValue();
        // Zero falls in the first band here, whereas getCircleWeatherAqi gives 0 an empty label.
        // Negative values fail every range test.
        if (resultAqi >= 0 && resultAqi <= 50) {
            return R.color.you;

        } else if (resultAqi > 50 && resultAqi <= 100) {
            return R.color.liang;

        } else if (resultAqi > 100 && resultAqi <= 150) {
            return R.color.qingdu;

        } else if (resultAqi > 150 && resultAqi <= 200) {
            return R.color.modeldu;

        } else if (resultAqi > 200 && resultAqi <= 300) {
            return R.color.zhongdu;
        } else {
            // Reached by values above 300, and also by every negative value, since the first band
            // starts at 0.
            return R.color.yanzhongwuran;
        }
    }
}
