/*
 * Plots 24 hourly temperatures as a smooth line of dots, with a label above each dot. onDraw
 * computes the x positions once, recomputes every y from the current temperatures, and then
 * drawCurve draws the curve segments, dots and labels, calling drawLabel for each point. A value
 * of -1000 hides an hour and breaks the line there. The -1000 can come from temperatures, or from
 * validFlags when the temperatures are not all equal. setTempList must supply at least 24 entries
 * before the first draw.
 */
package com.pridenor.weather.widget.chart;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.view.View;

import com.gnweather.fuqi.R;

import unnamed.DensityUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class QjLineDynamicChartView extends View {
    public QjLineDynamicChartView(android.content.Context context) {
        super(context);
        // Stroke style makes each open Bezier path draw as a line instead of a filled area.
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public QjLineDynamicChartView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    public int[] temperatures;//24小时温度
    /**
     * An entry of -1000 hides that hour even if its temperature is present, but only when the
     * temperatures are not all equal.
     */
    public int[] validFlags = new int[24];
    public float[] xPositions = new float[24];//点的x坐标
    public float[] yPositions = new float[24];//点的y坐标

    public int viewHeight;//总高度
    public int lineColor;


    public float columnWidth;

    public Paint pointPaint = new Paint();
    public Paint linePaint = new Paint();
    public Paint labelPaint = new Paint();
    public float labelMargin;//文字和点的间距

    public float labelOffset;
    public float pointRadius;

    public float topPadding;
    private final static float IGNORE_VALUE = -1000;

    public void setTempList(int[] tempList) {
        this.temperatures = tempList;
    }


    /**
     * Keeps a band of topPadding + columnWidth + labelMargin + labelOffset free at the top and at
     * the bottom for labels. Example with viewHeight 300, band 50, min 10 and max 30: targetHeight
     * is 200 and rate is 10, so 30 maps to y 50, 20 maps to 150 and 10 maps to 250.
     */
    public final void updateYPositions() {
        int min = Integer.MAX_VALUE;
        int max = Integer.MIN_VALUE;

        // Hidden hours are left out of min and max. If every hour is hidden, every y still ends up
        // as -1000.
        for (int t : temperatures) {
            if (t == IGNORE_VALUE) continue;

            if (t < min) {
                min = t;
            }

            if (t > max) {
                max = t;
            }
        }

        float row = max - min;//跨度
        float targetHeight = viewHeight - ((topPadding + columnWidth) + labelMargin + labelOffset) * 2;//文字下方点的目标高度(总高度-顶部文字高度*2)
        // When all shown temperatures are equal there is no span to scale by, so each point is
        // centred between the two bands.
        if (row == 0) {

            for (int i = 0; i < 24; i++) {

                if (temperatures[i] == IGNORE_VALUE) {
                    yPositions[i] = IGNORE_VALUE;
                } else {
                    yPositions[i] = (topPadding + columnWidth) + labelMargin + labelOffset + targetHeight / 2;//正中间
                }

            }


        } else {
            float rate = targetHeight / row;

            for (int i = 0; i < 24; i++) {

                if (temperatures[i] == IGNORE_VALUE || validFlags[i] == IGNORE_VALUE) {
                    yPositions[i] = IGNORE_VALUE;
                } else {
                    yPositions[i] = viewHeight - rate * (temperatures[i] - min) - ((topPadding + columnWidth) + labelMargin + labelOffset);
                }


            }
        }

    }

    public final void initXPositions() {
        viewHeight = getHeight();
        int width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.sp2px(getContext(), 40);

        // The division is done on ints before conversion. For example, a width of 1000 px gives
        // 166, so xPositions[0] is 83 and xPositions[23] is 3901. This local hides the field of
        // the same name, so the field is not set here.
        float columnWidth = width / 6;
        StringUtils.doNothing(StringDecoder.decode(new byte[]{}, new byte[]{}) + columnWidth);
        // Each point sits mid-column at (index + 0.5) × columnWidth, six columns per screen width.
        xPositions[0] = 0.5f * columnWidth;
        xPositions[1] = 1.5f * columnWidth;
        xPositions[2] = 2.5f * columnWidth;
        xPositions[3] = 3.5f * columnWidth;
        xPositions[4] = 4.5f * columnWidth;
        xPositions[5] = 5.5f * columnWidth;
        xPositions[6] = 6.5f * columnWidth;
        xPositions[7] = 7.5f * columnWidth;
        xPositions[8] = 8.5f * columnWidth;
        xPositions[9] = 9.5f * columnWidth;
        xPositions[10] = 10.5f * columnWidth;
        xPositions[11] = 11.5f * columnWidth;
        xPositions[12] = 12.5f * columnWidth;
        xPositions[13] = 13.5f * columnWidth;
        xPositions[14] = 14.5f * columnWidth;
        xPositions[15] = 15.5f * columnWidth;
        xPositions[16] = 16.5f * columnWidth;
        xPositions[17] = 17.5f * columnWidth;
        xPositions[18] = 18.5f * columnWidth;
        xPositions[19] = 19.5f * columnWidth;
        xPositions[20] = 20.5f * columnWidth;
        xPositions[21] = 21.5f * columnWidth;
        xPositions[22] = 22.5f * columnWidth;
        xPositions[23] = 23.5f * columnWidth;
    }

    //canvas坐标系统的画布，面板，绘图中心，X轴水平方向，Y轴竖直方向
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //初始化x轴坐标，仅一次
        if (viewHeight == 0) {
            // Runs only while viewHeight is still 0, so it repeats on later draws until the view
            // has a height.
            initXPositions();
        }
        // Redone on every draw so data passed to setTempList shows after invalidate().
        updateYPositions();

        drawCurve(canvas, lineColor, temperatures, yPositions, 0);

    }

    /**
     * A segment is drawn only when both of its ends are shown. Every shown point, including the
     * last one, gets a dot and a label. The curve uses coordinates truncated to whole pixels,
     * while the dots use the exact floats.
     */
    public final void drawCurve(Canvas canvas, int color, int[] temperatures, float[] yPositions, int backStyle) {
        linePaint.setColor(color);
        pointPaint.setColor(color);


        /**
         * 贝塞尔曲线的中间过程点：中间过程点1
         */
        Point mMidL = new Point();
        /**
         * 贝塞尔曲线的中间过程点：中间过程点2
         */
        Point mMidR = new Point();

        Point mPoint1 = new Point();
        Point mPoint2 = new Point();
        for (int i = 0; i < 24; i++) {
            //跳过被忽略的点
            if (yPositions[i] == IGNORE_VALUE) {
                continue;
            }
            if (i < 23 && yPositions[i + 1] != IGNORE_VALUE) {
                mPoint1.y = (int) yPositions[i];
                mPoint1.x = (int) xPositions[i];
                mPoint2.y = (int) yPositions[i + 1];
                mPoint2.x = (int) xPositions[i + 1];

                /**
                 * 控制点的X轴坐标为两点的中点
                 */
                int halfX = (mPoint1.x + mPoint2.x) / 2;

                // Both control points sit at the horizontal midpoint, each at its own end's
                // height. The curve therefore leaves and enters every point level, so neighbouring
                // segments join without a corner.
                mMidL.y = mPoint1.y;
                mMidL.x = halfX;

                mMidR.y = mPoint2.y;
                mMidR.x = halfX;


                Path path = new Path();

                //曲线的起始点
                path.moveTo(mPoint1.x, mPoint1.y);
                //贝塞尔曲线--三次曲线
                path.cubicTo(mMidL.x, mMidL.y, mMidR.x, mMidR.y, mPoint2.x, mPoint2.y);
                //画曲线
                canvas.drawPath(path, linePaint);
            }

            canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);


            drawLabel(canvas, labelPaint, i, temperatures, yPositions, backStyle);

        }
    }


    public final void drawLabel(Canvas canvas, Paint paint, int i, int[] temperatures, float yPositions[], int backStyle) {
        if (backStyle == 0) {
            // The label is the value followed by the R.string.du text. Its baseline is labelOffset
            // + labelMargin above the dot.
            canvas.drawText(temperatures[i] + getResources().getString(R.string.du), xPositions[i], yPositions[i] - labelOffset - labelMargin, paint);
        }
    }
}
