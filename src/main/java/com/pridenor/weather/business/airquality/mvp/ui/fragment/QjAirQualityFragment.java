/*
 * Shows air-quality data for one area as a multi-section RecyclerView list and keeps it refreshed
 * through a presenter. setupView binds the views and calls init, which sets up the status view,
 * adapter and scroll listeners and then calls initCurrentData. initCurrentData decides whether the
 * area changed and calls requestAirData, which resolves an area code and coordinates and asks the
 * presenter through getWeatherGroup. The presenter answers through setAirQualityCollection, which
 * routes on requestType to showRealTime, showPosition, showHealth and showCompose; these fill the
 * beans in mList and notify the adapter. The request path and the display path share mList,
 * areaCode, isSameArea and isDataLoad, and scroll callbacks switch pull-to-refresh on or off
 * depending on whether an item of view type 7 is at the top.
 */
package com.pridenor.weather.business.airquality.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirNewsItemBean;
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityAdBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;
import com.pridenor.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityRealTimeBean;
import com.pridenor.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.business.airquality.mvp.presenter.QjAirQualityFragmentPresenter;
import com.pridenor.weather.business.airquality.mvp.ui.adapter.QjAirQualityAdapter;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AdItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AreaInfoStore;
import unnamed.QjFragmentComponentBuilder;
import unnamed.LottieHelper;
import unnamed.AdSdkHelper;
import unnamed.RefreshLayout;
import unnamed.DensityUtils;
import unnamed.ClickGuard;
import unnamed.ConfigCallback;
import unnamed.UserSession;
import unnamed.ConfigLoader;
import unnamed.StatusBarUtils3;
import unnamed.AirQualityCallbackDefaults;
import unnamed.StringDecoder;
import unnamed.AirQualityCallback;
import unnamed.SettingsHolder;
import unnamed.PermissionDialogManager;
import unnamed.NumberUtils;
import unnamed.AirQualityView;
import unnamed.PageStatisticsListener;
import unnamed.ListUtils;
import unnamed.AdDialogManager3;
import unnamed.StatusBarUtils4;
import unnamed.LogUtils2;
import unnamed.ResultCallback3;
import unnamed.WeatherServiceProxy;
import unnamed.AdManager9;
import unnamed.StatusViewConfig;
import unnamed.SwipeHintView;
import unnamed.AppComponent;
import unnamed.NetworkUtils4;
import unnamed.ToastUtils;

/**
 * Implements AirQualityView so the presenter can push results into setAirQualityCollection and
 * hideLoading, and PageStatisticsListener so tab statistics reach onStatisticResume.
 */
public class QjAirQualityFragment extends AppBaseFragment<QjAirQualityFragmentPresenter>
        implements PageStatisticsListener, AirQualityView {

    /**
     * Bound views are filled by ButterKnife in setupView and released by unbinder.unbind in
     * onDestroyView, so they are only usable between those two calls.
     */
    @BindView(R.id.air_quality_root_view)
    public LinearLayout airQualityRootView;
    @BindView(R.id.rel_title)
    public RelativeLayout relTitle;
    @BindView(R.id.image_back)
    public TextView imageBack;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mClassicsHeader)
    public ClassicsHeader mClassicsHeader;
    @BindView(R.id.root_view)
    public FrameLayout mRootView;
    @BindView(R.id.recyclerView)
    public ParentRecyclerView mRecyclerView;
    @BindView(R.id.status_view)
    public StatusView mStatusView;

    /**
     * Floating layout whose top margin is set in initFloatViewHeight and whose show/hide is driven
     * by mHomeFloatAnimManager from scroll states.
     */
    @BindView(R.id.float_llyt)
    public FloatAdLayout mFloatLlyt;
    /**
     * True between onResume and onPause; updateAd drops its events while it is false.
     */
    public boolean isResume;
    /**
     * Request types sent to the presenter and handed back as requestType in
     * setAirQualityCollection, where they choose which sections to update; the requests made in
     * this class all use TYPE_AIR_QUALITY, which updates every section.
     */
    public static final int TYPE_AIR_COMPOSE = 0;
    public static final int TYPE_AIR_POSITION = 1;
    public static final int TYPE_AIR_QUALITY = 2;
    public static final int TYPE_HEALTH_ADVICE = 3;

    private Unbinder unbinder;
    private int viewType;
    /**
     * Created in init; onSideTouch(true) is passed when scrolling goes idle and false while
     * dragging.
     */
    private SwipeHintView mHomeFloatAnimManager;
    private LottieHelper mLottieHelper;
    private LottieAnimationView mLottieView;
    //组合空气质量对应
    private final String COMBINATION_AQI_KEY =StringDecoder.decode(new byte[]{},new byte[]{});
    /**
     * Backing list handed by reference to the adapter, so every change here must be followed by a
     * notify call. assembleDataList fills it in a fixed order: real-time at index 0, health 1, ad
     * 2, 24 hours 3, 15 days 4, ad 5, position 6; an added news item goes to index 7.
     */
    private final ArrayList<QjCommonAirQualityBean> mList = new ArrayList<>();
    private QjAirQualityAdapter mMultiTypeAdapter;
    private QjRealAqiBean mRealTimeWeatherBean;
    /**
     * True when the shown area is unchanged, in which case showAirQuality updates item 0 in place
     * instead of rebuilding mList.
     */
    private boolean isSameArea = false;//是否是同一个地点
    private String longitude = null, latitude = null;
    /**
     * AQI parsed from the real-time bean in showAirQuality and copied into the 24-hour bean by
     * showCompose.
     */
    private long mCurrentAirQuality;//空气质量指数
    /**
     * Reset to false by initCurrentData and onRefresh; the first showAirQuality after a reset sets
     * it back to true.
     */
    private boolean isDataLoad = false;
    /**
     * Last scroll state seen by the scroll listener, used to drop repeated callbacks with the same
     * state.
     */
    private int currentScrollState = 0;
    /**
     * Last value passed to onDateVisible; isShowNews returns it so onBackDownFromActivity can
     * decide whether to consume back.
     */
    private boolean mVisible = false;
    private boolean mHaveQualityValue;// 是否有空气质量的值
    /**
     * Previous onDateVisible value, so setIsNewsCollapsed runs only when the visibility actually
     * flips.
     */
    private boolean preVisible;
    private int overallXScroll = 0; //x轴滑动总距离
    /**
     * Set by init to 200dp converted to pixels.
     */
    private int height = 0;  //滑动距离标准长度
    /**
     * Read from the app config on every onResume.
     */
    private String mSourcePage = "";
    /**
     * Area of the latest request, set by requestAirData; initCurrentData compares it to decide
     * isSameArea, and setTitle, onResume and updateAd reuse it.
     */
    private String areaCode;

    /**
     * Runs once from setupView after binding, since every step touches bound views. The title and
     * status bar come first, the status view is configured before showLoadingView shows it, and
     * the list is built before initCurrentData starts the first request whose result needs the
     * adapter.
     */
    private void init() {
        height = DensityUtils.dp2px(getActivity(), 200.0f);
        initTitle();

        setStatusBar();
        //设置刷新头部样式
        mClassicsHeader.setTitleColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setDotColor(R.color.app_theme_text_color_40);
        mClassicsHeader.setIsNeedSuccessLogo(false);
        mHomeFloatAnimManager = new SwipeHintView(mFloatLlyt);
        mHomeFloatAnimManager.setLeftSide(true);
        mStatusView.setStatusConfig(new StatusViewConfig.ConfigBuilder()
                .setEmptyClickListener(v -> {
                    Tracker.onClick(v);
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    requestAirData(false);
                })
                .setErrorClickListener(v -> {
                    Tracker.onClick(v);
                    if (ClickGuard.isFastClick()) {
                        return;
                    }
                    requestAirData(false);
                })
                .build());
        // Covers the still-empty list until hideLoading or setAirQualityCollection hides the
        // status view.
        showLoadingView();
        initRecyclerView();
        initFloatViewHeight();
        mSmartRefreshLayout.setEnableAutoLoadMore(false);
        mSmartRefreshLayout.setOnRefreshListener(refreshLayout -> {
        });
        // Content stops taking touches while a refresh is running.
        mSmartRefreshLayout.setDisableContentWhenRefresh(true);
        // Registers this fragment as the refresh listener, so a pull gesture ends up in onRefresh.
        mSmartRefreshLayout.setOnRefreshListener(this);

        // Runs after the next layout pass; the null check covers the view being unbound before the
        // runnable executes. It only logs the root's layout height.
        airQualityRootView.post(() -> {
            if (airQualityRootView == null) {
                return;
            }
            int height = airQualityRootView.getLayoutParams().height;
            LogUtils2.error(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + height);
        });
        // Starts the first data request for the current area.
        initCurrentData(-1);
    }

    /**
     * Places the floating layout below the status bar plus 361dp. Example: a 72px status bar at
     * density 3 gives 72 + 1083 = 1155px top margin. Returns early if the view or its params are
     * missing.
     */
    private void initFloatViewHeight() {
        if (mFloatLlyt == null) {
            return;
        }
        FrameLayout.LayoutParams layoutParams =
                (FrameLayout.LayoutParams) mFloatLlyt.getLayoutParams();
        if (layoutParams == null) {
            return;
        }
        layoutParams.topMargin = StatusBarUtils4.getStatusBarHeight(QjMainApp.getContext())
                + DensityUtils.dip2px(QjMainApp.getContext(), 361.0f);
        mFloatLlyt.setLayoutParams(layoutParams);

    }

    /**
     * Asks AdDialogManager3 to load an ad for the host activity; called on every initCurrentData.
     */
    private void initInsertAd() {

        AdDialogManager3.getInstance().loadAd(StringDecoder.decode(new byte[]{},new byte[]{}), getActivity());

    }

    /**
     * Guarded by the null adapter check so repeated calls never create a second adapter or add the
     * scroll listeners twice. The adapter gets mList by reference and mCallback for item events.
     */
    private void initRecyclerView() {
        if (mMultiTypeAdapter == null) {
            mMultiTypeAdapter = new QjAirQualityAdapter(getActivity(), this, mList);
            mMultiTypeAdapter.setFragmentCallback(mCallback);
            mRecyclerView.initLayoutManager(getContext());
            // The parent list asks this listener for the child list currently shown, so nested
            // scrolling can be handed from the parent to that child.
            mRecyclerView.setEnableListener(new ParentRecyclerView.EnableListener() {
                @Override
                public ChildRecyclerView getChildRecyclerView() {
                    return mMultiTypeAdapter.getCurrentChildRecyclerView();
                }
            });
            mRecyclerView.setAdapter(mMultiTypeAdapter);
            // Keeps three off-screen item views alive instead of rebinding them on every scroll
            // back.
            mRecyclerView.setItemViewCacheSize(3);
            initListener();
        }
    }

    /**
     * Pushes the title bar below the status bar by setting its top margin to the status-bar
     * height. The back button finishes the host activity and reports a back click only when an
     * activity is attached.
     */
    private void initTitle() {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) relTitle.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils3.getStatusBarHeight(getActivity());
        relTitle.setLayoutParams(layoutParams);
        imageBack.setOnClickListener(view -> {
            Tracker.onClick(view);
            Activity currentActivity = getActivity();
            if (currentActivity != null) {
                currentActivity.finish();
                QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{},new byte[]{}));
            }
        });
    }


    /**
     * AQI is read from the mRealTimeWeatherBean field, which showRealTime sets to the same bean it
     * passes in. Example: a pull refresh on the same area with seven items only swaps item 0's
     * realtimeBean and keeps the other sections' loaded data; a first load or a new area clears
     * mList and assembleDataList adds seven fresh beans.
     */
    private void showAirQuality(QjRealAqiBean realtimeBean, boolean isUpdate) {
        setTitle();
        mHaveQualityValue = true;
        mCurrentAirQuality = NumberUtils.toInt(mRealTimeWeatherBean.getAirAqi());
        if (isSameArea && mList.size() > 0) {
            CommItemBean cacheBean = mList.get(0);
            if (cacheBean instanceof QjAirQualityRealTimeBean) {
                ((QjAirQualityRealTimeBean) cacheBean).realtimeBean = realtimeBean;
            }
        } else {
            //移除缓存
            mList.clear();
            assembleDataList();
        }
        // Every section bean is flagged with the current mHaveQualityValue, including beans
        // created before the value was known.
        for (QjCommonAirQualityBean item : mList) {
            item.mHaveQualityValue = mHaveQualityValue;
        }
        // Index 5 is the second ad slot in the order assembleDataList builds; its isShowAd flag
        // follows mHaveQualityValue when that item is of the checked type.
        if (mList.size() > 5) {
            CommItemBean commItemBean = mList.get(5);
            if (commItemBean instanceof QjDetail15AdItemBean) {
                ((QjDetail15AdItemBean) commItemBean).isShowAd = mHaveQualityValue;
            }
        }
        if (!isDataLoad) {
            if (!mHaveQualityValue) {
                //强制刷新一下
                for (CommItemBean item : mList) {
                    item.refresh = true;
                }
            }
            isDataLoad = true;
        }

        // Full refresh because the list may have been rebuilt entirely.
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Fills the 24-hour and 15-day beans that the adapter finds in mList and rebinds only those
     * rows with a payload naming the section. It copies mCurrentAirQuality, so the real-time data
     * must be applied first, which setAirQualityCollection does. Needs initRecyclerView to have
     * run, since the adapter is used without a null check.
     */
    private void showCompose(QjAirQualityCollection weatherDetailCollection) {
        if (weatherDetailCollection == null) {
            return;
        }
        QjAirQuality24HoursBean item24Hours = mMultiTypeAdapter.get24HoursItemBean();
        if (item24Hours != null) {
            item24Hours.mHours72ItemBean = weatherDetailCollection.getHours72ItemBean();
            item24Hours.mCurrentAirQuality = mCurrentAirQuality;

            int position = mMultiTypeAdapter.getPosition(item24Hours);
            LogUtils2.error(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + position + StringDecoder.decode(new byte[]{},new byte[]{}) + weatherDetailCollection.getHours72ItemBean());
            mMultiTypeAdapter.notifyItemChanged(position, QjWeatherDetailTypeAdapter.WeatherDetailType.HOURS_72);
        }
        QjAirQuality15DaysAqiBean item15Days = mMultiTypeAdapter.get15DaysItemBean();
        if (item15Days != null) {
            item15Days.dayAqiBeanList = weatherDetailCollection.getDayAqiBeanList();
            int position = mMultiTypeAdapter.getPosition(item15Days);
            mMultiTypeAdapter.notifyItemChanged(position, QjWeatherDetailTypeAdapter.WeatherDetailType.DAYS_15);
        }
    }

    /**
     * Copies the health advice list into the health bean found by the adapter, then rebinds the
     * whole list.
     */
    private void showHealth(QjAirQualityCollection weatherDetailCollection) {
        if (weatherDetailCollection == null) {
            return;
        }
        QjAirQualityHealthBean qjAirQualityHealthBean = mMultiTypeAdapter.getHealthItemBean();
        if (qjAirQualityHealthBean != null) {
            qjAirQualityHealthBean.healthAdviceBeanList = weatherDetailCollection.getHealthAdviceBeanList();
            mMultiTypeAdapter.getPosition(qjAirQualityHealthBean);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the status view's loading state and starts its Lottie animation.
     */
    private void showLoadingView() {
        if (mStatusView != null) {
            mStatusView.showLoading();
        }
        startLoadingAnimation();
    }

    /**
     * Copies the city coordinates, the station list and the current isSameArea flag into the
     * position bean, then rebinds the whole list.
     */
    private void showPosition(QjAirQualityCollection weatherDetailCollection) {
        if (weatherDetailCollection == null) {
            return;
        }
        QjAirQualityPositionBean qjAirQualityPositionBean = mMultiTypeAdapter.getPositionItemBean();
        if (qjAirQualityPositionBean != null) {
            qjAirQualityPositionBean.aqiCityLatitude = weatherDetailCollection.getAqiCityLatitude();
            qjAirQualityPositionBean.aqiCityLongitude = weatherDetailCollection.getAqiCityLongitude();
            qjAirQualityPositionBean.isSameArea = isSameArea;
            qjAirQualityPositionBean.mAqiPositionBeanList = weatherDetailCollection.getAqiPositionBeanList();
            mMultiTypeAdapter.getPosition(qjAirQualityPositionBean);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Expects a non-null collection. The field is overwritten before the null check, so a response
     * without real-time data also clears mRealTimeWeatherBean while leaving mList untouched.
     */
    private void showRealTime(QjAirQualityCollection weatherDetailCollection, boolean isUpdate) {
        QjRealAqiBean realAqiBean = weatherDetailCollection.getRealAqiBean();
        mRealTimeWeatherBean = realAqiBean;
        if (mRealTimeWeatherBean == null) {
            return;
        }
        showAirQuality(mRealTimeWeatherBean,isUpdate);
    }

    /**
     * The Lottie view lives inside the status view layout; a repeat count of -1 loops it until
     * stopLoadingView. The helper is created once and reused on later calls.
     */
    private void startLoadingAnimation() {
        if (mStatusView != null) {
            mLottieView = mStatusView.findViewById(R.id.view_lottie);
            mLottieView.setImageAssetsFolder(StringDecoder.decode(new byte[]{},new byte[]{}));
            mLottieView.setRepeatCount(-1);
            //避免重复初始化加载
            if (mLottieHelper == null) {
                mLottieHelper = new LottieHelper(mLottieView);
            }

            mLottieHelper.loadAnimation(getContext(), null, StringDecoder.decode(new byte[]{},new byte[]{}));
        }
    }


    /**
     * Stops the animation and hides the status view completely (GONE), uncovering the list.
     */
    private void stopLoadingView() {
        if (mLottieHelper != null) {
            mLottieHelper.stopAnimation();
        }
        if (mStatusView != null) {
            mStatusView.setVisibility(View.GONE);
        }
    }

    /**
     * 更新异常时的UI
     */
    private void updateErrorUI(boolean isNetworkAvailable) {
        // Makes the status view visible again, since stopLoadingView hid it. With a network the
        // empty state is shown, without one the error state; both retry through the click
        // listeners set in init.
        if (mStatusView != null) {
            mStatusView.setVisibility(View.VISIBLE);
            if (isNetworkAvailable) {
                mStatusView.showEmpty();
            } else {
                mStatusView.showError();
            }
        }
    }

    /**
     * Only adds the location icon; with false, any icon already on the title is left as it is.
     */
    private void updateLocationIcon(boolean isLocation) {
        if (isLocation) {
            Drawable drawable = AppCompatResources.getDrawable(getActivity(),
                    R.mipmap.comm_title_location_black);
            tvTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * 是否有新闻刷新
     */
    private void updateNewsItem() {
        // The news item sits at index 7, after the seven assembled sections. When news is closed
        // and the list is longer than seven it is removed and the bottom margin restored; when
        // open and seven or fewer items exist it is appended. All items are then flagged to
        // refresh.
        if (mList != null) {
            boolean isNewsOpen = isNewsOpen();
            if (mList.size() > 7) {
                if (!isNewsOpen) {
                    mList.remove(7);
                    setBottomMargin(true);
                }
            } else {
                if (isNewsOpen) {
                    addNewsItem(mList);
                }
            }
            for (CommItemBean item : mList) {
                item.refresh = true;
            }
        }
    }

    /**
     * Linear scan returning the first news item's index, or -1 when none exists.
     */
    private int getNewsItemPosition() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i) instanceof QjAirNewsItemBean) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Runs on the main thread for string events posted to EventBus. On the matching content it
     * forces viewType to 7 and, if the first completely visible row is the news item, marks news
     * visible in the tab status, disables pull refresh and signals the collapsed state.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(String content) {
        if (TextUtils.equals(StringDecoder.decode(new byte[]{},new byte[]{}), content)) {
            viewType = 7;
            LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
            if (layoutManager != null) {
                //可见的item的第一个position
                int transformPosition = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (transformPosition == getNewsItemPosition()) {
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(true);
                    onNewsTitleVisible(true);
                    onDateVisible(true);
                }
            }
        }

    }

    /**
     * Page id reported to statistics.
     */
    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{},new byte[]{});
    }

    /**
     * Called by the presenter; stops the Lottie animation and hides the status view.
     */
    @Override
    public void hideLoading() {
       stopLoadingView();
    }

    @Override
    public void updateNetwork(boolean isNetworkAvailable, boolean isWifi) {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(Intent intent) {

    }

    public void killMyself() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Returns true unconditionally, so addNewsItem always appends the news item and clears the
     * bottom margin.
     */
    private boolean isNewsOpen() {
        return true;
    }

    /**
     * The area counts as unchanged only when the last requested areaCode equals the session's id
     * and the title already has text. Example: on the first call areaCode is null and the title is
     * empty, so isSameArea is false and the list scrolls to the top. Then the status bar, title
     * and location icon are refreshed before the request goes out and an insert ad is loaded.
     */
    @Override
    public void initCurrentData(int verticalOffset) {
        //是否是同一个区域
        isDataLoad = false;
        if (TextUtils.equals(areaCode, UserSession.getSharedInstance().getUserId()) && !TextUtils.isEmpty(tvTitle.getText().toString())) {
            isSameArea = true;
        } else {
            mRecyclerView.scrollToPosition(0);
            isSameArea = false;
        }
        StatusBarUtils4.resetStatusBar(getActivity());
        setTitle();
        updateLocationIcon(UserSession.getSharedInstance().isPolicyAccepted());
        requestAirData(false);

        initInsertAd();

    }

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_air_qutality_new;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    /**
     * Connects list state to pull-to-refresh: an expanded parent list enables refresh, a collapsed
     * one disables it. Scroll state changes post a CommItemAdEvent, move the floating view and
     * call onDateVisible; onScrolled toggles refresh, the WeatherServiceProxy visibility and the
     * tab status by whether the first visible row has view type 7.
     */
    public void initListener() {
        mRecyclerView.setChangeListener(new com.comm.widget.recyclerview.StateChangeListener() {
            @Override
            public void onStateChanged(State currentState) {
                super.onStateChanged(currentState);
                if (currentState == State.EXPANDED) {
                    LogUtils2.info(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
                    setEnableRefresh(true);
                } else if (currentState == State.COLLAPSED) {
                    LogUtils2.info(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
                    setEnableRefresh(false);
                }
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Repeated callbacks with an unchanged state are ignored, so the ad event is
                // posted once per real change.
                if (currentScrollState == newState) {
                    return;
                }
                EventBus.getDefault().post(new CommItemAdEvent(newState));
                currentScrollState = newState;
                mHomeFloatAnimManager.onSideTouch(newState == RecyclerView.SCROLL_STATE_IDLE);
                LogUtils2.info(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{})+newState);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                //可见的item的第一个position
                int transformPosition = layoutManager.findFirstVisibleItemPosition();
                // A negative position means no row is laid out yet, so getItemViewType is not
                // called with it.
                if (transformPosition < 0) {
                    return;
                }
                viewType = mMultiTypeAdapter.getItemViewType(transformPosition);
                onDateVisible(viewType == 7);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                setTitleLayoutAlpha(dy);
                if (mMultiTypeAdapter == null) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                //可见的item的第一个position
                int transformPosition = layoutManager.findFirstVisibleItemPosition();
                if (transformPosition < 0) {
                    return;
                }
                viewType = mMultiTypeAdapter.getItemViewType(transformPosition);
                if (viewType == 7) {
                    onNewsTitleVisible(true);
                    WeatherServiceProxy.Companion.setVisible(false);
                    // Reaching a view type 7 row may show a dialog through
                    // PermissionDialogManager, which is given the activity and this fragment.
                    PermissionDialogManager.getInstance().showNewsDialogIfNewDay(getActivity(), QjAirQualityFragment.this);
                } else {
                    onNewsTitleVisible(false);
                    WeatherServiceProxy.Companion.setVisible(true);
                }
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsVisible(viewType == 7);
                }
            }
        });
    }

    private void setTitleLayoutAlpha(int translucent) {
    }

    /**
     * Builds the fragment component from the app component and this fragment, then injects this
     * fragment's dependencies.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        QjFragmentComponentBuilder.builder()
                .appComponent(appComponent)
                .fragment(this)
                .build()
                .inject(this);
    }

    @Override
    public void setupView(View view) {
        unbinder = ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        init();
    }

    /**
     * 是否展示了新闻
     *
     * @return 如果显示了，返回true
     */
    private boolean isShowNews() {
        return mVisible;
    }

    /**
     * Pull refresh is disabled while visible is true. Example: false then true sends a COLLAPSED
     * payload, a second true sends nothing, and true then false sends EXPANDED.
     */
    public void onDateVisible(boolean visible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mVisible = visible;
        mSmartRefreshLayout.setEnableRefresh(!visible);
        if (preVisible != visible) {
            setIsNewsCollapsed(visible);
        }
        preVisible = visible;
    }

    /**
     * Only toggles pull refresh; the visibility record and collapse payload are handled by
     * onDateVisible.
     */
    public void onNewsTitleVisible(boolean visible) {
        if (mSmartRefreshLayout == null) {
            return;
        }
        mSmartRefreshLayout.setEnableRefresh(!visible);
    }

    /**
     * Posted to the main thread, so the adapter and list are rechecked when it runs. The payload
     * targets the last row, which is the news item when one was appended and otherwise the last
     * assembled section.
     */
    public void setIsNewsCollapsed(boolean collapsed) {
        QjMainApp.postOnMainThread(
                () -> {
                    //判断一次
                    if (mMultiTypeAdapter == null || ListUtils.isEmpty(mList)) {
                        return;
                    }
                    mMultiTypeAdapter.notifyItemChanged(
                            mList.size() - 1,
                            collapsed ? QjMultiTypeAdapter.PayloadType.COLLAPSED : QjMultiTypeAdapter.PayloadType.EXPANDED);
                });
    }

    /**
     * Applies the status-bar style through StatusBarUtils4 for the host activity.
     */
    public void setStatusBar() {
        StatusBarUtils4.applyStatusBarStyle(getActivity());
    }

    /**
     * With true the root view reserves the bottom tab's height as its bottom margin; with false
     * the margin is 0.
     */
    public void setBottomMargin(boolean isVisible) {
        ViewGroup.MarginLayoutParams layoutParams =
                (ViewGroup.MarginLayoutParams) mRootView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.bottomMargin = isVisible ? (int) this.getResources().getDimension(R.dimen.dimen_main_bottom_tab) : 0;
            mRootView.setLayoutParams(layoutParams);
        }
    }

    public void setEnableRefresh(boolean enableRefresh) {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.setEnableRefresh(enableRefresh);
        }
    }

    /**
     * Called by the host activity on back. When the item of view type 7 is showing, the parent
     * list is reset and true is returned so the caller treats back as handled; otherwise false.
     */
    public boolean onBackDownFromActivity() {
        boolean isShowNews = isShowNews();
        LogUtils2.error(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + isShowNews);
        if (isShowNews && mRecyclerView != null) {
            mRecyclerView.reset();
        }
        return isShowNews;
    }

    /**
     * Each resume marks the page resumed, records page ids, starts page statistics and fetches
     * config whose callbacks do nothing. The ad SDK init result is ignored: success and failure
     * both send the same non-pull air-quality request, using the areaCode and coordinates from the
     * last requestAirData.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        QjPageId.Companion.getInstance().setPageId(StringDecoder.decode(new byte[]{},new byte[]{}));
        mSourcePage = SettingsHolder.appConfig.getInstance().getSourcePage();
        QjStatistic.Companion.onViewPageStart(StringDecoder.decode(new byte[]{},new byte[]{}));
        LogUtils2.error(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}));
        SettingsHolder.appConfig.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigLoader.getInstance().fetchConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {
            }

            @Override
            public void onConfigSuccess() {
            }
        });
        AdSdkHelper.getInstance().initSdk(mContext, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, StringDecoder.decode(new byte[]{},new byte[]{}),
                        TYPE_AIR_QUALITY, false);
            }

            @Override
            public void onFailed(int errCode, @Nullable String errMsg) {
                mPresenter.getWeatherGroup(areaCode, longitude, latitude, StringDecoder.decode(new byte[]{},new byte[]{}),
                        TYPE_AIR_QUALITY, false);
            }
        });
    }

    /**
     * The page id and element content are written onto the shared AQI_TAB value before the tab
     * click is reported, so later readers of that value see these fields.
     */
    @Override
    public void onStatisticResume(String pageId, String elementContent) {
        QjMainTabItem tabItem = QjMainTabItem.AQI_TAB;
        tabItem.pageId = pageId;
        tabItem.elementContent = elementContent;
        QjStatisticHelper.tabClick(tabItem);
    }

    /**
     * Ends page statistics and finishes any running refresh so the header does not stay in its
     * refreshing state while the page is hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        QjStatistic.Companion.onViewPageEnd(StringDecoder.decode(new byte[]{},new byte[]{}),"");
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * A pull keeps the current area, so isSameArea is forced true and the result updates item 0 in
     * place; isDataLoad is reset and the request is marked as a pull.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        isDataLoad = false;
        isSameArea = true;
        requestAirData(true);
    }

    /**
     * Releases the ButterKnife bindings; the bound view fields must not be used after this.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    /**
     * Stops EventBus delivery to changeTabbyEvent and updateAd.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The area code comes from the session id, with the located city's area code as fallback; if
     * both are empty, no request is sent and the current view state stays. Coordinates are read
     * from AreaInfoStore only when the city is the positioned one (getIsPosition() == 1); any
     * other city gets empty strings.
     */
    private void requestAirData(boolean isPull) {
        LogUtils2.debug(BaseFragment.TAG, StringDecoder.decode(new byte[]{},new byte[]{}));
        areaCode = UserSession.getSharedInstance().getUserId();
        if (TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity locatedCity = AdManager9.getInstance().getLocatedCity();
            if (locatedCity != null) {
                areaCode = locatedCity.getAreaCode();
            }
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }
        AttentionCityEntity attentionCityEntity = AdManager9.getInstance().getCityByAreaCode(areaCode);
        if (attentionCityEntity != null && 1 == attentionCityEntity.getIsPosition()) {
            longitude = AreaInfoStore.readKeyG();
            latitude = AreaInfoStore.readKeyF();
        } else {
            longitude = "";
            latitude = "";
        }
        // 刷新
        mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, TYPE_AIR_QUALITY, isPull);
    }

    /**
     * Receives every presenter result. The refresh header finishes only on non-cache results, so a
     * cached answer does not end a pull early. A toast appears when a request failed and no
     * network is connected.
     */
    @Override
    public void setAirQualityCollection(final QjAirQualityCollection weatherDetailCollection, int requestType, boolean isSuccess, boolean isError, boolean isCacheData, boolean isUpdate) {
        LogUtils2.error(StringDecoder.decode(new byte[]{},new byte[]{}),StringDecoder.decode(new byte[]{},new byte[]{}) + isSuccess + StringDecoder.decode(new byte[]{},new byte[]{}) + isCacheData);
        if (mSmartRefreshLayout != null && !isCacheData) {
            mSmartRefreshLayout.finishRefresh(isSuccess);
        }
        if (!isSuccess && !NetworkUtils4.isNetworkConnected(mContext)) {
            ToastUtils.showCenter(mContext.getResources().getString(R.string.comm_network_error_tips));
        }
        if (requestType == TYPE_AIR_COMPOSE) {
            showCompose(weatherDetailCollection);
        } else if (TYPE_AIR_POSITION == requestType) {
            showPosition(weatherDetailCollection);
        } else if (TYPE_AIR_QUALITY == requestType) {
            updateLocationIcon(UserSession.getSharedInstance().isPolicyAccepted());
            // On error the error view is shown only if the response carries no real-time data, and
            // the return skips the empty-list check below. Example: a first load that fails with a
            // null collection shows the error state and stops here.
            if (isError) {
                if (weatherDetailCollection == null || weatherDetailCollection.getRealAqiBean() == null) {
                    mStatusView.setVisibility(View.VISIBLE);
                    mStatusView.showError();
                }
                return;
            } else {
                // showRealTime runs first because it may rebuild mList and sets
                // mCurrentAirQuality, which the later sections read.
                mStatusView.setVisibility(View.GONE);
                showRealTime(weatherDetailCollection, isUpdate);
                showPosition(weatherDetailCollection);
                showHealth(weatherDetailCollection);
                showCompose(weatherDetailCollection);
            }
        } else if (TYPE_HEALTH_ADVICE == requestType) {
            showHealth(weatherDetailCollection);
        }
        // An adapter with no rows after processing means nothing can be shown, so the empty or
        // error state is chosen from network availability.
        if (mMultiTypeAdapter.getItemCount() == 0) {
            updateErrorUI(NetworkUtils4.isNetworkAvailable(getActivity()));
        }
    }

    /**
     * Appends seven section beans in a fixed order, which gives the indices that showAirQuality (0
     * and 5) and updateNewsItem (7) rely on, and returns the same mList.
     */
    private List<QjCommonAirQualityBean> assembleDataList() {
        addWeatherItem(mList);
        addHealthItem(mList);
        addAdOneItem(mList);
        add24HoursItem(mList);
        add15DaysItem(mList);
        addAdTwoItem(mList);
        addAirPositionItem(mList);
        return mList;
    }


    /**
     * Stores the current real-time bean, which may still be null when no data has arrived.
     */
    private void addWeatherItem(List<QjCommonAirQualityBean> beanList) {
        QjAirQualityRealTimeBean itemBean = new QjAirQualityRealTimeBean();
        itemBean.realtimeBean = mRealTimeWeatherBean;
        beanList.add(itemBean);
    }

    /**
     * Each section bean is created with the current mHaveQualityValue; showAirQuality later
     * overwrites it on all items.
     */
    private void addAirPositionItem(ArrayList<QjCommonAirQualityBean> list) {
        QjCommonAirQualityBean commItemBean = new QjAirQualityPositionBean();
        commItemBean.mHaveQualityValue = mHaveQualityValue;
        list.add(commItemBean);
    }


    /**
     * 添加新闻列表
     */
    private void addNewsItem(ArrayList<QjCommonAirQualityBean> list) {
        // setBottomMargin(!isNewsOpen) drops the bottom margin when news is appended and reserves
        // it otherwise.
        QjAirNewsItemBean newsItemBean = new QjAirNewsItemBean();
        boolean isNewsOpen = isNewsOpen();
        setBottomMargin(!isNewsOpen);
        if (isNewsOpen) {
            list.add(newsItemBean);
        }
    }


    /**
     * 添加健康建议列表
     */
    private void addHealthItem(ArrayList<QjCommonAirQualityBean> beanList) {
        QjCommonAirQualityBean commonAirQualityBean = new QjAirQualityHealthBean();
        commonAirQualityBean.mHaveQualityValue = mHaveQualityValue;
        beanList.add(commonAirQualityBean);
    }

    private void add24HoursItem(ArrayList<QjCommonAirQualityBean> beanList) {
        QjCommonAirQualityBean commonAirQualityBean = new QjAirQuality24HoursBean();
        commonAirQualityBean.mHaveQualityValue = mHaveQualityValue;
        beanList.add(commonAirQualityBean);
    }

    private void add15DaysItem(ArrayList<QjCommonAirQualityBean> beanList) {
        QjCommonAirQualityBean commonAirQualityBean = new QjAirQuality15DaysAqiBean();
        commonAirQualityBean.mHaveQualityValue = mHaveQualityValue;
        beanList.add(commonAirQualityBean);
    }

    //feed广告
    private void addAdOneItem(ArrayList<QjCommonAirQualityBean> beanList) {
        // Each ad bean is created with its own position key, so the two ad slots are told apart.
        beanList.add(new QjAirQualityAdBean(StringDecoder.decode(new byte[]{},new byte[]{})));
    }

    private void addAdTwoItem(ArrayList<QjCommonAirQualityBean> beanList) {
        beanList.add(new QjAirQualityAdBean(StringDecoder.decode(new byte[]{},new byte[]{})));
    }

    /**
     * Adapter callbacks for item events; most are forwarded to AirQualityCallbackDefaults with
     * this callback as receiver.
     */
    private final AirQualityCallback mCallback = new AirQualityCallback() {
        @Override
        public void onItemClick(View clickView, int dataType) {
            AirQualityCallbackDefaults.onItemClick(this, clickView, dataType);
        }

        @Override
        public void onClickTabForMore() {
            // Scrolls to the last visible row, which moves the list forward by at most a screen.
            if (mRecyclerView == null) {
                return;
            }
            RecyclerView.LayoutManager layoutManager =
                    mRecyclerView.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                //可见的item的最后一个position
                int lastItem =
                        ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mRecyclerView.smoothScrollToPosition(lastItem);
            }
        }

        @Override
        public void onPopupShow(View itemView, BasePopupWindow pop) {
            AirQualityCallbackDefaults.onPopupShow(this, itemView, pop);

        }

        @Override
        public void onTitleClick(String titleText, String dataType) {
            AirQualityCallbackDefaults.onTitleClick(this, titleText, dataType);
        }

        @Override
        public void onNewsExpand() {
            AirQualityCallbackDefaults.onNewsExpand(this);
        }

        @Override
        public void onVideoClick(QjWeatherVideoBean itemBean, boolean isGridVideo) {
            AirQualityCallbackDefaults.onVideoClick(this, itemBean, isGridVideo);
        }

        @Override
        public void onScrollStateChanged(int newState) {
            // Scroll states from the child lists drive the floating view: idle shows it, dragging
            // hides it, and settling leaves it as it is.
            if (mHomeFloatAnimManager != null) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    mHomeFloatAnimManager.onSideTouch(true);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mHomeFloatAnimManager.onSideTouch(false);
                }
            }
        }

        @Override
        public void onItemExposed(View v, int position) {
            AirQualityCallbackDefaults.onItemExposed(this, v, position);
        }
    };

    /**
     * Re-requests data when an ad update event arrives, but only while the page is resumed, using
     * the last area and coordinates.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (!isResume) {
            return;
        }
        mPresenter.getWeatherGroup(areaCode, longitude, latitude, COMBINATION_AQI_KEY, TYPE_AIR_QUALITY, false);
    }

    /**
     * The phone number wins when present. Otherwise, for the area stored in AreaInfoStore the
     * title is readKeyE alone or formatted with readKeyB when that is non-empty; for other areas
     * it is the saved city name. With no phone and no areaCode the title becomes empty, which
     * makes the next initCurrentData treat the area as changed.
     */
    private void setTitle() {
        String userPhone = UserSession.getSharedInstance().getPhoneNumber();
        String titleName = userPhone;
        if (TextUtils.isEmpty(titleName) && !TextUtils.isEmpty(areaCode)) {
            AttentionCityEntity attentionCityEntity = AdManager9.getInstance().getCityByAreaCode(areaCode);
            if (TextUtils.equals(areaCode, AreaInfoStore.readKeyC())) {
                if (TextUtils.isEmpty(AreaInfoStore.readKeyB())) {
                    titleName = AreaInfoStore.readKeyE();
                } else {
                    titleName = String.format(StringDecoder.decode(new byte[]{},new byte[]{}), AreaInfoStore.readKeyE(), AreaInfoStore.readKeyB());
                }
            } else {
                if (attentionCityEntity != null) {
                    titleName = attentionCityEntity.getCityName();
                }
            }
        }
        // When the area changed the text is always set; for the same area it is only set if
        // different, avoiding a needless relayout.
        if (!isSameArea) {
            tvTitle.setText(titleName);
        } else if (!TextUtils.equals(tvTitle.getText().toString(), titleName)) {
            tvTitle.setText(titleName);
        }
    }
}
