/*
 * Text view clipped to rounded corners through its outline, with a default radius of 8dp converted
 * to pixels. setRadius stores the value, installs a provider that reads it, and enables clipping
 * only above zero. getDelegate creates the RadiusDelegate on first call and gives it this view's
 * radius at that moment.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 圆角的 AppCompatTextView: 内容按圆角裁剪, 圆角半径默认 8dp
 */
public class RadiusTextView extends AppCompatTextView {
    /**
     * Pixel radius read by the outline provider and by getDelegate at first creation.
     */
    private float radius;
    /**
     * Null until getDelegate is first called.
     */
    private unnamed.RadiusDelegate delegate;

    public RadiusTextView(Context context) {
        this(context, null);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRadius(8 * context.getResources().getDisplayMetrics().density);
    }

    public float getRadius() {
        return radius;
    }

    /**
     * 圆角半径 (像素)
     */
    public void setRadius(float radius) {
        this.radius = radius;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Covers the whole view at its current size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), RadiusTextView.this.radius);
            }
        });
        // Clipping stays off for a radius of zero or less.
        setClipToOutline(radius > 0);
        // Asks for a new outline so the radius change takes effect.
        invalidateOutline();
    }

    /** 背景色、描边、文字颜色的设置 (第一次取时建立, 用本视图的圆角) */
    public unnamed.RadiusDelegate getDelegate() {
        if (delegate == null) {
            delegate = new unnamed.RadiusDelegate(this, getContext(), null);
            // The float pixel radius is rounded to an int for the delegate, for example 20.5
            // becomes 21, and this happens only when the delegate is created.
            delegate.setRadius(Math.round(radius));
        }
        return delegate;
    }
}
