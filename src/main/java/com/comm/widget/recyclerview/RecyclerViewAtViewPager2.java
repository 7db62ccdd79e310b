/*
 * Resolves drag conflicts between this RecyclerView and a scrolling parent, such as a ViewPager2,
 * by deciding on every touch event whether the parent may intercept. A down event blocks the
 * parent, and the down point is recorded. Each move compares the total travel since that point on
 * both axes and keeps the parent blocked only while the list can still scroll further along the
 * dominant axis. Up and cancel give control back to the parent, and every event still reaches the
 * normal RecyclerView handling.
 */
package com.comm.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.StringDecoder;

public class RecyclerViewAtViewPager2 extends RecyclerView {

    /**
     * Down-point coordinates in this view's local pixels, written on ACTION_DOWN and read by every
     * later ACTION_MOVE of the same gesture.
     */
    private int startX;
    private int startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();
                // Blocking at once keeps the parent from stealing the gesture before the first
                // move shows which way the finger is heading.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                // Distances are measured from the down point, not from the previous move, so the
                // dominant axis reflects the whole drag so far; a tie, including zero on both
                // axes, counts as horizontal.
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + startX + StringDecoder.decode(new byte[]{}, new byte[]{}) + endX);
                //判断横向 横向大于纵向
                if (disX >= disY) {
                    //判断能否滑动
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (startX - endX) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollHorizontally(startX - endX));
                    // The direction is startX - endX, so a finger moving left gives a positive
                    // value and asks about scrolling toward the end. For example, start 100 and
                    // end 60 give 40; if the list is already at its last item this is false and
                    // the parent may take over and page.
                    if (canScrollHorizontally(startX - endX)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        // Clearing the flag lets the parent intercept this same gesture once the
                        // list has reached its edge in the drag direction.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    //判断能否滑动
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (startY - endY) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollVertically(startY - endY));
                    // Same rule on the vertical axis, where a positive startY - endY asks whether
                    // the list can scroll further down its content.
                    if (canScrollVertically(startY - endY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            // The disallow flag is cleared at the end of the gesture so that the next gesture
            // starts with normal parent interception.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        // The flag changes only steer the parent; dispatch itself is always delegated, so the list
        // scrolls as usual.
        return super.dispatchTouchEvent(ev);
    }

}
