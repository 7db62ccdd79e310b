/*
 * Has the same API as QjCommTipsView, but as a relative layout with a separate backgroundView that
 * receives the background resource, so the background can be sized apart from the text and icon.
 * The three view fields are not assigned in this class and must be set before the setters run.
 */
package com.pridenor.weather.comm;

import android.graphics.drawable.Drawable;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.applog.tracker.Tracker;
import com.pridenor.weather.main.view.QjMarqueeTextView;

import unnamed.LocaleHelper;
import unnamed.StringDecoder;

public class QjCommTipsViewBak extends RelativeLayout implements View.OnClickListener {

    public QjMarqueeTextView textView;
    public ImageView iconView;
    public View backgroundView;

    public ImageView getIconView() {
        return iconView;
    }

    public TextView getTextView() {
        return textView;
    }

    public void setBackgroud(int resId) {
        // Only backgroundView changes; the layout's own background is left as it was.
        backgroundView.setBackgroundResource(resId);
    }

    public void setDesc(String desc) {
        textView.setText(desc);
    }

    public void setDescSize(int descSize) {
        // The size is read as dp, not sp, so the user's font scale has no effect; the log records
        // the pixel size.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, descSize);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + textView.getTextSize());
    }

    /**
     * 设置控件字体类型
     **/
    public void setFont(LocaleHelper.FontType fontType) {
        LocaleHelper.applyFont(textView, fontType);
    }

    public void setIcon(int resId) {
        iconView.setImageResource(resId);
    }

    public void setIconVisible(int visible) {
        // Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
        iconView.setVisibility(visible);
    }

    public void setIcon(Drawable drawable) {
        iconView.setImageDrawable(drawable);
    }

    @Override
    public void onClick(View v) {
        // The click is only reported to the tracker.
        Tracker.onClick(v);
    }

    protected QjCommTipsViewBak() {
        super(null);
    }
}
