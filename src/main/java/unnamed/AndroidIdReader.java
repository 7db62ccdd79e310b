/*
 * Reads the Android ID from secure settings and, below API 28, the build serial, and joins them
 * into one device id string. getDeviceId calls the other two readers, and readAndroidId only
 * forwards to getAndroidId.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

public class AndroidIdReader {


    public static String getAndroidId(Context context) {
        // Starts empty, so any exception thrown by the settings lookup makes the method return an
        // empty string.
        String AndroidId = "";
        try {
            AndroidId = Settings.Secure.getString(context.getContentResolver(),
                StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        } catch (Exception e) {
        }
        return AndroidId;
    }

    /** The same as getAndroidId, under the name the device id code uses. */
    public static String readAndroidId(Context context) {
        return getAndroidId(context);
    }

    public static String getSerial() {
        String serialNumber = "";
        // From API 28 on, the serial is never read and an empty string comes back, so getDeviceId
        // then returns the Android ID alone.
        if (Build.VERSION.SDK_INT >= 28) {
            return serialNumber;
        } else {
            return Build.SERIAL;
        }
    }


    public static String getDeviceId(Context ctx) {
        String id = getAndroidId(ctx);
        String no = getSerial();
        if (!TextUtils.isEmpty(no) && !StringDecoder.decode(
                new byte[] {}, new byte[] {})
            .equalsIgnoreCase(no)) {
            id += StringDecoder.decode(new byte[] {}, new byte[] {});
            id += no;

        }
        return id;
    }
}
