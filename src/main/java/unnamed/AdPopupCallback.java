/*
 * Three optional callbacks, each doing nothing unless overridden.
 */
package unnamed;

/** Outcome of an ad popup: whether it showed, its result, and its closing. */
public interface AdPopupCallback {
    default void onShowResult(boolean isShow) {
    }

    default void onResult(boolean success) {
    }

    default void onClose() {
    }
}
