/*
 * Location service contract, found through ARouter as an IProvider. A page starts a request and
 * gets answers on the listener; getLocationResult returns the latest answer, or null by default.
 */
package com.functions.locationservice.service;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.functions.locationservice.listener.OsLocationListener;

/**
 * 定位服务: 由页面 (Activity 或 Fragment) 发起一次定位, 结果交给回调
 */
public interface OsLocationServerDelegate extends IProvider {
    /**
     * setShowLocationDialog and setShowDialog both write the same flag in
     * OsLocationServerDelegateImpl.
     */
    void setShowLocationDialog(boolean show);

    void setShowDialog(boolean show);

    void requestLocationByActivity(Activity activity, OsLocationListener listener);

    void requestLocationByFragment(Fragment fragment, OsLocationListener listener);

    void requestLocationWithActivity(Activity activity, OsLocationListener listener);

    void requestLocationWithFragment(Fragment fragment, OsLocationListener listener);

    /** The last location answer (status, city), null before any request. */
    default com.functions.locationservice.bean.OsLocationResultBean getLocationResult() {
        return null;
    }
}
