/*
 * Every method has a default, and calls run from onPlaceSelected to onItemSelected to onSelected.
 * A popup pick at position 2 arrives as onSelected(2, -1) unless one of these steps is overridden.
 * Through OnPlaceSelectedListener, the same listener also serves place popups.
 */
package unnamed;

/** Told when a tab (bottom bar, channel popup) is chosen. */
public interface TabSelectListener extends OnPlaceSelectedListener {
    /** Tab {@code index} became selected; {@code old} was selected before. */
    default void onSelected(int index, int old) {
    }

    /** The selected tab was tapped again. */
    default void onReselected(int index) {
    }

    /** A named item at {@code index} was chosen from a list of tabs. */
    default void onItemSelected(String name, int index) {
        onSelected(index, -1);
    }

    /** Chosen in a select popup: the same as {@link #onItemSelected}. */
    @Override
    default void onPlaceSelected(String place, int position) {
        onItemSelected(place, position);
    }
}
