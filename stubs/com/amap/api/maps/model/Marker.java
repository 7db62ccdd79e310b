// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): a marker kept on a map; it can show its info window and play an animation.
package com.amap.api.maps.model;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.model.animation.Animation;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private LatLng position;
    private final String title, snippet;
    private final boolean infoWindowEnable;
    private float alpha = 1f;
    private boolean infoWindowShown, removed;
    private Animation animation;

    public Marker(List<Marker> owner, MarkerOptions o) {
        this.owner = owner;
        position = o.position;
        title = o.title;
        snippet = o.snippet;
        infoWindowEnable = o.infoWindowEnable;
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) { this.position = position; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public float getAlpha() { return alpha; }

    public void setAlpha(float alpha) { this.alpha = alpha; }

    /**
     * Only sets a flag in this stub, while AMap also draws the window.
     */
    public void showInfoWindow() { infoWindowShown = infoWindowEnable && !removed; }

    public void hideInfoWindow() { infoWindowShown = false; }

    public boolean isInfoWindowShown() { return infoWindowShown; }

    public void remove() {
        removed = true;
        infoWindowShown = false;
        owner.remove(this);
    }

    public boolean isRemoved() { return removed; }

    public void setAnimation(Animation animation) { this.animation = animation; }

    /** Plays the animation set on this marker; its listener hears the start and, after its duration, the end. */
    public boolean startAnimation() {
        Animation a = animation;
        if (a == null || removed) return false;
        if (a.listener != null) a.listener.onAnimationStart();
        // Only the listener is called, and the marker itself neither moves nor changes, unlike
        // AMap, which plays the animation on it.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (!removed && a.listener != null) a.listener.onAnimationEnd();
        }, a.duration);
        return true;
    }
}
