/*
 * Callback with one method, called when a dialog is dismissed.
 */
package unnamed;

/** A dialog was dismissed. */
public interface DialogListener {
    void onDismiss();
}
