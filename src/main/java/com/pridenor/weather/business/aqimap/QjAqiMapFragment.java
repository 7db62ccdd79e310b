/*
 * Shows an AMap map of air-quality stations around a city. The fragment arguments carry a list of
 * station beans and the city latitude and longitude as strings. onViewCreated gets the map,
 * centres it on the city, then draws a city marker and one AQI marker per bean. Marker taps toggle
 * info windows and send a statistic. The fragment is also the map's LocationSource, so enabling
 * the map's location layer leads to activate, which builds a high-accuracy location client; its
 * successful fix recentres the camera and stops the client. The zoom level and some controls
 * depend on whether the host is QjAqiMapActivity, and refreshData lets the host swap in new
 * stations and a new centre.
 */
package com.pridenor.weather.business.aqimap;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.business.aqimap.mvp.ui.activity.QjAqiMapActivity;

import java.util.ArrayList;

import unnamed.AqiMarkerHelper;
import unnamed.DensityUtils;
import unnamed.LoadingDialogHelper;
import unnamed.NetworkUtils4;
import unnamed.NumberUtils;
import unnamed.PermissionHelper2;
import unnamed.StationInfoWindowAdapter;
import unnamed.StringDecoder;
import unnamed.ToastUtils;

/**
 * Acts both as the map's LocationSource and as the location client's listener, so activation
 * requests and location fixes arrive at one object that shares aMap and mLocationClient.
 */
public class QjAqiMapFragment extends Fragment implements LocationSource, AMapLocationListener {

    private final static String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Bundle keys that newInstance writes and onCreate reads; they are decoded once, when the
     * class initialises.
     */
    public final static String aqiPositionBeansKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String aqiCityLatitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String aqiCityLongitudeKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public final static String isBigIconKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final int MSG_UPDATE = 456;

    /**
     * These view fields are filled by QjAqiMapFragment_ViewBinding when onCreateView binds and are
     * set back to null by unbind, so they are only usable between onCreateView and onDestroyView.
     */
    @BindView(R.id.aqi_map_map_view)
    public TextureMapView mapView;
    @BindView(R.id.iv_aqi_map_location)
    public ImageView ivAqiMapLocation;
    @BindView(R.id.iv_aqi_map_refresh)
    public ImageView ivAqiMapRefresh;

    @BindView(R.id.image_map_signs)
    public ImageView mImageMapSigns;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind only after it has
     * destroyed the map.
     */
    public Unbinder unbinder;

    private Context mContext;
    private UiSettings mUiSettings;   //定义一个UiSettings对象
    private AMap aMap;
    /**
     * Set by activate and cleared in onDestroyView; onLocationChanged ignores every fix while it
     * is null, so late callbacks after the view is gone do not touch the map.
     */
    private OnLocationChangedListener mListener;
    /**
     * Created lazily by init and reused across activations; onDestroyView stops it and drops it,
     * so a recreated view builds a new client.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    private MarkerOptions markerOption;

    /**
     * The city centre is kept as strings and parsed with Double.parseDouble each time it is used;
     * refreshData replaces both strings when the centre moves.
     */
    private String aqiCityLatitude;
    private String aqiCityLongitude;
    private ArrayList<QjAqiPositionBean> mAqiPositionBeans;


    private StationInfoWindowAdapter aqiInfoWinAdapter;

    private final Handler mChildHandler = null;
    private final HandlerThread mHandlerThread = null;
    private boolean isPause = false;

    /**
     * Static, so the value picked in the latest onAttach is shared by every instance: 11 inside
     * QjAqiMapActivity, 14 elsewhere, and 5 only until the first attach.
     */
    private static float cameraZoomValue = 5.0f;

    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);
    private boolean isBigIcon;

    /**
     * 新建实例
     */

    public static QjAqiMapFragment newInstance(ArrayList<QjAqiPositionBean> mAqiPositionBeans, String aqiCityLatitude, String aqiCityLongitude) {
        // Packs stations and coordinates into the arguments so they survive fragment recreation;
        // onCreate unpacks them.
        QjAqiMapFragment fragment = new QjAqiMapFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(aqiPositionBeansKey, mAqiPositionBeans);
        bundle.putString(aqiCityLatitudeKey, aqiCityLatitude);
        bundle.putString(aqiCityLongitudeKey, aqiCityLongitude);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are read once here; without them the fields stay null, so initMap skips
        // centring and setData returns without drawing.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mAqiPositionBeans = bundle.getParcelableArrayList(aqiPositionBeansKey);
            aqiCityLatitude = bundle.getString(aqiCityLatitudeKey);
            aqiCityLongitude = bundle.getString(aqiCityLongitudeKey);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qj_fragment_aqi_map, container, false);
        // Binding fills the @BindView fields and hooks up the click handlers; mapView cannot be
        // used before this.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The order matters: mapView.onCreate must run before initMap calls getMap, and initMap
        // must run before setData, because setData does nothing while aMap is null.
        mapView.onCreate(savedInstanceState);
        initMap();
        setData();

        // Inside QjAqiMapActivity the refresh button is shown, the location button grows to a 45dp
        // square and the big legend image is used; in any other host the refresh button is hidden.
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            ivAqiMapRefresh.setVisibility(View.VISIBLE);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivAqiMapLocation.getLayoutParams();
            layoutParams.width = DensityUtils.dp2px(QjMainApp.getContext(), 45.0f);
            layoutParams.height = DensityUtils.dp2px(QjMainApp.getContext(), 45.0f);

            mImageMapSigns.setImageResource(R.drawable.qj_aqi_level_list_big);
        } else {
            ivAqiMapRefresh.setVisibility(View.GONE);
        }

        // When the permission check fails, only the recentre button is hidden; initMapConfig still
        // enables the map's own location layer.
        boolean permissionGranted = PermissionHelper2.getInstance().checkPermission(QjAqiMapFragment.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!permissionGranted) {
            ivAqiMapLocation.setVisibility(View.GONE);
        }
    }


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Forwarded so the map view can restore its own state when mapView.onCreate receives this
        // bundle again.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        Tracker.onPause(this);
        super.onPause();
        isPause = true;
    }

    @Override
    public void onResume() {
        Tracker.onResume(this);
        super.onResume();
        if (!isPause) {
            mapView.onResume();
        }
        isPause = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // 先销毁地图，unbind 会把 mapView 置空
        TextureMapView mapView = this.mapView;
        if (mapView != null) {
            mapView.onDestroy();
        }
        unbinder.unbind();
        // The location client is stopped and dropped here, so init builds a fresh one if the view
        // is created again.
        AMapLocationClient mLocationClient = this.mLocationClient;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            this.mLocationClient = null;
        }
        markerOption = null;
        mListener = null;
        mLocationOption = null;
        // aMap is cleared and nulled so that initMap fetches the new view's map; refreshData also
        // returns early while it is null.
        AMap aMap = this.aMap;
        if (aMap != null) {
            aMap.clear();
            this.aMap = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @OnClick({R.id.iv_aqi_map_location, R.id.iv_aqi_map_refresh})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_aqi_map_location:
                // The button recentres on the stored city, not on a device fix; with no
                // coordinates only the statistic below is sent.
                if (!TextUtils.isEmpty(aqiCityLatitude) && !TextUtils.isEmpty(aqiCityLongitude)) {
                    // The pan is animated while the zoom jumps straight to cameraZoomValue.
                    aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(aqiCityLatitude), Double.parseDouble(aqiCityLongitude))));
                    aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
                }
                if (mContext != null && mContext instanceof QjAqiMapActivity) {
                    QjStatisticHelper.airmapClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else {
                    QjStatisticHelper.siteClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                break;
            case R.id.iv_aqi_map_refresh:
                try {
                    if (mContext != null && mContext instanceof QjAqiMapActivity) {
                        // Refresh only shows a loading dialog and, 200 ms later, dismisses it and
                        // shows the success toast; without a network it shows the no-network toast
                        // instead. Outside QjAqiMapActivity only the statistic below runs.
                        if (NetworkUtils4.isNetworkAvailable(mContext)) {

                            LoadingDialogHelper.show(getContext(), StringDecoder.decode(new byte[]{}, new byte[]{}));

                            QjMainApp.postOnMainThreadDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LoadingDialogHelper.dismiss();
                                    ToastUtils.showCenter(mContext.getResources().getString(R.string.water_refresh_success));
                                }
                            }, 200L);
                        } else {
                            ToastUtils.showCenter(mContext.getResources().getString(R.string.toast_string_tips_no_net));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                QjStatisticHelper.airmapClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                break;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // mContext holds the host activity rather than the context passed in. The zoom is chosen
        // here because initMap uses it during onViewCreated, which comes later.
        mContext = getActivity();
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            cameraZoomValue = 11.0f;
        } else {
            cameraZoomValue = 14.0f;
        }
    }

    /**
     * 设置一些amap的属性
     */
    private void initMap() {
        // The guard makes initMap a no-op while aMap is set; onDestroyView nulls it so a new view
        // gets its own map.
        if (aMap == null) {
            aMap = mapView.getMap();
            initMapConfig();
            String latitude = this.aqiCityLatitude;
            String longitude = this.aqiCityLongitude;
            if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));
            }
            // A tap toggles the marker's info window and logs its title; returning false leaves
            // the event unconsumed, so the map also applies its default marker handling.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (marker.isInfoWindowShown()) {
                        marker.hideInfoWindow();
                    } else {
                        marker.showInfoWindow();
                    }
                    buryingMapAA(marker.getTitle(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    return false;
                }
            });
            // The adapter supplies info-window views for the station markers; drawMarker turns the
            // info window off for the city marker.
            aqiInfoWinAdapter = new StationInfoWindowAdapter();
            aMap.setInfoWindowAdapter(aqiInfoWinAdapter);
        }
    }

    /**
     * 设置amap的ui属性
     */
    private void initMapConfig() {

        // Registering the fragment as the location source before setMyLocationEnabled(true) is
        // what leads the map to call activate.
        aMap.setLocationSource(this);// 设置定位监听

        mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        if (mUiSettings != null) {
            mUiSettings.setMyLocationButtonEnabled(false); //设置默认定位按钮是否显示，非必需设置。
            mUiSettings.setZoomControlsEnabled(false); //隐藏缩放按钮
        }
        aMap.setMyLocationEnabled(true);
        aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));

    }

    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are ignored before activate and after onDestroyView, because mListener is null in
        // both cases.
        if (mListener != null && amapLocation != null) {
            // An error code of 0 means success. The client is stopped after it so later fixes do
            // not pull the camera away; the next activate starts it again.
            if (amapLocation.getErrorCode() == 0) {
                mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude())));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));

            } else {
                // A failure is only logged with its code and info, and the camera stays where
                // initMap or the last fix put it.
                String errText = StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorInfo();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errText);
            }
        }
    }

    /**
     * 激活定位
     */
    @Override
    public void activate(OnLocationChangedListener listener) {
        // The map passes in its listener; init builds the client once, and every activation then
        // starts a new request.
        mListener = listener;
        init();
        mLocationClient.startLocation();
    }

    /**
     * 初始化定位客户端
     */
    private void init() {
        //初始化client
        if (mLocationClient == null) {
            try {
                // The AMap privacy consent calls come before the client is constructed, as the SDK
                // requires.
                AMapLocationClient.updatePrivacyShow(mContext, true, true);
                AMapLocationClient.updatePrivacyAgree(mContext, true);
                mLocationClient = new AMapLocationClient(mContext);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mLocationOption = new AMapLocationClientOption();

            //设置定位监听
            mLocationClient.setLocationListener(this);

            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setOnceLocationLatest(true);

            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    @Override
    public void deactivate() {

    }

    /**
     * 设置点
     */
    private void drawMarker() {
        // A fresh options object is built on each call. Coordinate parse failures are printed and
        // leave the position unset.
        markerOption = new MarkerOptions();
        String longitude = aqiCityLongitude;
        String latitude = aqiCityLatitude;
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            try {
                double lat = Double.parseDouble(latitude);
                double lng = Double.parseDouble(longitude);
                markerOption.position(new LatLng(lat, lng));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        markerOption.draggable(false);
        // The city marker never opens the station info window from aqiInfoWinAdapter.
        markerOption.infoWindowEnable(false);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(),
                R.mipmap.min_water_current_location_bg)));
        aMap.addMarker(markerOption);

    }


    /**
     * 设置标记点
     */
    private void setData() {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // An empty or missing list returns before the map is cleared, so any markers already drawn
        // stay on the map.
        if (mAqiPositionBeans == null || mAqiPositionBeans.isEmpty()) {
            return;
        }
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + mAqiPositionBeans.size());
        if (aMap != null) {

            // Clearing first removes the old city and station markers so redraws do not stack; the
            // city marker is drawn before the stations.
            aMap.clear();

            drawMarker();
            for (int i = 0; i < mAqiPositionBeans.size(); i++) {
                AqiMarkerHelper.addAqiMarker(mContext, aMap, mAqiPositionBeans.get(i));
            }
        }
    }

    //TODO:设置自定义小圈，未使用
    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        View view = getLayoutInflater().inflate(R.layout.location_circle_layout, null);
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromView(view));
        // 自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(5.0f);
        // 设置圆形的边框颜色
        myLocationStyle.strokeColor(STROKE_COLOR);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(FILL_COLOR);
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * The statistic goes to airmapClick inside QjAqiMapActivity and to siteClick elsewhere, with
     * the same title and detail.
     */
    private void buryingMapAA(String title, String detail) {
        if (mContext != null && mContext instanceof QjAqiMapActivity) {
            QjStatisticHelper.airmapClick(title, detail);
        } else {
            QjStatisticHelper.siteClick(title, detail);
        }
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        Tracker.onHiddenChanged(this, hidden);
        super.onHiddenChanged(hidden);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        Tracker.setUserVisibleHint(this, isVisibleToUser);
        super.setUserVisibleHint(isVisibleToUser);
    }


    /**
     * All four values go through NumberUtils.roundToOneDecimal, and the result is true if either
     * rounded latitude or longitude differs. For example, latitudes 39.91 and 39.94 both become
     * 39.9, which counts as no move, while 39.91 and 40.02 become 39.9 and 40.0, which counts as a
     * move. A step of 0.1 degree of latitude is about 11 km.
     */
    public boolean isRefreshLocation(double lat1, double lon1, double lat2, double lon2) {

        lat1 = NumberUtils.roundToOneDecimal(lat1);
        lat2 = NumberUtils.roundToOneDecimal(lat2);

        lon1 = NumberUtils.roundToOneDecimal(lon1);
        lon2 = NumberUtils.roundToOneDecimal(lon2);

        if (lat1 != lat2) {
            return true;
        } else {
            if (lon1 != lon2) {
                return true;
            } else {
                return false;
            }
        }
    }

    public void refreshData(final ArrayList<QjAqiPositionBean> beansNow, final String cityLatitude, final String cityLongitude) {
        // The call is ignored until initMap has set aMap, or when the new coordinates are empty.
        // The stored coordinates are parsed as well, so they must already hold numbers.
        if (aMap == null) {
            return;
        }
        if (TextUtils.isEmpty(cityLatitude) || TextUtils.isEmpty(cityLongitude)) {
            return;
        }

        boolean isRefresh = isRefreshLocation(Double.parseDouble(cityLatitude), Double.parseDouble(cityLongitude), Double.parseDouble(aqiCityLatitude), Double.parseDouble(aqiCityLongitude));

        // Only a move past the one-decimal rounding recentres and redraws; otherwise the new beans
        // are dropped and the stored centre is kept.
        if (isRefresh) {
            aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(cityLatitude), Double.parseDouble(cityLongitude))));
            aMap.moveCamera(CameraUpdateFactory.zoomTo(cameraZoomValue));

            // The stored centre is updated before setData, so drawMarker places the city marker at
            // the new point.
            aqiCityLatitude = cityLatitude;
            aqiCityLongitude = cityLongitude;
            mAqiPositionBeans = beansNow;
            setData();
        }
    }
}
