/*
 * Passes each tagged message straight to Logger at the matching level (debug, info or error) and
 * adds nothing.
 */
package unnamed;

/** The location code's log: tag and message, written to the app's {@link Logger}. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void debug(String tag, String message) {
        Logger.debug(tag, message);
    }

    public static void info(String tag, String message) {
        Logger.info(tag, message);
    }

    public static void error(String tag, String message) {
        Logger.error(tag, message);
    }
}
