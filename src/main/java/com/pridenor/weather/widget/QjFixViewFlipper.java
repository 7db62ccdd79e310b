/*
 * A ViewFlipper whose detach step catches IllegalArgumentException and then calls stopFlipping;
 * any other exception still propagates.
 */
package com.pridenor.weather.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * ViewFlipper that survives being detached while flipping (the platform one can throw when its receiver was
 * never registered).
 */
public class QjFixViewFlipper extends ViewFlipper {

    public QjFixViewFlipper(Context context) {
        super(context);
    }

    public QjFixViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // Reached only when the parent's detach threw this exception; the exception is
            // swallowed and flipping is stopped instead.
            stopFlipping();
        }
    }
}
