/*
 * Draws an animated ring gauge made of a fixed 270 degree track, a coloured progress arc, tick
 * lines, a centred number and a label below it. setValue stores the raw value for the text, maps
 * it piecewise to a 0 to 1 fraction and starts a ValueAnimator from the current progress. The
 * animator's updates change progress and value and then redraw. onSizeChanged works out the
 * centre, radius, arc bounds, text baselines and tick radii that onDraw reads, and onMeasure falls
 * back to a 220dp square when the parent doesn't fix a size.
 */
package com.pridenor.weather.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.pridenor.weather.R;

import unnamed.LogUtils2;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WeatherResUtils;

public class QjCircleScaleProgressView extends View {
    public static final String TAG = QjCircleScaleProgressView.class.getSimpleName();
    public Context context;
    public TextPaint topTextPaint;
    public Paint arcPaint;
    public RectF arcRect;
    public Paint tickPaint;
    public TextPaint valuePaint;
    public TextPaint bottomTextPaint;
    public int progressColor;
    public int backgroundColor;
    public int centerX;
    /**
     * Fraction of the radius used to place the top and bottom text baselines away from the centre.
     */
    public float scaleRatio;
    public float radius;
    public float minMargin;
    public float strokeWidth;
    public float valueY;
    public float topTextY;
    public float bottomTextY;
    public String valueFormat;
    public int tickCount;
    public int ringOffset;
    public float tickLength;
    public float tickRadius;
    public int defaultSize;
    public float outerRadius;
    public float maxValue;
    public float value;
    public double displayValue;
    /**
     * Fraction from 0 to 1 of the 270 degree sweep; the animator writes it.
     */
    public float progress;
    public float rotation;
    public float sweepFactor;
    public int precision;
    public long animTime;
    public ValueAnimator animator;
    public CharSequence hint;
    public CharSequence unit;
    public Point center;
    public boolean antiAlias = true;

    public QjCircleScaleProgressView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0x7f030410);
    }

    public QjCircleScaleProgressView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet);
        this.arcRect = new RectF();
        this.rotation = 135;
        this.animTime = 500;
        this.hint = "";
        this.unit = "";
        this.center = new Point();
        this.context = paramContext;
        scaleRatio = 0.7f;
        topTextPaint = new TextPaint();
        bottomTextPaint = new TextPaint();
        valuePaint = new TextPaint();
        topTextPaint.setAntiAlias(true);
        topTextPaint.setTextAlign(Paint.Align.CENTER);
        topTextPaint.setTextSize(50f);
        valuePaint.setAntiAlias(true);
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setTextSize(130f);
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);
        bottomTextPaint.setTextSize(70f);
        arcPaint = new Paint();
        arcPaint.setStyle(Paint.Style.STROKE);
        // backgroundColor is still 0 at this point; drawProgressArc sets the arc colour again on
        // every draw.
        arcPaint.setColor(backgroundColor);
        arcPaint.setAntiAlias(true);

        // strokeWidth is still 0 here; the real width is applied once the dimension has been read
        // below.
        arcPaint.setStrokeWidth(strokeWidth);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setColor(-1);
        tickPaint.setAntiAlias(true);
        tickPaint.setStrokeWidth(tickLength);
        precision = 0;
        valueFormat = buildValueFormat(precision);
        maxValue = 500;
        // maxValue must be assigned first because setValue clamps against it; this call already
        // starts an animation from progress 0 to about 0.667 while the view is being built.
        setValue((float) 200);
        setHint("");
        sweepFactor = 270f;
        this.ringOffset = (-4);
        this.tickCount = 9;
        this.tickLength = 3;
        this.rotation = 135f;
        defaultSize = ((int) TypedValue.applyDimension(1, 220f,
                getResources().getDisplayMetrics()));
        this.backgroundColor = Color.parseColor(StringDecoder.decode(new byte[]{76, -60, 0, 70, 52}, new byte[]{38, -93, 117, 36, 17, 84}));
        this.strokeWidth = (getResources().getDimension(R.dimen.qjds_sw_view_d));
        // Applied again now that strokeWidth holds the dimension resource.
        arcPaint.setStrokeWidth(strokeWidth);
        this.minMargin =(getResources().getDimension(R.dimen.qjds_sw_view_d));
    }

    /**
     * drawTexts passes the result to String.format with displayValue, so it must be a format that
     * accepts one double argument.
     */
    public static String buildValueFormat(int paramInt) {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + paramInt + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * 1073741824 is MeasureSpec.EXACTLY and -2147483648 is AT_MOST; for example, AT_MOST 300 with
     * a default of 660 gives 300, and UNSPECIFIED gives the default.
     */
    public static int resolveSize(int paramInt1, int paramInt2) {
        int i = MeasureSpec.getMode(paramInt1);
        paramInt1 = MeasureSpec.getSize(paramInt1);
        if (i == 1073741824) {
            return paramInt1;
        }
        if (i == -2147483648) {
            return Math.min(paramInt2, paramInt1);
        }
        return paramInt2;
    }

    /**
     * The track is always drawn from 135 degrees through 270 degrees, with a fresh Paint on each
     * call, and it does not read the rotation field.
     */
    public final void drawBackgroundArc(Canvas paramCanvas) {
        paramCanvas.save();
        Paint localPaint = new Paint();
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setColor(backgroundColor);
        localPaint.setAntiAlias(true);
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setStrokeWidth(strokeWidth);
        localPaint.setAntiAlias(antiAlias);
        paramCanvas.drawArc(arcRect, 135f, 270f, false, localPaint);
        paramCanvas.restore();
    }

    /**
     * Rotating the canvas by rotation lets the arc start at angle 0 and still line up with the
     * track; progress 0.5 sweeps 135 degrees. The colour comes from displayValue, the target
     * value, rather than the value being animated.
     */
    public final void drawProgressArc(Canvas paramCanvas) {
        paramCanvas.save();
        paramCanvas.rotate(rotation, center.x, center.y);
        arcPaint.setColor(context.getResources().getColor(WeatherResUtils.getPollutionTextColor(displayValue)));
        paramCanvas.drawArc(arcRect, 0.0f, sweepFactor * progress, false, arcPaint);
        paramCanvas.restore();
    }

    /**
     * Both texts use displayValue, so the number shows the final value at once while the arc is
     * still animating.
     */
    public final void drawTexts(Canvas paramCanvas) {

        paramCanvas.drawText(String.format(valueFormat, displayValue), center.x, valueY, valuePaint);

        paramCanvas.drawText(getFormattedValue(), center.x, bottomTextY, bottomTextPaint);
    }

    /**
     * Angles run clockwise from the top, 2π/9 apart for nine ticks (40 degrees each); index 4 is
     * skipped. Each line runs between tickRadius and outerRadius minus strokeWidth minus 8px.
     */
    public final void drawTicks(Canvas paramCanvas) {
        paramCanvas.save();
        float f = (float) (6.283185307179586D / this.tickCount);
        for (int i = 0; ; i++) {
            if (i >= this.tickCount) {
                paramCanvas.restore();
                return;
            }
            float f2 = f * i;
            if (i != 4) {
                paramCanvas.drawLine(this.centerX + (float) Math.sin(f2) * this.tickRadius, this.centerX - (float) Math.cos(f2) * this.tickRadius, this.centerX + (float) Math.sin(f2) * (this.outerRadius - this.strokeWidth - 8.0F), this.centerX - (float) Math.cos(f2) * (this.outerRadius - this.strokeWidth - 8.0F), this.tickPaint);
            }
        }
    }

    /**
     * Adding this to a centre y gives a baseline that centres the glyphs vertically; ascent -40
     * and descent 10 give 15.
     */
    public final float getBaselineOffset(Paint paramPaint) {
        Paint.FontMetrics localFontMetrics = paramPaint.getFontMetrics();
        return (Math.abs(localFontMetrics.ascent) - localFontMetrics.descent) / 2.0F;
    }

    public long getAnimTime() {
        return this.animTime;
    }

    public String getFormattedValue() {
        return WeatherResUtils.getAqiText(this.displayValue);
    }

    public CharSequence getHint() {
        return this.hint;
    }

    public float getMaxValue() {
        return this.maxValue;
    }

    public int getPrecision() {
        return this.precision;
    }

    public CharSequence getUnit() {
        return this.unit;
    }

    public float getValue() {
        return this.value;
    }

    /**
     * After an update, value holds progress times maxValue rather than the number passed to
     * setValue; setValue(250) gives progress 0.75 and, with max 500, value 375.
     */
    public final void animateProgress(float start, float end, long duration) {
        this.animator = ValueAnimator.ofFloat(new float[]{start, end});
        this.animator.setDuration(duration);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator va) {
                QjCircleScaleProgressView.this.progress = (Float) va.getAnimatedValue();
                QjCircleScaleProgressView.this.value = QjCircleScaleProgressView.this.progress * QjCircleScaleProgressView.this.maxValue;
                QjCircleScaleProgressView.this.invalidate();
            }
        });
        this.animator.start();
    }

    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * The progress arc is drawn last so that it covers the track and any tick lines under it.
     */
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackgroundArc(canvas);
        drawTexts(canvas);
        drawTicks(canvas);
        drawProgressArc(canvas);
    }

    public void onMeasure(int paramInt1, int paramInt2) {
        super.onMeasure(paramInt1, paramInt2);
        // The parent's result is overwritten; defaultSize is 220dp and applies to each dimension
        // that isn't EXACTLY.
        setMeasuredDimension(resolveSize(paramInt1, defaultSize), resolveSize(paramInt2, defaultSize));
    }

    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.centerX = ((int) (w / 2.0F));
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + w + StringDecoder.decode(new byte[]{}, new byte[]{}) + h + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldw + StringDecoder.decode(new byte[]{}, new byte[]{}) + oldh);
        // With w = h = 600, no padding and a margin of 20, k is 40 and the radius is 280; the arc
        // bounds then run from 10 to 590, half a margin outside the radius.
        float f2 = Math.max(this.minMargin, this.strokeWidth);
        int i = w - getPaddingLeft() - getPaddingRight();
        int j = h - getPaddingTop() - getPaddingBottom();
        int k = (int) f2 * 2;
        float f1 = Math.min(i - k, j - k) / 2;
        this.radius = f1;
        // The centre uses the full width and height, so uneven padding shrinks the radius without
        // moving the centre.
        this.center.x = w / 2;
        this.center.y = (h / 2);
        this.arcRect.left = (this.center.x - this.radius - f2 / 2.0F);
        this.arcRect.top = (this.center.y - this.radius - f2 / 2.0F);
        this.arcRect.right = (this.center.x + this.radius + f2 / 2.0F);
        this.arcRect.bottom = (this.center.y + this.radius + f2 / 2.0F);

        // Centred on the middle of the view and moved up 15px.
        this.valueY = (this.center.y + getBaselineOffset(this.valuePaint) - 15.0F);
        this.topTextY = (this.center.y - this.radius * this.scaleRatio + getBaselineOffset(this.topTextPaint));
        this.bottomTextY = (this.center.y + this.radius * this.scaleRatio + getBaselineOffset(this.bottomTextPaint));
        this.arcPaint.setColor(this.progressColor);
        // Half the arc width, truncated, plus ringOffset; bounds 580 wide give 290 minus 4, which
        // is 286, and tickRadius then becomes 283.
        this.outerRadius = ((int) (this.arcRect.width() / 2.0F) + this.ringOffset);
        StringUtils.doNothing(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.tickLength);
        this.tickRadius = (this.outerRadius - this.tickLength);
    }

    public void setAnimTime(long paramLong) {
        this.animTime = paramLong;
    }

    public void setHint(CharSequence paramCharSequence) {
        this.hint = paramCharSequence;
    }

    public void setMaxValue(float paramFloat) {
        this.maxValue = paramFloat;
    }

    /**
     * The format is rebuilt, but nothing redraws until the next invalidate, such as one from an
     * animation; the other setters here don't redraw either.
     */
    public void setPrecision(int paramInt) {
        this.precision = paramInt;
        this.valueFormat = buildValueFormat(paramInt);
    }

    public void setUnit(CharSequence paramCharSequence) {
        this.unit = paramCharSequence;
    }

    /**
     * displayValue keeps the raw, unclamped input for the text and the colour.
     */
    public void setValue(float paramFloat) {
        this.displayValue = paramFloat;
        if (paramFloat > this.maxValue) {
            paramFloat = this.maxValue;
        }
        // Starting from the current progress makes a new value continue from where the arc is now
        // instead of restarting from empty.
        float f = this.progress;
        // Piecewise mapping of the clamped value to a 0..1 progress fraction
        if ((Math.abs(paramFloat - 200.0F) < 0.001D)) {
            paramFloat = 0.6666667F;
        } else if ((Math.abs(paramFloat - 300.0F) < 0.001D)) {
            paramFloat = 0.8333334F;
        } else if ((Math.abs(paramFloat - 500.0F) < 0.001D) || (paramFloat > 500.0F)) {
            paramFloat = 1.0F;
        } else if (200.0F < paramFloat && paramFloat < 300.0F) {
            paramFloat = 0.6666667F + (paramFloat - 200.0F) / 600.0F;
        } else if (300.0F < paramFloat && paramFloat < 500.0F) {
            paramFloat = 0.8333334F + (paramFloat - 300.0F) / 1200.0F;
        } else {
            paramFloat /= 300.0F;
        }
        LogUtils2.log(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + paramFloat);
        animateProgress(f, paramFloat, this.animTime);
    }
}
