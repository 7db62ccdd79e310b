/*
 * Every method forwards to LogUtils2's shared Printer. d, debug, print and log all log at debug
 * level, so they are dropped while debug logging is off.
 */
package unnamed;

/** The app's log under the name the location and voice helpers use: the same log as {@link LogUtils2}. */
public final class LogHelper {
    public static final LogUtils2.Printer logger = LogUtils2.logger;

    private LogHelper() {
    }

    public static void d(Object... parts) {
        logger.d(parts);
    }

    public static void log(Object... parts) {
        logger.log(parts);
    }

    public static void debug(Object... parts) {
        logger.d(parts);
    }

    public static void print(Object... parts) {
        logger.d(parts);
    }
}
