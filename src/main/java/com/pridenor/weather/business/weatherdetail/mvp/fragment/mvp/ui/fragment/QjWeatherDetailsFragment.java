/*
 * A page fragment that shows one day's detailed weather as a multi-type list inside a parent
 * RecyclerView, with a presenter that fetches that day's hourly data. onCreate reads the day's
 * items, page position, date, area code, real-time bean and day detail from the arguments.
 * onCreateView then builds the adapter and scroll listeners. onResume issues hourly and
 * floating-ad requests directly, after a config load and after ad SDK init. Hourly results come
 * back through show24HourData, which fills hour entries, patches adapter items in place and
 * inserts ad placeholders into the shared list. Scroll and ad events are forwarded to the host
 * callback or swap the list for a placeholder view.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.comm.common_res.entity.Astro;
import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.entity.HomeDay45AdErrorEvent;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.comm.common_sdk.event.UpdateConfigEvent;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.comm.widget.recyclerview.ParentScrollStateListener;
import com.component.statistic.helper.QjYywStatisticHelper;
import com.gnweather.fuqi.R;
import com.jess.arms.base.BaseFragment;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjH24WeatherIndexBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.presenter.QjWeatherdetailsPresenter;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.entitys.QjSunRiseSet;
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;
import com.pridenor.weather.widget.QjDay45AdView;
import com.service.news.QjNewsServerDelegate;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

import unnamed.AdFlowManager;
import unnamed.AdSdkHelper;
import unnamed.AirQualityCallback;
import unnamed.AirQualityCallbackDefaults;
import unnamed.AppComponent;
import unnamed.CollectionUtils;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DaggerWeatherDetailsComponent;
import unnamed.DensityUtils;
import unnamed.DateUtils2;
import unnamed.HomeDay45AdManager;
import unnamed.ListUtils;
import unnamed.LogUtils2;
import unnamed.NumberUtils;
import unnamed.PopupGate;
import unnamed.ResultCallback3;
import unnamed.ServiceLocator;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.SwipeHintView;
import unnamed.ViewAnimator;
import unnamed.WeatherDetailsCallback;
import unnamed.WeatherDetailsView;
import unnamed.WeatherServiceProxy;

/**
 * <pre>
 *     请求数据
 *     数据绑定（绑bean类）
 *     交互
 * </pre>
 */
public class QjWeatherDetailsFragment extends BaseFragment<QjWeatherdetailsPresenter> implements WeatherDetailsView {
    /**
     * Argument keys: onCreate reads every one of them, and refreshData writes the detail and
     * day-list keys back into the arguments.
     */
    public static final String KEY_DAY_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_POSITION = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_CURRENT_DATE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_REALTIMEBEAN_DATA = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_AREACODE = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String KEY_WEATHERDETAILBEAN = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Bound by ButterKnife in initView and cleared again by unbind in onDestroyView, so it is only
     * usable while the view exists.
     */
    @BindView
    public ParentRecyclerView recyclerView;

    @BindView
    public FloatAdLayout mFloatLlyt;
    @BindView
    public FrameLayout mLayoutRootView;

    /**
     * Static, so one click time is shared by every instance of this fragment: a tap on one page
     * within 400 ms of an accepted tap on another page also counts as a double click.
     */
    private static long lastClickTime;

    /**
     * Replaced by the argument list in onCreate and by refreshData, then handed to the adapter.
     * addAqiAd inserts into this list, and show24HourData uses its indexes as adapter positions.
     */
    private ArrayList<CommItemBean> mList = new ArrayList<>();
    private QjWeatherDetailTypeAdapter mMultiTypeAdapter;

    /**
     * 两次点击按钮之间的点击间隔不能少于400毫秒
     */
    private static final int MIN_CLICK_DELAY_TIME = 400;
    /**
     * Page index from the arguments. Pages at index 5 or later can show the placeholder ad view
     * instead of the list.
     */
    private int position;
    /**
     * True from initView until onDestroyView.
     */
    public boolean isInit = false;
    /**
     * Makes onResume run lazyLoad(false) at most once per created view; onDestroyView clears it.
     */
    public boolean isLoad = false;
    /**
     * Set by the host through setRequestDataState. Until it is true, onResume skips the guide-view
     * setup.
     */
    public boolean requestDataState = false;

    /**
     * Created in onActivityCreated around the floating ad layout. The scroll listener calls it
     * without a check, so it must exist before the list first changes scroll state.
     */
    private SwipeHintView mHomeFloatAnimManager;


    /**
     * 当前fragment的滚动状态
     */
    private boolean isScroll = false;

    /**
     * 一个标志位，是为了防止多个虚拟事件的回调
     */
    private boolean isCurrentStatus = false;

    /**
     * Last target passed to scrollToPosition. smoothMoveToPosition overwrites it when the target
     * lies below the visible range.
     */
    private int mToPosition;
    private String date = "";
    public Unbinder unbinder;
    /**
     * Day detail from the arguments or from refreshData. It supplies the sky condition and night
     * flag for the background and the sunrise/sunset times for the hourly entries.
     */
    private D45WeatherX detail;

    /**
     * View type of the first visible item, recomputed on scroll. The value 7 is treated as the
     * news item throughout the scroll listener.
     */
    private int viewType = 0;
    private QjRealTimeWeatherBean mRealTimeWeatherBean;
    private String mAreaCode;
    private WeatherDetailsCallback mCallback = null;
    /**
     * Header opacity from 0 to 1, derived from the latest scroll delta in onScrolled and passed to
     * the host.
     */
    public float alpha = 0f;
    /**
     * Set true in onResume and false in onPause. updateAd and updateConfig ignore their events
     * while it is false.
     */
    public boolean isResume;
    /**
     * Computed once in onCreate from the argument detail and stays false when none was passed.
     * installData uses it to relabel the current hour.
     */
    private boolean mIsToday;

    /**
     * Pull-down refresh only asks for the floating push ad again. The hourly data is requested
     * through refresh24HourData instead.
     */
    public void downRefreshData() {
        requestFloatPushAd();
    }

    /**
     * Every ad error event shows the list and hides the placeholder, whatever the page position.
     */
    @Subscriber
    public void onAdErrorListener(HomeDay45AdErrorEvent eventMessage) {
        boolean adExist = true;

        updateDay45Ad(adExist);
    }

    public float getAlpha() {
        return alpha;
    }

    @BindView
    public QjDay45AdView mLayoutMockView;
    /**
     * Exactly one of the two views is visible: the list when adExist is true, the placeholder when
     * it is false.
     */
    private void updateDay45Ad(boolean adExist) {
        if (adExist) {
            mLayoutMockView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            mLayoutMockView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Pages at position 5 or later start on the placeholder when the ad manager wants an ad. For
     * example, page 6 with shouldRequestAd() true shows the placeholder, while page 3 always shows
     * the list. Tapping the placeholder opens the ad dialog, and does nothing once the fragment
     * has no activity.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        boolean adExist = true;
        if (HomeDay45AdManager.INSTANCE.shouldRequestAd() && position >= 5){
            adExist = false;
        }

        updateDay45Ad(adExist);

        mLayoutMockView.setCallback(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                if (getActivity() == null){
                    return null;
                }
                HomeDay45AdManager.INSTANCE.showAdDialogWithCallbacks(getActivity(), null,null);
                return null;
            }
        });


    }

    /**
     * Only accepted clicks update lastClickTime, so a burst of taps is measured from the first
     * accepted one. For example, with an accepted tap at 1000 ms, a tap at 1300 gives 300 and
     * returns true without storing anything. A tap at 1450 gives 450, returns false and stores
     * 1450. A zero or negative gap (clock moved back) counts as not fast.
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if (0 < timeD && timeD < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * 广告点击监听器
     *
     * @param eventMessage
     */
    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent eventMessage) {
        if (position >= 5) {
            updateDay45Ad(eventMessage.isAdClose());
        }
    }


    /**
     * Called from lazyLoad(true) right after initRecyclerView, because the listeners read
     * mMultiTypeAdapter.
     */
    public void initListener() {
        // The host's pull-to-refresh is only enabled while this list sits at its top. mCallback is
        // used without a null check here, so setWeatherDetailsCallback must run before the first
        // state change.
        recyclerView.setChangeListener(new ParentScrollStateListener() {
            @Override
            public void onStateChanged(ParentScrollStateListener.State state) {
                super.onStateChanged(state);
                if (state == ParentScrollStateListener.State.TOP) {
                    LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.setEnableRefresh(true);
                } else if (state == ParentScrollStateListener.State.NOT_TOP) {
                    LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    mCallback.setEnableRefresh(false);
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Last visible index seen by onScrolled, so the popup/ad trigger below fires only when
            // that index changes, not on every scroll frame.
            private int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + newState + StringDecoder.decode(new byte[]{}, new byte[]{}) + recyclerView.getTop());

                /**
                 * 滚动状态监听
                 * 0 静止
                 * 1 拖动
                 * 2 惯性滑动
                 */
                EventBus.getDefault().post(new CommItemAdEvent(newState));

                // True while dragging (1) or settling (2), false when idle (0).
                isScroll = newState != 0;

                /**
                 * 异或规则：同为0，异为1
                 * newState 滚动状态，1 处于拖动状态 或者2,快速滑动界面
                 */
                if (isCurrentStatus ^ isScroll) {
                    /**
                     * 同步
                     */
                    isCurrentStatus = isScroll;
                    /**
                     * 滚动状态时touch不起作用
                     */
                    mHomeFloatAnimManager.onSideTouch(!isCurrentStatus);
                }

                if (mCallback != null) {
                    mCallback.scrollStateChanged(newState);
                }

                // Once scrolling stops, the host learns whether the news item (type 7) is the
                // first visible item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                    if (firstVisiblePosition < 0) {
                        return;
                    }
                    if (mCallback == null) {
                        return;
                    }
                    viewType = mMultiTypeAdapter.getItemViewType(firstVisiblePosition);
                    mCallback.onDateVisible((viewType == 7 ? true : false));
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Alpha comes from this frame's dy, not the total offset. For example, at density
                // 3 maxHeight is 402 px, so dy 201 gives 0.5, dy 500 gives 1 and an upward or zero
                // dy gives 0.
                super.onScrolled(recyclerView, dx, dy);
                if (mCallback == null || mMultiTypeAdapter == null) {
                    return;
                }
                int firstVisiblePosition;
                if (mCallback != null) {
                    mCallback.onScrolled();
                }

                float maxHeight = DensityUtils.dpToPxF(QjMainApp.getContext(), 134);
                if (dy <= 0) {
                    alpha = 0f;
                } else if (dy < maxHeight) {
                    alpha = (float) dy / maxHeight * 1f;
                } else {
                    alpha = 1f;
                }

                mCallback.onChildScroll(alpha);

                // While ViewAnimator reports an animation, only the alpha is updated and the
                // news-title handling is skipped.
                if (ViewAnimator.isAnimating) {
                    return;
                }
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (layoutManager == null) {
                    return;
                }
                firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisiblePosition < 0) {
                    return;
                }
                /**
                 * 可以控制 newsTitle 背景是否是透明的
                 */
                viewType = mMultiTypeAdapter.getItemViewType(firstVisiblePosition);

                // Only the news background and the host's title flag depend on the type. The
                // weather service proxy is set visible in both branches.
                if (viewType == 7) {
                    mMultiTypeAdapter.setNewsBackground(true);
                    mCallback.onNewsTitleVisible(true);
                    WeatherServiceProxy.instance.setVisible(true);
                } else {
                    mMultiTypeAdapter.setNewsBackground(false);
                    mCallback.onNewsTitleVisible(false);
                    WeatherServiceProxy.instance.setVisible(true);
                }

                if (mMultiTypeAdapter.getCurrentTabStatus() != null)
                    mMultiTypeAdapter.getCurrentTabStatus().setNewsTop(viewType == 7 ? true : false);


                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Guards against a last position that is missing or outside the adapter, for
                // example while items are being replaced.
                if (lastVisibleItem < 0 || lastVisibleItem >= mMultiTypeAdapter.getItemCount()) {
                    return;
                }
                int lastType = mMultiTypeAdapter.getItemViewType(lastVisibleItem);
                // When the news item becomes the last visible item at a new index, and the list is
                // not at its very first item, the popup gate is tried first. An ad is shown only
                // when the gate shows nothing. For example, moving from last index 8 to 9 with
                // type 7 fires once, and scrolling further at 9 does not fire again.
                if (lastType == 7) {
                    if (firstVisiblePosition == 0) {
                        return;
                    }
                    if (lastVisiblePosition != lastVisibleItem) {
                        if (!PopupGate.getInstance().showIfNeeded(getActivity(), QjWeatherDetailsFragment.this)) {
                            AdFlowManager.getInstance().showAd(getActivity(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
                // The return at the top-of-list case skips this update, so the trigger can still
                // fire once the list moves off its first item.
                lastVisiblePosition = lastVisibleItem;

            }
        });

        // While a finger is on the floating ad, the host's refresh is disabled. It is restored on
        // release.
        mFloatLlyt.setFloatTouchListener(new FloatAdLayout.FloatTouchListener() {
            @Override
            public void onTouchDown() {
                if (mCallback != null)
                    mCallback.onEnalbeRefresh(false);

            }

            @Override
            public void onTouchUp() {
                if (mCallback != null)
                    mCallback.onEnalbeRefresh(true);
            }
        });
    }

    /**
     * Needs both the host callback and a day detail. It passes the page position, sky condition,
     * night flag and today flag.
     */
    private void updateBackground() {
        if (mCallback != null && detail != null) {

            mCallback.onUpdateBackground(position, detail.getSkycon().getAll(),detail.isNight(),mIsToday);
        }
    }


    /**
     * Sets no arguments. onCreate reads getArguments() without a null check, so the caller must
     * set a Bundle with the KEY_ constants before the fragment is created.
     */
    public static QjWeatherDetailsFragment newInstance() {
        QjWeatherDetailsFragment fragment = new QjWeatherDetailsFragment();
        return fragment;
    }

    /**
     * lazyLoad(true) needs the bound recyclerView, so it runs only after super.onCreateView has
     * produced the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String tag = TAG;
        LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        lazyLoad(true);
        return view;
    }

    /**
     * 加载数据
     */
    private void lazyLoad(boolean isFirst) {
        if (isFirst) {
            initRecyclerView();
            initListener();
        } else {
            showGuideView();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The swipe hint needs the bound floating layout, so it is created here after the view exists.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mHomeFloatAnimManager = new SwipeHintView(mFloatLlyt);
    }

    /**
     * The adapter receives the fragment callback and the statistic callback before it is attached.
     * The child provider lets the parent list hand nested scrolling to whichever child list the
     * adapter currently exposes.
     */
    private void initRecyclerView() {
        recyclerView.initLayoutManager(getContext());
        mMultiTypeAdapter = new QjWeatherDetailTypeAdapter(getActivity(), this, mList);
        mMultiTypeAdapter.setFragmentCallback(mFragmentCallback);
        mMultiTypeAdapter.setStatisticCallback(mStatisticCallback);
        /**
         * 上下滑动的子类
         */
        recyclerView.setEnableListener(new ParentRecyclerView.ChildRecyclerViewProvider() {
            @Override
            public ChildRecyclerView getChildRecyclerView() {
                return mMultiTypeAdapter.getCurrentChildRecyclerView();
            }
        });
        recyclerView.setAdapter(mMultiTypeAdapter);
    }


    /**
     * Registering here pairs with the unregister in onDestroyView. mIsToday compares the detail's
     * date with today, and is left false when there is no detail.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        Bundle bundle = getArguments();
        mList = (ArrayList<CommItemBean>) bundle.getSerializable(KEY_DAY_DATA);
        position = bundle.getInt(KEY_POSITION);
        date = bundle.getString(KEY_CURRENT_DATE);
        mAreaCode = bundle.getString(KEY_AREACODE);
        mRealTimeWeatherBean = (QjRealTimeWeatherBean) bundle.getSerializable(KEY_REALTIMEBEAN_DATA);
        detail = (D45WeatherX) bundle.getSerializable(KEY_WEATHERDETAILBEAN);
        if (detail != null) {
            mIsToday = DateUtils2.isSameDay(detail.getCurDate(), DateUtils2.today());
        }
    }


    /**
     * Dagger builds the component from the app component and this view, then injects the presenter
     * into mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerWeatherDetailsComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Binds the ButterKnife fields to the inflated layout and marks the view as initialised.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.qj_fragment_weather_detail, null);
        unbinder = ButterKnife.bind(this, rootView);
        isInit = true;
        return rootView;
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    public void launchActivity(@NonNull Intent intent) {
    }

    public void killMyself() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * The adapter must already exist, since it is created in onCreateView, before its banner is
     * stopped.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResume = false;
        mMultiTypeAdapter.stopBanner();
    }

    /**
     * Each resume can request the day's hours three or more times: directly, after the config load
     * succeeds or fails, and after ad SDK init succeeds or fails. Both SDK results also request
     * the floating ad again. The guide-view setup runs only once per view, through isLoad.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResume = true;
        String tag = TAG;
        LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + date + StringDecoder.decode(new byte[]{}, new byte[]{}) + isLoad + StringDecoder.decode(new byte[]{}, new byte[]{}) + position);

        if (requestDataState && !isLoad) {
            isLoad = true;
            lazyLoad(false);
        }
        updateBackground();
        requestFloatPushAd();

        if (mPresenter != null) {
            LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }
        mMultiTypeAdapter.startBanner();

        ConfigLoader.getInstance().loadConfig(mContext, new ConfigCallback() {
            @Override
            public void onConfigFailed(int code) {
                if (mPresenter != null) {
                    String tag = TAG;
                    LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
            }

            @Override
            public void onConfigSuccess() {
                if (mPresenter != null) {
                    String tag1 = TAG;
                    LogUtils2.debug(tag1, tag1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
            }
        });

        AdSdkHelper.getInstance().initSdk(mContext, "", new ResultCallback3() {
            @Override
            public void onFailed(int code, @Nullable String message) {
                if (mPresenter != null) {
                    String tag = TAG;
                    LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
                requestFloatPushAd();
            }

            @Override
            public void onSuccess() {
                if (mPresenter != null) {
                    String tag = TAG;
                    LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                    mPresenter.requestOneDay24HourData(mAreaCode, date, true);
                }
                requestFloatPushAd();
            }
        });
    }

    /** Asks the day's hours again (the day page was pulled to refresh). */
    public void refresh24HourData() {
        if (mPresenter != null) {
            mPresenter.requestOneDay24HourData(mAreaCode, date, true);
        }
    }

    /**
     * The presenter places the floating push ad in mFloatLlyt and drives the swipe hint. Before
     * onActivityCreated the hint passed in is still null.
     */
    public void requestFloatPushAd() {
        if (mPresenter != null) {
            ((QjWeatherdetailsPresenter)mPresenter).requestFloatPushAd(getActivity(), mHomeFloatAnimManager, mFloatLlyt);
        }
    }

    /**
     * Ad updates only re-request while the page is resumed, so pages in the background stay idle.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        if (isResume) {
            if (mPresenter != null) {
                String tag = TAG;
                LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                mPresenter.requestOneDay24HourData(mAreaCode, date, true);
            }
            requestFloatPushAd();
        }
    }

    /**
     * Config updates re-request only the hourly data, not the floating ad.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void updateConfig(UpdateConfigEvent event) {
        if (isResume) {
            if (mPresenter != null) {
                String tag = TAG;
                LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}) + date);
                mPresenter.requestOneDay24HourData(mAreaCode, date, true);
            }
        }

    }


    /**
     * Clearing isInit and isLoad lets a newly created view run its setup and guide view again. The
     * EventBus subscription ends here rather than in onDestroy.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        isInit = false;
        isLoad = false;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The new detail and list are written into the arguments so a later onCreate reads them.
     * detail must be non-null because its date string is read. The adapter is refreshed only if it
     * exists, otherwise the new list is used when initRecyclerView runs.
     */
    public void refreshData(ArrayList<CommItemBean> data, D45WeatherX detail) {
        String tag = TAG;
        LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        Bundle data1 = getArguments();
        if (data1 == null) {
            data1 = new Bundle();
        }
        data1.putSerializable(KEY_WEATHERDETAILBEAN, detail);
        data1.putSerializable(KEY_DAY_DATA, data);
        this.detail = detail;
        date = detail.getDateStr();
        mList = data;
        if (mMultiTypeAdapter != null) {
            mMultiTypeAdapter.replace(data);
            mMultiTypeAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Callbacks that adapter items raise back into this fragment.
     */
    private final AirQualityCallback mFragmentCallback = new AirQualityCallback() {
        @Override
        public void onClickTabForMore() {
            // Scrolls so the last currently visible item comes fully into view.
            RecyclerView recyclerView1 = recyclerView;
            if (recyclerView1 == null) {
                return;
            }
            RecyclerView.LayoutManager manager = recyclerView1.getLayoutManager();
            if (manager instanceof LinearLayoutManager) {
                int lastPosition = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
                recyclerView.smoothScrollToPosition(lastPosition);
            }

        }

        // Idle (0) re-enables side touch on the floating ad and dragging (1) disables it. Settling
        // (2) leaves it unchanged.
        @Override
        public void onScrollStateChanged(int scrollState) {
            if (mHomeFloatAnimManager != null) {
                if (scrollState == 0) {
                    mHomeFloatAnimManager.onSideTouch(true);
                } else if (scrollState == 1) {
                    mHomeFloatAnimManager.onSideTouch(false);
                }
            }
        }

        // Scrolls to the news item, then opens the video page through the news service. The video
        // page is skipped when that service is not registered.
        @Override
        public void onVideoClick(QjWeatherVideoBean aeVideoLayerData, boolean play) {
            if (aeVideoLayerData == null) {
                return;
            }
            int index = mMultiTypeAdapter.getNewsItemIndex();
            recyclerView.getLayoutManager()
                    .smoothScrollToPosition(recyclerView, new RecyclerView.State(), index);
            QjNewsServerDelegate severe = ServiceLocator.getInstance().getService(QjNewsServerDelegate.class);
            if (severe != null) {
                severe.openVideoPage(StringDecoder.decode(new byte[]{}, new byte[]{}), 2, aeVideoLayerData.videoId);
            }
        }

        // The remaining callback methods all delegate to the shared default handlers.
        @Override
        public void onDefaultAction() {
            AirQualityCallbackDefaults.onDefaultAction(this);
        }

        @Override
        public void onShowPopup(View view, BasePopupWindow window) {
            AirQualityCallbackDefaults.onShowPopup(this, view, window);
        }

        @Override
        public void onItemClick(View view, int index) {
            AirQualityCallbackDefaults.onItemClick(this, view, index);
        }

        @Override
        public void onEvent(String first, String second) {
            AirQualityCallbackDefaults.onEvent(this, first, second);
        }

        @Override
        public void onItemShow(View view, int index) {
            AirQualityCallbackDefaults.onItemShow(this, view, index);
        }

    };

    /**
     * Read in onResume to decide whether the guide-view setup may run.
     */
    public void setRequestDataState(boolean requestDataState) {
        this.requestDataState = requestDataState;
    }

    public void setWeatherDetailsCallback(WeatherDetailsCallback mCallback) {
        this.mCallback = mCallback;
    }

    public void reset() {
        if (recyclerView != null) {
            recyclerView.reset();
        }

    }

    /**
     * Posted so that it runs after pending layout, when the adapter is more likely to exist. The
     * last list item is taken as the news item, and the payload lets the adapter rebind only its
     * collapsed or expanded state.
     */
    public void setIsNewsCollapsed(boolean isCollapsed) {
        if (recyclerView == null) {
            return;
        }

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                /**
                 * 坑：mMultiTypeAdapter == null
                 */
                if (mMultiTypeAdapter != null && !ListUtils.isEmpty(mList)) {
                    /**
                     * 刷新指定item的数据
                     */
                    mMultiTypeAdapter.notifyItemChanged(mList.size() - 1, isCollapsed ? QjMultiTypeAdapter.PayloadType.NEWS_COLLAPSED : QjMultiTypeAdapter.PayloadType.NEWS_EXPANDED);
                }
            }
        });

    }

    /**
     * 滚动到规定位置
     *
     * @param toPosition
     */
    public void scrollToPosition(int toPosition) {
        mToPosition = toPosition;
        if (recyclerView != null && recyclerView.getLayoutManager() != null) {
            if (mToPosition > 1) {
                smoothMoveToPosition(recyclerView, mToPosition - 1);
            }
        }
    }

    /**
     * For example, with items 2 to 6 visible, target 4 gives movePosition 2, and the list scrolls
     * by that child's top minus 10 px so the item lands 10 px below the top. Target 1 or 9 lies
     * outside the visible range and uses smoothScrollToPosition, which only brings the item into
     * view.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(
                mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));

        if (position < firstItem) {
            // 如果跳转位置firstItem 之前(滑出屏幕的情况)，就smoothScrollToPosition可以直接跳转，
            mRecyclerView.smoothScrollToPosition(position);

        } else if (position <= lastItem) {
            // 跳转位置在firstItem 之后，lastItem 之间（显示在当前屏幕），
            // smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop() - 10;
                mRecyclerView.smoothScrollBy(0, top);
            }

        } else {
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
        }
    }

    /**
     * 统计回调
     */
    private StatisticCallback mStatisticCallback = new StatisticCallback() {
        @Override
        public void onShow(String pageId) {
            /**
             * 展现--统计
             */
            QjYywStatisticHelper.yywShow(pageId);
        }

        @Override
        public void onClick(String pageId, String location) {
            /**
             * 入口点击--统计
             */
            QjYywStatisticHelper.yywClick(pageId, location);
        }
    };

    /**
     * Waits for the next layout pass and removes itself so it runs once. It then finds the
     * air-quality item and adds an empty frame at the item's x, 84 dp above its y, with a 30 dp
     * left margin. For example, at density 2 an item at y 300 px gives 300 - 168 = 132, so the
     * frame is added. A result at or below zero skips it.
     */
    private void showGuideView() {
        ViewGroup viewGroup = recyclerView;
        if (viewGroup == null) {
            return;
        }
        ViewTreeObserver treeObserver = viewGroup.getViewTreeObserver();
        if (treeObserver == null) {
            return;
        }

        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (recyclerView == null || recyclerView.getViewTreeObserver() == null) {
                    return;
                }

                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                QjDetail15AqiItemHolder holder = mMultiTypeAdapter.getDetail15AqiItemHolder();
                if (holder != null) {
                    FrameLayout layoutRoot = holder.mLayoutRoot;
                    float x = layoutRoot.getX();
                    float y = layoutRoot.getY();
                    y -= DensityUtils.dpToPx(QjMainApp.getContext(), 84);
                    if (y <= 0) {
                        return;
                    }
                    FrameLayout mWebpLayout = new FrameLayout(mContext);
                    mWebpLayout.setX(x);
                    mWebpLayout.setY(y);


                    FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    lp.leftMargin = DensityUtils.dpToPx(QjMainApp.getContext(), 30);
                    mLayoutRootView.addView(mWebpLayout, lp);
                }
            }
        });

    }

    /**
     * Works on a copy of the result. installData fills labels and sun times before the adapter
     * items are updated. The 24-hour line item gets the list and an ad slot after it, and is
     * notified 200 ms later. The air-quality item is filled only when the first hour has a valid
     * AQI. An invalid AQI returns early and also skips the view-type 501 update below.
     */
    @Override
    public void show24HourData(List<QjHours72Bean.HoursEntity> hourData) {
        String tag = TAG;
        LogUtils2.debug(tag, tag + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (hourData == null) {
            return;
        }
        ArrayList<QjHours72Bean.HoursEntity> dataList = new ArrayList<>(hourData);
        if (mMultiTypeAdapter == null) {
            return;
        }
        QjDetail15Hour24ItemBean detail15Hour24ItemBean = mMultiTypeAdapter.getDetail15Hour24ItemBean();
        QjSunRiseSet sunRiseSet = null;
        if (detail != null && detail.getAstro() != null) {
            Astro astro = detail.getAstro();
            sunRiseSet = new QjSunRiseSet(String.valueOf(astro.getRise()), String.valueOf(astro.getSunset()));
        }
        installData(dataList, sunRiseSet);
        int lineIndex = mMultiTypeAdapter.getPosition(detail15Hour24ItemBean);
        if (detail15Hour24ItemBean != null) {
            detail15Hour24ItemBean.hourEntity = dataList;
        }
        if (lineIndex >= 0) {
            addAqiAd(QjDetail15Hour24ItemBean.class, StringDecoder.decode(new byte[]{}, new byte[]{}));
            QjMainApp.postOnMainThreadDelayed(() -> mMultiTypeAdapter.notifyItemChanged(lineIndex, QjWeatherDetailTypeAdapter.WeatherDetailType.HOUR_24_LINE), 200L);
        }

        QjAirQuality24HoursBean airQuality24HoursBean = mMultiTypeAdapter.get24HoursItemBean();
        if (airQuality24HoursBean != null) {
            QjHours72ItemBean hours72ItemBean = new QjHours72ItemBean();
            if (dataList.size() > 0) {
                if (!dataList.get(0).isAqiValidate()) {
                    return;
                }
            }
            hours72ItemBean.hour24Data = dataList;
            airQuality24HoursBean.mHours72ItemBean = hours72ItemBean;
            if (mRealTimeWeatherBean != null) {
                airQuality24HoursBean.mCurrentAirQuality = NumberUtils.parseNumber(mRealTimeWeatherBean.aqi);
            }
            airQuality24HoursBean.mHaveQualityValue = true;
            int dataIndex = mMultiTypeAdapter.getPosition(airQuality24HoursBean);
            if (dataIndex > 0) {
                addAqiAd(QjAirQuality24HoursBean.class, StringDecoder.decode(new byte[]{}, new byte[]{}));
                QjMainApp.postOnMainThreadDelayed(() -> mMultiTypeAdapter.notifyItemChanged(dataIndex, QjWeatherDetailTypeAdapter.WeatherDetailType.HOUR_24_DATA), 200L);
            }
        }

        // The item with view type 501 receives the same hour list and is notified immediately,
        // with no delay.
        int typeIndex = CollectionUtils.indexOf(mList, item -> item.getViewType() == 501);
        if (typeIndex != -1) {
            ((QjH24WeatherIndexBean)mList.get(typeIndex)).setHour24Data(dataList);
            mMultiTypeAdapter.notifyItemChanged(typeIndex, QjWeatherDetailTypeAdapter.WeatherDetailType.HOUR_24_DATA);
        }
    }

    /**
     * 在指定类型的最后一项之后插入广告占位（已存在同位置广告时不重复插入）
     */
    private void addAqiAd(Class adclass, String AdPosition) {
        ArrayList<CommItemBean> listData = mList;
        int lastLevel = -1;
        //从后往前查找指定类型的最后一项
        for (int i = listData.size() - 1; i >= 0; i--) {
            CommItemBean commItemBean = listData.get(i);
            Class clazz = commItemBean.getClass();
            if (clazz.equals(adclass)) {
                lastLevel = i;
                break;
            }
        }
        if(lastLevel < 0){
            return;
        }

        //给下一个位置留空
        int third = lastLevel + 1;
        if (third < listData.size()) {
            CommItemBean thirdcommItemBean = listData.get(third);
            if (thirdcommItemBean instanceof CommItemADBean) {
                String thirdAdpostion = ((CommItemADBean) thirdcommItemBean).getAdPosition();
                if (TextUtils.equals(thirdAdpostion, AdPosition)) {
                    return;
                }
            }
        }
        CommItemADBean commItemADBean = new CommItemADBean(AdPosition, CommItemADBean.TYPE_AD_THIRD);
        //把对应的数组集合放在对应的index里面即可
        listData.add(third, commItemADBean);
    }

    /**
     * Null entries are skipped. On today's page, the entry in the current hour gets a fixed label
     * in place of its formatted hour.
     */
    private void installData(List<QjHours72Bean.HoursEntity> dataList, QjSunRiseSet sunRiseSet) {
        if (dataList == null) {
            return;
        }
        int size = dataList.size();
        for (int i = 0; i < size; i++) {
            QjHours72Bean.HoursEntity hours24Bean = dataList.get(i);
            if (hours24Bean != null) {
                Date date = DateUtils2.parseDate(hours24Bean.date);
                String time = DateUtils2.formatHour(date);
                hours24Bean.mSunRiseSet = sunRiseSet;
                hours24Bean.time = time;
                if(mIsToday){
                    if(DateUtils2.isSameHour(new Date(),DateUtils2.parseDate(hours24Bean.date))){
                        hours24Bean.time =  StringDecoder.decode(new byte[]{}, new byte[]{});
                    }
                }
            }
        }
    }



}
