/*
 * Writes into RealTimeWeatherCache, not RealTimeCache, so the bean is read back through
 * RealTimeWeatherCache or RealtimeWeatherStore; a null bean clears the area.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

/** The voice page keeps the weather "now" it loaded in the shared cache. */
public final class RealTimeCacheStore {
    private RealTimeCacheStore() {}

    public static void saveRealTime(String areaCode, QjRealTimeWeatherBean bean) {
        RealTimeWeatherCache.put(areaCode, bean);
    }
}
