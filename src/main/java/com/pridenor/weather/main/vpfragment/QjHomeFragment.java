/*
 * Drives the home screen: a horizontal pager with one weather page per followed city, plus a title
 * bar holding the city name, page indicator dots and a status tip area. The followed cities in
 * mAttentionCityList and the pages in mFragmentList are kept index-aligned. Location results, add,
 * switch and delete city events, and left drawer callbacks all change both lists and then refresh
 * the adapter, dots and title. Callbacks from each page drive title alpha, news mode, refresh tips
 * and the shared animated background. Two timers refresh ads and remote config, and foreground or
 * background events stop and restart them.
 */
package com.pridenor.weather.main.vpfragment;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.config.OsAdConfigService;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.event.BreakDefaultCityEvent;
import com.comm.common_res.entity.event.HomeGoToModuleEvent;
import com.comm.common_res.entity.event.TsExitEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.TsSettingsAnimEvent;
import com.comm.common_res.event.BackgroundEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjAttributionStatisticHelper;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.locationservice.bean.OsLocationCityInfo;
import com.functions.weatheranim.bean.AnimCallback;
import com.functions.weatheranim.bean.UpdateBgEntity;
import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.databinding.QjFragmentHomeBinding;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.adapter.QjWeatherAdapter;
import com.pridenor.weather.main.event.QjWeatherEvent;
import com.pridenor.weather.main.fragment.mvp.ui.fragment.QjWeatherFragment;
import com.pridenor.weather.main.vpfragment.vm.QjAttentionCityModel;
import com.pridenor.weather.main.vpfragment.vm.QjHomeModel;
import com.pridenor.weather.main.vpfragment.vm.QjLocationModel;
import com.pridenor.weather.tips.QjTipsEntity;
import com.pridenor.weather.tips.QjTipsManager;
import com.pridenor.weather.tips.QjTipsStatus;
import com.pridenor.weather.widget.viewpager2.CustomerViewPager2;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjAddAttentionDistrictEvent;
import com.service.dbcitys.entity.event.QjSwichAttentionDistrictEvent;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeoutException;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.Destroyable;
import unnamed.AppComponent;
import unnamed.WeatherAnimUtils;
import unnamed.OnChildScrollListener;
import unnamed.ToastUtils;
import unnamed.AreaInfoStore;
import unnamed.LeftDrawerHelper;
import unnamed.LocationFallback;
import unnamed.DateRangeUtils;
import unnamed.GsonHelper;
import unnamed.DialogQueueManager;
import unnamed.LeftDrawerListener;
import unnamed.DensityUtils;
import unnamed.EventBusHelper;
import unnamed.ServiceLocator;
import unnamed.LocationDialogHelper;
import unnamed.ConfigCallback;
import unnamed.AdManager5;
import unnamed.PrefsHelper;
import unnamed.UserSession;
import unnamed.LocationDialogCallbackDefaults;
import unnamed.ConfigLoader;
import unnamed.MmkvStore5;
import unnamed.StatisticsState;
import unnamed.LocationDialogCallback;
import unnamed.StringDecoder;
import unnamed.NavigationHelper;
import unnamed.ClickThrottle2;
import unnamed.ConfigHolder;
import unnamed.PermissionDialogManager;
import unnamed.AnimManager;
import unnamed.ServerClock;
import unnamed.ListUtils;
import unnamed.DisplayUtil2;
import unnamed.StatusBarUtils4;
import unnamed.LogUtils2;
import unnamed.HomeDay45AdManager;
import unnamed.ResultCallback3;
import unnamed.WeatherServiceProxy;
import unnamed.AdManager9;
import unnamed.LocationEventTracker;
import unnamed.StringUtils;
import unnamed.PreferenceManager;
import unnamed.Hours72Cache;
import unnamed.FloatAdLoader;
import unnamed.NetworkUtils4;
import unnamed.AppConstants2;
import unnamed.NotifyDialogHelper;
import unnamed.NotificationStateHelper;
import unnamed.WeatherNotifier;
import unnamed.AdPopupManager;
import unnamed.AppConfig;
import unnamed.RealTimeWeatherLoader;
import unnamed.LocationUtils3;
import unnamed.TitleColorCallback;
import unnamed.TimerHelper;
import unnamed.StatusBarHeight;
import unnamed.AreaDataCleaner;

/**
 * Implements AnimCallback so the animation manager can call back after initWeatherAnim registers
 * it, TitleColorCallback so updateTitleBarColor can store a colour on the current page, and
 * OnClickListener so one onClick handles every title bar button wired in initListener.
 */
public class QjHomeFragment extends AppBaseFragment<unnamed.Destroyable>
        implements AnimCallback, TitleColorCallback, View.OnClickListener {

    /**
     * Inflated in getBindView; most methods dereference it without a null check, so they may only
     * run once the view exists (gotoTop is the one that guards for null).
     */
    private QjFragmentHomeBinding mBinding;
    /**
     * The page on screen. onPageSelected, initCurrentFragment and onBackgroundUpdate set it, and
     * ad refresh, voice, auto refresh and background colour all target it, doing nothing while it
     * is null.
     */
    private QjWeatherFragment mCurrentFragment;
    /**
     * Last position reported by onPageSelected. onBackgroundUpdate and updateTitleBarColor index
     * mFragmentList with it, so it must stay below the page count after deletions.
     */
    private int mCurrentPageIndex = 0;
    /**
     * Area code requested through setCurrentCity(String); initFragments opens on the page whose
     * city has this code, and an empty value leaves the start page at 0.
     */
    private String mPushAreaCode = "";
    /**
     * Last news visibility seen by onNewsTitleVisible, so setIsNewsCollapsed is called only when
     * the state flips.
     */
    private boolean preVisible = false;

    /**
     * 当前显示的城市列表
     */
    private List<AttentionCityEntity> mAttentionCityList = new ArrayList<>();

    /**
     * A second city list that is not tied to the pager. It is filled by the refresh LiveData,
     * updateLocation and the add-city event, and read by the nine-city limit in clickAddCity and
     * by deleteFragment.
     */
    private List<AttentionCityEntity> mAttentionList = new LinkedList<>();

    /**
     * 当前显示的WeatherFragment
     */
    private final List<QjWeatherFragment> mFragmentList = new ArrayList<>();
    /**
     * Weak handle on the host activity, set at the start of initData and read by initAdAndOperate
     * and initWeatherAnim.
     */
    private WeakReference<FragmentActivity> mActivityWeak = null;

    /**
     * True between onPause and onResume; both timer listeners and updateAllForAd skip work while
     * it is set.
     */
    private boolean isPause = false;

    /**
     * Serialises realtime beans and the default city into PrefsHelper so the notification can be
     * rebuilt from stored JSON.
     */
    private final Gson gson = new Gson();
    /**
     * Last location status text passed to updatePermissionUI, handed back to the permission dialog
     * so it opens with the same status.
     */
    private String mPermissionStatus = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Request key passed to requestRealTimeData when updateNotification has no bean for the
     * default city.
     */
    private final String KEYS_REALTIME = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 临时变量
     */
    private QjRealTimeWeatherBean mCurRealTime = null;
    /**
     * Built once in initViewPager around mFragmentList itself. Any change to that list must be
     * followed by notifyDataSetChanged, and several methods treat a null adapter as "pager not
     * ready yet".
     */
    private QjWeatherAdapter mWeatherAdapter = null;
    /**
     * Realtime bean of the city whose weather drives the shared background. onPageSelected and
     * onTargetBeanChanged set it, and updateBackground does nothing while it is null.
     */
    private QjRealTimeWeatherBean mTargetBean = null;
    /**
     * Built in initLocation with mAppLocationListener, so every location result comes back through
     * that listener.
     */
    private LocationDialogHelper mLocationHelper = null;

    /**
     * 顶部状态检查
     */
    private QjTipsManager mTipsManager = null;
    /**
     * 定时器
     */
    private TimerHelper mTimeHelper = null;
    /**
     * Second timer, with its interval from AppConfig.getAprft(); on each finish it refetches
     * remote config (see initPureTimer).
     */
    private TimerHelper mPureTimeHelper = null;

    /**
     * The three view models are public and stay null until initViewModel runs, which is why
     * hotStartRefresh and receiveLocationEvent check before using them.
     */
    public QjAttentionCityModel mAttentionCityModel = null;
    public QjLocationModel mLocationModel = null;
    public QjHomeModel mHomeModel = null;

    /**
     * 其他逻辑判定标准
     */
    private boolean isFirstUpdateAd = true;
    /**
     * Set true by initAdAndOperate and cleared by onConfigChecked after the first config request.
     * While it is true, checkConfigData only resets the timer and requests nothing.
     */
    private boolean isFirstRequestConfig = true;
    /**
     * Limits the attribution requests in checkConfigData to a single run per fragment instance.
     */
    public boolean firstAttributionStatistic = true;

    /**
     * 点击，滑动监听监听函数
     */
    private LeftDrawerListener mLeftDrawerListener = new LeftDrawerListener() {
        @Override
        public void onCityDeleted(AttentionCityEntity bean) {
            // deleteFragment locates the page by area code, so an entry without one cannot be
            // matched and is ignored.
            if (bean == null) {
                return;
            }
            String areaCode = bean.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            deleteFragment(areaCode);
        }

        @Override
        public void onCityClick(String areaCode) {
            setItemClickCity(areaCode);
        }

        @Override
        public void onNotifyCity() {
            notifyCity();
        }
    };

    /**
     * Main timer listener. On finish it initialises ads and posts UpdateAdEvent from both the
     * success and the failure callback, so subscribers refresh either way.
     */
    private TimerHelper.TimerListener mTimerListener = new TimerHelper.TimerListener() {

        @Override
        public void onTimeTick(long millisUntilFinished) {

        }

        @Override
        public void onTimeFinish() {
            // Nothing is requested offline; the next tick retries.
            if (!NetworkUtils4.isNetworkAvailable(mContext)) {//判断是否有网络，若没网络直接返回不再执行下一步
                return;
            }
            // While paused, the cycle is skipped only if the proxy reports ready. An exception
            // from that check is printed and the ad init still runs.
            try {
                if (isPause && WeatherServiceProxy.instance.isReady()) {
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            AdManager5.getInstance().initAd(mContext, "", new ResultCallback3() {
                @Override
                public void onFailed(int code, @Nullable String message) {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }

                @Override
                public void onSuccess() {
                    EventBus.getDefault().post(new UpdateAdEvent());
                }
            });
        }
    };

    /**
     * Keeps the title, dots, target bean, background and page timer in step with the selected
     * page.
     */
    private final CustomerViewPager2.OnPageChangeCallback mOnPageChangeListener = new CustomerViewPager2.OnPageChangeCallback() {

        // The first selection comes from the initial setCurrentItem rather than a user swipe, so
        // it is not counted as a city-switch slide.
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
        public boolean isFirstPageSelected = true;

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   @Px int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {

            // The index is stored before the empty check, so it tracks the pager even when no
            // pages exist.
            mCurrentPageIndex = position;
            if (ListUtils.isEmpty(mFragmentList)) {
                return;
            }

            //数据统计
            if (!isFirstPageSelected) {
                QjStatisticHelper.switchCitySlide();
            }
            isFirstPageSelected = false;


            // Relies on mFragmentList being index-aligned with the pager adapter, which shares
            // that list.
            mCurrentFragment = mFragmentList.get(position);

            // The city is looked up at the same index in the city list; if that list is shorter,
            // the city is null and the title and target bean are left unchanged.
            AttentionCityEntity cityInfo;
            if (!ListUtils.isEmpty(mAttentionCityList)) {
                if (position < mAttentionCityList.size()) {
                    cityInfo = mAttentionCityList.get(position);
                } else {
                    cityInfo = null;
                }
            } else {
                cityInfo = null;
            }

            if (cityInfo != null) {

                updateTitleUI(cityInfo, position);
                if (mCurrentFragment != null) {
                    // If the new page has no bean yet, mTargetBean keeps the previous page's bean.
                    // For the default city the bean is also pushed to WeatherNotifier.
                    if (mCurrentFragment.getCurrentRealTimeBean() != null) {
                        mTargetBean = mCurrentFragment.getCurrentRealTimeBean();
                    }
                    if (cityInfo.isDefaultCity()) {
                        if (mTargetBean != null) {
                            WeatherNotifier.getInstance().setBean(StringDecoder.decode(new byte[]{}, new byte[]{}), mTargetBean);
                        }
                    }
                }
            }

            if (mCurrentFragment != null) {
                // Restarts the page's own timer and replays its saved top and bottom alpha, so the
                // title and news bar match that page's scroll position.
                mCurrentFragment.startTimer();
                mOnChildScrollLisener.onTopAlphaChanged(mCurrentFragment.getAlpha());
                mOnChildScrollLisener.onBottomAlphaChanged(mCurrentFragment.getBottomAlpha());
                // Passes animation status 2 when the page allows background animation and 1
                // otherwise; updateBackground forwards it as animStatus.
                if (mCurrentFragment.enableBgAnim()) {
                    updateBackground(2);
                } else {
                    updateBackground(1);
                }
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    };

    /**
     * Results from LocationDialogHelper. Success hands the city to mLocationModel, and status
     * changes drive the location tip.
     */
    private LocationDialogHelper.LocationListener mAppLocationListener = new LocationDialogHelper.LocationListener() {

        @Override
        public void onSuccess(@Nullable OsLocationCityInfo value) {
            // The result may arrive after the fragment has detached; then nothing is touched.
            if (getActivity() == null) {
                return;
            }

            //定位成功后标题栏需要可见
            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
            mLocationModel.dealLocationSuccess(value);

            //局部刷新天气详情列表
            if (mFragmentList != null) {
                // Each page refreshes only item 0 with the LOCATION payload, a partial update of
                // its header instead of a full rebind; pages without an adapter yet are skipped.
                for (QjWeatherFragment fragment : mFragmentList) {
                    if (fragment == null) {
                        continue;
                    }

                    if (fragment.mMultiTypeAdapter == null) {
                        continue;
                    }
                    fragment.mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.PayloadType.LOCATION);
                }
            }

        }

        @Override
        public void onFailure() {
            // Failure handling is delegated to LocationFallback with this listener.
            LocationFallback.handleFailure(this);
        }

        @Override
        public void onCancel() {
            // selectCity(true) opens the add-city screen only when no city is followed, so
            // cancelling with cities present keeps the current page.
            selectCity(true);
        }

        @Override
        public void onStatusChanged(@Nullable String val) {
            // A status equal to this fixed value hides the location tip; any other value,
            // including null, shows it and is remembered in mPermissionStatus.
            if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(val)) {
                updatePermissionUI(false, val);
            } else {
                updatePermissionUI(true, val);
            }
        }
    };

    /**
     * Adds a city from an add event. An empty list starts fresh through addFollowCity. Otherwise
     * the city is matched by area code: a known city just becomes the current page, for example B
     * in [A, B, C] moves the pager to index 1 and redraws three dots with the second selected, and
     * an unknown city goes through addFollowCity.
     */
    private void addCity(AttentionCityEntity cityInfo) {
        int index = -1;
        //删除后已经没有城市？
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            setTitleText(cityInfo.getDistrict(), false, null);
            addFollowCity(cityInfo);
        } else {
            for (AttentionCityEntity city : mAttentionCityList) {
                if (city != null) {
                    if (!StringUtils.isBlankString(city.getAreaCode()) && city.getAreaCode().equals(cityInfo.getAreaCode())) {
                        index = mAttentionCityList.indexOf(city);
                        break;
                    }
                }
            }
            if (index == -1) {
                //关注一个城市的流程
                addFollowCity(cityInfo);
            } else {
                //重置CityFragment位置
                mBinding.homeWeatherViewpager.setCurrentItem(index);
                //更新底部指示器
                updatePoint(mFragmentList.size(), index);
            }
        }
    }

    //关注城市
    private void addFollowCity(AttentionCityEntity cityInfo) {
        // The first city of an empty list becomes the default. Later cities are appended only if
        // equals finds no match.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            mAttentionCityList = new ArrayList<>();
            cityInfo.setIsDefault(1);
            mAttentionCityList.add(cityInfo);
        } else {
            if (!mAttentionCityList.contains(cityInfo)) {
                mAttentionCityList.add(cityInfo);
            }
        }
        // After sorting, the city's index is where its page is inserted, keeping both lists
        // aligned. For example, adding B to [A, C] when B sorts between them puts both the city
        // and its page at index 1.
        Collections.sort(mAttentionCityList);
        if (!ListUtils.isEmpty(mAttentionCityList)) {
            int index = mAttentionCityList.indexOf(cityInfo);
            try {
                QjWeatherFragment newFragment = QjWeatherFragment.newInstance(cityInfo);
                mFragmentList.add(index, newFragment);
                if (mWeatherAdapter != null) {
                    mWeatherAdapter.notifyDataSetChanged();
                }
                //取消平滑操作
                mBinding.homeWeatherViewpager.setCurrentItem(index, false);
                mBinding.homeWeatherViewpager.setUserInputEnabled(true);
                //更新指示器
                if (mFragmentList != null && !mFragmentList.isEmpty() && index < mFragmentList.size()) {
                    updatePoint(mFragmentList.size(), index);
                }
                // get(index) runs only when the index lies inside the city list.
                boolean isLocListEmpty = index >= mAttentionCityList.size();
                updateTitle(cityInfo, !isLocListEmpty && mAttentionCityList.get(index).isPositionCity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The offscreen limit equals the city count, so every city page stays alive.
        setPageLimit();
    }

    /**
     * Callbacks from each weather page, passed to them through the adapter; they work on this
     * fragment's title, tips, background and state.
     */
    private OnChildScrollListener mOnChildScrollLisener = new OnChildScrollListener() {

        // The first visibility report comes while the home screen first appears; it skips the ad
        // refresh, and later reports refresh ads.
        public boolean isFirstScrollCheck = true;

        @Override
        public void onTopAlphaChanged(float alpha) {
            // Top alpha fades the placeholder and the weather container. updateStatusBar always
            // gets 0.0 here, so it always takes the dark-mode branch.
            updateTitleStatus(alpha);
            updateStatusBar(0.0F);
            if (mBinding.homeWeatherContainerAlp != null) {
                mBinding.homeWeatherContainerAlp.setAlpha(alpha);
            }
        }

        @Override
        public void onBottomAlphaChanged(float alpha) {
            // Any bottom alpha above zero means the news area is rising. For example, 0.3 hides
            // the title and shows the news bar at 30% opacity, and exactly 0 restores the title
            // and hides the news bar.
            if (mBinding.includeTitle.getRoot() != null) {
                if (alpha > 0.0F) {
                    mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                } else {
                    mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
                }
            }
            if (mBinding.homeWeatherNewsLlyt != null) {
                mBinding.homeWeatherNewsLlyt.setAlpha(alpha);
                if (alpha > 0.0F) {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                } else {
                    mBinding.homeWeatherNewsLlyt.setVisibility(View.INVISIBLE);
                }
            }
        }

        @Override
        public void onLocationPermissionNeeded() {
            showPermissionDialog();
        }

        @Override
        public void updateLocationSuccess(AttentionCityEntity entity) {
            updateLocation(entity);
        }


        @Override
        public void onNewsTitleVisible(boolean visibility) {
            // Returns without effect if any of the three views is missing.
            if (mBinding.homeWeatherNewsLlyt == null
                    || mBinding.includeTitle.getRoot() == null
                    || mBinding.homeWeatherViewpager == null
            ) {
                return;
            }

            // While the news list covers the page, horizontal swipes must not change city, so
            // pager input is disabled; hiding news re-enables it but leaves the title to
            // onBottomAlphaChanged.
            if (visibility) {
                mBinding.homeWeatherNewsLlyt.setVisibility(View.VISIBLE);
                mBinding.includeTitle.getRoot().setVisibility(View.INVISIBLE);
                mBinding.homeWeatherViewpager.setUserInputEnabled(false);
            } else {
                mBinding.homeWeatherViewpager.setUserInputEnabled(true);
            }

            // The page is told only when visibility actually changes, so repeated reports do not
            // re-collapse it.
            if (preVisible != visibility) {
                QjWeatherFragment currentFragment = mCurrentFragment;
                if (currentFragment != null) {
                    currentFragment.setIsNewsCollapsed(visibility);
                }
            }
            preVisible = visibility;
        }

        @Override
        public void onRefreshStateChanged(int state) {
            updateRefreshUI(state);
        }

        @Override
        public void onBackgroundUpdate(boolean isIconChange, int code) {
            // The current page is re-read from the list at the stored index before use, so a stale
            // reference after list changes is replaced.
            if (mCurrentFragment == null) {
                return;
            }
            if (mFragmentList != null) {
                mCurrentFragment = mFragmentList.get(mCurrentPageIndex);
            }

            QjWeatherFragment passFragment = mCurrentFragment;

            //判断颜色
            String areaCode = passFragment.getAreaCode();
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            boolean isCurren = false;
            // Only the page whose area code matches mTargetBean may change the shared animated
            // background; other pages just update the refresh tip and container colour.
            if (mTargetBean != null && areaCode.equals(mTargetBean.areaCode)) {
                isCurren = true;
            }
            if (isCurren) {
                //联动设置深浅颜色
                updateBackground(isIconChange, code);
            }
            updateRefreshUI(1);
            mBinding.homeWeatherContainerAlp.setBackgroundColor(passFragment.getBackgroundResource());
        }

        @Override
        public void scrollStateChanged(int scrollState) {
            // Ad items are told the scroll state and the host callback is forwarded. Once
            // scrolling goes idle, view animations restart 250 ms later.
            EventBus.getDefault().post(new CommItemAdEvent(scrollState));
            AppBaseFragment.MainCallback mainCallback = mMainCallback;
            if (mainCallback != null) {
                mainCallback.scrollStateChanged(scrollState);
            }
            if (scrollState == RecyclerView.SCROLL_STATE_IDLE) {//停止滚动后，开启生命周期View动画
                QjMainApp.postOnMainThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        AnimManager.getInstance().startAnim();
                    }
                }, 250);
            }
        }


        @Override
        public int getFragmentIndex(QjWeatherFragment fragment) {
            // A page that is not in the list reports index 0 rather than -1.
            if (mFragmentList == null) {
                return 0;
            } else {
                int index = mFragmentList.indexOf(fragment);
                if (index == -1) {
                    return 0;
                } else {
                    return index;
                }
            }
        }

        @Override
        public boolean isCurrentFragment(QjWeatherFragment fragment) {
            return fragment == mCurrentFragment;
        }

        @Override
        public void onTargetBeanChanged(QjRealTimeWeatherBean targetBean) {
            mTargetBean = targetBean;
        }

        @Override
        public void onConfigChecked(boolean isFirstRequest) {
            // Clears the first-request flag so later visibility checks in checkConfigData request
            // config again.
            if (isFirstRequest) {
                isFirstRequestConfig = false;
            }
        }

        @Override
        public void onVisibilityChanged(boolean visibility) {
            // On each visibility change the clock, cache, GPS and config checks run in turn; from
            // the second visible report onward the current page's ads refresh as well.
            validateDate(visibility);
            checkNetCache(visibility);
            checkGPS();
            checkConfigData(visibility);

            if (visibility) {
                if (isFirstScrollCheck) {
                    isFirstScrollCheck = false;
                    return;
                }
                updateAllForAd();
            }
        }

    };

    /**
     * Resetting the main timer postpones its next ad tick while the user is active. Config
     * requests start only after the first request has been confirmed, and the attribution reports
     * run once, only when the proxy's isPrivacyAccepted check returns false.
     */
    private void checkConfigData(boolean isVisible) {
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mTimeHelper == null) {
            return;
        }
        mTimeHelper.reset();

        if (isFirstRequestConfig) {
            return;
        }

        mHomeModel.requestAllConfig(getActivity(), false);

        ConfigLoader.getInstance().fetchConfig(mContext, null);

        if (!WeatherServiceProxy.instance.isPrivacyAccepted() && firstAttributionStatistic) {
            StatisticsState.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjAttributionStatisticHelper.disposeRequest(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            firstAttributionStatistic = false;
        }
    }

    /**
     * When the page reports visible, both cache tips are dismissed. Otherwise exactly one is
     * shown: the network cache tip if the device is connected, the no-network cache tip if not, or
     * if there is no context.
     */
    private void checkNetCache(boolean isVisibly) {

        QjTipsEntity netData = new QjTipsEntity();
        netData.show = isVisibly;
        netData.level = QjTipsStatus.network_cache.getLevel();
        netData.status = QjTipsStatus.network_cache;

        QjTipsEntity netNoData = new QjTipsEntity();
        netNoData.show = isVisibly;
        netNoData.level = QjTipsStatus.unnetwork_cache.getLevel();
        netNoData.status = QjTipsStatus.unnetwork_cache;

        if (isVisibly) {
            dimissStatusTips(netData);
            dimissStatusTips(netNoData);
        } else {
            if (mContext != null && NetworkUtils4.isNetworkConnected(mContext)) {
                LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showStatusTips(netData);
            } else {
                LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                showStatusTips(netNoData);
            }
        }
    }

    /**
     * The GPS tip shows while system location is off and is dismissed once it is on; without a
     * context nothing is checked.
     */
    private void checkGPS() {//检查GPS状态码
        if (mContext == null) {
            return;
        }
        boolean isAvailable = LocationUtils3.isLocationEnabled(mContext);
        QjTipsEntity netData = new QjTipsEntity();
        netData.show = isAvailable;
        netData.level = QjTipsStatus.gps.getLevel();
        netData.status = QjTipsStatus.gps;
        if (isAvailable) {
            dimissStatusTips(netData);
        } else {
            showStatusTips(netData);
        }
    }

    /**
     * 检测系统时间是否有效
     */
    private void validateDate(boolean isVisibility) {
        // Warns when the clock differs from AppConstants2.lastShownTime by more than 1000*60*60 =
        // 3,600,000 ms in either direction. A time two hours away gives 7,200,000, which shows the
        // tip. A stored time of 0 means no reference, so nothing is checked.
        long lastUserDate = AppConstants2.lastShownTime;
        if (!isVisibility) {
            return;
        }
        if (lastUserDate == 0) {
            return;
        }
        boolean show = Math.abs(System.currentTimeMillis() - lastUserDate) > 1000 * 60 * 60;
        QjTipsEntity netData = new QjTipsEntity();
        netData.show = show;
        netData.level = QjTipsStatus.time_invalidate.getLevel();
        netData.status = QjTipsStatus.time_invalidate;
        if (show) {
            showStatusTips(netData);
        } else {
            dimissStatusTips(netData);
        }
    }

    /**
     * 调整当前城市
     */
    private void setCurrentCity(String adCode) {
        // The code is stored before any check, so initFragments can still use it when the city
        // list is still empty.
        mPushAreaCode = adCode;
        if (TextUtils.isEmpty(adCode)) {
            return;
        }
        int index = -1;
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        for (AttentionCityEntity cityInfo : mAttentionCityList) {
            if (cityInfo != null) {
                if (adCode.equals(cityInfo.getAreaCode())) {
                    index = mAttentionCityList.indexOf(cityInfo);
                    break;
                }
            }
        }
        // A code not in the list leaves the pager where it is.
        if (index < 0 || index >= mAttentionCityList.size()) {
            return;
        }
        //取消平滑过渡
        mBinding.homeWeatherViewpager.setCurrentItem(index, false);


        //变换更新地址
        int isPosition = mAttentionCityList.get(index).getIsPosition();
        updateTitle(mAttentionCityList.get(index), isPosition == 1);

        updatePoint(mAttentionCityList.size(), index);
    }

    /**
     * Switches to the pushed city, scrolls its page back to the top and makes the title visible
     * again.
     */
    private void setCurrentCityForPush(String adCode) {
        setCurrentCity(adCode);
        gotoTop();
        updateTitleByPush();
    }

    /**
     * Unlike the String overload, an unknown city or an empty list follows the city through
     * addFollowCity instead of being ignored.
     */
    public void setCurrentCity(AttentionCityEntity attentionCity) {
        if (attentionCity == null) {
            return;
        }
        String adCode = attentionCity.getAreaCode();

        if (TextUtils.isEmpty(adCode)) {
            return;
        }

        int index = -1;
        if (ListUtils.isEmpty(mAttentionCityList)) {
            addFollowCity(attentionCity);
            return;
        }
        for (AttentionCityEntity cityInfo : mAttentionCityList) {
            if (cityInfo != null) {
                if (adCode.equals(cityInfo.getAreaCode())) {
                    index = mAttentionCityList.indexOf(cityInfo);
                    break;
                }
            }
        }
        if (index >= 0 && index < mAttentionCityList.size()) {

            //取消平滑过渡
            mBinding.homeWeatherViewpager.setCurrentItem(index, false);
            //变换更新地址
            int isPosition = mAttentionCityList.get(index).getIsPosition();
            updateTitle(mAttentionCityList.get(index), isPosition == 1);
            updatePoint(mAttentionCityList.size(), index);
        } else {
            addFollowCity(attentionCity);
        }


    }


    /**
     * A code that matches no city leaves index at 0, so the first page is selected. Otherwise the
     * proxy is released before the pager scrolls, with animation, to the city.
     */
    private void setItemClickCity(String areaCode) {
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }

        try {
            int index = 0;
            //遍历mAttentionCityList
            for (AttentionCityEntity city : mAttentionCityList) {
                if (areaCode.equals(city.getAreaCode())) {
                    index = mAttentionCityList.indexOf(city);
                    break;
                }
            }
            if (index == -1 || index >= mAttentionCityList.size()) {
                return;
            }
            WeatherServiceProxy.instance.release();
            //当前页面位置
            mBinding.homeWeatherViewpager.setCurrentItem(index);
            //刷新指示位点
            updatePoint(mAttentionCityList.size(), index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The status view is hidden only if this tip was actually removed and no other tip is queued,
     * so a remaining tip stays visible.
     */
    private void dimissStatusTips(QjTipsEntity data) {
        if (mTipsManager == null) {
            return;
        }
        if (mTipsManager.removeTips(data)) {
            if (!mTipsManager.hanNextTips()) {
                mTipsManager.dismissTips(mBinding.includeTitle.weatherMainStatus);
            }
        }
    }

    /**
     * Queues the tip and then shows it; the manager decides which queued tip is displayed.
     */
    private void showStatusTips(QjTipsEntity value) {
        if (mTipsManager == null) {
            return;
        }
        mTipsManager.addTips(value);
        mTipsManager.showTips(value);
    }

    /**
     * 隐藏或显示当前位置图标
     */
    private void setLocationIcon(boolean isGone) {
        // true makes the location icon visible, false removes it from the layout with GONE.
        if (isGone) {
            mBinding.includeTitle.locationIcon.setVisibility(View.VISIBLE);
        } else {
            mBinding.includeTitle.locationIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps every city page alive by setting the offscreen limit to the city count; it has no
     * effect when there are no cities.
     */
    private void setOffscreenPageLimit() {
        if (mBinding.homeWeatherViewpager == null) {
            return;
        }
        if (ListUtils.isEmpty(mAttentionCityList)) {
            return;
        }
        mBinding.homeWeatherViewpager.setOffscreenPageLimit(mAttentionCityList.size());
    }

    /**
     * Same rule as setOffscreenPageLimit, called after adding a city or deleting one.
     */
    private void setPageLimit() {
        if (mBinding.homeWeatherViewpager == null) {
            return;
        }
        if (ListUtils.isEmpty(mAttentionCityList)) {
            return;
        }
        mBinding.homeWeatherViewpager.setOffscreenPageLimit(mAttentionCityList.size());
    }

    /**
     * 设置当前地址名称的样式
     */
    private void setTitleText(String titleText, boolean isShowLocIcon, AnimatorSet set) {

        // An empty title leaves the previous text; only the text is applied here, and the icon is
        // set by setLocationIcon.
        if (TextUtils.isEmpty(titleText)) {
            return;
        }
        mBinding.includeTitle.weatherMainNewstitleTop.setVisibility(View.VISIBLE);
        mBinding.includeTitle.weatherMainNewstitleTop.setText(titleText);
    }

    /**
     * Reopens the permission dialog with the last known location status.
     */
    private void showPermissionDialog() {

        if (mLocationModel != null) {
            mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true, false);
        }

    }

    /**
     * Starts voice playback on the visible page; the push action calls it 200 ms after switching
     * city.
     */
    private void startPlayCurrentVoice() {
        if (mCurrentFragment != null) {
            mCurrentFragment.startPlayVoice(null);
        }
    }

    /**
     * 滚动到指定模块
     */
    private void smoothScrollItemHolder(final int entranceType) {
        // Requires a current page with a live adapter. The entrance type is mapped to an adapter
        // position, out-of-range positions are ignored, and the scroll is posted 300 ms later.
        final int position = mCurrentFragment.mMultiTypeAdapter.getPosition(entranceType);
        if (position < 0 || position >= mCurrentFragment.mMultiTypeAdapter.getItemCount()) {
            return;
        }
        QjMainApp.postOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                mCurrentFragment.getRecyclerView().smoothScrollToPosition(position);
            }
        }, 300);
    }

    /**
     * 刷新广告
     */
    private void updateAllForAd() {

        // Paused screens skip ad refresh. The very first refresh waits 1 s, and later calls run at
        // once.
        if (isPause) {
            return;
        }
        //首次刷新延时执行
        if (isFirstUpdateAd) {
            QjMainApp.postOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    updateAllAd();
                }
            }, 1000);
            isFirstUpdateAd = false;

        } else {
            updateAllAd();
        }
    }

    /**
     * 更新当前页面的广告
     */
    private void updateAllAd() {
        // A null adapter means the pager is not built yet, and a null page means nothing is shown.
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment == null) {
            return;
        }
        fragment.updateVisibleItem();
    }

    /**
     * Used when returning from the time settings screen (request 1248): the current page refreshes
     * its data.
     */
    private void systemTimeRequestBean() {
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment == null) {
            return;
        }
        fragment.autoRefresh();
    }

    /**
     * 更新页面指示点
     */
    private void updatePoint(int fragmentCount, int currentIndex) {
        // Dots are rebuilt from scratch on every call. With one page or none the row stays empty.
        // Otherwise each dot is 10 dp wide, and for 3 pages at index 1 the row reads unselected,
        // selected, unselected.
        if (mBinding.includeTitle.weatherMainPointLlyt == null) {
            return;
        }

        if (fragmentCount <= 1) {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
        } else {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();
            for (int i = 0; i < fragmentCount; i++) {
                ImageView iconImg = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(DisplayUtil2.dpToPx(mContext, 10), ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams1.gravity = Gravity.LEFT;
                iconImg.setLayoutParams(layoutParams1);

                iconImg.setScaleType(ImageView.ScaleType.FIT_CENTER);
                if (i == currentIndex) {
                    iconImg.setImageResource(R.drawable.qj_indicator_sel_selector);
                } else {
                    iconImg.setImageResource(R.drawable.qj_indicator_nor_selector);
                }
                mBinding.includeTitle.weatherMainPointLlyt.addView(iconImg);

            }
        }
    }

    /**
     * 隐藏第几个点，移除对应的ImageView
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void deletePointView(int deleteFragmentPosition) {
        // Deleting at position 1 clears every dot and refreshes the icon for the first city; other
        // positions drop the matching dot if it exists. deleteCompleteSwitchToFirst later redraws
        // the row from the page count.
        int pointCount = mBinding.includeTitle.weatherMainPointLlyt.getChildCount();//获取点的数量
        if (deleteFragmentPosition == 1) {
            mBinding.includeTitle.weatherMainPointLlyt.removeAllViews();

            AttentionCityEntity cityInfo = mAttentionCityList.get(0);
            if (cityInfo != null) {
                updateLocationIcon(0, cityInfo.isPositionCity());
            }
        } else {
            if (deleteFragmentPosition < pointCount) {
                View pointView = mBinding.includeTitle.weatherMainPointLlyt.getChildAt(deleteFragmentPosition);//获取要隐藏哪个点
                mBinding.includeTitle.weatherMainPointLlyt.removeView(pointView);
            }
        }
    }

    /**
     * 检测网络状态
     */
    private void updateNetUI(boolean isNetConnected) {
        // Shows the no-network cache tip while disconnected and dismisses it once connected.
        QjTipsEntity netNoData = new QjTipsEntity();
        netNoData.show = isNetConnected;
        netNoData.level = QjTipsStatus.unnetwork_cache.getLevel();
        netNoData.status = QjTipsStatus.unnetwork_cache;

        if (isNetConnected) {
            dimissStatusTips(netNoData);
        } else {
            showStatusTips(netNoData);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void changeNetwork(boolean isNetConnected, boolean isInitNetStatus) {
        updateNetUI(isNetConnected);
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        try {
            if (mBinding.homeWeatherNewsLlyt.getVisibility() == View.VISIBLE) {
                return;
            }
            for (QjWeatherFragment fragment : mFragmentList) {
                if (fragment == null) {
                    return;
                }
                fragment.updateNetwork(!isInitNetStatus, isNetConnected);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 状态栏更新
     */
    private void updateStatusBar(float alpha) {
        // Title alpha of 0.5 or more switches the status bar to light mode, anything lower to dark
        // mode.
        if (alpha >= 0.5) {
            StatusBarUtils4.setLightMode(getActivity());
        } else {
            StatusBarUtils4.setDarkMode(getActivity());
        }
    }

    /**
     * 仅只视图层面的修改
     */
    private void updateTitleStatus(float alpha) {
        // Only the placeholder follows the alpha; the title items are reset to unselected and the
        // title itself stays fully opaque.
        if (mBinding.homeWeatherPlaceholderFlyt != null) {
            mBinding.homeWeatherPlaceholderFlyt.setAlpha(alpha);
        }
        mBinding.includeTitle.weatherMainNewstitleTop.setSelected(false);
        mBinding.includeTitle.locationIcon.setSelected(false);
        mBinding.includeTitle.weatherMainMine.setSelected(false);
        mBinding.includeTitle.weatherMainStatus.setSelected(false);
        mBinding.includeTitle.weatherMainPointLlyt.setSelected(false);
        mBinding.includeTitle.getRoot().setAlpha(1);
    }

    /**
     * 屏幕滑动事件处理
     */
    private void updateTitleUI(AttentionCityEntity cityInfo, int position) {
        // Title, icon and dots are updated from the city at the given position, using the page
        // count for the dots.
        if (cityInfo == null) {
            return;
        }
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        //防止异常处理
        int fragmentCount = mFragmentList.size();

        //调整主标题
        boolean isLoation = cityInfo.isPositionCity();
        updateTitle(cityInfo, isLoation);

        //调整Icon数值
        updateLocationIcon(position, isLoation);
        //更新底部指示器
        updatePoint(fragmentCount, position);
    }

    /**
     * The title is "district detail" when a detail address exists (district X with detail Y gives
     * "X Y"), otherwise the city name. The city's area code, parent code and position flag go into
     * UserSession through setUserId, setAvatarUrl and setPolicyAccepted, and the title through
     * setPhoneNumber.
     */
    private void updateTitle(AttentionCityEntity cityInfo, boolean isLoation) {
        String title;
        if (!TextUtils.isEmpty(cityInfo.getDetailAddress())) {
            title = cityInfo.getDistrict() + " " + cityInfo.getDetailAddress();
        } else {
            title = cityInfo.getCityName();
        }

        //调整主标题
        if (!TextUtils.isEmpty(cityInfo.getAreaCode())) {
            UserSession.getSharedInstance().setUserId(cityInfo.getAreaCode());
            UserSession.getSharedInstance().setAvatarUrl(cityInfo.getParentAreaCode());
            UserSession.getSharedInstance().setPolicyAccepted(cityInfo.isPositionCity());
        }

        if (!TextUtils.isEmpty(title)) {
            UserSession.getSharedInstance().setPhoneNumber(title);
        }
        setTitleText(title, isLoation, new AnimatorSet());
        int length = !TextUtils.isEmpty(title) ? title.length() : 0;
        setLocationIcon(isLoation);
    }

    /**
     * 显示到顶部
     */
    public void updateTitleByPush() {
        // News mode or bottom alpha may have hidden the title bar; this brings it back.
        if (mBinding.includeTitle != null) {
            mBinding.includeTitle.getRoot().setVisibility(View.VISIBLE);
        }
    }

    /**
     * 检测刷新状态
     */
    private void updateRefreshUI(int refreshType) {
        // Type 2 shows the loading tip. Type 1 removes it, shows the finished tip and removes that
        // 2 * 1000 = 2000 ms later. Other values do nothing.
        QjTipsEntity refreshStatus = new QjTipsEntity();
        refreshStatus.level = QjTipsStatus.refresh_loading.getLevel();
        refreshStatus.status = QjTipsStatus.refresh_loading;

        if (2 == refreshType) {//开始显示加载信息
            refreshStatus.show = true;
            showStatusTips(refreshStatus);
        } else if (1 == refreshType) {///更新刷新状态提示数据
            refreshStatus.show = false;
            dimissStatusTips(refreshStatus);
            //获取刷新完成标识
            QjTipsEntity refreshStatusFinish = new QjTipsEntity();
            refreshStatusFinish.show = true;
            refreshStatusFinish.level = QjTipsStatus.refresh_finish.getLevel();
            refreshStatusFinish.status = QjTipsStatus.refresh_finish;
            showStatusTips(refreshStatusFinish);
            QjMainApp.postOnMainThreadDelayed(new Runnable() {
                @Override
                public void run() {
                    QjTipsEntity refreshStatusFinish = new QjTipsEntity();
                    refreshStatusFinish.show = false;
                    refreshStatusFinish.level = QjTipsStatus.refresh_finish.getLevel();
                    refreshStatusFinish.status = QjTipsStatus.refresh_finish;
                    dimissStatusTips(refreshStatusFinish);
                }
            }, 2 * 1000l);
        }
    }


    /**
     * 权限刷新UI显示
     */
    private void updatePermissionUI(boolean show, String status) {
        // The status is saved for the permission dialog, then the location tip is shown or
        // dismissed.
        mPermissionStatus = status;
        QjTipsEntity locStatus = new QjTipsEntity();
        locStatus.show = show;
        locStatus.level = QjTipsStatus.location.getLevel();
        locStatus.status = QjTipsStatus.location;

        if (show) {
            showStatusTips(locStatus);
        } else {
            dimissStatusTips(locStatus);
        }
    }

    /**
     * 更新定位图标
     */
    private void updateLocationIcon(int fragmentPosition, boolean isLocation) {
        // Acts only for position 0 with a location city; it loads the location drawable and sets
        // its bounds to a square of its minimum width.
        if (mFragmentList == null || mFragmentList.isEmpty()) {
            return;
        }
        if (fragmentPosition != 0) {//去除没有设置的城市角标显示 处理重复定位显示重复效果
            return;
        }

        if (isLocation) {
            Drawable drawable = BaseApplication.getContext().getResources().getDrawable(R.drawable.qj_title_location_selector);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
        }
    }

    private void initLocation() {
        // Binds the location helper to this fragment and mAppLocationListener; initObserver's
        // location observer requires it.
        mLocationHelper = new LocationDialogHelper(this, mAppLocationListener);
    }

    /**
     * The flag makes the install time be recorded once, on the first run; today's date is written
     * on every run.
     */
    private void initMmkvConfig() {
        //赛选并设置安装时间
        boolean isMmkvInit = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
        if (!isMmkvInit) {
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            long currTime = System.currentTimeMillis();
            ServerClock.getInstance().setTime(StringDecoder.decode(new byte[]{}, new byte[]{}), currTime);
        }

        String currentDate = DateRangeUtils.getToday();
        PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), currentDate);
    }

    /**
     * 初始化视图
     */
    private void initCoreView() {
        // Needs mTipsManager, so initData creates the manager before calling this.
        mTipsManager.setTipsTextView(mBinding.includeTitle.weatherMainStatus);
        checkGPS();//检测GPS状态
    }

    /**
     * The first config request is marked as such, and the flag holds checkConfigData back until
     * onConfigChecked clears it. The dialog queue is attached only if the activity is still
     * reachable.
     */
    private void initAdAndOperate() {
        //依次初始化 配置→弹窗→广告拉取
        mHomeModel.requestAllConfig(getActivity(), true);
        isFirstRequestConfig = true;
        Activity activity = mActivityWeak.get();
        if (activity != null) {
            DialogQueueManager.getInstance().attach(getActivity());
        }
    }

    /**
     * A null bean cancels the notification. Otherwise the bean is stored as JSON under its area
     * code, along with the default city's name and JSON, and the notification is updated and then
     * cancelled.
     */
    private void initAndShowNotfiy(QjRealTimeWeatherBean bean) {
        if (bean == null) {
            NotificationStateHelper.getInstance().cancel();
            return;
        }

        if (NotificationStateHelper.getInstance().shouldShow()) {
            NotificationStateHelper.getInstance().show(getActivity());
        }
        PrefsHelper.setThirdValue(bean.areaCode);
        PrefsHelper.setSuffixedValue(bean.areaCode, gson.toJson(bean));
        AttentionCityEntity defaultCity = AdManager9.getInstance().getDefaultCity();
        if (defaultCity != null) {
            PrefsHelper.setFirstValue(defaultCity.getCityName());
            PrefsHelper.setSecondValue(gson.toJson(defaultCity));
        }
        NotificationStateHelper.getInstance().update(bean);
        NotificationStateHelper.getInstance().cancel();
    }

    /**
     * Observers are bound to this fragment's lifecycle, so LiveData emissions stop after it is
     * destroyed.
     */
    private void initObserver() {
        // A non-empty list replaces mAttentionList and reaches the drawer only while the activity
        // is alive; BreakDefaultCityEvent is posted on every emission, including empty ones.
        mAttentionCityModel.getRefreshAttentionCity().observe(this, value -> {
            if (value != null && !value.isEmpty()) {
                mAttentionList = value;
                LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + value.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
                //显示订阅城市Fragment
                if (getActivity() != null && !getActivity().isDestroyed()) {
                    LeftDrawerHelper.Companion.getInstance().setAttentionCities(value);
                }
            }
            EventBus.getDefault().post(new BreakDefaultCityEvent());
        });

        mLocationModel.getLocationData().observe(this, val -> {
            if (mLocationHelper != null) {
                mLocationHelper.requestLocation();
            }
        });
        // Skipping location removes dialog tasks 3, 4 and 5 from the queue; otherwise only 3 and 4
        // are removed.
        mLocationModel.getSkipLocationData().observe(this, skip -> {
            if (skip) {
                DialogQueueManager.getInstance().removeTasksAndRefresh(3, 4, 5);
            } else {
                DialogQueueManager.getInstance().removeTasksAndRefresh(3, 4);
            }
        });
        mLocationModel.getSelectData().observe(this, val -> {
            selectCity(false);
        });
        mLocationModel.getUiData().observe(this, val -> {
            mAppLocationListener.onStatusChanged(val);
        });
        // With no weather result and no followed city, the add-city screen opens; with cities, the
        // location city's page refreshes. A result goes through updateLocation.
        mLocationModel.getWeatherData().observe(this, val -> {
            if (val == null) {
                LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
                    startAddCityActivity(false);
                } else {
                    AttentionCityEntity city = mAttentionCityModel.getLocationCity(mAttentionCityList);
                    updateLocationCity(city);
                }
            } else {
                updateLocation(val);
                EventBus.getDefault().post(new BreakDefaultCityEvent());
            }
        });
        // Ads depend on loaded config, so the ad refresh runs only after config arrives.
        mHomeModel.getConfigData().observe(this, e -> {
            //读取配置后，开启对应的开关.先后顺序不可颠倒
            updateAllForAd();
        });
        mHomeModel.getChangeNetworkData().observe(this, e -> {
            if (e != null) {
                changeNetwork(e.getFlag(), e.isInitNetStatus());
            }
        });
    }

    /**
     * Opens the settings tab of the left drawer.
     */
    private void startAddCityActivity(boolean isOccupy) {
        LeftDrawerHelper.Companion.getInstance().openSettingTab();
    }

    /**
     * 添加城市，超出上限时提示
     */
    private void clickAddCity() {
        // The limit is nine cities, counted in mAttentionList. At nine or more, a centered toast
        // is built as prefix + "9" + suffix and the picker is not opened.
        List<AttentionCityEntity> maxCity = mAttentionList;
        if (maxCity != null && maxCity.size() > 0) {
            if (maxCity.size() >= 9) {
                String maxCityTip = mContext.getResources().getString(R.string.add_city_max_hint_prefix)
                        + "9" +
                        mContext.getResources().getString(R.string.add_city_max_hint_suffix);
                ToastUtils.showCenter(maxCityTip);
                return;
            }
        }
        selectCity(false);
    }

    /**
     * 初始化创建顶部标签界面
     */
    private void initViewPager() {
        // Runs once per fragment; later calls return early, which is why setLocationCity can call
        // it freely.
        if (mWeatherAdapter != null) {
            return;
        }
        mWeatherAdapter = new QjWeatherAdapter(this, mFragmentList);
        mWeatherAdapter.setOnChildScrollLisener(mOnChildScrollLisener);
        mBinding.homeWeatherViewpager.setAdapter(mWeatherAdapter);
        mBinding.homeWeatherViewpager.addOnPageChangeCallback(mOnPageChangeListener);
        mBinding.homeWeatherViewpager.setCurrentItem(0, false);
    }

    /**
     * 根据关注城市初始化天气页面
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void initFragments(List<AttentionCityEntity> entities) {
        // Duplicates are removed by equals, and one page is created per remaining city in the same
        // order. The start page is the pushed city's index in the input list, which matches the
        // new list only when the input has no duplicates.
        mAttentionCityList = new ArrayList<>();

        for (AttentionCityEntity city : entities) {
            if (!mAttentionCityList.contains(city)) {
                mAttentionCityList.add(city);
            }
        }

        int defaultCityPosition = 0;
        for (AttentionCityEntity cityInfo : mAttentionCityList) {
            QjWeatherFragment fragment = QjWeatherFragment.newInstance(cityInfo);
            mFragmentList.add(fragment);
            if (TextUtils.equals(mPushAreaCode, cityInfo.getAreaCode())) {
                defaultCityPosition = entities.indexOf(cityInfo);
            }
        }
        // The current page is set before the pager moves, so callbacks fired by the move already
        // find it.
        initCurrentFragment(defaultCityPosition);
        //取消平滑过度
        mBinding.homeWeatherViewpager.setCurrentItem(defaultCityPosition, false);
        setOffscreenPageLimit();
        if (!ListUtils.isEmpty(mAttentionCityList)) {
            AttentionCityEntity attentionCity = mAttentionCityList.get(defaultCityPosition);
            updateTitleUI(attentionCity, defaultCityPosition);
        }
    }

    /**
     * An out-of-range position leaves the current page unchanged.
     */
    private void initCurrentFragment(int currentPosition) {
        if (mFragmentList != null && mFragmentList.size() > currentPosition) {
            mCurrentFragment = mFragmentList.get(currentPosition);
        }
    }

    /**
     * 删除对应的fragment
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void deleteFragment(String areaCode) {
        // The page is found by area code; a code that matches nothing leaves the position at 0.
        // The city is removed from both city lists, its cached forecasts are cleared, and if it
        // was the default, the new first city becomes the default.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(areaCode)) {
            return;
        }

        int fragmentPosition = 0;
        //判断删除城市列表中城市的位置
        for (AttentionCityEntity city : mAttentionCityList) {
            if (areaCode.equals(city.getAreaCode())) {
                fragmentPosition = mAttentionCityList.indexOf(city);
                break;
            }
        }
        //删除市列表中对应位置的数据
        AttentionCityEntity deleteData = mAttentionCityList.remove(fragmentPosition);
        if (mAttentionList != null) {
            mAttentionList.remove(deleteData);
        }

        LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + deleteData);
        if (deleteData != null) {
            //清空数据缓存
            MmkvStore5.saveCachedForecastAlt(deleteData.getAreaCode(), null);
            MmkvStore5.putCachedTimedAlt(deleteData.getAreaCode(), "");
            AreaDataCleaner.clearArea(deleteData.getAreaCode(), null);
            Hours72Cache.saveHours72(deleteData.getAreaCode(), null);
            //如果是默认城市，回归第一
            if (deleteData.isDefaultCity()) {
                if (mAttentionCityList != null) {
                    if (mAttentionCityList.size() > 0) {
                        mAttentionCityList.get(0).setIsDefault(1);//第一个设置为默认地址
                    }
                }
            }
        }
        // The page is removed at the same index as the city, keeping the lists aligned, before the
        // adapter refresh.
        if (!StringUtils.isListEmpty(mFragmentList) && fragmentPosition < mFragmentList.size()) {
            //qjweatherfragment的数据源删除
            mFragmentList.remove(fragmentPosition);
        }


        //通知Adapter刷新
        if (mWeatherAdapter != null) {
            mWeatherAdapter.notifyDataSetChanged();
        }

        //移除对应的点
        deletePointView(fragmentPosition);
        //是否需要切换到首位
        deleteCompleteSwitchToFirst();
    }

    /**
     * 删除城市后切换到首位
     */
    private void deleteCompleteSwitchToFirst() {
        // After a deletion, the first page is force-updated and shown, and the offscreen limit,
        // dots and title are rebuilt for index 0. With no pages left, nothing happens.
        LogUtils2.debug(BaseFragment.TAG, BaseFragment.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mFragmentList.size() <= 0) {
            return;
        }
        //滚动到首位
        QjWeatherFragment timeFragment = mFragmentList.get(0);
        if (timeFragment != null) {
            timeFragment.forceUpdate();
        }
        mBinding.homeWeatherViewpager.setCurrentItem(0);
        setPageLimit();
        if (mFragmentList != null) {
            updatePoint(mFragmentList.size(), 0);
        }
        //调整标题信息
        if (mAttentionCityList != null && mAttentionCityList.size() > 0) {
            AttentionCityEntity cityInfo = mAttentionCityList.get(0);
            updateTitleUI(cityInfo, 0);
        }
    }

    /**
     * 添加删除前相同地理位置判别处理
     */
    private void deleteChongfuAddFragment(QjWeatherFragment currentFragment) {
        // Pages are compared by the area code of the city stored in their arguments. A page for a
        // new area is appended and the adapter refreshed; an existing one is just shown. The
        // adapter must already exist.
        if (mFragmentList == null) {
            return;
        }
        int pos = -1;
        if (!mFragmentList.isEmpty()) {
            QjWeatherFragment timeSourceFragment = currentFragment;
            //获取对应数据源
            AttentionCityEntity entity = timeSourceFragment.getArguments().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            //列表遍历判断是否重复添加城市
            for (QjWeatherFragment fragment : mFragmentList) {
                AttentionCityEntity timeDataSource = fragment.getArguments().getParcelable(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (timeDataSource != null && entity != null && timeDataSource.getAreaCode().equals(entity.getAreaCode())) {
                    pos = mFragmentList.indexOf(fragment);
                    break;
                }
            }
            //未重复则添加
            if (pos == -1) {
                mFragmentList.add(timeSourceFragment);
                mWeatherAdapter.notifyDataSetChanged();
            } else {
                //切换到对应Fragment
                mBinding.homeWeatherViewpager.setCurrentItem(pos);
            }
        } else {
            mFragmentList.add(currentFragment);
            mWeatherAdapter.notifyDataSetChanged();
        }
    }

    private void initListener() {
        // Attaches the drawer listener first, then the title bar buttons.
        LeftDrawerHelper.Companion.getInstance().attachLeftDrawerListener(mLeftDrawerListener);
        // A null listener still marks the news bar clickable, so taps on it are consumed and do
        // not reach the pager below.
        mBinding.homeWeatherNewsLlyt.setOnClickListener(null);
        mBinding.homeWeatherNewsBack.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The back button on the news bar is recorded for statistics and leaves news mode through
        // gotoTop.
        mBinding.homeWeatherNewsBack.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjStatisticHelper.infoClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            gotoTop();
        });
        mBinding.includeTitle.weatherMainMine.setOnClickListener(this);
        mBinding.includeTitle.weatherMainCity.setOnClickListener(this);
        mBinding.includeTitle.weatherMainNewstitleTop.setOnClickListener(this);
        mBinding.includeTitle.weatherMainShare.setOnClickListener(this);
        mBinding.includeTitle.weatherMainStatus.setOnClickListener(this);
    }

    //重复定位只会改变城市名称和数据刷新
    private void setLocationCity(AttentionCityEntity city) {
        if (city == null) {
            return;
        }

        // The adapter must exist before any page is added or the list refreshed.
        initViewPager();

        String address = city.getDetailAddress();
        String adCode = city.getAreaCode();
        AttentionCityEntity attentionCity = null;//需要被顶替的位置
        AttentionCityEntity locationCity = null;

        //更新本地数据
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            mAttentionCityList = new ArrayList<>();
            mAttentionCityList.add(city);
            deleteChongfuAddFragment(QjWeatherFragment.newInstance(city));
            mBinding.homeWeatherViewpager.setCurrentItem(0);
            updateTitle(city, true);
            updateLocationIcon(0, true);
            initCurrentFragment(0);
            return;
        } else {
            // Two entries are found in one pass: the entry with the same area code, whose reset
            // flag is copied from the fix, and the entry currently flagged as the location city.
            for (AttentionCityEntity attention : mAttentionCityList) {
                if (adCode.equals(attention.getAreaCode())) {
                    attention.setReset(city.isReset());
                    attentionCity = attention;
                }

                if (attention.isPositionCity()) {
                    locationCity = attention;
                }
            }
        }

        if (attentionCity != null) {
            // The fix lands on the existing location city: only its district, address and flag
            // change. The pager returns to 0 only when a reset was asked for or that city is on
            // screen; then its page refreshes and the method returns without rebuilding.
            if (attentionCity.isPositionCity()) {
                //attentionCity实际上是locationCity
                attentionCity.setDistrict(city.getDistrict());
                attentionCity.setDetailAddress(address);
                attentionCity.setIsPosition(1);

                QjWeatherFragment cateFragment = mCurrentFragment;
                if (attentionCity.isReset() || (cateFragment != null && adCode.equals(cateFragment.getAreaCode()))) {
                    attentionCity.setReset(false);
                    mBinding.homeWeatherViewpager.setCurrentItem(0);
                    if (mFragmentList != null) {
                        updatePoint(mFragmentList.size(), 0);
                    }
                    updateLocationIcon(0, true);
                    LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + city);
                    updateTitle(city, true);
                }

                updateLocationCity(attentionCity);
                return;
            } else {
                // The fix lands on a city followed by hand: the old entry is replaced by the
                // located one, which keeps its follow time, its insert-from-1 marker and its
                // default flag.
                mAttentionCityList.remove(attentionCity);
                //删除时间戳重置为新集合中
                city.setAttentionTime(attentionCity.getAttentionTime());

                if (1 == attentionCity.getInsertFrom()) {
                    city.setInsertFrom(1);
                }
                if (attentionCity.isDefaultCity()) {
                    attentionCity.setIsDefault(0);
                    //将此定位城市设置为新的位置
                    city.setIsDefault(1);
                }

                // The previous location city loses its flag and is removed if it entered the list
                // only through location (insertFrom 0).
                if (locationCity != null) {
                    locationCity.setIsPosition(0);

                    if (locationCity.getInsertFrom() == 0) {
                        boolean isRemove = mAttentionCityList.remove(locationCity);
                        if (!isRemove) {
                            if (attentionCity.isDefaultCity()) {
                                attentionCity.setIsDefault(0);
                                //将此定位城市设置为新的位置
                                city.setIsDefault(1);
                            }
                        }
                    }
                }
            }
        } else {
            // A new area: the old location city loses its flag. It is removed if it came only from
            // location, passing on its default status; if it was kept, the default passes only
            // when getDefaultCityFrom() is 0.
            if (locationCity != null) {
                locationCity.setIsPosition(0);
                if (locationCity.getInsertFrom() == 0) {
                    mAttentionCityList.remove(locationCity);
                    if (locationCity.isDefaultCity()) {
                        locationCity.setIsDefault(0);
                        city.setIsDefault(1);
                    }
                } else {
                    if (locationCity.getDefaultCityFrom() == 0 && locationCity.isDefaultCity()) {
                        locationCity.setIsDefault(0);
                        city.setIsDefault(1);
                    }
                }
            }
        }
        // Only one default may exist, so every other entry is cleared when the new city is the
        // default.
        if (city.isDefaultCity()) {
            for (AttentionCityEntity weatherCity : mAttentionCityList) {
                if (weatherCity == null) {
                    continue;
                }
                weatherCity.setIsDefault(0);
            }
        }
        // Every page is recreated from the sorted list, so page state is lost and the pager
        // returns to page 0.
        mAttentionCityList.add(city);//新增入口
        Collections.sort(mAttentionCityList);
        if (mAttentionCityList != null && !mAttentionCityList.isEmpty()) {
            //默认定位在第一个位置
            int defalutCityPostion = 0;
            //删除已有数据
            mFragmentList.clear();
            for (AttentionCityEntity cityInfo : mAttentionCityList) {
                QjWeatherFragment fragment = QjWeatherFragment.newInstance(cityInfo);
                mFragmentList.add(fragment);
            }

            mWeatherAdapter.notifyDataSetChanged();

            mBinding.homeWeatherViewpager.setCurrentItem(defalutCityPostion);
            updatePoint(mFragmentList.size(), defalutCityPostion);
            updateLocationIcon(defalutCityPostion, true);
            updateTitle(city, true);
        }
        setOffscreenPageLimit();
    }

    /**
     * 定位成功后更新关注城市
     */
    private void updateLocation(AttentionCityEntity city) {
        LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + city);
        if (city == null) {
            return;
        }
        AreaInfoStore.setAreaCode(city.getAreaCode());
        AreaInfoStore.setDistrict(city.getDistrict());
        AreaInfoStore.setDetailAddress(city.getDetailAddress());
        AreaInfoStore.setCity(city.getCity());
        UserSession.getSharedInstance().setUserId(city.getAreaCode());
        UserSession.getSharedInstance().setDistrict(city.getDistrict());
        UserSession.getSharedInstance().setDetailAddress(city.getDetailAddress());

        List<AttentionCityEntity> cityList = new LinkedList<>();
        if (mAttentionList != null && !mAttentionList.isEmpty()) {
            cityList.addAll(mAttentionList);
            String areaCode = city.getAreaCode();
            //移除列表中相同的城市
            Iterator<AttentionCityEntity> iterator = cityList.iterator();
            while (iterator.hasNext()) {
                AttentionCityEntity item = iterator.next();
                if (item != null && areaCode.equals(item.getAreaCode())) {
                    iterator.remove();
                    break;
                }
            }
        } else {
            LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // A default located city clears the default flag from every other entry.
        if (city.isDefaultCity()) {
            for (AttentionCityEntity item : cityList) {
                if (item == null) {
                    continue;
                }
                item.setIsDefault(0);
            }
        }
        // Collections.sort is stable, so inserting at 0 first keeps the located city ahead of
        // entries that compare equal to it.
        cityList.add(0, city);
        Collections.sort(cityList);
        mAttentionList = cityList;
        LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Saved cities are refreshed from the server; with none, location is checked again. The
        // drawer list refreshes, and only then is the pager merged through setLocationCity.
        List<AttentionCityEntity> attentionCityEntities = mAttentionCityModel.queryAttentionCity();
        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
            mAttentionCityModel.requestAttentionCityInfo(attentionCityEntities);
        } else {
            mLocationModel.checkLocation(this, false, false);
        }
        LeftDrawerHelper.Companion.getInstance().refreshCityList();
        setLocationCity(city);
        if (mLocationHelper != null && mLocationHelper.hasLocationPermission(this)) {
            updatePermissionUI(false, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Each outcome of the location dialog, confirm or cancel, advances to the next queued
        // notify dialog; permission callbacks use the defaults.
        DialogQueueManager.getInstance().showLocationDialog(city.getDistrict(), city.getDetailAddress(), new LocationDialogCallback() {
            @Override
            public void onConfirm(String value) {
                NotifyDialogHelper.showNext();
            }

            @Override
            public void onCancel(String value) {
                NotifyDialogHelper.showNext();
            }

            @Override
            public void clickCancel() {
                NotifyDialogHelper.showNext();
            }

            @Override
            public void onPermissionGranted(List list) {
                LocationDialogCallbackDefaults.onPermissionGranted(this, list);
            }

            @Override
            public void onPermissionRequest() {
                LocationDialogCallbackDefaults.onPermissionRequest(this);
            }

            @Override
            public void onPermissionDenied(List list) {
                LocationDialogCallbackDefaults.onPermissionDenied(this, list);
            }
        });
    }

    /**
     * 更新定位城市
     */
    private void updateLocationCity(AttentionCityEntity cityInfo) {
        // A null city refreshes the current page. Otherwise the page at the city's index is
        // refreshed, so the city must be in mAttentionCityList.
        if (mWeatherAdapter == null) {
            return;
        }

        int fragmentPosition = -1;
        QjWeatherFragment timeFragment;
        if (mAttentionCityList == null || cityInfo == null) {
            timeFragment = mCurrentFragment;
        } else {
            fragmentPosition = mAttentionCityList.indexOf(cityInfo);
            timeFragment = mFragmentList.get(fragmentPosition);
        }

        if (timeFragment != null) {
            timeFragment.locationRefresh();
        }
    }

    /**
     * 空氛围动画获取
     */
    private void initWeatherAnim() {
        // Any previous animation is released before this fragment becomes the callback; the view
        // joins the container with its background hidden until updateBackground supplies data.
        AnimManager.getInstance().release();
        AnimManager.getInstance().setCallback(this);
        View animView = AnimManager.getInstance().getAnimView(mActivityWeak.get());
        if (animView != null) {
            mBinding.homeWeatherContainer.addView(animView);
        }
        AnimManager.getInstance().setBgVisible(false);

        PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
    }

    /**
     * 初始化关注城市
     */
    private void initAttentionCity() {
        // Saved cities build the pages at once and then refresh, and the location check is told
        // whether one of them is the location city. With none saved, AppConfig.isAolp() decides
        // between opening the add-city screen (dropping dialog tasks 3 and 4) and starting
        // location.
        List<AttentionCityEntity> attentionCityEntities = mAttentionCityModel.queryAttentionCity();
        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntities);
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + attentionCityEntities.size() + StringDecoder.decode(new byte[]{}, new byte[]{}));
            initFragments(attentionCityEntities);
            boolean isLoactionCity = false;
            for (AttentionCityEntity attentionCity : attentionCityEntities) {
                if (attentionCity == null) {
                    continue;
                }
                if (attentionCity.isPositionCity()) {
                    isLoactionCity = true;
                }

            }
            mAttentionCityModel.refreshAttentionCitys();
            mLocationModel.checkLocation(this, true, isLoactionCity);
        } else {
            if (AppConfig.isAolp()) {
                selectCity(false);
                DialogQueueManager.getInstance().removeTasksAndRefresh(3, 4);
            } else {
                mLocationModel.checkLocation(this, false, false);
            }
        }
    }

    /**
     * 选择城市列表
     */
    private void selectCity(boolean isShowhuance) {
        // false always opens the add-city screen; true opens it only when no city is followed.
        if (!isShowhuance || (mAttentionCityList == null || mAttentionCityList.isEmpty())) {
            startAddCityActivity(false);
        }
    }

    /**
     * 更新天气背景
     */
    private void updateBackground(boolean isIconChange, int code) {
        // The area, sky condition and night flag of mTargetBean go to the animation manager, with
        // isIconChange as the cache flag. The container then takes the current page's background
        // colour.
        if (mTargetBean == null) {
            return;
        }
        UpdateBgEntity updateBgEntity = new UpdateBgEntity();
        updateBgEntity.isCache = isIconChange;
        updateBgEntity.animStatus = code;
        updateBgEntity.areaCode = mTargetBean.areaCode;
        updateBgEntity.skycon = mTargetBean.skycon;
        updateBgEntity.isNight = mTargetBean.isNight;
        LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseFragment.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + isIconChange + StringDecoder.decode(new byte[]{}, new byte[]{}) + code);
        AnimManager.getInstance().updateBackground(updateBgEntity);
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment != null) {
            mBinding.homeWeatherContainerAlp.setBackgroundColor(fragment.getBackgroundResource());
        }
    }

    private void updateBackground(int code) {
        updateBackground(false, code);
    }

    /**
     * Reloads cities or location, starts the dialog queue, refreshes ad config through the ad
     * service if it exists, then refreshes the current page.
     */
    public void hotStartRefresh() {
        if (mAttentionCityModel == null) {
            return;
        }

        //请求更新地址列表
        List<AttentionCityEntity> attentionCityEntities = mAttentionCityModel.queryAttentionCity();
        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
            mAttentionCityModel.requestAttentionCityInfo(attentionCityEntities);
        } else {
            mLocationModel.checkLocation(this, false, false);
        }

        showHotDialog();
        //刷新广告
        OsAdConfigService adService = ServiceLocator.getInstance().getService(OsAdConfigService.class);
        if (adService != null) {
            adService.refreshConfig();
        }
        //请求接口
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment != null) {
            fragment.autoRefresh();
        }
    }

    private void initReceiver() {
        // Registered in initData and unregistered in onDestroy.
        mHomeModel.registerReceiver(mContext);
    }

    /**
     * 获取ViewModel
     */
    private void initViewModel() {
        // Scoped to this fragment, so the three models survive configuration changes together with
        // it.
        mAttentionCityModel = new ViewModelProvider(this).get(QjAttentionCityModel.class);
        mLocationModel = new ViewModelProvider(this).get(QjLocationModel.class);
        mHomeModel = new ViewModelProvider(this).get(QjHomeModel.class);
    }

    /**
     * Back first leaves the news list; only when it is not shown does the listener handle the key.
     */
    public void onBackDownFromActivity(BackDownListener listener) {
        if (isShowNews()) {
            gotoTop();
        } else {
            if (listener != null) {
                listener.onBackDown();
            }
        }
    }

    /**
     * Result code 0 is RESULT_CANCELED. Coming back from request 1356 with it asks for location
     * again, and from 1248 refreshes the current page.
     */
    public void onResultFromActivity(int requestCode, int resultCode, @Nullable Intent data) {
        LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultCode);
        if (requestCode == 1356 && resultCode == 0) {
            if (mLocationHelper != null) {
                mLocationHelper.requestLocation();
            }
        } else if (requestCode == 1248 && resultCode == 0) {
            systemTimeRequestBean();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
    }

    @Override
    public View getBindView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The binding is created here, before any method that reads mBinding.
        mBinding = QjFragmentHomeBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * Shows the persistent notification, registers for onMessage, applies the launch intent, sets
     * the dialog queue's activity, writes prefs, installs the exception filter, pre-caches ads,
     * and records the current night mode.
     */
    @Override
    public void setupView(@Nullable View savedInstanceState) {
        //开启常驻通知
        NotificationStateHelper.getInstance().show(mContext);
        WeatherNotifier.getInstance().register(this);


        initIntent(null);

        DialogQueueManager.getInstance().setActivity(getActivity());

        //MMKV work
        initMmkvConfig();

        //忽略指定线程的超时异常
        fixBug();

        preLoadVideo();

        //系统黑白模式
        checkUIMode(getResources().getConfiguration());
    }


    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: the tips manager precedes initCoreView, the view models precede the
        // receiver, location and city loading, the location helper precedes initObserver, and the
        // pager exists before the pages are built.
        mActivityWeak = new WeakReference<>(getActivity());
        mTipsManager = new QjTipsManager();
        int interval = AppConfig.getTimerInterval();
        mTimeHelper = new TimerHelper(interval);
        mTimeHelper.setListener(mTimerListener);
        mTimeHelper.start();

        initPureTimer();
        initStatusBar();
        initWeatherAnim();
        initViewPager();
        initCoreView();
        initViewModel();
        initReceiver();
        initLocation();
        initAttentionCity();
        initAdAndOperate();
        initListener();
        initObserver();

        requestZanInfo();
    }

    private void initPureTimer() {

        // The config timer follows the same network and pause rules as the ad timer; its fetch
        // posts UpdateConfigEvent on both success and failure.
        int newValue = AppConfig.getAprft();
        mPureTimeHelper = new TimerHelper(newValue);
        mPureTimeHelper.setListener(new TimerHelper.TimerListener() {

            @Override
            public void onTimeTick(long millisUntilFinished) {

            }

            @Override
            public void onTimeFinish() {
                if (!NetworkUtils4.isNetworkAvailable(mContext)) {//判断是否有网络，若没网络直接返回不再执行下一步
                    return;
                }
                try {
                    if (isPause && WeatherServiceProxy.instance.isReady()) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ConfigLoader.getInstance().fetchConfig(mContext, new ConfigCallback() {
                    @Override
                    public void onConfigSuccess() {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }

                    @Override
                    public void onConfigFailed(int code) {
                        EventBus.getDefault().post(new UpdateConfigEvent());
                    }
                });


            }
        });
        mPureTimeHelper.start();
    }


    /**
     * Reads the parent activity's intent, not the parameter. Only when the source extra equals a
     * fixed marker does it hot-refresh and apply the push action.
     */
    public void initIntent(Intent intent) {
        if (getParentActivity() == null) {
            return;
        }
        Intent homeIntent = getParentActivity().getIntent();
        if (homeIntent == null) {
            return;
        }
        Bundle bundle = homeIntent.getExtras();
        if (bundle == null) {
            return;
        }
        String fromActivity = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(fromActivity)) {
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            hotStartRefresh();
            nextOptionAction(homeIntent);

            if (intent != null) {
                intent.getExtras();
            }

        } else {
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public void initStatusBar() {
        // The placeholder spans status bar plus 44 dp. For example, a 72 px status bar at density
        // 3 gives 72 + 132 = 204 px.
        ViewGroup.LayoutParams layoutParams = mBinding.homeWeatherPlaceholderFlyt.getLayoutParams();
        layoutParams.height = StatusBarHeight.getStatusBarHeight(getActivity()) + DensityUtils.dp2px(getActivity(), 44.0F);
        mBinding.homeWeatherPlaceholderFlyt.setLayoutParams(layoutParams);
    }

    public Activity getParentActivity() {
        // Assumes the attached context is an Activity.
        return (Activity) mContext;
    }

    /**
     * 点击全部更新
     */
    public void notifyCity() {
        // Reloads the sorted city list in place from AdManager9 and sorts the pages to match. Each
        // default-city page pushes its bean, or one loaded from the cache by index, to the
        // notification. The pager then returns to page 0.
        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;//当城市集合为空时直接跳过
        }
        if (mWeatherAdapter == null) {
            return;
        }
        List<AttentionCityEntity> attentionCitys = AdManager9.getInstance().getAttentionCitys();

        if (attentionCitys == null || attentionCitys.isEmpty()) {
            return;
        }
        Collections.sort(attentionCitys);
        mAttentionCityList.clear();
        mAttentionCityList.addAll(attentionCitys);

        if (mAttentionCityList == null || mAttentionCityList.isEmpty()) {
            return;
        }
        Collections.sort(mFragmentList);
        mWeatherAdapter.notifyDataSetChanged();

        int size = mFragmentList.size();
        for (int i = 0; i < size; i++) {
            QjWeatherFragment fragment = mFragmentList.get(i);
            if (!fragment.isDefaultCity()) {
                continue;
            }
            QjRealTimeWeatherBean bean = fragment.getCurrentRealTimeBean();
            if (bean == null) {
                //加载默认城市实时数据更新通知
                try {
                    AttentionCityEntity city = mAttentionCityList.get(i);
                    if (city != null) {
                        bean = RealTimeWeatherLoader.loadRealTimeWeather(mContext, city.getAreaCode(), getCityName(city));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            updateMainViewNotification(bean);
        }
        mBinding.homeWeatherViewpager.setCurrentItem(0, false);
        AttentionCityEntity cityInfo = mAttentionCityList.get(0);
        updatePoint(mFragmentList.size(), 0);
        if (cityInfo != null) {
            updateLocationIcon(0, cityInfo.isPositionCity());
            updateTitle(cityInfo, cityInfo.isPositionCity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes animation and reports the page as started for statistics.
        isPause = false;
        AnimManager.getInstance().resume();
        //统计上报
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ConfigHolder.appConfig.getInstance().setLastPage(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onPause() {
        super.onPause();
        // The shared page id is cleared so no later report is attributed to this screen while
        // paused.
        isPause = true;
        StatisticsState.pageId = "";

        AnimManager.getInstance().pause();
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
    }

    @Override
    public void onStatisticResume(String pageId, String idContent) {
        QjMainTabItem.HOME_TAB.pageId = pageId;
        QjMainTabItem.HOME_TAB.elementContent = idContent;
        QjStatisticHelper.tabClick(QjMainTabItem.HOME_TAB);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void lazyFetchData() {

    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        // Double taps are dropped before any branch runs, and exceptions from the branches are
        // swallowed.
        if (ClickThrottle2.isDoubleClick()) {
            return;
        }
        try {
            int i = v.getId();
            if (i == R.id.weather_main_mine) {
                ServiceLocator.getInstance().build(StringDecoder.decode(new byte[]{}, new byte[]{})).navigation();
                QjStatisticHelper.homeClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else if (i == R.id.weather_main_newstitle_top) {
                EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.SEARCH_WEATHER_TAB));
            } else if (i == R.id.weather_main_share) {
                QjStatisticHelper.homeClick(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                PermissionDialogManager.getInstance().requestShareStoragePermission(getActivity(), new PermissionDialogManager.PermissionCallback() {
                    @Override
                    public void onFinished() {
                    }
                });
            } else if (i == R.id.weather_main_status) {
                // The status view's current state picks the action: permission dialog for
                // location, settings for GPS, an intent for network, and auxiliary settings for
                // time.
                if (mBinding.includeTitle.weatherMainStatus.isLocationStatus()) {
                    mLocationModel.addAndShowPermissionDialog(this, mPermissionStatus, true, false);
                } else if (mBinding.includeTitle.weatherMainStatus.isGPSStatus()) {
                    NavigationHelper.requestPermissionSettings(mContext);
                } else if (mBinding.includeTitle.weatherMainStatus.isNetStatus()) {
                    mContext.startActivity(new Intent(StringDecoder.decode(new byte[]{}, new byte[]{})));
                } else if (mBinding.includeTitle.weatherMainStatus.isTimeStatus()) {
                    NavigationHelper.requestAuxSettings(mContext);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onDestroy() {
        // Releases the dialogs, the notifier registration, the main timer, the receiver and the
        // animation.
        super.onDestroy();
        DialogQueueManager.getInstance().dismissAll();
        WeatherNotifier.getInstance().unregister(this);
        if (mLocationHelper != null) {
            mLocationHelper.dismissAllDialogs();
        }
        if (mTimeHelper != null) {
            mTimeHelper.stop();
        }

        mHomeModel.unRegisterReceiver(mContext);
        AnimManager.getInstance().destroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        checkUIMode(newConfig);

    }

    /**
     * 系统黑白模式观察
     */
    private void checkUIMode(Configuration newConfig) {
        if (newConfig == null) {
            return;
        }

        int type = newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK;

        PreferenceManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        QjRealTimeWeatherBean bean = mCurRealTime;
        if (bean == null) {
            return;
        }
        if (type != Configuration.UI_MODE_NIGHT_NO && type != Configuration.UI_MODE_NIGHT_YES) {
            return;
        }
        //深浅切换内容更改处理 写入更新
        PrefsHelper.setThirdValue(mCurRealTime.areaCode);
        PrefsHelper.setSuffixedValue(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
        AttentionCityEntity defaultCity = AdManager9.getInstance().getDefaultCity();
        if (defaultCity != null) {
            PrefsHelper.setFirstValue(defaultCity.getCityName());
        }
    }

    /**
     * News mode is the state in which the news bar is visible.
     */
    private boolean isShowNews() {
        LinearLayout homeWeatherNewsLlyt = mBinding.homeWeatherNewsLlyt;
        if (homeWeatherNewsLlyt == null) {
            return false;
        }
        return homeWeatherNewsLlyt.getVisibility() == View.VISIBLE;
    }

    /**
     * Throttled like clicks. It restores background status 2 and swiping, then resets the current
     * page to its top.
     */
    public void gotoTop() {
        if (mBinding == null) {
            return;
        }
        if (ClickThrottle2.isDoubleClick()) {
            return;
        }

        updateBackground(2);
        CustomerViewPager2 homeWeatherViewpager = mBinding.homeWeatherViewpager;
        if (homeWeatherViewpager != null) {
            homeWeatherViewpager.setUserInputEnabled(true);
        }
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment != null) {
            fragment.reset();
        }
    }

    /**
     * Messages from WeatherNotifier. One action updates the notification, with any non-bean value
     * treated as null; another refreshes realtime data, but only while online.
     */
    @Override
    public void onMessage(@Nullable String action, @Nullable Object value) {
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            if (value instanceof QjRealTimeWeatherBean) {
                updateNotification((QjRealTimeWeatherBean) value);
            } else {
                updateNotification(null);
            }
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            if (!NetworkUtils4.isNetworkAvailable(mContext)) {//判断是否有网络，若没网络直接返回不再执行下一步
                return;
            }
            LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestRealTimeBean();
        }
    }

    /**
     * 亮屏请求实时天气回调
     */
    public void requestRealTimeBean() {
        // Does nothing until the pager exists and a page is shown.
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment != null) {
            fragment.requestRealTimeData();
        }
    }


    /**
     * With the notification switch off, the notification is cleared and the switch stored as
     * false. Without a bean, the cached one is reused if it belongs to the default city, otherwise
     * fresh data is requested. A bean is stored and shown.
     */
    public void updateNotification(QjRealTimeWeatherBean value) {
        LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
        mHomeModel.resetRealTimeCount();
        boolean isTsNotifyOpen = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!isTsNotifyOpen) {
            //关闭通知
            NotificationStateHelper.getInstance().clear();
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            return;
        }
        if (value == null) {//当前实时天气数据为空时
            AttentionCityEntity city = AdManager9.getInstance().getDefaultCity();
            if (city != null && !TextUtils.isEmpty(city.getAreaCode())) {
                if (mCurRealTime != null && city.getAreaCode().equals(mCurRealTime.areaCode)) {
                    PrefsHelper.setThirdValue(mCurRealTime.areaCode);
                    PrefsHelper.setSuffixedValue(mCurRealTime.areaCode, gson.toJson(mCurRealTime));
                    AttentionCityEntity defaultCity = AdManager9.getInstance().getDefaultCity();
                    if (defaultCity != null) {
                        PrefsHelper.setFirstValue(defaultCity.getCityName());
                    }
                    updateNotify(mCurRealTime);
                    return;
                }
                //请求实时数据后更新通知栏
                mHomeModel.requestRealTimeData(getActivity(), city, KEYS_REALTIME);
            }
        } else {
            PrefsHelper.setThirdValue(value.areaCode);
            PrefsHelper.setSuffixedValue(value.areaCode, gson.toJson(value));
            AttentionCityEntity defaultCity = AdManager9.getInstance().getDefaultCity();
            if (defaultCity != null) {
                PrefsHelper.setFirstValue(defaultCity.getCityName());
            }
            updateNotify(value);
        }
    }

    /**
     * The switch is read again, so a notification is never shown after it has been turned off.
     */
    private void updateNotify(QjRealTimeWeatherBean bean) {
        boolean isTsNotifyOpen = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        if (!isTsNotifyOpen) {
            return;
        }
        initAndShowNotfiy(bean);
    }

    /**
     * Pushes a bean to WeatherNotifier and marks it as the location city's bean.
     */
    private void updateMainViewNotification(QjRealTimeWeatherBean bean) {
        if (bean == null) {
            return;
        }
        WeatherNotifier.getInstance().setBean(StringDecoder.decode(new byte[]{}, new byte[]{}), bean);
        bean.setIsLoactionCity(true);
    }

    /**
     * 切换城市事件
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSwichDistrictEvent(@NonNull QjSwichAttentionDistrictEvent event) {
        StringUtils.doNothing(StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestSwitchToHomeTab();
        if (event != null) {
            StringUtils.doNothing(StringDecoder.decode(new byte[]{}, new byte[]{}));
            setCurrentCity(event.getAttentionCityEntity());
        }
    }

    //添加城市回调
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveAddAttentionDistrictEvent(@NonNull QjAddAttentionDistrictEvent event) {
        LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        //请求切换到首页
        requestSwitchToHomeTab();

        AttentionCityEntity city = event.getAttentionCityEntity();
        if (city == null) {
            return;
        }
        //先进行遍历 过滤原本数据
        List<AttentionCityEntity> mAttentionList = new LinkedList<>();
        if (this.mAttentionList != null && !this.mAttentionList.isEmpty()) {
            mAttentionList.addAll(this.mAttentionList);
            int count = mAttentionList.size();
            int at = -1;
            for (int i = 0; i < count; i++) {
                AttentionCityEntity cache = mAttentionList.get(i);
                if (cache == null) {
                    continue;
                }

                if (city.getAreaCode().equals(String.valueOf(cache.getAreaCode()))) {
                    at = i;
                    break;
                }
            }
            if (at >= 0) {//当之前数据存在数据时移除
                mAttentionList.remove(at);
            }
        }
        //添加
        AttentionCityEntity cityWeatherBean = new AttentionCityEntity();
        cityWeatherBean.setCityName(city.getDistrict());
        cityWeatherBean.setAreaCode(city.getAreaCode());
        cityWeatherBean.setIsPosition(city.getIsPosition());
        mAttentionList.add(cityWeatherBean);
        Collections.sort(mAttentionList);//更新排序数据
        this.mAttentionList = mAttentionList;

        List<AttentionCityEntity> attentionCityEntities = mAttentionCityModel.queryAttentionCity();
        if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
            mAttentionCityModel.requestAttentionCityInfo(attentionCityEntities);
        } else {
            mLocationModel.checkLocation(this, false, false);
        }
        addCity(city);//添加城市入口
    }

    /**
     * 定位结果
     */
    public void receiveLocationEvent(OsLocationCityInfo weatherCityBean) {
        // The location is marked as obtained, then the fix is processed and the home tab
        // requested; nothing happens before the view models exist.
        if (mLocationModel == null) {
            return;
        }
        PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        mLocationModel.dealLocationSuccess(weatherCityBean);
        EventBusHelper.getInstance().post2(new TsHomeTabEvent(QjMainTabItem.HOME_TAB));
    }

    /**
     * 动画设置事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveSettingsAnimEvent(TsSettingsAnimEvent event) {
        // Stores the animation setting flag, adopts mTargetBean as the cached realtime bean if
        // present, and redraws the background with status 2.
        if (event != null) {
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);

            if (mTargetBean != null) {
                mCurRealTime = mTargetBean;
            }
            updateBackground(2);
        }
    }

    /**
     * 关闭APP事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveExitEvent(TsExitEvent event) {
        // Finishes the host activity unless it is already finishing; failures are printed.
        try {
            if (!getParentActivity().isFinishing()) {
                getParentActivity().finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 前后台切换
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(BackgroundEvent event) {
        // Both timers stop while the app is in the background and restart on return.
        if (event.isBackground()) {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.stop();
            }
            if (mTimeHelper != null) {
                mTimeHelper.stop();
            }
        } else {
            if (mPureTimeHelper != null) {
                mPureTimeHelper.start();
            }
            if (mTimeHelper != null) {
                mTimeHelper.start();
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveWeatherEvent(QjWeatherEvent event) {
        // The current page reloads its weather once the pager is ready.
        if (mWeatherAdapter == null) {
            return;
        }
        QjWeatherFragment fragment = mCurrentFragment;
        if (fragment == null) {
            return;
        }
        fragment.updateWeatherData();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void smoothScrollModule(HomeGoToModuleEvent event) {
        LogUtils2.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void updateTitleBarColor(@Nullable String skycon, boolean isNight) {
        String key = WeatherAnimUtils.toLowerWeatherKey(skycon);
        int currentTitleColor = WeatherAnimUtils.getIconResId(key, isNight);
        QjWeatherFragment timeFragment = mFragmentList.get(mCurrentPageIndex);
        timeFragment.currentTitleColor = currentTitleColor;
    }

    public void preLoadVideo() {
        // Two independent checks may each cache an ad for their own position.
        if (!AdPopupManager.shouldShowAd()) {
            OsAdRequestParams requestParams = new OsAdRequestParams();
            requestParams.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdManager5.getInstance().cacheAd(requestParams);
        }

        if (HomeDay45AdManager.instance.shouldRequestAd()) {
            OsAdRequestParams requestParams = new OsAdRequestParams();
            requestParams.setActivity(getActivity())
                    .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));
            AdManager5.getInstance().cacheAd(requestParams);
        }
    }

    private void requestZanInfo() {

    }

    /**
     * Selects the default city's page when it has an area code, then scrolls that page to the top.
     */
    public void clickDefaultCity() {
        AttentionCityEntity city = AdManager9.getInstance().getDefaultCity();
        if (city != null) {
            if (!TextUtils.isEmpty(city.getAreaCode())) {
                setItemClickCity(city.getAreaCode());//设置定位城市为当前选中位置城市
            }
        }
        gotoTop();//跳转到顶部
    }

    private void requestSwitchToHomeTab() {
        WeatherServiceProxy.instance.clearCache();
    }

    private void nextOptionAction(Intent fromHomeIntent) {
        // The push payload is JSON parsed into a map. With an event id, the pager switches to the
        // location city, or else the default city, and the event id then picks voice playback (200
        // ms later) or a tracker report.
        String content = fromHomeIntent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(content)) {
            Map<String, String> detailMap = GsonHelper.getInstance().fromJson(content, WeakHashMap.class);
            //事件类型
            String eventId = detailMap.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (TextUtils.isEmpty(eventId)) {
                return;
            } else {

                AttentionCityEntity city = AdManager9.getInstance().getPositionCity();
                if (city == null) {
                    city = AdManager9.getInstance().getDefaultCity();
                }
                if (city != null) {
                    setCurrentCityForPush(city.getAreaCode());
                }

                if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    QjMainApp.postOnMainThreadDelayed(() -> {
                        startPlayCurrentVoice();
                    }, 200);
                } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LocationEventTracker.tracker.track(getContext(), content, StringDecoder.decode(new byte[]{}, new byte[]{}));
                } else if (eventId.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    LocationEventTracker.tracker.track(getContext(), content, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    public void showHotDialog() {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), BaseFragment.TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The dialog queue does not start while a floating ad is loading.
        if (FloatAdLoader.adLoading) {
            return;
        }
        DialogQueueManager.getInstance().startQueue(getActivity());
    }


    private void fixBug() {
        // Wraps the previous default handler. A TimeoutException on the thread with one fixed name
        // is swallowed, and every other exception goes to the previous handler, or is dropped if
        // none was set.
        Thread.UncaughtExceptionHandler oldHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (t.getName().equals(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                        e instanceof TimeoutException) {
                } else {
                    if (oldHandler != null) {
                        oldHandler.uncaughtException(t, e);
                    }
                }
            }
        });
    }

    /**
     * The district is preferred; the city name is the fallback, and null gives an empty string.
     */
    private String getCityName(AttentionCityEntity city) {
        if (city == null) {
            return "";
        }
        return !TextUtils.isEmpty(city.getDistrict()) ? city.getDistrict() : city.getCityName();
    }


    /**
     * Called by onBackDownFromActivity when back is not used to leave the news list.
     */
    public interface BackDownListener {
        void onBackDown();
    }

}
