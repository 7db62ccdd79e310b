/*
 * Each city has two entries in one multi-process MMKV store: its code holds the JSON, and its code
 * plus "_time" holds when putRealAqi last ran. Reads never throw, and a failure reads as an empty
 * answer or as expired.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/** The last air quality answer of each city (JSON) and when it came; older than {@link TimeUtils#FRESH_MILLIS} it is expired. */
public final class RealAqiStore {
    private static final String STORE_ID = "real_aqi";
    private static final String TIME_SUFFIX = "_time";
    private static MMKV store;

    private RealAqiStore() {}

    /**
     * Opened on first use, so no MMKV file is touched until a city is read or written.
     */
    private static MMKV store() {
        if (store == null) store = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);
        return store;
    }

    public static String getCachedRealAqi(String cityCode) {
        try {
            return store().getString(cityCode, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static boolean isRealAqiExpired(String cityCode) {
        try {
            // A city that was never saved reads time 0L, and TimeUtils.isFresh judges that value
            // like any other.
            return !TimeUtils.isFresh(store().getLong(cityCode + TIME_SUFFIX, 0L));
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    public static void putRealAqi(String cityCode, String json) {
        store().putString(cityCode, json);
        store().putLong(cityCode + TIME_SUFFIX, System.currentTimeMillis());
    }
}
