// Stand-in for the AMap location SDK (com.amap.api.location, not served). Locating needs the SDK's native engine and
// servers, which are not rebuilt: startLocation answers on the main looper with "no fix" (error 13), unless a
// location was given with setTestLocation, which is then reported as the fix.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static volatile AMapLocation testLocation;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
    }

    /** The fix that every client reports from now on (null: no fix). For tests. */
    public static void setTestLocation(AMapLocation location) {
        testLocation = location;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    /**
     * The option is ignored: one result is posted per call, where the SDK keeps reporting at the
     * option's interval unless once-location is set.
     */
    public void startLocation() {
        started = true;
        handler.post(() -> {
            if (!started || listener == null) return;
            AMapLocation fix = testLocation;
            if (fix == null) {
                fix = new AMapLocation("lbs");
                fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                fix.setErrorInfo("no location fix");
            }
            listener.onLocationChanged(fix);
        });
    }

    public void stopLocation() {
        started = false;
    }
}
