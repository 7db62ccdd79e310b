/*
 * Static defaults for WebViewCallback. notifyStart ignores both its callback and its text, so
 * delegating to it has no effect.
 */
package unnamed;

/** The default steps of a WebViewCallback, which its implementers hand on to. */
public final class CallbackHelper {
    private CallbackHelper() {
    }

    /** An upload started: nothing to do by default (the caller waits for its end). */
    public static void notifyStart(WebViewCallback callback, String desc) {
    }
}
