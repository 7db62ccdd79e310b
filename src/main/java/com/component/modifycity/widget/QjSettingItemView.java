/*
 * A settings row whose right side is text with an arrow, or a switch. The constructor inflates the
 * layout into itself, finds seven children and hides the switch and the red dot, so a new row
 * shows the title, the right text and the arrow. Each setter changes its own views and returns
 * this for chaining. setSwitchChecked is the one call that changes the row's form: after it, the
 * arrow group stays hidden for the life of the view.
 */
package com.component.modifycity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gnweather.fuqi.R;
import com.kyleduo.switchbutton.SwitchButton;

/** A row of the settings tab (item_common_setting_layout): a title, and on the right a text, an arrow or a switch. */
public class QjSettingItemView extends FrameLayout {
    private final LinearLayout arrowLl;
    private final View bottomLine;
    private final ImageView ivRemindRed;
    private final TextView ivRightArrow;
    private final SwitchButton switchButton;
    private final TextView tvItemText;
    private final TextView tvRightText;

    public QjSettingItemView(Context context) {
        this(context, null);
    }

    public QjSettingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.item_common_setting_layout, this, true);
        arrowLl = findViewById(R.id.arrow_ll);
        bottomLine = findViewById(R.id.bottom_line);
        ivRemindRed = findViewById(R.id.iv_remind_red);
        ivRightArrow = findViewById(R.id.iv_right_arrow);
        switchButton = findViewById(R.id.switch_button);
        tvItemText = findViewById(R.id.tv_item_text);
        tvRightText = findViewById(R.id.tv_right_text);
        // Both start hidden: a row gets a switch only through setSwitchChecked and a dot only
        // through setRightVisible.
        switchButton.setVisibility(GONE);
        ivRemindRed.setVisibility(GONE);
    }

    public QjSettingItemView setLeftText(String text) {
        tvItemText.setText(text);
        return this;
    }

    /**
     * color is a resource id that ContextCompat resolves against this view's context. A raw ARGB
     * value throws Resources.NotFoundException unless it happens to match a real id.
     */
    public QjSettingItemView setRightText(String text, @ColorRes int color) {
        tvRightText.setText(text);
        tvRightText.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    /**
     * Toggles only the arrow; the group that holds it is hidden separately by setSwitchChecked.
     */
    public QjSettingItemView setRightImageShow(boolean show) {
        ivRightArrow.setVisibility(show ? VISIBLE : GONE);
        return this;
    }

    /** The red reminder dot on the right. */
    public QjSettingItemView setRightVisible(boolean visible) {
        ivRemindRed.setVisibility(visible ? VISIBLE : GONE);
        return this;
    }

    /** The first row of its group. */
    public QjSettingItemView setFirst() {
        return this;
    }

    /** The last row of its group: its bottom line shows when asked. */
    public QjSettingItemView setLast(boolean showBottomLine) {
        bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
        return this;
    }

    /** A switch row: the switch replaces the arrow. */
    public QjSettingItemView setSwitchChecked(boolean checked) {
        // Shows the switch and hides arrowLl on every call, and no setter shows arrowLl again. A
        // later setRightImageShow(true) only changes the arrow inside the hidden group.
        switchButton.setVisibility(VISIBLE);
        arrowLl.setVisibility(GONE);
        switchButton.setChecked(checked);
        return this;
    }

    public SwitchButton getSwitchButton() {
        return switchButton;
    }
}
