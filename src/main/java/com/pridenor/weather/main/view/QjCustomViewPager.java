/*
 * ViewPager whose swipe paging is off by default. Touch interception and touch handling both
 * return false until setScrollable(true), and canScrollHorizontally always reports false to
 * parents. Exceptions that ViewPager throws while handling touches are caught, printed and treated
 * as unhandled. Nested ViewPagers are reported as scrollable so that drags over them are left to
 * the child.
 */
package com.pridenor.weather.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class QjCustomViewPager extends ViewPager {

    private boolean scrollable = false;

    public QjCustomViewPager(@NonNull Context context) {
        super(context);
    }

    public QjCustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return false;
    }

    @Override
    public boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Any descendant ViewPager counts as able to scroll, so this pager leaves horizontal drags
        // to that child.
        if (v != this && v instanceof ViewPager) {
            return true;
        }
        return super.canScroll(v, checkV, dx, x, y);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        try {
            return super.onTouchEvent(ev);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * The flag is read on each touch event, so a change takes effect from the next event onward.
     */
    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
