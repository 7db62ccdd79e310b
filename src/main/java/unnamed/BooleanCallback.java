/*
 * Implementers may override either method. onResult defaults to onCallBack, which by default does
 * nothing.
 */
package unnamed;

/** A yes/no result of a user request (sign-out, quiet rights refresh, ...). */
public interface BooleanCallback {
    /** The result; by default handed to {@link #onCallBack(boolean)}. */
    default void onResult(boolean success) {
        onCallBack(success);
    }

    default void onCallBack(boolean flag) {
    }
}
