/*
 * It has a single method, so a lambda can receive the newly picked day.
 */
package unnamed;

import java.util.Date;

/** The time picker's wheels turned to another day (PickerConfig.dayChangeListener). */
public interface DayChangeListener {
    void onDayChanged(Date date);
}
