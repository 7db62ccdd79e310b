/*
 * Wires six WheelViews, found by fixed ids in year-to-second order; flags hide the wheels whose
 * entries are false. Month, hour, minute and second get fixed lists. The year list runs from
 * startYear to endYear, and the day list is rebuilt from the chosen year and month whenever any
 * wheel changes selection. getFormattedTime builds a Calendar from the wheel positions and clamps
 * it to the start or end date. Style setters apply to all six wheels.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.comm.widget.timepick.wheel.view.WheelView;
import com.gnweather.fuqi.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

/**
 * The wheels of a time picker (year, month, day, hour, minute, second) inside its timepicker view: the flags say
 * which show; the chosen time stays within the start and end dates and reads as {@link #DATE_FORMAT}.
 */
public class WheelTimePicker {
    /**
     * One SimpleDateFormat instance is shared by every picker. SimpleDateFormat keeps state while
     * it formats, so calls should come from one thread.
     */
    public static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    /**
     * This order fixes each wheel's index: 0 year, 1 month, 2 day, 3 hour, 4 minute, 5 second.
     */
    private static final int[] IDS = {R.id.year, R.id.month, R.id.day, R.id.hour, R.id.min, R.id.second};

    private final WheelView[] wheels = new WheelView[6];
    private final float textSizePx;
    private final int itemSpacingPx;
    private int startYear = 1900;
    private int endYear = 2100;
    /**
     * The year that the year wheel's first item stands for. It changes only when the year list is
     * rebuilt, so year() reads a position against the list actually shown; e.g. position 5 over a
     * list starting at 2000 is 2005.
     */
    private int firstYear = 1900;
    private Calendar start;
    private Calendar end;
    private PickerCallback listener;
    private boolean curved;
    private boolean textGradient;
    private boolean editable;

    public WheelTimePicker(View view, boolean[] type, int gravity, int itemSpacingPx, int itemsVisible, int textSizeSp) {
        if (view instanceof LinearLayout) {
            ((LinearLayout) view).setGravity(gravity);
        }
        this.itemSpacingPx = itemSpacingPx;
        // Converts sp to px with scaledDensity, so the size follows the user's font scale; e.g. 16
        // sp at scaledDensity 2.0 is 32 px.
        textSizePx = textSizeSp * view.getResources().getDisplayMetrics().scaledDensity;
        for (int i = 0; i < 6; i++) {
            WheelView wheel = view.findViewById(IDS[i]);
            wheels[i] = wheel;
            // A wheel is hidden only by an explicit false. A null or short array leaves the
            // remaining wheels shown; e.g. {true,true,true,false} shows year, month, day, minute
            // and second and hides only the hour.
            wheel.setVisibility(type != null && i < type.length && !type[i] ? View.GONE : View.VISIBLE);
            wheel.setTextSize(textSizePx);
            wheel.setItemsVisibleCount(itemsVisible);
            // Every selection rebuilds the day list first, so the listener sees a day count that
            // matches the chosen month.
            wheel.setOnItemSelectedListener(index -> {
                refreshDays();
                if (listener != null) {
                    listener.onWheelChanged();
                }
            });
        }
        // The month wheel shows 1 to 12 while its position runs from 0, which matches Calendar's
        // 0-based months used below.
        wheels[1].setItems(numbers(1, 12));
        wheels[3].setItems(numbers(0, 23));
        wheels[4].setItems(numbers(0, 59));
        wheels[5].setItems(numbers(0, 59));
        // Builds the year list and then the day list. Before this call, year() reads firstYear
        // 1900 plus the wheel position.
        refreshYears();
    }

    private void each(Consumer<WheelView> change) {
        for (WheelView wheel : wheels) {
            change.accept(wheel);
        }
    }

    private static List<String> numbers(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }

    private int year() {
        return firstYear + wheels[0].getCurrentItem();
    }

    private void refreshYears() {
        // Reads the chosen year against the old list before replacing it, so the same year stays
        // chosen if it is still in range.
        int chosen = year();
        firstYear = startYear;
        wheels[0].setItems(numbers(startYear, endYear));
        // Clamps into the new range; e.g. a chosen 1995 with a range of 2000 to 2030 moves to
        // index 0, which is 2000.
        wheels[0].setCurrentItem(Math.max(startYear, Math.min(endYear, chosen)) - startYear);
        refreshDays();
    }

    private void refreshDays() {
        Calendar c = Calendar.getInstance();
        // clear() resets every field so that leftover time fields cannot shift the date. Day 1 is
        // set so that getActualMaximum measures the chosen month.
        c.clear();
        c.set(year(), wheels[1].getCurrentItem(), 1);
        // E.g. year 2024 with month position 1 (February) gives 29 days; year 2023 gives 28.
        wheels[2].setItems(numbers(1, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    public void setOnWheelChangeListener(PickerCallback listener) {
        this.listener = listener;
    }

    /** The wheels here draw flat rows; the option is kept. */
    public void setCurved(boolean curved) {
        this.curved = curved;
    }

    public void setStartYear(int year) {
        startYear = year;
        refreshYears();
    }

    public void setEndYear(int year) {
        endYear = year;
        refreshYears();
    }

    /** The earliest and latest time to choose (either may be null: no limit but the years). */
    public void setStartEndDate(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        // A null date keeps the previous year bound, and getFormattedTime then skips the clamp on
        // that side.
        if (start != null) {
            startYear = start.get(Calendar.YEAR);
        }
        if (end != null) {
            endYear = end.get(Calendar.YEAR);
        }
        refreshYears();
    }

    /** Turns the wheels to a time (month from 0). */
    public void setCurrentDate(int year, int month, int day, int hours, int minute, int seconds) {
        // Year and month positions are set first, and the day list is rebuilt before the day goes
        // in, so the chosen month's day count is in place. The month is 0-based and the day
        // 1-based.
        wheels[0].setCurrentItem(year - startYear);
        wheels[1].setCurrentItem(month);
        refreshDays();
        wheels[2].setCurrentItem(day - 1);
        wheels[3].setCurrentItem(hours);
        wheels[4].setCurrentItem(minute);
        wheels[5].setCurrentItem(seconds);
    }

    public void setLabels(String year, String month, String day, String hours, String minute, String seconds) {
        String[] labels = {year, month, day, hours, minute, seconds};
        for (int i = 0; i < 6; i++) {
            if (labels[i] != null) {
                wheels[i].setLabel(labels[i]);
            }
        }
    }

    /** Moves each wheel sideways by its offset in pixels (year to second). */
    public void setLayoutConfig(int year, int month, int day, int hours, int minute, int seconds) {
        int[] offsets = {year, month, day, hours, minute, seconds};
        for (int i = 0; i < 6; i++) {
            // translationX moves only the drawn wheel; its layout position stays where it was.
            wheels[i].setTranslationX(offsets[i]);
        }
    }

    public void setMaxItems(int count) {
        each(wheel -> wheel.setItemsVisibleCount(count));
    }

    public void setCircular(boolean circular) {
        each(wheel -> wheel.setCyclic(circular));
    }

    /** The wheels here draw the outer rows in one colour; the option is kept. */
    public void setTextGradient(boolean gradient) {
        textGradient = gradient;
    }

    public void setTextColorCenter(int color) {
        each(wheel -> wheel.setTextColorCenter(color));
    }

    public void setWheelStyle(WheelView.Style style) {
        each(wheel -> wheel.setStyle(style));
    }

    /** Row height as a multiple of the text, plus the item spacing given at the start. */
    public void setLineSpacingMultiplier(float multiplier) {
        // Turns the pixel spacing into a multiple of the text size; e.g. 10 px spacing over 20 px
        // text adds 0.5 to the multiplier.
        each(wheel -> wheel.setLineSpacingMultiplier(multiplier + itemSpacingPx / textSizePx));
    }

    public void setDividerBaseColor(int color) {
        each(wheel -> wheel.setDividerColor(color));
    }

    public void setTextColorOut(int color) {
        each(wheel -> wheel.setTextColorOut(color));
    }

    /** The picker's labels are not typed into here; the option is kept. */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /** The chosen time, kept within the start and end dates, as {@link #DATE_FORMAT}. */
    public String getFormattedTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        // Day position 0 is day 1, and the month position is used as Calendar's 0-based month.
        c.set(year(), wheels[1].getCurrentItem(), wheels[2].getCurrentItem() + 1, wheels[3].getCurrentItem(),
                wheels[4].getCurrentItem(), wheels[5].getCurrentItem());
        // Only one side can apply, and the bound Calendar itself is then formatted; e.g. a choice
        // before start yields exactly the start time.
        if (start != null && c.before(start)) {
            c = start;
        } else if (end != null && c.after(end)) {
            c = end;
        }
        return DATE_FORMAT.format(c.getTime());
    }
}
