// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): a line kept on a map.
package com.amap.api.maps.model;

public final class Polyline {
    private final PolylineOptions options;

    public Polyline(PolylineOptions options) { this.options = options; }

    public PolylineOptions getOptions() { return options; }
}
