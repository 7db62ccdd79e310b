/*
 * Lottie animation view that shifts itself slightly as the device tilts, reading the gravity
 * sensor while the tilt effect is on and the view is attached. Registration follows both the flag
 * and window attachment. Detaching always unregisters, and reattaching registers again only when
 * the flag is set. Turning the flag off also snaps the view back to its resting position.
 */
package com.jalriria.weatheranim.view;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

/**
 * 跟随陀螺仪轻微平移的 Lottie 背景动画: 打开陀螺仪后按设备倾斜量移动画面
 */
public class XtGyroscopeLottieView extends LottieAnimationView implements SensorEventListener {
    /**
     * 最大平移距离 (像素)
     */
    private static final float MAX_OFFSET = 40f;
    private boolean gyroscopeEnabled;
    private SensorManager sensorManager;

    public XtGyroscopeLottieView(Context context) {
        super(context);
    }

    public XtGyroscopeLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XtGyroscopeLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isGyroscopeEnabled() {
        return gyroscopeEnabled;
    }

    public void setGyroscopeEnabled(boolean enabled) {
        // A repeated call with the same value returns early, so this path never registers the
        // listener twice.
        if (gyroscopeEnabled == enabled) {
            return;
        }
        gyroscopeEnabled = enabled;
        if (enabled) {
            register();
        } else {
            unregister();
            setTranslationX(0f);
            setTranslationY(0f);
        }
    }

    private void register() {
        if (sensorManager == null) {
            sensorManager = (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        }
        if (sensorManager == null) {
            return;
        }
        // Reads the gravity sensor; on a device without one nothing is registered and the view
        // stays still.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (sensor != null) {
            sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    private void unregister() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (gyroscopeEnabled) {
            register();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        unregister();
        super.onDetachedFromWindow();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Each axis is divided by standard gravity and clamped to -1..1. For example, values[0] of
        // about 4.9 m/s² gives x = 0.5 and a shift of -20 px, while a full 9.81 on values[1] gives
        // y = 1 and a shift of only 20 px, because vertical movement uses half of MAX_OFFSET.
        float x = Math.max(-1f, Math.min(1f, event.values[0] / SensorManager.GRAVITY_EARTH));
        float y = Math.max(-1f, Math.min(1f, event.values[1] / SensorManager.GRAVITY_EARTH));
        setTranslationX(-x * MAX_OFFSET);
        setTranslationY(y * MAX_OFFSET / 2);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
