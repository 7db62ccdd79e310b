/*
 * Draws one pollutant bar that rises from a fixed base, coloured according to its value, with the
 * whole-number value just above it. onDraw draws nothing until setRect has built the paints, the
 * geometry and the corner radii.
 */
package com.pridenor.weather.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextPaint;
import android.view.View;

import com.gnweather.fuqi.R;

import unnamed.DensityUtils;
import unnamed.StringDecoder;
import unnamed.WeatherResUtils;

/**
 * 空气污染物
 */
public class QjRectView extends View {
    public QjRectView(android.content.Context context) {
        super(context);
    }

    public QjRectView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }

    public Paint fillPaint;
    public TextPaint textPaint;
    public float[] cornerRadii = new float[8];

    public int rectLeft;
    public int rectTop;
    public int rectRight;
    public int rectBottom;
    public double value;

    public static final String PLACEHOLDER = StringDecoder.decode(new byte[]{}, new byte[]{});

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (fillPaint != null) {
            // Top and bottom are swapped here, so bottom is the bar's upper edge and the text
            // baseline sits 5 dp above the bar. The cast truncates, so 45.9 shows as 45.
            RectF rectValue = new RectF(rectLeft, rectTop, rectRight, rectBottom);
            String text = "" + ((int) value);
            canvas.drawText(text, rectValue.centerX(), rectValue.bottom - DensityUtils.dp2px(getContext(), 5), textPaint);

            // The text is drawn before the clip is set, so it is not cut off. The square fill then
            // takes on the rounded outline of the clip.
            Path path = new Path();
            path.addRoundRect(new RectF(rectLeft, rectBottom, rectRight, rectTop), cornerRadii, Path.Direction.CW);
            canvas.clipPath(path);
            canvas.drawRoundRect(new RectF(rectLeft, rectBottom, rectRight, rectTop), 0, 0, fillPaint);
        }
    }

    /**
     * 设置矩形参数
     *
     * @param value
     */
    public void setRect(double value) {
        this.value = value;
        //矩形颜色
        fillPaint = new Paint();
        fillPaint.setColor(getContext().getResources().getColor(WeatherResUtils.getPollutionTextColor(value)));
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        fillPaint.setAntiAlias(true);

        //左上位置
        rectLeft = DensityUtils.dp2px(getContext(), 22);
        // This is the bar's base. Together with left 22 dp and right 40 dp, it gives an 18 dp wide
        // bar.
        rectTop = DensityUtils.dp2px(getContext(), 60);
        //右上位置
        rectRight = DensityUtils.dp2px(getContext(), 40);
        //右下位置
        if (value == 0) {
            // A value of 0 gives a 5 dp stub.
            rectBottom = DensityUtils.dp2px(getContext(), 55);
        } else if (value > 300) {
            // Values above 300 are capped at a 40 dp tall bar.
            rectBottom = DensityUtils.dp2px(getContext(), 20);
        } else {
            // In this range the top falls linearly with the value. For example, 150 gives 20 + 15
            // = 35 dp, which is a 25 dp bar.
            rectBottom = DensityUtils.dp2px(getContext(), (float) (40 - 40 * value / 300)) + DensityUtils.dp2px(getContext(), 15);
        }

        //文字
        textPaint = new TextPaint();
        textPaint.setColor(getContext().getResources().getColor(R.color.white));
        textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        textPaint.setTextSize(DensityUtils.sp2px(getContext(), 12));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
        //圆角位置
        cornerRadii[0] = DensityUtils.dp2px(getContext(), 3);
        // The array holds x and y radii for top-left, top-right, bottom-right and bottom-left in
        // that order. Only the two top corners are rounded.
        cornerRadii[1] = DensityUtils.dp2px(getContext(), 3);
        cornerRadii[2] = DensityUtils.dp2px(getContext(), 3);
        cornerRadii[3] = DensityUtils.dp2px(getContext(), 3);
        cornerRadii[4] = 0;
        cornerRadii[5] = 0;
        cornerRadii[6] = 0;
        cornerRadii[7] = 0;
        invalidate();

    }

}
