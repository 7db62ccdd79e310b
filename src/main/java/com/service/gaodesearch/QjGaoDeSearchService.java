/*
 * An ARouter provider interface whose methods all return void; results can come back only through
 * the callback objects passed in.
 */
package com.service.gaodesearch;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import unnamed.AreaCodeCallback;
import unnamed.GeocodeSearchCallback;
import unnamed.SearchCityCallback;

/** City search and reverse geocoding (provider "/gaoDeSearch/service", com.component.searchengines). */
public interface QjGaoDeSearchService extends IProvider {
    void initGeocodeSearch(Context context);

    /**
     * The coordinates arrive as strings, longitude first, while setGeocodeSearchLocationAsyn takes
     * the same pair as doubles.
     */
    void requestAreaCode(String lon, String lat, AreaCodeCallback areaCodeCallback);

    void searchCity(String key, SearchCityCallback searchCityCallback);

    void setGeocodeSearchListener(GeocodeSearchCallback geocodeSearchCallback);

    void setGeocodeSearchLocationAsyn(double lon, double lat);
}
