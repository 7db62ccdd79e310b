/*
 * A plain holder of settings for a wheel picker. Every field is public, and the values below are
 * defaults. The constructor only picks the layout resource. Java runs all field initialisers in
 * textual order before the constructor body, wherever the constructor appears. So the alias fields
 * at the end copy the values their sources hold at that moment, and they do not stay linked to
 * later changes.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.comm.widget.timepick.wheel.view.WheelView;
import com.gnweather.fuqi.R;

import java.util.Calendar;

public class PickerConfig {

    public Context context;

    /**
     * Six flags; the first three are on by default.
     */
    public boolean[] type = new boolean[]{true, true, true, false, false, false};
    public int gravity = Gravity.CENTER;
    public int leftGravity = Gravity.LEFT;
    public int rightGravity = Gravity.RIGHT;
    public String yearText, monthText, dayText, hourText, minuteText, secondText;
    public int yearOffset, monthOffset, dayOffset, hourOffset, minuteOffset, secondOffset;

    public DayChangeListener dayChangeListener;
    public PickerTimeCallback pickerCallback;

    public int startYear;
    public int endYear;

    public Calendar startDate;
    public Calendar endDate;

    public Calendar currentDate;
    public String yearLabel, monthLabel,dayLabel;
    /**
     * Colours are ARGB ints, so the leading ff is full opacity.
     */
    public int confirmColor = 0xff057dff;
    public int cancelColor = 0xff057dff;
    public int titleColor = 0xff000000;
    public View.OnClickListener clickListener;
    public boolean isCyclic = false;
    public boolean isDialogMode;
    public TimeSelectListener timeSelectListener;
    public ViewGroup decorView;
    public int layoutResId;

    public boolean isLunar = false;

    public boolean isCenterLabel = false;
    public boolean isDrawGlow = false;

    /**
     * 是否显示分隔符
     */
    public boolean isShowDivider = false;

    /**
     * A pickerType of 1 selects the options layout; any other value selects the time layout.
     */
    public PickerConfig(int pickerType) {
        if(pickerType == 1)
            this.layoutResId = R.layout.ts_pickerview_options;
        else
            this.layoutResId = R.layout.ts_pickerview_time;
    }

    /**
     * 条目间距倍数
     */
    public float lineSpacingMultiplier = 1.6f;

    /**
     * 显示蒙层和中间线
     */
    public boolean isDividerVisible = true;
    /**
     * 背景颜色
     */
    public int backgroundColor = 0xffffffff;
    /**
     * 中间颜色
     */
    public int centerColor = 0xfff5f5f5;
    /**
     * 局中
     */
    public int gravityCenterSize = Gravity.CENTER;
    /**
     * 中心文字字体大小
     */
    public int centerTextSize = 18;
    /**
     * 其他选项字体大小
     */
    public int outerTextSize = 18;
    /**
     * 分割线颜色
     */
    public int dividerBaseColor = 0xffa8a8a8;
    /**
     * 字体颜色
     */
    public int textColorOut = 0xff2a2a2a;
    /**
     * This default is 0xffd5d5d5, a light grey.
     */
    public int textColorCenter = 0xffd5d5d5;
    public int textColorFocus = 0xffffffff;

    public Typeface typeface = Typeface.MONOSPACE;//字体样式

    public WheelView.Style wheelStyle = WheelView.Style.DEFAULT;

    /**
     * 显示多少个item
     */
    public int maxItems = 9;

    public boolean isCircular = false;
    /**
     * 是否可编辑
     */
    public boolean isEditable = false;

    public boolean isGradient = false;

    // The names TimePickerView reads (set by TimePickerBuilder), first as the options above.
    public boolean[] typeFlags = type;
    /**
     * startYear and endYear have no initialiser, so both copies start at 0 and do not follow later
     * assignments.
     */
    public int startYearIndex = startYear, endYearIndex = endYear;
    /**
     * These take snapshots: dividerColor is 0xff057dff, outerColor is 0xff000000 and
     * centerTextColor is 0xffffffff, whatever their sources are set to later.
     */
    public int dividerColor = confirmColor, outerColor = titleColor, titleTextSize = 18, centerTextColor = backgroundColor;
    public int xOffset, yOffset, textSizeSmall, textSizeLarge, extraOffsetStart, extraOffsetEnd;
    /**
     * This is 9 at construction; changing maxItems afterwards does not update it.
     */
    public int lineSpacing, itemsVisible = maxItems;
    /**
     * Both start false, copied from isLunar and isGradient at initialisation.
     */
    public boolean isCurved = isLunar, isTextGradient = isGradient;
}
