/*
 * Collects a time picker's options in a PickerConfig made with 2 and hands that config to a new
 * TimePickerView in build. Every setter writes config fields and returns the builder, so calls
 * chain. Only cancelable is kept outside the config; build applies it to the view after
 * constructing it.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import com.comm.widget.timepick.wheel.view.WheelView;

import java.util.Calendar;

/** Builds a {@link TimePickerView}: each setter sets an option of its {@link PickerConfig}. */
public class TimePickerBuilder {
    private final PickerConfig config = new PickerConfig(2);
    /**
     * Defaults to true, and build applies it to the view, not to the config.
     */
    private boolean cancelable = true;

    /** @param listener told the chosen time when the picker's confirm is tapped */
    public TimePickerBuilder(Context context, TimeSelectListener listener) {
        // Set only here. setTimeSelectListener writes dayChangeListener, so no setter replaces
        // timeSelectListener.
        config.context = context;
        config.timeSelectListener = listener;
    }

    public TimePickerBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    /** The container the picker's views go into (no dialog of its own then). */
    public TimePickerBuilder setDecorView(ViewGroup decorView) {
        config.decorView = decorView;
        return this;
    }

    /** Which wheels show: year, month, day, hour, minute, second. */
    public TimePickerBuilder setType(boolean[] type) {
        // The array itself is stored, not a copy.
        config.typeFlags = type;
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        config.centerColor = color;
        return this;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        config.dividerColor = color;
        return this;
    }

    public TimePickerBuilder setTextColorCenter(int color) {
        config.textColorCenter = color;
        return this;
    }

    public TimePickerBuilder setLineSpacingMultiplier(float multiplier) {
        config.lineSpacingMultiplier = multiplier;
        return this;
    }

    /** The wheels' background. */
    public TimePickerBuilder setBgColor(int color) {
        config.centerTextColor = color;
        return this;
    }

    /** The wheels' style by its number (a number past the styles keeps the plain one). */
    public TimePickerBuilder setDividerType(int style) {
        WheelView.Style[] styles = WheelView.Style.values();
        // The number indexes WheelView.Style in declaration order. With, say, three styles, 2
        // picks the third, while 3 or -1 fall back to DEFAULT.
        config.wheelStyle = style >= 0 && style < styles.length ? styles[style] : WheelView.Style.DEFAULT;
        return this;
    }

    public TimePickerBuilder setTextColorOut(int color) {
        config.textColorOut = color;
        return this;
    }

    public TimePickerBuilder setCyclic(boolean cyclic) {
        // One flag sets both isCyclic and isCircular, so the two cannot differ when set through
        // this builder.
        config.isCyclic = cyclic;
        config.isCircular = cyclic;
        return this;
    }

    public TimePickerBuilder setDrawDivider(boolean draw) {
        config.isDividerVisible = draw;
        return this;
    }

    public TimePickerBuilder setDialog(boolean dialog) {
        config.isDialogMode = dialog;
        return this;
    }

    public TimePickerBuilder setCenterLabel(boolean centerLabel) {
        config.isCenterLabel = centerLabel;
        return this;
    }

    /** Extra space between rows, in pixels. */
    public TimePickerBuilder setItemSpacing(int px) {
        config.lineSpacing = px;
        return this;
    }

    /** A layout of the caller's own in place of the title bar and wheels; the callback gets it once inflated. */
    public TimePickerBuilder setLayoutRes(int layoutResId, PickerTimeCallback callback) {
        // The layout and its callback are always set together; a null callback is stored as null.
        config.layoutResId = layoutResId;
        config.pickerCallback = callback;
        return this;
    }

    /** Told the time each time a wheel turns. */
    public TimePickerBuilder setTimeSelectListener(DayChangeListener listener) {
        config.dayChangeListener = listener;
        return this;
    }

    /** The time the wheels show first. */
    public TimePickerBuilder setDate(Calendar date) {
        // The Calendar object is stored as given.
        config.startDate = date;
        return this;
    }

    public TimePickerView build() {
        // The view is built from the same config object the setters filled. Cancelable is set on
        // the view after construction.
        TimePickerView view = new TimePickerView(config);
        view.setCancelable(cancelable);
        return view;
    }
}
