/*
 * Converts dp to whole pixels by scaling by the screen density and rounding, falling back to the
 * raw dp value when there is no context.
 */
package unnamed;

import android.content.Context;

/**
 * dp to pixels for layout params. Draft by the home helper; callers: QjTipsTextView, QjHomeFragment.
 */
public final class DisplayUtil2 {
    private DisplayUtil2() {
    }

    public static int dpToPx(Context context, float dp) {
        if (context == null) {
            // Without a context the dp value is used as pixels, unscaled and truncated, e.g. 2.7f
            // gives 2.
            return (int) dp;
        }
        // Adding 0.5 before the int cast rounds positive values to nearest, e.g. 5 dp at density
        // 2.75 gives 13.75 + 0.5 = 14.25, so 14; negative values are truncated toward zero, e.g.
        // -6 + 0.5 gives -5.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
