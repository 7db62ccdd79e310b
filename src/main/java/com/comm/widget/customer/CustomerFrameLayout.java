/*
 * Layout that can hold back every touch from its children on demand. Callers switch the flag with
 * setInterceptTouch, and onInterceptTouchEvent reads it on every event. The default is false, so
 * the layout acts as a plain FrameLayout until told otherwise.
 */
package com.comm.widget.customer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * 可暂时拦下触摸的容器 (内容加载中不让点击)
 */
public class CustomerFrameLayout extends FrameLayout {
    /**
     * Read on each intercept check, so it can be toggled at any moment without a relayout or
     * redraw.
     */
    private boolean interceptTouch;

    public CustomerFrameLayout(Context context) {
        super(context);
    }

    public CustomerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptTouch(boolean intercept) {
        this.interceptTouch = intercept;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When true, new events go to this layout's own onTouchEvent instead of the child under
        // the finger; when false, FrameLayout's normal decision applies.
        return interceptTouch || super.onInterceptTouchEvent(ev);
    }
}
