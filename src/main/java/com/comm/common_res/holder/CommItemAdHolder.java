/*
 * Shows an ad inside a list item's container. bindData records the ad position and, when the bean
 * is marked for refresh, asks the ad service from the service locator for an ad, then puts the
 * returned view into the container. Reloads come from four paths that all end in requestAd: the
 * bean's refresh flag, an EventBus state event, the host lifecycle's ON_RESUME, and a repeating
 * timer started when the container attaches or gains window focus. The shared flags isExpose,
 * hasRefresh, isFirstIn and visibility track attachment and visibility, so these paths hold back
 * while the item is off screen.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.gnweather.fuqi.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdListener;
import unnamed.AppConfig;
import unnamed.DensityUtils;
import unnamed.LogUtils2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.TimerHelper;
import unnamed.ViewAnimations;
import unnamed.ViewStatusListener;

/**
 * Each constructor ends up in one of the first two, so every instance registers itself with the
 * default EventBus to receive CommItemAdEvent.
 */
public class CommItemAdHolder extends CommItemHolder<CommItemBean> {
    /**
     * Holds the last event state; only the value 0 triggers a reload.
     */
    private int mState = 0;
    /**
     * Set on detach and cleared when a reload is issued, so an event reloads only an item that was
     * detached and is now attached again.
     */
    private boolean hasRefresh = false;//是否已经刷新
    /**
     * Starts true, so before the first attach callback the holder counts as shown.
     */
    private boolean isExpose = true;//是否曝光
    private String mAdPosition = "";
    private boolean isFirstLoadAd = true;//第一次请求广告
    private AdRelativeLayoutContainer mViewGroup = null;
    private LifecycleEventObserver mLifecycleEventObserver;//宿主生命周期监听
    private Lifecycle mLifecycle;//宿主生命周期
    private final View lineNews = null;//底部线
    private ViewStatusListener mViewStatusListener;
    /**
     * The first ON_RESUME after each attach is consumed without a request; onAttachToWindow sets
     * this back to true.
     */
    private boolean isFirstIn = true;//是否是第一次进入(打开app可能是用于缓存而创建页面)
    private boolean mIsNeedAnimation = true;//是否需要添加动画
    private boolean mSpecalAnimation = false;//是否需要特殊话动画
    private boolean mIsNews = false;//是否是资讯
    private boolean isNeedBackRefresh = true;//回到前台是否刷新广告

    /**
     * Created lazily by initTimer on the first requestAd; until then startTimer and the cancel
     * calls do nothing.
     */
    public TimerHelper mTimerHelper = null;
    /**
     * Set only by an event-driven reload and cleared when the timer fires, so initTimer restarts
     * the timer only for event reloads.
     */
    private boolean isResetTimer = false;
    /**
     * Time of the last request that passed the throttle; it starts at 0, so the first request
     * always passes.
     */
    private long lastTime = 0;
    /**
     * Written by onWindowVisibilityChanged and starting at GONE, so focus gains start no timer
     * until the window reports VISIBLE.
     */
    public int visibility = View.GONE;//广告状态可见性
    private boolean isOnResume = false;

    public CommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    public CommItemAdHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    /**
     * Without a lifecycle, no observer is ever added, so the ON_RESUME reload path stays off.
     */
    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle) {
        this(itemView);
        mLifecycle = lifecycle;
    }

    /**
     * With specalAnimation true, onAdSuccess skips the slide-in and onAdClose always hides with a
     * slide.
     */
    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean specalAnimation, boolean isNews) {
        this(itemView);
        mLifecycle = lifecycle;
        mIsNeedAnimation = isNeedAnimation;
        mSpecalAnimation = specalAnimation;
        mIsNews = isNews;
    }

    public CommItemAdHolder(@NonNull View itemView, Lifecycle lifecycle, boolean isNeedAnimation, boolean isNews) {
        this(itemView);
        mLifecycle = lifecycle;
        mIsNeedAnimation = isNeedAnimation;
        mIsNews = isNews;
    }

    /**
     * Adds a full-width 0.5dp line below adView, with 8dp side margins and a 12dp top gap; the
     * BELOW rule needs adView to have an id, which onAdSuccess ensures.
     */
    private void addBottomDivider(View adView) {
        View divider = new View(mContext);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtils.dpToPxRounded(mContext, 0.5f));
        params.addRule(RelativeLayout.BELOW, adView.getId());
        params.setMargins(DensityUtils.dpToPx(mContext, 8), DensityUtils.dpToPx(mContext, 12), DensityUtils.dpToPx(mContext, 8), 0);
        divider.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(divider, params);
    }

    /**
     * Runs on every bindData: the lifecycle observer is built only once, but a new
     * ViewStatusListener is built and handed to the container each time.
     */
    private void addListener() {
        if (mLifecycleEventObserver == null)
            mLifecycleEventObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    // Adding an observer to a lifecycle that is already resumed replays ON_RESUME
                    // to it, so this skips that replayed event after each attach.
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }
                    // 处于显示状态时
                    if (isExpose && isNeedBackRefresh) {
                        requestAd(mAdPosition);
                        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    }
                    isOnResume = true;
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    isOnResume = false;
                }
            };
        // The attach, detach, focus and visibility callbacks drive isExpose, the refresh timer and
        // the observer's registration.
        mViewStatusListener = new ViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String timer = "";
                if (mTimerHelper != null) {
                    timer = mTimerHelper.toString();
                }
                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + timer);
                startTimer();
                // Set before the observer is re-added below, so the ON_RESUME replayed by that add
                // is swallowed.
                isFirstIn = true;//重新添加后恢复
                if (mLifecycle != null) {
                    // Removing first makes the registry treat the observer as new and bring it up
                    // to the current state again.
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Marks the item so that a later foreground event, once the item is attached
                // again, reloads it.
                hasRefresh = true;//标记已经刷新过标记
                isExpose = false;
                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    LogUtils2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onWindowFocusChanged(boolean hasFocus) {//窗口焦点变化

                // The timer runs only while the window has focus and the last reported window
                // visibility is VISIBLE; any other combination cancels it.
                if (hasFocus && visibility == View.VISIBLE) {
                    startTimer();
                } else {
                    if (mTimerHelper != null) {
                        mTimerHelper.cancel();
                    }
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {//窗口可见性变化
                // The parameter shadows the field, so the outer instance is named to store it.
                CommItemAdHolder.this.visibility = visibility;
            }
        };
        mViewGroup.setViewStatusListener(mViewStatusListener);
    }

    /**
     * The first call only creates the helper and does not start it. Later calls after an event
     * reload cancel a helper that had actually started, and start it again only if the container
     * had a visible rect. It always returns false, so requestAd goes on past its check.
     */
    private boolean initTimer(String adPosition, boolean visibleRect) {
        if (mTimerHelper == null) {
            mTimerHelper = new TimerHelper(adPosition);
        } else {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibleRect);
            if (isResetTimer) {
                if (mTimerHelper.isStarted()) {//真正执行了timer才重新计时
                    LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    mTimerHelper.cancel();
                    if (visibleRect)
                        startTimer();
                }
            }
        }
        return false;
    }

    @Override
    public void bindData(CommItemBean commItemBean, List list) {
        super.bindData(commItemBean, list);
        if (mContext == null || commItemBean == null) return;
        addListener();
        final String adPosition = commItemBean.getAdPosition();
        // An empty position returns before it is stored, so mAdPosition keeps its previous value.
        if (TextUtils.isEmpty(adPosition)) return;
        mAdPosition = adPosition;
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + list);
        // The flag is cleared on the bean itself, so binding the same bean again, for example
        // after scrolling, does not request another ad.
        if (commItemBean.refresh) {
            commItemBean.refresh = false;
            hasRefresh = false;
            requestAd(adPosition);
        }
    }

    /**
     * Runs on the main thread, so the view-touching requestAd can be called directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent event) {
        mState = event.getState();
        //从后台到前台
        if (mState == 0) {
            // Example: item detached (hasRefresh true), then attached again (isExpose true), then
            // state 0 arrives; the flag is cleared and one reload runs with the timer reset.
            if (hasRefresh && isExpose) {
                hasRefresh = false;
                isResetTimer = true;
                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                requestAd(mAdPosition);
            }
        }
    }

    private void requestAd(String adPosition) {

        // 间隔1s以上才请求
        long curTime = System.currentTimeMillis();
        long diff = curTime - lastTime;
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (diff));
        // Example: lastTime 10000, a call at 10800 gives diff 800 and is dropped with lastTime
        // unchanged, while a call at 11001 passes; a diff of exactly 1000 is also dropped.
        if (diff <= 1000) {
            LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        lastTime = curTime;

        Rect current = new Rect();
        // True when any part of the container is on screen; it is used only to decide whether
        // initTimer restarts the timer.
        boolean visibleRect = mViewGroup.getGlobalVisibleRect(current);
        LogUtils2.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());


        if (initTimer(adPosition, visibleRect)) return;

        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);

        // The cast needs mContext to be an Activity.
        OsAdRequestParams osAdRequestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(adPosition);
        OsAdLibService moduleService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        // lastTime is already updated here, so a missing service also throttles the next second of
        // calls.
        if (moduleService == null) return;
        moduleService.loadAd(osAdRequestParams, new AdListener() {
            @Override
            public void onAdSuccess(final OsAdCommModel adBean) {
                if (mTimerHelper != null) {
                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
                // The old content is replaced only when a usable ad view arrives; otherwise the
                // previous ad stays.
                if (mViewGroup != null && adBean != null && adBean.getAdView() != null) {
                    mViewGroup.removeAllViews();
                    if (mIsNews) {
                        setHomeNewsViewVisible(mViewGroup);
                    } else {
                        setHomeViewVisible(mViewGroup);
                    }
                    mViewGroup.setVisibility(View.VISIBLE);
                    View adView = adBean.getAdView();
                    // Gives the ad view an id so that addBottomDivider's BELOW rule has an anchor.
                    if (adView.getId() == View.NO_ID) {
                        adView.setId(View.generateViewId());
                    }
                    mViewGroup.addView(adView);
                    if (!mSpecalAnimation && mIsNeedAnimation) {
                        ViewAnimations.showSlide(mViewGroup);
                    }
                    // 加分割线
                    if (mIsNews) {
                        addBottomDivider(adView);
                    }
                }
            }

            @Override
            public void onAdExposed(OsAdCommModel adBean) {
                if (mTimerHelper != null) {
                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

            @Override
            public void onAdClose(final OsAdCommModel adBean) {
                // A close reported from the source matched by the decoded constant is ignored,
                // leaving the view and the timer as they are.
                if (adBean != null && TextUtils.equals(adBean.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                // destroy rather than cancel is used on close.
                if (mTimerHelper != null) {
                    mTimerHelper.destroy();
                }
                // Special animation or animation enabled hides with a slide; only when both are
                // off is the view set gone directly.
                if (!mSpecalAnimation) {
                    if (mIsNeedAnimation) {
                        ViewAnimations.hideSlide(mViewGroup);
                    } else {
                        setHomeViewGone(mViewGroup);
                    }
                } else {
                    ViewAnimations.hideSlide(mViewGroup);
                }
            }

            @Override
            public void onAdError(final OsAdCommModel adBean, int i, String s) {
                // The timer is cancelled before the source check, so even a filtered error stops
                // the refresh cycle until the next attach or focus gain.
                if (mTimerHelper != null) {
                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + StringDecoder.decode(new byte[]{}, new byte[]{}) + s + adPosition + " " + mTimerHelper.toString());
                    mTimerHelper.cancel();
                }
                if (adBean != null && TextUtils.equals(adBean.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdClicked(final OsAdCommModel adBean) {

            }}

    );
}

    private void startTimer() {
        try {
            if (this.mTimerHelper != null) {
                // The configured interval is used for both the first delay and the period; a value
                // of zero or less falls back to 15.
                int timeDelay = AppConfig.getRrt2();
                if (timeDelay <= 0) timeDelay = 15;

                // Cancelling first keeps a single schedule running when startTimer is called
                // again.
                this.mTimerHelper.cancel();
                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeDelay);
                this.mTimerHelper.start(timeDelay, timeDelay, new TimerHelper.OnCompleteListener() {
                    @Override
                    public void onComplete(String s) {
                        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + s + " " + mTimerHelper.toString());
                        // 更新广告数据
                        isResetTimer = false;
                        requestAd(s);
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while scheduling is printed and swallowed, leaving the item without a
            // running timer.
            e.printStackTrace();
        }
    }

    public void setFirstLoadAd(boolean firstLoad) {
        isFirstLoadAd = firstLoad;
    }

    /**
     * False turns off only the ON_RESUME reload; the event, bind and timer paths still request
     * ads.
     */
    public void setNeedBackRefresh(boolean needBackRefresh) {
        isNeedBackRefresh = needBackRefresh;
    }
}
