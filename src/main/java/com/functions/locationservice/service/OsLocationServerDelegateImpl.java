/*
 * Answers location requests from the newest last-known fix among the enabled system providers,
 * without starting new location updates. All four request methods end in locate, which reports
 * synchronously on the caller's thread: first LOCATION_RUNNING, then one final status. Every
 * report is also stored in the static lastResult that getLocationResult returns.
 */
package com.functions.locationservice.service;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.functions.locationservice.bean.LocationStatus;
import com.functions.locationservice.bean.OsLocationCityInfo;
import com.functions.locationservice.bean.OsLocationResultBean;
import com.functions.locationservice.listener.OsLocationListener;

/**
 * 定位服务的实现: 用系统最近一次已知位置 (需要定位权限); 没有权限或没有位置时报告失败
 */
@Route(path = "/locationservice/OsLocationServerDelegate")
public class OsLocationServerDelegateImpl implements OsLocationServerDelegate {
    private boolean showDialog = true;

    @Override
    public void init(Context context) {
    }

    @Override
    public void setShowLocationDialog(boolean show) {
        showDialog = show;
    }

    @Override
    public void setShowDialog(boolean show) {
        showDialog = show;
    }

    public boolean isShowDialog() {
        return showDialog;
    }

    @Override
    public void requestLocationByActivity(Activity activity, OsLocationListener listener) {
        locate(activity, listener);
    }

    @Override
    public void requestLocationByFragment(Fragment fragment, OsLocationListener listener) {
        // A detached fragment has no context, which ends as a LOCATION_FAILED result with the
        // reason no context.
        locate(fragment == null ? null : fragment.getContext(), listener);
    }

    @Override
    public void requestLocationWithActivity(Activity activity, OsLocationListener listener) {
        locate(activity, listener);
    }

    @Override
    public void requestLocationWithFragment(Fragment fragment, OsLocationListener listener) {
        locate(fragment == null ? null : fragment.getContext(), listener);
    }

    /** The last answer of a location request (null before the first). */
    static volatile OsLocationResultBean lastResult;

    @Override
    public OsLocationResultBean getLocationResult() {
        return lastResult;
    }

    /**
     * Static, so every instance shares lastResult. A null listener returns at once and leaves
     * lastResult as it was.
     */
    static void locate(Context context, OsLocationListener target) {
        if (target == null) {
            return;
        }
        // Wrapping the listener stores each report before forwarding it, so getLocationResult
        // already returns that report while the listener runs.
        OsLocationListener listener = result -> {
            lastResult = result;
            target.onLocationResult(result);
        };
        if (context == null) {
            listener.onLocationResult(new OsLocationResultBean(LocationStatus.LOCATION_FAILED, "no context", null));
            return;
        }
        // Either fine or coarse permission is enough; LOCATION_NO_PERMISSION is reported only when
        // both are denied.
        if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            listener.onLocationResult(new OsLocationResultBean(LocationStatus.LOCATION_NO_PERMISSION, "no permission", null));
            return;
        }
        listener.onLocationResult(new OsLocationResultBean(LocationStatus.LOCATION_RUNNING, null, null));
        Location best = null;
        try {
            LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            if (lm != null) {
                // Only enabled providers are asked, and the fix with the latest time wins: a gps
                // fix at time 1000 loses to a network fix at 2000.
                for (String provider : lm.getProviders(true)) {
                    Location l = lm.getLastKnownLocation(provider);
                    if (l != null && (best == null || l.getTime() > best.getTime())) {
                        best = l;
                    }
                }
            }
        } catch (SecurityException e) {
            // A permission revoked in between ends like having no fix at all: LOCATION_FAILED with
            // the reason no location.
            best = null;
        }
        if (best == null) {
            listener.onLocationResult(new OsLocationResultBean(LocationStatus.LOCATION_FAILED, "no location", null));
            return;
        }
        // Only the coordinates are filled; the address fields, areaCode and country stay null.
        OsLocationCityInfo info = new OsLocationCityInfo();
        info.latitude = String.valueOf(best.getLatitude());
        info.longitude = String.valueOf(best.getLongitude());
        listener.onLocationResult(new OsLocationResultBean(LocationStatus.LOCATION_SUCCESS, null, info));
    }
}
