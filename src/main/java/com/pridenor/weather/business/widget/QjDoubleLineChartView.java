/*
 * Draws a day and a night temperature curve across evenly spaced columns. On every draw, onDraw
 * first lays out the x centers from the current width, then maps both temperature arrays onto one
 * shared vertical scale, then draws smooth segments and dots for the day series and, unless
 * notDouble is set, the night series. The value -1000 marks a missing reading. Such columns get y
 * = -1000, and drawCurve skips them and any segment that touches them. Call setTempDay before
 * drawing, because it resizes the x and y buffers to the data length; todayIndex dims the segments
 * before it.
 */
package com.pridenor.weather.business.widget;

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

public class QjDoubleLineChartView extends View {

    /**
     * Number of columns. setTempDay replaces it with the day array's length and uses it to size
     * the coordinate buffers.
     */
    public int pointCount = 16;
    /**
     * Pixel x center of each column, filled by updateXCoords on each draw.
     */
    public float[] xCoords = new float[pointCount];
    /**
     * Pixel y of each column for the day series. It is -1000 when that column's day or night
     * reading is missing; nightYCoords follows the same rule.
     */
    public float[] dayYCoords = new float[pointCount];
    public float[] nightYCoords = new float[pointCount];
    public int[] tempDay = new int[pointCount];
    public int[] tempNight = new int[pointCount];
    public float density;
    public Paint linePaint;
    public Paint pointPaint;
    public Paint textPaint;
    /**
     * Captured in updateXCoords on each draw and used as the vertical extent in computePositions.
     */
    public int viewHeight;
    public float textSize;

    public float pointRadius;
    public float spacingSmall;
    public float spacingLarge;
    /**
     * Margin kept above the highest point and below the lowest point. It is added to pointRadius
     * so that dots at the extremes are not clipped.
     */
    public float edgeOffset;

    public int dayLineColor;
    public int nightLineColor;
    public int dayPointColor;
    public int nightPointColor;
    public Paint dashPaint;
    /**
     * Segments that start at a column before this index are drawn at reduced alpha.
     */
    public int todayIndex;
    /**
     * When true, only the day curve is drawn.
     */
    public boolean notDouble;

    public QjDoubleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);//第一步 初始化必需变量
        initPaints();
    }


    /**
     * Finds the lowest and highest temperatures across both series, skipping -1000, and maps each
     * column linearly: the minimum lands at the bottom margin and the maximum at the top margin.
     * Example: viewHeight 200, startY 10, min 10, max 30 gives drawHeight 180 and 9 px per degree,
     * so 20 degrees maps to 200 - 90 - 10 = 100.
     */
    public final void computePositions() {

        //避免报错
        if (tempDay == null || tempDay.length < 2 || tempNight == null || tempNight.length < 2) {
            return;
        }

        // Both scans seed their min and max from the second entry, then visit every entry that is
        // not -1000.
        int minTemp = tempDay[1];
        int maxTemp = tempDay[1];
        for (int temp : tempDay) {
            if (temp != -1000) {
                if (temp < minTemp) {
                    minTemp = temp;
                }
                if (temp > maxTemp) {
                    maxTemp = temp;
                }
            }
        }
        int nightMin = tempNight[1];
        int nightMax = tempNight[1];
        for (int temp : tempNight) {
            if (temp != -1000) {
                if (temp < nightMin) {
                    nightMin = temp;
                }
                if (temp > nightMax) {
                    nightMax = temp;
                }
            }
        }
        // Merges the night minimum into the overall minimum; the overall maximum is picked on the
        // next line.
        if (nightMin < minTemp) {
            minTemp = nightMin;
        }
        float diff = (maxTemp <= nightMax ? nightMax : maxTemp) - minTemp;
        // Top and bottom inset; the usable height is the view height minus this inset on both
        // sides.
        float startY = edgeOffset + pointRadius;
        float drawHeight = viewHeight - startY * 2;

        // When every temperature is equal, the scale would divide by zero, so all valid points go
        // to the vertical middle instead.
        if (diff == 0) {
            for (int i = 0; i < tempDay.length; i++) {
                // A column is valid only if both its day and night readings exist; a gap in either
                // series hides the point in both.
                if (tempDay[i] != -1000 && tempNight[i] != -1000) {
                    dayYCoords[i] = startY + drawHeight / 2;
                    nightYCoords[i] = startY + drawHeight / 2;
                } else {
                    dayYCoords[i] = -1000;
                    nightYCoords[i] = -1000;
                }
            }
            return;
        }

        float unitYLength = drawHeight / diff;

        for (int i = 0; i < tempDay.length; i++) {
            if (tempDay[i] != -1000 && tempNight[i] != -1000) {
                // Subtracting from viewHeight flips the axis, because canvas y grows downward.
                dayYCoords[i] = viewHeight - (tempDay[i] - minTemp) * unitYLength - startY;
                nightYCoords[i] = viewHeight - (tempNight[i] - minTemp) * unitYLength - startY;
            } else {
                dayYCoords[i] = -1000;
                nightYCoords[i] = -1000;
            }
        }
    }

    /**
     * For each valid column, draws a cubic segment to the next column when that column is also
     * valid, then draws a dot. Both control points sit at the horizontal midpoint, at the start
     * and end heights, so each segment leaves and arrives level. mTemp only sets the loop length,
     * so yCoords and xCoords must be at least as long.
     */
    public final void drawCurve(Canvas canvas, int shadowColorId, int lineColor, int pointColor, int[] mTemp,
            float[] yCoords, int lineType) {

        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);
        // Shadow with a 4 px blur radius, offset 4 px downward, coloured from the given resource
        // id.
        linePaint.setShadowLayer(4, 0, 4, getContext().getResources().getColor(shadowColorId));

        Point startPoint = new Point();
        Point endPoint = new Point();
        for (int i = 0; i < mTemp.length; i++) {
            if (yCoords[i] == -1000) {
                continue;
            }
            // A segment is drawn only when a next column exists and is valid; the last column, or
            // one before a gap, gets only its dot.
            if (i < pointCount - 1 && yCoords[i + 1] != -1000) {
                startPoint.y = (int) yCoords[i];
                startPoint.x = (int) xCoords[i];

                endPoint.y = (int) yCoords[i + 1];
                endPoint.x = (int) xCoords[i + 1];
                int midX = (startPoint.x + endPoint.x) / 2;
                Point control1 = new Point(), control2 = new Point();
                control1.y = startPoint.y;
                control1.x = midX;
                control2.y = endPoint.y;
                control2.x = midX;
                Path path = new Path();
                path.moveTo(startPoint.x, startPoint.y);
                path.cubicTo(control1.x, control1.y, control2.x, control2.y, endPoint.x, endPoint.y);

                // Segments starting before today use alpha 102 of 255, about 40 percent; the rest
                // are opaque.
                if (i < todayIndex) {
                    linePaint.setAlpha(102);
                } else {
                    linePaint.setAlpha(255);
                }
                canvas.drawPath(path, linePaint);
            }

            // 绘制圆点
            if (i != todayIndex) {
                if (i < todayIndex) {
                    pointPaint.setAlpha(255);
                    canvas.drawCircle(xCoords[i], yCoords[i], pointRadius, pointPaint);
                } else {
                    pointPaint.setColor(pointColor);
                    pointPaint.setAlpha(255);
                    canvas.drawCircle(xCoords[i], yCoords[i], pointRadius, pointPaint);
                }
            } else {
                pointPaint.setColor(pointColor);
                pointPaint.setAlpha(255);
                canvas.drawCircle(xCoords[i], yCoords[i], pointRadius, pointPaint);

            }
        }
    }


    /**
     * Converts dp sizes with density, and the text size with scaledDensity so that text follows
     * the user's font scale. Example at density 3: the dot radius is 9 px and the curve stroke is
     * 1 + 3 = 4 px.
     */
    public final void initPaints() {
        density = getResources().getDisplayMetrics().density;
        textSize = 13 * getResources().getDisplayMetrics().scaledDensity;
        pointRadius = 3 * density;
        spacingSmall = 5 * density;
        edgeOffset = 3 * density;
        spacingLarge = 10 * density;
        dayLineColor = getResources().getColor(R.color.home_15day_day_line_color_news);
        nightLineColor = getResources().getColor(R.color.home_15day_night_line_color_news);
        dayPointColor = getResources().getColor(R.color.home_15day_day_line_color_news);
        nightPointColor = getResources().getColor(R.color.home_15day_night_line_color_news);
        // Software rendering is used so that the shadow layer set on the line paint is drawn for
        // paths.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        final int textColor = getResources().getColor(R.color.white);
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(1 + density);
        linePaint.setStyle(Paint.Style.STROKE);

        pointPaint = new Paint();
        pointPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // Dashed stroke made of 4 px dashes with 4 px gaps.
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(1 * density + 0.5f);
        dashPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0));
    }

    /**
     * Splits the width into 2 * length half-slots and puts point i at the center of its pair, x =
     * spaceWidth * (2i + 1). The division is integer division: a width of 1080 with 16 points
     * gives 33, so x = 33, 99, 165, and so on.
     */
    public final void updateXCoords() {
        // viewHeight is refreshed here, so computePositions must run after this method.
        viewHeight = getHeight();
        int viewWidth = getWidth();
        float spaceWidth = viewWidth / (xCoords.length * 2);

        for (int i = 0; i < pointCount; i++) {
            xCoords[i] = spaceWidth * (2 * i + 1);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The steps run in a fixed order: x layout, then y mapping, then drawing. Any exception,
        // such as a night array shorter than the day array, is printed instead of being thrown out
        // of onDraw.
        try {
            updateXCoords();
            computePositions();
            drawCurve(canvas, R.color.home_15day_day_shadow_color, dayLineColor, dayPointColor, tempDay, this.dayYCoords, 0);
            if (!notDouble) {
                drawCurve(canvas, R.color.home_15day_day_night_shadow_color, nightLineColor, nightPointColor, tempNight, this.nightYCoords, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNotDouble(boolean b) {
        notDouble = b;
    }

    /**
     * Reallocates the coordinate buffers to this array's length. tempNight should be at least this
     * long, because computePositions indexes it with day indexes.
     */
    public void setTempDay(int[] tempDay) {
        this.tempDay = tempDay;
        pointCount = tempDay.length;
        xCoords = new float[pointCount];
        dayYCoords = new float[pointCount];
        nightYCoords = new float[pointCount];
    }

    public void setTempNight(int[] tempNight) {
        this.tempNight = tempNight;
    }

    public void setToday(int today) {
        todayIndex = today;
    }
}
