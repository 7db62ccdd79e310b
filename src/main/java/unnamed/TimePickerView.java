/*
 * Dialog picker that shows a WheelTimePicker configured from a PickerConfig and reports the chosen
 * time. The constructor stores the config and runs initView, which prepares the base dialog and
 * inflates either the default layout with submit and cancel buttons or the config's custom layout.
 * setupPicker then builds the wheel, checks and applies the date range, clamps startDate and shows
 * it. Submit parses the wheel's formatted text with WheelTimePicker.DATE_FORMAT and passes the
 * Date to the config's listener, and every click then dismisses the dialog.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends BasePickerView implements View.OnClickListener {
    /**
     * Button tags that onClick compares to tell submit from cancel.
     */
    public static final String TAG_SUBMIT = StringDecoder.decode(
        new byte[] {},
        new byte[] {});
    public static final String TAG_CANCEL = StringDecoder.decode(
        new byte[] {}, new byte[] {});
    public WheelTimePicker wheelTimePicker;

    public TimePickerView(PickerConfig config) {
        super(config.context);
        // config must be set before initView, which reads it throughout.
        this.config = config;
        initView(config.context);
    }

    /**
     * Static accessor used by the wheel listener that setupPicker creates.
     */
    public static WheelTimePicker getPicker(TimePickerView picker) {
        return picker.wheelTimePicker;
    }

    public void onSubmit() {
        if (config.timeSelectListener != null) {
            try {
                // A parse failure is only logged, and the listener is then not called.
                Date date = WheelTimePicker.DATE_FORMAT.parse(wheelTimePicker.getFormattedTime());
                config.timeSelectListener.onTimeSelect(date, pickerView);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    public final void applyStartEndDate() {
        // Passes endDate, then currentDate, as the wheel's range, then clamps config.startDate
        // into it, so applyCurrentDate, which runs later, shows a date inside that range.
        wheelTimePicker.setStartEndDate(config.endDate, config.currentDate);
        clampSelectedDate();
    }


    public final void applyYearLimits() {
        // setupPicker calls this only when both years are non-zero and the start is not after the
        // end.
        wheelTimePicker.setStartYear(config.startYearIndex);
        wheelTimePicker.setEndYear(config.endYearIndex);
    }

    public final void applyCurrentDate() {
        int year;
        int month;
        int day;
        int hours;
        int minute;
        int seconds;

        Calendar calendar = Calendar.getInstance();

        // Without a startDate the wheel opens at the current system time; Calendar.MONTH is
        // zero-based, so January is passed as 0.
        if (config.startDate == null) {
            calendar.setTimeInMillis(System.currentTimeMillis());
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);

            hours = calendar.get(Calendar.HOUR_OF_DAY);
            minute = calendar.get(Calendar.MINUTE);
            seconds = calendar.get(Calendar.SECOND);
        } else {
            year = config.startDate.get(Calendar.YEAR);
            month = config
                .startDate.get(Calendar.MONTH);
            day = config.startDate.get(Calendar.DAY_OF_MONTH);

            hours = config.startDate.get(Calendar.HOUR_OF_DAY);
            minute = config.startDate.get(Calendar.MINUTE);
            seconds = config.startDate.get(Calendar.SECOND);
        }
        wheelTimePicker.setCurrentDate(year, month, day, hours, minute, seconds);
    }

    @Override
    public boolean isCyclic() {
        return config.isCyclic;
    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        String tag = (String) v.getTag();
        // Submit goes through onSubmit; cancel only forwards the click to config.clickListener
        // when one is set.
        if (tag.equals(TAG_SUBMIT)) {
            onSubmit();
        } else if (tag.equals(TAG_CANCEL)) {
            if (config.clickListener != null) {
                config.clickListener.onClick(v);
            }
        }
        // Every click dismisses, whichever tag the view carries.
        dismiss();
    }

    /**
     * Example: with endDate 2020-01-01 and currentDate 2020-12-31, a startDate of 2021-03-01 lies
     * above the range and becomes endDate, while 2020-06-01 stays. With only one bound set,
     * startDate always becomes that bound; with neither set, it is left as it is.
     */
    public final void clampSelectedDate() {
        // Both range bounds are set.
        if (config.endDate != null && config.currentDate != null) {
            // Reset startDate when it is missing or outside the endDate..currentDate range.
            if (config.startDate == null ||
                config.startDate.getTimeInMillis() < config.endDate.getTimeInMillis() ||
                config.startDate.getTimeInMillis() > config.currentDate.getTimeInMillis()) {
                // This assigns the same Calendar object, so startDate and endDate then share one
                // instance.
                config.startDate = config.endDate;
            }
        } else if (config.endDate != null) {
            config.startDate = config.endDate;
        } else if (config.currentDate != null) {
            config.startDate = config.currentDate;
        }
    }

    public final void initView(Context context) {
        // The three base-class setup calls run before any view is inflated into decorView.
        initDialog();
        initListeners();
        initPicker();
        //  根据用户自定义的Layout选择初始化View的方式
        if (config.pickerCallback == null) {
            LayoutInflater.from(context).inflate(R.layout.ts_pickerview_time, decorView);

            TextView tvTitle = (TextView) findView(R.id.tvTitle);
            RelativeLayout rvTopBar = (RelativeLayout) findView(R.id.rv_topbar);
            Button btnSubmit = (Button) findView(R.id.btnSubmit);
            Button btnCancel = (Button) findView(R.id.btnCancel);
            // The tags let the single onClick handler tell the two buttons apart.
            btnSubmit.setTag(TAG_SUBMIT);
            btnCancel.setTag(TAG_CANCEL);
            btnSubmit.setOnClickListener(this);
            btnCancel.setOnClickListener(this);
            // Empty config labels fall back to the pickerview_submit and pickerview_cancel
            // strings, and the title falls back to an empty string.
            btnSubmit.setText(TextUtils.isEmpty(config.yearLabel)
                ? context.getResources().getString(R.string.pickerview_submit)
                : config.yearLabel);
            btnCancel.setText(TextUtils.isEmpty(config.monthLabel)
                ? context.getResources().getString(R.string.pickerview_cancel)
                : config.monthLabel);
            tvTitle.setText(TextUtils.isEmpty(config.dayLabel) ? "" : config.dayLabel);
            btnSubmit.setTextColor(config.dividerColor);
            btnCancel.setTextColor(config.centerColor);
            tvTitle.setTextColor(config.outerColor);
            rvTopBar.setBackgroundColor(config.backgroundColor);
            btnSubmit.setTextSize(config.gravityCenterSize);
            btnCancel.setTextSize(config.gravityCenterSize);
            tvTitle.setTextSize(config.titleTextSize);
        } else {
            //  设置自定义头部来源View
            config.pickerCallback.onCustomLayout(
                LayoutInflater.from(context).inflate(config.layoutResId, decorView));
        }
        //  时间转轮
        View timePickerView = findView(R.id.timepicker);
        // Both layouts must contain a view with id timepicker; its background takes
        // config.centerTextColor.
        timePickerView.setBackgroundColor(config.centerTextColor);
        //  年月日时分秒显示
        setupPicker(timePickerView);
    }

    public final void setupPicker(View timepickerView) {
        // The wheel is built from config's type flags, gravity, line spacing, visible item count
        // and outer text size.
        wheelTimePicker =
            new WheelTimePicker(timepickerView, config.typeFlags, config.gravity,
                config.lineSpacing, config.itemsVisible, config.outerTextSize);
        // The change listener is installed only when a dayChangeListener is set; on each wheel
        // change it parses the current time and passes it on, logging parse failures.
        if (config.dayChangeListener != null) {
            wheelTimePicker.setOnWheelChangeListener(new PickerCallback() {
                @Override
                public void onWheelChanged() {
                    try {
                        Date date = WheelTimePicker.DATE_FORMAT
                            .parse(TimePickerView.getPicker(TimePickerView.this).getFormattedTime());
                        config.dayChangeListener.onDayChanged(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        wheelTimePicker.setCurved(config.isCurved);

        //  设置年份可选范围
        if (config.startYearIndex != 0
            && config.endYearIndex != 0
            && config.startYearIndex <= config.endYearIndex) {
            // Example: years 2000 and 2030 are applied; 2030 and 2000, or any zero, skip
            // applyYearLimits.
            applyYearLimits();
        }

        //  设置日期范围可选范围，处理开始时间/结束时间的情况
        if (config.endDate != null && config.currentDate != null) {
            // With both bounds set, an endDate later than currentDate throws; an equal or earlier
            // one is accepted.
            if (config.endDate.getTimeInMillis() > config.currentDate.getTimeInMillis()) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            } else {
                applyStartEndDate();
            }
        } else if (config.endDate != null) {
            // With only endDate set, a year below 1900 throws.
            if (config.endDate.get(Calendar.YEAR) < 1900) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            } else {
                applyStartEndDate();
            }
        } else if (config.currentDate != null) {
            // With only currentDate set, a year above 2100 throws.
            if (config.currentDate.get(Calendar.YEAR) > 2100) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[] {},
                    new byte[] {}));
            } else {
                applyStartEndDate();
            }
        } else {
            //  没有设置时间范围限制
            applyStartEndDate();
        }
        //  设置默认显示时间(如果没有设置，就以系统时间为默认时间)
        applyCurrentDate();

        //  设置年、月、日、时、分、秒的后缀(单位)
        wheelTimePicker.setLabels(config.yearText, config.monthText, config.dayText,
            config.hourText, config.minuteText, config.secondText);
        //  设置滚轮视图
        wheelTimePicker.setLayoutConfig(
            config.xOffset,
            config.yOffset,
            config.textSizeSmall,
            config.textSizeLarge,
            config.extraOffsetStart,
            config.extraOffsetEnd);
        // The remaining calls copy display settings from config onto the wheel; setDividerVisible
        // is inherited, not a wheel method.
        wheelTimePicker.setMaxItems(config.maxItems);
        wheelTimePicker.setCircular(config.isCircular);
        //设置分割线的可见性
        setDividerVisible(config.isDividerVisible);
        //  设置文字渐变
        wheelTimePicker.setTextGradient(config.isTextGradient);
        //  设置文字选中状态文字的颜色
        wheelTimePicker.setTextColorCenter(config.textColorCenter);
        //  设置风格
        wheelTimePicker.setWheelStyle(config.wheelStyle);
        //  设置行间距倍数
        wheelTimePicker.setLineSpacingMultiplier(config.lineSpacingMultiplier);
        //  设置分割线颜色
        wheelTimePicker.setDividerBaseColor(config.dividerBaseColor);
        //  字体未聚焦的颜色
        wheelTimePicker.setTextColorOut(config.textColorOut);

        wheelTimePicker.setEditable(config.isEditable);
    }

}
