/*
 * Caches real-time weather per lat_lon in an MMKV store that is opened lazily with a decoded ID
 * and mode 2. Each write also records the current time in milliseconds under the value's key plus
 * TIMESTAMP_SUFFIX, which isExpired reads back. Values are stored either as a JSON string through
 * putJson or as a parcelable bean through putBean, read through getJson and getBean.
 */
package unnamed;

import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.tencent.mmkv.MMKV;

public class WeatherCache {
    public static final String MMKV_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String TIMESTAMP_SUFFIX = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static MMKV INSTANCE = null;

    private static final WeatherCache CACHE = new WeatherCache();

    /** The object form the city page uses: {@link #put} is {@link #putBean}. */
    public static WeatherCache getInstance() {
        return CACHE;
    }

    public void put(String key, QjRealTimeWeatherBean bean) {
        putBean(key, bean);
    }

    public static void save(String key, QjRealTimeWeatherBean bean) {
        // Static form of put; both delegate to putBean.
        putBean(key, bean);
    }

    public static MMKV getStore() {
        // Opened on the first call and reused afterward through INSTANCE.
        if (INSTANCE == null) {
            INSTANCE = MMKV.mmkvWithID(MMKV_ID, 2);
        }
        return INSTANCE;
    }

    /**
     * Returns an empty string when nothing is stored under the key.
     */
    public static String getJson(String lat_lon) {
        return getStore().getString(StringDecoder.decode(new byte[]{},
                new byte[]{}) + lat_lon, "");
    }

    public static QjRealTimeWeatherBean getBean(String lat_lon) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + lat_lon, QjRealTimeWeatherBean.class);
    }

    public static boolean isExpired(String lat_lon) {
        try {
            // A missing timestamp reads as 0 before DateFormatter.isRecent sees it, and any
            // exception counts as expired.
            return !DateFormatter.isRecent(getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + lat_lon + TIMESTAMP_SUFFIX, 0L));
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static void putJson(String lat_lon, String json) {
        getStore().putString(StringDecoder.decode(new byte[]{},
                new byte[]{}) + lat_lon, json);
        // The timestamp is written after the value, so every write restarts the age that isExpired
        // checks.
        getStore().putLong(StringDecoder.decode(new byte[]{},
                new byte[]{}) + lat_lon + TIMESTAMP_SUFFIX, System.currentTimeMillis());
    }

    public static void putBean(String lat_lon, QjRealTimeWeatherBean bean) {
        getStore().encode(StringDecoder.decode(new byte[]{},
                new byte[]{}) + lat_lon, bean);
        // Same timestamp step as putJson, refreshed with each bean written.
        getStore().putLong(StringDecoder.decode(new byte[]{},
                new byte[]{}) + lat_lon + TIMESTAMP_SUFFIX, System.currentTimeMillis());
    }
}
