/*
 * TimePickerBuilder's constructor stores the implementation as the config's timeSelectListener.
 */
package unnamed;

import android.view.View;

import java.util.Date;

/** The time picker's confirm: the chosen time and the picker's view (PickerConfig.timeSelectListener). */
public interface TimeSelectListener {
    void onTimeSelect(Date date, View view);
}
