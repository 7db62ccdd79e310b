/*
 * Draws undashed vertical separator lines across a horizontal scroll container, spaced by a column
 * count and content width that onMeasure reads from a fixed RelativeLayout, LinearLayout,
 * LinearLayout child chain. columnCount is static, starts at 15, and is shared by every instance.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class QjDashHorizontalScrollView extends HorizontalScrollView {
    public int contentWidth;
    public Paint linePaint;
    public static int columnCount = 15;

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        for(int i = 0; i < columnCount; ++i) {
            if (i != 0) {
                Path path = new Path();
                // Spacing is contentWidth / (2 × columnCount) × 2 in integer arithmetic; 900px
                // over 15 columns gives 60px, with lines at 60 through 840.
                path.moveTo((float)(this.contentWidth / (2 * columnCount) * 2 * i), 0.0F);
                path.lineTo((float)(this.contentWidth / (2 * columnCount) * 2 * i), (float)this.getHeight());
                canvas.drawPath(path, this.linePaint);
            }
        }

    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The child chain must match exactly, or the casts throw ClassCastException.
        RelativeLayout relativeLayout = (RelativeLayout)this.getChildAt(0);
        LinearLayout layout = (LinearLayout)relativeLayout.getChildAt(0);
        LinearLayout inLayout = (LinearLayout)layout.getChildAt(0);
        columnCount = inLayout.getChildCount();
        this.contentWidth = layout.getMeasuredWidth();
    }

    public QjDashHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the stroke style is set, so the colour and width stay at the Paint defaults.
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.STROKE);
    }
}
