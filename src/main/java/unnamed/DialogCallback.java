/*
 * Gives every queue and dialog event a default that ends in onComplete, onSkip, onReadyChanged or
 * onDialogShown, so a lambda that supplies only onComplete is a full callback. onDismiss and
 * hideLoading both end in onComplete, and showLoading and setLoading are the queue's names for
 * onSkip and onReadyChanged.
 */
package unnamed;

import android.app.Dialog;

/**
 * A dialog, or a task of the home page's dialog queue, is over: onComplete (onDismiss is the dialogs' name of it).
 * As the controller of a queue task (BaseDialogHandler, set by DialogQueueManager) it also hears the task's shown
 * dialog, its skipping (the task is done and the queue waits for the weather to load: showLoading) and the queue's
 * ready state (setLoading).
 */
@FunctionalInterface
public interface DialogCallback {
    void onComplete();

    default void onDismiss() {
        onComplete();
    }

    default void onReadyChanged(boolean ready) {
    }

    default void onSkip() {
    }

    default void onDialogShown(Dialog dialog) {
    }

    /**
     * show() is called only for a dialog that is not already showing, but onDialogShown is told
     * every time, even for a null dialog.
     */
    default void showDialog(Dialog dialog) {
        if (dialog != null && !dialog.isShowing()) dialog.show();
        onDialogShown(dialog);
    }

    default void showLoading() {
        onSkip();
    }

    default void hideLoading() {
        onComplete();
    }

    /**
     * The flag is passed on unchanged, so true here arrives as onReadyChanged(true).
     */
    default void setLoading(boolean loading) {
        onReadyChanged(loading);
    }
}
