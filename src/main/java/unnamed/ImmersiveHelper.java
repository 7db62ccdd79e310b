/*
 * Sets or clears the light-status-bar flag on an activity's decor view, which turns the status bar
 * icons dark or light.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

/** The status bar of a page: dark icons on a light page (light status bar) or the reverse. */
public final class ImmersiveHelper {
    private ImmersiveHelper() {
    }

    public static void setLightStatusBar(Activity activity, boolean light) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        View decor = activity.getWindow().getDecorView();
        // Read-modify-write keeps every other system UI flag already set on the decor view; only
        // the light-status-bar bit changes.
        int flags = decor.getSystemUiVisibility();
        flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }
}
