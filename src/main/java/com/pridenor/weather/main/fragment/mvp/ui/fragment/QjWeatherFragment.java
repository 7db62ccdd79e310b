/*
 * Drives the weather home page for one followed city. The city arrives as a Serializable argument
 * from newInstance and is read back in initIntent. initData sets up the binding, EventBus and the
 * error view; lazyData then builds the view models, the list adapter and the observers, and starts
 * the first refresh. Data is requested through QjWeatherModel and QjWeatherLbsModel, comes back as
 * LiveData, and is written into mDataList and the shared QjMultiTypeAdapter. Scroll position,
 * background state and refresh state are reported to the host through ChildScrollListener.
 * Pull-to-refresh, the TimeHelper timer, onResume and several EventBus events all lead into
 * autoRefresh or requestData.
 */
package com.pridenor.weather.main.fragment.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.RecyclerChangeListener;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.helper.QjStatisticHelper;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.functions.locationservice.bean.OsLocationCityInfo;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.voice.mvp.ui.QjVoiceDetailActivity;
import com.pridenor.weather.databinding.QjWeatherFragmentLayoutBinding;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.main.bean.item.QjHome24HourBean;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean;
import com.pridenor.weather.main.event.QjAlarmEvent;
import com.pridenor.weather.main.event.QjHomeIsShowInfoEvent;
import com.pridenor.weather.main.fragment.QjBaseWeatherFragment;
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherLbsModel;
import com.pridenor.weather.main.fragment.mvvm.vm.QjWeatherModel;
import com.pridenor.weather.main.holder.QjHomeItemHolder;
import com.pridenor.weather.main.holder.item.QjWeatherComNewsItemHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.news.QjNewsServerDelegate;
import com.service.ranking.event.QjRankingTaskEvent;
import com.service.surrounding.bean.QjSurroundingEntity;
import com.service.user.event.QjLoginEvent;
import com.service.video.bean.QjBannerBean;
import com.service.video.bean.QjVideoData;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.StatusListener;
import unnamed.ChildScrollListener;
import unnamed.DateUtils2;
import unnamed.ToastUtils;
import unnamed.BaseDialog;
import unnamed.ContextExtKt;
import unnamed.AdSdkHelper;
import unnamed.GsonHelper;
import unnamed.RefreshLayout;
import unnamed.DensityUtils;
import unnamed.ServiceLocator;
import unnamed.LocationController;
import unnamed.ConfigCallback;
import unnamed.AdManager5;
import unnamed.PrefsHelper;
import unnamed.UserSession;
import unnamed.ConfigLoader;
import unnamed.VoiceServiceHolder;
import unnamed.AdListener;
import unnamed.MainThreadHelper;
import unnamed.StringDecoder;
import unnamed.AirQualityCallback;
import unnamed.NavigationHelper;
import unnamed.AdFlowManager;
import unnamed.PermissionDialogManager;
import unnamed.SurroundingServiceHolder;
import unnamed.AirQualityView;
import unnamed.StorageConfig;
import unnamed.LogUtils2;
import unnamed.RankingServiceHolder;
import unnamed.HomeDay45AdManager;
import unnamed.ResultCallback3;
import unnamed.WeatherServiceProxy;
import unnamed.AirWeatherUtils;
import unnamed.PopupGate;
import unnamed.PreferenceManager;
import unnamed.SwipeHintView;
import unnamed.WeatherCacheHelper;
import unnamed.NetworkUtils4;
import unnamed.WeatherCache;
import unnamed.AppConfig;
import unnamed.DialogState;
import unnamed.VoicePlayManager4;
import unnamed.PermissionRequester;
import unnamed.EmptyViewController;
import unnamed.NewsTabHelper;
import unnamed.RankingCallback;
import unnamed.StatisticCallback;
import unnamed.LottieHelper;
import unnamed.CollectionUtils;
import unnamed.TimeHelper;
import unnamed.RespondDataCallback;

/**
 * Implementing Comparable lets a host sort city pages with compareTo. onTimeTick and onTimeFinish
 * receive the timer created in init.
 */
public class QjWeatherFragment extends QjBaseWeatherFragment<QjWeatherFragmentLayoutBinding>
        implements AirQualityView, StatusListener, TimeHelper.TimeListener, Comparable<QjWeatherFragment> {
    /**
     * Used only as the log tag and message prefix in stopVoice.
     */
    private String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    private QjWeatherFragmentLayoutBinding mBinding;
    public Context mContext;
    /**
     * Opacity of the top bar, recomputed in onScrolled from the header's offset: 0 while the first
     * item sits at its rest position, rising to 1 as it scrolls away. getAlpha exposes it.
     */
    private float mAlpha = 0.0f;
    /**
     * Opacity for the bottom area, derived from how close the news item's top is to the top of the
     * list; 0 whenever the last visible holder is not a news holder.
     */
    private float mBottiomAlpha = 0.0f;

    /**
     * True from onResume until onStop; alarm events that ask for minutely rain are ignored while
     * it is false.
     */
    private boolean mFragmentState = true;
    /**
     * Cleared in onPause. It stops the voice guide popup, and the config and ad events, from
     * acting while the page is in the background.
     */
    private boolean isResume = true;
    /**
     * Set by autoRefresh and cleared by userRefresh. onResponseData uses it to decide whether to
     * tell the host updateRefreshState(1).
     */
    private boolean mAutoRefresh = false;

    /**
     * isScroll is the current scroll state (false only when the state is 0). isCurrentStatus is
     * the last state handed to the swipe hint, so the hint only changes when the two differ.
     */
    private boolean isScroll = false;
    private boolean isCurrentStatus = false;
    public int currentTitleColor = StorageConfig.stateTwo;
    private EmptyViewController mUnNetworkHelper = null;

    //成员变量
    public QjMultiTypeAdapter mMultiTypeAdapter = null;
    /**
     * The list handed to the adapter at construction. onResponseData replaces it with each
     * non-empty response, and the minutely rain, video and nearby updates search it by view type
     * or index.
     */
    public List<CommItemBean> mDataList = new ArrayList<>();
    /**
     * Taken from the home item after each response. Its first entry is pushed to
     * WeatherServiceProxy as today's weather for this area code.
     */
    private List<D45WeatherX> mDays2List = new ArrayList<>();
    /**
     * The city this page shows, read from the arguments in initIntent. Most request paths return
     * early while it is null.
     */
    private AttentionCityEntity mWeatherCity;
    /**
     * Latest realtime weather, set from either the home item of a response or the realtime
     * LiveData. Both background updates do nothing while it is null.
     */
    private QjRealTimeWeatherBean mRealTimeBean;
    /**
     * Periodic refresh timer. onTimeFinish triggers autoRefresh, and each non-empty response
     * resets it, so the interval counts from the last data that arrived.
     */
    private TimeHelper mTimeHelper = null;
    private BaseDialog mLivingDialog = null;
    private LocationController mLocationHelper = null;
    private QjWeatherModel mWeatherModel = null;
    private QjWeatherLbsModel mLbsModel = null;
    private BasePopupWindow voiceGuideWindow;
    public PermissionRequester mRxPermissions;
    public RespondDataCallback respondDataCallback;
    private QjNewsServerDelegate newsServerDelegate;
    /**
     * View type of the first visible item, updated on every scroll. complete() keeps
     * pull-to-refresh disabled while it is 7, the news item.
     */
    public int viewType = 0;
    /**
     * Last background state sent by updateBackgroudForCache (0 none, 1 scrolled past the header, 2
     * header visible). Both refresh entry points reset it to 0 so the next scroll sends the state
     * again.
     */
    public int curAnimState = 0;
    /**
     * Makes respondDataCallback.onFirstResponse fire at most once per fragment, on the first
     * non-empty response.
     */
    private boolean firstResponseData = true;


    /**
     * Limits the floating ad to one request until updateVisibleItem re-arms it after an ad change.
     */
    private boolean isFirstRequestFloatAd = true;
    private SwipeHintView mHomeFloatAnimManager;//滑动提示


    /**
     * Host callback set through setOnChildScrollLisener. Every use is null-checked, and
     * isCurrentFragment treats a missing host as current.
     */
    private ChildScrollListener mChildScrollLisener = null;

    /**
     * Handed to the adapter so item holders can reach back into this page for scrolling, popups,
     * video, voice and scroll-state changes.
     */
    private final AirQualityCallback mCallback = new AirQualityCallback() {

        @Override
        public void onItemAction() {
            if (mChildScrollLisener != null) {
                mChildScrollLisener.onItemAction();
            }
        }

        @Override
        public void showVoiceGuide(View contentView, BasePopupWindow popupWindow) {
            // The window is kept even when it is not shown, so that onPause and startPlayVoice can
            // dismiss it later. It is only shown while the page is resumed.
            voiceGuideWindow = popupWindow;
            if (popupWindow != null && isResume) {
                voiceGuideWindow.showPopupWindow(contentView);
            }
        }

        @Override
        public void onClickTabForMore() {
            if (mBinding.weatherFragmentRecyclerview == null) return;
            RecyclerView.LayoutManager layoutManager = mBinding.weatherFragmentRecyclerview.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                // Scrolling to the last visible position brings a partly hidden bottom item fully
                // into view.
                int lastPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                mBinding.weatherFragmentRecyclerview.smoothScrollToPosition(lastPosition);
            }
        }

        @Override
        public void onVideoClick(QjWeatherVideoBean bean, boolean isInit) {
            if (bean==null){
                return;
            }
            // Video playback waits for the permission dialog flow to finish, then jumps to the
            // last list item.
            PermissionDialogManager.getInstance().requestVideoPermission(getActivity(),
                    new PermissionDialogManager.PermissionCallback() {
                        @Override
                        public void onFinished() {
                            mBinding.weatherFragmentRecyclerview.scrollToPosition(mDataList.size() - 1);
                                  //视频播放
                                  MainThreadHelper.postDelayed(() -> {
                                      QjNewsServerDelegate delegate=getNewsServerDelegate();
                                      if (delegate!=null){
                                          delegate.notifyNewsEvent(getCurrentFlag(),2, bean.videoId);
                                      }
                                  },200L);
                              }
                        });
        }

        @Override
        public void playVoice(String audioUrl, @Nullable String title) {
            //音频播放
            startPlayVoice(title);
        }

        @Override
        public void onScrollStateChanged(int newState) {
            LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})+newState);

            if (mChildScrollLisener != null) {
                mChildScrollLisener.scrollStateChanged(newState);
            }


            // State 0 is idle and 1 is dragging (the RecyclerView constants). Any other state,
            // such as settling, leaves the swipe hint unchanged.
            if (mHomeFloatAnimManager != null) {
                if (newState == 0) {
                    mHomeFloatAnimManager.onSideTouch(true);
                } else if (newState == 1) {
                    mHomeFloatAnimManager.onSideTouch(false);
                }
            }
        }
    };


    //定位额监听
    private final LocationController.LocationListener mLocationListener = new LocationController.LocationListener() {
        // For a position city, the located city is handed to the LBS model. updateLocationSuccess
        // and updateLocationFailure react to that model's LiveData observed in initObserver.
        @Override
        public void onSuccess(OsLocationCityInfo cityLocation) {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLbsModel != null) {
                mLbsModel.dealLocationSuccess(getActivity(), cityLocation);
            }
        }

        @Override
        public void onFailure() {
            // If location fails, data is still loaded for the stored city rather than leaving the
            // page empty.
            requestData();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onStatusChanged(String statusDescription) {

        }
    };

    private LottieHelper mLottieHelper = null;

    /**
     * Passed to the adapter so that item show and click events for an operation slot are reported
     * with a location name, and a page name on click.
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String locationName) {
            QjYywStatisticHelper.yywShow(locationName);
        }

        @Override
        public void onClick(String locationName, String pageName) {
            QjYywStatisticHelper.yywClick(locationName, pageName);

        }
    };


    /**
     * Orders pages by larger isPosition first, then larger isDefault, then later attention time
     * first. If either attention time is empty, this page goes after the other. A null argument or
     * a missing city compares equal. For example, this isPosition=1 against o isPosition=0 gives
     * 0-1=-1, so this page sorts first.
     */
    @Override
    public int compareTo(QjWeatherFragment o) {
        if (o == null || o.mWeatherCity == null || this.mWeatherCity == null) {
            return 0;
        }

        if (o.mWeatherCity.getIsPosition() - this.mWeatherCity.getIsPosition() == 0) {
            if (o.mWeatherCity.getIsDefault() - this.mWeatherCity.getIsDefault() == 0) {
                if (!TextUtils.isEmpty(o.mWeatherCity.getAttentionTime()) && !TextUtils.isEmpty(this.mWeatherCity.getAttentionTime())) {
                    return o.mWeatherCity.getAttentionTime().compareTo(this.mWeatherCity.getAttentionTime());
                } else {
                    return 1;
                }
            } else {
                return o.mWeatherCity.getIsDefault() - this.mWeatherCity.getIsDefault();
            }
        } else {
            return o.mWeatherCity.getIsPosition() - this.mWeatherCity.getIsPosition();
        }
    }

    /**
     * The city travels as a Serializable argument under the same key that initIntent reads, so the
     * fragment can be rebuilt from its arguments.
     */
    public static QjWeatherFragment newInstance(AttentionCityEntity entity) {
        QjWeatherFragment fragment = new QjWeatherFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}), entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 获取页面完成状态
     */
    private void complete() {
        // Called after each response. When online it hides the error view and enables
        // pull-to-refresh unless the news item is at the top. When offline it lets updateNetwork
        // decide whether to show the error view, based on cached weather, and shows a toast.
        if (mContext == null) {
            return;
        }
        if (NetworkUtils4.isNetworkConnected(mContext)) {
            updateNetwork(false,true);
            SmartRefreshLayout weatherFragmentRefreshlayout = mBinding.weatherFragmentRefreshlayout;
            if (weatherFragmentRefreshlayout != null) {
                //第七个Item 资讯tab的时候 不能滑动
                if (viewType != 7) {
                    weatherFragmentRefreshlayout.setEnableRefresh(true);
                } else {
                    weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        } else {
            updateNetwork(false,false);
            ToastUtils.showCenter(mContext.getResources().getString(R.string.comm_network_error_tips));
        }
    }

    /**
     * Gives the city name alone, or the name plus a space and the detail address when that is not
     * empty. Without a city it returns a fixed decoded string.
     */
    private String getCityName() {
        if (mWeatherCity == null) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        }
        String result;
        if (!TextUtils.isEmpty(mWeatherCity.getDetailAddress())) {
            result = mWeatherCity.getCityName() + " " + mWeatherCity.getDetailAddress();
        } else {
            result = mWeatherCity.getCityName();
        }
        return result;
    }

    /**
     * Builds the per-page key, a fixed prefix plus the area code. The adapter, the news tab state
     * and the news delegate all use it, so it must stay stable for one city.
     */
    private String getCurrentFlag() {
        return StringDecoder.decode(new byte[]{}, new byte[]{}) + getAreaCode();
    }

    private void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mWeatherCity = (AttentionCityEntity) bundle.getSerializable(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Only position cities get a LocationController, and it starts disabled. autoRefresh
            // and userRefresh use it only after checkPermission succeeds.
            if (mWeatherCity != null && mWeatherCity.isPositionCity()) {
                mLocationHelper = new LocationController(this, mLocationListener);
                mLocationHelper.setEnabled(false);
            }

            // A default city that is not at the host's first position requests realtime data
            // early. requestRealTimeData does nothing while mWeatherModel has not yet been created
            // by init.
            if (mChildScrollLisener != null && mChildScrollLisener.getFragmentPosition(this) != 0) {
                if(mWeatherCity.isDefaultCity()){
                    requestRealTimeData();
                }
            }
        }
    }

    private void init() {
        int refreshtime = AppConfig.getRefreshInterval();
        // A missing or non-positive configured interval falls back to 300 before it is given to
        // TimeHelper.
        if (refreshtime <= 0) {
            refreshtime = 300;
        }
        // Both view models are built on the Application, so they are not tied to this fragment's
        // view.
        mWeatherModel = new QjWeatherModel(getActivity().getApplication());
        mLbsModel = new QjWeatherLbsModel(getActivity().getApplication());
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + refreshtime);
        mTimeHelper = new TimeHelper(refreshtime, 1);
        mTimeHelper.setListener(this);
        // Order matters: the adapter must exist before the listeners that read it and before the
        // observers whose callbacks, such as onResponseData, call it without a null check.
        initRecyclerView();
        initListener();
        initObserver();
    }

    private void initListener() {
        mBinding.weatherFragmentRefreshlayout.setDisableContentWhenRefresh(true);//是否在刷新的时候禁止列表的操作
        mBinding.weatherFragmentRefreshlayout.setOnRefreshListener(this);
        // Gives the parent list access to the nested child list owned by the adapter's current
        // tab, so the two can share scrolling.
        mBinding.weatherFragmentRecyclerview.setEnableListener(new ParentRecyclerView.ChildRecyclerViewProvider() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });
        // The custom RecyclerView reports when pull-to-refresh should be allowed, for example
        // while the nested child list is scrolled, and the refresh layout follows it.
        mBinding.weatherFragmentRecyclerview.setChangeListener(new RecyclerChangeListener() {
            @Override
            public void onStateChanged(ChangeState changeState) {
                super.onStateChanged(changeState);
                if (changeState == ChangeState.ENABLE_REFRESH) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                } else if (changeState == ChangeState.DISABLE_REFRESH) {
                    Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }
        });


        //头部recyclerview滑动监听
        mBinding.weatherFragmentRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Per-listener state: slideReported sends the home-slide statistic once, and the two
            // checked positions remember the last visible position already handled by the popup
            // and ad checks below.
            public boolean slideReported = false;
            public int lastNewsCheckedPosition;
            public int lastCheckedPosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.scrollStateChanged(newState);
                }
                //处理滑动停止的状态
                if (newState == 0) isScroll = false;
                else isScroll = true;
                //状态切换时才处理
                if (isCurrentStatus ^ isScroll) {
                    isCurrentStatus = isScroll;
                    mHomeFloatAnimManager.onSideTouch(!isCurrentStatus);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Reported once, the first time the vertical scroll offset passes 700 pixels.
                if (!this.slideReported && recyclerView.computeVerticalScrollOffset() > 700) {
                    this.slideReported = true;
                    QjStatisticHelper.homeSlide();
                }

                if (mChildScrollLisener == null || mMultiTypeAdapter == null) {
                    return;
                }
                final LinearLayoutManager mRecyclerviewLlm = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (mRecyclerviewLlm == null) {
                    return;
                }

                //获取第一个可见view的位置
                int firstItemPosition = mRecyclerviewLlm.findFirstVisibleItemPosition();
                if (firstItemPosition < 0) return;

                // While the header item is visible its offset drives the alpha. For a header 1000
                // px high, total is 800 and totalHide is 700; top -400 gives 1 - 400/800 = 0.5,
                // top -800 gives 1, and any top below -700 activates the swipe hint.
                if (firstItemPosition == 0){//第一个可见的View的位置，如果为0，则说明完全显示了
                    //获取顶部的View
                    View topView = mRecyclerviewLlm.findViewByPosition(0);
                    if (topView == null)  return;

                    int total = (int) (topView.getHeight() * 0.8);
                    int totalHide = (int) (topView.getHeight() * 0.7);
                    int offset = topView.getTop();
                    if (offset < total) {
                        mAlpha = 1 - (float) (total + offset) / total;
                    } else {
                        mAlpha = 1;
                    }
                    if (offset < -totalHide)
                        mHomeFloatAnimManager.activate();
                    else
                        mHomeFloatAnimManager.reset();

                    // State 2 marks the header as visible. The host background animation only
                    // changes when this state differs from curAnimState.
                    try {
                        updateBackgroudForCache(2);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }else{
                    // Once the header is off screen the top bar is fully opaque, the background
                    // switches to state 1, and the first floating ad request is made.
                    mAlpha = 1;

                    updateBackgroudForCache(1);
                    mHomeFloatAnimManager.activate();
                    initFloatingOperate(false);
                }

                try {
                    mChildScrollLisener.onTopAlphaChanged(mAlpha);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The bottom alpha uses a 100 dp window. At density 3 that is 300 px, so a news
                // item whose top is at 150 px gives 1 - 150/300 = 0.5, and a top of 0 gives 1.
                int bottiomH = DensityUtils.dp2px(QjMainApp.getContext(), 100.0f);
                //获取最后一个可见view的位置
                int lastItemPosition = mRecyclerviewLlm.findLastVisibleItemPosition();
                //获取指定位置的Item的布局对象
                View lastView = null;
                RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForLayoutPosition((lastItemPosition));
                if (viewHolder instanceof QjWeatherComNewsItemHolder) {
                    lastView = viewHolder.itemView;
                }
                if (lastView != null) {
                    float last1Top = lastView.getTop();
                    if (last1Top <= bottiomH) {
                        mBottiomAlpha = 1 - last1Top / bottiomH;
                    } else {
                        mBottiomAlpha = 0;
                    }
                } else {
                    mBottiomAlpha = 0;
                }

                mChildScrollLisener.onBottomAlphaChanged(mBottiomAlpha);

                // Stored in the field so complete() can tell whether the news item is at the top.
                // View type 7 is the news item throughout this class.
                viewType = mMultiTypeAdapter.getItemViewType(firstItemPosition);
                //获取最后一个可见view的类型
                int lastViewType = mMultiTypeAdapter.getItemViewType(lastItemPosition);
                // The news tab state is keyed by this page's flag and is true only while the news
                // item is the last visible one.
                if (lastViewType == 7) {
                    NewsTabHelper.getInstance().updateNewsTabState(true, getCurrentFlag());
                } else {
                    NewsTabHelper.getInstance().updateNewsTabState(false, getCurrentFlag());
                }

                //7 为滑动到资讯tab
                if (viewType == 7) {
                    mMultiTypeAdapter.setNewsBackground(true);
                    mChildScrollLisener.onNewsTitleVisible(true);
                    WeatherServiceProxy.instance.setVisible(true);

                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    mChildScrollLisener.onNewsTitleVisible(false);
                    WeatherServiceProxy.instance.setVisible(true);
                }
                if (mMultiTypeAdapter.getCurrentTabStatus() != null) {
                    mMultiTypeAdapter.getCurrentTabStatus().onNewsTabVisible(viewType == 7);
                }

                //广告插屏
                int lastVisibleItemPos = mRecyclerviewLlm.findLastVisibleItemPosition();
                // The checks below run only when the last visible position changes, because both
                // checked positions are updated at the end of each pass.
                if (lastVisibleItemPos >= 0) {
                    // A position past the adapter's end returns before the checked positions are
                    // updated, so the next scroll checks it again.
                    if (lastVisibleItemPos >= mMultiTypeAdapter.getItemCount()) return;
                    int viewType = mMultiTypeAdapter.getItemViewType(lastVisibleItemPos);
                    if (viewType == 7) {//资讯ITEM类型
                        // Reaching the news item loads a tips ad for a fixed ad position.
                        if (this.lastNewsCheckedPosition != lastVisibleItemPos) {
                            AdFlowManager.obtain().loadTwoTipsAd(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    } else if (viewType == 2) {//降水ITEM类型
                        // View type 2 is the precipitation item. The rain dialog helper is given
                        // this fragment and the activity, and any exception it throws is only
                        // logged.
                        if (lastCheckedPosition != lastVisibleItemPos) {
                            try {
                                PermissionDialogManager.getInstance().showRainDialogIfNewDay(getActivity(), QjWeatherFragment.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (viewType == 403) {//请求配置
                        // Reaching view type 403 refreshes both the ad config and the general
                        // config, and each result leads to a refresh of this page.
                        if (lastCheckedPosition != lastVisibleItemPos) {
                            try {
                                requestConfig();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else if (viewType == 402) {//资讯后TABS
                        // For view type 402, nothing happens while the header is still visible,
                        // and the checked positions are not updated either. The exit popup is only
                        // tried when config enables popups.
                        if (firstItemPosition == 0) return;
                        if (lastCheckedPosition != lastVisibleItemPos && AppConfig.isPopupEnabled()) {
                            try {
                                PopupGate.getInstance().tryShowExitPopup(getActivity(), QjWeatherFragment.this);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                    this.lastNewsCheckedPosition = lastVisibleItemPos;
                    lastCheckedPosition = lastVisibleItemPos;
                }
            }
        });

        // Pull-to-refresh is switched off while the floating view is touched, so dragging it does
        // not start a refresh, and switched back on when the finger lifts.
        mBinding.weatherFloatingLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onTouchDown() {
                if (mBinding.weatherFragmentRefreshlayout != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
                }
            }

            @Override
            public void onTouchUp() {
                if (mBinding != null) {
                    mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
                }
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initObserver() {
        // The minutely rain, response, video and location LiveData are observed with the activity
        // as LifecycleOwner, so they stop delivering when the activity is destroyed. Each handler
        // catches and logs its own exceptions.
        mWeatherModel.getMinutelyData().observe(getActivity(), data -> {
            try {
                showMinutelyRain(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        //监听实况天气
        mWeatherModel.getRealtimeData().observeForever(data -> {//observeForever不用管生命周期
            // Realtime updates reach this page in any lifecycle state. onDestroy removes the
            // observers registered with this fragment as owner.
            try {
                initRealTimeData(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mWeatherModel.getResponseData().observe(getActivity(), data -> {
            try {
                // A null result is passed on as an empty, failed cache response, so the refresh
                // animation still finishes through the empty branch of onResponseData.
                if (data != null) {
                    onResponseData(data.getList(), data.isSuccess(), data.isCacheData());
                } else {
                    onResponseData(null, false, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mWeatherModel.getVideoData().observe(getActivity(), data -> {
            try {
                showVideoView(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mLbsModel.getLocationSuccessData().observe(getActivity(), data -> {
            try {
                updateLocationSuccess(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        mLbsModel.getLocationFailureData().observe(getActivity(), data -> {
            try {
                updateLocationFailure();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initRecyclerView() {
        mBinding.weatherFragmentRecyclerview.initLayoutManager(getContext());
        // The adapter starts with a reference to mDataList and this page's flag, and gets both
        // callbacks before it is attached.
        mMultiTypeAdapter = new QjMultiTypeAdapter(getActivity(),this, mDataList,getCurrentFlag());
        mMultiTypeAdapter.setFragmentCallback(mCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);
        mBinding.weatherFragmentRecyclerview.setAdapter(mMultiTypeAdapter);
        // Keeps three off-screen item views cached for reuse without rebinding.
        mBinding.weatherFragmentRecyclerview.setItemViewCacheSize(3);
    }

    /**
     * Without a host listener every page counts as current, so timer starts and background updates
     * still happen.
     */
    private boolean isCurrentFragment() {
        if (mChildScrollLisener != null) {
            return mChildScrollLisener.isCurrentFragment(this);
        } else {
            return true;
        }
    }

    /**
     * Runs before lazyData. It takes the context and binding, reads the city, and registers with
     * EventBus; onDestroy unregisters it.
     */
    @Override
    public void initData() {

        mContext = getContext();
        mBinding = binding;

        initIntent();
        EventBus.getDefault().register(this);
        mRxPermissions = new PermissionRequester(this);

        // The error view reports back through this fragment as StatusListener. The swipe hint
        // wraps the floating layout that the scroll listener and ad callbacks drive.
        mUnNetworkHelper = new EmptyViewController(mContext, mBinding.commNetworkErrorview);
        mUnNetworkHelper.setStatusListener(this);
        mHomeFloatAnimManager = new SwipeHintView(mBinding.weatherFloatingLlyt);
        showEnvironmentHint();

    }

    private void showEnvironmentHint() {
        mBinding.weatherFragmentTips.setVisibility(View.GONE);
    }

    public ParentRecyclerView getRecyclerView() {
        return mBinding.weatherFragmentRecyclerview;
    }


    public QjRealTimeWeatherBean getCurrentRealTimeBean() {
        return mRealTimeBean;
    }

    @Override
    public void lazyData() {
        super.lazyData();
        // init must run before autoRefresh, because requestData returns early while the view
        // models are null.
        init();
        autoRefresh();
    }

    /**
     * Any login event clears the pending-login flag. The ranking page opens only for a successful
     * login from one particular source.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    private void onLoginEvent(QjLoginEvent event) {
        DialogState.loginPending = false;
        if (event.flag && TextUtils.equals(StringDecoder.decode(new byte[]{}, new byte[]{}), event.fromSource)) {
            RankingServiceHolder.openRanking(mContext);
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        userRefresh();
    }

    /**
     * 用户定位
     */
    public void locationRefresh() {
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }

    /**
     * 用户刷新
     */
    private void userRefresh() {
        // A manual refresh clears mAutoRefresh, so the host is not sent updateRefreshState(1) when
        // data arrives, and resets curAnimState so the background state is sent again.
        mAutoRefresh = false;
        curAnimState = 0;
        // The preference flag skips relocation once: when it is true, or for a non-position city,
        // the stored city is requested and the flag is written back to false. Otherwise the city
        // is located first, and data is requested directly if permission is missing.
        if (!PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && mWeatherCity.isPositionCity()) {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLocationHelper != null && mLocationHelper.checkPermission(this)) {
                mLocationHelper.requestLocation();
            } else {
                requestData();
            }
        } else {
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestData();
        }
    }

    /**
     * 自动刷新
     */
    public void autoRefresh() {
        // Used by lazyData, the timer, forceUpdate and config results. It tells the host the
        // refresh has started with state 2, and state 1 when the work has been handed to location.
        mAutoRefresh = true;
        curAnimState = 0;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateRefreshState(2);
        }
        if (!PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false) && mWeatherCity!=null&&mWeatherCity.isPositionCity()) {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (mLocationHelper != null && mLocationHelper.checkPermission(this)) {
                // A location already in progress is not started again; its listener will still
                // lead to a data request.
                if (!mLocationHelper.isLocating()) {
                    mLocationHelper.requestLocation();
                }
                if (mChildScrollLisener != null) {
                    mChildScrollLisener.updateRefreshState(1);
                }
            } else {
                requestData();
            }
        } else {
            PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestData();
        }
    }


    /**
     * Re-renders the news item whenever the show-news setting event arrives.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void isShowNews(QjHomeIsShowInfoEvent homeIsShowInfoEvent) {
        mMultiTypeAdapter.notifyNewsItem();
    }

    /**
     * Re-enables pull-to-refresh, which may have been turned off by the offline view or the news
     * tab, before forcing a full refresh.
     */
    public void refreshData() {
        SmartRefreshLayout weatherFragmentRefreshlayout = mBinding.weatherFragmentRefreshlayout;
        if (weatherFragmentRefreshlayout != null) {
            weatherFragmentRefreshlayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    public void retry() {
        if (mBinding != null) {
            mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
        }
        forceUpdate();
    }

    /**
     * With no city the error view is hidden and nothing else happens. When offline, the error view
     * and the disabled refresh are only used if no cached weather exists for this area code;
     * otherwise cached content stays usable.
     */
    @Override
    public void updateNetwork(boolean isTryCacheForNetError,boolean hasNetwork) {
        if (mBinding.commNetworkErrorview == null) {
            return;
        }
        if (mWeatherCity == null) {
            mBinding.commNetworkErrorview.hide();
            return;
        }
        if (hasNetwork) {
            mBinding.commNetworkErrorview.hide();
            updateNetworkUI();
            if (isTryCacheForNetError) {
                forceUpdate();
            }
        } else {
            if (!WeatherCacheHelper.hasCachedWeather(mWeatherCity.getAreaCode())) {
                updateNoNetworkUI();
                mBinding.commNetworkErrorview.showError();
            } else {
                updateNetworkUI();
                mBinding.commNetworkErrorview.hide();
            }
        }
    }

    public void updateNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(true);
    }

    public void updateNoNetworkUI() {
        mBinding.weatherFragmentRefreshlayout.setEnableRefresh(false);
    }

    /**
     * Returns early while enableLazyFetch() is true. Otherwise it runs the same path as an
     * automatic refresh.
     */
    @Override
    public void forceUpdate() {
        if(enableLazyFetch()){
            return;
        }
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        autoRefresh();

    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void requestMinutelyRainonEvent(QjAlarmEvent event) {
        Log.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Ignored after onStop. Only position cities request minutely rain, and the request goes
        // through the same model whose LiveData feeds showMinutelyRain.
        if(!mFragmentState){
            return;
        }
        if (mWeatherCity != null && mWeatherModel != null) {
            if (!mWeatherCity.isPositionCity()) return;
            mWeatherModel.requestMinutelyRain(getActivity(), mWeatherCity, false);
        }
    }

    /**
     * Returns early until init has created mWeatherModel or while there is no city. The result
     * arrives through the realtime LiveData into initRealTimeData.
     */
    public void requestRealTimeData() {
        if (mWeatherModel != null && mWeatherCity != null) {
            mWeatherModel.requestRealData(getActivity(),mWeatherCity);
        }
    }

    /**
     * Nearby weather is requested before the main data. Both results come back asynchronously,
     * through the callback and the response LiveData.
     */
    private void requestData() {
        if (mWeatherCity != null && mWeatherModel != null) {
            requestNearbyWeather();
            if (mWeatherModel != null && mWeatherCity != null) {
                mWeatherModel.requestData(getActivity(), mWeatherCity);
            }
        }
    }

    private void requestNearbyWeather() {
        // The surrounding request uses the session's location info rather than this page's city.
        // Its result is written into the surrounding item.
        SurroundingServiceHolder.Companion.requestSurrounding(UserSession.getInstance().getLocationInfo(), list -> {
            try {
                initNearByData(list);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void requestConfig() {
        // The ad config and general config requests are independent. Success and failure are
        // handled the same way, so a failed request still refreshes the visible ads or the whole
        // page.
        AdSdkHelper.getInstance().requestAdConfig(mContext, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
                updateVisibleItem();
            }

            @Override
            public void onFailed(int i, @Nullable String message) {
                updateVisibleItem();
            }
        });
        ConfigLoader.getInstance().requestConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                refreshData();
            }

            @Override
            public void onConfigFailed(int m) {
                refreshData();
            }
        });
    }


    /**
     * 处理归原页面
     */
    public void reset() {
        // News holders are refreshed first, then the recycler view resets its own scroll position.
        updateNewsItemHolder();

        if (mBinding != null) mBinding.weatherFragmentRecyclerview.reset();//位置准确的重置
    }

    public void startTimer() {
        if (mTimeHelper != null){
            // The listener is set again before start, so a timer reused after another page took it
            // still reports here.
            mTimeHelper.setListener(this);
            mTimeHelper.start();
        }
    }

    public void stopTimer() {
        if (mTimeHelper != null){
            mTimeHelper.cancel();
        }
    }

    @Override
    public void onTimeTick(long millisUntilFinished) {
    }

    @Override
    public void onTimeFinish() {
        if (mContext == null)  return;
        if (!NetworkUtils4.isNetworkAvailable(mContext)) return;
        // A timer tick does nothing without a context, without network, or while
        // WeatherServiceProxy blocks auto refresh.
        if(WeatherServiceProxy.instance.isAutoRefreshBlocked()) return;
        if(mWeatherCity !=null){
            LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}),StringDecoder.decode(new byte[]{}, new byte[]{})+ mWeatherCity.getDetailAddress());
            autoRefresh();
        }
    }

    /**
     * The background animation is allowed only while the header item is visible; it is false
     * before the binding exists.
     */
    public boolean enableBgAnim(){
        if(mBinding==null){
            return false;
        }
        return mBinding.weatherFragmentRecyclerview.isVisibleItem(0);
    }

    public float getAlpha() {
        return mAlpha;
    }

    public float getBottomAlpha() {
        return mBottiomAlpha;

    }

    /**
     * Returns an empty string when there is no city, so getCurrentFlag then gives the prefix
     * alone.
     */
    public String getAreaCode() {
        if (mWeatherCity != null) {
            return mWeatherCity.getAreaCode();
        }
        return "";
    }

    public boolean isDefaultCity() {
        return mWeatherCity != null && mWeatherCity.isDefaultCity();
    }



    @Override
    public void onResume() {
        super.onResume();
        mFragmentState=true;
        isResume = true;
        if (mTimeHelper != null) {
            // Only the current page restarts its timer, so hidden pages in the same host do not
            // refresh in the background.
            if (isCurrentFragment()) {
                mTimeHelper.start();
            }
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.startBanner(getAreaCode());
        }
        //每次从后台回到前台，需要重新请求广告和配置
        ConfigLoader.getInstance().requestConfig(mContext, new ConfigCallback() {
            // On every resume the config is requested, and the page data is reloaded whether the
            // request succeeds or fails.
            @Override
            public void onConfigSuccess() {
                requestData();
            }

            @Override
            public void onConfigFailed(int m) {
                requestData();
            }
        });
        //请求首页配置
        AdSdkHelper.getInstance().requestAdConfig(mContext, "",new ResultCallback3() {
            // The ad config result, success or failure, re-renders the visible items with the ad
            // refresh payload.
            @Override
            public void onSuccess() {
                updateVisibleItem();
            }

            @Override
            public void onFailed(int i, @Nullable String message) {
                updateVisibleItem();
            }

        });
    }


    @Override
    public void onPause() {
        super.onPause();
        // Clearing isResume stops the guide popup and the config and ad events until the next
        // onResume.
        isResume = false;
        if (mTimeHelper != null) {
            mTimeHelper.cancel();
        }
        if (voiceGuideWindow != null) {
            voiceGuideWindow.dismiss();
        }
        // Voice playback and the banner are stopped so neither continues while the page is hidden.
        stopVoice();
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.stopBanner(getAreaCode());
        }
    }


    /**
     * Clearing mFragmentState makes requestMinutelyRainonEvent return early until onResume sets it
     * again.
     */
    @Override
    public void onStop() {
        super.onStop();
        mFragmentState=false;
    }

    /**
     * The living dialog is dismissed with the view so it is not left attached, and the floating ad
     * area is hidden.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (mLivingDialog != null && mLivingDialog.isShowing()) {
            mLivingDialog.dismiss();
        }

        if (mBinding != null) {
            mBinding.weatherFloatingLlyt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Balances the register in initData. The timer and adapter are torn down here because they
        // outlive the view.
        EventBus.getDefault().unregister(this);
        if (mTimeHelper != null) {
            mTimeHelper.cancel();
        }
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.onDestroy();
        }
        if (mWeatherModel != null&&mWeatherModel.getRealtimeData()!=null) {
            mWeatherModel.getRealtimeData().removeObservers(this);
        }
    }

    /**
     * Returns a color value, not a resource id: the weather text color for the current sky
     * condition and day or night when realtime data exists, otherwise a fixed blue. Any exception,
     * including requireContext failing while detached, gives 0.
     */
    public int getBackgroundResource() {
        try {
            Context context = requireContext();
        if (context == null) return 0;
        if (mRealTimeBean != null) {
            return AirWeatherUtils.getWeatherTextColor(context, mRealTimeBean.skycon, mRealTimeBean.isNight);
        }
        return ContextExtKt.getColor(context, R.color.color_2c8fff);
    } catch (Exception e) {
        e.printStackTrace();
        return 0;
    }
}

    /**
     * Location failure falls back to loading data for the stored city.
     */
    private void updateLocationFailure() {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        requestData();
    }

    /**
     * A null city is ignored. Otherwise the located city goes to the host, which is outside this
     * class.
     */
    private void updateLocationSuccess(AttentionCityEntity weatherCity) {
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + weatherCity);
        if (weatherCity == null) {
            return;
        }
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateLocationSuccess(weatherCity);
        }
    }

    /**
     * 条目更新
     *
     * @param tempDataList 数据对象
     * @param isSuccess    是不是成功的数据
     * @param isCacheData  是不是缓存数据
     */
    private void onResponseData(List<CommItemBean> tempDataList, boolean isSuccess, boolean isCacheData) {
        // Non-empty data replaces the page. Null or empty data keeps the current list but still
        // finishes the refresh, so the spinner never hangs.
        if (tempDataList != null && !tempDataList.isEmpty()) {
            if (firstResponseData) {
                if (this.respondDataCallback != null) {
                    respondDataCallback.onFirstResponse();
                }
                firstResponseData = false;
            }
            // Resetting the timer restarts the refresh interval from the moment data arrived.
            if (mTimeHelper != null) {
                mTimeHelper.reset();
            }
            // The field and the adapter both move to the new list, so later searches by view type
            // see what is on screen.
            mDataList = tempDataList;
            mMultiTypeAdapter.replace(tempDataList, isCacheData);
            // The realtime bean and the two-day list are read back from the adapter's home item
            // after replace, because the adapter is what holds the parsed home item.
            QjHomeItemBean homeItemBean = mMultiTypeAdapter.getHomeItemBean();
            if (homeItemBean != null) {
                mRealTimeBean = homeItemBean.realTime;
                mDays2List = homeItemBean.day2List;
            }
            // Only the first entry of the two-day list is sent to WeatherServiceProxy as today's
            // weather for this area code.
            if (mWeatherCity != null && mDays2List != null && !mDays2List.isEmpty()) {
                WeatherServiceProxy.instance.updateTodayWeather(mWeatherCity.getAreaCode(), mDays2List.get(0));
            }
            if (mChildScrollLisener != null) {
                if (mAutoRefresh) {
                    mChildScrollLisener.updateRefreshState(1);
                }
                try {
                    // The refresh result and the network-data flag reach the host 500 ms later.
                    // The flag is false when there is no home item, for example when only cached
                    // data was shown.
                    QjMainApp.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mChildScrollLisener.onRefreshResult(isSuccess);
                            boolean isNetData = homeItemBean != null ? homeItemBean.isNetData : false;
                            mChildScrollLisener.onNetDataLoaded(isNetData);
                        }
                    }, 500L);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The background is updated with state 2 before complete() reruns the network check
            // and the refresh layout finishes with the success flag.
            updateBackground(2);
            complete();
            SmartRefreshLayout weatherFragmentRefreshlayout = mBinding.weatherFragmentRefreshlayout;
            if (weatherFragmentRefreshlayout != null) {
                weatherFragmentRefreshlayout.finishRefresh(isSuccess);
            }
            return;
        }
        // In the empty branch the host is always told that network data loaded, so it is not left
        // waiting on cached content.
        if (mChildScrollLisener != null && mAutoRefresh) {
            mChildScrollLisener.updateRefreshState(1);
        }
        complete();
        if (mBinding != null) {
            mBinding.weatherFragmentRefreshlayout.finishRefresh(isSuccess);
        }
        if (mChildScrollLisener != null) {
            mChildScrollLisener.onNetDataLoaded(true);
        }
    }

    /**
     * 处理浮窗条目（傅广告）
     *
     * @param isCodeIdChanged
     */

    private void initFloatingOperate(boolean isCodeIdChanged) {
        // Runs once, unless isCodeIdChanged forces it. The flag is cleared before the context
        // check, so a first call without a context still uses up the one attempt.
        if (!isCodeIdChanged && !isFirstRequestFloatAd) {
            return;
        }
        isFirstRequestFloatAd = false;
        if (mContext == null) {
            return;
        }

        // The context is cast to Activity because the ad request needs the host activity.
        OsAdRequestParams adRequestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(StringDecoder.decode(new byte[]{}, new byte[]{}));

        AdManager5.getInstance().requestAd(adRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel adModel) {
                if (mBinding.weatherFloatingLlyt == null) {
                    return;
                }
                // Only a model that carries an ad view is shown. A load error or closing the ad
                // hides the floating hint.
                if (adModel != null && adModel.getAdView() != null) {
                    mHomeFloatAnimManager.show(adModel.getAdView());
                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdError(OsAdCommModel adModel, int errorCode, String reason) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel adModel) {
            }

            @Override
            public void onAdClicked(OsAdCommModel adModel) {
            }

            @Override
            public void onAdClose(OsAdCommModel adModel) {
                if (mHomeFloatAnimManager != null) {
                    mHomeFloatAnimManager.hide();
                }
            }

        });

    }


    /**
     * 实况天气信息
     *
     * @param realTimeBean 实况天气数据
     */
    private void initRealTimeData(QjRealTimeWeatherBean realTimeBean) {
        // A null bean is ignored, keeping the previous realtime data.
        if (realTimeBean == null){
            return;
        }
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + realTimeBean.toString());
        // The bean is cached under one shared key for any city and the weather detail page is told
        // to refresh; a second key holds it only for the default city.
        mRealTimeBean = realTimeBean;
        //当前的实况天气

        WeatherCache.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}),realTimeBean);
        NavigationHelper.postWeatherDetailRefresh();
        //默认城市时缓存实况天气，否则清空
        if (mWeatherCity != null && mWeatherCity.isDefaultCity()) {
            // For a non-default city this key is cleared, so it never keeps realtime data from
            // another page.
            WeatherCache.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}),realTimeBean);
        }else{
            WeatherCache.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}),null);
        }

        if (mMultiTypeAdapter == null) {
            return;
        }

        // Without a home item the realtime bean is stored but not shown; the next full response
        // will carry its own realtime data.
        QjHomeItemBean itemBean = mMultiTypeAdapter.getHomeItemBean();
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + itemBean);
        if (itemBean == null) {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        //修改数据包
        itemBean.realTime = mRealTimeBean;
        //通知首页有实况天气发生了变化
        mMultiTypeAdapter.notifyItemChanged(0, QjMultiTypeAdapter.PayloadType.REAL_TIME);
        // The header is patched in place with a REAL_TIME payload on item 0. Only the current page
        // changes the shared background.
        if (isCurrentFragment()) {
            //初始化动画
            updateBackground(2);
        }

        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private void setLottieHelper() {
        // The helper is fetched lazily from the bound home holder; if the holder is not bound yet
        // it stays null and the next call tries again.
        if (mLottieHelper == null) {
            QjHomeItemHolder homeItemHolder = mMultiTypeAdapter.getHomeItemHolder();
            if (homeItemHolder != null) {
                mLottieHelper = homeItemHolder.getVoiceLottieHelper();
            }
        }
    }

    /**
     * 更新背景
     *
     * @param state
     */
    private void updateBackgroudForCache(int state) {
        // Duplicate states are skipped. curAnimState is updated even when there is no realtime
        // data, so the same state is not sent later until a refresh resets it to 0.
        if (curAnimState == state) {
            return;
        }
        curAnimState = state;
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + curAnimState);
        if (mRealTimeBean == null) return;
        if (mChildScrollLisener != null) {
            mChildScrollLisener.updateBackgroundAnim(true, state);
        }
    }
    /**
     * 更新tab背景
     *
     *
     */
    private void updateBackground(int state) {
        // Unlike the cached variant, this always sends the realtime bean and the state to the
        // host, with false as the first argument.
        if (mRealTimeBean == null) return;

        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mRealTimeBean.skycon);
        if (mChildScrollLisener != null) {
            mChildScrollLisener.onRealTimeUpdate(mRealTimeBean);
            mChildScrollLisener.updateBackgroundAnim(false, state);
        }
    }

    /**
     * Config changes reload data only for a resumed page.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateConfig(UpdateConfigEvent event) {
        if (isResume) {
            requestData();
        }
    }

    /**
     * Each ranking task event registers a new callback with the default methods.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onRankingTaskEvent(QjRankingTaskEvent event) {
        RankingServiceHolder.registerCallback(new RankingCallback() {});
    }

    /**
     * Ad updates only re-render the visible items of a resumed page.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (!isResume) {
            return;
        }
        updateVisibleItem();
    }



    /**
     * Visible items get the REFRESH_AD payload from the first visible position on, the 45-day ad
     * close state is toggled, and the floating ad is re-armed; it is requested again at once only
     * if the hint is currently shown.
     */
    public void updateVisibleItem() {
        if (mBinding == null || mBinding == null) return;
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (linearLayoutManager == null) return;
        int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition == lastVisibleItemPosition) {
            mMultiTypeAdapter.notifyItemChanged(firstVisibleItemPosition, QjMultiTypeAdapter.PayloadType.REFRESH_AD);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition - firstVisibleItemPosition, QjMultiTypeAdapter.PayloadType.REFRESH_AD);
        }
        HomeDay45AdManager.instance.toggleAdClose();
        isFirstRequestFloatAd = true;
        if(mHomeFloatAnimManager.isShown()){
            initFloatingOperate(true);
        }
    }

    /**
     * Rebuilds the 45-day item from the model's cache for this area code and patches it into the
     * adapter. When a prerequisite is missing, the city is logged and nothing changes.
     */
    public void updateWeatherData() {
        if (mWeatherCity != null && mWeatherModel != null && mMultiTypeAdapter != null) {
            String areaCode = mWeatherCity.getAreaCode();
            QjDays45ItemBean itemBean = mWeatherModel.refreshDays45Cache(getActivity(), areaCode);
            if (itemBean != null) {
                mMultiTypeAdapter.updateItemBeanData(itemBean);
            }
            return;
        }
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})
                + (mWeatherCity != null ? mWeatherCity.getCity() : null));
    }

    /**
     * Opens voice playback in one of three ways: switch to the voice tab when it is already
     * showing, open through the voice service when config page type is 1 and the service is
     * enabled, or start QjVoiceDetailActivity. The same value 80 and the voice id are passed on
     * each path, except the service path, which gets only 80.
     */
    public void startPlayVoice(@Nullable String voiceId) {
        if (voiceGuideWindow != null) {
            voiceGuideWindow.dismiss();
        }

        if (WeatherServiceProxy.instance.isVoiceTabShowing()) {//已在语音Tab时直接切换Tab
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.VOICE_TAB,80, voiceId));
        } else {
            if (AppConfig.getVoicePageType() == 1 && VoiceServiceHolder.instance.isEnabled()) {
                VoiceServiceHolder.instance.openVoice(getActivity(), 80);
                return;
            }
            Intent intent = new Intent(mContext, QjVoiceDetailActivity.class);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 80);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), voiceId);
            mContext.startActivity(intent);

        }
    }



    /**
     * 分钟级降水
     */
    private void showMinutelyRain(WaterEntity data) {
        // Minutely rain is applied only when there is data, a city, a non-empty list and a visible
        // header; otherwise the update is dropped.
        if (data==null||mWeatherCity == null) return;
        if (mBinding == null) return;
        if(mDataList == null || mDataList.isEmpty())return;
        if (!mBinding.weatherFragmentRecyclerview.isVisibleItem(0)) return;
        // The previous description is read before the new one is saved. For the default city with
        // realtime data, the realtime bean is cached again only when the text changed.
        String simpleDesc = PrefsHelper.getRainDesc(mWeatherCity.getAreaCode());
        PrefsHelper.saveRainDesc(mWeatherCity.getAreaCode(), data.getDescription());
        if (mWeatherCity.isDefaultCity() && mRealTimeBean != null) {
            if (!TextUtils.equals(simpleDesc, data.getDescription())) {
                WeatherCache.getInstance().put(StringDecoder.decode(new byte[]{}, new byte[]{}),mRealTimeBean);
            }
        }
        // The first item of view type 401 is the 24-hour item; it receives the rain data and is
        // refreshed with the MINUTELY_RAIN payload. With no such item nothing is patched.
        int position = CollectionUtils.indexOfFirst(mDataList,item -> (item.getViewType() == 401));
        if (position != -1) {
            QjHome24HourBean itemBean= (QjHome24HourBean) mDataList.get(position);
            itemBean.setWaterEntity(data);
            mMultiTypeAdapter.notifyItemChanged(position, QjMultiTypeAdapter.PayloadType.MINUTELY_RAIN);
        }
    }

    /**
     * 显示视频
     *
     * @param data
     */
    private void showVideoView(QjVideoData data) {
        //判断引导提示
        if (PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            // The guide flag is cleared before anything else, so each flag set allows one check. A
            // banner whose timestamp matches the stored one is never shown twice.
            if (AppConfig.isVideoGuideEnabled()) {
                PreferenceManager.getInstance().putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                long protectCheckTime = PreferenceManager.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
                long hometipvideobannertime = data.getBanner().getTimestamp();
                if (protectCheckTime != hometipvideobannertime) {
                    long modifyTipTime = PreferenceManager.getInstance().getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), hometipvideobannertime);
                    // Within the same day the stored count is limited by config. With a maximum of
                    // 3 and a count of 2 the tip shows and stores 3, and the next check stops. On
                    // a new day the count restarts at 0.
                    if (DateUtils2.isSameDay(new Date(modifyTipTime), new Date())) {
                        int count = PreferenceManager.getInstance().getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                        if (count < AppConfig.getVideoGuideMaxCount()) {
                            showVideoTips(count, data.getBanner());
                        }
                    } else {
                        showVideoTips(0, data.getBanner());
                    }
                }
            }
        }

        // With an empty list only the guide check runs. Otherwise the video item at its fixed
        // index 7 gets the weather video and a WEATHER_VIDEO refresh, if it is a video item bean.
        if (mDataList == null || mDataList.isEmpty()) {
            return;
        }

        CommItemBean tempBean = mDataList.get(7);
        if (tempBean != null && tempBean instanceof QjHomeWeatherVideoItemBean) {
            ((QjHomeWeatherVideoItemBean) tempBean).setVideoWeatherBean(data.getWeatherVideo());
            mMultiTypeAdapter.notifyItemChanged(7, QjMultiTypeAdapter.PayloadType.WEATHER_VIDEO);
        }
    }


    /**
     * Posts the guide event with the banner as JSON, then stores the banner timestamp, the current
     * time and the incremented count that showVideoView checks next time.
     */
    private void showVideoTips(int count, QjBannerBean videoBanner) {
        //通知首页展示视频引导
        EventBus.getDefault().post(new HomeVideoGuideEvent(GsonHelper.getInstance().toJson(videoBanner), true));
        PreferenceManager.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), videoBanner.getTimestamp());
        PreferenceManager.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        PreferenceManager.getInstance().putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), count + 1);
    }

    /**
     * Stops the app-wide voice player, not only playback started from this page.
     */
    private void stopVoice() {
        LogUtils2.debug(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        VoicePlayManager4.Companion.getInstance().stop();
    }

    /**
     * The change is posted to the main thread because callers may be on another thread. The last
     * list item gets the collapsed or expanded news payload.
     */
    public void setIsNewsCollapsed(boolean voiceCollapsed) {
        MainThreadHelper.post(new Runnable() {
            @Override
            public void run() {
                if (mMultiTypeAdapter != null)
                    mMultiTypeAdapter.notifyItemChanged(mDataList.size() - 1, voiceCollapsed ? QjMultiTypeAdapter.PayloadType.NEWS_COLLAPSED : QjMultiTypeAdapter.PayloadType.NEWS_EXPANDED);
            }
        });
    }

    public void setRespondDataCallback(RespondDataCallback respondDataCallback) {
        this.respondDataCallback = respondDataCallback;
    }

    /**
     * 设置滑动监听
     */
    public void setOnChildScrollLisener(ChildScrollListener HomeWeatherFragment) {
        // Must be set before initData for the early realtime request in initIntent to see the page
        // position.
        mChildScrollLisener = HomeWeatherFragment;
    }

    /**
     * Looked up once through ServiceLocator and cached; it may stay null, so callers check it.
     */
    public QjNewsServerDelegate getNewsServerDelegate() {
        if (newsServerDelegate == null)
            newsServerDelegate = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
        return newsServerDelegate;
    }

    /**
     * 更新当前资讯
     */
    public void updateNewsItemHolder() {
        // Refreshes the visible items with the NEWS payload, from the first visible position on;
        // nothing happens before the binding and adapter exist.
        if (mMultiTypeAdapter == null) return;
        if (mBinding == null) return;
        LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) mBinding.weatherFragmentRecyclerview.getLayoutManager();
        if (mLinearLayoutManager == null) {
            return;
        }
        int firstVisibleItemPosition = mLinearLayoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = mLinearLayoutManager.findLastVisibleItemPosition();
        if (firstVisibleItemPosition == lastVisibleItemPosition) {
            mMultiTypeAdapter.notifyItemChanged(firstVisibleItemPosition, QjMultiTypeAdapter.PayloadType.NEWS);
        } else {
            mMultiTypeAdapter.notifyItemRangeChanged(firstVisibleItemPosition, lastVisibleItemPosition - firstVisibleItemPosition, QjMultiTypeAdapter.PayloadType.NEWS);
        }
    }

    public void initNearByData(List<QjSurroundingEntity> responseData) {
        if (responseData == null || responseData.size() == 0) {
            return;
        }
        if (mMultiTypeAdapter == null){
            return;
        }

        // The first item of view type 22 is the surrounding-weather item; an empty result or a
        // missing item leaves it unchanged.
        int position = CollectionUtils.indexOfFirst(mDataList, item -> (item.getViewType() == 22));
        if (position != -1) {
            QjHomeSurroundingBean homeSurroundingBean = (QjHomeSurroundingBean) mDataList.get(position);
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + homeSurroundingBean);
            if (homeSurroundingBean == null) {
                LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                return;
            }

            // The item is patched with a SURROUNDING payload and then the whole list is notified
            // as changed.
            homeSurroundingBean.setSurroundingList(responseData);
            mMultiTypeAdapter.notifyItemChanged(position, QjMultiTypeAdapter.PayloadType.SURROUNDING);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }
}
