/*
 * Shows active typhoons on an AMap map beside the user's own position, with an info panel, a
 * distance line, a playback seek bar and a rotating news flipper. The presenter's
 * `requestTyphoonInfos` result arrives in `getTyphoonInfo`. That method stores the list in
 * `mTyphoonSingleList`, fills the seek-bar day labels, the panel and the landing time, draws
 * observed and forecast tracks, and starts the smooth-move markers and the one-second progress
 * ticks of `mHandler`. Map taps, marker taps and location fixes all update the shared coordinate
 * fields `mCurLatitude`/`mCurLongitude` and `mLocationLat`/`mLocationLon`. They then redraw
 * through `drawMarker`, `setDistanceMethod` and the reverse geocoder. Playback state lives in
 * `isPlay`, `isRestart` and `mCount`, and the play button and map clicks change it.
 */
package com.pridenor.weather.business.typhoon.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.RotateAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.widget.ShadowLayout;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjStatisticItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjHistoryBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjLandInfoBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjPointBean;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonSingleNew;
import com.pridenor.weather.business.typhoon.mvp.presenter.QjTyphoonDetailPresenter;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.pridenor.weather.main.view.QjNewsFlipperChildView;
import com.pridenor.weather.widget.QjFixViewFlipper;
import com.pridenor.weather.widget.QjMinWaterSeekView1;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AppComponent;
import unnamed.AreaInfoStore;
import unnamed.BigFontManager;
import unnamed.BindingViewFactory;
import unnamed.ClickThrottle;
import unnamed.ComponentHolder;
import unnamed.ConfigHolder;
import unnamed.DensityUtil;
import unnamed.GeocoderManager;
import unnamed.ListUtils;
import unnamed.LoadingDialogHelper;
import unnamed.LocationPermissionHelper;
import unnamed.NumberUtils;
import unnamed.PermissionCallbacks;
import unnamed.PermissionListener2;
import unnamed.StatusBarHelper2;
import unnamed.StatusBarUtils4;
import unnamed.StringDecoder;
import unnamed.TextHighlighter;
import unnamed.ToastUtils;
import unnamed.TyphoonDetailView;
import unnamed.UpgradeResponse;
import unnamed.UserInfo;

/**
 * Receives presenter callbacks through `TyphoonDetailView`. As `LocationSource`, the map calls
 * `activate` to get location updates from this activity. As `AMapLocationListener`, it receives
 * the fixes produced by `mLocationClient`.
 */
public class QjTyphoonDetailActivity extends QjBaseWaterActivity<QjTyphoonDetailPresenter> implements TyphoonDetailView, LocationSource, AMapLocationListener {
    /**
     * Latest typhoon list from the presenter, cleared and refilled in `getTyphoonInfo`. The click
     * handlers and redraws read it, and an empty list means no typhoon data, which each reader
     * checks before indexing element 0.
     */
    private final ArrayList<QjTyphoonSingleNew> mTyphoonSingleList = new ArrayList<>();
    /**
     * The only message code `mHandler` reacts to; each such message is one playback tick.
     */
    private final int UPDATE_UI = 1;
    /**
     * Request code checked in `onRequestPermissionsResult`; only a denial under this code hides
     * the locate button.
     */
    private final int WRITE_COARSE_LOCATION_REQUEST_CODE = 5;
    @BindView
    public MapView mapView;
    @BindView
    public QjMarqueeTextView tvTitle;
    @BindView
    public TextView mTyphoonShare;
    @BindView
    public View landscape_line;
    @BindView
    public View info_view;
    @BindView
    public TextView mMineLocation;
    @BindView
    public TextView mTyphoonLocation;
    @BindView
    public TextView mLocationAddressTv;
    /**
     * When true, `drawMarker` also places the tapped-point marker. A map tap sets it to true, and
     * a successful location fix sets it to false so the tap marker is dropped.
     */
    public boolean showClickMarker = true;
    @BindView
    public QjFixViewFlipper mFixViewFlipper;
    @BindView
    public QjMinWaterSeekView1 seekBar;
    @BindView
    public ImageView ivAlertWarnDetailBack;
    @BindView
    public ImageView mMinusIV;
    @BindView
    public ImageView mPlusIV;
    @BindView
    public ImageView ivSeekbarStatus;
    @BindView
    public RelativeLayout rlPlay;
    @BindView
    public TextView mMostTyphoonLevel;
    @BindView
    public TextView mTyphoonStrong;
    @BindView
    public TextView mWindDirection;
    @BindView
    public TextView mTyphoonPublishTv;
    @BindView
    public LinearLayout mSaleWeatherLL;
    @BindView
    public LinearLayout no_permission_view;
    @BindView
    public ShadowLayout mNewsTipsRl;
    /**
     * Tracks whether `bottom_view` is shown; the expand button flips it on each accepted click.
     */
    private boolean expand = true;
    /**
     * Current reference position kept as decimal strings; an empty string means unknown. Values
     * come from the stored area, map taps or location fixes, and are parsed back with
     * `Double.parseDouble` where a distance or address is needed.
     */
    private String mCurLongitude = "";
    private String mCurLatitude = "";
    /**
     * Set by `activate`; `onLocationChanged` ignores every fix while this is null.
     */
    private OnLocationChangedListener mListener;
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Numeric position of the "my location" marker that `drawMarker` places, and the values the
     * marker-click handler compares against to recognise that marker.
     */
    private double mLocationLat;
    private double mLocationLon;
    /**
     * Reused between `drawMarker` calls: it is built once, then only its position changes.
     */
    private MarkerOptions MarkerOption;
    /**
     * Created on the first map tap, so it stays null until the user taps the map.
     */
    private MarkerOptions mClickMarkerOption;
    /**
     * Markers currently on the map, removed by `drawMarker` before new ones are added so only one
     * of each is kept.
     */
    private Marker locationMarker = null;
    private Marker clickMarker = null;
    @BindView
    public RelativeLayout bottom_view;
    @BindView
    public ImageView location;
    @BindView
    public ImageView expandImageView;
    /**
     * Set only in `initMap` from the stored coordinates.
     */
    private LatLng mMineLatng;
    /**
     * Typhoon point used as the far end of the distance line. It stays null until a marker is
     * tapped, and readers then fall back to the first typhoon's last observed point.
     */
    private LatLng mTyphoonLatng;
    private AMap aMap;
    /**
     * Delays the start of location requests; `onDestroy` nulls it, which makes later
     * `startLocation` calls return at once.
     */
    private Handler mChildHandler = new Handler();
    /**
     * `isPlay` lets `mHandler` keep rescheduling ticks. `isRestart` is set by a map tap so the
     * next play press reloads the data instead of resuming.
     */
    private boolean isPlay = true;
    private boolean isRestart = false;
    /**
     * Playback progress from 0 to 100 in steps of 10, mirrored onto the seek bar.
     */
    private int mCount = 0;
    /**
     * Moving markers of the current animation, kept so pause, resume and reset can reach each of
     * them.
     */
    private final List<SmoothMoveMarker> smoothMoveMarkersList = new ArrayList<SmoothMoveMarker>();
    /**
     * Zoom level used at start-up and after every location fix.
     */
    private static final float originalZoom = 3.0f;
    /**
     * Zoom reported by the last finished camera change.
     */
    private float mZoom = originalZoom;
    /**
     * Stroke and fill of the accuracy circle around the system location dot; both use alpha 180 of
     * 255.
     */
    private static final int STROKE_COLOR = Color.argb(180, 3, 145, 255);
    private static final int FILL_COLOR = Color.argb(180, 3, 145, 255);

    /**
     * Drives playback: each `UPDATE_UI` tick adds 10 to `mCount` and shows it on the seek bar.
     * Starting from 0 with one tick per second, ticks 1 to 10 show 10 through 100. Tick 11 reaches
     * 110, which is over 100, so the count resets to 0, ticks stop and the play icon returns,
     * about 11 seconds after the first tick was posted.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_UI) {
                mCount += 10;
                // Stops without rescheduling; `isPlay` false makes the next play press go through
                // `startTyphoonPath` with `mCount` back at 0, which reloads the data.
                if (mCount > 100) {
                    mCount = 0;
                    mHandler.removeMessages(UPDATE_UI);
                    isPlay = false;
                    Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
                    seekBar.getSeekBar().setProgress(mCount);
                    return;
                } else {
                    seekBar.getSeekBar().setProgress(mCount);
                }
                // Reschedules only while playing, so a pause between ticks ends the chain.
                if (isPlay)
                    mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
                else
                    mHandler.removeMessages(UPDATE_UI);
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Layout binding is delegated to `BindingViewFactory`.
     */
    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.createBindingView(this, savedInstanceState);
    }

    /**
     * Supplies the layout resource for the typhoon detail screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_typhoon_detail;
    }

    /**
     * Builds the dependency component for this activity and injects into it.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        ComponentHolder.builder()
                .appComponent(appComponent)
                .activity(QjTyphoonDetailActivity.this)
                .build()
                .inject(QjTyphoonDetailActivity.this);
    }

    /**
     * Order matters here: `initMap` creates `aMap` and loads the stored coordinates, which
     * `drawMarker` and `getLocationAddress` then use. The activity registers with
     * `GeocoderManager` before the first reverse-geocode request is made.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        initMap();
        GeocoderManager.getInstance().register(this);
        drawMarker();
        initGeocoderSearch();
        // Returns at once when either stored coordinate is empty.
        getLocationAddress(mCurLongitude, mCurLatitude);
        // The share button only records the click for analytics.
        mTyphoonShare.setOnClickListener(view -> {
            Tracker.onClick(view);
        });
        // Collapses or expands the bottom info panel. Collapsed, the button shows the expand icon
        // at 27dp high; expanded, it shows the other icon at 23dp. `ClickThrottle` drops rapid
        // repeat taps so the state cannot flip twice.
        expandImageView.setOnClickListener(v -> {
            Tracker.onClick(v);
            if (ClickThrottle.isFastClick()) return;
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) expandImageView.getLayoutParams();
            if (expand) {
                expand = false;
                bottom_view.setVisibility(View.GONE);
                expandImageView.setImageResource(R.mipmap.qj_typhoon_expand);
                layoutParams.height = DensityUtil.dpToPx(this, 27.0F);
                expandImageView.setLayoutParams(layoutParams);
            } else {
                expand = true;
                bottom_view.setVisibility(View.VISIBLE);
                expandImageView.setImageResource(R.mipmap.qj_typhoon_expand1);
                layoutParams.height = DensityUtil.dpToPx(this, 23.0F);
                expandImageView.setLayoutParams(layoutParams);

            }
        });

        // Large-font mode enlarges the title to 24dp.
        if (BigFontManager.Companion.getInstance().isBigFont()) {
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        }
    }

    /**
     * `mapView.onCreate` must get the saved state for the map to initialise. The EventBus
     * registration here is balanced by the unregister in `onDestroy`. Without a network the method
     * shows a toast and a fixed title and returns before requesting data, so nothing is loaded
     * until a refresh succeeds.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        EventBus.getDefault().register(this);
        mapView.onCreate(savedInstanceState);
        // `initListener` uses `aMap`, so the map must already exist at this point.
        initListener();
        if (!TsNetworkUtils.d(this)) {
            ToastUtils.showCenter(getString(R.string.comm_network_error_tips));
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The answer comes back through `getTyphoonInfo`.
        mPresenter.requestTyphoonInfos();
        // The 30px side padding is applied only on the online path, because the offline branch
        // returns first.
        seekBar.getSeekBar().setPadding(30, 0, 30, 0);
    }

    /**
     * Wires touch and click handling; `aMap` is dereferenced, so `initMap` must have run first.
     */
    private void initListener() {
        // Consumes every touch, so the user cannot drag the seek bar; its progress moves only
        // through `mHandler` ticks and resets.
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        // The locate button records the click, refuses when offline, then asks for permission and
        // locates with a loading dialog.
        location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_LOCATION);
                if (!TsNetworkUtils.d(QjTyphoonDetailActivity.this)) {
                    ToastUtils.showCenter(getString(R.string.comm_network_error_tips));
                    return;
                }
                startLocationWithPermission(true);
            }
        });
        // The no-permission panel retries the permission request without the network check.
        no_permission_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                startLocationWithPermission(true);
            }
        });
        // Returning true marks the click as handled, so the map does not run its own default
        // marker-click behaviour.
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // With no typhoon loaded there is nothing to match, so the tap is swallowed.
                if (mTyphoonSingleList.isEmpty())
                    return true; // 台风真实路径为空
                LatLng position = marker.getPosition();
                // Decides whether the tapped marker is the user's location marker by string
                // containment. Taking a typhoon point needs both user coordinates not to contain
                // the marker's. For example, with `mLocationLat` 22.5 and a marker latitude of
                // 22.5, containment holds and the else branch treats it as the location marker.
                if (!String.valueOf(mLocationLat).contains("" + position.latitude) &&
                        !String.valueOf(mLocationLon).contains("" + position.longitude)) {
                    mTyphoonLatng = new LatLng(position.latitude, position.longitude);
                    String latitude = String.valueOf(position.latitude);
                    String longitude = String.valueOf(position.longitude);
                    // Looks for the typhoon whose first observed point matches the tapped position
                    // and rebuilds the seek-bar day labels from that typhoon's history.
                    for (int i = 0; i < mTyphoonSingleList.size(); i++) {
                        QjTyphoonSingleNew qjTyphoon = mTyphoonSingleList.get(i);
                        List<QjHistoryBean> history = qjTyphoon.getHistory();
                        // An empty history ends the whole scan, so typhoons later in the list are
                        // not checked.
                        if (history.isEmpty()) break;
                        if (history.size() > 0) {
                            QjHistoryBean qjHistoryBean = history.get(0);
                            if (qjHistoryBean.getLatitude().contains(latitude) && qjHistoryBean.getLongitude().contains(longitude)) {
                                List<QjHistoryBean> qjHistoryBeans = qjTyphoon.getHistory();
                                List<String> days = new ArrayList<>();
                                // Collects distinct day-of-month values in track order. Times on
                                // days 3, 3, 4 and 5 give the labels "3", "4" and "5".
                                for (int j = 0; j < qjHistoryBeans.size(); j++) {
                                    QjHistoryBean qjHistoryBean1 = qjHistoryBeans.get(j);
                                    long l = qjHistoryBean1.getTime();
                                    Calendar calendar = Calendar.getInstance();
                                    calendar.setTimeInMillis(l);
                                    String day = "" + calendar.get(Calendar.DATE);
                                    if (!days.contains(day)) {
                                        days.add(day);
                                    }
                                }
                                try {
                                    String[] times;
                                    // At most five labels are kept, taken from the earliest days.
                                    if (!days.isEmpty() && days.size() > 5)
                                        times = new String[5];
                                    else
                                        times = new String[days.size()];
                                    for (int j = 0; j < times.length; j++) {
                                        times[j] = days.get(j) + StringDecoder.decode(new byte[]{}, new byte[]{});
                                    }
                                    // Any failure while building or applying the labels is
                                    // swallowed, leaving the previous labels in place.
                                    seekBar.setTimes(times);
                                } catch (Exception e) {

                                }
                            }
                        }
                    }
                } else {
                    // Tapping the location marker points the distance at the first typhoon's
                    // latest observed position.
                    QjHistoryBean qjHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                    mTyphoonLatng = new LatLng(Double.valueOf(qjHistoryBean.getLatitude()), Double.valueOf(qjHistoryBean.getLongitude()));
                }
                // Refreshes the panel for whichever track point matches the tapped position.
                updataLocationTyphoonInfo(position);
                return true;
            }
        });
        // A tap moves the reference point to the tapped spot. `aMap.clear()` removes every
        // overlay, so the markers, tracks and wind circles are all redrawn afterwards. The
        // distance is then recomputed, and playback is rewound with `isRestart` set so the next
        // play press reloads the data.
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                if (latLng == null) {
                    return;
                }
                // Makes `drawMarker` place the tap marker at the new spot.
                showClickMarker = true;
                mCurLongitude = latLng.longitude + "";
                mCurLatitude = latLng.latitude + "";
                if (mClickMarkerOption == null) {
                    mClickMarkerOption = new MarkerOptions();
                    mClickMarkerOption.draggable(false);

                }
                // `getCameraLocation` returns the point unchanged, so the camera centres exactly
                // on the tap.
                mClickMarkerOption.position(latLng);
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(getCameraLocation(latLng));
                aMap.animateCamera(cameraUpdate);
                // After clearing, `locationMarker` and `clickMarker` still refer to removed
                // markers; `drawMarker` calls `remove` on them and then replaces both.
                if (aMap != null) {
                    aMap.clear();
                }
                drawMarker();
                getLocationAddress(mCurLongitude, mCurLatitude);
                drawTyphoonPath(mTyphoonSingleList);
                initLocationMark(mTyphoonSingleList);
                // If no typhoon marker was tapped yet, the distance is taken to the first
                // typhoon's latest observed point.
                if (mTyphoonLatng == null && !mTyphoonSingleList.isEmpty()) {
                    QjHistoryBean qjHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                    setDistanceMethod(latLng, new LatLng(Double.valueOf(qjHistoryBean.getLatitude()), Double.valueOf(qjHistoryBean.getLongitude())));
                } else if (mTyphoonLatng != null) {
                    setDistanceMethod(latLng, mTyphoonLatng);
                }
                // 将进度条回复到第一天
                mHandler.removeMessages(UPDATE_UI);
                isPlay = false;
                // The play button checks this flag to reload instead of resuming the stopped
                // moving markers.
                isRestart = true;
                mCount = 0;
                seekBar.getSeekBar().setProgress(mCount);
                Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
            }
        });

        // Returning true consumes every touch on this panel, so its own touch handling goes no
        // further.
        mSaleWeatherLL.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
    }

    /**
     * For each typhoon, draws the spinning marker at its current location and looks through the
     * histories of all typhoons for a point whose coordinate strings contain that location. The
     * wind circle uses the first non-empty radius list in the order 7, 10, 12.
     */
    private void initLocationMark(ArrayList<QjTyphoonSingleNew> qjTyphoonSingles) {
        for (int i = 0; i < qjTyphoonSingles.size(); i++) {
            Double[] location = qjTyphoonSingles.get(i).getLocation();
            drawTyphoonLocationMaker(location);  // 添加台风位置
            // The inner `break` ends only the scan of one history, so a match in several typhoons'
            // histories draws several circles.
            for (int j = 0; j < qjTyphoonSingles.size(); j++) {
                List<QjHistoryBean> history = qjTyphoonSingles.get(j).getHistory();
                for (int k = 0; k < history.size(); k++) {
                    // `location[0]` is latitude and `location[1]` is longitude, compared as
                    // `Double` strings by containment.
                    if (history.get(k).getLatitude().contains(location[0].toString()) && history.get(k).getLongitude().contains(location[1].toString())) {
                        // Only the first entry of the chosen radius list is used as the circle
                        // radius, in kilometres.
                        if (history.get(k).getRadius7().length != 0) {
                            drawMarLocationCircle(location, Double.valueOf(history.get(k).getRadius7()[0]));
                            break;
                        } else if (history.get(k).getRadius10().length != 0) {
                            drawMarLocationCircle(location, Double.valueOf(history.get(k).getRadius10()[0]));
                            break;
                        } else if (history.get(k).getRadius12().length != 0) {
                            drawMarLocationCircle(location, Double.valueOf(history.get(k).getRadius12()[0]));
                            break;
                        }
                    }
                }
            }
        }
    }


    /**
     * Runs once, guarded by `aMap` being null. It reads the stored coordinates and, when both are
     * empty, shows the current city's name in the title instead. The camera is moved only when
     * both coordinates exist. Location starts here only if permission was granted earlier; no
     * prompt is shown.
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setTrafficEnabled(false);
            aMap.showBuildings(false);
            initMapConfig();
            // The latitude comes from `readKeyF` and the longitude from `readKeyG`.
            mCurLatitude = AreaInfoStore.readKeyF();
            mCurLongitude = AreaInfoStore.readKeyG();
            if (TextUtils.isEmpty(mCurLatitude) && TextUtils.isEmpty(mCurLongitude)) {

                applyCityLocation();
            } else {
                mMineLatng = new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude));
            }
            // Rounded numeric copies are used to place the location marker.
            mLocationLat = NumberUtils.parseRounded(mCurLatitude);
            mLocationLon = NumberUtils.parseRounded(mCurLongitude);
            if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude))));
                // `moveCamera` applies the start-up zoom at once, while the recentring is
                // animated.
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
            }
            startLocationWithoutPermission();
        }
    }

    /**
     * Only updates the title; a null current city leaves it unchanged.
     */
    private void applyCityLocation() {
        UserInfo curUserInfo = ConfigHolder.Companion.getInstance().getCurrentCity();
        if (curUserInfo != null) {
            tvTitle.setText(curUserInfo.getName());
        }
    }

    /**
     * Returns true when either coordinate differs after rounding to one decimal place. For
     * example, latitudes 22.51 and 22.71 round to 22.5 and 22.7, so the result is true.
     */
    public boolean isRefreshLocation(double lat, double lon, double lat2, double lon2) {
        if (NumberUtils.roundToOneDecimal(lat) != NumberUtils.roundToOneDecimal(lat2)) {
            return true;
        }

        if (NumberUtils.roundToOneDecimal(lon) != NumberUtils.roundToOneDecimal(lon2)) {
            return true;
        }
        return false;
    }

    /**
     * 开启定位监听
     */
    public void startLocationWithoutPermission() {
        // Starts locating only when the permission is already granted; it never prompts.
        if (ContextCompat.checkSelfPermission(QjTyphoonDetailActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{})) ==
                PackageManager.PERMISSION_GRANTED) {
            startLocation();
        }
    }

    /**
     * Delegates the permission dialog flow to `LocationPermissionHelper`. On success it optionally
     * shows a loading dialog, which `onLocationChanged` dismisses, then starts locating. Every
     * other outcome is forwarded to `PermissionListener2`.
     */
    private void startLocationWithPermission(boolean showLoading) {
        LocationPermissionHelper.getInstance().requestLocationPermission(this, new PermissionCallbacks() {
            @Override
            public void onPermissionSuccess() {
                if (showLoading) {
                    LoadingDialogHelper.show(QjTyphoonDetailActivity.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                QjTyphoonDetailActivity.this.startLocation();
            }

            @Override
            public void onPermissionError() {
                // Here `this` is the anonymous callback object, not the activity.
                PermissionListener2.onPermissionError(this);
            }

            @Override
            public void onPermissionStatus() {
                PermissionListener2.onPermissionStatus(this);
            }

            @Override
            public void onPermissionFailure(List permissions) {
                PermissionListener2.onPermissionFailure(this, permissions);
            }

            @Override
            public void onPermissionFailureWithAskNeverAgain(List permissions) {
                PermissionListener2.onPermissionFailureWithAskNeverAgain(this, permissions);
            }

            // Opening settings needs no extra step in this screen.
            @Override
            public void clickOpenSettings(View view) {

            }

            @Override
            public void onPermissionDenied(List permissions) {
                PermissionListener2.onPermissionDenied(this, permissions);
            }

            @Override
            public void onPermissionResult(boolean granted) {
                PermissionListener2.onPermissionResult(this, granted);
            }

            @Override
            public void clickCancel(View view) {
                PermissionListener2.clickCancel(this, view);
            }
        });
    }


    /**
     * Registers this activity as the map's location source, so enabling the my-location layer
     * leads the map to call `activate`.
     */
    private void initMapConfig() {
        aMap.setLocationSource(this);//设置了定位的监听
        // 是否显示定位按钮
        aMap.getUiSettings().setMyLocationButtonEnabled(false);
        //是否显示缩放按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);
        // 是否可触发定位并显示定位层
        aMap.setMyLocationEnabled(true);
        // The start-up zoom is set before any coordinates are known.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
        setupLocationStyle();
        // Only the finished camera change is observed.
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                float zoom = cameraPosition.zoom;
                if (mZoom == 0 || zoom > mZoom) {
                } else {
                }
                // Whichever way the zoom moved, the new value is kept as the latest zoom.
                mZoom = zoom;
            }
        });
    }

    /**
     * Moves without animation; used by the zoom buttons, each of which steps one zoom level.
     */
    private void changeCamera(CameraUpdate update) {
        aMap.moveCamera(update);
    }

    //自定义定位小蓝点的Marker

    private void setupLocationStyle() {
        // 自定义系统定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot's icon is rendered from an inflated layout rather than a bitmap
        // resource.
        View view = getLayoutInflater().inflate(R.layout.location_circle_layout, null);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromView(view));// 设置小蓝点的图标
        myLocationStyle.strokeColor(STROKE_COLOR);
        myLocationStyle.strokeWidth(5.0f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(FILL_COLOR);// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Called by the map once the my-location layer is on. It stores the listener that gates
     * `onLocationChanged` and creates the location client.
     */
    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // `init` creates the client only once, however often the map activates.
        init();
    }

    /**
     * 初始化定位
     */
    private void init() {
        // The SDK expects privacy display and consent to be recorded before an
        // `AMapLocationClient` is constructed. The constructor can throw, which is caught and
        // printed here.
        if (mLocationClient == null) {
            try {
                AMapLocationClient.updatePrivacyShow(this, true, true);
                AMapLocationClient.updatePrivacyAgree(this, true);
                mLocationClient = new AMapLocationClient(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The option object is attached to the client just below, so option changes must come
            // before `setLocationOption`.
            mLocationOption = new AMapLocationClientOption();
            // 设置定位监听
            mLocationClient.setLocationListener(this);
            // 设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Asks for one recent high-accuracy fix rather than continuous updates.
            mLocationOption.setOnceLocationLatest(true);
            // 设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        }
    }

    /**
     * Nothing is stopped here; the client is stopped after each successful fix and in `onDestroy`.
     */
    @Override
    public void deactivate() {

    }

    /**
     * Starts the client 500 ms later on `mChildHandler`. It does nothing when the map or handler
     * is gone, and the delayed task skips the start if the client does not exist yet.
     */
    public void startLocation() {
        if (aMap == null || mChildHandler == null) {
            return;
        }
        mChildHandler.postDelayed(() -> {
            if (mLocationClient != null) {
                mLocationClient.startLocation();
            }
        }, 500);
    }

    /**
     * Error code 0 means success. A fix stops the client, so each `startLocation` yields one fix.
     * It then recentres the map, replaces both coordinate representations, reverse-geocodes the
     * new point and measures the distance to the first typhoon's latest point. Finally it closes
     * the loading dialog and redraws the markers without the tap marker.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (mListener != null && amapLocation != null && aMap != null) {
            if (amapLocation.getErrorCode() == 0) {
                showClickMarker = false;
                // Stopping here keeps a single update per request, matching the once-latest
                // option.
                mLocationClient.stopLocation();
                aMap.animateCamera(CameraUpdateFactory.changeLatLng(getCameraLocation(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()))));
                aMap.moveCamera(CameraUpdateFactory.zoomTo(originalZoom));
                // The string and numeric coordinate fields are updated together so the later
                // readers agree.
                mCurLongitude = amapLocation.getLongitude() + "";
                mCurLatitude = amapLocation.getLatitude() + "";
                mLocationLat = amapLocation.getLatitude();
                mLocationLon = amapLocation.getLongitude();
                getLocationAddress(mCurLongitude, mCurLatitude);
                // The distance is skipped while no typhoon is loaded.
                if (!mTyphoonSingleList.isEmpty()) {
                    QjHistoryBean qjHistoryBean = mTyphoonSingleList.get(0).getLastHistoryBean();
                    setDistanceMethod(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), new LatLng(Double.valueOf(qjHistoryBean.getLatitude()), Double.valueOf(qjHistoryBean.getLongitude())));
                }

                if (LoadingDialogHelper.isShowing()) {
                    LoadingDialogHelper.dismiss();
                }
                // `showClickMarker` was just cleared, so only the location marker is placed.
                drawMarker();
            } else {
                // A failed fix only logs the code and message; the map and panel stay as they
                // were.
                String errText = StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorCode() + StringDecoder.decode(new byte[]{}, new byte[]{}) + amapLocation.getErrorInfo();
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), errText);

            }
        }
    }

    /**
     * Returns the given point unchanged, so callers centre the camera exactly on it.
     */
    private LatLng getCameraLocation(LatLng latLng) {
        if (rlPlay != null && mapView != null) {
            int height = mapView.getHeight();
        }
        return latLng;
    }


    /**
     * 添加台风真实路径
     *
     * @param typhoonInfoLists
     */
    private void drawTyphoonPath(ArrayList<QjTyphoonSingleNew> typhoonInfoLists) {
        // The first loop draws each typhoon's observed track as a solid line with level dots. The
        // second loop draws each typhoon's first forecast as dotted lines with level dots.
        for (int i = 0; i < typhoonInfoLists.size(); i++) {
            QjTyphoonSingleNew qjTyphoon = typhoonInfoLists.get(i);
            List<QjHistoryBean> qjHistoryBeans = qjTyphoon.getHistory();
            drawTyphoonLine(qjHistoryBeans); // 添加台风真实路径
            drawMarkCircleMark(qjHistoryBeans); // 候选点
        }
        // 画预测线
        for (int i = 0; i < typhoonInfoLists.size(); i++) {
            QjTyphoonSingleNew qjTyphoon = typhoonInfoLists.get(i);
            // Each typhoon needs at least one forecast entry for `get(0)` to succeed.
            List<QjPointBean> qjPointBeans = qjTyphoon.getForecast().get(0).getPoints();
            drawPhoonMark(qjPointBeans);
            drawMarkCircleDotMark(qjPointBeans);

        }
    }


    /**
     * 画台风等级小标志
     *
     * @param qjHistoryBean
     */
    private void drawMarkCircleMark(List<QjHistoryBean> qjHistoryBean) {
        //在地图上添加marker
        for (int i = 0; i < qjHistoryBean.size(); i++) {
            // Level icon by wind power: up to 8 stays yellow, 9 is red, 10 and 11 are purple, and
            // above 12 is pink. A power of exactly 12 matches none of the branches and stays
            // yellow. A power that does not parse also keeps yellow, because the exception is
            // swallowed.
            int resource = R.mipmap.qj_level_yellow;
            try {
                int power = Integer.parseInt(qjHistoryBean.get(i).getPower());
                if (power >= 8) {
                    if (power > 8 && power < 10) {
                        resource = R.mipmap.qj_level_red;
                    } else if (power >= 10 && power < 12) {
                        resource = R.mipmap.qj_level_purple;
                    } else if (power > 12) {
                        resource = R.mipmap.qj_level_pink;
                    }
                }
            } catch (Exception e) {

            }

            // Coordinates are parsed outside the try block, so a malformed latitude or longitude
            // throws out of this method.
            LatLng latLng = new LatLng(Double.parseDouble(qjHistoryBean.get(i).getLatitude()), Double.parseDouble(qjHistoryBean.get(i).getLongitude()));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.draggable(false);
            // Centring the anchor puts the icon's middle on the track point; a flat marker lies on
            // the map plane.
            markerOption.anchor(0.5f, 0.5f);
            markerOption.setFlat(true);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), resource)));
            markerOption.position(latLng);
            aMap.addMarker(markerOption);
        }
    }

    /**
     * 画台风等级小标志
     *
     * @param qjPointBeans
     */
    private void drawMarkCircleDotMark(List<QjPointBean> qjPointBeans) {
        //在地图上添加marker
        for (int i = 0; i < qjPointBeans.size(); i++) {
            // Uses the same power-to-icon mapping as the history dots, but the parse is not
            // guarded, so a non-numeric power throws `NumberFormatException`.
            int power = Integer.parseInt(qjPointBeans.get(i).getPower());
            int resource = R.mipmap.qj_level_yellow;
            if (power >= 8) {
                if (power > 8 && power < 10) {
                    resource = R.mipmap.qj_level_red;
                } else if (power >= 10 && power < 12) {
                    resource = R.mipmap.qj_level_purple;
                } else if (power > 12) {
                    resource = R.mipmap.qj_level_pink;
                }
            }
            // Forecast points are placed exactly like history points.
            LatLng latLng = new LatLng(Double.parseDouble(qjPointBeans.get(i).getLatitude()), Double.parseDouble(qjPointBeans.get(i).getLongitude()));
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.draggable(false);
            markerOption.anchor(0.5f, 0.5f);
            markerOption.setFlat(true);
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), resource)));
            markerOption.position(latLng);
            aMap.addMarker(markerOption);
        }
    }

    /**
     * 添加台风位置的风圈
     */
    private void drawMarLocationCircle(Double[] location, double radius) {
        // The radius is in kilometres and becomes metres for `CircleOptions`; 300 draws a circle
        // 300000 m across its radius. Fill and stroke share alpha 153 of 255.
        if (aMap == null) return;

        LatLng latLng = new LatLng(location[0], location[1]);
        aMap.addCircle(new CircleOptions().
                center(latLng).
                radius(radius * 1000).
                fillColor(Color.argb(153, 30, 157, 255)).
                strokeColor(Color.argb(153, 30, 157, 255))
                .strokeWidth(1));
    }

    /**
     * 添加旋转的台风位置标记
     *
     * @param location
     */
    private void drawTyphoonLocationMaker(Double[] location) {
        // The marker spins forever: a one-second linear turn from 0 to 360 degrees restarts itself
        // from `onAnimationEnd`.
        if (aMap == null) return;

        LatLng latLng = new LatLng(location[0], location[1]);
        //在地图上添加marker
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        markerOption.setInfoWindowOffset(0, 0);//这是InfoWindow的锚点，设置中间位置
        markerOption.anchor(0.5f, 0.5f);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.qj_typhoon_mark)));
        markerOption.setFlat(true);
        final Marker marker = aMap.addMarker(markerOption);

        // Full turn from 0 to 360 degrees.
        Animation rotateAnimation = new RotateAnimation(0, 360, 0, 00, 0);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart() {

            }

            @Override
            public void onAnimationEnd() {
                // Restarting on each end keeps the rotation continuous.
                marker.startAnimation();
            }
        });

        // The animation must be attached before `startAnimation` has anything to run.
        marker.setAnimation(rotateAnimation);
        marker.startAnimation();
    }

    /**
     * 台风真实线
     */
    private void drawTyphoonLine(List<QjHistoryBean> qjHistoryBeans) {
        List<LatLng> latLngs = new ArrayList<>();
        for (int j = 0; j < qjHistoryBeans.size(); j++) {
            QjHistoryBean qjHistoryBean = qjHistoryBeans.get(j);
            latLngs.add(new LatLng(Double.parseDouble(qjHistoryBean.getLatitude()), Double.parseDouble(qjHistoryBean.getLongitude())));
        }
        //添加多段线
        aMap.addPolyline((new PolylineOptions())
                .addAll(latLngs).width(6).color(Color.argb(255, 35, 153, 254)));
    }

    /**
     * 画台风预测虚线
     *
     * @param qjPointBeans
     */
    private void drawPhoonMark(List<QjPointBean> qjPointBeans) {
        // A dotted polyline is added on each pass over the points gathered so far. Three points
        // give lines of one, two and three points, and the last one spans the whole forecast.
        List<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < qjPointBeans.size(); i++) {
            QjPointBean qjPointBean = qjPointBeans.get(i);
            latLngs.add(new LatLng(Double.parseDouble(qjPointBean.getLatitude()), Double.parseDouble(qjPointBean.getLongitude())));
            // Forecast lines share the observed line's width and colour and differ only in being
            // dotted.
            aMap.addPolyline((new PolylineOptions())
                    .addAll(latLngs).width(6).color(Color.argb(255, 35, 153, 254)).setDottedLine(true));
        }
    }

    /**
     * 标记平滑移动
     *
     * @param latLng
     */
    private void MarkMove(List<LatLng> latLng, QjTyphoonSingleNew typhoon, ArrayList<QjTyphoonSingleNew> typhoonList) {
        //创建一个SmoothMoveMarker平滑移动对象，并设置对应的地图对象
        SmoothMoveMarker smoothMarker = new SmoothMoveMarker(aMap);
        // 设置平滑移动的图标
        smoothMarker.setDescriptor(BitmapDescriptorFactory.fromResource(R.mipmap.qj_typhoon_mark));
        // The moving marker follows the typhoon's observed points in order.
        smoothMarker.setPoints(latLng);
        // Sets the whole path's travel time to 10 in the SDK's duration unit, whatever the number
        // of points.
        smoothMarker.setTotalDuration(10);
        // Kept in `smoothMoveMarkersList` so pause, resume and reset can reach this marker.
        smoothMarker.startSmoothMove();
        smoothMoveMarkersList.add(smoothMarker);

        // A progress value of 0 is treated as arrival. It then draws the spinning marker and wind
        // circle at the typhoon's current location, stops the move and hides the moving icon.
        smoothMarker.setMoveListener(new SmoothMoveMarker.MoveListener() {
            @Override
            public void move(final double progress) {
                // The drawing is posted to the UI thread, so the map is only touched from there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any other progress value leaves the map unchanged.
                        if (progress == 0) {
                            Double[] location = typhoon.getLocation();

                            drawTyphoonLocationMaker(location);  // 添加台风位置
                            for (int i = 0; i < typhoonList.size(); i++) {
                                List<QjHistoryBean> history = typhoonList.get(i).getHistory();
                                for (int j = 0; j < history.size(); j++) {
                                    if (history.get(j).getLatitude().contains(location[0].toString()) && history.get(j).getLongitude().contains(location[1].toString())) {
                                        if (history.get(j).getRadius7().length != 0) {
                                            drawMarLocationCircle(location, Double.valueOf(history.get(j).getRadius7()[0]));
                                            break;
                                        } else if (history.get(j).getRadius10().length != 0) {
                                            drawMarLocationCircle(location, Double.valueOf(history.get(j).getRadius10()[0]));
                                            break;
                                        } else if (history.get(j).getRadius12().length != 0) {
                                            drawMarLocationCircle(location, Double.valueOf(history.get(j).getRadius12()[0]));
                                            break;
                                        }
                                    }
                                }
                            }
                            // Hiding the moving icon with alpha 0 leaves only the spinning marker
                            // visible at the end of the track.
                            smoothMarker.stopMove();
                            Marker marker = smoothMarker.getMarker();
                            if (marker != null) {
                                // The underlying marker can be null, hence the check.
                                marker.setAlpha(0);
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * No-op: this screen shows and hides loading through `LoadingDialogHelper` directly.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * No-op; this screen does not start activities through the view interface.
     */
    public void launchActivity(Intent intent) {

    }

    /**
     * Closing the screen is the whole action.
     */
    public void killMyself() {
        finish();
    }

    /**
     * Only a denial under request code 5 hides the locate button and falls back to the city name
     * in the title. Every result is still passed to `super`.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // `grantResults` can be empty when the request is interrupted, so the length is checked
        // before index 0.
        if (requestCode == WRITE_COARSE_LOCATION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
            Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            location.setVisibility(View.GONE);
            applyCityLocation();
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * `mapView.onResume` must follow the activity lifecycle for the map to render. The page id and
     * the view-start statistic are paired with the view-end call in `onPause`.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Ends the page statistic begun in `onResume` and pauses map rendering.
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

    }

    /**
     * Tears down in this order. The map view goes first. Both handlers then lose their pending
     * work and are nulled, so no delayed location start or playback tick runs. The location client
     * is stopped and dropped, the map is cleared, and the EventBus registration from `onCreate` is
     * removed.
     */
    @Override
    public void onDestroy() {
        if (mapView != null) {
            mapView.onDestroy();
        }

        // Nulling the handler makes any later `startLocation` call return at once.
        if (mChildHandler != null) {
            mChildHandler.removeCallbacksAndMessages(null);
            mChildHandler = null;
        }

        //停止定位并释放定位客户端
        if (mLocationClient != null) {
            // Stopping before dropping the reference ends any active request.
            mLocationClient.stopLocation();
            mLocationClient = null;
        }

        // Removes queued `UPDATE_UI` ticks so none fires after destruction.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }

        MarkerOption = null;
        mListener = null;
        mLocationOption = null;
        // Removes every overlay still on the map.
        if (aMap != null) {
            aMap.clear();
            aMap = null;
        }
        // Balances the registration in `onCreate`.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The map view needs the saved state to restore itself later.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        mapView.onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    /**
     * Sets the theme background colour and dark status-bar mode for this screen.
     */
    @Override
    public void setStatusBar() {
        StatusBarUtils4.setStatusBarColor(QjTyphoonDetailActivity.this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarHelper2.setStatusBarDarkMode(this, true, isUseFullScreenMode());
    }

    /**
     * Returns the activity itself for callers that need a context.
     */
    @Override
    public Activity getActivity() {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        return this;
    }

    /**
     * Entry point for presenter results. It clears the map, replaces the stored list and sets the
     * seek-bar day labels. It then fills the panel from the first typhoon, draws the tracks,
     * starts the moving markers and, if playing, the progress ticks.
     */
    @Override
    public void getTyphoonInfo(ArrayList<QjTyphoonSingleNew> typhoonInfoLists) {
        if (aMap != null) {
            aMap.clear();
        }

        // A null list shows a toast and closes the dialog; the map was already cleared and the
        // previous list is kept.
        if (typhoonInfoLists == null) {
            ToastUtils.showCenter(StringDecoder.decode(new byte[]{}, new byte[]{}));
            LoadingDialogHelper.dismiss();
            return;
        }
        // The old moving markers are forgotten here, and `aMap.clear()` above already removed them
        // from the map.
        mTyphoonSingleList.clear();
        smoothMoveMarkersList.clear();

        // Day labels come only from the first typhoon's observed history.
        if (typhoonInfoLists.size() > 0) {
            List<QjHistoryBean> qjHistoryBeans = typhoonInfoLists.get(0).getHistory();
            List<String> days = new ArrayList<>();
            if (!qjHistoryBeans.isEmpty()) {
                for (int j = 0; j < qjHistoryBeans.size(); j++) {
                    QjHistoryBean qjHistoryBean1 = qjHistoryBeans.get(j);
                    long l = qjHistoryBean1.getTime();

                    Calendar calendar = Calendar.getInstance();

                    calendar.setTimeInMillis(l);
                    // Day of month in the device time zone. Times spread over days 14 to 19 give
                    // six labels, which are then cut to the first five, 14 to 18.
                    String day = "" + calendar.get(Calendar.DATE);
                    if (!days.contains(day)) {
                        days.add(day);
                    }
                }
                try {

                    String[] times;
                    // Caps the labels at five, the same as the marker-click path.
                    if (!days.isEmpty() && days.size() > 5)
                        times = new String[5];
                    else
                        times = new String[days.size()];
                    for (int j = 0; j < times.length; j++) {
                        times[j] = days.get(j) + StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                    seekBar.setTimes(times);
                } catch (Exception e) {
                }
            }
        }
        // Refilled after the clear so the list matches the latest response exactly.
        mTyphoonSingleList.addAll(typhoonInfoLists);
        // An empty response only redraws the location markers, since there is no typhoon to show.
        if (typhoonInfoLists.isEmpty()) {
            drawMarker();
            LoadingDialogHelper.dismiss();
            return;
        }

        // The panel, distance and landing time all refer to the first typhoon's latest observed
        // point.
        QjHistoryBean qjHistoryBean = typhoonInfoLists.get(0).getLastHistoryBean();
        LatLng latLng = new LatLng(Double.valueOf(qjHistoryBean.getLatitude()), Double.valueOf(qjHistoryBean.getLongitude()));
        // The distance starts at the user's coordinates when both are known; otherwise null is
        // passed as the start.
        if (!TextUtils.isEmpty(mCurLatitude) && !TextUtils.isEmpty(mCurLongitude)) {
            setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), latLng);
        } else {
            setDistanceMethod(null, latLng);
        }
        writeTyphoonInfo(typhoonInfoLists.get(0));
        // Landing time comes from the typhoon's landing list, and an empty list shows a fixed text
        // instead.
        setArriveTime(typhoonInfoLists.get(0).getLand());

        // Tracks are drawn before the moving markers start and before the location markers are
        // placed on top.
        drawTyphoonPath(typhoonInfoLists);
        initMove(typhoonInfoLists);
        drawMarker();
        LoadingDialogHelper.dismiss();
        // The first tick comes one second later. After a pause or a map tap `isPlay` is false, so
        // no ticks start until play is pressed.
        if (isPlay)
            mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
    }


    /**
     * Shows the typhoon's name and its latest observed power, with a fixed suffix, along with its
     * strength and moving direction.
     */
    private void writeTyphoonInfo(QjTyphoonSingleNew typhoonInfo) {
        mLocationAddressTv.setText(typhoonInfo.getName());

        QjHistoryBean qjHistoryBean = typhoonInfo.getLastHistoryBean();

        mMostTyphoonLevel.setText(qjHistoryBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(qjHistoryBean.getStrong());
        mWindDirection.setText(qjHistoryBean.getMoveDirection());
    }

    /**
     * Same fields for one chosen history point, including the moving direction.
     */
    private void writeSingleTyphoonInfo(QjHistoryBean qjHistoryBean) {
        mMostTyphoonLevel.setText(qjHistoryBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(qjHistoryBean.getStrong());
        mWindDirection.setText(qjHistoryBean.getMoveDirection());
    }

    /**
     * A forecast point carries no direction here, so the direction text keeps its previous value.
     */
    private void writeSingleTyphoonInfo(QjPointBean qjHistoryBean) {
        mMostTyphoonLevel.setText(qjHistoryBean.getPower() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonStrong.setText(qjHistoryBean.getStrong());
    }

    /**
     * Finds the tapped position among each typhoon's forecast points, then among its observed
     * points, by string containment. A tapped latitude of 22.5 matches a stored "22.55". A match
     * rewrites the panel and time; a history match runs after the forecast scan and so wins for
     * the same typhoon, and later typhoons win over earlier ones.
     */
    private void updataLocationTyphoonInfo(LatLng llt) {
        String latitude = String.valueOf(llt.latitude);
        String longitude = String.valueOf(llt.longitude);
        for (int i = 0; i < mTyphoonSingleList.size(); i++) {
            QjTyphoonSingleNew qjTyphoon = mTyphoonSingleList.get(i);
            List<QjHistoryBean> qjHistoryBeans = qjTyphoon.getHistory();

            // Like `drawTyphoonPath`, this requires at least one forecast entry per typhoon.
            List<QjPointBean> qjPointBeans = qjTyphoon.getForecast().get(0).getPoints();
            for (int j = 0; j < qjPointBeans.size(); j++) {
                QjPointBean qjPointBean = qjPointBeans.get(j);
                setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), mTyphoonLatng);
                // The distance is recomputed on every forecast point checked, before the
                // containment test.
                if (qjPointBean.getLatitude().contains(latitude) && qjPointBean.getLongitude().contains(longitude)) {
                    writeTyphoonInfo(qjTyphoon);
                    setArriveTime(qjPointBean.getTime());
                    writeSingleTyphoonInfo(qjPointBean);
                    break;
                }
            }
            // Observed points are checked after forecast points, so their values end up on screen
            // when both match.
            for (int j = 0; j < qjHistoryBeans.size(); j++) {
                QjHistoryBean qjHistoryBean = qjHistoryBeans.get(j);
                if (qjHistoryBean.getLatitude().contains(latitude) && qjHistoryBean.getLongitude().contains(longitude)) {
                    writeTyphoonInfo(qjTyphoon);
                    setDistanceMethod(new LatLng(Double.parseDouble(mCurLatitude), Double.parseDouble(mCurLongitude)), mTyphoonLatng);
                    setArriveTime(qjHistoryBean.getTime());
                    writeSingleTyphoonInfo(qjHistoryBean);
                    break;
                }
            }
        }
    }

    /**
     * Shows the first landing's time as month, day, hour and minute, each followed by a fixed unit
     * text. A null or empty list shows a fixed text instead.
     */
    private void setArriveTime(List<QjLandInfoBean> land) {
        if (land == null || land.isEmpty()) {
            mTyphoonPublishTv.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.setText("");
            // Only the first landing entry is shown.
            long arriveTime = land.get(0).getTime();

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(arriveTime);
            // `Calendar.MONTH` counts from 0, so 1 is added; August is 7 plus 1, which gives 8.
            int mon = calendar.get(Calendar.MONTH) + 1;
            mTyphoonPublishTv.append(mon + StringDecoder.decode(new byte[]{}, new byte[]{}));
            mTyphoonPublishTv.append(calendar.get(Calendar.DATE) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Hours below 10 get a fixed prefix, so 9 and 12 are shown with the same number of
            // digits.
            if (hour < 10) {
                mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                mTyphoonPublishTv.append(hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            int minute = calendar.get(Calendar.MINUTE);
            if (minute < 10) {

                mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                mTyphoonPublishTv.append(minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Same formatting as the list version for a single time in milliseconds, with no empty case.
     */
    private void setArriveTime(long time) {
        mTyphoonPublishTv.setText("");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        int mon = calendar.get(Calendar.MONTH) + 1;
        mTyphoonPublishTv.append(mon + StringDecoder.decode(new byte[]{}, new byte[]{}));
        mTyphoonPublishTv.append(calendar.get(Calendar.DATE) + StringDecoder.decode(new byte[]{}, new byte[]{}));
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(hour + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        int minute = calendar.get(Calendar.MINUTE);
        if (minute < 10) {
            mTyphoonPublishTv.append(StringDecoder.decode(new byte[]{}, new byte[]{}) + minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            mTyphoonPublishTv.append(minute + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 添加当前位置及点击位置的标记
     */

    private void drawMarker() {
        // Removes the previous markers so each redraw leaves one location marker and at most one
        // tap marker. The location marker goes at `mLocationLat`/`mLocationLon`.
        if (locationMarker != null) {
            locationMarker.remove();
        }

        if (clickMarker != null) {
            clickMarker.remove();
        }
        // The location option and its bitmap are built once and reused for every later redraw.
        if (MarkerOption == null) {
            MarkerOption = new MarkerOptions();
            MarkerOption.draggable(false);
            MarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.min_water_current_location_bg)));
        }
        // Only the position changes between redraws.
        MarkerOption.position(new LatLng(mLocationLat, mLocationLon));
        locationMarker = aMap.addMarker(MarkerOption);
        if (mClickMarkerOption != null) {
            mClickMarkerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_map_marker)));
        }
        // The tap marker is added only while `showClickMarker` is true.
        if (showClickMarker) {
            clickMarker = aMap.addMarker(mClickMarkerOption);
        }

    }

    /**
     * Registers the callback that receives resolved addresses; each one replaces the title if the
     * view is still bound.
     */
    private void initGeocoderSearch() {
        GeocoderManager.getInstance().geocodeAddress(this, address -> {
            if (tvTitle != null) {
                tvTitle.setText(address);
            }
        });
    }

    /**
     * Longitude comes before latitude in this method's parameters, and empty input is ignored.
     */
    private void getLocationAddress(String longitude, String latitude) {
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            return;
        }

        double mLatitude = Double.parseDouble(latitude);
        double mLongitude = Double.parseDouble(longitude);
        // The result arrives through the callback set in `initGeocoderSearch`.
        GeocoderManager.getInstance().reverseGeocode(this, mLongitude, mLatitude);
    }

    /**
     * 设置台风路径动画
     *
     * @param typhoonInfo
     */
    private void initMove(ArrayList<QjTyphoonSingleNew> typhoonInfo) {
        // Builds one moving marker per typhoon along its observed points. The full list is passed
        // along so the arrival handler can look up wind radii in any history.
        for (int i = 0; i < typhoonInfo.size(); i++) {
            List<LatLng> latLngs = new ArrayList<>();
            List<QjHistoryBean> history = typhoonInfo.get(i).getHistory();

            for (int j = 0; j < history.size(); j++) {
                latLngs.add(new LatLng(Double.parseDouble(history.get(j).getLatitude()), Double.parseDouble(history.get(j).getLongitude())));
            }
            // The typhoon's own record supplies the location where the spinning marker appears on
            // arrival.
            MarkMove(latLngs, typhoonInfo.get(i), typhoonInfo);
        }
    }

    /**
     * Dispatches the bound clicks by view id: back, refresh, play or pause, and the two zoom
     * buttons.
     */
    @OnClick
    public void onViewClicked(View view) {
        final int viewId = view.getId();
        // Records the back click before closing the screen.
        if (viewId == R.id.iv_water_detail_back) {
            QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
            finish();
        } else if (viewId == R.id.iv_refresh) {
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_REFRESH);
            if (!TsNetworkUtils.d(this)) {
                ToastUtils.showCenter(getString(R.string.comm_network_error_tips));
                return;
            }
            resetTyphoonPath();
            mPresenter.requestTyphoonInfos();
            getLocationAddress(mCurLongitude, mCurLatitude);
            LoadingDialogHelper.show(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else if (viewId == R.id.iv_seekbar_status) {
            if (isPlay) {
                pauseTyphoonPath();
            } else {
                // Reloading redraws everything from the presenter result; the flag is cleared so
                // the next press resumes normally.
                if (isRestart) {
                    resetTyphoonPath();
                    mPresenter.requestTyphoonInfos();
                    isRestart = false;
                } else {
                    startTyphoonPath();
                }
            }
        } else if (viewId == R.id.plus_iv) {
            // Each zoom button changes the zoom by one level without animation.
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_PLUS);
            changeCamera(CameraUpdateFactory.zoomIn());
        } else if (viewId == R.id.minus_iv) {
            QjStatisticHelper.clickEvent(QjStatisticItem.TYPHOON_MINUS);
            changeCamera(CameraUpdateFactory.zoomOut());
        }
    }

    /**
     * Shows the pause icon and stops and hides every moving marker. It also drops pending ticks
     * and sets `isPlay` true with `mCount` at 0, so the next `getTyphoonInfo` starts playback from
     * the beginning.
     */
    private void resetTyphoonPath() {
        Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            SmoothMoveMarker marker = smoothMoveMarkersList.get(i);
            marker.stopMove();
            Marker realMarker = marker.getMarker();
            if (realMarker != null) {
                realMarker.setAlpha(0);
            }
        }
        // Stale ticks are removed so an old chain cannot run beside the new one.
        mHandler.removeMessages(UPDATE_UI);
        isPlay = true;
        mCount = 0;
    }

    /**
     * `mCount` 0 means playback either finished or never advanced, so the data is reloaded and
     * playback restarts from scratch in `getTyphoonInfo`. Otherwise ticks and moving markers
     * resume where they stopped.
     */
    private void startTyphoonPath() {
        isPlay = true;
        Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_pause).into(ivSeekbarStatus);
        // A finished run has already reset `mCount` to 0, which is why it reloads.
        if (mCount == 0) {
            mPresenter.requestTyphoonInfos();
        } else {
            // Resumes one second later, continuing from the current `mCount`.
            mHandler.sendEmptyMessageDelayed(UPDATE_UI, 1000);
            for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
                SmoothMoveMarker marker = smoothMoveMarkersList.get(i);
                marker.startSmoothMove();
            }
        }
    }

    /**
     * Stops the moving markers where they are and cancels the pending tick; `mCount` is kept, so
     * resuming continues from it.
     */
    private void pauseTyphoonPath() {
        isPlay = false;
        Glide.with(QjTyphoonDetailActivity.this).load(R.mipmap.ic_water_play).into(ivSeekbarStatus);
        for (int i = 0; i < smoothMoveMarkersList.size(); i++) {
            SmoothMoveMarker marker = smoothMoveMarkersList.get(i);
            marker.stopMove();
        }
        mHandler.removeMessages(UPDATE_UI);
    }

    /**
     * 设置距离算法
     */
    private void setDistanceMethod(LatLng fromLatLng, LatLng toLatLng) {
        // `calculateLineDistance` returns metres; dividing by 1000 and rounding gives kilometres,
        // so 123456 m becomes 123. The permission state decides whether the distance panel or the
        // no-permission panel is visible and which text is used.
        float distance = AMapUtils.calculateLineDistance(fromLatLng, toLatLng);
        // Float division before rounding keeps halves: 1500 m becomes 1.5, which rounds to 2.
        int distanceMT = Math.round(distance / 1000);

        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), "" + distanceMT);
        String text;
        // Without permission, the info views are hidden, the title and text are replaced with
        // fixed texts and the retry panel is shown.
        if (ContextCompat.checkSelfPermission(this, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            landscape_line.setVisibility(View.GONE);
            info_view.setVisibility(View.GONE);
            tvTitle.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            no_permission_view.setVisibility(View.VISIBLE);
            text = StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            landscape_line.setVisibility(View.VISIBLE);
            info_view.setVisibility(View.VISIBLE);
            no_permission_view.setVisibility(View.GONE);
            text = StringDecoder.decode(new byte[]{}, new byte[]{}) + distanceMT + StringDecoder.decode(new byte[]{}, new byte[]{});
        }

        // The first four characters of the text are highlighted into `mMineLocation`.
        SpannableStringBuilder text2 = new SpannableStringBuilder(text);
        TextHighlighter.highlight(this, text2, 0, 4, mMineLocation);
    }


    /**
     * A null response leaves the news area as it was; otherwise it is shown and filled.
     */
    @Override
    public void showFlipperNews(UpgradeResponse upgradeResponse) {
        if (upgradeResponse == null) {
            return;
        }
        mNewsTipsRl.setVisibility(View.VISIBLE);
        refreshFlipperData(upgradeResponse);
    }

    /**
     * 刷新 UI
     *
     * @param upgradeResponse
     */
    private void refreshFlipperData(UpgradeResponse upgradeResponse) {
        // Reuses the existing children when their count matches the items; otherwise it rebuilds
        // them all. Flipping is set up only for more than one item.
        if (mFixViewFlipper == null) {
            return;
        }
        int childCount = mFixViewFlipper.getChildCount();

        // A count mismatch rebuilds the children, so each item gets a fresh child view.
        if (childCount != upgradeResponse.items.size()) {
            mFixViewFlipper.removeAllViews();
            for (UpgradeResponse.UpgradeItem item : upgradeResponse.items) {
                QjNewsFlipperChildView childView = new QjNewsFlipperChildView(this, 9876, StringDecoder.decode(new byte[]{}, new byte[]{}));
                childView.setData(item);
                mFixViewFlipper.addView(childView);
            }
        } else {
            for (int index = 0; index < childCount; index++) {
                QjNewsFlipperChildView childView = (QjNewsFlipperChildView) mFixViewFlipper.getChildAt(index);
                if (childView != null) {
                    childView.setData(upgradeResponse.items.get(index));
                }
            }
        }

        // The response's `code` is used as the flip interval in seconds.
        if (upgradeResponse.items.size() > 1) {
            initFlipper(upgradeResponse.code);
        } else {
            stopFlipping();
        }

        // Does nothing for one item or when already flipping.
        startFlipping(upgradeResponse.items);
    }

    /**
     * Converts seconds to milliseconds; zero or a negative value falls back to 3 seconds, so 0
     * gives 3000 ms.
     */
    private void initFlipper(int flipSpeed) {
        // 默认3秒
        if (flipSpeed <= 0) {
            flipSpeed = 3;
        }
        // The seconds value becomes milliseconds for the flipper.
        mFixViewFlipper.setFlipInterval(flipSpeed * 1000);
    }

    /**
     * 开始播放
     *
     * @param items
     */
    public void startFlipping(List<UpgradeResponse.UpgradeItem> items) {
        // Starts only with more than one item and only if not already flipping, so repeated
        // refreshes do not restart the cycle.
        if (ListUtils.isEmpty(items)) {
            return;
        }
        // `mFixViewFlipper` may be unbound, hence the null check.
        if (items.size() > 1 && mFixViewFlipper != null && !mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.startFlipping();
        }
    }

    /**
     * Stops only if the flipper exists and is flipping.
     */
    private void stopFlipping() {
        if (mFixViewFlipper != null && mFixViewFlipper.isFlipping()) {
            mFixViewFlipper.stopFlipping();
        }
    }
}
