/*
 * Keeps one last-accepted time for the whole process, so taps on different buttons share the same
 * window. Refused taps do not move it.
 */
package unnamed;

import android.os.SystemClock;

/** Drops a second click (or refresh) that comes sooner than the given interval after the last one. */
public final class FastClickUtils {
    public static final long DEFAULT_INTERVAL = 500L;
    private static long lastTime;

    private FastClickUtils() {}

    public static boolean isFastClick() {
        return isFastClick(DEFAULT_INTERVAL);
    }

    public static synchronized boolean isFastClick(long intervalMillis) {
        long now = SystemClock.elapsedRealtime();
        // lastTime 0 means no tap yet. e.g. taps at 1000, 1300 and 1600 ms: the second is refused,
        // and the third passes because 600 ms have gone by.
        if (lastTime != 0 && now - lastTime < intervalMillis) return true;
        lastTime = now;
        return false;
    }
}
