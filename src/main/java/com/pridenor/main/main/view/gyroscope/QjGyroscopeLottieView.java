/*
 * Draws a Lottie animation in a center-cropped view and shifts the picture on the canvas by an
 * amount set from outside through update. onMeasure works out how far the drawable overhangs the
 * view (mLenX, mLenY) and the vertical bases caveHeight and sunHeught. update stores new ratios
 * and redraws. onDraw multiplies overhang by ratio and translates the canvas before the normal
 * Lottie draw. The mode set through setIsSun picks which vertical base is added. Registration with
 * GyroscopeManager happens only in addGyRoscope and is undone by removeGyRoscope or on detach.
 */
package com.pridenor.main.main.view.gyroscope;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;

import unnamed.DeviceBrandUtils;
import unnamed.DisplayUtil;
import unnamed.GyroscopeManager;
import unnamed.StringDecoder;

/**
 * 带陀螺仪功能的Lottie动画。
 */

public class QjGyroscopeLottieView extends LottieAnimationView {

    /**
     * Set in onMeasure to half the gap between drawable and view height, e.g. 1200 and 800 give
     * 200; mode 1 in onDraw may overwrite it.
     */
    public int caveHeight;
    public int sunHeught;
    /**
     * 缩放的 bitmap 与图片大小之差
     */
    private float mLenX;
    private float mLenY;
    /**
     * 绘制时图片在X ,Y方向上的偏移
     */
    private float mOffsetX;
    private float mOffsetY;
    /**
     * 偏移比例
     */
    private double mScaleX;
    private double mScaleY;
    /**
     * True while this view is registered with GyroscopeManager, so register and unregister each
     * happen once per pairing.
     */
    private boolean isAddGy;
    public double mAngleX;
    public double mAngleY;
    public int height;

    /**
     * Draw mode for onDraw: 1, 2 and 3 each have their own shift, and any other value, including
     * the default 0, adds caveHeight.
     */
    private int isSun;

    public QjGyroscopeLottieView(Context context) {
        super(context);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public QjGyroscopeLottieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    /**
     * 注册陀螺仪监听，只注册一次
     */
    public void addGyRoscope() {
        GyroscopeManager gyroscopeManager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
        if (gyroscopeManager != null && !isAddGy) {
            isAddGy = true;
            gyroscopeManager.register(this);
        }
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o);
    }

    public float getOffsetX() {
        return mOffsetX;
    }

    public float getOffsetY() {
        return mOffsetY;
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    /**
     * 移除陀螺仪监听，已注册时才移除
     */
    public void removeGyRoscope() {
        GyroscopeManager gyroscopeManager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isAddGy);
        if (gyroscopeManager != null && isAddGy) {
            isAddGy = false;
            gyroscopeManager.unregister(this);
        }
    }

    /**
     * Attaching does not register; the owner must call addGyRoscope, while detaching does
     * unregister.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    /**
     * 从窗口移除时解绑一次
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        GyroscopeManager gyroscopeManager = GyroscopeManager.getInstance();
        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (gyroscopeManager != null && isAddGy) {
            isAddGy = false;
            gyroscopeManager.unregister(this);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Without a drawable, or in the layout editor, the view draws normally with no shift.
        if (getDrawable() == null || isInEditMode()) {
            super.onDraw(canvas);
            return;
        }

        // Offset is overhang times the latest ratio, e.g. mLenX 60 and mScaleX 0.5 give 30 px.
        mOffsetX = (float) (mLenX * mScaleX);
        mOffsetY = (float) (mLenY * mScaleY);

        // save and restore bracket the translate so the shift does not carry into later drawing on
        // this canvas.
        canvas.save();

        //计算投影补充Y
        if (isSun == 1) {
            // Mode 1 sets caveHeight to 80 when isModelMatch is true, else caps it at 150, writing
            // the result back into the field. Both branches below move the picture up by the
            // magnitude: 200 becomes 150 and shifts up 150, and -40 shifts up 40, since the lower
            // side is not capped.
            if(DeviceBrandUtils.isModelMatch()){
                caveHeight = 80;
            }else {
                if(caveHeight > 150)caveHeight = 150;
            }
            if (caveHeight > 0) {
                canvas.translate(mOffsetX, -caveHeight + mOffsetY);
            } else {
                canvas.translate(mOffsetX, caveHeight + mOffsetY);
            }
        } else if (isSun == 2) {//恒星偏移量
            // Mode 2 moves down by sunHeught, at most 150, without writing the cap back; a view
            // under 80 px tall makes sunHeught negative and moves the picture up.
            if (sunHeught > 150) {
                canvas.translate(mOffsetX, mOffsetY + 150);
            } else {
                canvas.translate(mOffsetX, sunHeught + mOffsetY);
            }
        } else if (isSun == 3) {
            // Mode 3 applies only the ratio-driven offset.
            canvas.translate(mOffsetX, mOffsetY);
        } else {
            // Any other mode adds caveHeight uncapped, so a drawable taller than the view moves
            // the picture down.
            canvas.translate(mOffsetX, caveHeight + mOffsetY);
        }

        super.onDraw(canvas);
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    /**
     * 设置当前的isSun值
     */
    public void setIsSun(int isSun) {
        this.isSun = isSun;
    }

    /**
     * Skips storing and redrawing when both ratios change by less than 0.01, e.g. 0.500 to 0.505
     * does nothing, while 0.52 stores both values and invalidates.
     */
    public void update(double x, double y) {
        if ((mScaleX - x) > -0.01 && (mScaleX - x) < 0.01 && (mScaleY - y) > -0.01 && (mScaleY - y) < 0.01)
            return;
        mScaleX = x;
        mScaleY = y;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        float density = DisplayUtil.getDisplayMetrics(getContext()).density;

        int w = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingLeft() - getPaddingRight();

        // Overhang is 30% of the size gap, e.g. a drawable 1000 wide in 800 px gives mLenX 60;
        // with no drawable the earlier values stay.
        if (getDrawable() != null) {
            int imageHeight = getDrawable().getIntrinsicHeight();

            mLenX = Math.abs((getDrawable().getIntrinsicWidth() - w) * 0.3f);
            mLenY = Math.abs((imageHeight - height) * 0.3f);

            caveHeight = imageHeight / 2 - height / 2;
            // One eighth of the height less 10, in integer math, e.g. 800 gives 90.
            sunHeught = height / 8 - 10;
        }
    }
}
