/*
 * Horizontal scroll container that draws dashed vertical separators between the columns of its
 * content. onMeasure reads the column count and width from a LinearLayout that is the second child
 * of the RelativeLayout inside the scroll view. onDraw then draws columnCount - 1 lines spanning
 * the view height, one at each inner column boundary. That child structure is required, or the
 * casts fail during measure.
 */
package com.pridenor.weather.business.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import unnamed.StringDecoder;

public class QjHomeDashHorizontalScrollView extends HorizontalScrollView {

    public final float density;
    public final Paint dashPaint;
    /**
     * Static, so all instances share it; each measure pass overwrites it.
     */
    public static int columnCount = 15;
    public int contentWidth;

    public QjHomeDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        dashPaint = new Paint();
        dashPaint.reset();
        dashPaint.setAntiAlias(true);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1 * density + 0.5f);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < columnCount; i++) {
            // No line is drawn at the left edge, so columnCount columns produce columnCount - 1
            // separators.
            if (i != 0) {
                Path path = new Path();
                // Integer arithmetic: a width of 900 with 15 columns gives 900 / 30 = 30, so the
                // lines fall at 60, 120, ..., 840.
                path.moveTo(contentWidth / (columnCount * 2) * 2 * i, 0f);
                path.lineTo(contentWidth / (columnCount * 2) * 2 * i, getHeight());
                canvas.drawPath(path, dashPaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Expects child 0 to be a RelativeLayout with a LinearLayout at index 1. Its measured
        // width is read after super.onMeasure has measured it.
        LinearLayout view = (LinearLayout) ((RelativeLayout) getChildAt(0)).getChildAt(1);
        columnCount = view.getChildCount();
        contentWidth = view.getMeasuredWidth();
    }
}
