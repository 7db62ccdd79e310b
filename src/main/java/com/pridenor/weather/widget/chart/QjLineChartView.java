/*
 * Draws 24 hourly temperatures as smooth curves between neighbouring points, with a line from each
 * point down to the bottom edge, a marker, and a label ending in the degree string resource. x
 * positions are laid out once, on the first draw with a nonzero height, from the screen width
 * rather than the view width, so the points span about four times the usable screen width. y
 * positions are recomputed on every draw. The value -1000 marks a missing hour: its marker, label
 * and drop line are skipped, and no curve connects to it.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.gnweather.fuqi.R;

import unnamed.DensityUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class QjLineChartView extends View {

    public float topPadding;
    public float padding;
    public float bottomPadding;
    public float pointRadius;
    public float labelGap;


    public Paint linePaint = new Paint();
    public Paint axisPaint = new Paint();//x轴
    public Paint pointPaint = new Paint();
    public Paint textPaint = new Paint();

    public float[] xPositions = new float[24];
    public float[] yPositions = new float[24];
    public int[] temps;

    public int height;
    public int today;
    public float chartHeight;

    public QjLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Column width is the screen width less 40dp, divided by 6. On a 1080 px screen where 40dp is
     * 120 px it is 160, so index 1 sits at 240, the first point 10dp from the left, and the last
     * at 3840 - 30 = 3810.
     */
    public final void initLayout() {
        height = getHeight();
        float width = (DensityUtils.getScreenWidth(getContext())-DensityUtils.dp2px(getContext(),40))/6;
        StringUtils.doNothing(StringDecoder.decode(new byte[]{}, new byte[]{}) + width);
        xPositions[0] = DensityUtils.dp2px(getContext(),10);
        xPositions[1] = width * 1.5f;
        xPositions[2] = width * 2.5f;
        xPositions[3] = width * 3.5f;
        xPositions[4] = width * 4.5f;
        xPositions[5] = width * 5.5f;
        xPositions[6] = width * 6.5f;
        xPositions[7] = width * 7.5f;
        xPositions[8] = width * 8.5f;
        xPositions[9] = width * 9.5f;
        xPositions[10] = width * 10.5f;
        xPositions[11] = width * 11.5f;
        xPositions[12] = width * 12.5f;
        xPositions[13] = width * 13.5f;
        xPositions[14] = width * 14.5f;
        xPositions[15] = width * 15.5f;
        xPositions[16] = width * 16.5f;
        xPositions[17] = width * 17.5f;
        xPositions[18] = width * 18.5f;
        xPositions[19] = width * 19.5f;
        xPositions[20] = width * 20.5f;
        xPositions[21] = width * 21.5f;
        xPositions[22] = width * 22.5f;
        xPositions[23] = width * 23.5f;
        xPositions[23] = width*24f-DensityUtils.dp2px(getContext(),10);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Layout runs only while height is still 0, so a later size change keeps the first x
        // positions.
        if(height==0){
            initLayout();
        }
        computeYPositions();
        drawLines(canvas, today, temps, yPositions, 0);
    }
    public final void computeYPositions() {
        // If every value is -1000, the extremes stay at their seeds and the int subtraction wraps
        // to 1, so the loop below just marks every point missing.
        int minValue = Integer.MAX_VALUE;
        int maxValue = Integer.MIN_VALUE;
        for (int temp : temps) {
            if(temp==-1000){//排除最高气温或最低气温缺失情况
                continue;
            }
            if (temp < minValue) minValue = temp;
            if (temp > maxValue) maxValue = temp;
        }
        float range = maxValue - minValue;
        float top = topPadding + padding + labelGap + bottomPadding;
        // The same margin is applied at the top and bottom, and the remaining height is kept in
        // chartHeight.
        float spaceHeight = (chartHeight = height - (top * 2));

        if (range == 0) {
            for (int i = 0; i < 24; i++) {//最高气温或最低气温缺失，纵坐标设为-1000，方便后面判断
                if(temps[i]==-1000){
                    yPositions[i] = -1000;
                }else {
                    yPositions[i] = chartHeight / 2 + top;
                }

            }
            return;
        }
        float spacePerDegree = spaceHeight / range;
        for (int i = 0; i < 24; i++) {
            if(temps[i]==-1000){//最高气温或最低气温缺失，纵坐标设为-1000，方便后面判断
                yPositions[i] = -1000;
            }else {
                // The minimum maps to height - top and the maximum to top: with height 400, top 20
                // and range 12, each degree is 30 px, and min + 4 lands at 400 - 120 - 20 = 260.
                yPositions[i] = height - ((temps[i] - minValue) * spacePerDegree) - top;
            }

        }
    }
    public final void drawLines(Canvas canvas,  int pointColor, int[] temps, float[] yPositions, int type) {
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        pointPaint.setColor(pointColor);

        Point from = new Point();
        Point to = new Point();

        for (int i = 0; i < 24; i++) {
            if(yPositions[i]==-1000){//最高气温或最低气温缺失
                continue;
            }
            // A curve and a baseline segment at the bottom edge are drawn only when the next point
            // is also present, which leaves a gap around missing hours.
            if (i < 23 && yPositions[i + 1] != -1000) {
                from.y = (int) yPositions[i];
                from.x = (int) xPositions[i];
                to.y = (int) yPositions[i + 1];
                to.x = (int) xPositions[i + 1];

                Point start = from;
                Point end = to;

                int midX = (start.x + end.x) / 2;
                Point startControl = new Point();
                Point endControl = new Point();

                startControl.y = start.y;
                startControl.x = midX;
                endControl.y = end.y;
                endControl.x = midX;

                Path p = new Path();
                p.moveTo(start.x, start.y);
                p.cubicTo(startControl.x, startControl.y,
                        endControl.x, endControl.y, end.x, end.y);
                canvas.drawPath(p, linePaint);

                int h = height;
                canvas.drawLine(xPositions[i], h, xPositions[i + 1], h, axisPaint);


            }
            canvas.drawLine(xPositions[i], height, xPositions[i], yPositions[i], axisPaint);
            canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            drawLabel(canvas, textPaint, i, temps, yPositions, type);
        }
     }
    /**
     * Only type 0 draws: index 1 gets one decoded color and the other indices another, and the
     * label baseline sits bottomPadding + labelGap above the point.
     */
    public final void drawLabel(Canvas canvas, Paint textPaint, int i , int[] temps,
                           float[] yPositions, int type) {
        switch (type) {
            case 0:
                if (i == 1)
                    textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                else {
                    textPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
                }
                canvas.drawText(temps[i] + getResources().getString(R.string.du), xPositions[i], yPositions[i] - bottomPadding - labelGap, textPaint);
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }
    /**
     * Keeps the caller's array, which is read on the next draw; it must be set before the first
     * draw and hold at least 24 entries, because drawing indexes 0 to 23.
     */
    public void setTempList(int[] list) {
        this.temps = list;
    }

}
