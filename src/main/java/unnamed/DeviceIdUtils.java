/*
 * Returns the device id the server requests carry by asking DeviceIdUtil with the caller's
 * context, adding nothing of its own.
 */
package unnamed;

import android.content.Context;

/** The device id the server requests carry. */
public final class DeviceIdUtils {
    private DeviceIdUtils() {
    }

    public static String getDeviceId(Context context) {
        return DeviceIdUtil.getDeviceId(context);
    }
}
