/*
 * One shared instance checks that all given permissions are granted; the Fragment overloads, under
 * three names, take the fragment's context and reuse the Context check.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/** Whether the app holds a permission (e.g. location) before a page uses it. */
public class PermissionHelper2 {
    private static final PermissionHelper2 INSTANCE = new PermissionHelper2();

    public static PermissionHelper2 getInstance() {
        return INSTANCE;
    }

    public static PermissionHelper2 instance() {
        return INSTANCE;
    }

    public boolean checkPermission(Fragment fragment, String... permissions) {
        Context context = fragment == null ? null : fragment.getContext();
        return checkPermission(context, permissions);
    }

    public boolean checkPermissions(Fragment fragment, String... permissions) {
        return checkPermission(fragment, permissions);
    }

    public boolean check(Fragment fragment, String... permissions) {
        return checkPermission(fragment, permissions);
    }

    public boolean checkPermission(Context context, String... permissions) {
        // A null context, as with a null or detached fragment, always gives false.
        if (context == null) return false;
        // No array means there is nothing to check, so the result is true; an empty array also
        // gives true.
        if (permissions == null) return true;
        for (String p : permissions) {
            // Null names are skipped, and any one refused name makes the whole check false.
            if (p == null) continue;
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) return false;
        }
        return true;
    }
}
