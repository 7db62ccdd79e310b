/*
 * Adds gyroscope turning rates into tilt angles for every registered QjGyroscopeLottieView. The
 * first register call looks up the sensor service and starts listening at game rate; the last
 * unregister stops it. Each event multiplies the X and Y rates by the seconds since the previous
 * event, adds them to each view's angles, clamps them and redraws the view. The view list and
 * lastTimestamp are shared by these calls, and the first event after listening starts only records
 * its timestamp.
 */
package unnamed;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.pridenor.main.main.view.gyroscope.QjGyroscopeLottieView;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's gyroscope for the tilting weather pictures: while a view is registered, the turning speed is added
 * up into the view's angles (kept within ±{@link #MAX_ANGLE} radians) and the view redraws.
 */
public final class GyroscopeManager implements SensorEventListener {
    public static final double MAX_ANGLE = Math.PI / 3;
    /**
     * Sensor timestamps are in nanoseconds; this factor turns their difference into seconds.
     */
    private static final float NS2S = 1.0f / 1_000_000_000.0f;
    private static GyroscopeManager instance;

    private final List<QjGyroscopeLottieView> views = new ArrayList<>();
    private SensorManager sensorManager;
    private long lastTimestamp;

    public static synchronized GyroscopeManager getInstance() {
        if (instance == null) {
            instance = new GyroscopeManager();
        }
        return instance;
    }

    public void register(QjGyroscopeLottieView view) {
        // Null and already listed views are ignored, so each view appears once and the sensor is
        // registered only when the list goes from empty to one.
        if (view == null || views.contains(view)) {
            return;
        }
        views.add(view);
        if (views.size() == 1) {
            sensorManager = (SensorManager) view.getContext().getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
            Sensor gyro = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_GYROSCOPE);
            if (gyro != null) {
                // Zero means no earlier event, so the first event after a restart sets the
                // baseline instead of adding in the whole time the sensor was off.
                lastTimestamp = 0;
                sensorManager.registerListener(this, gyro, SensorManager.SENSOR_DELAY_GAME);
            }
        }
    }

    public void unregister(QjGyroscopeLottieView view) {
        views.remove(view);
        if (views.isEmpty() && sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    public boolean isRegistered(QjGyroscopeLottieView view) {
        return views.contains(view);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Events with fewer than two values are skipped but still move the timestamp on.
        if (lastTimestamp != 0 && event.values.length >= 2) {
            // Example: events 20,000,000 ns apart give dt 0.02 s, and a rate of 1.5 rad/s then
            // adds 0.03 rad.
            float dt = (event.timestamp - lastTimestamp) * NS2S;
            for (QjGyroscopeLottieView v : views) {
                v.mAngleX = clamp(v.mAngleX + event.values[0] * dt);
                v.mAngleY = clamp(v.mAngleY + event.values[1] * dt);
                v.invalidate();
            }
        }
        lastTimestamp = event.timestamp;
    }

    private static double clamp(double angle) {
        // MAX_ANGLE is π/3, about 1.047 rad: 1.2 becomes 1.047 and -2 becomes -1.047.
        return Math.max(-MAX_ANGLE, Math.min(MAX_ANGLE, angle));
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
