// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): an animation played on a marker.
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

public abstract class Animation {
    public long duration = 250;
    public Interpolator interpolator;
    public AnimationListener listener;

    public void setDuration(long duration) { this.duration = duration; }

    public void setInterpolator(Interpolator interpolator) { this.interpolator = interpolator; }

    public void setAnimationListener(AnimationListener listener) { this.listener = listener; }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();
    }
}
