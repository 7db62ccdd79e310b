/*
 * Four static entry points that hand their parts to LogUtils2.write together with the matching
 * android.util.Log priority; the level is their only difference.
 */
package unnamed;

import android.util.Log;

/** Another front of the app's log ({@link LogUtils2}). */
public final class QjLogUtils {
    private QjLogUtils() {
    }

    public static void d(Object... parts) {
        LogUtils2.write(Log.DEBUG, parts);
    }

    public static void i(Object... parts) {
        LogUtils2.write(Log.INFO, parts);
    }

    public static void w(Object... parts) {
        LogUtils2.write(Log.WARN, parts);
    }

    public static void e(Object... parts) {
        LogUtils2.write(Log.ERROR, parts);
    }
}
