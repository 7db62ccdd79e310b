/*
 * TextView that scrolls its single line as an endless marquee by always reporting that it is
 * focused, so the marquee runs without real focus, and it ignores focus changes. Both attribute
 * constructors apply the marquee settings, and the one-argument constructor delegates to the
 * two-argument one.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * @desc   : 默认获取焦点
 */
public class QjMarqueeTextView extends AppCompatTextView {

    public QjMarqueeTextView(Context context) {
        this(context, null);
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarqueeAttrs();
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarqueeAttrs();
    }

    private void initMarqueeAttrs() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.MARQUEE);//跑马灯
        setMarqueeRepeatLimit(-1);//重复滚动的次数，-1代表无限
    }


    // 只要让一个TextView具备这个属性就可以去追求他的跑马灯效果
    @Override
    public boolean isFocused() {
        // The marquee only animates while the view reports focus, so it keeps scrolling even when
        // another view actually holds focus.
        return true;
    }


    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // 忽略焦点变化，保持跑马灯效果
    }
}
