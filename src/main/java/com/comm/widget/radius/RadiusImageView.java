/*
 * Image view clipped to rounded corners through its outline. The constructor converts a default of
 * 8dp to pixels, for example 24px at density 3. setRadius stores the value, installs a provider
 * that reads it back, and enables clipping only when the radius is positive.
 */
package com.comm.widget.radius;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角的 AppCompatImageView: 内容按圆角裁剪, 圆角半径默认 8dp
 */
public class RadiusImageView extends AppCompatImageView {
    /**
     * Pixel radius, shared between setRadius and the outline provider.
     */
    private float radius;

    public RadiusImageView(Context context) {
        this(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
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
                // The rounded rectangle spans the view's current bounds, so the image is clipped
                // at its edges, not at the drawable's own size.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), RadiusImageView.this.radius);
            }
        });
        // No clipping at all for a radius of zero or less.
        setClipToOutline(radius > 0);
        // Requests a fresh outline so the new radius applies right away.
        invalidateOutline();
    }
}
