/*
 * Returns a device identifier. It uses the Android ID if one can be read, otherwise an ID stored
 * in preferences, and otherwise builds one from a decoded prefix, a timestamp, a decoded separator
 * and 8 random characters, then stores it so later calls return the same value. The method is
 * synchronized so two threads cannot both generate and store an ID. A null context yields "".
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

public class DeviceIdProvider {
    public static final String LOG_TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取设备ID，优先获取Android ID，如果获取不到，则读取本地存储的ID，如果都获取不到，则生成一个新的ID并保存到本地
     *
     * @return 设备ID
     */
    public static synchronized String getDeviceId() {
        String result = "";
        Context context = AppInitializer.obtain().getContext();
        if (context != null) {
            // 读取androidId
            result = AndroidIdReader.readAndroidId(context);
            // 读取本地存储的内部ID
            if (TextUtils.isEmpty(result)) {
                result = PreferenceManager.getInstance().getString(DEVICE_ID_KEY, "");

                // 如果内部ID还为空，则生成最后的保底ID并保存到本地
                if (TextUtils.isEmpty(result)) {
                    LogUtils2.w(LOG_TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result = StringDecoder.decode(new byte[]{}, new byte[]{})
                            + DateUtils2.getTimestamp()
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + RandomUtils
                            .randomString(8);
                    PreferenceManager.getInstance().putString(DEVICE_ID_KEY, result);
                }
            }
        }
        return result;
    }

    /**
     * This is declared after the method but is set during class initialization, before any call
     * can read it.
     */
    public static final String DEVICE_ID_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
}
