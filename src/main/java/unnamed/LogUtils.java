/*
 * Every static method and every Printer method hands its parts to LogUtils2.write, so tags,
 * throwables and the debug switch behave exactly as they do there. Only the level differs: d and
 * debug log at debug, e and error at error, i and info at info, and w at warn. Debug lines
 * therefore vanish while LogUtils2's debug logging is off.
 */
package unnamed;

import android.util.Log;

/** Another front of the app's log ({@link LogUtils2}). */
public final class LogUtils {
    public static final Printer logger = new Printer();

    private LogUtils() {
    }

    /** A time for log lines: yyyy-MM-dd HH:mm:ss.SSS. */
    public static String formatDate(long millis) {
        // A new SimpleDateFormat is made on each call because one instance must not be shared
        // between threads. The time zone is the device's, so a moment 1.5 s after local midnight
        // ends in 00:00:01.500.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", java.util.Locale.CHINA).format(new java.util.Date(millis));
    }

    public static void d(Object... parts) {
        LogUtils2.write(Log.DEBUG, parts);
    }

    public static void debug(Object... parts) {
        LogUtils2.write(Log.DEBUG, parts);
    }

    public static void e(Object... parts) {
        LogUtils2.write(Log.ERROR, parts);
    }

    public static void error(Object... parts) {
        LogUtils2.write(Log.ERROR, parts);
    }

    public static void i(Object... parts) {
        LogUtils2.write(Log.INFO, parts);
    }

    public static void info(Object... parts) {
        LogUtils2.write(Log.INFO, parts);
    }

    public static void w(Object... parts) {
        LogUtils2.write(Log.WARN, parts);
    }

    /**
     * The package-private constructor makes the shared logger the way in for callers outside this
     * package.
     */
    public static final class Printer {
        Printer() {
        }

        public void d(Object... parts) {
            LogUtils2.write(Log.DEBUG, parts);
        }

        public void debug(Object... parts) {
            LogUtils2.write(Log.DEBUG, parts);
        }

        public void e(Object... parts) {
            LogUtils2.write(Log.ERROR, parts);
        }

        public void error(Object... parts) {
            LogUtils2.write(Log.ERROR, parts);
        }

        public void i(Object... parts) {
            LogUtils2.write(Log.INFO, parts);
        }

        public void info(Object... parts) {
            LogUtils2.write(Log.INFO, parts);
        }

        public void w(Object... parts) {
            LogUtils2.write(Log.WARN, parts);
        }
    }
}
