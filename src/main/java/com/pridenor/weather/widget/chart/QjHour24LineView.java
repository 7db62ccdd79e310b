/*
 * Draws 24 hourly temperatures as one smooth curve with a marker and a text label above each
 * point. Each onDraw places the points at evenly spaced column centres and scales temperatures
 * between a top margin reserved for labels and the bottom edge. drawSeries then strokes each
 * segment and draws the markers and labels. today splits the points: markers before it use a fixed
 * grey resource color, and the rest use the day point color. The value -1000 marks a missing hour,
 * whose marker, label and outgoing segment are skipped.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * 未来24小时图表
 */
public class QjHour24LineView extends View {

    public float textSize;
    public float pointRadius;
    public float labelGap;
    public float offset;
    public float padding;

    public int dayLineColor;
    public int nightLineColor;
    public int dayPointColor;
    public int nightPointColor;

    public Paint linePaint;
    public Paint pointPaint;
    public Paint textPaint;
    /**
     * Fixed at 24 entries; the position loops assume exactly 24 points, whatever length temps has.
     */
    public final float[] xPositions = new float[24];
    public final float[] yPositions = new float[24];
    public int[] temps = new int[24];

    public float density;
    public int height;
    public int today;
    public Paint dashPaint;
    public boolean notDouble;

    public QjHour24LineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public final void initPaints() {
        density = getResources().getDisplayMetrics().density;
        textSize = getResources().getDisplayMetrics().scaledDensity * 13;
        pointRadius = 3 * density;
        labelGap = 5 * density;
        offset = 3 * density;
        padding = 10 * density;
        dayLineColor = getResources().getColor(R.color.home_15day_day_line_color);
        nightLineColor = getResources().getColor(R.color.home_15day_night_line_color);
        dayPointColor = getResources().getColor(R.color.home_15day_day_point_color);
        nightPointColor = getResources().getColor(R.color.home_15day_night_point_color);
        int textColor = getResources().getColor(R.color.white);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(1 * density);
        linePaint.setStyle(Paint.Style.STROKE);


        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);


        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1.0f * density + 0.5f);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // x positions are computed first because that step caches height, which computeYPositions
        // reads.
        updateXPositions();
        computeYPositions();
        drawSeries(canvas, dayLineColor, dayPointColor, temps, yPositions, 0);

    }

    public final void updateXPositions() {
        height = getHeight();
        // Integer division truncates the column width: a width of 720 gives 720 / 48 = 15, so
        // points sit at 15, 45 and so on up to 705.
        float spaceWidth = (getWidth() / (xPositions.length * 2));
        for (int i = 0; i < 24; i++) {
            xPositions[i] = spaceWidth * (2 * i + 1);
        }
    }

    public final void computeYPositions() {
        // Seeded from index 1, so temps needs at least two entries.
        int minValue = temps[1];
        int maxValue = temps[1];
        for (int temp : temps) {
            if(temp==-1000){//排除最高气温或最低气温缺失情况
                continue;
            }
            if (temp < minValue) minValue = temp;
            if (temp > maxValue) maxValue = temp;
        }

        float range = maxValue - minValue;
        // The top margin reserves room for a label above the highest point: at density and scaled
        // density 2 it is 6 + 26 + 20 + 6 = 58 px.
        float top = offset + textSize + padding;
        top = top + pointRadius;
        float bottom = height;

        float spaceHeight = (bottom - top);
        // With all valid values equal, every present point goes to top + spaceHeight, which is the
        // bottom edge.
        if (range == 0) {
            for (int i = 0; i < temps.length; i++) {
                if(temps[i]==-1000){//最高气温或最低气温缺失，纵坐标设为-1000，方便后面判断
                    yPositions[i] = -1000;
                }else {
                    yPositions[i] = top + spaceHeight;
                }

            }
            return;
        }
        float spacePerDegree = spaceHeight / range;
        for (int i = 0; i < temps.length; i++) {
            if(temps[i]==-1000){//最高气温或最低气温缺失，纵坐标设为-1000，方便后面判断
                yPositions[i] = -1000;
            }else {
                // The minimum maps to height - pointRadius and the maximum to top - pointRadius:
                // with height 300, top 58 and range 10, each degree is 24.2 px, and min + 5 lands
                // at 300 - 121 - 6 = 173.
                yPositions[i] = height - ((temps[i] - minValue) * spacePerDegree) - pointRadius;
            }

        }

    }

    public final void drawSeries(Canvas canvas, int lineColor, int pointColor,
                              int[] temps,  float[] yPositions, int type) {
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);

        Point to = new Point();
        Point from = new Point();

        for (int i = 0; i < temps.length; i++) {
            if(yPositions[i]==-1000){//最高气温或最低气温缺失
                continue;
            }
            if (i < 23) {
                to.y = (int) yPositions[i];
                to.x = (int) xPositions[i];
                from.y = (int) yPositions[i + 1];
                from.x = (int) xPositions[i + 1];

                Point start = to;
                Point end = from;

                // Both control points share the midpoint x and keep their own end's y, so each
                // segment leaves and enters its points horizontally.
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
                if(i<today){
                    linePaint.setAlpha(255);
                }else {
                    linePaint.setAlpha(255);
                }
                canvas.drawPath(p, linePaint);

            }
            // The marker at today uses the day point color; earlier markers use color_91A8BB and
            // later ones the day point color. The color is set again for each marker because the
            // paint is shared.
            if(i==today){
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(255);
                canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
            }else {
                if(i<today){
                    pointPaint.setAlpha(255);
                    pointPaint.setColor(getContext().getResources().getColor(R.color.color_91A8BB));
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                }else{

                    pointPaint.setColor(pointColor);
                    pointPaint.setAlpha(255);
                    canvas.drawCircle(xPositions[i], yPositions[i], pointRadius, pointPaint);
                }
            }
            // Labels are drawn for every present point; with type 0 from onDraw they sit above the
            // marker.
            if (i< today) {
                textPaint.setAlpha(255);
                if(!notDouble){
                    drawLabel(canvas, textPaint, i, temps, yPositions, type);
                }else {
                    drawLabelOffset(canvas, textPaint, i , temps, yPositions, type);
                }

            } else {
                textPaint.setAlpha(255);
                if(!notDouble){
                    drawLabel(canvas, textPaint, i, temps, yPositions, type);
                }else {
                    drawLabelOffset(canvas, textPaint, i , temps, yPositions, type);
                }
            }

        }
    }

    /**
     * Type 0 puts the baseline pointRadius + padding above the point, type 1 puts it padding +
     * textSize below, and any other type draws nothing; the temperature is followed by a decoded
     * suffix.
     */
    public final void drawLabel(Canvas canvas, Paint textPaint, int i , int[] temps,
                             float[] yPositions, int type) {
        switch (type) {
            case 0:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i], yPositions[i] - pointRadius - padding, textPaint);
                break;
            case 1:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i], yPositions[i] + padding + textSize, textPaint);
                break;
        }
    }
    /**
     * Lays labels out the same way as drawLabel for each type.
     */
    public final void drawLabelOffset(Canvas canvas, Paint textPaint, int i , int[] temps,
                           float[] yPositions, int type) {
        switch (type) {
            case 0:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i], yPositions[i] - pointRadius - padding, textPaint);
                break;
            case 1:
                canvas.drawText(temps[i] + StringDecoder.decode(new byte[]{}, new byte[]{}), xPositions[i], yPositions[i] + padding + textSize, textPaint);
                break;
        }
    }
    /**
     * Keeps the caller's array, which is read on the next draw; its indices are matched against
     * the 24-entry position arrays, so it should hold 24 temperatures.
     */
    public void setTempDay(int[] temps) {
        this.temps = temps;
    }

    public void setTempNight(int[] temps) {
    }

    public void setNotDouble(boolean isNotDouble) {
        this.notDouble = isNotDouble;
    }

    /**
     * Index of the current hour; it decides which markers are grey (those before it) and which use
     * the point color.
     */
    public void setToday(int today) {
        this.today = today;
    }
}
