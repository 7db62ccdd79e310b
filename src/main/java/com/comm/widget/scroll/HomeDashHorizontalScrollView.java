/*
 * A horizontal scroll view that applies the same drag arbitration as its nested lists and reports
 * whether its content extends past the right edge. On each draw it tells an optional listener
 * whether more than 20dp of content remains hidden to the right. On each measure it reads the row
 * of items: the view must hold a RelativeLayout whose second child is a LinearLayout. It stores
 * that row's item count in a static field shared by all instances and the row's width in an
 * instance field. A dashed stroke paint is prepared at construction from the display density and a
 * color resource.
 */
package com.comm.widget.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.gnweather.fuqi.R;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

public class HomeDashHorizontalScrollView extends HorizontalScrollView {

    /**
     * Display density, used to turn the stroke width from dp into pixels.
     */
    public final float density;
    public final Paint dashPaint;
    /**
     * Down point of the current gesture, in local pixels, compared against every later move.
     */
    public int downX;
    public int downY;
    public OnBackgroundShowListener backgroundShowListener;
    /**
     * Static, so it is shared by every instance and holds the count from whichever instance
     * measured last; it stays 15 until the first measure.
     */
    public static int childCount = 15;
    /**
     * Measured width of the inner LinearLayout row, updated on every measure pass.
     */
    public int contentWidth;

    public HomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dashPaint = new Paint();
        dashPaint.reset();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        // Half a dp: at density 2 the stroke is 1px wide.
        dashPaint.setStrokeWidth(0.5f * density);
        dashPaint.setColor(getResources().getColor(R.color.color_B2BBD0));
        // Dashes of 4px drawn and 4px skipped, with no phase offset; these lengths are in pixels
        // and do not scale with density.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    /**
     * Requires a first child, which must already be measured. For example, content width 1200,
     * scrollX 300, view width 800 and 20dp equal to 40px at density 2 compare 1200 > 1140, so the
     * result is true.
     */
    public final boolean hasOverflowRight() {
        View childAt = getChildAt(0);
        int contentWidth = childAt.getMeasuredWidth();
        return contentWidth > getScrollX() + getWidth() + DensityUtils.dpToPx(getContext(), 20.0F);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                // Claims the gesture on down until the first move shows whether this view can
                // scroll in the drag direction.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - downX);
                int disY = Math.abs(endY - downY);
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + downX + StringDecoder.decode(new byte[]{}, new byte[]{}) + endX);
                //判断横向 横向大于纵向
                if (disX >= disY) {
                    //判断能否滑动
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (downX - endX) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollHorizontally(downX - endX));
                    // A positive downX - endX (finger moved left) asks whether the content can
                    // scroll further right; at the right end this is false and the parent may
                    // intercept.
                    if (canScrollHorizontally(downX - endX)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    //判断能否滑动
                    Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (downY - endY) + StringDecoder.decode(new byte[]{}, new byte[]{}) + canScrollVertically(downY - endY));
                    if (canScrollVertically(downY - endY)) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    } else {
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            // Up and cancel clear the flag so that the parent intercepts normally on the next
            // gesture.
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The listener is read into a local so the null check and the call use the same reference.
        OnBackgroundShowListener listener = this.backgroundShowListener;
        if (listener != null) {
            // Runs on every draw, including each frame of a scroll, so the listener may get the
            // same value many times in a row.
            listener.onBackgroundShow(hasOverflowRight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Casts throw if the first child is not a RelativeLayout or if its second child is not a
        // LinearLayout; a missing child causes a null dereference.
        RelativeLayout childAt = (RelativeLayout) getChildAt(0);
        LinearLayout childAt1 = (LinearLayout) childAt.getChildAt(1);
        // These values are read after super.onMeasure, so the row's measured width is current for
        // this pass.
        childCount = childAt1.getChildCount();
        contentWidth = childAt1.getMeasuredWidth();
    }

    /**
     * Only one listener is kept; passing null stops the overflow reports.
     */
    public void setOnBackgroundShowListener(OnBackgroundShowListener backgroundShowListener) {
        this.backgroundShowListener = backgroundShowListener;
    }

    /**
     * Receives true while content extends more than 20dp past the right edge, and false otherwise.
     */
    public interface OnBackgroundShowListener {
        void onBackgroundShow(boolean isShow);
    }

}
