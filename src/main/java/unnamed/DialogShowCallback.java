/*
 * Callback with one method, called when a queued dialog may show.
 */
package unnamed;

/** Told when a queued dialog's turn has come and it may show. */
public interface DialogShowCallback {
    void onDialogShow();
}
