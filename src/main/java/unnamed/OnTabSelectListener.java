/*
 * Routes the generic selection to tab wording: the chosen entry's text becomes the title and its
 * position the index.
 */
package unnamed;

/** A tab (by its title and index) was picked in a select popup. */
public interface OnTabSelectListener extends OnPlaceSelectedListener {
    void onTabSelected(String title, int index);

    @Override
    default void onPlaceSelected(String place, int position) {
        onTabSelected(place, position);
    }
}
