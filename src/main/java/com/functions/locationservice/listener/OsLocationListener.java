/*
 * Receives every report of a request, including the interim LOCATION_RUNNING one.
 */
package com.functions.locationservice.listener;

import com.functions.locationservice.bean.OsLocationResultBean;

/**
 * 定位结果回调
 */
public interface OsLocationListener {
    void onLocationResult(OsLocationResultBean resultBean);
}
