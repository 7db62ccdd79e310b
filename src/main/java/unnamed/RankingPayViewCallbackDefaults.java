/*
 * Static versions of the callbacks' default handling, each skipping a null callback: onCloseClick
 * ignores the button type and calls onClose, and onPayStateChanged does nothing.
 */
package unnamed;

/** The default handling of a RankingPayViewCallback / PayCallback for callers that call it explicitly: what the interface's default does. */
public final class RankingPayViewCallbackDefaults {
    private RankingPayViewCallbackDefaults() {
    }

    /** The interface's own answer to a close click (its default method): the view closes. */
    public static void onCloseClick(RankingPayViewCallback callback, int closeBtnType) {
        if (callback != null) {
            callback.onClose();
        }
    }

    public static void onPayStateChanged(PayCallback callback, int state) {
    }
}
