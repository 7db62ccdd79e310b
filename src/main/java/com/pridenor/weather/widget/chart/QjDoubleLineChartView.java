/*
 * Draws daily temperature pairs as a day series and, unless notDouble is set, a night series, each
 * a smooth curve over a gradient fill with haloed markers and dashed guide lines. setTempDay
 * (which also resizes the position arrays) and setTempNight supply the data. Each onDraw
 * recomputes x positions, maps both series onto one shared vertical scale, and then drawSeries
 * calls drawSegment for each point. The value -1000 marks a missing temperature and becomes a
 * -1000 y position that drawing skips.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.gnweather.fuqi.R;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

/**
 * 未来15天图表
 */
public class QjDoubleLineChartView extends View {

    public float textSize;
    public float pointRadius;
    public float labelGap;
    public float offset;
    public int whiteColor;
    public float padding;

    public int dayLineColor;
    public int nightLineColor;
    public int dayPointColor;
    public int nightPointColor;

    public Paint linePaint;
    public Paint pointPaint;
    public Paint textPaint;

    /**
     * Starts at 16; setTempDay replaces it with the day array length and reallocates the position
     * arrays, which keeps the x loop and the array sizes equal.
     */
    public int pointCount = 16;
    public float[] xPositions = new float[pointCount];
    public float[] dayYPositions = new float[pointCount];
    public float[] nightYPositions = new float[pointCount];
    public int[] dayTemps = new int[pointCount];
    public int[] nightTemps = new int[pointCount];

    public float density;
    /**
     * Cached by updateXPositions from getHeight and read by computePoints, so x positions must be
     * updated first in each draw.
     */
    public int height;
    public int today;

    //阴影颜色
    public Paint fillPaint;

    public Paint dashPaint;
    // 为true时不绘制夜晚折线
    public boolean notDouble;
    public Paint haloPaint;

    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Sizes are in dp scaled by density, so at density 3 the point radius is 9 px; text uses
     * scaledDensity so it follows the font scale.
     */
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
        whiteColor = getResources().getColor(R.color.white);

        int textColor = getResources().getColor(R.color.app_theme_text_color);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(2 * density);
        linePaint.setStyle(Paint.Style.STROKE);

        haloPaint = new Paint();
        haloPaint.setAntiAlias(true);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);



        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(0.5f * density);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));


    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Errors from mismatched data, such as a night array shorter than the day array being
        // indexed in computePoints, are caught and printed instead of propagating out of onDraw.
        try {
            updateXPositions();
            computePoints();
            drawSeries(canvas,R.color.home_15day_day_shadow_color,dayLineColor, dayPointColor, dayTemps, dayYPositions, 0);
            if(!notDouble){
                drawSeries(canvas,R.color.home_15day_day_night_shadow_color,nightLineColor, nightPointColor, nightTemps, nightYPositions, 1);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public final void updateXPositions() {
        height = getHeight();
        // Integer division truncates the column width: with a width of 1000 and 16 points, 1000 /
        // 32 = 31, so points sit at the column centres 31, 93, 155 and so on up to 961.
        float spaceWidth = (getWidth() / (xPositions.length * 2));
        for (int i = 0; i < pointCount; i++) {
            xPositions[i] = spaceWidth * (2 * i + 1);
        }
    }

    public final void computePoints() {
        // Min and max are seeded from index 1, so both arrays need at least two entries; shorter
        // or null arrays leave the previous y positions untouched.
        if (dayTemps == null || dayTemps.length < 2) return;
        if (nightTemps == null || nightTemps.length < 2) return;
        int minValue = dayTemps[1];
        int maxValue = dayTemps[1];
        for (int temp : dayTemps) {
            if(temp==-1000){//排除最高气温或最低气温缺失情况
                continue;
            }
            if (temp < minValue) minValue = temp;
            if (temp > maxValue) maxValue = temp;
        }
        int nightMin = nightTemps[1];
        int nightMax = nightTemps[1];
        for (int temp : nightTemps) {
            if(temp==-1000){//排除最高气温或最低气温缺失情况
                continue;
            }
            if (temp < nightMin) nightMin = temp;
            if (temp > nightMax) nightMax = temp;
        }
        // Merging both ranges puts day and night on one scale: day 20 to 30 and night 10 to 18
        // give min 10, max 30 and range 20.
        if (nightMin < minValue) minValue = nightMin;
        if (nightMax >= maxValue) maxValue = nightMax;
        float range = maxValue - minValue;
        float top = offset ;

        top = top + pointRadius;
        float bottom = height - offset;
        bottom = bottom - pointRadius;
        float spaceHeight = (bottom - top);
        // When every valid value is equal, no scale can be derived, so all present points are
        // centred vertically.
        if (range == 0) {
            for (int i = 0; i < dayTemps.length; i++) {
                if(dayTemps[i]==-1000||nightTemps[i]==-1000){//排除最高气温或最低气温缺失情况
                    dayYPositions[i] = -1000;
                    nightYPositions[i] = -1000;
                }else {
                    dayYPositions[i] = top + spaceHeight / 2;
                    nightYPositions[i] = top + spaceHeight / 2;
                }
            }
            return;
        }
        // The minimum maps to bottom and the maximum to top: with height 200, top 6, span 188 and
        // range 20, a degree is 9.4 px, and 20° with min 10 lands at 200 - 94 - 6 = 100.
        float spacePerDegree = spaceHeight / range;
        for (int i = 0; i < dayTemps.length; i++) {
            // A missing value in either series blanks both series at that index.
            if(dayTemps[i]==-1000||nightTemps[i]==-1000){//最高气温或最低气温缺失，纵坐标设为-1000，方便后面判断
                dayYPositions[i] = -1000;
                nightYPositions[i] = -1000;
            }else {
                dayYPositions[i] = height - ((dayTemps[i] - minValue) * spacePerDegree) - top;
                nightYPositions[i] = height - ((nightTemps[i] - minValue) * spacePerDegree) - top;
            }

        }

    }

    /**
     * Sets a vertical gradient on fillPaint, 150dp tall for type 0 and 140dp otherwise. It then
     * draws each present point's segment to the next, plus a lead-in from the left edge at index 0
     * and a tail at the last index.
     */
    public final void drawSeries(Canvas canvas, int shadowColor,int lineColor, int pointColor,

                            int[] temps, float[] yPositions, int type) {
        //渐变色
        Shader shader;
        if(type==0){
            shader = new LinearGradient(0, 0, 0, DensityUtils.dp2px(getContext(),150), Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Shader.TileMode.CLAMP);
            fillPaint.setShader(shader);
        }else{
            shader = new LinearGradient(0, 0, 0, DensityUtils.dp2px(getContext(),140), Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Shader.TileMode.CLAMP);
            fillPaint.setShader(shader);
        }
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);
        haloPaint.setColor(whiteColor);
        Point to = new Point();
        Point from = new Point();

        for (int i = 0; i < temps.length; i++) {
            if(yPositions[i]==-1000){//最高气温或最低气温缺失
                continue;
            }
            // Each of the first four present indices adds a dashed line at getHeight() / 3 ×
            // index, running from the top edge down to at most 2 px above the bottom because of
            // integer division.
            if(i<4){
                Path mPath = new Path();

                mPath.moveTo(0, getHeight() / 3 * i+ DensityUtils.dip2px(getContext(),0));

                mPath.lineTo(getWidth(), getHeight() / 3 * i + DensityUtils.dip2px(getContext(),0));
                canvas.drawPath(mPath, dashPaint);
            }
            drawSegment(i,i,to,from,yPositions,canvas,pointColor);
            if(i==0){
                drawSegment(-1,i,to,from,yPositions,canvas,pointColor);
            }
            else if(i==temps.length-1){
                drawSegment(-2,i,to,from,yPositions,canvas,pointColor);
            }



        }
    }

    /**
     * -1 draws a lead-in from x 0, 10 px below the first point, into that point; -2 draws a tail
     * from point i2 to 150 px right and 30 px lower; other values join i2 to i2 + 1, returning for
     * the last index before anything is drawn.
     */
    public final void drawSegment(int i, int i2, Point to, Point from,
                             float[] yPositions, Canvas canvas, int pointColor) {
        Point start;
        Point end;
        if (i == -1) {/*第一个点*/
            to.x = 0;
            from.y = (int) yPositions[0];
            from.x = (int) xPositions[0];
            to.y = (int) yPositions[i2]+10;
            start = to;
            end = from;
        } else if(i ==-2){/*最后一个点*/
            from.y = (int) yPositions[i2] + 30;
            from.x = (int) xPositions[i2]+150;
            to.x = (int) xPositions[i2];
            to.y = (int) yPositions[i2];
            start = to;
            end = from;
        }
        else {
            if (i2 >= pointCount - 1) return;
            to.y = (int) yPositions[i2];
            to.x = (int) xPositions[i2];
            from.y = (int) yPositions[i2 + 1];
            from.x = (int) xPositions[i2 + 1];
            start = to;
            end = from;
        }
        // Both control points share the midpoint x and keep their own end's y, giving horizontal
        // tangents at each end: from (31,100) to (93,60) the controls are (62,100) and (62,60).
        int midX = (start.x + end.x) / 2;
        Point startControl = new Point();
        Point endControl = new Point();
        startControl.y = start.y;
        startControl.x = midX;
        endControl.y = end.y;
        endControl.x = midX;
        Path p = new Path();
        p.moveTo(start.x, start.y);
        p.cubicTo(startControl.x, startControl.y, endControl.x, endControl.y, end.x, end.y);
        canvas.drawPath(p, linePaint);

//       阴影
        Path shadowPath = new Path(p);
        shadowPath.lineTo(end.x, end.y);
        shadowPath.lineTo(end.x, getHeight());
        shadowPath.lineTo(start.x, getHeight());

        shadowPath.close();
        canvas.drawPath(shadowPath, fillPaint);


        pointPaint.setAlpha(255);
        // The halo is pointRadius + 3 px and is drawn before the marker so the marker sits on top;
        // the lead-in and tail calls redraw the same marker.
        canvas.drawCircle(xPositions[i2], yPositions[i2], pointRadius +3, haloPaint);
        canvas.drawCircle(xPositions[i2], yPositions[i2], pointRadius, pointPaint);

    }

    /**
     * Only the day array drives pointCount and the array sizes; the night array is not resized, so
     * it must be at least as long as the day array.
     */
    public void setTempDay(int[] temps) {
        this.dayTemps = temps;
        pointCount = temps.length;
        xPositions = new float[pointCount];
        dayYPositions = new float[pointCount];
        nightYPositions = new float[pointCount];
    }

    public void setTempNight(int[] temps) {
        this.nightTemps = temps;
    }

    public void setNotDouble(boolean isNotDouble) {
        this.notDouble = isNotDouble;
    }

    public void setToday(int today) {
        this.today = today;
    }


}
