/*
 * Implement onClose; onAdClose only forwards the position to it.
 */
package unnamed;

/** The ad item at a list position was closed by the user. */
public interface AdCloseListener {
    void onClose(int position);

    default void onAdClose(int position) {
        onClose(position);
    }
}
