/*
 * Indeterminate arc drawable driven by a ValueAnimator. start() creates an endless 1500 ms linear
 * animator, and each of its frames calls step, which moves the start angle, recomputes the sweep,
 * may change the color, and invalidates so that draw paints one arc. onBoundsChange keeps the
 * arc's rectangle inset so the stroke fits. Instances come only from DrawableBuilder, whose build
 * checks the angle range.
 */
package com.pridenor.main.modules.widget.circularprogressbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

import com.gnweather.fuqi.R;

/**
 * 不定进度的圆弧：圆弧一边旋转一边在最小与最大扫过角之间伸缩，颜色依次轮换。
 */
public class CircularProgressDrawable extends Drawable implements Animatable {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBounds = new RectF();
    private final int[] mColors;
    private final float mStrokeWidth;
    private final float mSweepSpeed;
    private final float mRotationSpeed;
    private final int mMinSweepAngle;
    private final int mMaxSweepAngle;
    private ValueAnimator mAnimator;
    private float mRotation;
    private float mSweep;
    private int mColorIndex;
    private float mLastFraction;

    private CircularProgressDrawable(DrawableBuilder b) {
        mColors = b.colors;
        mStrokeWidth = b.strokeWidth;
        mSweepSpeed = b.sweepSpeed;
        mRotationSpeed = b.rotationSpeed;
        mMinSweepAngle = b.minSweepAngle;
        mMaxSweepAngle = b.maxSweepAngle;
        mSweep = mMinSweepAngle;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(mColors[0]);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawArc(mBounds, mRotation, mSweep, false, mPaint);
    }

    @Override
    protected void onBoundsChange(android.graphics.Rect bounds) {
        super.onBoundsChange(bounds);
        // Insets by half the stroke plus half a pixel so the round-capped stroke stays inside the
        // bounds; at density 2 the default stroke is 8 px, so each side moves in 4.5 px.
        float half = mStrokeWidth / 2f + .5f;
        mBounds.set(bounds.left + half, bounds.top + half, bounds.right - half, bounds.bottom - half);
    }

    /** 每一帧：按转速推进起始角，按伸缩速度改变扫过角，一轮伸缩后换下一种颜色 */
    void step(float fraction) {
        // Rotation moves a fixed 6 degrees times rotationSpeed per frame rather than per unit of
        // time, so its speed follows the frame rate, and the modulo keeps it below 360.
        mRotation = (mRotation + 6f * mRotationSpeed) % 360f;
        float range = Math.max(0, mMaxSweepAngle - mMinSweepAngle);
        // The sweep cycle repeats sweepSpeed times per animator cycle; at a sweepSpeed of 2, a
        // fraction of 0.4 gives an f of 0.8.
        float f = (fraction * mSweepSpeed) % 1f;
        // Triangle wave: grow rises from 0 to 1 over the first half and falls back. With the
        // defaults, an f of 0.25 gives 20 + 280 × 0.5 = 160 degrees, and an f of 0.5 gives 300.
        float grow = f < .5f ? f * 2f : (1f - f) * 2f;
        float sweep = mMinSweepAngle + range * grow;
        // f drops once per sweep cycle, for example from 0.8 to 0.2, and that frame moves to the
        // next color, wrapping around the array.
        if (f < mLastFraction) {
            mColorIndex = (mColorIndex + 1) % mColors.length;
            mPaint.setColor(mColors[mColorIndex]);
        }
        mLastFraction = f;
        mSweep = sweep;
        invalidateSelf();
    }

    @Override
    public void start() {
        // A running drawable keeps its animator instead of stacking a second one.
        if (isRunning()) return;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration(1500);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(a -> step(a.getAnimatedFraction()));
        mAnimator.start();
    }

    @Override
    public void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            // Cleared so the next start builds a new animator, while rotation, sweep and color
            // stay where they stopped.
            mAnimator = null;
        }
    }

    @Override
    public boolean isRunning() {
        return mAnimator != null && mAnimator.isRunning();
    }

    int getCurrentColor() {
        return mPaint.getColor();
    }

    @Override
    public void setAlpha(int alpha) {
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class DrawableBuilder {
        private int[] colors;
        private float sweepSpeed = 1f;
        private float rotationSpeed = 1f;
        private float strokeWidth;
        private int minSweepAngle = 20;
        private int maxSweepAngle = 300;

        public DrawableBuilder(Context context) {
            this(context, false);
        }

        public DrawableBuilder(Context context, boolean editMode) {
            // The default stroke is 4 dp converted to pixels.
            strokeWidth = context.getResources().getDisplayMetrics().density * 4;
            // In edit mode a fixed literal color is used and no color resource is read.
            colors = new int[]{editMode ? 0xff33b5e5 : context.getResources().getColor(R.color.cpb_default_color)};
        }

        public DrawableBuilder setColor(int color) {
            colors = new int[]{color};
            return this;
        }

        public DrawableBuilder setColors(int[] colors) {
            // Rejects null or empty arrays, since the constructor and step index into the array.
            if (colors == null || colors.length == 0) throw new IllegalArgumentException();
            this.colors = colors;
            return this;
        }

        public DrawableBuilder setSweepSpeed(float sweepSpeed) {
            this.sweepSpeed = sweepSpeed;
            return this;
        }

        public DrawableBuilder setRotationSpeed(float rotationSpeed) {
            this.rotationSpeed = rotationSpeed;
            return this;
        }

        public DrawableBuilder setStrokeWidth(float strokeWidth) {
            this.strokeWidth = strokeWidth;
            return this;
        }

        public DrawableBuilder setMinSweepAngle(int minSweepAngle) {
            this.minSweepAngle = minSweepAngle;
            return this;
        }

        public DrawableBuilder setMaxSweepAngle(int maxSweepAngle) {
            this.maxSweepAngle = maxSweepAngle;
            return this;
        }

        public CircularProgressDrawable build() {
            // A min above the max is rejected, and equal values give a fixed sweep.
            if (minSweepAngle > maxSweepAngle) throw new IllegalArgumentException();
            return new CircularProgressDrawable(this);
        }
    }
}
