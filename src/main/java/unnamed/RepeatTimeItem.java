package unnamed;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** A weekday on which the timed voice broadcast repeats; value is the Calendar.DAY_OF_WEEK. */
public class RepeatTimeItem {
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

    /** Monday to Sunday, those in {@code selectedDays} marked. */
    public static List<RepeatTimeItem> week(List<Integer> selectedDays) {
        String[] names = DateFormatSymbols.getInstance().getShortWeekdays();
        int[] days = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY,
                Calendar.SATURDAY, Calendar.SUNDAY};
        List<RepeatTimeItem> list = new ArrayList<>();
        for (int d : days) list.add(new RepeatTimeItem(d, names[d], selectedDays != null && selectedDays.contains(d)));
        return list;
    }
}
