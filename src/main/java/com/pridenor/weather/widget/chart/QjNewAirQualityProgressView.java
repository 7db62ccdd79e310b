/*
 * Draws an air quality gauge: a ring open at the bottom, a fan of ticks inside it, a coloured
 * progress arc, and a dot at the end of that arc. The constructor reads the XML attributes and
 * builds the paints. onSizeChanged derives the arc rectangle and the tick radii from the view
 * size, and onDraw paints the layers from back to front. setValue turns a value into a fraction of
 * maxValue and animates animatedProgress from 0 to that fraction. drawProgressArc and
 * drawIndicator both read that field, so the arc and the dot move together on every frame.
 */
package com.pridenor.weather.widget.chart;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.pridenor.weather.app.R;

import unnamed.AirQualityGradient;
import unnamed.DensityUtils;
import unnamed.StringDecoder;

public class QjNewAirQualityProgressView extends View {
    public static final String TAG = QjNewAirQualityProgressView.class.getSimpleName();
    public float arcStrokeWidth;
    public float ringStrokeWidth;
    public long animTime;
    public float value;
    public float maxValue;
    /**
     * With the default of 110 degrees open, the arcs cover 250 degrees.
     */
    public float gapAngle;//圆周中空缺一小段的角度
    public float sweepAngle;//圆环的总共角度360
    public RectF arcRect;//用于大圆环的圆形rect
    public Paint trackPaint, backgroundArcPaint;
    public Paint progressArcPaint, indicatorPaint, glowPaint, ringPaint;
    public int trackColor;
    /**
     * These final widths are assigned in the constructor before init runs, so initPaints already
     * sees their values.
     */
    public final float progressStrokeWidth, glowStrokeWidth;
    public RectF progressRect;//完成度圆环的圆形rect

    public final float ringInset;
    public ValueAnimator animator;
    public float animatedProgress;
    public float targetFraction;
    public Paint tickPaint;  // 刻度画笔
    public int tickCount = 42; // 刻度数量
    public float tickLength = 40f; // 刻度长度
    public Point center;
    public boolean antiAlias;

    public float radius;

    public float tickInnerRadius, tickOuterRadius;  // 内/外半径（px）
    public int defaultSize;
    public Context context;
    public final int initialState = 0;
    public AirQualityGradient colorEvaluator;
    public int centerX;
    /**
     * Field initializers run after the View constructor has finished, so getContext() already
     * returns the context here.
     */
    public final float basePadding = DensityUtils.dp2px(getContext(), 20f);
    public final float padding = 20f;

    public int dotCount = 20;

    public QjNewAirQualityProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ringInset = DensityUtils.dp2px(getContext(), 15f);
        progressStrokeWidth = DensityUtils.dp2px(getContext(), 15f);
        glowStrokeWidth = DensityUtils.dp2px(getContext(), 30f);
        init(context, attrs);
    }

    /**
     * Rounds half away from zero. For example, 150 dp at density 2.75 is 412.5; adding 0.5 and
     * truncating gives 413.
     */
    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + (dp >= 0 ? 1 : -1) * 0.5f);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);//如果设置了背景或透明色，可以注释掉
        drawArcTrack(canvas);
        drawTicks(canvas);
        drawProgressArc(canvas);
        drawIndicator(canvas);

    }

    /**
     * The sin/cos pair measures each tick angle clockwise from 12 o'clock, with a step of one full
     * turn divided by tickCount. The 235-degree rotation moves tick 0 to the clockwise 145-degree
     * position, which is where the arcs start when gapAngle is 110.
     */
    public final void drawTicks(Canvas canvas) {
        canvas.save();
        float tickStepAngle = (float) (Math.PI * 2 / tickCount);//刻度平分360度圆
        canvas.rotate(235f, center.x, center.y);//角度顺位旋转235度

        for (int i = 0; i < tickCount; i++) {
            float angle = i * tickStepAngle;
            // Only angles up to 4.537856 rad (260 degrees) are kept. With 42 ticks of about 8.57
            // degrees each, ticks 0 to 30 are drawn and ticks 31 to 41 are skipped.
            if (angle > 4.537856f && angle < 6.2831855f) continue;
            float innerX = centerX + (float) Math.sin(angle) * tickInnerRadius;
            float innerY = centerX - (float) Math.cos(angle) * tickInnerRadius;
            float outerX = centerX + (float) Math.sin(angle) * tickOuterRadius;
            float outerY = centerX - (float) Math.cos(angle) * tickOuterRadius;

            canvas.drawLine(innerX, innerY, outerX, outerY, tickPaint);
            if (i % 2 == 0) {
                outerX = centerX + (float) Math.sin(angle) * tickOuterRadius;
                outerY = centerX - (float) Math.cos(angle) * tickOuterRadius;
            }
        }
        canvas.restore();
    }


    /**
     * Rotating by 90 degrees plus half the gap centres the opening on 6 o'clock. With a gap of
     * 110, the track runs clockwise from 145 degrees through 250 degrees and ends at 35 degrees.
     */
    public final void drawArcTrack(Canvas canvas) {
        canvas.save();
        float halfGap = gapAngle / 2;
        float startAngle = 90 + halfGap;
        float startAngleOffset = 0.0f;
        float sweepAngle = 360 - gapAngle;
        canvas.rotate(startAngle, center.x, center.y);
        canvas.drawArc(arcRect, startAngleOffset, sweepAngle, false, backgroundArcPaint);
        canvas.restore();
    }

    public long getAnimTime() {
        return animTime;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public float getValue() {
        return value;
    }

    public final void drawIndicator(Canvas canvas) {

        // The two negations cancel, so the dot sits at the clockwise screen angle 145 + 250 ×
        // progress for the default gap. That is the point where the progress arc ends. At progress
        // 0.5 the angle is 270 degrees, which is straight up.
        float deg = -((360 - gapAngle) * animatedProgress + 145);
        float radian = (float) (deg / 180 * Math.PI);
        // Subtracting ringInset from the arcRect radius gives the progressRect radius, so the dot
        // lies on the centre line of the progress stroke.
        float r = arcRect.width() / 2 - ringInset;
        float x = center.x + r * (float) Math.cos(radian);
        float y = center.x - r * (float) Math.sin(radian);
        float mDotSize = DensityUtils.dp2px(getContext(), 9f);
        float dotRadius = mDotSize / 2;
        indicatorPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        canvas.drawCircle(x, y, dotRadius, indicatorPaint);
    }

    /**
     * The canvas is rotated like the track, so progress sweeps clockwise from the same start. The
     * progress rectangle is rebuilt from arcRect on every draw, so it follows the latest size. For
     * example, a value of 150 out of 500 gives progress 0.3 and a sweep of 75 degrees.
     */
    public final void drawProgressArc(Canvas canvas) {
        canvas.save();
        float halfGap = gapAngle / 2;
        float startAngle = 90 + halfGap;
        float startAngleOffset = 0.0f;
        canvas.rotate(startAngle, center.x, center.y);
        float sweepAngleOffset = (360 - gapAngle) * animatedProgress;
        progressRect.set(arcRect.left + ringInset, arcRect.top + ringInset, arcRect.right - ringInset, arcRect.bottom - ringInset);
        // The colour is recomputed every frame from the current fraction and the target fraction,
        // so it can shift while the arc grows.
        int color = colorEvaluator.getColorForValue(animatedProgress, targetFraction);
        progressArcPaint.setColor(color);
        canvas.drawArc(progressRect, startAngleOffset, sweepAngleOffset, false, progressArcPaint);
        canvas.restore();
    }

    /**
     * readAttributes must run before initPaints, because the paints use the antiAlias, trackColor
     * and stroke widths that it loads.
     */
    public final void init(Context context, AttributeSet attrs) {
        this.context = context;
        defaultSize = dpToPx(context, 150);
        animator = new ValueAnimator();
        arcRect = new RectF();
        progressRect = new RectF();
        center = new Point();
        readAttributes(attrs);
        initPaints();
        colorEvaluator = new AirQualityGradient(context);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public final void readAttributes(AttributeSet attrs) {
        // Attributes are read by position within the CircleProgressBar styleable, so these indices
        // must match that styleable's order. The defaults give a maximum of 500, a gap of 110 and
        // a 1000 ms animation.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CircleProgressBar);
        antiAlias = array.getBoolean(1, true);
        value = array.getFloat(23, 0);
        maxValue = array.getFloat(15, 500);
        arcStrokeWidth = array.getDimension(3, 15f);
        gapAngle = array.getFloat(17, 110);
        sweepAngle = array.getFloat(18, 360);
        trackColor = array.getColor(4, Color.WHITE);
        ringStrokeWidth = array.getDimension(5, 15f);
        animTime = array.getInt(0, 1000);
        tickCount = array.getInteger(6, tickCount);
        dotCount = array.getInteger(13, dotCount);
        tickLength = array.getDimension(7, tickLength);
        array.recycle();
    }

    public final void initPaints() {
        trackPaint = new Paint();
        trackPaint.setAntiAlias(antiAlias);
        trackPaint.setColor(trackColor);
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(ringStrokeWidth);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);

        backgroundArcPaint = new Paint();
        backgroundArcPaint.setAntiAlias(antiAlias);
        backgroundArcPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        backgroundArcPaint.setStyle(Paint.Style.STROKE);
        backgroundArcPaint.setStrokeWidth(ringInset);
        backgroundArcPaint.setStrokeCap(Paint.Cap.ROUND);

        progressArcPaint = new Paint();
        progressArcPaint.setAntiAlias(antiAlias);
        progressArcPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        progressArcPaint.setStyle(Paint.Style.STROKE);
        progressArcPaint.setStrokeWidth(progressStrokeWidth);
        progressArcPaint.setStrokeCap(Paint.Cap.ROUND);

        indicatorPaint = new Paint();
        indicatorPaint.setAntiAlias(antiAlias);
        indicatorPaint.setColor(Color.WHITE);
        indicatorPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        indicatorPaint.setStrokeWidth(5f);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);

        glowPaint = new Paint();
        glowPaint.setAntiAlias(antiAlias);
        glowPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        glowPaint.setStyle(Paint.Style.STROKE);
        glowPaint.setStrokeWidth(glowStrokeWidth);
        glowPaint.setStrokeCap(Paint.Cap.ROUND);

        ringPaint = new Paint();
        ringPaint.setAntiAlias(antiAlias);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(ringStrokeWidth);
        ringPaint.setStrokeCap(Paint.Cap.ROUND);//圆形线头
        ringPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        tickPaint = new Paint();
        tickPaint.setAntiAlias(antiAlias);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(dpToPx(context, 7f));
        tickPaint.setStrokeCap(Paint.Cap.ROUND);
        tickPaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = measureDimension(widthMeasureSpec, defaultSize);
        int height = measureDimension(heightMeasureSpec, defaultSize);
        setMeasuredDimension(width, height);
    }

    /**
     * EXACTLY takes the parent's size, and AT_MOST caps the default at the parent's size. Any
     * other mode keeps the default. For example, a 413 px default under a 300 px AT_MOST limit
     * gives 300.
     */
    public static int measureDimension(int measureSpec, int defaultSize) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec); // 采用onMeasure函数传过来的宽和高的参考值

        int result = defaultSize; //result为最终确定的测量大小
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        centerX = (int) (w / 2.0f);
        float maxStroke = Math.max(arcStrokeWidth, ringStrokeWidth);
        // The radius is half the smaller inner side, after removing padding and twice the widest
        // stroke. Example for 400 × 400 with no padding and strokes of 15: (400 − 30) / 2 = 185,
        // and the arc rectangle then spans 27.5 to 372.5.
        int size = Math.min(w - getPaddingLeft() - getPaddingRight() - ((int) maxStroke * 2), h - getPaddingTop() - getPaddingBottom() - ((int) maxStroke * 2)) / 2;
        radius = size;
        center.x = w / 2;
        center.y = h / 2;

        arcRect.left = center.x - radius - maxStroke / 2 + padding;
        arcRect.top = center.y - radius - maxStroke / 2 + padding;
        arcRect.right = center.x + radius + maxStroke / 2 - padding;
        arcRect.bottom = center.y + radius + maxStroke / 2 - padding;
        // The outer tick ends stop at the inner edge of the progress stroke. At density 1 the
        // example above gives (int)(172.5 − 7.5 − 15) = 150, and a tickLength of 40 puts the inner
        // radius at 110.
        tickOuterRadius = (int) (arcRect.width() / 2f - progressStrokeWidth / 2f - ringInset);
        tickInnerRadius = tickOuterRadius - tickLength;
    }

    public void setAnimTime(long animTime) {
        this.animTime = animTime;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
    }

    /**
     * Caps the value at maxValue but sets no lower bound, then animates from 0 to value / maxValue
     * over animTime.
     */
    public void setValue(float value) {
        this.value = value > maxValue ? maxValue : value;
        float ratio = this.value / maxValue;
        targetFraction = ratio;
        startAnimation(0, ratio, animTime);//执行动画
        animatedProgress = ratio;
        invalidate();
    }

    /**
     * Each call creates a new animator and stores it in the field. Every frame writes
     * animatedProgress and the matching value, so getValue reports the animated amount.
     */
    public final void startAnimation(float startValue, float endValue, long millis) {
        animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.setDuration(millis);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                animatedProgress = (float) animation.getAnimatedValue();
                value = animatedProgress * maxValue;
                invalidate();
            }
        });

        animator.start();
    }

}
