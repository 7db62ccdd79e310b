/*
 * Two default chains, each ending in an empty method, so a page that overrides nothing gets no
 * effect from either.
 */
package unnamed;

/**
 * Leave or stay, as the panorama pages name it: onExit/onConfirm/onComplete/onFinish all mean "leave",
 * onStay/onCancel/onClose "stay". Each name hands on to the next, so a page overrides the one it uses.
 */
public interface PanoramaCallback {
    /**
     * Overriding a middle name cuts the chain there. For example, a page overriding onComplete is
     * reached from onExit and onConfirm, and onFinish then runs only if that override calls it.
     */
    default void onExit() {
        onConfirm();
    }

    default void onConfirm() {
        onComplete();
    }

    default void onComplete() {
        onFinish();
    }

    default void onFinish() {
    }

    default void onStay() {
        onCancel();
    }

    default void onCancel() {
        onClose();
    }

    default void onClose() {
    }
}
