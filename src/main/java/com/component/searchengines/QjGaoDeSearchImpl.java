/*
 * Implements the search service registered under an ARouter path, and forwards each request to one
 * of three singleton managers. Area-code requests are checked for a callback and both coordinates,
 * then passed to QjCityManager. City searches go to QjGaoDeSearchManager, and its PoiItem list is
 * turned into SearchCityResponseEntity objects. Reverse geocoding is forwarded to
 * QjGeocodeSearchManager, where initGeocodeSearch must run before setGeocodeSearchListener and
 * setGeocodeSearchLocationAsyn, because the manager only logs and returns while it has no
 * GeocodeSearch. Results come back only through callbacks, and init does nothing.
 */
package com.component.searchengines;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.services.core.PoiItem;
import com.comm.common_res.entity.SearchCityResponseEntity;
import com.component.searchengines.callback.QjGaoDeSearchCallback;
import com.component.searchengines.manager.QjCityManager;
import com.component.searchengines.manager.QjGaoDeSearchManager;
import com.component.searchengines.manager.QjGeocodeSearchManager;
import com.service.gaodesearch.QjGaoDeSearchService;

import java.util.ArrayList;
import java.util.List;

import unnamed.AreaCodeCallback;
import unnamed.GeocodeSearchCallback;
import unnamed.LogUtils2;
import unnamed.SearchCityCallback;
import unnamed.StringDecoder;

@Route(path = "/gaoDeSearch/service")
public class QjGaoDeSearchImpl implements QjGaoDeSearchService {
    @Override
    public void init(Context context) {
    }

    @Override
    public void initGeocodeSearch(Context context) {
        QjGeocodeSearchManager.getInstance().init(context);
    }

    @Override
    public void requestAreaCode(String lon, String lat, AreaCodeCallback areaCodeCallback) {
        // With no callback there is nowhere to report a result, so the request is dropped before
        // any network call.
        if (areaCodeCallback == null) {
            return;
        }
        // Empty or null coordinates give a null result at once; QjCityManager repeats this check
        // for callers that reach it directly.
        if (TextUtils.isEmpty(lon) || TextUtils.isEmpty(lat)) {
            areaCodeCallback.onResult(null);
            return;
        }

        QjCityManager.getInstance().requestAreaCode(lon, lat, areaCodeCallback);
    }

    @Override
    public void searchCity(String key, final SearchCityCallback searchCityCallback) {
        // A null callback skips the POI search entirely.
        if (searchCityCallback == null) {
            return;
        }
        QjGaoDeSearchManager.getInstance().search(key, new QjGaoDeSearchCallback() {
            @Override
            public void onResult(List<PoiItem> poiItems) {
                // The manager reports null both on failure and on an empty page, so both cases
                // give a null result here rather than an empty list.
                if (poiItems == null || poiItems.size() == 0) {
                    searchCityCallback.onResult(null);
                    return;
                } else {
                    List<SearchCityResponseEntity> searchCityResponseEntityList = new ArrayList<>();
                    for (PoiItem poiItem : poiItems) {
                        if (poiItem != null) {
                            SearchCityResponseEntity searchCityResponseEntity = new SearchCityResponseEntity();
                            searchCityResponseEntity.setAreaName(poiItem.getTitle());
                            searchCityResponseEntity.setShowName(poiItem.getTitle());
                            LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                    StringDecoder.decode(new byte[]{}, new byte[]{}) + poiItem.getTypeCode());
                            // Only items whose type code starts with the decoded prefix get extra1
                            // set; for the others, extra1 is left unset.
                            if (!TextUtils.isEmpty(poiItem.getTypeCode()) && poiItem.getTypeCode().startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                                searchCityResponseEntity.setExtra1(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            searchCityResponseEntity.setCityType(5);
                            // Joins the province, city and district names with a decoded
                            // separator; StringBuffer appends a null name as the text "null".
                            searchCityResponseEntity.setExtra2(new StringBuffer()
                                    .append(poiItem.getProvinceName())
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(poiItem.getCityName())
                                    .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                                    .append(poiItem.getAdName()).toString());
                            // Items without a coordinate point are dropped, so the list can come
                            // back empty even when the SDK found items; for example, 10 items with
                            // 3 lacking points give 7 entities.
                            if (poiItem.getLatLonPoint() != null) {
                                searchCityResponseEntity.setLatitude("" + poiItem.getLatLonPoint().getLatitude());
                                searchCityResponseEntity.setLongitude("" + poiItem.getLatLonPoint().getLongitude());
                                searchCityResponseEntityList.add(searchCityResponseEntity);
                            }
                        }
                    }
                    searchCityCallback.onResult(searchCityResponseEntityList);
                    return;
                }
            }
        });
    }

    @Override
    public void setGeocodeSearchListener(GeocodeSearchCallback geocodeSearchCallback) {
        // Has an effect only after initGeocodeSearch; before that, the manager logs an error and
        // keeps no listener.
        QjGeocodeSearchManager.getInstance().setSearchListener(geocodeSearchCallback);
    }

    @Override
    public void setGeocodeSearchLocationAsyn(double lon, double lat) {
        // Longitude comes first here; the manager builds its LatLonPoint latitude-first.
        QjGeocodeSearchManager.getInstance().setLocationAddress(lon, lat);
    }

}
