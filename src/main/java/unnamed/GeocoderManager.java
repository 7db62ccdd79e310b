/*
 * Wraps one shared map-SDK GeocodeSearch. register creates it and listens to it, geocodeAddress
 * stores the callback, and reverseGeocode sends an asynchronous query whose answer arrives in
 * onRegeocodeSearched. Set the callback before querying, since a result with no callback is
 * dropped. There is one callback for all callers, so a later geocodeAddress replaces an earlier
 * one.
 */
package unnamed;

import android.content.Context;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;

/** Turns a point on the map into an address for a page's title, through the map SDK's geocoder. */
public class GeocoderManager implements GeocodeSearch.OnGeocodeSearchListener {
    public interface AddressCallback {
        void onAddress(String address);
    }

    private static final GeocoderManager INSTANCE = new GeocoderManager();
    private GeocodeSearch search;
    private AddressCallback callback;

    public static GeocoderManager getInstance() {
        return INSTANCE;
    }

    public void register(Context context) {
        // The application context keeps the singleton from holding on to a page.
        search = new GeocodeSearch(context.getApplicationContext());
        search.setOnGeocodeSearchListener(this);
    }

    /** Where the address of the next look-up goes. */
    public void geocodeAddress(Context context, AddressCallback callback) {
        if (search == null) register(context);
        this.callback = callback;
    }

    public void reverseGeocode(Context context, double longitude, double latitude) {
        if (search == null) register(context);
        // LatLonPoint takes latitude first, the reverse of this method's order. The search radius
        // is 200 metres.
        search.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(latitude, longitude), 200f, "autonavi"));
    }

    public void unregister() {
        // Results that arrive later still reach onRegeocodeSearched but stop at the null callback.
        callback = null;
        search = null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        AddressCallback c = callback;
        // The result code is not checked. A missing or empty address calls back nothing, so the
        // caller hears nothing rather than an empty string.
        if (c == null || result == null || result.getRegeocodeAddress() == null) return;
        String address = result.getRegeocodeAddress().getFormatAddress();
        if (address != null && !address.isEmpty()) c.onAddress(address);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {}
}
