/*
 * An AppCompatTextView whose stroke, colours and corner radius are set through a RadiusDelegate.
 * It keeps the same circle and square handling in onLayout and onMeasure as the other radius
 * views. setAirQualityGrade turns the view into a graded badge, with the colours and label taken
 * from WeatherResUtils for the given grade.
 */
package com.pridenor.weather.widget.radius;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.gnweather.fuqi.R;

import unnamed.RadiusDelegate;
import unnamed.StringDecoder;
import unnamed.WeatherResUtils;

/**
 * 圆角的TextView
 */
public class QjRadiusTextView extends AppCompatTextView {

    private final RadiusDelegate delegate;

    public QjRadiusTextView(Context context) {
        this(context, null);
    }

    /**
     * Grades below 1 are rounded up first. So 0.3 becomes 1 and gets a normal badge, while 0 and
     * negative grades stay at or below 0 and take the no-data branch. Both branches set a 0.5 dp
     * stroke.
     */
    public void setAirQualityGrade(Double grade) {

        if (grade < 1) {
            grade = Math.ceil(grade);
        }
        getDelegate().setStrokeWidth((int) getResources().getDimension(R.dimen.dimen_0_5dp));
        // In the no-data branch this stroke colour is replaced by the no_air colour.
        getDelegate().setStrokeColor(getResources().getColor(WeatherResUtils.getPollutionTextColor(grade)));
        if (grade <= 0) {
            // With no data the text comes from a decoded string instead of a level name, and
            // stroke, text and background all switch to the no_air colours.
            this.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            getDelegate().setStrokeColor(getResources().getColor(R.color.no_air));
            getDelegate().setTextColor(getResources().getColor(R.color.no_air));
            getDelegate().setBackgroundColor(getResources().getColor(R.color.no_air_background));
        } else {
            getDelegate().setTextColor(getResources().getColor(WeatherResUtils.getPollutionTextColor(grade)));
            getDelegate().setBackgroundColor(getResources().getColor(WeatherResUtils.getPollutionBgColor(grade)));
            this.setText(WeatherResUtils.getAqiLevelName(grade));
        }
    }

    public QjRadiusTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QjRadiusTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        delegate = new RadiusDelegate(this, context, attrs);
    }

    public RadiusDelegate getDelegate() {
        return delegate;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The radius tracks the height after every layout, so a circular badge stays round if its
        // text changes the height.
        if (delegate.isCircle()) {
            delegate.setCornerRadius(getHeight() / 2);

        } else {
            delegate.resetCornerRadius();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The view is square only after a size exists; the larger of width and height becomes the
        // exact size for both, so 90 by 30 becomes 90 by 90.
        if (delegate.isSquare() && getWidth() > 0 && getHeight() > 0) {
            int widthMeasureSpec2 = MeasureSpec.makeMeasureSpec(Math.max(getWidth(), getHeight()), MeasureSpec.EXACTLY);
            super.onMeasure(widthMeasureSpec2, widthMeasureSpec2);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
