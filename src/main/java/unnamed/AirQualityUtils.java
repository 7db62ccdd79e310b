/*
 * Maps an AQI reading to a level index through level(), then picks the colour or background
 * resource at that index from two six-entry arrays kept in the same order; the level text comes
 * from AirWeatherUtils instead.
 */
package unnamed;

import com.gnweather.fuqi.R;

/** Air quality by AQI: level text, text colour and label background (0-50, 100, 150, 200, 300, above). */
public final class AirQualityUtils {
    private AirQualityUtils() {
    }

    /** 0 to 5 for the six levels. */
    static int level(int aqi) {
        // Bounds are inclusive and checked from the lowest up, so 150 gives 2 and 151 gives 3; any
        // negative value falls into level 0.
        if (aqi <= 50) return 0;
        if (aqi <= 100) return 1;
        if (aqi <= 150) return 2;
        if (aqi <= 200) return 3;
        if (aqi <= 300) return 4;
        return 5;
    }

    public static String getAqiDesc(int aqi) {
        return AirWeatherUtils.getAirLevelText((double) aqi);
    }

    public static int getAqiColor(int aqi) {
        int[] colors = {R.color.you, R.color.liang, R.color.qingdu, R.color.modeldu, R.color.zhongdu, R.color.yanzhongwuran};
        return colors[level(aqi)];
    }

    public static int getAqiBackground(int aqi) {
        int[] backgrounds = {R.drawable.aqi_you_bg, R.drawable.aqi_liang_bg, R.drawable.aqi_qingdu_bg,
                R.drawable.aqi_model_bg, R.drawable.aqi_zhongdu_bg, R.drawable.aqi_yanzhong_bg};
        return backgrounds[level(aqi)];
    }
}
