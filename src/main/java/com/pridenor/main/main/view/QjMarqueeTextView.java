/*
 * Shows text as a single-line marquee that scrolls without end, even when the view has no real
 * focus. Every constructor ends in initMarqueeAttrs, and isFocused always answers true, because
 * TextView only runs its marquee for a focused view.
 */
package com.pridenor.main.main.view;

import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

//跑马灯效果,必须有这个类，MarqueeTextView.isFocused 一直为true时跑马灯效果才会生效。
public class QjMarqueeTextView extends androidx.appcompat.widget.AppCompatTextView {

    /**
     * Chains to the two-argument constructor, so initMarqueeAttrs runs on this path too.
     */
    public QjMarqueeTextView(Context context) {
        this(context, null);
    }

    //初始化跑马灯的属性
    private void initMarqueeAttrs() {
        //获取焦点
        setFocusable(true);
        //在触摸模式下获得焦点
        setFocusableInTouchMode(true);
        //单行显示
        setSingleLine();
        //超出部分一截断形式开始跑马灯走动，而且不中断
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        //跑马灯运动次数：-1代表无限次数运动
        setMarqueeRepeatLimit(-1);
    }

    @Override
    public boolean isFocused() {
        //欺骗android系统控件，以为一直拿到焦点啦。
        return true;
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initMarqueeAttrs();
    }

    public QjMarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initMarqueeAttrs();
    }

    /**
     * Does not call super, so TextView's own focus handling never runs and a loss of focus does
     * not reach it.
     */
    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // 欺骗系统
    }
}
