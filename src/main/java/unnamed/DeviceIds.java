/*
 * Builds a device identifier from the secure settings value read under a decoded key, and extends
 * it with the hardware serial when one can be read.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

/**
 * Device identification helpers
 */
public class DeviceIds {

    /**
     * Any exception from the settings lookup leaves the empty default in place.
     */
    public static String getSettingsAndroidId(Context ctx) {
        String androidId = "";
        try {
            androidId = Settings.Secure.getString(ctx.getContentResolver(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        } catch (Exception e) { }
        return androidId;
    }

    public static String getSerial() {
        String serial = "";
        // Build.SERIAL is read only below Android P (API 28); on newer versions the serial stays
        // empty.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            serial = Build.SERIAL;
        }
        return serial;
    }

    public static String getDeviceId(Context ctx) {
        String id = getSettingsAndroidId(ctx);
        String serial = getSerial();
        // The serial is appended after a decoded separator only when it is non-empty and does not
        // equal a decoded reference value, ignoring case; otherwise the settings value is returned
        // unchanged.
        if (!TextUtils.isEmpty(serial) &&
                !StringDecoder.decode(new byte[]{}, new byte[]{}).equalsIgnoreCase(serial)) {
            id += (StringDecoder.decode(new byte[]{}, new byte[]{}) + serial);
        }
        return id;
    }
}
