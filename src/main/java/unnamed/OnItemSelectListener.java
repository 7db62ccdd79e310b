/*
 * Bridges the generic popup callback to channel wording: onPlaceSelected passes the place text and
 * position unchanged to onItemSelected.
 */
package unnamed;

/** A channel was chosen from the channel popup. */
public interface OnItemSelectListener extends OnPlaceSelectedListener {
    void onItemSelected(String selectedData, int currentTabIndex);

    @Override
    default void onPlaceSelected(String place, int position) {
        onItemSelected(place, position);
    }
}
