/*
 * Robolectric tests of three chart views. PathCanvas records the bounds of each path drawn with a
 * non-fill paint. hours builds 24 temperatures that cycle through six values, and layout measures
 * a view to an exact size. The tests check yPositions when the first hour is -1000, the number of
 * curves when hour 12 is -1000, and the lines QjDashHorizontalScrollView draws between three
 * 100-pixel columns.
 */
package com.pridenor.weather.widget.chart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The weather charts: hourly temperature curves and the dashed scroll view drawn on a canvas. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class QjChartViewsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A canvas that keeps the bounds of each path stroked on it (an open path filled leaves no line). */
    private static class PathCanvas extends Canvas {
        final List<RectF> paths = new ArrayList<>();

        @Override
        public void drawPath(Path path, Paint paint) {
            RectF bounds = new RectF();
            // Passing true computes the exact bounds of the curve rather than including its
            // control points.
            path.computeBounds(bounds, true);
            if (paint.getStyle() != Paint.Style.FILL) {
                paths.add(bounds);
            }
        }
    }

    /**
     * Gives first + i % 6 for each i; for example, hours(20) gives 20, 21, 22, 23, 24, 25, 20, and
     * so on, so 25 sits at index 5 and 20 at indexes 0, 6, 12 and 18.
     */
    private static int[] hours(int first) {
        int[] temps = new int[24];
        for (int i = 0; i < 24; i++) {
            temps[i] = first + i % 6;
        }
        return temps;
    }

    private static void layout(View view, int width, int height) {
        // EXACTLY specs make the view take exactly width × height.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, width, height);
    }

    @Test
    public void dynamicChartWithFirstHourMissingSpansTheViewHeight() {
        QjLineDynamicChartView chart = new QjLineDynamicChartView(context);
        int[] temps = hours(20);
        // -1000 marks the hour as missing; its y position is expected to stay -1000.
        temps[0] = -1000;
        chart.setTempList(temps);
        layout(chart, 1080, 400);
        chart.draw(new PathCanvas());
        // Without hour 0, the lowest value of 20 first appears at index 6 and sits on the bottom
        // edge at 400, and the highest value of 25 at index 5 sits at the top; the missing hour
        // does not stretch the range.
        assertEquals(400f, chart.yPositions[6], 0.5f);
        assertEquals(0f, chart.yPositions[5], 0.5f);
        assertEquals(-1000f, chart.yPositions[0], 0f);
    }

    @Test
    public void dynamicChartDrawsNoCurveTowardsAMissingHour() {
        QjLineDynamicChartView chart = new QjLineDynamicChartView(context);
        int[] temps = hours(20);
        temps[12] = -1000;
        chart.setTempList(temps);
        layout(chart, 1080, 400);
        PathCanvas canvas = new PathCanvas();
        chart.draw(canvas);
        // 24 hours have 23 gaps; dropping the two that touch hour 12 leaves the 21 expected
        // strokes.
        assertEquals(21, canvas.paths.size());
        for (RectF curve : canvas.paths) {
            // Every stroke stays between 0 and 400, so no curve reaches toward the missing hour's
            // value.
            assertTrue(curve.toString(), curve.top >= 0 && curve.bottom <= 400);
        }
    }

    @Test
    public void lineChartWithFirstHourMissingSpansTheViewHeight() {
        QjLineChartView chart = new QjLineChartView(context, null);
        // hours(-5) gives -5 to 0, so the same positions are expected with negative temperatures.
        int[] temps = hours(-5);
        temps[0] = -1000;
        chart.setTempList(temps);
        layout(chart, 1080, 400);
        // The y positions are computed directly after the layout pass, without drawing.
        chart.initLayout();
        chart.computeYPositions();
        assertEquals(400f, chart.yPositions[6], 0.5f);
        assertEquals(0f, chart.yPositions[5], 0.5f);
        assertEquals(-1000f, chart.yPositions[0], 0f);
    }

    @Test
    public void dashScrollViewDrawsALineBetweenColumns() {
        QjDashHorizontalScrollView scroll = new QjDashHorizontalScrollView(context, null);
        RelativeLayout content = new RelativeLayout(context);
        LinearLayout rows = new LinearLayout(context);
        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            columns.addView(new View(context), new LinearLayout.LayoutParams(100, 50));
        }
        rows.addView(columns);
        content.addView(rows);
        scroll.addView(content);
        // Three 100-pixel columns total 300 pixels inside a 200-pixel-wide scroll view.
        layout(scroll, 200, 50);
        PathCanvas canvas = new PathCanvas();
        scroll.draw(canvas);
        // The two strokes start at x = 100 and x = 200, the boundaries between the first and
        // second columns and between the second and third.
        assertEquals(2, canvas.paths.size());
        assertEquals(100f, canvas.paths.get(0).left, 0f);
        assertEquals(200f, canvas.paths.get(1).left, 0f);
    }
}
