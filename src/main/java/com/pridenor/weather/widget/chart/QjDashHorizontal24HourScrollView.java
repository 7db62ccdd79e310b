/*
 * Draws dashed vertical separator lines across a horizontal scroll container, one between each
 * pair of columns. onMeasure reads the column count and content width from a fixed child chain of
 * RelativeLayout, then LinearLayout, then LinearLayout, and onDraw spaces the lines evenly using
 * those two values. hourCount is static, so every instance shares the count from the most recent
 * measure.
 */
package com.pridenor.weather.widget.chart;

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

public class QjDashHorizontal24HourScrollView extends HorizontalScrollView {
    public final Paint linePaint;
    public int contentWidth;
    public static int hourCount = 24;
    public final float density;

    public QjDashHorizontal24HourScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.density = context.getResources().getDisplayMetrics().density;
        this.linePaint = new Paint();
        this.linePaint.reset();
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth(1.0F * this.density + 0.5F);
        this.linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // Dashes are 4px long with 4px gaps, and the line is 1dp wide plus 0.5px.
        this.linePaint.setPathEffect(new DashPathEffect(new float[]{4.0F, 4.0F}, 0.0F));
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Lines go at multiples of contentWidth / (2 × count) × 2 using integer division; 1210px
        // over 24 columns gives 25, so every 50px, and the leftover 10px is dropped.
        for(int i = 0; i < hourCount; ++i) {
            if (i != 0) {
                Path path = new Path();
                path.moveTo((float)(this.contentWidth / (2 * hourCount) * 2 * i), 0.0F);
                path.lineTo((float)(this.contentWidth / (2 * hourCount) * 2 * i), (float)this.getHeight());
                canvas.drawPath(path, this.linePaint);
            }
        }

    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The first child must be a RelativeLayout whose first child is a LinearLayout with a
        // LinearLayout row first; any other type throws ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout)this.getChildAt(0);
        LinearLayout contentLayout = (LinearLayout)relativeLayout.getChildAt(0);
        LinearLayout rowLayout = (LinearLayout)contentLayout.getChildAt(0);
        hourCount = rowLayout.getChildCount();
        this.contentWidth = contentLayout.getMeasuredWidth();
    }
}
