/*
 * Static wrapper over one MMKV instance, opened lazily under storeId, with string get and put
 * helpers; the four key fields hold decoded key names.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore2 {
    public static String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String keyOne = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String keyTwo = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String keyThree = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String keyFour = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static MMKV store;

    public static MMKV getStore() {
        if (store == null) {
            // Mode 0 is passed to mmkvWithID, and the instance is cached after the first call.
            store = MMKV.mmkvWithID(storeId, 0);
        }
        return store;
    }

    /**
     * A missing key reads as the empty string rather than null.
     */
    public static String getString2(String key) {
        return getStore().getString(key, "");
    }

    public static void putString2(String key, String value) {
        getStore().putString(key, value);
    }
}
