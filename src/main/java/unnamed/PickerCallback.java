/*
 * A single-method listener, so a lambda can be passed for it.
 */
package unnamed;

/** A wheel of the time picker turned ({@link WheelTimePicker#setOnWheelChangeListener}). */
public interface PickerCallback {
    void onWheelChanged();
}
