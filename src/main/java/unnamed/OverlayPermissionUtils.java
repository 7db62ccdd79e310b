/*
 * Static overlay-permission check that returns false for a null context.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

/** Whether the app may draw over other apps (floating window). */
public final class OverlayPermissionUtils {
    private OverlayPermissionUtils() {
    }

    public static boolean canDrawOverlays(Context context) {
        if (context == null) {
            return false;
        }
        // Below Android M the permission is granted at install, so the answer is true without
        // asking Settings.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }
}
