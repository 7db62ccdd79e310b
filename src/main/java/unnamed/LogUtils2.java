/*
 * All public entry points, static or on the Printer, pass their parts to write with a fixed
 * priority. write alone builds the tag and message and prints them. Debug and verbose calls share
 * one switch, which starts on and is changed only by setDebug.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log: each call is (message) or (tag, message...), a Throwable among the parts is logged with its
 * stack. Debug and verbose lines are written only while debug logging is on.
 */
public final class LogUtils2 {
    private static final String DEFAULT_TAG = "LogUtils";
    /**
     * The field is volatile, so a change made by setDebug on one thread is seen by logging calls
     * on any other.
     */
    private static volatile boolean debug = true;

    /** The same log as an object, for Kotlin callers ({@code LogUtils2.logger.d(...)}). */
    public static final Printer logger = new Printer();

    private LogUtils2() {
    }

    public static void setDebug(boolean on) {
        debug = on;
    }

    public static boolean isDebug() {
        return debug;
    }

    static void write(int priority, Object[] parts) {
        // Log.VERBOSE and Log.DEBUG are the only levels below Log.INFO, so only they are dropped,
        // while info, warn and error always pass.
        if (priority < Log.INFO && !debug) {
            return;
        }
        String tag = DEFAULT_TAG;
        StringBuilder msg = new StringBuilder();
        Throwable error = null;
        int start = 0;
        // A leading String becomes the tag only when more parts follow. For example, ("Loc", "fix
        // ", 3) logs "fix 3" under "Loc", while a lone ("fix") logs "fix" under "LogUtils".
        if (parts != null && parts.length > 1 && parts[0] instanceof String) {
            // An empty tag falls back to the default tag.
            tag = ((String) parts[0]).isEmpty() ? DEFAULT_TAG : (String) parts[0];
            start = 1;
        }
        if (parts != null) {
            for (int i = start; i < parts.length; i++) {
                // Only the first Throwable is kept for its stack trace. A later one is appended as
                // its toString text, and a null part is appended as "null".
                if (parts[i] instanceof Throwable && error == null) {
                    error = (Throwable) parts[i];
                } else {
                    msg.append(parts[i]);
                }
            }
        }
        if (error != null) {
            // The stack trace goes on a new line after the message, for example "fix 3" followed
            // by a newline and then the trace.
            msg.append('\n').append(Log.getStackTraceString(error));
        }
        try {
            // A 30-character tag is printed as its first 23 characters, and shorter tags pass
            // through unchanged.
            Log.println(priority, tag.length() > 23 ? tag.substring(0, 23) : tag, msg.toString());
        } catch (RuntimeException ignored) {
            // plain JVM without a log
        }
    }

    public static void d(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void debug(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void logDebug(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void log(Object... parts) {
        write(Log.DEBUG, parts);
    }

    public static void print(Object... parts) {
        write(Log.DEBUG, parts);
    }

    /**
     * Verbose lines share the debug switch and are dropped while debug logging is off.
     */
    public static void verbose(Object... parts) {
        write(Log.VERBOSE, parts);
    }

    public static void logDetail(Object... parts) {
        write(Log.VERBOSE, parts);
    }

    public static void e(Object... parts) {
        write(Log.ERROR, parts);
    }

    public static void error(Object... parts) {
        write(Log.ERROR, parts);
    }

    public static void logError(Object... parts) {
        write(Log.ERROR, parts);
    }

    /**
     * f logs at error level, the same as e.
     */
    public static void f(Object... parts) {
        write(Log.ERROR, parts);
    }

    public static void i(Object... parts) {
        write(Log.INFO, parts);
    }

    public static void info(Object... parts) {
        write(Log.INFO, parts);
    }

    public static void logInfo(Object... parts) {
        write(Log.INFO, parts);
    }

    public static void logMessage(Object... parts) {
        write(Log.INFO, parts);
    }

    public static void w(Object... parts) {
        write(Log.WARN, parts);
    }

    public static void warn(Object... parts) {
        write(Log.WARN, parts);
    }

    /**
     * The Printer mirrors the static methods name for name and level for level, for callers that
     * need an object.
     */
    public static final class Printer {
        Printer() {
        }

        public void d(Object... parts) {
            write(Log.DEBUG, parts);
        }

        public void debug(Object... parts) {
            write(Log.DEBUG, parts);
        }

        public void logDebug(Object... parts) {
            write(Log.DEBUG, parts);
        }

        public void log(Object... parts) {
            write(Log.DEBUG, parts);
        }

        public void print(Object... parts) {
            write(Log.DEBUG, parts);
        }

        public void verbose(Object... parts) {
            write(Log.VERBOSE, parts);
        }

        public void logDetail(Object... parts) {
            write(Log.VERBOSE, parts);
        }

        public void e(Object... parts) {
            write(Log.ERROR, parts);
        }

        public void error(Object... parts) {
            write(Log.ERROR, parts);
        }

        public void logError(Object... parts) {
            write(Log.ERROR, parts);
        }

        public void f(Object... parts) {
            write(Log.ERROR, parts);
        }

        public void i(Object... parts) {
            write(Log.INFO, parts);
        }

        public void info(Object... parts) {
            write(Log.INFO, parts);
        }

        public void logInfo(Object... parts) {
            write(Log.INFO, parts);
        }

        public void logMessage(Object... parts) {
            write(Log.INFO, parts);
        }

        public void w(Object... parts) {
            write(Log.WARN, parts);
        }

        public void warn(Object... parts) {
            write(Log.WARN, parts);
        }
    }
}
