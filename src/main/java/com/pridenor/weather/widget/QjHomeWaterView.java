/*
 * Draws a water-level chart. setWaters stores integer samples, and onSizeChanged derives the
 * vertical scale and the wave's baseline from the view size and the label height measured in
 * initPaints. onDraw then paints the bottom labels, maps each sample to a pixel point, and strokes
 * and fills a smooth curve through every fifth point. Samples are re-mapped on every draw, so the
 * chart follows both new data and new sizes. Values are read against a ceiling of 70 across 120
 * horizontal slots.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.LinkedList;
import java.util.List;

import unnamed.StringDecoder;

public class QjHomeWaterView extends View {
    public static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public List<Integer> pendingValues;
    public List<Integer> historyValues;
    public final Context context;
    public int viewWidth;
    public int viewHeight;
    public float xStep;
    public float pixelsPerUnit;
    public final int lineCount = 3;
    public final String[] labels = {};
    public int[] waters = null;
    public final int maxValue = 70;
    public final int minValue = 0;
    public final int xRange = 120;
    public final int yRange = 120;
    public final int maxHeight = 200;
    public final int edgeSpacing = 20;
    public final float cornerRadius = 20;
    public final int tickSpacing = 10;
    public final boolean smoothCurve = true;
    public float labelHeight;
    public float labelPadding;

    public Paint axisPaint;
    public Paint gridLinePaint;
    public Paint pointPaint;
    public Paint labelPaint;
    public Paint titlePaint;

    public QjHomeWaterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjHomeWaterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The field must be set before initPaints runs, because dpToPx inside it reads this
        // context for the display metrics.
        this.context = context;

        initPaints();
    }

    /**
     * Scales dp by the display density and truncates toward zero; for example, 0.5dp at density 3
     * gives 1.5 and returns 1.
     */
    public int dpToPx(Context context, float dp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
    }

    public final void initPaints() {
        pendingValues = new LinkedList<>();
        historyValues = new LinkedList<>();

        // X 轴线
        axisPaint = new Paint();
        axisPaint.setStrokeWidth(dpToPx(context, 0.5f));
        axisPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        axisPaint.setAntiAlias(true);

        // 参考线
        gridLinePaint = new Paint();
        gridLinePaint.setStrokeWidth(2);
        gridLinePaint.setStyle(Paint.Style.STROKE);
        gridLinePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        gridLinePaint.setAntiAlias(true);

        // 折线点
        pointPaint = new Paint();
        pointPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        pointPaint.setAntiAlias(true);

        // X 轴标签
        labelPaint = new Paint();
        labelPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(dpToPx(context, 10));

        // 标题
        titlePaint = new Paint();
        titlePaint.setStrokeWidth(1);
        titlePaint.setAntiAlias(true);
        titlePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        titlePaint.setTextSize(dpToPx(context, 12));

        // 波形描边的 Paint
        waveStrokePaint = new Paint();
        waveStrokePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        waveStrokePaint.setAntiAlias(true);
        waveStrokePaint.setStyle(Paint.Style.STROKE);
        waveStrokePaint.setStrokeWidth(dpToPx(context, 1.5f));

        // Measures a sample string once with the label paint; its height is the strip reserved
        // under the chart when onSizeChanged computes the vertical scale.
        Rect rect = new Rect();
        String dText = StringDecoder.decode(new byte[]{}, new byte[]{});
        labelPaint.getTextBounds(dText, 0, dText.length(), rect);
        labelHeight = rect.height();

        labelPadding = dpToPx(context, 6);
    }


    /**
     * 绘制波形用到的字段
     */
    public Paint waveStrokePaint;
    public Paint waveFillPaint;
    public Point[] wavePoints;
    public float waveBottom;

    /**
     * 根据当前的 x, y Point 点，绘制波形线及其下方的填充
     */
    public final void drawWave(Canvas canvas) {
        // Nothing is drawn until computePoints has produced points, which needs setWaters to have
        // supplied data.
        if (wavePoints == null || wavePoints.length == 0) return;
        waveFillPaint = new Paint();
        waveFillPaint.setAntiAlias(true);
        waveFillPaint.setStyle(Paint.Style.FILL);
        waveFillPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // 每隔5个点绘制一段贝塞尔曲线
        for (int i = 0; i + 5 <= wavePoints.length; i += 5) {
            Point curPoint = wavePoints[i]; // 当前点
            Point nextPoint; // 下一个点

            // This branch is taken when i+5 equals the length exactly; with 10 points, the second
            // segment ends at index 9, the last point.
            if (i + 5 >= wavePoints.length) {
                nextPoint = wavePoints[wavePoints.length - 1];
            } else {
                nextPoint = wavePoints[i + 5];
            }

            // 根据当前点与下一个点画曲线
            Point controlPoint1 = new Point();
            Point controlPoint2 = new Point();

            // Both control points share the midpoint x and keep the end points' heights, so the
            // curve leaves and enters each point horizontally and neighbouring segments join
            // without a corner.
            int centerX = (curPoint.x + nextPoint.x) / 2;

            controlPoint1.x = centerX;
            controlPoint1.y = curPoint.y;
            controlPoint2.x = centerX;
            controlPoint2.y = nextPoint.y;

            Path path = new Path();
            path.moveTo(curPoint.x, curPoint.y);
            path.cubicTo(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y,
                    nextPoint.x, nextPoint.y);

            // The fill copies the curve, drops straight down to waveBottom and runs back under the
            // start point, closing the area below the wave. It is painted before the stroke so the
            // line stays on top.
            Path fillPath = new Path(path);
            fillPath.lineTo(nextPoint.x, nextPoint.y);
            fillPath.lineTo(nextPoint.x, waveBottom);
            fillPath.lineTo(curPoint.x, waveBottom);
            fillPath.close();
            canvas.drawPath(fillPath, waveFillPaint);
            canvas.drawPath(path, waveStrokePaint);
        }
    }

    /**
     * 绘制 X 轴标签
     */
    public final void drawLabels(Canvas canvas) {
        if (labels == null) return;
        for (int i = 0; i < labels.length; i++) {
            Rect labelRect = new Rect();
            String text = labels[i];
            // Each label is measured on its own; this local labelHeight hides the field and puts
            // the baseline half a label height above the bottom edge.
            labelPaint.getTextBounds(text, 0, text.length(), labelRect);
            float labelWidth = labelRect.width();
            float labelHeight = labelRect.height();
            // The first label sits at the left edge, the last is right-aligned with 10px to spare,
            // and the rest go at viewWidth*i/count; for example, 5 labels on a 500px view put
            // label 2 at x=200.
            if (i == 0) {
                // 第一个标签 绘制在左侧
                canvas.drawText(labels[i], 0, viewHeight - labelHeight / 2f, labelPaint);
            } else if (i == labels.length - 1) {
                // 最后一个标签 绘制在右侧
                canvas.drawText(labels[i], viewWidth - labelWidth - 10, viewHeight - labelHeight / 2f, labelPaint);
            } else {
                // 中间，匀分布 X 轴标签
                canvas.drawText(labels[i], viewWidth * 1f * i / labels.length,
                        viewHeight - labelHeight / 2f, labelPaint);
            }
        }
    }

    /**
     * 计算所有数据点的绘制点
     */
    public final Point[] computePoints() {
        if (waters == null) return null;
        Point[] points = new Point[waters.length];
        for (int i = 0; i < waters.length; i++) {
            // Values above 70 are capped so y never goes above 0, but values below zero are not
            // capped, so their y lies below waveBottom. With pixelsPerUnit 4, value 70 gives y 0,
            // 20 gives y 200, and 0 gives y 280.
            int temp = waters[i] > 70 ? 70 : waters[i];
            int y = (int) ((70 - temp) * pixelsPerUnit);
            // The float product is cast to int before the integer division by 120, so on a 600px
            // view index 7 lands at 4200/120 = 35.
            int x = (int) (viewWidth * 1f * i) / 120;
            Point point = new Point(x, y);
            points[i] = point;
        }

        return points;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 最低的那根 X 轴坐标的标签
        drawLabels(canvas);

        // 波形
        wavePoints = computePoints();
        // Points are recomputed on each draw so they follow the current waters array and the scale
        // last set in onSizeChanged.
        drawWave(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        this.viewWidth = w;
        this.viewHeight = h;

        // This is integer division: 600px gives 5, and widths under 120px give 0.
        xStep = viewWidth / 120;
        // The height left after the label strip and its padding is shared by 70 units; for
        // example, 300px minus 20 and 18 gives 262/70 ≈ 3.74px per unit.
        pixelsPerUnit = (float) (this.viewHeight - labelHeight - labelPadding) / 70;

        // 波形底部
        waveBottom = 70 * pixelsPerUnit;

        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + viewWidth + StringDecoder.decode(new byte[]{}, new byte[]{}) + viewHeight);
    }

    /**
     * Keeps the caller's array reference; the chart shows it on the next onDraw, which this method
     * does not request.
     */
    public void setWaters(int[] waters) {
        this.waters = waters;
    }

}
