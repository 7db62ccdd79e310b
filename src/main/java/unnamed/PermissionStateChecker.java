/*
 * Delegates to PermissionChecker's shared instance, so the same rules apply: a null context, or a
 * null or empty name, reads as not granted.
 */
package unnamed;

import android.content.Context;

/** Whether a permission is granted now (the privacy settings page shows each one's state). */
public final class PermissionStateChecker {
    private static final PermissionStateChecker INSTANCE = new PermissionStateChecker();

    public static PermissionStateChecker getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String permission) {
        return PermissionChecker.getInstance().hasPermission(context, permission);
    }
}
