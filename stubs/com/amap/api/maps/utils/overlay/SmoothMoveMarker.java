// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): a marker that moves along points over a given time; its listener hears the distance left, 0 on arrival.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class SmoothMoveMarker {
    private static final long STEP_MS = 100;

    private final AMap map;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<LatLng> points = new ArrayList<>();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private MoveListener listener;
    private long totalMs = 10000;
    private int step, steps;
    private final Runnable tick = this::advance;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) { this.descriptor = descriptor; }

    public void setPoints(List<LatLng> points) {
        this.points.clear();
        if (points != null) this.points.addAll(points);
        if (!this.points.isEmpty()) {
            if (marker == null) marker = map.addMarker(new MarkerOptions().position(this.points.get(0)).icon(descriptor));
            else marker.setPosition(this.points.get(0));
        }
    }

    /** @param seconds the time the whole way takes */
    public void setTotalDuration(int seconds) { totalMs = seconds * 1000L; }

    public void setMoveListener(MoveListener listener) { this.listener = listener; }

    public Marker getMarker() { return marker; }

    public void startSmoothMove() {
        if (points.size() < 2 || marker == null) return;
        stopMove();
        step = 0;
        steps = (int) Math.max(1, totalMs / STEP_MS);
        handler.postDelayed(tick, STEP_MS);
    }

    public void stopMove() {
        handler.removeCallbacks(tick);
    }

    private void advance() {
        step++;
        // Time is split evenly over the segments, not by their length, unlike AMap, which keeps
        // one speed. With 3 points and 100 steps, step 50 gives f = 1.0, the middle point, however
        // far away it is.
        double f = Math.min(1.0, step / (double) steps) * (points.size() - 1);
        int i = Math.min((int) f, points.size() - 2);
        double t = f - i;
        LatLng a = points.get(i), b = points.get(i + 1);
        LatLng here = new LatLng(a.latitude + (b.latitude - a.latitude) * t, a.longitude + (b.longitude - a.longitude) * t);
        marker.setPosition(here);
        double left = AMapUtils.calculateLineDistance(here, b);
        for (int j = i + 1; j < points.size() - 1; j++) left += AMapUtils.calculateLineDistance(points.get(j), points.get(j + 1));
        if (step >= steps) left = 0;
        if (listener != null) listener.move(left);
        if (step < steps) handler.postDelayed(tick, STEP_MS);
    }

    public interface MoveListener {
        void move(double distance);
    }
}
