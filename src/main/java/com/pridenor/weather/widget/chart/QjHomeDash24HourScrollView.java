/*
 * Draws vertical divider lines across a horizontal scroll view at the hour column boundaries of
 * its content. onMeasure reads the LinearLayout inside the RelativeLayout first child, storing its
 * child count in the static hourCount (shared by all instances) and its measured width. onDraw
 * then strokes a full-height line with gridPaint at each boundary after the first.
 */
package com.pridenor.weather.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class QjHomeDash24HourScrollView extends HorizontalScrollView {

    public int contentWidth;
    public static int hourCount = 24;
    public Paint gridPaint;

    protected QjHomeDash24HourScrollView() {
        super(null);

     }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (int i = 0; i < hourCount; i++) {
            if(i!=0){
                Path mPath = new Path();

                // Integer division: content 1440 px wide with 24 hours gives 1440 / 48 × 2 = 60,
                // so lines fall at 60, 120 and so on.
                mPath.moveTo(contentWidth / (hourCount * 2) * 2 * i, 0);

                mPath.lineTo(contentWidth / (hourCount * 2) * 2 * i, getHeight());
                canvas.drawPath(mPath, gridPaint);
            }

        }
    }




    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        LinearLayout content = (LinearLayout) ((RelativeLayout) getChildAt(0)).getChildAt(0);
        hourCount = content.getChildCount();
        contentWidth = content.getMeasuredWidth();

    }
}
