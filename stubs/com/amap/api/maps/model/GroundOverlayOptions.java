// Stand-in for the AMap 3D map SDK (com.amap.api.maps, not served; its map engine is native code): an image laid over an area of the map.
package com.amap.api.maps.model;

public class GroundOverlayOptions {
    BitmapDescriptor image;
    LatLngBounds bounds;
    float transparency, anchorU = 0.5f, anchorV = 0.5f;

    public GroundOverlayOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }

    public GroundOverlayOptions image(BitmapDescriptor image) { this.image = image; return this; }

    public GroundOverlayOptions transparency(float transparency) { this.transparency = transparency; return this; }

    public GroundOverlayOptions positionFromBounds(LatLngBounds bounds) { this.bounds = bounds; return this; }

    public LatLngBounds getBounds() { return bounds; }
}
