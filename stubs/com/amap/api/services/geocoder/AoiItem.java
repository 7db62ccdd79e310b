// Stand-in for the AMap search SDK (com.amap.api.services, not served): an area of interest around a point.
package com.amap.api.services.geocoder;

public class AoiItem {
    private final String aoiName;

    public AoiItem(String aoiName) { this.aoiName = aoiName; }

    public String getAoiName() { return aoiName; }
}
