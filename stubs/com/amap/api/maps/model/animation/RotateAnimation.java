// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): turns a marker from one angle to another.
package com.amap.api.maps.model.animation;

public class RotateAnimation extends Animation {
    public final float fromDegree, toDegree;

    public RotateAnimation(float fromDegree, float toDegree, float pivotX, float pivotY, float pivotZ) {
        this.fromDegree = fromDegree;
        this.toDegree = toDegree;
    }
}
