/*
 * Stateless alias that forwards to OverlayPermissionUtils.canDrawOverlays, so a null context gives
 * false here too.
 */
package unnamed;

import android.content.Context;

/** The overlay (floating window) permission under the dialogs' name for it. */
public final class OverlayPermissionUtil {
    private OverlayPermissionUtil() {
    }

    public static boolean hasOverlayPermission(Context context) {
        return OverlayPermissionUtils.canDrawOverlays(context);
    }
}
