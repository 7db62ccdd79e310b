/*
 * Returns the device id for the current app context, or an empty string when there is no context
 * or the lookup throws.
 */
package unnamed;

import android.content.Context;

/** This install's id, the user's own push tag. */
public final class AppIdHelper {
    private AppIdHelper() {
    }

    public static String getAppId() {
        Context context = CurrentApp.get();
        try {
            return context == null ? "" : DeviceIds.getDeviceId(context);
        } catch (RuntimeException e) {
            return "";
        }
    }
}
