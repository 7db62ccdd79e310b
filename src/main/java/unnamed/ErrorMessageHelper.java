/*
 * Gives result callbacks shared default handlers. Every failure variant, whatever its name, goes
 * to log, which writes one warning. Both success variants do nothing.
 */
package unnamed;

/**
 * What a result callback does by default: a failure is written to the log with its code and message,
 * a success needs nothing more.
 */
public final class ErrorMessageHelper {
    private static final String TAG = "ResultCallback";

    private ErrorMessageHelper() {
    }

    static void log(Object callback, int code, String message) {
        // A null callback leaves the class name empty, and a null message prints as null, e.g.
        // "com.a.B failed: 404 Not Found".
        LogUtils2.w(TAG, (callback == null ? "" : callback.getClass().getName()) + " failed: " + code + " " + message);
    }

    public static void handle(Object callback, int code, String message) {
        log(callback, code, message);
    }

    public static void handleError(Object callback, int code, String message) {
        log(callback, code, message);
    }

    public static void handleFailed(Object callback, int code, String message) {
        log(callback, code, message);
    }

    public static void handleFailure(Object callback, int code, String message) {
        log(callback, code, message);
    }

    public static void onFailed(Object callback, int code, String message) {
        log(callback, code, message);
    }

    public static void showError(Object callback, int code, String message) {
        log(callback, code, message);
    }

    public static void handleSuccess(Object callback) {
    }

    public static void onSuccess(Object callback) {
    }
}
