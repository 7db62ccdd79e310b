// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): a circle kept on a map.
package com.amap.api.maps.model;

public final class Circle {
    private final CircleOptions options;

    public Circle(CircleOptions options) { this.options = options; }

    public CircleOptions getOptions() { return options; }
}
