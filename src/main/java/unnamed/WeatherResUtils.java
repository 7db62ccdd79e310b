/*
 * Maps weather codes, AQI readings, wind directions and solar-term names to Android resource ids,
 * display strings and background drawables for the weather screens. Each public method is a
 * standalone lookup: a string is matched against decrypted constants, or a number is placed into a
 * band, and a resource or text is returned. Most AQI methods share the same band edges at 50, 100,
 * 150, 200 and 300, but they differ on whether they truncate with intValue or round through
 * roundAqi, and on what they return for zero or negative input. The only shared state is the
 * static background service, resolved once.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.comm.common_res.entity.Skycon;
import com.functions.weatheranim.service.WeatherBgService;
import com.gnweather.fuqi.R;

// Utility class for weather-related resource selection and formatting.
// Handles icon mapping for wind directions, AQI levels, and weather conditions.
public class WeatherResUtils {
    /**
     * Looked up once, when the class is first initialised, and shared by every caller; it can be
     * null, so getWeatherBgDrawable checks it before use.
     */
    public static final WeatherBgService weatherBgService = ServiceLocator.getInstance().getService(WeatherBgService.class);

    /**
     * Compares the input against eight decrypted direction strings in turn, and the first equal
     * one picks its icon. Because equals is called on the decrypted string, a null direction
     * compares as unequal and does not throw.
     */
    public static int getWindDirectionIcon(String direction) {
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.beifeng;
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.dongbeifeng;
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.dongfeng;
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.dongnanfeng;
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.nanfeng;
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.xinanfeng;
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.xifeng;
        }
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(direction)) {
            return R.mipmap.xibeifeng;
        }
        // Any unmatched input, null included, gets the same icon as the first branch.
        return R.mipmap.beifeng;
    }

    /**
     * Accepts exactly four codes, using the same hash-then-equals matching as isKnownWeather;
     * those four hash values also appear among isKnownWeather's cases.
     */
    public static boolean isPrecipitation(String phenomena) {
        if (TextUtils.isEmpty(phenomena)) {
            return false;
        }
        // 65535, the largest char value, marks "no match"; only a hash hit followed by a matching
        // equals check replaces it with 0 to 3.
        char index = 65535;
        // The hash comparison is only a cheap filter, since two strings can share a hash; equals
        // then confirms the match.
        int hashCode = phenomena.hashCode();
        if (hashCode != 306014525) {
            if (hashCode != 914930000) {
                if (hashCode != 1665536330) {
                    if (hashCode == 1843287084 && phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                } else if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
            } else if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
        } else if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            index = 0;
        }
        // Any index that was set counts as a match, so in effect this returns true when one of the
        // four comparisons succeeded.
        return index == 0 || index == 1 || index == 2 || index == 3;
    }

    /**
     * Recognises twelve codes: each hash case sets an index from 0 to 11 only when equals confirms
     * the string, and the second switch treats every one of those indexes as known.
     */
    public static boolean isKnownWeather(String phenomena) {
        if (TextUtils.isEmpty(phenomena)) {
            return false;
        }
        // The 65535 sentinel falls through to the default branch below and yields false.
        char index = 65535;
        switch (phenomena.hashCode()) {
            case 2507668:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                break;
            case 2550147:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                break;
            case 78984891:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 11;
                    break;
                }
                break;
            case 306014525:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                break;
            case 306057004:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                break;
            case 914930000:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                break;
            case 914972479:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                break;
            case 1665536330:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                break;
            case 1665578809:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    // '\t', '\b' and '\n' are char literals for 9, 8 and 10, so together with the
                    // other cases the indexes run from 0 to 11.
                    index = '\t';
                    break;
                }
                break;
            case 1843287084:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                break;
            case 1843329563:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = '\b';
                    break;
                }
                break;
            case 1888272453:
                if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = '\n';
                    break;
                }
                break;
        }
        // All twelve possible match indexes return true; only the unmatched sentinel reaches
        // default.
        switch (index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case '\b':
            case '\t':
            case '\n':
            case 11:
                return true;
            default:
                return false;
        }
    }

    /**
     * Works like isPrecipitation, but over four different hash values, all of which are also among
     * isKnownWeather's cases.
     */
    public static boolean isStormy(String phenomena) {
        if (TextUtils.isEmpty(phenomena)) {
            return false;
        }
        char index = 65535;
        int hashCode = phenomena.hashCode();
        if (hashCode != 306057004) {
            if (hashCode != 914972479) {
                if (hashCode != 1665578809) {
                    if (hashCode == 1843329563 && phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                        index = 2;
                    }
                } else if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 3;
                }
            } else if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                index = 1;
            }
        } else if (phenomena.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            index = 0;
        }
        // True exactly when one of the four equals checks above succeeded.
        return index == 0 || index == 1 || index == 2 || index == 3;
    }

    /**
     * Truncates toward zero with intValue rather than using roundAqi. For example, 0.7 becomes 0
     * and returns -1 (no icon), 120.9 becomes 120 and falls in the 101 to 150 band, and a null
     * argument throws on unboxing.
     */
    public static int getAqiIcon(Double aqi) {
        int value = aqi.intValue();
        // -1 is returned for zero and below, so a caller must check for it before using the value
        // as a resource id.
        if (value <= 0) {
            return -1;
        }
        if (value <= 50) {
            return R.mipmap.air_you_icon;
        }
        if (value <= 100) {
            return R.mipmap.air_liang_icon;
        }
        if (value <= 150) {
            return R.mipmap.air_qingdu_icon;
        }
        if (value <= 200) {
            return R.mipmap.air_zhongdu_icon;
        }
        if (value <= 300) {
            return R.mipmap.air_serious_icon;
        }
        return R.mipmap.air_yanzhong_icon;
    }

    /**
     * Unlike getAqiIcon, zero counts as the first band here. For example, 0.4 truncates to 0 and
     * gets the first background, and 75.2 becomes 75 and gets the second.
     */
    public static int getAqiBgIcon(Double aqi) {
        int value = aqi.intValue();
        if (value >= 0 && value <= 50) {
            return R.mipmap.xt_aqi_you_bg;
        }
        if (value > 50 && value <= 100) {
            return R.mipmap.xt_aqi_liang_bg;
        }
        if (value > 100 && value <= 150) {
            return R.mipmap.xt_aqi_qingdu_pollution_bg;
        }
        if (value > 150 && value <= 200) {
            return R.mipmap.xt_aqi_medium_pollution_bg;
        }
        // At this point, values from 201 to 300 skip this branch and reach the final return; above
        // 300, and any other value that passed none of the earlier ranges, returns here.
        if (value <= 200 || value > 300) {
            return R.mipmap.xt_aqi_yanzhong_pollution_bg;
        }
        return R.mipmap.xt_aqi_severe_pollution_bg;
    }

    public static String getAqiText(int aqi) {
        // The cast to double makes the call box to Double and pick the Double overload, instead of
        // calling this int method again.
        return getAqiText((double) aqi);
    }

    public static String getAqiLevelName(int aqi) {
        // Widening to double lets the call box to Double and reach the Double overload rather than
        // recursing.
        return getAqiLevelName((double) aqi);
    }

    /**
     * Rounds through roundAqi, so 0.3 rounds up to 1 and gets the first band's text, 50.9
     * truncates to 50 and stays in the first band, and zero or below returns an empty string.
     */
    public static String getAqiText(Double aqi) {
        int rounded = roundAqi(aqi);
        if (rounded <= 0) {
            return "";
        }
        if (rounded > 0 && rounded <= 50) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (rounded > 50 && rounded <= 100) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (rounded > 100 && rounded <= 150) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (rounded > 150 && rounded <= 200) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (rounded > 200 && rounded <= 300) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        // Everything above 300 shares this last text.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /** The level name of a day's AQI (the day beans' form). */
    public static String getAqiDesc(int aqi) {
        // Goes through getAqiText, not getAqiLevelName, so zero returns an empty string here,
        // whereas getAqiLevelName(0) gives the first band's name.
        return getAqiText((double) aqi);
    }

    public static int getPollutionTextColor(Double aqi) {
        // Truncates with intValue rather than roundAqi, so 0.6 becomes 0 and takes the first band
        // of the int version.
        return getPollutionTextColor(aqi.intValue());
    }

    public static int getPollutionBgColor(Double aqi) {
        // Same truncation as getPollutionTextColor(Double): for example, 150.8 becomes 150 and
        // takes the third band.
        return getPollutionBgColor(aqi.intValue());
    }

    /**
     * Only the length of the input is used: each slot gets the same theme colour id, and a null
     * input yields an empty array.
     */
    public static int[] createThemeColorArray(int[] colors) {
        int length = colors == null ? 0 : colors.length;
        int[] result = new int[length];
        for (int i = 0; i < length; i++) {
            result[i] = R.color.app_theme_blue_color;
        }
        return result;
    }

    /**
     * Truncates with intValue and, unlike getAqiText, treats 0 as the first band; only negative
     * values return an empty string. For example, 0.5 becomes 0 and gives the first band's name.
     */
    public static String getAqiLevelName(Double aqi) {
        int value = aqi.intValue();
        if (value < 0) {
            return "";
        }
        if (value <= 50) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (value <= 100) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (value <= 150) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (value <= 200) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (value <= 300) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Same band layout as getAqiBgIcon. Values 0 to 200 map through the first four checks, 201 to
     * 300 reach the final return, and above 300 or any other value not caught earlier hits the
     * check just before it.
     */
    public static int getAqiDrawable(Double aqi) {
        int value = aqi.intValue();
        if (value >= 0 && value <= 50) {
            return R.drawable.aqi_you_bg;
        }
        if (value > 50 && value <= 100) {
            return R.drawable.aqi_liang_bg;
        }
        if (value > 100 && value <= 150) {
            return R.drawable.aqi_qingdu_bg;
        }
        if (value > 150 && value <= 200) {
            return R.drawable.aqi_model_bg;
        }
        if (value <= 200 || value > 300) {
            return R.drawable.aqi_yanzhong_bg;
        }
        return R.drawable.aqi_zhongdu_bg;
    }

    /**
     * Returns a 0 to 5 band number after truncation. For example, 100.9 becomes 100 and gives 1,
     * and 301 gives 5; a negative value passes none of the range checks and also gives 5.
     */
    public static int getAqiLevelIndex(Double aqi) {
        int value = aqi.intValue();
        if (value >= 0 && value <= 50) {
            return 0;
        }
        if (value > 50 && value <= 100) {
            return 1;
        }
        if (value > 100 && value <= 150) {
            return 2;
        }
        if (value > 150 && value <= 200) {
            return 3;
        }
        if (value > 200 && value <= 300) {
            return 4;
        }
        return 5;
    }

    /**
     * Uses contains, not equals, so the input only needs to include a decrypted name. Checks run
     * in order and the first hit wins, so if an input contains two names, the earlier check
     * decides.
     */
    public static int getSolarTermIcon(String solarTerm) {
        if (TextUtils.isEmpty(solarTerm)) {
            // A transparent colour id stands in for "no icon", for both empty input and unmatched
            // input at the end.
            return R.color.app_theme_transparent;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.lichun;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.yushui;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.jingzhe;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.chunfen;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.guyu;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.lixia;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiaoman;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.mangzhong;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiazhi;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiaoshu;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.dashu;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.liqiu;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.chushu;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.bailu;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.qiufen;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.hanlu;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.shuangjiang;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.lidong;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiaoxue;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.daxue;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.dongzhi;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.xiaohan;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.dahan;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.qingmingjie;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.chunjie;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.duanwujie;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.guoqingjie;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.laodongjie;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.yuandan;
        }
        if (solarTerm.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            return R.mipmap.zhongqiujie;
        }
        return R.color.app_theme_transparent;
    }

    // Values below 1 are rounded up before truncating to int.
    public static int roundAqi(Double aqi) {
        // ceil only affects values below 1. For example, 0.2 becomes 1.0 and then 1, and -0.5
        // becomes -0.0 and then 0. Values of 1 or more are simply truncated, so 87.9 gives 87. A
        // null argument throws on unboxing.
        if (aqi.doubleValue() < 1.0d) {
            aqi = Double.valueOf(Math.ceil(aqi.doubleValue()));
        }
        return aqi.intValue();
    }

    /**
     * Builds the text from the day and night codes. A null skycon gives an empty string; if one
     * side is empty the other is used alone; equal codes are described once.
     */
    public static String getSkyconDesc(Skycon skycon) {
        if (skycon == null) {
            return "";
        }
        // When day is empty, night is described even if it is empty too; what that yields is left
        // to getWeatherDesc.
        if (TextUtils.isEmpty(skycon.getDay())) {
            return skycon.getWeatherDesc(skycon.getNight());
        }
        if (TextUtils.isEmpty(skycon.getNight())) {
            return skycon.getWeatherDesc(skycon.getDay());
        }
        if (TextUtils.equals(skycon.getDay(), skycon.getNight())) {
            return skycon.getWeatherDesc(skycon.getDay());
        }
        // Different day and night codes are joined as the day description, then a decrypted
        // separator, then the night description.
        return skycon.getWeatherDesc(skycon.getDay()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + skycon.getWeatherDesc(skycon.getNight());
    }

    /**
     * Delegates to the shared background service when one was found, and otherwise falls back to a
     * fixed drawable from the app resources.
     */
    public static Drawable getWeatherBgDrawable(Context context, String weather, boolean isDay) {
        try {
            // Copying the static field into a local means the null check and the call act on the
            // same reference.
            WeatherBgService service = weatherBgService;
            if (service != null) {
                return service.loadWeatherDrawable(context, weather, isDay);
            }
            return context.getDrawable(R.mipmap.static_unknow);
        } catch (Error e) {
            return null;
        }
    }

    /** Skycon's forms: the label of a weather code, and its picture by night or by day. */
    public static String label(String phenomenon) {
        // Delegates unchanged to getWeatherLabel.
        return getWeatherLabel(phenomenon);
    }

    public static Drawable bgRes(Context context, String weather, boolean isNight) {
        // Inverts the flag because getWeatherBgDrawable takes isDay, so isNight true asks for the
        // night picture.
        return getWeatherBgDrawable(context, weather, !isNight);
    }

    /**
     * Uses the same two-step matching as isKnownWeather, but over twenty-five codes: the first
     * switch turns a confirmed match into an index from 0 to 24, and the second switch returns
     * that index's decrypted label.
     */
    public static String getWeatherLabel(String phenomenon) {
        // Decrypted up front but returned only for null or empty input; an unmatched non-empty
        // code goes to the second switch's default instead.
        String defaultLabel = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (TextUtils.isEmpty(phenomenon)) {
            return defaultLabel;
        }
        // The 65535 sentinel survives when no hash case matches or its equals check fails, and it
        // then selects the default label.
        char index = 65535;
        switch (phenomenon.hashCode()) {
            case 69790:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 13;
                    break;
                }
                break;
            case 2110130:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 19;
                    break;
                }
                break;
            case 2209756:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 23;
                    break;
                }
                break;
            case 2507668:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 8;
                    break;
                }
                break;
            case 2537604:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 20;
                    break;
                }
                break;
            case 2550147:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 14;
                    break;
                }
                break;
            case 2664456:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 21;
                    break;
                }
                break;
            case 78984891:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 24;
                    break;
                }
                break;
            case 305717133:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 5;
                    break;
                }
                break;
            case 306014525:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 9;
                    break;
                }
                break;
            case 306057004:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 15;
                    break;
                }
                break;
            case 675785344:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 2;
                    break;
                }
                break;
            case 899112444:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 3;
                    break;
                }
                break;
            case 914632608:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 6;
                    break;
                }
                break;
            case 914930000:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 10;
                    break;
                }
                break;
            case 914972479:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 16;
                    break;
                }
                break;
            case 1516967530:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 0;
                    break;
                }
                break;
            case 1665536330:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 12;
                    break;
                }
                break;
            case 1665578809:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 18;
                    break;
                }
                break;
            case 1821341542:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 1;
                    break;
                }
                break;
            case 1842989692:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 7;
                    break;
                }
                break;
            case 1843287084:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 11;
                    break;
                }
                break;
            case 1843329563:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 17;
                    break;
                }
                break;
            case 1888272453:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 22;
                    break;
                }
                break;
            case 1990778084:
                if (phenomenon.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    index = 4;
                    break;
                }
                break;
        }
        // Every index from 0 to 24 has its own case, so each recognised code gets exactly one
        // label.
        switch (index) {
            case 0:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 1:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 2:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 3:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 4:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 5:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 6:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 7:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 8:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 9:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 10:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 11:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 12:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 13:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 14:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 15:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 16:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 17:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 18:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 19:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 20:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 21:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 22:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 23:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            case 24:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            default:
                return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Takes an int directly, with no rounding. Zero and below give an empty string, and the bands
     * then follow the same 50, 100, 150, 200 and 300 edges as the other AQI methods.
     */
    public static String getAqiAdvice(int aqi) {
        if (aqi <= 0) {
            return "";
        }
        if (aqi <= 50) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (aqi <= 100) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (aqi <= 150) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (aqi <= 200) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        if (aqi <= 300) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public static int getAirQualityBgIcon(int aqi) {
        // The double cast boxes to Double, so this calls the rounding overload rather than itself.
        return getAirQualityBgIcon((double) aqi);
    }

    public static int getAirQualityBgIcon(Double aqi) {
        // roundAqi lifts small positive fractions, so 0.4 becomes 1 and gets the first background
        // rather than the transparent one.
        int rounded = roundAqi(aqi);
        if (rounded <= 0) {
            // A transparent colour id is returned for zero and below, so the result can always be
            // used as a background resource.
            return R.color.public_color_transparent;
        }
        if (rounded <= 50) {
            return R.mipmap.xt_air_quality_you_bg;
        }
        if (rounded <= 100) {
            return R.mipmap.xt_air_quality_liang_bg;
        }
        if (rounded <= 150) {
            return R.mipmap.xt_air_quality_qingdu_bg;
        }
        if (rounded <= 200) {
            return R.mipmap.xt_air_quality_moderate_bg;
        }
        if (rounded <= 300) {
            return R.mipmap.xt_air_quality_severe_bg;
        }
        return R.mipmap.xt_air_quality_yanzhong_bg;
    }

    /**
     * Same rounding and bands as getAirQualityBgIcon, choosing one of six leaf icons. For example,
     * 180.5 rounds to 180 and gets the fourth.
     */
    public static int getLeafIcon(Double aqi) {
        int rounded = roundAqi(aqi);
        if (rounded <= 0) {
            return R.color.public_color_transparent;
        }
        if (rounded <= 50) {
            return R.mipmap.icon_leaf1;
        }
        if (rounded <= 100) {
            return R.mipmap.icon_leaf2;
        }
        if (rounded <= 150) {
            return R.mipmap.icon_leaf3;
        }
        if (rounded <= 200) {
            return R.mipmap.icon_leaf4;
        }
        if (rounded <= 300) {
            return R.mipmap.icon_leaf5;
        }
        return R.mipmap.icon_leaf6;
    }

    /**
     * Rounds with roundAqi and prints the integer. For example, 87.6 gives "87" and 0.4 gives "1";
     * a result of zero or below returns a decrypted placeholder instead of a number.
     */
    public static String getAqiValueText(Double aqi) {
        int rounded = roundAqi(aqi);
        if (rounded <= 0) {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return String.valueOf(rounded);
    }

    /**
     * Zero is included in the first band; a negative value fails every range and falls to the last
     * colour, the same as values above 300.
     */
    public static int getPollutionTextColor(int aqi) {
        if (aqi >= 0 && aqi <= 50) {
            return R.color.you;
        }
        if (aqi > 50 && aqi <= 100) {
            return R.color.liang;
        }
        if (aqi > 100 && aqi <= 150) {
            return R.color.qingdu;
        }
        if (aqi > 150 && aqi <= 200) {
            return R.color.modeldu;
        }
        if (aqi > 200 && aqi <= 300) {
            return R.color.zhongdu;
        }
        return R.color.yanzhongwuran;
    }

    /**
     * Uses the same bands as getPollutionTextColor, returning the matching background colour;
     * negatives also land on the last one.
     */
    public static int getPollutionBgColor(int aqi) {
        if (aqi >= 0 && aqi <= 50) {
            return R.color.you_background;
        }
        if (aqi > 50 && aqi <= 100) {
            return R.color.liang_background;
        }
        if (aqi > 100 && aqi <= 150) {
            return R.color.qingdu_background;
        }
        if (aqi > 150 && aqi <= 200) {
            return R.color.modeldu_background;
        }
        if (aqi > 200 && aqi <= 300) {
            return R.color.zhongdu_background;
        }
        return R.color.yanzhongwuran_background;
    }

    public static int getNarrowLevelColor(long value) {
        // Each nested test checks whether the value lies outside one band and, if it does, moves
        // on to the next band. For example, 3 gives you, 8 gives liang, 50 gives modeldu, and 95
        // or any negative value gives yanzhongwuran.
        return (value < 0 || value > 5) ? (value <= 5 || value > 10) ? (value <= 10 || value > 35) ? (value <= 35 || value > 60) ? (value <= 60 || value > 90) ? R.color.yanzhongwuran : R.color.zhongdu : R.color.modeldu : R.color.zhongdu : R.color.liang : R.color.you;
    }

    public static int getWideLevelColor(long value) {
        // Bands: 0 to 100 you, 101 to 200 liang, 201 to 700 qingdu, 701 to 1200 modeldu, 1201 to
        // 2340 zhongdu; anything else, negatives included, gives yanzhongwuran. For example, 650
        // gives qingdu.
        return (value < 0 || value > 100) ? (value <= 100 || value > 200) ? (value <= 200 || value > 700) ? (value <= 700 || value > 1200) ? (value <= 1200 || value > 2340) ? R.color.yanzhongwuran : R.color.zhongdu : R.color.modeldu : R.color.qingdu : R.color.liang : R.color.you;
    }

    public static int getMidLevelColor(long value) {
        // Bands: 0 to 160 you, 161 to 200 liang, 201 to 300 qingdu, 301 to 400 modeldu, 401 to 800
        // zhongdu; everything else, negatives included, gives yanzhongwuran. For example, 250
        // gives qingdu.
        return (value < 0 || value > 160) ? (value <= 160 || value > 200) ? (value <= 200 || value > 300) ? (value <= 300 || value > 400) ? (value <= 400 || value > 800) ? R.color.yanzhongwuran : R.color.zhongdu : R.color.modeldu : R.color.qingdu : R.color.liang : R.color.you;
    }

    public static int getMidRangeLevelColor(long value) {
        // Bands: 0 to 50 you, 51 to 150 liang, 151 to 250 qingdu, 251 to 350 modeldu, 351 to 420
        // zhongdu; negatives or values above 420 give yanzhongwuran. For example, 300 gives
        // modeldu.
        return (value < 0 || value > 50) ? (value <= 50 || value > 150) ? (value <= 150 || value > 250) ? (value <= 250 || value > 350) ? (value <= 350 || value > 420) ? R.color.yanzhongwuran : R.color.zhongdu : R.color.modeldu : R.color.qingdu : R.color.liang : R.color.you;
    }

    public static int getLowRangeLevelColor(long value) {
        // Bands: 0 to 35 you, 36 to 75 liang, 76 to 115 qingdu, 116 to 150 modeldu, 151 to 250
        // zhongdu; negatives and values above 250 give yanzhongwuran. For example, 100 gives
        // qingdu.
        return (value < 0 || value > 35) ? (value <= 35 || value > 75) ? (value <= 75 || value > 115) ? (value <= 115 || value > 150) ? (value <= 150 || value > 250) ? R.color.yanzhongwuran : R.color.zhongdu : R.color.modeldu : R.color.qingdu : R.color.liang : R.color.you;
    }

    public static int getUpperRangeLevelColor(long value) {
        // A plain ascending chain with no lower bound, so unlike the other level-colour methods a
        // negative value gives you. Edges are 50, 150, 475, 800 and 1600; for example, 500 gives
        // modeldu and 2000 gives yanzhongwuran.
        return value <= 50 ? R.color.you : value <= 150 ? R.color.liang : value <= 475 ? R.color.qingdu : value <= 800 ? R.color.modeldu : value <= 1600 ? R.color.zhongdu : R.color.yanzhongwuran;
    }
}
