/*
 * Tab indicator that never takes touch events away from its children, so tab clicks stay with the
 * title views.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 不响应拖动的 tab 指示器 (只跟随翻页, 点击由标题处理)
 */
public class NoScrollMagicIndicator extends MagicIndicator {

    public NoScrollMagicIndicator(Context context) {
        super(context);
    }

    public NoScrollMagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Always false: this container never intercepts, and every event reaches the child under
        // the finger first.
        return false;
    }
}
