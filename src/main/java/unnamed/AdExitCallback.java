/*
 * Two optional exit-dialog choices, both doing nothing unless overridden.
 */
package unnamed;

/** The ad layer's exit dialog: the user confirms leaving the app or goes on browsing. */
public interface AdExitCallback {
    default void onConfirmExit() {
    }

    default void onContinueBrowsing() {
    }
}
