/*
 * Records the uptime of the first init() call and reports the milliseconds since then; later
 * init() calls keep the first value.
 */
package unnamed;

import android.os.SystemClock;

/** Marks the moment the app's code was first loaded (for start-up timing). */
public final class BootstrapHelper {
    private static long startUptime;

    private BootstrapHelper() {
    }

    public static synchronized void init() {
        if (startUptime == 0) {
            startUptime = SystemClock.uptimeMillis();
        }
    }

    /** Millis since {@link #init()}, 0 before it. */
    public static synchronized long sinceStart() {
        // Example: init at 5000 and a read at 7300 give 2300.
        return startUptime == 0 ? 0 : SystemClock.uptimeMillis() - startUptime;
    }
}
