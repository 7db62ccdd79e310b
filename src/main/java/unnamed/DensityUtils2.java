/*
 * Hands screen-density calls on to DensityUtils so that callers using any of these names get the
 * same result. The three dp methods all call DensityUtils.dp2px, so a change there reaches each of
 * them alike.
 */
package unnamed;

import android.content.Context;

/** {@link DensityUtils} under another name. */
public final class DensityUtils2 {
    private DensityUtils2() {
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

    public static int getScreenWidth(Context context) {
        return DensityUtils.getScreenWidth(context);
    }
}
