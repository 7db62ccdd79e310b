/*
 * Reads RealTimeWeatherCache by area code and returns null for a null or empty code, or for an
 * area with nothing saved.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

/** The weather "now" last loaded for an area (the shared real-time cache). */
public final class RealtimeWeatherStore {
    private RealtimeWeatherStore() {
    }

    public static QjRealTimeWeatherBean loadRealtime(String areaCode) {
        return RealTimeWeatherCache.getByAreaCode(areaCode);
    }
}
