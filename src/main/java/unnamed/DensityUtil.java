/*
 * Forwards the dp conversions and screen sizes to DensityUtils. The four dp names are one
 * conversion, rounded half away from zero, with a positive size kept at least 1 px.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/** dp to px and screen sizes ({@link DensityUtils} under another name, plus the full screen width). */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dp2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dip2px(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return DensityUtils.dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }

    public static int getScreenHeight(Context context) {
        return DensityUtils.getScreenHeight(context);
    }

    /** Width of the whole display, system bars included. */
    public static int getFullScreenWidth(Context context) {
        if (context != null) {
            // Asks the WindowManager for the real display metrics, which include the system bars;
            // a null context, a missing service or a zero width falls back to
            // DensityUtils.getScreenWidth, which reads the resources' display metrics.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            if (wm != null) {
                DisplayMetrics dm = new DisplayMetrics();
                wm.getDefaultDisplay().getRealMetrics(dm);
                if (dm.widthPixels > 0) {
                    return dm.widthPixels;
                }
            }
        }
        return DensityUtils.getScreenWidth(context);
    }
}
