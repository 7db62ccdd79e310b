/*
 * Passes its varargs unchanged to LogUtils2, f to f and warning to warn.
 */
package unnamed;

/** Debug log of the speech engine and shape parsing: goes to the app's log. */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void f(Object... parts) {
        LogUtils2.f(parts);
    }

    public static void warning(Object... parts) {
        LogUtils2.warn(parts);
    }
}
