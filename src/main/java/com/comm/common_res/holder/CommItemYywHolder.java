/*
 * Runs a list item that shows either one large ad or a pair of side-by-side ads, loading each slot
 * through the ad service into its own container. bindData picks the layout: the large ad wins when
 * the bean's large position is set and available. Several triggers funnel into the no-argument
 * requestAd, which re-reads the stored bean: window attach and focus callbacks, lifecycle resume
 * events, timer ticks and main-thread event bus item events. That method passes on to the
 * three-argument requestAd, which throttles, switches container visibility and calls loadAd once
 * or twice. Shared flags such as isExpose, hasRefresh and isFirstIn carry state between these
 * callbacks, and bindData must store a bean before any reload path runs.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdConstraintLayoutContainer;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.gnweather.fuqi.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdListener;
import unnamed.AdListenerDefaults;
import unnamed.AdSdkHelper;
import unnamed.AppConfig3;
import unnamed.Logger;
import unnamed.ServiceLocator;
import unnamed.StatisticCallback;
import unnamed.StringDecoder;
import unnamed.TimerHelper;
import unnamed.ViewStatusListener;

/**
 * <p>
 * 双图 holder
 * 注意当前 holder 可以接收事件
 */
public class CommItemYywHolder extends CommItemHolder<CommItemBean> {
    /**
     * Last state taken from a CommItemAdEvent; only state 0 can start a reload.
     */
    private int mState = 0;
    /**
     * Set when the item leaves the window and cleared when a reload is requested from bindData or
     * an event, so an event reload happens at most once per detach.
     */
    private boolean hasRefresh = false;
    /**
     * True while the active container is attached to a window; it gates both the resume reload and
     * the event reload.
     */
    private boolean isExpose = true; // 是否曝光

    /**
     * Set only on the large-ad path of bindData and used in log output.
     */
    private String mAdPosition = "";
    /**
     * Chooses which branch the no-argument requestAd takes; bindData rewrites it on every bind.
     */
    private boolean isOpenBigYyw = false;// 大图 or 双图
    /**
     * Bean from the last successful bindData; requestAd reads ad positions from it, so it must not
     * be null when a listener or the timer fires.
     */
    private CommItemBean mCommItemBean = null;
    private StatisticCallback mStatisticCallback = null;

    /**
     * Large-ad container; the pair wrapper holds the left and right slot containers, and requestAd
     * shows exactly one of the two wrappers.
     */
    private AdRelativeLayoutContainer mViewGroup = null;
    private AdConstraintLayoutContainer mYywGroup = null;
    private FrameLayout mLeftGroup = null;
    private FrameLayout mRightGroup = null;


    private Lifecycle mLifecycle;
    private LifecycleEventObserver mLifecycleEventObserver;
    /**
     * Re-armed on every attach so the first ON_RESUME after that attach is ignored; re-adding an
     * observer to an already resumed lifecycle replays ON_RESUME, and without this flag every
     * attach would reload.
     */
    private boolean isFirstIn = true; // 是否是首次进入 屏幕
    private ViewStatusListener mViewStatusListener;
    private boolean mIsNews;
    private boolean mIsNeedAnimation = true;
    private boolean mSpecalAnimation = false;

    /**
     * When false, returning to the resumed state does not reload the ads.
     */
    private boolean isNeedBackRefresh = true;
    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }
    /**
     * Public, so it can be assigned from outside this class; every use here is null-checked, and
     * without it no periodic refresh runs.
     */
    public TimerHelper mTimerHelper = null;
    private boolean isResetTimer = false;
    /**
     * Time in milliseconds of the last request that passed the one-second throttle; starting at 0
     * lets the first request through.
     */
    private long lastTime = 0;

    /**
     * Last window visibility reported to the listener; starting at GONE means focus alone cannot
     * start the timer until VISIBLE has been reported.
     */
    public int visibility = android.view.View.GONE;


    public CommItemYywHolder(@NonNull View itemView) {
        super(itemView);
        // Registered here so receiveItemEvent gets CommItemAdEvent posts on the main thread.
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
        mYywGroup = itemView.findViewById(R.id.comm_yyw_container);
        mLeftGroup = itemView.findViewById(R.id.comm_left_container);
        mRightGroup = itemView.findViewById(R.id.comm_right_container);
    }

    /**
     * Without a lifecycle the attach and detach callbacks skip observer handling, so no resume
     * reload ever happens.
     */
    public CommItemYywHolder(@NonNull View itemView, Lifecycle mLifecycle, StatisticCallback statisticsCallback) {
        this(itemView);
        this.mLifecycle = mLifecycle;
        this.mStatisticCallback = statisticsCallback;
    }

    private boolean initTimer(String adPosition, boolean isBigAd) {
       return false;
    }

    private boolean isOnResume = false;

    /**
     * 添加监听器
     *
     * @param isBigYyw 是否是大图
     */
    private void addListener(boolean isBigYyw) {
        // Created once and reused, so the remove-then-add on attach always refers to the same
        // instance and leaves a single registration.
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = ((source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }

                    // Reloads on return to the foreground only for an attached item when back
                    // refresh is enabled.
                    if (isExpose && isNeedBackRefresh) {
                        //当前item 已经曝光了才刷新
                        requestAd();
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    }
                    this.isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.isOnResume = false;
                }
            });
        }

        //添加 item 被移除屏幕和重新回到屏幕的监听
        ViewStatusListener listener = new ViewStatusListener() {
            // The timer runs only while the window has focus and the last reported visibility is
            // VISIBLE; any other combination cancels it.
            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + hasWindowFocus + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibility);
                if (hasWindowFocus && visibility == android.view.View.VISIBLE) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                // The parameter shadows the field, so the outer instance is named explicitly to
                // store it.
                CommItemYywHolder.this.visibility = visibility;
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibility);
            }

            @Override
            public void onAttachToWindow() {
                // Attach marks the item exposed, restarts the timer, re-arms the first-resume skip
                // and re-registers the lifecycle observer.
                isExpose = true;
                String aInfo = mTimerHelper != null ? mTimerHelper.toString() : "";
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + aInfo);
                startTimer();
                isFirstIn = true;
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Detach records that the item left the screen; an event reload still needs the
                // item attached again, because isExpose is cleared here.
                hasRefresh = true;
                isExpose = false;
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    Logger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }

            }
        };

        // Each bindData builds a new listener, and it replaces the previous one on the chosen
        // container.
        this.mViewStatusListener = listener;
        //添加生命周期相关的监听
        if (isBigYyw) {
            // Only the container for the current layout receives the listener, so attach events
            // come from whichever wrapper is in use.
            mViewGroup.setViewStatusListener(listener);
        } else {
            mYywGroup.setViewStatusListener(listener);
        }
    }


    /**
     * 加载广告数据
     *
     * @param adPosition 广告位 ID
     * @param container  广告容器
     * @param yywGroup   相关的图片容器 双图 布局
     */
    private void loadAd(final String adPosition, final ViewGroup container, final ViewGroup yywGroup) {

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);

        // mContext is cast to Activity, so this holder must be created with an Activity context.
        OsAdRequestParams requestParam = new OsAdRequestParams()
                .setActivity((Activity) mContext)//上下文对象
                .setAdPosition(adPosition);//广告位ID

        OsAdLibService adService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        // With no registered ad service the call returns and the container keeps its current
        // content.
        if (adService == null) return;
        adService.loadAd(requestParam, new AdListener() {
            @Override
            public void onAdSuccess(OsAdCommModel adBean) {
                if (null != mTimerHelper) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
                Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + String.valueOf(container));
                // The container is cleared and refilled only when container, bean and ad view are
                // all non-null; otherwise the old content stays.
                if (container != null && adBean != null && adBean.getAdView() != null) {
                    container.removeAllViews();
                    setYywVisible(yywGroup);
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    container.setVisibility(View.VISIBLE);
                    View adView = adBean.getAdView();
                    // An id is generated only when the ad view has none, so the view carries a
                    // unique id inside its container.
                    if (adView.getId() == View.NO_ID) {
                        adView.setId(View.generateViewId());
                    }
                    container.addView(adView);
                    if (null != mStatisticCallback) {
                        // One show is recorded per filled slot, so a pair fill records two shows.
                        mStatisticCallback.recordShow(adPosition);
                    }
                }
            }

            @Override
            public void onAdError(OsAdCommModel adBean, int code, String message) {
                if (null != mTimerHelper) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message + " " + mTimerHelper);
                    // An error cancels the timer for the whole item, so in the pair layout one
                    // failing slot also stops periodic refresh of the other.
                    mTimerHelper.cancel();
                }
                // Errors from one particular ad source leave the container untouched; any other
                // error clears this slot and hides the group passed in.
                if (adBean != null && TextUtils.equals(adBean.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                container.removeAllViews();
                settYywViewGone(yywGroup);
            }

            @Override
            public void onAdClicked(OsAdCommModel adBean) {
                if (mStatisticCallback != null) {
                    //广告被点击
                    mStatisticCallback.recordEvent(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adBean) {
                if (adBean != null && TextUtils.equals(adBean.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (mStatisticCallback != null) {
                    mStatisticCallback.recordEvent(adPosition, StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (mTimerHelper != null) {
                    // On close the timer is released rather than cancelled, and the group is
                    // hidden unless the ad comes from the source skipped above.
                    mTimerHelper.release();
                }
                if (yywGroup != null) {
                    settYywViewGone(yywGroup);
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel adBean) {
                if (null != mTimerHelper) {
                    Logger.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdVideoComplete(OsAdCommModel adBean) {
                // The remaining callbacks only delegate to the shared default handlers.
                AdListenerDefaults.onAdVideoComplete(this, adBean);
            }

            @Override
            public void onImageLoadEnd(OsAdCommModel adBean) {
                AdListenerDefaults.onImageLoadEnd(this, adBean);
            }

            @Override
            public void onAdNext(OsAdCommModel adBean) {
                AdListenerDefaults.onAdNext(this, adBean);
            }

            @Override
            public void onAdAnimShowNext(OsAdCommModel adBean) {
                AdListenerDefaults.onAdAnimShowNext(this, adBean);
            }

            @Override
            public void onStartActivity(OsAdCommModel adBean, String feature, String operation, String summary) {
                AdListenerDefaults.onStartActivity(this, adBean, feature, operation, summary);
            }
        });
    }


    /**
     * 开启定时器
     */
    private void startTimer() {
        // Any exception while starting the timer is printed and swallowed, so a failure leaves the
        // item without periodic refresh.
        try {
            if (mTimerHelper != null) {
                //获取定时器的时间间隔
                int timerInterval = AppConfig3.getTimerInterval();
                // A non-positive configured interval falls back to 15; for example 0 becomes 15
                // and 30 stays 30.
                if (timerInterval <= 0) {
                    timerInterval = 15;
                }
                //先取消之前的计时
                mTimerHelper.cancel();
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + timerInterval);

                mTimerHelper.start(timerInterval, timerInterval, new TimerHelper.Callback() {
                    @Override
                    public void onComplete(String success) {
                        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + success + " " + mTimerHelper.toString());
                        //计时结束 时修改状态
                        isResetTimer = false;
                        // Each completion reloads through requestAd, which is still subject to the
                        // one-second throttle.
                        requestAd();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 接收 item 广告事件
     *
     * @param event 事件
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mState = event.getState();
        // Example: detach sets hasRefresh, a later attach sets isExpose, then a state-0 event
        // reloads once and clears hasRefresh so further events do nothing.
        if (mState == 0 && hasRefresh && isExpose) {
            //当前 item 曾被移除屏幕
            hasRefresh = false;
            isResetTimer = true;
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAd();
        }
    }

    @Override
    public void bindData(CommItemBean bean, List payloads) {
        super.bindData(bean, payloads);
        // Returning early leaves the previously stored bean and layout in place.
        if (null == mContext || bean == null) {
            return;
        }
        this.mCommItemBean = bean;
        //查看是否配置单图广告 如果存在 就优先 单图
        String bigPos = bean.getAdPosition();
        // This local shadows the field; the field is written in the branches below.
        boolean isOpenBigYyw = false;

        if (!TextUtils.isEmpty(bigPos)) {
            isOpenBigYyw = AdSdkHelper.getInstance().isAdAvailable(bigPos);
        }

        //添加生命周期相关的监听
        addListener(isOpenBigYyw);

        //展示 单图
        if (isOpenBigYyw) {
            this.mAdPosition = bigPos;
            this.isOpenBigYyw = true;
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);
            // The bean's refresh flag is consumed, so rebinding the same bean does not request
            // again.
            if (bean.refresh) {
                bean.refresh = false;
                hasRefresh = false;
                requestAd(bigPos, "", mViewGroup);
            }
        } else {
            this.isOpenBigYyw = false;
            //展示 双图
            String leftPos = bean.getAdPosDouble1();
            String rightPos = bean.getAdPosDouble2();

            // The pair loads only when both positions are non-empty and available and refresh is
            // set; otherwise nothing is requested, the refresh flag stays set and the containers
            // keep their visibility.
            if (!(TextUtils.isEmpty(leftPos) || TextUtils.isEmpty(rightPos))) {
                Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + payloads);
                boolean left = AdSdkHelper.getInstance().isAdAvailable(leftPos);
                boolean right = AdSdkHelper.getInstance().isAdAvailable(rightPos);
                if (left && right && bean.refresh) {
                    bean.refresh = false;
                    hasRefresh = false;
                    requestAd(leftPos, rightPos, mYywGroup);
                }
            }
        }
    }

    private void requestAd() {
        // The large branch does not recheck availability, while the pair branch requires both
        // positions to be available.
        if (isOpenBigYyw) {
            //大图
            requestAd(mCommItemBean.getAdPosition(), "", mViewGroup);
        } else {
            //双图
            String leftPos = mCommItemBean.getAdPosDouble1();
            String rightPos = mCommItemBean.getAdPosDouble2();

            boolean left = AdSdkHelper.getInstance().isAdAvailable(leftPos);
            boolean right = AdSdkHelper.getInstance().isAdAvailable(rightPos);
            if (left && right) {
                requestAd(leftPos, rightPos, mYywGroup);
            }
        }
    }

    /**
     * @param bigPos  大图广告位 或 左侧广告位
     * @param conPos1 右侧广告位 为空时请求大图
     * @param type    广告容器
     */
    private void requestAd(String bigPos, String conPos1, final ViewGroup type) {

        long nowTime = System.currentTimeMillis();

        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (nowTime - lastTime));
        // Example: lastTime 5000 and now 5800 gives 800, so the call is dropped and lastTime stays
        // 5000; a call at 6001 passes. One call covers both pair slots, so they share one throttle
        // check.
        if ((nowTime - lastTime) <= 1000) {
            //一秒钟之内频繁请求
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = nowTime;
        //判断是否在可视范围内
        boolean isVisible = type.getGlobalVisibleRect(new Rect());
        Logger.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + type.getVisibility());
        //初始化定时器 返回 true 时不再请求广告
        boolean isLoadAd = initTimer(bigPos, isVisible);
        if (isLoadAd) {
            return;
        }

        // A non-empty second position selects the pair: the large container is hidden and each
        // slot loads into its own container, with the pair wrapper as the group to hide on
        // failure.
        if (conPos1 != null && !TextUtils.isEmpty(conPos1)) {
            this.mViewGroup.setVisibility(View.GONE);
            mYywGroup.setVisibility(View.VISIBLE);
            //双图请求
            loadAd(bigPos, mLeftGroup, mYywGroup);
            loadAd(conPos1, mRightGroup, mYywGroup);
        } else {
            //大图请求
            mYywGroup.setVisibility(View.GONE);
            mViewGroup.setVisibility(View.VISIBLE);
            loadAd(bigPos, mViewGroup, mViewGroup);
        }
    }
}
