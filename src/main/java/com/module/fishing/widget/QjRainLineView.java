/*
 * Draws a filled, smoothed line chart of the integers given to setWaters, scaled so that a value
 * of 5 sits at the top edge and 0 at the bottom. onMeasure fixes the width to the screen width
 * minus 25dp, onSizeChanged derives the vertical scale and baseline from the measured size, and
 * onDraw rebuilds the points from waters and the current size before drawing. Curves join every
 * fifth point, each with a gradient-filled area under it down to bottomY.
 */
package com.module.fishing.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.gnweather.fuqi.R;

import java.util.List;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

public class QjRainLineView extends View {
    public final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    public Context context;
    public Paint linePaint;
    public Paint fillPaint;
    public Point[] points;
    public List<Integer> waters;
    public int width;
    public int height;
    public float xStep;
    /**
     * Pixels per value unit (height / 5), set in onSizeChanged; buildPoints reads it, so points
     * are only placed correctly after the first layout.
     */
    public float yScale;
    public float bottomY;
    /**
     * Not assigned in this class, so unless set from outside it stays 0 and the fill gradient
     * spans from the top of the view to bottomY.
     */
    public float gradientTop;

    public QjRainLineView(Context context) {
        super(context);
        this.context = context;
    }

    public QjRainLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The result is truncated to an int: at a density of 2.75, 2dp gives 5.5 and returns 5.
     */
    public int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


    /**
     * 绘制贝塞尔曲线
     */
    public final void drawFillArea(Canvas canvas) {
        // In practice at least six points are needed, because the loop below only draws when a
        // point five places ahead exists.
        if (points == null || points.length == 0) return;
        // Both paints and the gradient are rebuilt on every draw, so they pick up the current
        // gradientTop and bottomY.
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true);               // 设置抗锯齿
        fillPaint.setStyle(Paint.Style.FILL);       // 设置填充样式
        linePaint = new Paint();
        linePaint.setAntiAlias(true);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(dpToPx(context, 2));
        linePaint.setColor(getResources().getColor(R.color.angling_site_line_color));

// 创建渐变着色器
        LinearGradient gradient = new LinearGradient(0, gradientTop, 0, bottomY,
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                Shader.TileMode.CLAMP);

        fillPaint.setShader(gradient);              // 应用渐变着色器
        int index = 0;
        // Walks the points in steps of five, drawing one curve from points[index] to points[index
        // + 5]. With 11 points this draws 0 to 5 and 5 to 10; with 10 points only 0 to 5; with 5
        // or fewer nothing is drawn.
        while (index + 5 <= points.length - 1) {
            final Point startPoint = points[index];
            final Point endPoint;
            if (index + 5 >= points.length) {
                endPoint = points[points.length - 1];
            } else {
                endPoint = points[index + 5];
            }

            // Both control points share the midpoint x, one at the start height and one at the end
            // height, so each curve leaves and arrives horizontally.
            int lineMoveToX = (startPoint.x + endPoint.x) / 2;
            Point lineMoveToPoint = new Point();
            Point lineEndToPoint = new Point();
            int lineMoveToY = startPoint.y;
            lineMoveToPoint.y = lineMoveToY;
            lineMoveToPoint.x = lineMoveToX;

            int lineEndToY = endPoint.y;
            lineEndToPoint.y = lineEndToY;
            lineEndToPoint.x = lineMoveToX;

            Path path = new Path();
            path.moveTo(startPoint.x, startPoint.y);
            path.cubicTo(lineMoveToPoint.x, lineMoveToPoint.y, lineEndToPoint.x,
                    lineEndToPoint.y, endPoint.x, endPoint.y);

            // A copy of the curve is closed down to the baseline for the fill, so the stroke drawn
            // later stays on the curve alone.
            Path areaPath = new Path(path);
            areaPath.lineTo(endPoint.x, endPoint.y);           // 移动到终点

            // 底部边线
            areaPath.lineTo(endPoint.x, bottomY);    // 垂直向下到底部
            areaPath.lineTo(startPoint.x, bottomY);  // 水平向左到起点底部
            areaPath.close();                                  // 闭合路径
// 绘制曲线
            canvas.drawPath(areaPath, fillPaint); // 绘制填充区域
            canvas.drawPath(path, linePaint);     // 绘制曲线（在填充区域之上）
            index += 5;
        }

    }


    /**
     * Returns null when no data is set. Value v at index i maps to x = width * (i + 1) / 5 and y =
     * (5 - v) * yScale. With width 500 and height 200 (yScale 40), value 3 at index 0 lands at
     * (100, 80); index 4 reaches the right edge and later indices fall past it.
     */
    public final Point[] buildPoints() {
        if (waters == null) return null;
        final Point[] result = new Point[waters.size()];
        // y is clamped to 2dp above the bottom, so values of 0 or below still sit inside the view;
        // values above 5 give a negative y and are not clamped.
        final int maxY = height - dpToPx(context, 2);
        for (int i = 0; i < waters.size(); i++) {
            int y = (int) ((5 - waters.get(i)) * yScale);
            int x = (int) (width * 1f * (i + 1) / 5f);
            if(y > maxY) {
                y = maxY;
            }
            result[i] = new Point(x, y);
        }
        return result;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Points are rebuilt on every draw, so changes to the waters list or the size show on the
        // next redraw.
        points = buildPoints();
        drawFillArea(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width ignores widthMeasureSpec and always uses the screen width minus 25dp; height
        // follows the parent's spec.
        width = DensityUtils.getScreenWidth(context) - dpToPx(context, 25);
        height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a measured height of 200 gives yScale 40 and bottomY 200, so a value of 5 maps
        // to y = 0.
        xStep = width * 1f / 5f;
        yScale = height * 1f / 5f;
        bottomY = height;
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + width + StringDecoder.decode(new byte[]{}, new byte[]{}) + height);
    }

    /**
     * Keeps the caller's list itself rather than a copy, and requests a redraw.
     */
    public void setWaters(List<Integer> waters) {
        this.waters = waters;
        invalidate();
    }


}
