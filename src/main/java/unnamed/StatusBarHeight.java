/*
 * Returns the status bar height from StatusBarUtil, or 0 when the context is null, without calling
 * StatusBarUtil.
 */
package unnamed;

import android.content.Context;

/** The status bar's height in pixels (0 if the system names none). */
public final class StatusBarHeight {
    private StatusBarHeight() {
    }

    public static int getStatusBarHeight(Context context) {
        return context == null ? 0 : StatusBarUtil.getStatusBarHeight(context);
    }
}
