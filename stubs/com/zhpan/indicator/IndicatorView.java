// Stand-in for zhpan's indicator (com.zhpan.indicator, part of bannerviewpager, not served): a row of rounded
// sliders, one per page, the current page's drawn in the checked colour and width.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.IndicatorOptions;

public class IndicatorView extends View {
    private IndicatorOptions options = new IndicatorOptions();
    private int current;
    private float offset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        options.setSliderWidth((int) (8 * d), (int) (8 * d));
        options.setSliderGap((int) (8 * d));
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options == null ? new IndicatorOptions() : options;
    }

    public IndicatorOptions getIndicatorOptions() {
        return options;
    }

    public void notifyDataChanged() {
        if (current >= options.pageSize) current = 0;
        requestLayout();
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        current = position;
        offset = positionOffset;
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
    }

    private int sliderHeight() {
        return options.height > 0 ? options.height : Math.max(options.normalWidth, 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = options.pageSize;
        int w = n <= 0 ? 0 : (n - 1) * (options.normalWidth + options.gap) + Math.max(options.checkedWidth, options.normalWidth);
        setMeasuredDimension(resolveSize(w + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(sliderHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    /**
     * Always draws rounded rectangles and ignores the style, the slide mode and the stored scroll
     * offset, so the checked slider jumps between pages; the library draws circles, dashes or
     * rounded rectangles according to the style and animates the slide.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        int n = options.pageSize;
        if (n <= 1) return;
        float x = getPaddingLeft();
        float h = sliderHeight();
        for (int i = 0; i < n; i++) {
            boolean checked = i == current;
            float w = checked ? options.checkedWidth : options.normalWidth;
            paint.setColor(checked ? options.checkedColor : options.normalColor);
            rect.set(x, getPaddingTop(), x + w, getPaddingTop() + h);
            canvas.drawRoundRect(rect, h / 2, h / 2, paint);
            x += w + options.gap;
        }
    }
}
