// Stand-in for the AMap search SDK (com.amap.api.services, not served): the address found for a point.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;

import java.util.List;

/**
 * Stores its constructor arguments unchecked and returns the same list objects, which may be null.
 */
public class RegeocodeAddress {
    private final String formatAddress, township;
    private final List<AoiItem> aois;
    private final List<PoiItem> pois;
    private final StreetNumber streetNumber;

    public RegeocodeAddress(String formatAddress, String township, List<AoiItem> aois, List<PoiItem> pois, StreetNumber streetNumber) {
        this.formatAddress = formatAddress;
        this.township = township;
        this.aois = aois;
        this.pois = pois;
        this.streetNumber = streetNumber;
    }

    public String getFormatAddress() { return formatAddress; }

    public String getTownship() { return township; }

    public List<AoiItem> getAois() { return aois; }

    public List<PoiItem> getPois() { return pois; }

    public StreetNumber getStreetNumber() { return streetNumber; }
}
