/*
 * Gives a RelativeLayout the same forwarding as the other ad containers: attach, detach, window
 * visibility and focus changes go to one ViewStatusListener after RelativeLayout has handled them.
 * Nothing is queued while no listener is set, so a listener set after attaching misses that
 * attach.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

import unnamed.ViewStatusListener;

/**
 * 放广告的 RelativeLayout: 把挂上/离开窗口、窗口可见性和焦点的变化告诉监听者 (用于曝光计时和刷新)
 */
public class AdRelativeLayoutContainer extends RelativeLayout {
    /**
     * Holds one listener at most; a second setViewStatusListener call drops the first.
     */
    private ViewStatusListener viewStatusListener;

    public AdRelativeLayoutContainer(Context context) {
        super(context);
    }

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdRelativeLayoutContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Passing null here silences all four callbacks.
     */
    public void setViewStatusListener(ViewStatusListener listener) {
        this.viewStatusListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewStatusListener != null) {
            viewStatusListener.onAttachToWindow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (viewStatusListener != null) {
            viewStatusListener.onDetachFromWindow();
        }
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowVisibilityChanged(visibility);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Focus belongs to the whole window, not this view, so it also changes when another
        // window, such as a dialog, takes focus.
        super.onWindowFocusChanged(hasWindowFocus);
        if (viewStatusListener != null) {
            viewStatusListener.onWindowFocusChanged(hasWindowFocus);
        }
    }
}
