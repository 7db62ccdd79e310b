/*
 * Static helpers open this package's app-details page or its overlay page, and fall back to the
 * general settings page when the system has no activity for the first intent.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/** Opens the system settings pages where the user grants what the app asked for. */
public final class PermissionSettings {
    private PermissionSettings() {
    }

    /** The app's own settings page (permissions). */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    /** The "draw over other apps" page (floating window). */
    public static void openSuspendSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.getPackageName()));
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // Starting from a non-Activity context needs a new task, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Only a missing target activity falls back; other errors propagate to the caller.
            openFallback(context);
        }
    }

    private static void openFallback(Context context) {
        try {
            // The fallback adds NEW_TASK whatever the context; if even this intent has no target,
            // nothing opens and no error reaches the caller.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException ignored) {
            // no settings app
        }
    }
}
