/*
 * Turns gyroscope readings into tilt for registered QjGyroscopeLottieView instances. Each event
 * multiplies the angular rates by the time since the previous event and adds the result to every
 * enabled view's mAngleX and mAngleY. It clamps both to ±π/2 and passes them to update as
 * fractions in [-1, 1], Y first. addView enables a view only if its Activity is in activities, and
 * removeView drops it.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.util.Log;
import android.view.View;

import com.pridenor.main.main.view.gyroscope.QjGyroscopeLottieView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GyroscopeTracker implements SensorEventListener {
    public static final String TAG = GyroscopeTracker.class.getSimpleName();

    /**
     * Maps each registered view to whether it receives updates; views stored with false stay in
     * the map but are skipped.
     */
    public final Map<QjGyroscopeLottieView, Boolean> viewEnabled = new HashMap<>(9);
    public final List<Activity> activities = new ArrayList<>();

    public final double maxAngle = Math.PI / 2;
    /**
     * Timestamp of the previous gyroscope event in nanoseconds; 0 means none has arrived yet.
     */
    public long lastTimestamp;
    public volatile boolean enabled = false;

    public static GyroscopeTracker getInstance() {
        return GyroscopeTracker.SingletonHolder.get();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // The first event only records its timestamp because there is no interval yet. For
            // example, 0.5 rad/s over 20 000 000 ns adds 0.5 × 0.02 = 0.01 rad.
            if (lastTimestamp != 0) {
                for (Map.Entry<QjGyroscopeLottieView, Boolean> entry : viewEnabled.entrySet()) {
                    if (entry.getValue()) {
                        // angular speed (rad/s) times elapsed nanoseconds converted to seconds
                        entry.getKey().mAngleX += event.values[0] * (event.timestamp - lastTimestamp) * 1e-9f * 1.0f;
                        entry.getKey().mAngleY += event.values[1] * (event.timestamp - lastTimestamp) * 1e-9f * 1.0f;

                        // Clamping keeps each angle within ±π/2, so the fractions passed to update
                        // stay within [-1, 1].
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
                        // Y comes before X; an mAngleY of π/4, for example, is passed as 0.5.
                        entry.getKey().update(entry.getKey().mAngleY / maxAngle, entry.getKey().mAngleX / maxAngle);
                    }
                }
            }
            lastTimestamp = event.timestamp;
        }
    }

    public void addView(QjGyroscopeLottieView view) {
        // Enablement is fixed when the view is added, and later changes to activities do not touch
        // existing entries. The cast in getActivity throws ClassCastException for a view whose
        // context is not an Activity.
        if (activities.contains(getActivity(view))) {
            viewEnabled.put(view, true);
            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + viewEnabled.size());
        } else {
            viewEnabled.put(view, false);
        }
    }

    public final Activity getActivity(View view) {
        return (Activity) view.getContext();
    }

    public void removeView(QjGyroscopeLottieView view) {
        viewEnabled.remove(view);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public static class SingletonHolder {
        public static final GyroscopeTracker INSTANCE = new GyroscopeTracker();

        public static GyroscopeTracker get() {
            return SingletonHolder.INSTANCE;
        }
    }
}
