/*
 * Stores string values in a lazily opened multi-process MMKV store. Next to each value it writes a
 * timestamp under the same key plus timeKeySuffix, so needsRefresh can tell whether the value was
 * written today. Every key gets a decoded prefix. Reads fall back to "" on any exception, and
 * needsRefresh falls back to true.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

/**
 * mmkv 拓展
 */
public class MmkvStore4 {

    //mmkv实例
    public static MMKV instance = null;
    public static final String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String timeKeySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});


    /**
     * 获取mmkv实例
     */
    public static MMKV getStore() {
        // The store is opened on first use and reused by every later call.
        if (instance == null) {
            instance = MMKV.mmkvWithID(storeId, MMKV.MULTI_PROCESS_MODE);
        }
        return instance;
    }

    public static String getString4(String key) {
        try {
            String value = getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
            return value;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static boolean needsRefresh(String key) {
        boolean isNew = true;
        try {
            // A missing timestamp gives the default 0, which goes to TimeUtils.isToday. If
            // anything throws, isNew keeps its initial true.
            isNew = !TimeUtils.isToday(getStore().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeKeySuffix, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNew;
    }

    public static void putValue(String key, String newValue) {
        // The value is written before its timestamp, and both use the current wall-clock time of
        // this call.
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, newValue);
        //附带记录一下更新的时间戳
        getStore().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + key + timeKeySuffix, System.currentTimeMillis());
    }

}
