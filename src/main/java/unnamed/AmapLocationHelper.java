/*
 * Fetches one location fix through the AMap location client and guards it with a timeout.
 * startLocation resets the flags and stops any running request. It then picks a location mode from
 * whether location services and the network are available, records that choice in AppPrefs, sets
 * one-shot options, starts the client and schedules timeoutTask. The result arrives in
 * onLocationChanged, which builds an OsLocationCityInfo for onSuccess or calls onFailure. The
 * volatile flags locationReceived and timedOut let a result that arrives after the timeout be
 * dropped, and let a timeout that fires after a result stay silent.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.cpt.location.utils.libary.LbsNetworkUtils;
import com.functions.locationservice.bean.OsLocationCityInfo;
import com.gnweather.fuqi.R;

/**
 * 高德地图定位管理类
 */
public class AmapLocationHelper implements AMapLocationListener {
    /** What a location request tells its caller: the city found, no fix, or why it could not start. */
    public interface LocationCallback {
        /**
         * Called with the address fields and coordinates of a successful fix.
         */
        void onSuccess(OsLocationCityInfo info);

        /**
         * Called for a null result, a non-zero error code, or a timeout.
         */
        void onFailure();

        /**
         * Called from startLocation only when location services and the network are both off; no
         * request is started in that case.
         */
        void onError(String message);
    }

    /**
     * 定位服务对象
     */
    public AMapLocationClient locationClient = null;
    /**
     * 定位参数
     */
    public AMapLocationClientOption clientOption = null;

    public final Context context;
    /**
     * The no-argument Handler binds to the Looper of the thread building this helper, so that
     * thread must have one; the timeout runs there.
     */
    public Handler handler = new Handler();

    /**
     * 定位错误原因详情描述
     */
    public String errorMessage = "";

    /**
     * Set at the start of onLocationChanged so that a timeout firing afterwards does nothing.
     */
    public volatile boolean locationReceived = false;
    /**
     * Once true, any later onLocationChanged for this request is ignored.
     */
    public volatile boolean timedOut = false;
    public Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            // A result has already been handled, so the timeout must not report a failure as well.
            if (locationReceived) {
                return;
            }
            timedOut = true;
            if (listener != null) {
                listener.onFailure();
            }
        }
    };

    public AmapLocationHelper(Context context) {
        this.context = context;
        try {
            // SDK隐私合规：更新隐私政策合规状态
             AMapLocationClient.updatePrivacyShow(context,true,true);
             AMapLocationClient.updatePrivacyAgree(context,true);
            //初始化定位
            locationClient = new AMapLocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // 设置定位回调监听
        locationClient.setLocationListener(this);
        // Holds the mode and one-shot settings that startLocation fills in for each request.
        clientOption = new AMapLocationClientOption();
    }

    public static boolean isLocationReceived(AmapLocationHelper helper) {
        return helper.locationReceived;
    }

    public static boolean setTimedOut(AmapLocationHelper helper, boolean timedOut) {
        helper.timedOut = timedOut;
        return timedOut;
    }

    public static LocationCallback getListener(AmapLocationHelper helper) {
        return helper.listener;
    }

    /**
     * 监听
     */
    public LocationCallback listener = null;

    /**
     * Set the listener for callback
     *
     * @param callback receives the location results
     */
    public void setListener(LocationCallback callback) {
        listener = callback;
    }

    /**
     * Starts a single location request.
     */
    public void startLocation() {
        // Reset for each request so that a timeout from an earlier request does not suppress the
        // new result.
        locationReceived = false;
        timedOut = false;
        if (locationClient != null) {
            //先停止定位，再重新定位
            AMapLocationClientOption Option = new AMapLocationClientOption();
            // A default option is applied before stopping, and the real options are set again
            // before the new start.
            locationClient.setLocationOption(Option);
            locationClient.stopLocation();
        }

        // Mode table: service on with network gives Hight_Accuracy; service on without network
        // gives Device_Sensors; service off with network gives Battery_Saving; both off calls
        // onError and returns.
        boolean isGpsEnabled = LocationUtils2.isLocationEnabled(context);
        // isGpsEnabled && !LbsNetworkUtils.isNetworkAvailable(context) 仅可使用GPS定位
        if (isGpsEnabled) {
            if (LbsNetworkUtils.isNetworkAvailable(context)){
                AppLogger.info("", "");
                if (clientOption !=null){
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                }
                errorMessage = context.getResources().getString(R.string.location_gps_network_error);
                AppPrefs.getInstance().put("LOCATION_PATTERN_KEY",
                        "high_precision_mode");
                AppPrefs.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                AppPrefs.getInstance().put("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getValue());
            }else {
                AppLogger.info("", "");
                if (clientOption !=null) {
                    clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
                }
                errorMessage = context.getResources().getString(R.string.location_network_error);
                AppPrefs.getInstance().put("LOCATION_PATTERN_KEY",
                        "facility_location_mode");
                AppPrefs.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                AppPrefs.getInstance().put("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getValue());
            }
        }else {
            if (!LbsNetworkUtils.isNetworkAvailable(context)){
                errorMessage = context.getResources().getString(R.string.location_gps_network_error);
                if (listener != null){
                    listener.onError(errorMessage);
                }
                AppPrefs.getInstance().put("LOCATION_PATTERN_KEY",
                        "location_defeated");
                AppPrefs.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
                AppPrefs.getInstance().put("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getValue());
                // The early return starts no request and schedules no timeout, so no further
                // callback follows.
                return;
            }
            AppLogger.info("", "");
            if (clientOption !=null) {
                clientOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
            }
            errorMessage = context.getResources().getString(R.string.location_gps_error);
            AppPrefs.getInstance().put("LOCATION_PATTERN_KEY",
                    "low_power_mode");
            AppPrefs.getInstance().put("LOCATION_TYPE_KEY", "gaode_map");
            AppPrefs.getInstance().put("LOCATION_NETWORK_KEY", LbsNetworkUtils.getNetworkType().getValue());
        }
        //获取一次定位结果
        if (clientOption !=null){
            // One-shot mode: the client reports a single fix, using the latest one.
            clientOption.setOnceLocation(true);
            //返回最新的定位结果
            clientOption.setOnceLocationLatest(true);
            //主动请求返回地址信息
            clientOption.setNeedAddress(true);
        }

        // 给定位客户端对象设置定位参数
        if (locationClient !=null) {
            if (clientOption !=null) {
                locationClient.setLocationOption(clientOption);
            }
            // 启动定位
            locationClient.startLocation();
        }
        // The timeout is counted from the start call and runs on this helper's handler.
        handler.postDelayed(timeoutTask, LocationConfig.timeoutMillis);
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Set before checking timedOut, so a timeout that has not yet run will see it and stay
        // silent.
        locationReceived = true;
        if (timedOut) return;
        if (handler != null) {
            // The result is being handled here, so the pending timeout is cancelled.
            handler.removeCallbacks(timeoutTask);
        }
        if (aMapLocation == null){
            if (listener != null) {
                listener.onFailure();
            }
            return;
        }
        // Error code 0 is the only success case; any other code logs the code and reports
        // onFailure.
        if (aMapLocation.getErrorCode() == 0) {
            AppLogger.debug("", "" + aMapLocation.toStr());
            // 当前处于一次定位结束，释放定位
            locationClient.stopLocation();
            String province = aMapLocation.getProvince();
            String city = aMapLocation.getCity();
            String region = aMapLocation.getDistrict();
            String latitude = String.valueOf(aMapLocation.getLatitude());
            String longitude = String.valueOf(aMapLocation.getLongitude());
            AppLogger.info("", ""+ latitude + ",longitude:" + longitude);
            AppLogger.info("", "" + aMapLocation.toStr());
            // The constructor takes longitude before latitude, in that order.
            OsLocationCityInfo osLocationCityInfo = new OsLocationCityInfo(longitude, latitude,aMapLocation.getCountry(), province, city, region,
                    aMapLocation.getStreet(), aMapLocation.getPoiName(), aMapLocation.getAoiName(), aMapLocation.getAddress());
            if (listener != null) {
                listener.onSuccess(osLocationCityInfo);
            }
        } else {
            AppLogger.error("", "" + aMapLocation.getErrorCode());
            if (listener != null) {
                listener.onFailure();
            }
        }
    }
}
