/*
 * One settings row built from a fixed layout. The constructor inflates the layout and caches the
 * title, right text, arrow, bottom line and switch; the chained setters then change their text and
 * visibility. The switch starts hidden and the arrow shown, and showSwitch swaps them, so
 * setChecked is only visible after showSwitch. Every setter returns this, so a row can be set up
 * in one expression.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.gnweather.fuqi.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * 设置页的一行: 标题, 右侧提示文字或开关, 箭头, 底部分割线; set 方法返回自身以便连写
 */
public class SettingCommonItemView extends LinearLayout {
    private final TextView title;
    private final TextView rightText;
    private final View arrow;
    private final View bottomLine;
    private final SwitchButton switchButton;

    public SettingCommonItemView(Context context) {
        // Routes through the two-argument constructor so inflation and view lookup happen in one
        // place.
        this(context, null);
    }

    public SettingCommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // The layout is attached directly to this LinearLayout, which is why the findViewById
        // calls below can reach its views.
        LayoutInflater.from(context).inflate(R.layout.item_common_setting_layout, this, true);
        title = findViewById(R.id.tv_item_text);
        rightText = findViewById(R.id.tv_right_text);
        arrow = findViewById(R.id.arrow_ll);
        bottomLine = findViewById(R.id.bottom_line);
        switchButton = findViewById(R.id.switch_button);
        // Hidden so a plain row shows only the title and arrow until showSwitch is called.
        switchButton.setVisibility(GONE);
    }

    public SettingCommonItemView setTitle(String text) {
        title.setText(text);
        return this;
    }

    public SettingCommonItemView setShowLine(boolean show) {
        bottomLine.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /**
     * 右侧提示文字和颜色 (颜色资源)
     */
    public SettingCommonItemView setRemind(String text, int colorRes) {
        rightText.setText(text);
        // colorRes must be a color resource id, not an ARGB value, because it is resolved through
        // ContextCompat.getColor.
        rightText.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        rightText.setVisibility(VISIBLE);
        return this;
    }

    /**
     * 右侧显示开关 (不显示箭头)
     */
    public SettingCommonItemView showSwitch() {
        switchButton.setVisibility(VISIBLE);
        // The arrow and switch do not appear together; nothing in this class shows the arrow
        // again.
        arrow.setVisibility(GONE);
        return this;
    }

    public SettingCommonItemView setChecked(boolean checked) {
        switchButton.setChecked(checked);
        return this;
    }

    /**
     * Gives callers the live switch so they can attach their own change listener; this class
     * installs none.
     */
    public SwitchButton getSwitchButton() {
        return switchButton;
    }
}
