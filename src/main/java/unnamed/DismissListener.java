/*
 * Callback with one method, called when a popup or dialog is dismissed.
 */
package unnamed;

/** A popup or dialog was dismissed. */
public interface DismissListener {
    void onDismiss();
}
