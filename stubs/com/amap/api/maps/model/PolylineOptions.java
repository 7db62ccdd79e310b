// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): how a line through points is drawn.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class PolylineOptions {
    final List<LatLng> points = new ArrayList<>();
    float width = 10;
    int color = 0xff000000;
    boolean dottedLine;

    public PolylineOptions addAll(Iterable<LatLng> points) {
        for (LatLng p : points) this.points.add(p);
        return this;
    }

    public PolylineOptions width(float width) { this.width = width; return this; }

    public PolylineOptions color(int color) { this.color = color; return this; }

    public PolylineOptions setDottedLine(boolean dotted) { dottedLine = dotted; return this; }

    public List<LatLng> getPoints() { return points; }
}
