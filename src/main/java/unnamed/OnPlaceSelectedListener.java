/*
 * Base callback that the tab and channel listeners narrow through default methods.
 */
package unnamed;

/** An entry of a select popup was chosen. */
public interface OnPlaceSelectedListener {
    void onPlaceSelected(String place, int position);
}
