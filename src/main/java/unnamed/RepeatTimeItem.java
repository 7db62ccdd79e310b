/*
 * Holds one weekday's value, label and selection; week() builds the seven items in Monday-first
 * order, labelled with the default locale's short weekday names.
 */
package unnamed;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.List;

/** A weekday on which the timed voice broadcast repeats: value 0 is Monday ... 6 Sunday; checked when chosen. */
public class RepeatTimeItem {
    /**
     * Backs both isSelected and isChecked, so either setter changes both getters.
     */
    private int value;
    private String label;
    private boolean selected;

    public RepeatTimeItem() {}

    public RepeatTimeItem(int value, String label, boolean selected) {
        this.value = value;
        this.label = label;
        this.selected = selected;
    }

    public int getValue() { return value; }
    public String getLabel() { return label; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
    public boolean isChecked() { return selected; }
    public void setChecked(boolean checked) { this.selected = checked; }

    /** The Calendar.DAY_OF_WEEK of a weekday value. */
    public static int dayOfWeek(int value) { return (value + 1) % 7 + 1; }

    /** Monday to Sunday, those whose value is in {@code selected} checked. */
    public static List<RepeatTimeItem> week(List<Integer> selected) {
        // The array is indexed by Calendar.DAY_OF_WEEK, so dayOfWeek maps each value: 0 gives 2
        // (MONDAY), 5 gives 7 (SATURDAY), and 6 gives (7 % 7) + 1 = 1 (SUNDAY).
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        List<RepeatTimeItem> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            // A null selected list leaves every day unchecked.
            list.add(new RepeatTimeItem(i, names[dayOfWeek(i)], selected != null && selected.contains(i)));
        }
        return list;
    }
}
