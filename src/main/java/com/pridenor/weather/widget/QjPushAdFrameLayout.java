/*
 * A CardView that watches touches passing to its children and reports an upward swipe through
 * SwipeCallback. The press point is recorded on ACTION_DOWN. Each ACTION_MOVE compares the current
 * point with that press point. A move that is mainly vertical, upward and at least 30 px long
 * triggers the callback and claims the gesture. All other events go to the default CardView
 * handling.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import unnamed.StringDecoder;

public class QjPushAdFrameLayout extends CardView {

    private static final String TAG = unnamed.StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * The threshold is 30 raw pixels, not dp, so the swipe needed is physically shorter on denser
     * screens.
     */
    private final int verticalMinDistance = 30;
    public float x1 = 0;
    public float x2 = 0;
    public float y1 = 0;
    public float y2 = 0;
    private SwipeCallback mCallbackTouch = null;

    public QjPushAdFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjPushAdFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                //当手指按下的时候
                x1 = ev.getX();
                y1 = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //当手指移动的时候
                x2 = ev.getX();
                y2 = ev.getY();
                // The deltas are measured from the ACTION_DOWN point and not from the previous
                // move, so small moves add up until one passes the threshold.
                float x = x2 - x1;
                float y = y2 - y1;
                Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + x + StringDecoder.decode(new byte[]{}, new byte[]{}) + y);
                // Ties go to this branch, so a move exactly diagonal never counts as a swipe.
                if (Math.abs(x) >= Math.abs(y)) {
                    //如果X轴位移大于Y轴位移，因为这里只有上下滑动，不能左右滑动，所以不用处理
                } else if (y < 0 && Math.abs(y) >= verticalMinDistance) {
                    //向上滑动
                    if (null != mCallbackTouch) {
                        mCallbackTouch.onSwipeUp(true);
                    }
                    // Returning true intercepts the gesture: children get ACTION_CANCEL and later
                    // events go to this view's onTouchEvent. Because of that, the callback fires
                    // at most once per gesture.
                    return true;
                }
                break;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    public void setCallbackTouch(SwipeCallback _SwitchCallback) {
        // Passing null removes the listener. Swipes are still intercepted without one.
        mCallbackTouch = _SwitchCallback;
    }

    public interface SwipeCallback {
        void onSwipeUp(boolean isPush);
    }
}
