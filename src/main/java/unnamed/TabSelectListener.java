package unnamed;

/** Told when a tab (bottom bar, channel popup) is chosen. */
public interface TabSelectListener {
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
}
