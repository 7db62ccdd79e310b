/*
 * A CustomerViewPager2 that shares nested drags with its parent. A down event blocks parent
 * interception and records the down point. Each move compares total travel on both axes and sets
 * the parent's disallow flag to whether this pager can still scroll along the dominant axis. Up
 * and cancel release the flag, and every event is then handed to the inherited dispatch.
 */
package com.comm.widget.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.StringDecoder;

public class CommonViewPager2 extends CustomerViewPager2 {

    /**
     * Down point of the current gesture, in local pixels, set on ACTION_DOWN and used by each
     * following move.
     */
    public int downX;
    public int downY;

    public CommonViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // The parent is blocked from the first event, so it cannot take the drag before
                // its direction is known.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Travel is measured from the down point rather than from the last move; equal
                // distances, including the zero-zero case, are treated as horizontal.
                int disX = Math.abs(endX - downX);
                int disY = Math.abs(endY - downY);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + downX + StringDecoder.decode(new byte[]{}, new byte[]{}) + endX);
                //判断横向 横向大于纵向
                if (disX >= disY) {
                    //判断能否滑动
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + (downX - endX) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollHorizontally(downX - endX));
                    // The scroll check result is passed straight to the parent. For example, downX
                    // 200 and endX 120 ask canScrollHorizontally(80); once the last page is
                    // reached this is false and the parent may intercept.
                    getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(downX - endX));
                } else {
                    //判断能否滑动
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + (downY - endY) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollVertically(downY - endY));
                    // A positive downY - endY, meaning the finger moved up, asks whether this view
                    // can scroll further down.
                    getParent().requestDisallowInterceptTouchEvent(canScrollVertically(downY - endY));
                }
                break;
            // Ending or cancelling the gesture restores normal interception by the parent.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // Touch handling stays with the superclass; this method only adjusts the parent's
        // interception flag.
        return super.dispatchTouchEvent(ev);
    }

}
