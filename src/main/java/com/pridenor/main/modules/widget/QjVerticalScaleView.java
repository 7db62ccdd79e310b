/*
 * Draws a vertical ruler of tick marks with numeric labels near the right edge of the view.
 * onMeasure fixes the size and derives pixelsPerStep from the height. setMin, setMax, setInterval
 * and setTextOffset must be called before drawing. onDraw then walks every value from min to max
 * inclusive, drawing a longer tick and a label at each multiple of interval.
 */
package com.pridenor.main.modules.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.gnweather.fuqi.R;
import com.pridenor.main.app.QjMainApp;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

public class QjVerticalScaleView extends View {

    public Context context;
    public int number;
    /**
     * Divisor for labelled ticks; onDraw takes i % interval, so it must be non-zero before the
     * first draw.
     */
    public int interval;
    public int majorTickLength;
    public int minorTickLength;
    public Paint textPaint;
    public Paint linePaint;
    public int viewWidth;
    public int viewHeight;
    /**
     * Vertical spacing between consecutive values, recomputed on every measure.
     */
    public int pixelsPerStep;
    public int currentNumber;
    public int tickMargin;
    public int textOffset;

    /**
     * Inclusive range of values drawn, so onDraw loops maxValue - minValue + 1 times.
     */
    public int minValue;
    public int maxValue;


    public QjVerticalScaleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        textPaint = new Paint();
        linePaint = new Paint();
    }

    public void setMin(int min) {
        this.minValue = min;
    }

    public void setMax(int max) {
        this.maxValue = max;
    }

    public void setTextOffset(int textOffset) {
        this.textOffset = textOffset;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int measuredWidth = getMeasuredWidth();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + minValue);
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + maxValue);
        // Draw the scale and numbers
        for (int i = minValue; i < maxValue + 1; i++) {

            textPaint.setColor(getResources().getColor(R.color.white));
            linePaint.setColor(getResources().getColor(R.color.white));
            int height = minorTickLength;
            // 展示数字
            if (i % interval == 0) {
                height = majorTickLength;
                // Each value sits one step lower, after a 15 px top offset: with min 0 and
                // pixelsPerStep 20, value 5 lands at y=115.
                int temp = (i - minValue) * pixelsPerStep + 15;
                if (temp > 0 || temp < viewHeight) {

                    int x = 0;

                    // Only the label of the last value is moved 10dp right of the left edge.
                    if (i == maxValue) {
                        x = DensityUtils.dp2px(QjMainApp.getContext(), 10.0F);
                    }

                    // The label counts down as the value rises: value 5 is drawn as 500 - 50 =
                    // 450, shifted down by textOffset.
                    canvas.drawText(String.valueOf(500 - i * 10), x, temp + textOffset, textPaint);
                }
            }

            int top = (i - minValue) * pixelsPerStep + 15;
            if (top > 0 || top < viewHeight) {
                // The tick runs left from tickMargin px inside the right edge, using the major
                // length at labelled values and the minor length elsewhere.
                canvas.drawLine(measuredWidth - tickMargin - height, top, measuredWidth - tickMargin, top, linePaint);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Measure the width based on the parent's size
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // Without an exact width, the default is 39dp rounded to pixels: at density 2.0, 39 × 2.0
        // + 0.5 truncates to 78.
        if (widthMode == MeasureSpec.EXACTLY) {
            // Use the parent's size
            viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        } else {
            // Use a default size
            viewWidth = (int) (39 * context.getResources().getDisplayMetrics().density + 0.5);
        }

        // Measure the height based on the parent's size
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Without an exact height, the view takes the full screen height in pixels.
        if (heightMode == MeasureSpec.EXACTLY) {
            // Use the parent's size
            viewHeight = MeasureSpec.getSize(heightMeasureSpec);
        } else {
            // Use a default size
            viewHeight = context.getResources().getDisplayMetrics().heightPixels;
        }

        // pixelsPerStep then splits the height below the 15 px offset into 50 steps by integer
        // division: a height of 1015 gives 20, and 1000 gives 19.
        setMeasuredDimension(viewWidth, viewHeight);

        // Calculate the number of pixels per step
        pixelsPerStep = (viewHeight - 15) / 50;
    }

    public void setNumber(int number) {
        this.number = number;
        this.currentNumber = number;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

}
