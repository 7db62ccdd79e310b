/*
 * Caches strings, D45RainTrend and QjDays16Bean objects, and write times in one MMKV store opened
 * in multi-process mode. Every key is a decoded prefix followed by the caller's key, so a getter
 * finds a value only when its prefix matches the one its setter used. The timed writers store a
 * value together with a timestamp under the same key plus timeSuffix, and the hasCachedTime
 * methods read that timestamp back. All access goes through getStore, which opens the store on
 * first use.
 */
package unnamed;

import com.comm.common_res.entity.D45RainTrend;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.tencent.mmkv.MMKV;

public class MmkvStore5 {
    /**
     * Name of the MMKV store that getStore opens.
     */
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Appended after the prefix and the key to form the key of the matching write time.
     */
    public static final String timeSuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Null until the first getStore call.
     */
    public static MMKV store = null;

    public static void saveRainTrendV2(String code, D45RainTrend d45RainTrend) {
        // encode stores the object in parcelable form, so decodeParcelable with the same class can
        // rebuild it.
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + code, d45RainTrend);
    }

    public static void saveRainTrendAlt(String code, D45RainTrend d45RainTrend) {
        // Same shape as saveRainTrendV2 but with its own decoded prefix; it is read back only by a
        // getter that uses the same prefix.
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + code, d45RainTrend);
    }

    public static D45RainTrend getRainTrend(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, D45RainTrend.class);
    }

    public static D45RainTrend getRainTrendAlt(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, D45RainTrend.class);
    }

    public static void putCachedTimed(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        // The timestamp is the wall-clock time in milliseconds at the moment the value was
        // written.
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, System.currentTimeMillis());
    }

    /** This day in history as the server last gave it (the home page's presenter keeps it). */
    public static void saveHistoryToday(String json) {
        getStore().putString("history_today", json == null ? "" : json);
    }

    /** The value kept by putCachedTimed ("" when none). */
    public static String getCachedTimed(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static void putCachedTimedAlt(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
        // Writes a value and its write time the same way as putCachedTimed, but under its own
        // decoded prefixes.
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, System.currentTimeMillis());
    }

    public static void postCacheEvent(String key) {
        // Unlike the other methods, this writes to PreferenceManager and not to the MMKV store. It
        // uses one fixed decoded key, so each call replaces the value saved before.
        PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), key);
    }

    public static void saveCachedForecast(String key, QjDays16Bean weather) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, weather);
    }

    public static void putCachedCity(String key, String city) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, city);
    }

    public static String getCachedCode(String key) {
        // The string getters return "" when nothing is stored under the key.
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static void putCachedCode(String key, String code) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, code);
    }

    public static String getCachedCity(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedText(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedIcon(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static QjDays16Bean getCachedForecast(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static QjDays16Bean getCachedForecastAlt(String key) {
        return getStore().decodeParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, QjDays16Bean.class);
    }

    public static String getCachedUnit(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static void putCachedText(String key, String codeTxt) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, codeTxt);
    }

    public static void putCachedTitle(String key, String codeTxt) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, codeTxt);
    }

    public static void putCachedDesc(String key, String descri) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, descri);
    }

    public static String getCachedTitle(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static String getCachedDesc(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static void saveCachedForecastAlt(String key, QjDays16Bean weather) {
        getStore().encode(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, weather);
    }


    public static MMKV getStore() {
        if (store == null) {
            // MULTI_PROCESS_MODE lets several processes of the app share the same store file. The
            // instance is then reused for every later call.
            store = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    public static void putCachedTip(String key, String content) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, content);
    }

    public static String getCachedTip(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static boolean hasCachedTime(String key) {
        try {
            // A time that was never written reads as 0.
            long cachedtiime = getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, 0L);
            return !DateFormatter.isZero(cachedtiime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception while reading is printed and reported as true.
        return true;
    }

    public static boolean hasCachedTimeAlt(String key) {
        try {
            long cachedtiime = getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeSuffix, 0L);
            return !DateFormatter.isZero(cachedtiime);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

}
