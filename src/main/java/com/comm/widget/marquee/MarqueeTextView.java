/*
 * Single-line text that scrolls without stopping. The constructors force a single line, marquee
 * ellipsizing with endless repeats and horizontal scrolling. isFocused always answers true, so the
 * marquee runs without real focus or selection.
 */
package com.comm.widget.marquee;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 一直滚动的单行文字 (不需要取得焦点就跑马灯)
 */
public class MarqueeTextView extends AppCompatTextView {

    public MarqueeTextView(Context context) {
        this(context, null);
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        // Passing textViewStyle keeps the theme's default text view styling for both inflated and
        // code-created instances.
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 repeats the marquee forever.
        setMarqueeRepeatLimit(-1);
        setHorizontallyScrolling(true);
    }

    @Override
    public boolean isFocused() {
        // TextView animates a marquee only while it counts as focused or selected; always
        // answering true keeps it moving.
        return true;
    }
}
