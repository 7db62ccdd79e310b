/*
 * Draws one temperature curve across the view: each value gets a dot in the center of an
 * equal-width column, consecutive dots are joined by smooth cubic segments with a gradient fill
 * beneath, and dashed vertical lines separate the columns. setTempDay loads the values and resizes
 * the coordinate arrays to match. On each draw computeXPositions must run before
 * computeYPositions, because it also refreshes height, which the vertical scaling reads;
 * drawCurves then walks the values and hands each segment and dot to drawSegment. Paints are
 * created once in the constructor through initPaints.
 */
package com.module.fishing.widget;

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

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtils;
import unnamed.StringDecoder;

public class QjSingleLineChartView extends View {

    public float density;
    public int height;
    /**
     * Starts at 16 and is reset to the data size by setTempDay; xPositions and yPositions are
     * always sized to match it.
     */
    public int pointCount = 16;

    public float[] xPositions = new float[pointCount];
    public float[] yPositions = new float[pointCount];

    public final List<Integer> temperatures = new ArrayList<>(pointCount);
    public float textSize;
    public float pointRadius;
    public float smallGap;
    public float horizontalPadding;
    public float tickGap;

    public int lineColor;
    public int pointColor;
    public int pointBorderColor;

    public Paint linePaint;
    public Paint pointPaint;
    public Paint pointBorderPaint;
    public Paint textPaint;
    public Paint gridPaint;
    public Paint fillPaint;
    public boolean notDouble;

    public QjSingleLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }


    /**
     * 计算纵坐标
     */
    public final void computeYPositions() {
        // With fewer than two values the existing yPositions are left unchanged.
        if (temperatures == null || temperatures.size() < 2) {
            return;
        }
        // Seeding with element 1 is harmless because the loop visits every element, including it.
        int allPieLineMinTemp = temperatures.get(1);
        int allPieLineMaxTemp = temperatures.get(1);
        for (int temperature : temperatures) {
            if (temperature < allPieLineMinTemp) {
                allPieLineMinTemp = temperature;
            }
            if (temperature > allPieLineMaxTemp) {
                allPieLineMaxTemp = temperature;
            }
        }
        // Pixels per degree across the usable height, which leaves horizontalPadding + pointRadius
        // free at top and bottom. Example: height 300 with 25dp padding and 3dp radius at density
        // 2 leaves 300 - 2 * 56 = 188 px; for temperatures 10 to 20 that gives 18.8 px per degree.
        float h = (height - 2 * (horizontalPadding + pointRadius)) / (allPieLineMaxTemp - allPieLineMinTemp);
        for (int i = 0; i < temperatures.size(); i++) {
            // Screen y grows downward, so higher values sit higher. Continuing the example, 20
            // maps to 300 - 188 - 56 = 56 and 10 maps to 300 - 0 - 56 = 244.
            yPositions[i] = height  - h * (temperatures.get(i) - allPieLineMinTemp) - (horizontalPadding + pointRadius);
        }
    }

    public final void drawCurves(Canvas canvas, int lineShadow, int lineColor, int pointColor, List<Integer> temperatureList, float[] yPositionArray, int padding) {
        linePaint.setColor(lineColor);
        pointPaint.setColor(pointColor);
        pointBorderPaint.setColor(pointBorderColor);

        Point startPoint = new Point();
        Point endPoint = new Point();

        // Every index draws the segment to its next point plus its own dot; the first index also
        // draws a lead-in from the left edge, and the last index draws a tail. With a single value
        // only the lead-in branch runs.
        for (int i = 0; i < temperatureList.size(); i++) {
            drawSegment(i, i, startPoint, endPoint, yPositionArray, canvas, pointColor);

            if (i == 0) {
                drawSegment(-1, i, startPoint, endPoint, yPositionArray, canvas, pointColor);
            } else if (i == temperatureList.size() - 1) {
                drawSegment(-2, i, startPoint, endPoint, yPositionArray, canvas, pointColor);
            }
        }
    }

    /**
     * segmentIndex picks the mode: -1 is the lead-in to the first point, -2 is the tail after
     * pointIndex, and any other value draws from pointIndex to the next point. Every call that
     * gets past the early return also draws the dot at pointIndex.
     */
    public final void drawSegment(int segmentIndex, int pointIndex, Point startPoint, Point endPoint, float[] yPositionArray, Canvas canvas, int pointColor) {
        if (segmentIndex == -1) {
            // 第一条线
            startPoint.x = 0;
            endPoint.y = (int) yPositionArray[0];
            endPoint.x = (int) xPositions[0];
            // The lead-in starts at the left edge 10 px below the first point, so the curve rises
            // into it.
            startPoint.y = (int) yPositionArray[pointIndex] + 10;
        } else if (segmentIndex == -2) {
            // 最后一条线
            endPoint.y = (int) yPositionArray[pointIndex] + 30;
            // The tail runs 150 px right and 30 px down in raw pixels, not scaled by density.
            endPoint.x = (int) xPositions[pointIndex] +  150;
            startPoint.x = (int) xPositions[pointIndex];
            startPoint.y = (int) yPositionArray[pointIndex];
        } else {
            // 中间其他线的主线
            if (pointIndex >= pointCount - 1) {
                return;
            }
            startPoint.y = (int) yPositionArray[pointIndex];
            startPoint.x = (int) xPositions[pointIndex];

            endPoint.y = (int) yPositionArray[pointIndex + 1];
            endPoint.x = (int) xPositions[pointIndex + 1];
        }

        // 贝塞尔曲线的中间两个参考点
        int controlPointX = (startPoint.x + endPoint.x) / 2;
        Point control1 = new Point();
        Point control2 = new Point();

        control1.y = startPoint.y;
        control1.x = controlPointX;

        control2.y = endPoint.y;
        control2.x = controlPointX;

        // 绘制路径
        Path path = new Path();
        path.moveTo(startPoint.x, startPoint.y);

        path.cubicTo(control1.x, control1.y, control2.x, control2.y, endPoint.x, endPoint.y);

        // 绘制线
        canvas.drawPath(path, linePaint);

        // 绘制渐变颜色区域
        Path fillPath = new Path(path);

        fillPath.lineTo(endPoint.x, endPoint.y);
        // The fill runs from the curve down to the bottom of the view and is shaded by fillPaint's
        // gradient.
        fillPath.lineTo(endPoint.x, getHeight());
        fillPath.lineTo(startPoint.x, getHeight());
        fillPath.close();
        canvas.drawPath(fillPath, fillPaint);

        // 绘制点的边框
        pointPaint.setAlpha(255);
        // The border circle is 3 px wider and drawn first, so the dot drawn over it leaves a 3 px
        // ring.
        canvas.drawCircle(xPositions[pointIndex], yPositionArray[pointIndex], pointRadius + 3, pointBorderPaint);

        // 绘制点
        canvas.drawCircle(xPositions[pointIndex], yPositionArray[pointIndex], pointRadius, pointPaint);
    }


    /**
     * Draws a dashed divider at x = width / count * i for i from 1 to count - 1. With width 800
     * and 16 values the lines fall at 50, 100, ..., 750, halfway between the dot centers at 25,
     * 75, ...
     */
    public final void drawGrid(Canvas canvas) {
        for (int i = 0; i < temperatures.size(); i++) {
            if (i != 0) {
                Path path = new Path();
                // The division is integer, so for widths not divisible by the count the dividers
                // drift slightly left of the column edges.
                path.moveTo(this.getWidth() / temperatures.size() * i, 0);
                path.lineTo(this.getWidth() / temperatures.size() * i, this.getHeight());
                canvas.drawPath(path, gridPaint);
            }
        }
    }

    public final void initPaints() {
        // 初始化一些参数

        // 获取设备的屏幕密度
        this.density = getResources().getDisplayMetrics().density;

        // 通过设备的字体缩放因子（scaledDensity）计算字体大小（textSize）
        this.textSize = getResources().getDisplayMetrics().scaledDensity * 13;

        // 计算点的半径（pointRadius）和小间隙（smallGap）
        this.pointRadius = 3 * density;
        this.smallGap = 5 * density;

        // 设置水平内边距（horizontalPadding）
        this.horizontalPadding = 25 * density;
        this.tickGap = 10 * density;

        // 设置线条颜色（lineColor）、点颜色（pointColor）、点边框颜色（pointBorderColor）和文本颜色
        this.lineColor = getResources().getColor(R.color.angling_site_line_color);
        this.pointColor = getResources().getColor(R.color.angling_site_line_color);
        this.pointBorderColor = getResources().getColor(R.color.white);
        int textColor = getResources().getColor(R.color.white);

        // 创建用于绘制线条的画笔（linePaint）并设置画笔属性
        this.linePaint = new Paint();
        this.linePaint.setAntiAlias(true);
        // The extra half pixel keeps very low densities from getting a hairline stroke.
        this.linePaint.setStrokeWidth(density * 2.0F + 0.5F);
        this.linePaint.setStyle(Paint.Style.STROKE); // 画线条，只画边框不填充

        // 创建用于绘制点的画笔（pointPaint）和点边框的画笔（pointBorderPaint）
        this.pointPaint = new Paint();
        this.pointBorderPaint = new Paint();
        this.pointPaint.setAntiAlias(true);
        this.pointBorderPaint.setAntiAlias(true);

        // 创建用于绘制文本的画笔（textPaint）并设置画笔属性
        this.textPaint = new Paint();
        this.textPaint.setAntiAlias(true);
        this.textPaint.setColor(textColor);
        this.textPaint.setTextSize(textSize);
        this.textPaint.setTextAlign(Paint.Align.CENTER); // 字体居中对齐

        // 创建用于绘制网格的画笔（gridPaint）并设置画笔属性
        this.gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        gridPaint.setStyle(Paint.Style.STROKE); // 画线条，只画边框不填充
        gridPaint.setStrokeWidth(0.5f * density);

        // 设置虚线效果
        gridPaint.setPathEffect(new DashPathEffect(new float[]{4, 4}, 0)); // 设置虚线间隔为4，偏移量为0

        this.fillPaint = new Paint();
        fillPaint.setAntiAlias(true);               // 设置抗锯齿
        fillPaint.setStyle(Paint.Style.FILL);       // 设置填充样式

// 创建渐变着色器
        LinearGradient gradient = new LinearGradient(0, 0, 0, DensityUtils.dip2px(getContext(), 160),
                Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})),
                getResources().getColor(R.color.transparent),
                Shader.TileMode.CLAMP);

        fillPaint.setShader(gradient);              // 应用渐变着色器
    }


    public final void computeXPositions() {
        height = getHeight();
        // Integer division splits the width into two half-steps per point. Width 800 with 16
        // points gives 25, so centers are 25, 75, ..., 775; width 810 also gives 25, leaving 10 px
        // unused on the right.
        float xStep = getWidth() / (xPositions.length * 2);

        for (int i = 0; i < pointCount; i++) {
            xPositions[i] = (i * 2 + 1) * xStep;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Any exception during layout or drawing is printed and ends this frame's drawing, leaving
        // whatever was already drawn.
        try {
            computeXPositions();
            computeYPositions();

            drawGrid(canvas);
            drawCurves(canvas, R.color.singling_site_shadow_color, this.lineColor, this.pointColor, this.temperatures, this.yPositions, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setNotDouble(boolean notDouble) {
        this.notDouble = notDouble;
    }

    /**
     * The values are copied into the view's own list and the arrays are resized to the new size.
     * No redraw is requested here, so the new data appears on the next draw.
     */
    public void setTempDay(List<Integer> data) {
        this.temperatures.clear();
        this.temperatures.addAll(data);
        pointCount = data.size();
        xPositions = new float[pointCount];
        yPositions = new float[pointCount];
    }
}
