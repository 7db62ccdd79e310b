/*
 * Both retries default to doing nothing. An error retry falls back to the empty retry unless it is
 * overridden.
 */
package unnamed;

/** Retry taps on a list's empty or error view. */
public interface EmptyViewListener {
    default void clickEmptyRetry() {
    }

    default void clickErrorRetry() {
        clickEmptyRetry();
    }
}
