/*
 * Integrates gyroscope angular speed into tilt angles for registered QjGyroscopeLottieView
 * instances and pushes the normalized tilt to each active view. register marks a view active only
 * when its Activity is already in the activities list; inactive views stay in the map but are
 * skipped. onSensorChanged uses the time between consecutive gyroscope events to build up each
 * active view's mAngleX and mAngleY. It clamps them to ±π/2 and calls update with values in -1..1.
 * InstanceHolder holds the process-wide instance.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.View;

import com.pridenor.weather.main.view.gyroscope.QjGyroscopeLottieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 陀螺仪监听
 */
public class GyroscopeSensorListener implements SensorEventListener {
    public static final String TAG = GyroscopeSensorListener.class.getSimpleName();

    /**
     * Maps each registered view to whether it receives sensor updates.
     */
    public final Map<QjGyroscopeLottieView, Boolean> viewStates = new HashMap<>(9);
    public final List<Activity> activities = new ArrayList<>();
    public volatile boolean running = false;
    /**
     * The clamp limit in radians (90 degrees), and also the divisor that scales angles into -1..1.
     */
    public final double maxAngle = Math.PI / 2;
    /**
     * The timestamp of the previous gyroscope event, in nanoseconds; 0 means no event has been
     * seen yet.
     */
    public long lastTimestamp;

    public static GyroscopeSensorListener getInstance() {
        return InstanceHolder.getInstance();
    }

    public static class InstanceHolder {
        public static final GyroscopeSensorListener INSTANCE = new GyroscopeSensorListener();

        public static GyroscopeSensorListener getInstance() {
            return INSTANCE;
        }
    }

    public void register(QjGyroscopeLottieView gyroscopeLottieView) {
        // A view whose Activity is not listed still gets an entry, marked false, so unregister
        // removes it the same way.
        if (activities.contains(getActivity(gyroscopeLottieView))) {
            viewStates.put(gyroscopeLottieView, true);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + viewStates.size());
        } else {
            viewStates.put(gyroscopeLottieView, false);
        }
    }

    public final Activity getActivity(View v) {
        // Requires the view's context to be an Activity; any other context makes this cast throw
        // ClassCastException.
        return (Activity) v.getContext();
    }

    public void unregister(QjGyroscopeLottieView gyroscopeLottieView) {
        viewStates.remove(gyroscopeLottieView);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // The first event only records its timestamp, because there is no earlier time to form
            // an interval.
            if (lastTimestamp != 0) {
                for (Map.Entry<QjGyroscopeLottieView, Boolean> entry : viewStates.entrySet()) {
                    if (entry.getValue()) {
                        // Angle gain = rate (rad/s) × elapsed nanoseconds × 1e-9. Example: 0.5
                        // rad/s over 20,000,000 ns adds 0.01 rad.
                        entry.getKey().mAngleX += event.values[0] * (event.timestamp - lastTimestamp) * 0.000000001f * 1.0f;
                        entry.getKey().mAngleY += event.values[1] * (event.timestamp - lastTimestamp) * 0.000000001f * 1.0f;
                        if (entry.getKey().mAngleX > maxAngle) {
                            entry.getKey().mAngleX = maxAngle;
                        }
                        if (entry.getKey().mAngleX < -maxAngle) {
                            entry.getKey().mAngleX = -maxAngle;
                        }
                        if (entry.getKey().mAngleY > maxAngle) {
                            entry.getKey().mAngleY = maxAngle;
                        }
                        if (entry.getKey().mAngleY < -maxAngle) {
                            entry.getKey().mAngleY = -maxAngle;
                        }
                        // The Y angle is passed first and X second. Dividing by maxAngle maps π/2
                        // to 1, so an angle of π/4 becomes 0.5.
                        entry.getKey().update(entry.getKey().mAngleY / maxAngle, entry.getKey().mAngleX / maxAngle);
                    }
                }
            }
            // This updates on every gyroscope event, even with no active views, so each interval
            // covers only the gap since the previous event.
            lastTimestamp = event.timestamp;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int i) {
    }
}
