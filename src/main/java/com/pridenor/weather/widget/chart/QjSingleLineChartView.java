/*
 * Draws a temperature line chart: each value in temps becomes a dot, and neighbouring dots are
 * joined by cubic curves with a colour gradient. On every onDraw the view first spaces x centres
 * evenly across its width, then maps the values onto its height, then draws the curves followed by
 * the dots. Callers feed it through setTempDay, setmPointColorDay and setToday. The entry at
 * todayIndex splits the chart into a dimmer part before it and an opaque part from it onward. A
 * value of -1000 marks missing data and is left out of the scaling.
 */
package com.pridenor.weather.widget.chart;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.gnweather.fuqi.R;

public class QjSingleLineChartView extends View {
    public Paint linePaint;
    public Paint pointPaint;
    public float density;
    public float textSize;
    public float radius;
    public float highlightRadius;
    public float padding;
    public float labelOffset;
    /**
     * Starts at 16 to size the arrays below; setTempDay replaces it with the length of the data it
     * receives, so temps, xPositions and yPositions stay the same length.
     */
    public int pointCount = 16;//数据点数量
    public float[] xPositions = new float[pointCount];//x坐标
    public float[] yPositions =new float[pointCount];// y坐标
    public int[] temps =new int[pointCount];//数据
    /**
     * Set by computeXPositions from getHeight and read by computeYPositions, so it is only current
     * after an x pass.
     */
    public int viewHeight;
    public final int[] pointColorCache = new int[pointCount];
    public int todayIndex;//今天的下标
    /**
     * 数据点颜色  ,资源id
     */
    public int[] pointColors = new int[pointCount];


    public QjSingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    /**
     * Draws one segment per neighbouring pair, pointColors.length - 1 segments in all, reading y
     * from points and x from xPositions; current and previous are reused holders for the two ends.
     * Each segment runs in its own try, so an exception is printed and only that segment is
     * skipped.
     */
    public final void drawCurve(Canvas canvas, float[] points, int beforeTransparent ,int afterTransparent,Point current,Point previous){
        //画曲线
        for(int index = 0;index< pointColors.length-1;index++){
            try {
                current.y = (int) points[index];
                current.x = (int) xPositions[index];
                previous.y = (int) points[index+1];
                previous.x = (int) xPositions[index+1];
                //两点x坐标的中点
                int centerX = (current.x + previous.x)/2;
                // Both control points sit on the vertical midline between the ends, each at its
                // own end's height, so the curve leaves and enters each dot horizontally. Example:
                // ends (10, 50) and (30, 20) give centerX 20, p1 (20, 50) and p2 (20, 20).
                Point p1 = new Point();//第一个控制点
                Point p2 = new Point();//第二个控制点
                p1.y = current.y;
                p1.x = centerX;
                p2.y = previous.y;
                p2.x = centerX;

                Path path = new Path();

                path.moveTo(current.x,current.y);
                path.cubicTo(p1.x,p1.y,p2.x,p2.y,previous.x,previous.y);

                // Colour entries are resource ids; a non-positive id falls back to the day colour
                // at the start and the night colour at the end, and the gradient blends the two
                // along the segment.
                int startColor = pointColors[index] >0? pointColors[index]:R.color.home_15day_day_point_color;
                int endColor = pointColors[index+1] > 0?pointColors[index+1]: R.color.home_15day_night_point_color;
                //今天之前透明度为40%  今天及之后透明度为100%
                if(index < todayIndex){
                    linePaint.setAlpha(beforeTransparent);
                }else{
                    linePaint.setAlpha(afterTransparent);
                }
                // A segment is judged by its left end, so the one from todayIndex - 1 to
                // todayIndex still uses beforeTransparent; each new gradient replaces the shader
                // left by the previous segment.
                LinearGradient gradient = new LinearGradient(current.x, current.y, previous.x, previous.y,
                        getResources().getColor(startColor), getResources().getColor(endColor), Shader.TileMode.CLAMP);
                linePaint.setShader(gradient);
                canvas.drawPath(path, linePaint);
            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }


    /**
     * Draws one circle of the fixed radius per colour entry at (xPositions[i], points[i]); a
     * non-positive colour id gives a transparent dot. Entries from todayIndex on use
     * afterTransparent and earlier ones use beforeTransparent. One try wraps the whole loop, so
     * the first exception stops all remaining dots.
     */
    public final void drawPoints(Canvas canvas, float[] points, int beforeTransparent, int afterTransparent) {
        if(pointColors == null || pointColors.length==0) return;
        try {
            for(int i=0;i<pointColors.length;i++){
                int pointColor = pointColors[i];
                if(pointColor <=0){
                    pointColor = R.color.transparent;
                }
                if(i==todayIndex){
                    pointPaint.setColor(getContext().getResources().getColor(pointColor));
                    pointPaint.setAlpha(afterTransparent);
                    canvas.drawCircle(xPositions[i], points[i], radius, pointPaint);
                }else if(i < todayIndex){//今天之前透明度为40%
                    pointPaint.setColor(getContext().getResources().getColor(pointColor));
                    pointPaint.setAlpha(beforeTransparent);
                    canvas.drawCircle(xPositions[i], points[i], radius, pointPaint);
                }else { //今天之后透明度为100%
                    pointPaint.setColor(getContext().getResources().getColor(pointColor));
                    pointPaint.setAlpha(afterTransparent);
                    canvas.drawCircle(xPositions[i], points[i], radius, pointPaint);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps temps linearly onto the height with the highest value at the top. The minimum lands at
     * viewHeight - yD and the maximum at yD, where yD = radius + padding keeps each dot inside the
     * view. Example with viewHeight 100 and yD 12: usable height is 76; for min 10 and max 20 the
     * rate is 7.6 per degree, so 15 maps to 100 - 38 - 12 = 50.
     */
    public final void computeYPositions() {

        // Min and max are seeded from index 1, so temps needs at least two entries.
        int max = temps[1];
        int min = temps[1];

        for (int temp : temps) {//-1000 表示空数据，不参与计算
            if (temp != -1000) {
                if (temp < min) {
                    min = temp;
                }
                if (temp > max) {
                    max = temp;
                }
            }
        }

        final float temperatureDistance = (max - min);
        final float yD = radius + padding;
        float usableHeight = viewHeight - (yD * 2);

        // When every real value is equal the range is zero, so instead of dividing by it every
        // real point goes on the centre line yD + usableHeight / 2.
        if (temperatureDistance == 0) {
            for (int i = 0; i < temps.length; i++) {
                if (temps[i] == -1000) {
                    // A missing value keeps -1000 as its y, which puts its dot above the view's
                    // top edge.
                    yPositions[i] = -1000;
                } else {
                    yPositions[i] = (usableHeight / 2) + yD;
                }
            }
        } else {
            final float verticalRate = usableHeight / (float) temperatureDistance;
            for (int i = 0; i < temps.length; i++) {
                if (temps[i] == -1000) {
                    yPositions[i] = -1000;
                } else {
                    yPositions[i] = viewHeight - ((temps[i] - min) * verticalRate) - yD;
                }
            }
        }
    }

    /**
     * Curves are drawn before dots so the dots cover the line ends; 102 is 40% of 255.
     */
    public final void drawChart(Canvas canvas, int[] textColor, float[] yPositions,
                           int threshold) {
        //今天之前的透明度为40%
        int beforeTransparent = 102;
        //今天及之后的透明度为100%
        int afterTransparent = 255;
        Point current = new Point();
        Point previous = new Point();

        drawCurve(canvas,yPositions,beforeTransparent,afterTransparent,current,previous);
        //画点颜色
        drawPoints(canvas,yPositions,beforeTransparent,afterTransparent);
    }

    /**
     * Converts dp sizes to pixels with the screen density; density 2 gives a radius of 6 px and
     * padding of 6 px. linePaint strokes at 1 dp, and its colour comes from the per-segment
     * gradient shader.
     */
    public final void initPaints() {
        final Resources resources = getResources();
        final DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        density = displayMetrics.density;
        textSize = (displayMetrics.scaledDensity * 13);
        radius = (3 * density);
        highlightRadius = (5 * density);
        padding = (3 * density);
        labelOffset = (10 * density);
        final int paleGrey = resources.getColor(R.color.white);

        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setDither(true);
        linePaint.setStrokeWidth(density);
        linePaint.setStyle(Paint.Style.STROKE);
        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

    }

    /**
     * Splits the width into one slot of 2 * xWidth per point and puts each x at its slot centre.
     * The division is on ints, so any remainder is dropped: width 330 with 16 points gives xWidth
     * 330 / 32 = 10 and x = 10, 30, ..., 310.
     */
    public final void computeXPositions() {
        viewHeight = getHeight();
        final int viewWidth = getWidth();
        float xWidth = viewWidth / (xPositions.length * 2);
        //每个点所占宽度为 2* xWidth
        for (int i = 0; i < pointCount; i++) {
            xPositions[i] = (2 * i + 1) * xWidth;
        }
    }

    /**
     * Positions are recomputed on each draw so they follow the current size; the x pass must run
     * first because it sets viewHeight, which the y pass reads.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //计算x坐标
        computeXPositions();
        //计算y坐标
        computeYPositions();
        //画线,画点
        drawChart(canvas, temps, yPositions, 0);

    }

    /**
     * Replaces the data and reallocates both position arrays to its length; pointColors is not
     * resized here, so callers supply colours of matching length. No invalidate is called, so the
     * new data appears on the next draw.
     */
    public void setTempDay(int[] tempDay){
        this.temps = tempDay;
        this.pointCount = tempDay.length;
        this.xPositions = new float[pointCount];
        this.yPositions = new float[pointCount];
    }

    /**
     * Entries below this index are dimmed; this entry and later ones are opaque.
     */
    public void setToday( int today) {
        this.todayIndex = today;
    }

    public void setmPointColorDay( int[] mPointColorDay) {
        this.pointColors = mPointColorDay;
    }

}
