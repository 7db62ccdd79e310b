/*
 * It has one abstract method, so a lambda can implement it.
 */
package unnamed;

import android.view.View;

/** A custom head of the time picker: given the inflated custom layout (PickerConfig.pickerCallback). */
public interface PickerTimeCallback {
    void onCustomLayout(View view);
}
