/*
 * Draws a banner indicator as a row of circles, with the current page's circle in the selected
 * color and size. onMeasure derives the radii and centerY that onDraw reads, so a measure pass
 * must come before drawing. With one page or none, both methods return early.
 */
package com.pridenor.weather.main.view;

import android.graphics.Canvas;

import com.youth.banner.indicator.BaseIndicator;

public class QjRoundCircleIndicator extends BaseIndicator {

    public int normalRadius;
    public int selectedRadius;
    public int centerY;

    protected QjRoundCircleIndicator() {
        super(null);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) return;

        float cx = 0;
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor()); //区分位置绘制不同的颜色
            int width = config.getCurrentPosition() == i ? config.getSelectedWidth() : config.getNormalWidth();
            float radius = config.getCurrentPosition() == i ? selectedRadius : normalRadius;
            canvas.drawCircle(cx + radius, centerY, radius, mPaint);
            cx = cx +  width  + config.getIndicatorSpace();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        if (count <= 1) return;

        // Halving uses integer division, so a width of 11 gives a radius of 5.
        normalRadius = config.getNormalWidth() / 2;
        selectedRadius = config.getSelectedWidth() / 2;
        centerY = Math.max(selectedRadius, normalRadius);

        // Example: 3 pages, normal width 10, selected width 20 and space 5 give 2*5 + 20 + 2*10 =
        // 50 wide by 20 high. With page 1 selected, onDraw centers the circles at 5, 25 and 45.
        int width = (count - 1) * config.getIndicatorSpace() + config.getSelectedWidth() + (count - 1) * config.getNormalWidth();
        int height = Math.max(config.getNormalWidth(), config.getSelectedWidth());
        setMeasuredDimension(width, height);
    }

}
