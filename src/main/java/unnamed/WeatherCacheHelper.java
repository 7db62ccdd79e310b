/*
 * Static helpers around weather caches: decoded directory and tag strings, a pass-through save to
 * RealTimeWeatherCache, and a check across three separate stores for any cached data for a city.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.QjHours72Bean;

import java.io.File;

public class WeatherCacheHelper {

    // 缓存目录名
    public static final String cacheDirName = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取缓存目录
     */
    public static String getCacheDir() {
        // Appends the platform file separator to a decoded base.
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + File.separator;
    }

    /**
     * 获取缓存标识
     */
    public static String getCacheTag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }


    /** Keeps the area's weather "now" (the shared real-time cache the cards read). */
    public static void saveRealTime(String cityCode, QjRealTimeWeatherBean bean) {
        RealTimeWeatherCache.put(cityCode, bean);
    }

    /**
     * 判断是否存在缓存天气
     *
     * @param cityCode 城市编码
     * @return 存在缓存天气:true 不存在缓存天气:false
     */
    public static boolean hasCachedWeather(String cityCode) {
        // The key is built from the string form of cityCode, so a null city becomes the text
        // "null". The other two lookups get cityCode as it is.
        QjHours72Bean qjHours72Bean = Hours72Cache.loadHours72("" + cityCode);

        QjDays16Bean cachedForecastAlt = MmkvStore5.getCachedForecastAlt(cityCode);
        QjRealTimeWeatherBean realtimeBean = RealtimeWeatherStore.loadRealtime(cityCode);

        // Returns true if any one of 72-hour, alternate forecast or real-time data is present.
        // Freshness is not checked here.
        if (qjHours72Bean == null && cachedForecastAlt == null && realtimeBean == null) {
            return false;
        }
        return true;
    }
}
