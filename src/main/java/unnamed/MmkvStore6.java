package unnamed;

import com.tencent.mmkv.MMKV;

public class MmkvStore6 {

    /**
     * MMKV id
     */
    public static final String mmkvId = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * MMKV instance
     */
    public static MMKV mmkv = null;

    public static MMKV getInstance() {
        if (null == mmkv) {
            mmkv = MMKV.mmkvWithID(mmkvId, MMKV.MULTI_PROCESS_MODE);
        }
        return mmkv;
    }

    /**
     * 得到 key 存储的数据。
     *
     * @param uuid key
     * @return 存在数据时正常返回。反正，返回空字符串。
     */
    public static String getString5(String uuid) {
        return getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}) + uuid, "");
    }

    /**
     * 为 key 设置数据。
     *
     * @param uuid key
     * @param data 数据
     */
    public static void putString5(String uuid, String data) {
        getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}) + uuid, data);
    }
}
