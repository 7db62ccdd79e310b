/*
 * A RelativeLayout that holds a public RadiusDelegate built from its XML attributes. After layout
 * it sets the corner radius to half the height when the delegate reports a circle, and resets it
 * otherwise. When the delegate asks for a square, the layout is measured again with the larger
 * side as an exact size.
 */
package com.pridenor.weather.widget.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.RadiusDelegate;

/**
 * 圆角的RelativeLayout
 */
public class QjRadiusRelativeLayout extends RelativeLayout {

    public final RadiusDelegate delegate;

    /**
     * This is the only constructor, so the view needs an attribute set, as when inflated from XML.
     */
    public QjRadiusRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (delegate.isCircle()) {
            delegate.setCornerRadius(getHeight() / 2);

        } else {
            delegate.resetCornerRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures once with the given specs, then measures again. If the delegate asks for a
        // square and a size from an earlier layout exists, the second pass uses the larger side as
        // an exact spec for both dimensions; otherwise it uses the original specs.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (delegate.isSquare() && getWidth() > 0 && getHeight() > 0) {
            int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec2, widthMeasureSpec2);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
