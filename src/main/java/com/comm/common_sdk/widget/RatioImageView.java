/*
 * An ImageView whose height follows its measured width. setRatio fixes height over width, and with
 * no ratio the drawable's own shape is used. onMeasure lets AppCompatImageView measure first, then
 * replaces only the height.
 */
package com.comm.common_sdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 按图片宽高比定高的图片: 宽度铺满, 高度 = 宽度 × 图片高/宽 (或给定的比例)
 */
public class RatioImageView extends AppCompatImageView {
    /**
     * 0 by default, which lets the drawable's shape decide.
     */
    private float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 高/宽; 0 表示按图片的比例
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float r = ratio;
        Drawable d = getDrawable();
        if (r <= 0 && d != null && d.getIntrinsicWidth() > 0 && d.getIntrinsicHeight() > 0) {
            // A 400×200 drawable gives r = 0.5, so a width of 1080 pixels is measured as 540 high.
            r = d.getIntrinsicHeight() / (float) d.getIntrinsicWidth();
        }
        int width = getMeasuredWidth();
        // When no r can be found or the width is 0, the size from super.onMeasure stays; otherwise
        // the height is replaced even if the parent asked for an exact one.
        if (r > 0 && width > 0) {
            setMeasuredDimension(width, Math.round(width * r));
        }
    }
}
