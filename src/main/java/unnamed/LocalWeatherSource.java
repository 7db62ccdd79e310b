/*
 * The answer comes from RealTimeWeatherCache alone, with the area code passed on unchanged. What
 * comes back for an unknown city depends on that cache.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

/** The weather "now" that this app already holds for a city (no request). */
public final class LocalWeatherSource {
    private LocalWeatherSource() {}

    public static QjRealTimeWeatherBean loadRealTimeWeather(String areaCode) {
        return RealTimeWeatherCache.readRealTimeWeather(areaCode);
    }
}
