// Stand-in for the AMap search SDK (com.amap.api.services, not served): one place found by a search.
package com.amap.api.services.core;

/**
 * Keeps the values given to the constructor unchecked; a null argument comes back as null from its
 * getter.
 */
public class PoiItem {
    private final String title, typeCode, provinceName, cityName, adName;
    private final LatLonPoint latLonPoint;

    public PoiItem(String title, String typeCode, String provinceName, String cityName, String adName, LatLonPoint point) {
        this.title = title;
        this.typeCode = typeCode;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.adName = adName;
        this.latLonPoint = point;
    }

    public String getTitle() { return title; }

    public String getTypeCode() { return typeCode; }

    public String getProvinceName() { return provinceName; }

    public String getCityName() { return cityName; }

    public String getAdName() { return adName; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }
}
