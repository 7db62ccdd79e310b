/*
 * An AppCompatEditText whose corner radius, circle flag and square flag are kept in a
 * RadiusDelegate. onLayout keeps the radius at half the height while the delegate asks for a
 * circle, and resets it otherwise. onMeasure forces equal sides once an earlier layout has given
 * the view a size.
 */
package com.pridenor.weather.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.RadiusDelegate;

public class QjRadiusEditText extends AppCompatEditText {

    private final RadiusDelegate delegate;

    public QjRadiusEditText(Context context) {
        this(context, null);
    }


    public QjRadiusEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRadiusEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The radius is recalculated after every layout, so a circle stays round when the height
        // changes, for example when more lines of text are entered.
        if (delegate.isCircle()) {
            delegate.setCornerRadius(getHeight() / 2);

        } else {
            delegate.resetCornerRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // On the first measure getWidth and getHeight are zero, so the normal specs apply. After
        // that a square view is measured exactly at its larger side, so 200 by 48 becomes 200 by
        // 200.
        if (delegate.isSquare() && getWidth() > 0 && getHeight() > 0) {
            int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec2, widthMeasureSpec2);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
