package unnamed;

import android.util.Log;

/** Another front of the app's log ({@link LogUtils2}): (message) or (tag, message...). */
public final class Logger {
    /** The same log as an object, for Kotlin callers ({@code Logger.logger.info(...)}). */
    public static final Printer logger = new Printer();

    private Logger() {
    }

    public static void setDebug(boolean on) {
        LogUtils2.setDebug(on);
    }

    public static void d(Object... parts) {
        LogUtils2.write(Log.DEBUG, parts);
    }

    public static void debug(Object... parts) {
        LogUtils2.write(Log.DEBUG, parts);
    }

    public static void log(Object... parts) {
        LogUtils2.write(Log.DEBUG, parts);
    }

    public static void print(Object... parts) {
        LogUtils2.write(Log.DEBUG, parts);
    }

    public static void verbose(Object... parts) {
        LogUtils2.write(Log.VERBOSE, parts);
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

    public static void warn(Object... parts) {
        LogUtils2.write(Log.WARN, parts);
    }

    public static final class Printer {
        Printer() {
        }

        public void d(Object... parts) {
            LogUtils2.write(Log.DEBUG, parts);
        }

        public void debug(Object... parts) {
            LogUtils2.write(Log.DEBUG, parts);
        }

        public void log(Object... parts) {
            LogUtils2.write(Log.DEBUG, parts);
        }

        public void print(Object... parts) {
            LogUtils2.write(Log.DEBUG, parts);
        }

        public void verbose(Object... parts) {
            LogUtils2.write(Log.VERBOSE, parts);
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

        public void warn(Object... parts) {
            LogUtils2.write(Log.WARN, parts);
        }
    }
}
