/*
 * Scrolls its own content to a negative scrollY, so children appear pushed down by between
 * minOffset and maxOffset pixels. Touches go to the children until a vertical move passes the
 * touch slop. After that, onTouchEvent drags the content, clamped by moveTo, and on release snaps
 * it to the nearer rest position. Each move reports progress, and each snap reports the final
 * Status, to the single registered listener. maxOffset starts equal to minOffset, so setMaxOffset
 * must widen the range before a drag can move anything.
 */
package com.module.panorama.widget.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.gnweather.fuqi.R;

/**
 * A layout whose content slides up and down between two rest positions: opened (content at minOffset from the top)
 * and closed (content at maxOffset from the top). Dragging moves it, letting go settles at the nearer position.
 * Progress is 0 when opened and 1 when closed.
 */
public class ScrollLayout extends FrameLayout {

    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private OnScrollChangedListener listener;
    private Status currentStatus = Status.CLOSED;
    private int minOffset;
    private int maxOffset;
    private float lastY;
    private float downY;
    private boolean dragging;
    private final int touchSlop;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    public ScrollLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScrollLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The distance in pixels, scaled for screen density, that a finger may move before the
        // gesture counts as a drag.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        minOffset = getResources().getDimensionPixelOffset(R.dimen.scenic_recommend_minOffset);
        // With both ends equal, moveTo's clamp pins the content and progress stays 0.
        maxOffset = minOffset;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return currentStatus;
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        // Clamped against the current minOffset, so setMinOffset should be called first. For
        // example, with minOffset 200, setMaxOffset(150) stores 200.
        this.maxOffset = Math.max(maxOffset, minOffset);
    }

    /** The status bar's height, which the content does not scroll under. */
    public int getStateBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Looks up the platform's status_bar_height dimension by name and returns 0 when no such
        // resource is found.
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void setToOpen() {
        // Negative because scrollTo moves content opposite to the scroll value: a scrollY of
        // -minOffset shows the content minOffset pixels lower.
        moveTo(-minOffset);
        finish(Status.OPENED);
    }

    public void setToClosed() {
        moveTo(-maxOffset);
        finish(Status.CLOSED);
    }

    public void scrollToOpen() {
        // Jumps at once with no animation, exactly as setToOpen does.
        setToOpen();
    }

    public void scrollToClose() {
        setToClosed();
    }

    private void finish(Status status) {
        currentStatus = status;
        if (listener != null) listener.onScrollFinished(status);
    }

    private void moveTo(int y) {
        // With minOffset 100 and maxOffset 600, the allowed scrollY range is -600 to -100.
        int top = -maxOffset, bottom = -minOffset;
        y = Math.max(top, Math.min(bottom, y));
        scrollTo(0, y);
        if (listener != null) {
            float range = maxOffset - minOffset;
            // In that example, y -100 gives 0, y -350 gives 250/500 = 0.5 and y -600 gives 1. The
            // int difference is converted to float before dividing.
            listener.onScrollProgressChanged(range <= 0 ? 0f : (-minOffset - y) / range);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // lastY is set here as well because the move that crosses the slop is not passed
                // to onTouchEvent. The first drag delta is therefore measured from the down point,
                // and the slop distance is not lost.
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical distance from the down point counts, so horizontal moves never
                // start a drag.
                if (Math.abs(ev.getY() - downY) > touchSlop) dragging = true;
                break;
            default:
                break;
        }
        // Returning true takes the rest of the gesture away from the touched child, which receives
        // a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // Claims the gesture when no child took the down event, so later moves arrive
                // here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving down by 30 pixels lowers scrollY by 30, which pushes the content
                // 30 pixels further down. The int cast drops fractional pixels on each event.
                moveTo(getScrollY() - (int) (ev.getY() - lastY));
                lastY = ev.getY();
                // Reports the content's distance from the top, for example 350 when scrollY is
                // -350.
                if (listener != null) listener.onChildScroll(-getScrollY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // Snaps to the nearer end using integer division. With offsets 100 and 600 the
                // midpoint is 350, so a content top of 349 opens and 350 closes.
                if (-getScrollY() < (minOffset + maxOffset) / 2) setToOpen();
                else setToClosed();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }
}
