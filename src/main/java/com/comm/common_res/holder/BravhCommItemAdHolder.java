/*
 * Loads an ad into the `comm_ad_container` of a list item and keeps it fresh. `bindData` installs
 * window and lifecycle listeners and calls `requestAd` when the bound data asks for a refresh.
 * `requestAd` throttles calls, checks on-screen visibility through `initTimer`, then loads through
 * `OsAdLibService`; its callbacks insert, hide or clear the ad view. `startTimer` arms
 * `TimerHelper`, whose completion calls `requestAd` again, giving periodic reloads. Window
 * attach/detach, focus, lifecycle resume and `CommItemAdEvent` posts start, cancel or trigger
 * these reloads through shared flags such as `isExpose`, `hasRefresh`, `isResetTimer` and
 * `lastTime`.
 */
package com.comm.common_res.holder;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.common_res.entity.ADInterface;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.event.CommItemAdEvent;
import com.comm.common_sdk.widget.AdRelativeLayoutContainer;
import com.gnweather.fuqi.R;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AdEventListener;
import unnamed.AppConfig3;
import unnamed.DensityUtil;
import unnamed.LogUtils2;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.TimerHelper;
import unnamed.ViewAnimations;
import unnamed.ViewStatusListener;

public class BravhCommItemAdHolder extends BravhCommItemHolder<CommItemBean> {

    /**
     * Last state received from `CommItemAdEvent`; only state 0 can trigger a reload.
     */
    private int mState = 0;

    /**
     * Set when the container detaches and cleared by each bind-time or event-driven reload, so an
     * event reloads at most once per detach.
     */
    private boolean hasRefresh = false;

    /**
     * True while the container is attached to a window (initially true); resume and event reloads
     * require it.
     */
    private boolean isExpose = true;

    /**
     * Last non-empty position from `bindData`; lifecycle and event reloads reuse it, and it stays
     * empty until a valid bind.
     */
    private String mAdPosition = "";

    private boolean isFirstLoadAd = true;

    /**
     * Looked up in every constructor; it hosts the ad view and divider, reports attach/focus
     * changes and supplies the visibility check, so the item layout must contain it.
     */
    private AdRelativeLayoutContainer mViewGroup = null;

    /**
     * Built once on the first `addListener` call and re-added to `mLifecycle` on every attach.
     */
    private LifecycleEventObserver mLifecycleEventObserver;

    private ViewStatusListener mViewStatusListener;


    private final View lineNews = null;

    /**
     * Stays null for the two constructors that don't take it, which disables resume reloads.
     */
    private Lifecycle mLifecycle;

    /**
     * `addObserver` replays the current lifecycle state, so when the owner is already resumed the
     * observer gets an immediate `ON_RESUME`; this flag swallows that first one so only a real
     * return to the foreground reloads.
     */
    private boolean isFirstIn = true;

    /**
     * Selects the news layout helper on success and adds a divider under the ad.
     */
    private boolean mIsNews;

    private boolean mIsNeedAnimation = true;

    /**
     * When true, the ad appears without the slide-in but closing always slides out; the
     * three-argument-flag constructor is the only one that sets it.
     */
    private boolean mSpecalAnimation = false;

    /**
     * When false, resuming the lifecycle never reloads the ad.
     */
    private boolean isNeedBackRefresh = true;


    /**
     * Created lazily by the first `requestAd` that reaches `initTimer`; until then `startTimer`
     * does nothing.
     */
    public TimerHelper mTimerHelper = null;

    /**
     * Set by event-driven reloads and cleared when the timer completes; it picks which branch of
     * `initTimer` runs.
     */
    private boolean isResetTimer = false;

    /**
     * Time in ms of the last accepted request; starting at 0 lets the first request through.
     */
    private long lastTime = 0;

    /**
     * Starts as `GONE`, so focus gain can't start the timer until `onWindowVisibilityChanged` has
     * reported `VISIBLE`.
     */
    public int visibility = View.GONE;

    private boolean isOnResume = false;


    /**
     * Every constructor registers the holder with the default `EventBus`, either directly or by
     * chaining here.
     */
    public BravhCommItemAdHolder(@NonNull View itemView) {
        super(itemView);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }

    public void setFirstLoadAd(boolean firstLoadAd) {
        isFirstLoadAd = firstLoadAd;
    }

    public BravhCommItemAdHolder(@NonNull View itemView, Fragment pFragment) {
        super(itemView, pFragment);
        EventBus.getDefault().register(this);
        mViewGroup = itemView.findViewById(R.id.comm_ad_container);
    }


    /**
     * Adds a 0.5 dp line with 8 dp side margins and 12 dp top margin below the ad.
     * `RelativeLayout.BELOW` needs the ad view to have an id, which `onAdSuccess` ensures before
     * calling this.
     */
    private void addBottomDivider(View newsView) {
        View lineNews = new View(mContext);
        RelativeLayout.LayoutParams lineParama = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dipToPx(mContext, 0.5f));
        lineParama.addRule(RelativeLayout.BELOW, newsView.getId());
        lineParama.setMargins(DensityUtil.dpToPx(mContext, 8), DensityUtil.dpToPx(mContext, 12), DensityUtil.dpToPx(mContext, 8), 0);
        lineNews.setBackgroundColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        mViewGroup.addView(lineNews, lineParama);
    }


    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle mLifecycle) {
        this(itemView);
        this.mLifecycle = mLifecycle;
    }

    /**
     * The other constructors leave `mSpecalAnimation` false and `mIsNeedAnimation` true unless
     * passed.
     */
    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle mLifecycle, boolean isNeedAnimation, boolean isSpecalAnimation, boolean isNews) {
        this(itemView);

        this.mLifecycle = mLifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mSpecalAnimation = isSpecalAnimation;
        this.mIsNews = isNews;
    }

    public BravhCommItemAdHolder(@NonNull View itemView, Lifecycle mLifecycle, boolean isNeedAnimation, boolean isNews) {
        this(itemView);

        this.mLifecycle = mLifecycle;
        this.mIsNeedAnimation = isNeedAnimation;
        this.mIsNews = isNews;
    }

    public void setNeedBackRefresh(boolean isNeedBackRefresh) {
        this.isNeedBackRefresh = isNeedBackRefresh;
    }

    /**
     * Runs on every bind. The lifecycle observer is created only once, but a new view status
     * listener replaces the previous one on the container each time.
     */
    private void addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = (lifecycleOwner, event) -> {
                if (event == Lifecycle.Event.ON_RESUME) {
                    LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    if (isFirstIn) {
                        isFirstIn = false;
                        return;
                    }

                    // Coming back to the foreground reloads only while attached and allowed;
                    // `requestAd`'s one-second throttle still applies.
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
        }
        // Attach starts the timer (a no-op before the first request) and re-arms `isFirstIn`
        // before re-adding the observer. The replayed `ON_RESUME` from that add is then skipped.
        mViewStatusListener = new ViewStatusListener() {
            @Override
            public void onAttachToWindow() {
                isExpose = true;
                String str = "";
                if (mTimerHelper != null) {
                    str = mTimerHelper.toString();
                }
                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
                startTimer();
                isFirstIn = true;
                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                    mLifecycle.addObserver(mLifecycleEventObserver);
                }
            }

            @Override
            public void onDetachFromWindow() {
                // Marks a pending event reload and removes the lifecycle observer, so an
                // off-screen item neither refreshes periodically nor reloads on resume.
                hasRefresh = true;
                isExpose = false;
                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                if (mTimerHelper != null) {
                    LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition);
                    mTimerHelper.cancel();
                }

                if (mLifecycle != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver);
                }


            }

            @Override
            public void onWindowFocusChanged(boolean hasWindowFocus) {
                // Losing focus, or gaining it while the window isn't visible, cancels the timer;
                // regaining focus while visible restarts it from a full interval.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer();
                } else if (mTimerHelper != null) {
                    mTimerHelper.cancel();
                }
            }

            @Override
            public void onWindowVisibilityChanged(int visibility) {
                BravhCommItemAdHolder.this.visibility = visibility;
            }
        };

        mViewGroup.setViewStatusListener(mViewStatusListener);
    }

    /**
     * Returns silently on a null context, null data or empty position. Listeners are installed
     * before the position check, so they exist even when no position is set.
     */
    public void bindData(ADInterface pData, List pPayloads) {
        if (mContext == null) {
            return;
        }
        if (pData == null) {
            return;
        }

        addListener();

        String adPosition = pData.getAdPosition();
        if (TextUtils.isEmpty(adPosition)) {
            return;
        }
        mAdPosition = adPosition;
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + pPayloads);
        // The refresh flag is consumed here, so rebinding the same data (for example with
        // payloads) doesn't load again.
        if (pData.getRefresh()) {
            pData.setRefresh(false);
            hasRefresh = false;
            requestAd(adPosition);
        }


    }


    /**
     * Creates the timer on first use, otherwise resets it when requested.
     *
     * @return true when the request should be skipped because the container is not visible
     */
    private boolean initTimer(String adPosition, boolean visibility) {
        // The very first request creates the timer and is never skipped, even when off screen; the
        // timer isn't started here.
        if (mTimerHelper == null) {
            mTimerHelper = new TimerHelper(adPosition);
        } else {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + isResetTimer + StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + visibility);
            // After an event reload, a running timer is restarted from zero when visible (or just
            // cancelled when not), and the request always proceeds.
            if (isResetTimer) {
                if (mTimerHelper.isRunning()) {
                    LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    mTimerHelper.cancel();
                    if (visibility) {
                        startTimer();
                    }
                }
            } else {
                // On timer-driven or resume reloads, an off-screen container skips the load and
                // leaves the timer stopped.
                if (!visibility) {
                    LogUtils2.debug(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);
                    return true;
                }
            }
        }
        return false;
    }

    private void requestAd(String adPosition) {

        long currentTime = System.currentTimeMillis();
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (currentTime - lastTime));
        // Ignore requests that follow the previous one within a second
        if (currentTime - lastTime <= 1000) {
            LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // Example: the first call at t=10 000 passes because `lastTime` is 0. A call at 10 800
        // differs by 800 ≤ 1000 and is dropped, while one at 11 001 passes. `lastTime` is updated
        // before the visibility and service checks, so a request skipped later still counts.
        lastTime = currentTime;

        Rect mRect = new Rect();
        // `getGlobalVisibleRect` returns false when no part of the container is on screen.
        boolean visibility = mViewGroup.getGlobalVisibleRect(mRect);
        LogUtils2.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mViewGroup.getVisibility());


        if (initTimer(adPosition, visibility)) {
            return;
        }

        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition);


        // The holder's context must be an `Activity`, otherwise this cast throws
        // `ClassCastException`.
        OsAdRequestParams mOsAdRequestParams = new OsAdRequestParams()
                .setActivity((Activity) mContext)
                .setAdPosition(adPosition);

        OsAdLibService mAdLibService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        if (mAdLibService == null) {
            return;
        }

        mAdLibService.loadAd(mOsAdRequestParams, new AdEventListener() {
            @Override
            public void onAdSuccess(OsAdCommModel param) {

                if (mTimerHelper != null) {
                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }

                // Replaces any previous ad. Generating an id when the view has none lets the news
                // divider's `BELOW` rule reference it.
                if (mViewGroup != null && param != null && param.getAdView() != null) {
                    mViewGroup.removeAllViews();
                    if (mIsNews) {
                        setHomeNewsViewVisible(mViewGroup);
                    } else {
                        setHomeViewVisible(mViewGroup);
                    }
                    mViewGroup.setVisibility(View.VISIBLE);
                    View mAdView = param.getAdView();
                    if (mAdView.getId() == View.NO_ID) {
                        mAdView.setId(View.generateViewId());
                    }
                    mViewGroup.addView(mAdView);

                    if (!mSpecalAnimation && mIsNeedAnimation) {
                        ViewAnimations.showSlide(mViewGroup);
                    }
                    if (mIsNews) {
                        addBottomDivider(mAdView);
                    }
                }


            }

            @Override
            public void onAdClose(OsAdCommModel param) {
                // A close reported from the ad source matching the decoded constant leaves the ad
                // and timer untouched.
                if (param != null && TextUtils.equals(param.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }
                if (mTimerHelper != null) {
                    mTimerHelper.stop();
                }

                // With the special animation the container always slides out; otherwise it slides
                // out only when animation is wanted, and is hidden directly when not.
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
            public void onAdError(OsAdCommModel param, int p1, String p2) {
                // The timer is cancelled before the source check, so even ignored-source errors
                // stop periodic reloads.
                if (mTimerHelper != null) {
                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + p1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + p2 + adPosition + " " + mTimerHelper.toString());
                    mTimerHelper.cancel();
                }

                if (param != null && TextUtils.equals(param.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    return;
                }

                setHomeViewGone(mViewGroup);
            }

            @Override
            public void onAdClicked(OsAdCommModel param) {

            }

            @Override
            public void onAdExposed(OsAdCommModel param) {
                if (mTimerHelper != null) {

                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                }
            }

        });
    }

    /**
     * Cancelling first keeps a single schedule. A non-positive configured interval falls back to
     * 15, e.g. `getRrt2()` returning 0 gives `start(15, 15, …)`. Exceptions are printed and
     * swallowed, leaving the timer cancelled.
     */
    private void startTimer() {
        try {
            if (mTimerHelper != null) {
                int interval = AppConfig3.getRrt2();
                if (interval <= 0) {
                    interval = 15;
                }
                mTimerHelper.cancel();
                LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + mAdPosition + StringDecoder.decode(new byte[]{}, new byte[]{}) + interval);

                mTimerHelper.start(interval, interval, new TimerHelper.TimerCallback() {

                    @Override
                    public void onComplete(String adPosition) {
                        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adPosition + " " + mTimerHelper.toString());
                        // Clearing `isResetTimer` routes the next `initTimer` through the
                        // visibility-gated branch, so an off-screen item stops refreshing.
                        isResetTimer = false;
                        requestAd(adPosition);

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delivered on the main thread, matching the view work done by `requestAd`.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void receiveItemEvent(CommItemAdEvent pEvent) {
        mState = pEvent.getState();
        // Reloads only on state 0, after a detach since the last reload, while currently attached.
        // Clearing `hasRefresh` blocks repeats, and `isResetTimer` makes `initTimer` restart a
        // running timer.
        if (mState == 0 && hasRefresh && isExpose) {
            hasRefresh = false;
            isResetTimer = true;
            LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            requestAd(mAdPosition);
        }
    }


}
