package unnamed;

/** A dialog was dismissed. */
@FunctionalInterface
public interface DialogCallback {
    void onDismiss();
}
