/*
 * Small static helpers for the system status bar: one reads its height from a system dimension
 * resource, and one makes it see-through according to the API level.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

public class StatusBarUtils3 {

    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The name, type and package are decoded strings. If no such resource exists,
        // getIdentifier returns 0 and the next call throws Resources.NotFoundException.
        int resourceId = resources.getIdentifier(m62.a(new byte[]{},new byte[]{}),
                m62.a(new byte[]{},new byte[]{}), m62.a(new byte[]{},new byte[]{}));
        int statusBarHeight;
        statusBarHeight = resources.getDimensionPixelSize(resourceId);
        return statusBarHeight;
    }

    public static void setTranslucentStatusBar(Activity activity) {
        int sdkVersion = Build.VERSION.SDK_INT;
        // From API 21, a transparent colour plus the layout flags let the content draw underneath
        // the bar.
        if (sdkVersion >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
            activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            // API 19 and 20 use the translucent-status window flag instead. Below 19 the method
            // does nothing.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
