/*
 * Both methods have defaults, so an implementer may override just one; onFailed passes itself, the
 * code and the message to ErrorMessageHelper.
 */
package unnamed;

/** Result of an asynchronous request that brings no data (ad SDK set-up, config loading, sign-in). */
public interface ResultCallback3 {
    default void onSuccess() {
    }

    /** A failed request: its error code and message. By default it is only logged. */
    default void onFailed(int code, String message) {
        ErrorMessageHelper.onFailed(this, code, message);
    }
}
