/*
 * Cached strings kept in a multi-process MMKV instance that is opened lazily on first access. get
 * and put are short aliases for getCachedString and putString4.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class StringCache {
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static MMKV mmkv = null;
    public static MMKV getMmkv() {
        if (mmkv == null) {
            mmkv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return mmkv;
    }

    //按key读缓存字符串
    public static String getCachedString(String tag) {
        try {
            // Concatenating with "" turns a null tag into the key "null". Any read failure returns
            // "".
            return getMmkv().getString("" + tag, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    //按key存缓存字符串
    public static void putString4(String tag, String str) {
        // Unlike the read path, a failure on write propagates to the caller.
        getMmkv().putString(tag, str);
    }


    public static String get(String tag) {
        return getCachedString(tag);
    }

    public static void put(String tag, String str) {
        putString4(tag, str);
    }
}
