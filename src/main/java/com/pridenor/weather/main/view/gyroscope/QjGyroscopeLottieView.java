/*
 * Draws a Lottie animation shifted by a parallax offset that follows device tilt. addGyRoscope
 * registers the view with the shared GyroscopeSensorListener, and update takes the horizontal and
 * vertical scale factors, storing them and invalidating only when either moves by 0.01 or more.
 * onMeasure derives the maximum travel (mLenX, mLenY) and the base vertical offsets caveHeight and
 * sunHeught from the drawable and content sizes. onDraw multiplies travel by scale and translates
 * the canvas, picking the vertical base by the isSun mode. removeGyRoscope or detaching from the
 * window undoes the registration, guarded by isAddGy.
 */
package com.pridenor.weather.main.view.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.DeviceBrandUtils;
import unnamed.DisplayUtil;
import unnamed.GyroscopeSensorListener;
import unnamed.StringDecoder;

public class QjGyroscopeLottieView extends LottieAnimationView {

    /**
     * Selects the vertical base in onDraw: 1 uses caveHeight (clamped), 2 uses sunHeught capped at
     * 150, 3 uses none, and any other value uses caveHeight as is; it starts at 0, so the last
     * branch applies until setIsSun is called.
     */
    private int isSun;

    /**
     * Horizontal travel in pixels, 30% of the gap between drawable width and content width; stays
     * 0 until a measure pass sees a drawable.
     */
    private float mLenX;

    private float mLenY;

    /**
     * Last accepted horizontal scale; onDraw multiplies it by mLenX, so mLenX 60 and scale 0.5
     * give a 30px shift.
     */
    private double mScaleX;

    public double mAngleX;

    public double mAngleY;

    private double mScaleY;

    /**
     * Base vertical offset for isSun 2, height/8 - 10; it is negative for content heights below
     * 80.
     */
    public int sunHeught = 0;
    /**
     * Half of (drawable height - content height), positive when the drawable is taller; onDraw can
     * overwrite it for isSun 1 until the next measure recomputes it.
     */
    public int caveHeight = 0;

    private float mOffsetX;

    private float mOffsetY;

    /**
     * Content height without vertical padding, taken from the latest onMeasure.
     */
    public int height = 0;


    public QjGyroscopeLottieView(Context context) {
        super(context);
        init();
    }

    /**
     * CENTER_CROP scales the drawable to cover the view, so any overflow on an axis gives the
     * translation room to move.
     */
    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setIsSun(int isSun) {
        this.isSun = isSun;
    }

    /**
     * True while this view is registered; makes repeated add or remove calls register or
     * unregister at most once.
     */
    private boolean isAddGy = false;

    public void addGyRoscope() {
        GyroscopeSensorListener mGyroscopeSensorListener = GyroscopeSensorListener.getInstance();
        Log.e(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
        // If getInstance returns null nothing is registered and the flag stays false.
        if (mGyroscopeSensorListener != null&&!isAddGy) {
            isAddGy=true;
            mGyroscopeSensorListener.register(QjGyroscopeLottieView.this);
        }
    }

    public void removeGyRoscope() {
        GyroscopeSensorListener mGyroscopeSensorListener = GyroscopeSensorListener.getInstance();
        Log.e(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
        if (mGyroscopeSensorListener != null&&isAddGy) {
            isAddGy=false;
            mGyroscopeSensorListener.unregister(QjGyroscopeLottieView.this);
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        GyroscopeSensorListener mGyroscopeSensorListener = GyroscopeSensorListener.getInstance();
        Log.e(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Detaching removes the view from the shared listener; onAttachedToWindow does not
        // re-register, so addGyRoscope must be called again after reattaching.
        if (mGyroscopeSensorListener != null && isAddGy) {
            isAddGy = false;
            mGyroscopeSensorListener.unregister(QjGyroscopeLottieView.this);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取分辨率密度比
        float density = DisplayUtil.getDisplayMetrics(getContext()).density;
        // Sizes come from the measure specs rather than the measured result, minus padding.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();

        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();
        this.height = height;
        if (getDrawable() != null) {
            //获取图片大小
            int drawableHeight = getDrawable().getIntrinsicHeight();
            // Example: a drawable 1200 wide in 1000 of content gives |200 * 0.3| = 60; abs keeps
            // travel positive when the drawable is smaller than the view.
            mLenX = Math.abs((getDrawable().getIntrinsicWidth() - width) * 0.3f);
            mLenY = Math.abs((drawableHeight - height) * 0.3f);
            // Example: drawable 2000 high and content 1600 high give 1000 - 800 = 200; each half
            // is truncated by integer division.
            caveHeight = drawableHeight / 2 - height / 2;
            // For content height 800 this is 100 - 10 = 90.
            sunHeught = height / 8 - 10;
        }


    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without a drawable, or in the layout editor, drawing skips the translation.
        if (getDrawable() != null && !isInEditMode()) {
            mOffsetX = (float) (mLenX * mScaleX);
            mOffsetY = (float) (mLenY * mScaleY);
            canvas.save();
            // A matching device model forces 80, otherwise values above 150 become 150; both
            // branches below move the canvas up by the magnitude of caveHeight, e.g. 200 shifts up
            // 150 plus the offset.
            if (isSun == 1) {
                if (DeviceBrandUtils.isModelMatch()){
                    caveHeight = 80;
                } else if (caveHeight > 150) {
                    caveHeight = 150;
                }
                if (caveHeight > 0) {
                    canvas.translate(getOffsetX(), -caveHeight + getOffsetY());
                } else {
                    canvas.translate(getOffsetX(), caveHeight + getOffsetY());
                }
            } else if (isSun == 2) {
                // Downward shift capped at 150; sunHeught 90 moves the image down 90.
                if (sunHeught > 150) {
                    canvas.translate(getOffsetX(), getOffsetY() + 150);
                } else {
                    canvas.translate(getOffsetX(), sunHeught + getOffsetY());
                }
            } else if (isSun == 3) {
                canvas.translate(getOffsetX(), getOffsetY());
            } else {
                canvas.translate(getOffsetX(), caveHeight + getOffsetY());
            }
            // Drawing between save and restore keeps the translation from affecting later drawing
            // on the same canvas.
            super.onDraw(canvas);
            //恢复画布
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }

    }

    public void update(double mScaleX, double mScaleY) {
        // Example: stored 0.500 and 0.500, new 0.505 and 0.500 returns early; 0.512 on either axis
        // stores both values and redraws.
        if (this.mScaleX - mScaleX > -0.01 && this.mScaleX - mScaleX < 0.01 &&
                this.mScaleY - mScaleY > -0.01 && this.mScaleY - mScaleY < 0.01) {
            //如果在范围内不重绘
            return;
        }
        this.mScaleX = mScaleX;
        this.mScaleY = mScaleY;
        invalidate();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

}
