/*
 * A frame layout that reports touch activity to an optional listener before the normal dispatch.
 * Down and move events call onTouchDown; up and cancel events call onTouchUp. Events are never
 * consumed or changed here, so children still receive every event.
 */
package com.comm.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FloatAdLayout extends FrameLayout {

    public FloatTouchListener touchListener = null;

    public FloatAdLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction is compared against the plain constants, so secondary-pointer down and up
        // actions match no case and are not reported.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
            // During a drag, onTouchDown fires once for every move event, not just once.
            case MotionEvent.ACTION_MOVE:
                if (null != touchListener) {
                    touchListener.onTouchDown();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (null != touchListener) {
                    touchListener.onTouchUp();
                }
                break;
        }
        // The result of the normal dispatch is returned unchanged.
        return super.dispatchTouchEvent(ev);
    }

    public interface FloatTouchListener {
        void onTouchDown();

        void onTouchUp();
    }

    public void setFloatTouchListener(FloatTouchListener touchListener) {
        // Passing null stops all reporting.
        this.touchListener = touchListener;
    }
}
