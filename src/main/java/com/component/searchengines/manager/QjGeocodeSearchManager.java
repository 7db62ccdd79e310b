/*
 * Singleton that wraps one AMap GeocodeSearch to turn a coordinate into a short place name. init
 * must be called first to create the GeocodeSearch; until then, setSearchListener and
 * setLocationAddress only log an error and return. setSearchListener installs the handler that
 * chooses the name, and setLocationAddress starts an asynchronous lookup whose answer arrives
 * through that handler.
 */
package com.component.searchengines.manager;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.AoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;

import java.util.List;

import unnamed.GeocodeSearchCallback;
import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class QjGeocodeSearchManager {
    private final static QjGeocodeSearchManager instance = new QjGeocodeSearchManager();
    public String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private GeocodeSearch mGeocodeSearch;

    private QjGeocodeSearchManager() {
    }

    public static QjGeocodeSearchManager getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Calling init again creates a new GeocodeSearch, and a listener set on the old instance
        // is not carried over.
        mGeocodeSearch = new GeocodeSearch(context);
    }

    /**
     * 地理解析, 通过输入经纬度更新
     */
    public void setLocationAddress(double longitude, double latitude) {
        if (mGeocodeSearch == null) {
            LogUtils2.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        try {
            // LatLonPoint takes latitude first, which is the reverse of this method's
            // longitude-first parameters.
            LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
            // Searches a radius of 100 around the point; the third argument sets the coordinate
            // type.
            RegeocodeQuery regeocodeQuery = new RegeocodeQuery(latLonPoint, 100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            mGeocodeSearch.getFromLocationAsyn(regeocodeQuery);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //解析成功和失败的结果回调
    public void setSearchListener(GeocodeSearchCallback geocodeSearchCallback) {
        if (geocodeSearchCallback == null || mGeocodeSearch == null) {
            LogUtils2.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        mGeocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                // Any code other than 1000 sends a fixed decoded string instead of an address.
                if (rCode == 1000) {
                    // With code 1000 but a null result, null address or null formatted address,
                    // the callback is not called at all.
                    if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                        && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
                        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                        List<AoiItem> aois = regeocodeAddress.getAois();
                        List<PoiItem> pois = regeocodeAddress.getPois();
                        StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
                        String address = "";
                        // The name is chosen in this order: first AOI name, then first POI title,
                        // then street plus number, then township; for example, with no AOIs and a
                        // first POI titled "Park", "Park" is sent.
                        if (aois != null && !aois.isEmpty() && aois.get(0) != null && !TextUtils.isEmpty(aois.get(0).getAoiName())) {
                            //获取当前位置的聚合信息点名称
                            address = aois.get(0).getAoiName();
                        } else if (pois != null && !pois.isEmpty() && pois.get(0) != null && !TextUtils.isEmpty(pois.get(0).getTitle())) {
                            //获取当前位置的POI信息点名称。
                            address = pois.get(0).getTitle();
                        } else if (streetNumber != null && !TextUtils.isEmpty(streetNumber.getStreet())) {
                            // Joined with no separator, and a null number is appended as the text
                            // "null".
                            address = streetNumber.getStreet() + streetNumber.getNumber();
                        } else {
                            // The township may be empty or null; the check below handles both.
                            address = regeocodeAddress.getTownship();
                        }

                        // If the chosen name is empty, a fixed decoded string is sent in its
                        // place.
                        if (!TextUtils.isEmpty(address)) {
                            geocodeSearchCallback.onResult(address);
                        } else {
                            geocodeSearchCallback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                } else {
                    geocodeSearchCallback.onResult(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }
}
