/*
 * A push setting row that inflates its layout into itself and looks up its six child views once,
 * in the constructor. Each setter changes one part and returns this, so a row can be set up in one
 * chain, e.g. setContent(...).setBottomText(...).setSwitchChecked(true). getSwitchButton hands out
 * the switch so callers can attach their own listener.
 */
package com.component.modifycity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.DrawableRes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gnweather.fuqi.R;
import com.kyleduo.switchbutton.SwitchButton;

/** A push setting of the settings tab (item_common_setting_layout_two): icon, title, description, city and a switch. */
public class QjPushSettingItemView extends FrameLayout {
    private final View bottomLine;
    private final ImageView ivLeftRemind;
    private final SwitchButton switchButton;
    private final TextView tvCityName;
    private final TextView tvItemDes;
    private final TextView tvItemText;

    public QjPushSettingItemView(Context context) {
        this(context, null);
    }

    /**
     * The layout must contain all six ids. A missing one leaves its final field null, and the
     * setter that uses it then throws a NullPointerException.
     */
    public QjPushSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated layout a child of this FrameLayout.
        LayoutInflater.from(context).inflate(R.layout.item_common_setting_layout_two, this, true);
        bottomLine = findViewById(R.id.bottom_line);
        ivLeftRemind = findViewById(R.id.iv_left_remind);
        switchButton = findViewById(R.id.switch_button);
        tvCityName = findViewById(R.id.tv_city_name);
        tvItemDes = findViewById(R.id.tv_item_des);
        tvItemText = findViewById(R.id.tv_item_text);
    }

    /**
     * icon must be a drawable resource id. The three views are always set together, so pass all
     * three values even to change one.
     */
    public QjPushSettingItemView setContent(String title, String description, @DrawableRes int icon) {
        tvItemText.setText(title);
        tvItemDes.setText(description);
        ivLeftRemind.setImageResource(icon);
        return this;
    }

    /** The city the push is for. */
    public QjPushSettingItemView setBottomText(String text) {
        tvCityName.setText(text);
        return this;
    }

    /** Whether the row keeps its bottom padding and line. */
    public QjPushSettingItemView setNoDrawingPaddingBottom(boolean draw) {
        // true shows the line; false makes it GONE, so it takes no space.
        bottomLine.setVisibility(draw ? VISIBLE : GONE);
        return this;
    }

    public QjPushSettingItemView setSwitchChecked(boolean checked) {
        // SwitchButton is a CompoundButton, so setChecked fires any listener already attached; set
        // the state before attaching one if that matters.
        switchButton.setChecked(checked);
        return this;
    }

    public SwitchButton getSwitchButton() {
        return switchButton;
    }
}
