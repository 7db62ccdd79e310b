package unnamed;

/** A dialog was dismissed. */
@FunctionalInterface
public interface DialogCallback {
    void onDismiss();

    /** As the controller of a dialog queue task (BaseDialogHandler): shows its dialog and its loading state. */
    default void showDialog(android.app.Dialog dialog) {
        if (dialog != null) dialog.show();
    }

    default void showLoading() {
    }

    default void hideLoading() {
    }

    default void setLoading(boolean loading) {
        if (loading) showLoading(); else hideLoading();
    }
}
