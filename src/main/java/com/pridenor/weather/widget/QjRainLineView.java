/*
 * Plots an int array as a run of smoothed curve segments, each with a vertical gradient fill
 * beneath it. setWaters stores the array and requests a redraw. Each onDraw rebuilds the points
 * from that array with buildPoints and then strokes and fills them in drawCurves. The scaling
 * fields those two methods read come from onMeasure, which fixes the width, and onSizeChanged,
 * which derives the vertical scale and the fill bottom from it.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

public class QjRainLineView extends View {
    public static final String TAG=StringDecoder.decode(new byte[]{}, new byte[]{});
    public float topY;
    public float bottomY;
    public Point[] points;
    public Paint fillPaint;
    public Paint linePaint;
    public float xScale;
    public float yScale;
    public List<Integer> values;
    public List<Integer> secondaryValues;
    public final Context context;
    public int width;
    public int height;
    public int[] waters = null;

    /**
     * buildPoints and onSizeChanged use the literals 72 and 120 rather than these fields, so
     * changing a field alone changes nothing in the drawing.
     */
    public final int maxValue = 72;
    public final int minValue = 0;
    public final int xSteps = 120;

    public QjRainLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRainLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.initPaints();
    }

    /**
     * Unit 1 is TypedValue.COMPLEX_UNIT_DIP, and the int cast truncates; for example, 2dp at
     * density 3.0 gives 6px.
     */
    public int dipToPixels(Context context, float dipValue) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(1, dipValue, metrics);
    }

    /**
     * Runs from the constructor, so the stroke width is already in pixels when drawing starts;
     * fillPaint is built later in drawCurves because its gradient depends on topY and bottomY.
     */
    public final void initPaints() {
        this.values = new LinkedList();
        this.secondaryValues = new LinkedList();
        this.linePaint = new Paint();
        this.linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        this.linePaint.setAntiAlias(true);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.linePaint.setStrokeWidth((float) this.dipToPixels(context, 2.0F));
    }

    /**
     * With 11 points, segments join points 0 to 5 and 5 to 10; with 13 points the same two are
     * drawn and points 11 and 12 stay undrawn.
     */
    public final void drawCurves(Canvas canvas) {
        if (this.points != null && this.points.length != 0) {
            this.fillPaint = new Paint();
            this.fillPaint.setAntiAlias(true);
            this.fillPaint.setStyle(Paint.Style.FILL);
            LinearGradient gradient = new LinearGradient(0.0F, (float)this.topY, 0.0F, (float)this.bottomY, Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})), Shader.TileMode.CLAMP);
            this.fillPaint.setShader(gradient);
            int step = 5;

            // Each segment spans five points; a trailing remainder shorter than a full step is not drawn
            for(int j = 0; j < this.points.length - 1 && j + step <= this.points.length - 1; j += step) {
                Point firstPoint = this.points[j];
                Point secondPoint;
                if (j + step >= this.points.length) {
                    secondPoint = this.points[this.points.length - 1];
                } else {
                    secondPoint = this.points[j + step];
                }

                // Both control points sit at the segment's mid x, one at each end's y, so every
                // segment leaves and enters its ends horizontally and adjacent segments meet
                // without a kink.
                int controlPointX = (firstPoint.x + secondPoint.x) / 2;
                Point controlPoint1 = new Point();
                Point controlPoint2 = new Point();
                controlPoint1.y = firstPoint.y;
                controlPoint1.x = controlPointX;
                controlPoint2.y = secondPoint.y;
                controlPoint2.x = controlPointX;
                Path curvePath = new Path();
                curvePath.moveTo((float)firstPoint.x, (float)firstPoint.y);
                curvePath.cubicTo((float)controlPoint1.x, (float)controlPoint1.y, (float)controlPoint2.x, (float)controlPoint2.y, (float)secondPoint.x, (float)secondPoint.y);
                // The fill copies the curve and closes it down to bottomY and back, covering the
                // area under the segment; it is painted before the stroke so the line stays on
                // top.
                Path fillPath = new Path(curvePath);
                fillPath.lineTo((float)secondPoint.x, (float)secondPoint.y);
                fillPath.lineTo((float)secondPoint.x, (float)this.bottomY);
                fillPath.lineTo((float)firstPoint.x, (float)this.bottomY);
                fillPath.close();
                canvas.drawPath(fillPath, this.fillPaint);
                canvas.drawPath(curvePath, this.linePaint);
            }

        }
    }

    /**
     * The array is held by reference, so changes made to it later show up on the next redraw.
     */
    public void setWaters(int[] waters) {
        this.waters = waters;
        this.invalidate();
    }

    /**
     * Returns null when no data is set, and drawCurves then draws nothing.
     */
    public final Point[] buildPoints() {
        if (this.waters == null) {
            return null;
        } else {
            Point[] retPoints = new Point[this.waters.length];
            int maxY =this.height - this.dipToPixels(this.context, 2.0F);

            // Values are capped at 72 and spread over 120 columns of the view width
            for(int i = 0; i < this.waters.length; ++i) {
        int val = Math.min(this.waters[i], 72);
        // Larger values sit higher: with height 144, yScale is 2, so 36 maps to y 72, 72 to y 0,
        // and 0 to y 144, which is then pulled up to maxY so the 2dp stroke is not cut off at the
        // bottom edge.
        int y = (int)((72 - val) * this.yScale);
        // Using i + 1 places index 0 one column in from the left and index 119 at the full width;
        // any index past 119 lands beyond the view width.
        int x = (int)(this.width * 1.0F * (i + 1) / 120.0F);
        y = Math.min(y, maxY);
        retPoints[i] = new Point(x, y);
    }

            return retPoints;
        }
    }

    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.points = this.buildPoints();
        this.drawCurves(canvas);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width ignores widthMeasureSpec and is always the screen width minus 25dp, while the
        // height follows the spec through getDefaultSize.
        this.width = DensityUtils.getScreenWidth(context)-this.dipToPixels(this.context, 25.0F);
        this.height = getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        this.setMeasuredDimension(this.width, this.height);
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.xScale = 1.0F * (float)this.width / 120.0F;
        // yScale maps the range 0 to 72 onto the full height, and bottomY makes the fill reach the
        // bottom edge.
        this.yScale = 1.0F * (float)this.height / 72.0F;
        this.bottomY = (float)this.height;
        Log.d(TAG,StringDecoder.decode(new byte[]{}, new byte[]{}) + this.width + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.height);
    }
}
