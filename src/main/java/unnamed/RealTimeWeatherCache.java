/*
 * One process-wide ConcurrentHashMap that any thread may read or write; readRealTimeWeather is
 * simply another name for getByAreaCode.
 */
package unnamed;

import android.text.TextUtils;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;

import java.util.concurrent.ConcurrentHashMap;

/** The weather "now" of each city as last loaded, by area code, for the pages that show it without a new request. */
public final class RealTimeWeatherCache {
    private static final ConcurrentHashMap<String, QjRealTimeWeatherBean> CACHE = new ConcurrentHashMap<>();

    private RealTimeWeatherCache() {}

    public static void put(String areaCode, QjRealTimeWeatherBean bean) {
        // ConcurrentHashMap rejects null keys and values, so null or empty codes are skipped here,
        // and a null bean removes the entry instead of being stored.
        if (TextUtils.isEmpty(areaCode)) return;
        if (bean == null) CACHE.remove(areaCode);
        else CACHE.put(areaCode, bean);
    }

    public static QjRealTimeWeatherBean getByAreaCode(String areaCode) {
        return TextUtils.isEmpty(areaCode) ? null : CACHE.get(areaCode);
    }

    public static QjRealTimeWeatherBean readRealTimeWeather(String areaCode) {
        return getByAreaCode(areaCode);
    }
}
