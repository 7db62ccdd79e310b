/*
 * Implements a card container that watches touches headed for its children and takes over an
 * upward swipe. ACTION_DOWN records the start point, and each ACTION_MOVE measures the offset from
 * it. Once the movement is mainly vertical, upward and at least 30 px long, the registered
 * callback is told and the gesture is intercepted, so the children receive a cancel.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

public class QjPushAdFrameLayout extends CardView {

    /**
     * Minimum upward travel in pixels, compared with the raw difference of event coordinates.
     */
    private final int verticalMinDistance = 30;
    public float x1 = 0, x2 = 0;
    public float y1 = 0, y2 = 0;

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private QjPushAdFrameLayout.TouchCallback mCallbackTouch = null;

    public interface TouchCallback {
        void onSwipeUp(boolean isUp);
    }

    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                y1 = ev.getY();
                break;

            case MotionEvent.ACTION_MOVE:
                x2 = ev.getX();
                y2 = ev.getY();
                float xDistance = x2 - x1;
                float yDistance = y2 - y1;


                //判断是否为垂直方向移动
                if (Math.abs(xDistance) >= Math.abs(yDistance)) {
                    return super.onInterceptTouchEvent(ev);
                }

                // Example: DOWN at y=200, then MOVE at y=160 with a 5 px horizontal change gives
                // yDistance -40, whose size is at least 30, so the gesture is intercepted.
                if (yDistance < 0 && Math.abs(yDistance) >= verticalMinDistance) {

                    if (mCallbackTouch != null) {
                        mCallbackTouch.onSwipeUp(true);
                    }

                    //拦截向上滑动事件
                    return true;
                }
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * Passing null removes the callback; qualifying upward swipes are still intercepted without
     * one.
     */
    public void setCallbackTouch(QjPushAdFrameLayout.TouchCallback callbackTouch) {
        this.mCallbackTouch = callbackTouch;
    }


}
