/*
 * Stores strings and timestamps in one MMKV instance opened in multi-process mode, so separate
 * processes of the app see the same values. Every key is the caller's key behind a decoded prefix.
 * putStringWithTime also writes the current time under that same key plus timeSuffix, which
 * isStale later reads to judge the value's age. Readers catch exceptions and fall back to an empty
 * string, or to stale in the case of isStale.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * mmkv相关操作
 */
public class KvStore {

    public static MMKV kv;
    public static final String kvId = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public static final String timeSuffix = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static void putValue(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key,
                value);
    }

    /**
     * Returns an empty string both when the key is absent and when the read throws, so callers
     * cannot tell the two apart.
     */
    public static String getStringSafe(String key) {
        try {
            return getMmkv().getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key,
                    "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getStringAlt(String key) {
        try {
            return getMmkv().getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key,
                    "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getString6(String key) {
        try {
            return getMmkv().getString(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key,
                    "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * A missing timestamp reads as 0, so a key never written through putStringWithTime counts as
     * stale, as does one whose read throws. Freshness of a real timestamp is decided by
     * TimeUtils.isFresh.
     */
    public static boolean isStale(String key) {
        try {
            long time = getMmkv().getLong(StringDecoder.decode(new byte[]{},
                    new byte[]{}) + key + timeSuffix,
                    0L);
            return !TimeUtils.isFresh(time);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void putStringWithTime(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key,
                value);
        // The value is written before its timestamp, so a reader between the two writes may see
        // the new value paired with the old time.
        getMmkv().putLong(StringDecoder.decode(new byte[]{},
                new byte[]{}) + key + timeSuffix,
                System.currentTimeMillis());
    }

    public static void putString6(String key, String value) {
        getMmkv().putString(StringDecoder.decode(new byte[]{},
                new byte[]{}) + key,
                value);
    }

    /**
     * Opened on first use and cached in the public static field, and later calls reuse that
     * instance.
     */
    public static MMKV getMmkv() {
        if (kv == null) {
            kv = MMKV.mmkvWithID(kvId, MMKV.MULTI_PROCESS_MODE);
        }
        return kv;
    }
}
