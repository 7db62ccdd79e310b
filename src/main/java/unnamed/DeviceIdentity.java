/*
 * Returns a per-device identifier. A value already stored in PrefsStore wins, and DeviceIds is
 * asked next. Only when both are empty is a new value built from decoded text, the DateUtils2 time
 * and 8 random characters, then stored. The method is synchronized so concurrent first calls don't
 * each generate a different value.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

/**
 * 设备身份标识管理类
 * <p>
 * 负责获取和存储设备唯一标识
 * (包含设备标识的创建、存储和获取功能)
 */
public class DeviceIdentity {

    /**
     * 日志标签
     */
    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 获取或创建设备唯一标识
     * <p>
     * 从本地存储获取设备标识，如不存在则通过设备管理工具获取
     * 如仍为空则生成新标识并保存
     *
     * @param context 应用上下文
     * @return 设备唯一标识
     */
    public static synchronized String getOrCreateIdentity(Context context) {
        String key = StringDecoder.decode(new byte[]{}, new byte[]{});
        String str = PrefsStore.getInstance().getString(key, "");

        if (TextUtils.isEmpty(str)) {
            // A value from DeviceIds is returned without being written to PrefsStore, so later
            // calls query DeviceIds again.
            str = DeviceIds.getDeviceId(context);
            if (TextUtils.isEmpty(str)) {
                LogUtils2.info(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                str = StringDecoder.decode(new byte[]{}, new byte[]{}) + DateUtils2.now() + StringDecoder.decode(new byte[]{}, new byte[]{}) + RandomUtils.randomString(8);
                PrefsStore.getInstance().putString(key, str);
            }
        }
        return str;
    }
}
