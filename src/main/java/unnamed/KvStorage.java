/*
 * Opens one MMKV store under storeId on first use and keeps it in a static field for later calls;
 * clearStorage wipes that store.
 */
package unnamed;

import com.tencent.mmkv.MMKV;

public class KvStorage {

    public static MMKV mmkv;
    public static final String tagKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String storeId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static String secondaryId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static void clearStorage() {
        getStorage().clearAll();
    }

    public static MMKV getStorage() {
        if (mmkv == null) {
            // storeId is read only on this first call, so changing it afterwards does not switch
            // to another store.
            mmkv = MMKV.mmkvWithID(storeId, 0);
        }
        return mmkv;
    }
}
