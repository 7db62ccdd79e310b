package unnamed;

/** The two buttons of a confirm dialog (e.g. the typhoon notice): go on, or close it. */
public interface ConfirmCallback {
    void onConfirm();

    default void onCancel() {}

    /** The dialog's close button: the same as cancelling. */
    default void onClose() {
        onCancel();
    }
}
