/*
 * Keeps string and boolean preferences in one multi-process MMKV store that is opened on first
 * use. A decoded prefix is put before every key on read and write, so callers pass bare keys. A
 * missing string reads as empty and a missing boolean as false.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore {

    public static MMKV store = null;

    public static final String STORE_ID = StringDecoder.decode(new byte[]{},
            new byte[]{});

    public static MMKV getStore() {
        if (store == null) {
            // MULTI_PROCESS_MODE lets other processes of the app open the same store ID and see
            // its values.
            store = MMKV.mmkvWithID(STORE_ID, MMKV.MULTI_PROCESS_MODE);
        }
        return store;
    }

    public static String getStringPref(String key) {
        return getStore().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, "");
    }

    public static void putStringPref(String key, String value) {
        getStore().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }

    public static boolean getBooleanPref(String key) {
        return getStore().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, false);
    }

    public static void putBooleanPref(String key, boolean value) {
        getStore().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}) + key, value);
    }
}
