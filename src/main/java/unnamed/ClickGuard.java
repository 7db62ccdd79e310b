/*
 * One shared timestamp, guarded by the class lock, throttles every caller. The five short names
 * all use the 500 ms default.
 */
package unnamed;

import android.os.SystemClock;

/** Drops repeated taps: a click within {@link #MIN_INTERVAL_MS} of the last accepted one is blocked. */
public final class ClickGuard {
    public static final long MIN_INTERVAL_MS = 500L;
    /**
     * Starts two intervals back, so the very first click always passes.
     */
    private static long lastClick = -MIN_INTERVAL_MS * 2;

    private ClickGuard() {
    }

    /** True when this click comes too soon after the last one (then it should be ignored). */
    public static synchronized boolean isFastClick() {
        return isFastClick(MIN_INTERVAL_MS);
    }

    public static synchronized boolean isFastClick(long intervalMs) {
        long now = SystemClock.elapsedRealtime();
        // A blocked click leaves lastClick unchanged. For example, taps at 0, 300 and 600 ms are
        // accepted, blocked and accepted.
        if (now - lastClick < intervalMs) {
            return true;
        }
        lastClick = now;
        return false;
    }

    public static boolean isBlocked() {
        return isFastClick();
    }

    public static boolean isQuickClick() {
        return isFastClick();
    }

    public static boolean isRapidClick() {
        return isFastClick();
    }

    public static boolean isThrottled() {
        return isFastClick();
    }
}
