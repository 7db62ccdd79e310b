/*
 * Shows a refreshing ad inside a life-index tab list item and keeps it reloaded while the item is
 * on screen. bindData sizes the container, installs a lifecycle observer and a window-status
 * listener, and requests the first ad once a non-empty ad position is known. The window listener
 * starts or cancels a repeating TimerHelper whose ticks call requestAd, and it moves the lifecycle
 * observer on and off as the view attaches and detaches. Before each load, requestAd asks
 * initTimer whether to skip it; an EventBus tab event with state 0 can force one reset-and-reload
 * per attach. Ad errors and closes both go to the single callback set through
 * setOnAdCloseListener.
 */
package com.module.livinindex.holder

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.widget.AdRelativeLayoutContainer
import com.module.livinindex.databinding.QjViewLifeHolderItemAdLayoutBinding

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdListener
import unnamed.AppConfig
import unnamed.DensityUtils
import unnamed.LogUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TimerHelper
import unnamed.ViewLayoutUtils
import unnamed.ViewStatusListener

class QjLifeIndexTabItemAdHolder(
    private val bindView: QjViewLifeHolderItemAdLayoutBinding,
    /** 生命周期管理 */
    val mLifecycle: Lifecycle
) : CommItemHolder<CommItemBean>(bindView.root) {
    /**
     * Created lazily by the first initTimer call but not started there; only startTimer runs it,
     * so ticks begin after the container attaches or regains focus.
     */
    var mTimerHelper: TimerHelper? = null
    private var isFirst = true
    /**
     * Lets receiveItemEvent force only one reload; it is cleared when that event is handled and
     * set again on detach.
     */
    private var hasRefresh = true
    private var onAdLoadErrorListener: ((CommItemBean) -> Unit)? = null
    private var mAdPosition = ""
    private var mViewGroup: AdRelativeLayoutContainer? = null
    /**
     * True while the container is attached to a window; blocks resume-triggered and
     * event-triggered reloads while it is detached.
     */
    private var isExpose = true
    private var commItemBean: CommItemBean? = null
    private var isFirstLoadAd = true
    private var isOnResume = false
    private var mViewStatusListener: ViewStatusListener? = null
    var isNeedBackRefresh = true
    /**
     * Set by receiveItemEvent so the next initTimer restarts a running timer instead of possibly
     * skipping the load; each timer tick clears it.
     */
    private var isResetTimer = false
    private var mState = 0//tab 状态
    private var mLifecycleEventObserver: LifecycleEventObserver? = null

    init {
        // Registration happens once per holder instance, so every instance receives
        // CommItemAdEvent broadcasts.
        EventBus.getDefault().register(this)
    }

    override fun bindData(data: CommItemBean?, payloads: List<Any>?) {
        super.bindData(data, payloads)
        if (mContext == null || data == null) {
            return
        }

        this.commItemBean = data
        val mContext = mContext!!
        // requestAd dereferences mViewGroup with !!, so it must be assigned before any request or
        // timer tick.
        mViewGroup = bindView.commAdContainer

        ViewLayoutUtils.setViewHeight(
            mContext, bindView.viewDefault, DensityUtils.dpToPx(mContext, 30f)
        )
        //广告
        ViewLayoutUtils.setViewSize(
            mContext,
            bindView.commAdContainer,
            DensityUtils.dpToPxInt(mContext, 83f),
            DensityUtils.dpToPxInt(mContext, 30f)
        )

        // Runs on every bind: the lifecycle observer is built only once, but the window-status
        // listener is rebuilt and reattached each time.
        addListener()
        val adPosition = data.getAdPosition()
        if (TextUtils.isEmpty(adPosition)) {
            return
        }
        this.mAdPosition = adPosition
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payloads
        )
        // Only the first bind with a non-empty position loads directly; later binds rely on the
        // timer, resume and tab events for refreshes.
        if (isFirstLoadAd) {
            isFirstLoadAd = false

            requestAd(adPosition)
        }
    }

    //添加生命周期管理
    private fun addListener() {
        if (mLifecycleEventObserver == null) {
            mLifecycleEventObserver = LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_RESUME) {
                    LogUtils.logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )

                    // When onAttachToWindow re-adds the observer, the lifecycle replays events up
                    // to its current state, which can deliver ON_RESUME at once; this flag drops
                    // that replayed resume so attaching does not cause an extra request.
                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    }
                    if (isExpose) {
                        if (isNeedBackRefresh) {
                            requestAd(mAdPosition)
                            LogUtils.logger.info(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                            )
                        }
                    }
                    isOnResume = true
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    LogUtils.logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    isOnResume = false
                }
            }
        }
        mViewStatusListener = object : ViewStatusListener() {
            override fun onAttachToWindow() {
                isExpose = true
                if (mTimerHelper != null) {
                    mTimerHelper.toString()
                }
                startTimer()
                isFirstIn = true
                if (mLifecycleEventObserver != null) {
                    // Removing before adding means the re-add always triggers the state replay,
                    // which isFirstIn was just set to absorb.
                    mLifecycle.removeObserver(mLifecycleEventObserver!!)
                    mLifecycle.addObserver(mLifecycleEventObserver!!)
                }
            }

            override fun onDetachFromWindow() {
                // Re-arms the one-shot tab-event refresh for the next time the item is shown.
                hasRefresh = true
                isExpose = false

                if (mTimerHelper != null) {
                    LogUtils.logger.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    mTimerHelper?.cancel()
                }

                if (mLifecycleEventObserver != null) {
                    mLifecycle.removeObserver(mLifecycleEventObserver!!)
                }
            }

            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                // visibility holds the last value from onWindowVisibilityChanged, so the timer
                // restarts only when the window has focus and was last reported VISIBLE.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer()//yes 再次把定时器加上
                } else {
                    mTimerHelper?.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                this@QjLifeIndexTabItemAdHolder.visibility = visibility

            }
        }
        mViewGroup?.setViewStatusListener(mViewStatusListener)
    }

    /**
     * Starts as GONE, so focus gains do not restart the timer until a VISIBLE window visibility
     * has been reported.
     */
    var visibility = View.GONE
    /**
     * @return true 广告已暂停
     */
    private fun initTimer(adPosition: String, isVisibility: Boolean): Boolean {
        // Returns true only when the timer exists, no reset is pending and the container is not
        // visible. For example, a tick while scrolled off screen returns true and the load is
        // skipped; the first call always returns false.
        if (mTimerHelper == null) {
            mTimerHelper = TimerHelper(adPosition)
        } else {
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isResetTimer +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isVisibility
            )
            // With a reset pending, a running timer is cancelled and restarted only if visible,
            // yet the method still returns false, so the load goes ahead even when off screen.
            if (isResetTimer) {
                if (mTimerHelper != null && mTimerHelper!!.isRunning()) {
                    LogUtils.logger.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                    )

                    //刷新的时候暂停并清空所有任务
                    mTimerHelper?.cancel()
                    if (isVisibility) {
                        startTimer()
                    }
                }
            } else {
                if (!isVisibility) {
                    LogUtils.logger.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                    )
                    return true
                }
            }

        }
        return false
    }

    private var isFirstIn = true//是否第一次进入

    private fun requestAd(adPosition: String) {
        val rect = Rect()
        // The return value of getGlobalVisibleRect tells whether any part of the container is on
        // screen; that is what initTimer treats as visible.
        val state = mViewGroup!!.getGlobalVisibleRect(rect)
        Log.i(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mViewGroup!!.visibility
        )
        if (initTimer(adPosition, state)) {
            return
        }
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
        )
        val osAdRequestParams = OsAdRequestParams()
        // The cast requires the holder's context to be an Activity; any other context throws here.
        val requestParams = osAdRequestParams.setActivity(mContext as Activity)
            .setAdPosition(adPosition)
        val moduleAdService = ServiceLocator.getInstance().getService(
            OsAdLibService::class.java
        )
        // With no ad service registered, the request is dropped silently and the timer keeps its
        // schedule.
        if (moduleAdService == null) {
            return
        }
        moduleAdService.loadAd(
            requestParams,
            object : AdListener {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    if (model != null && model.getAdView() != null) {
                        // Any earlier ad view is removed first, so the container holds at most the
                        // newest ad.
                        bindView.commAdContainer.removeAllViews()
                        bindView.commAdContainer.visibility = View.VISIBLE
                        bindView.commAdContainer.addView(model.getAdView())
                    }
                }

                override fun onAdError(
                    model: OsAdCommModel<*>?, code: Int, msg: String?
                ) {
                    // Errors from one specific ad source are ignored: the container stays as it is
                    // and the callback is not told.
                    if (model != null && TextUtils.equals(
                            model.getAdSource(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    ) {
                        return
                    }
                    // Hides the slot and reports the bound item, letting the owner react, for
                    // example by removing it.
                    bindView.commAdContainer.visibility = View.GONE
                    commItemBean?.let {
                        onAdLoadErrorListener?.invoke(it)
                    }
                }

                override fun onAdClicked(model: OsAdCommModel<*>?) {
                }


                override fun onAdClose(model: OsAdCommModel<*>?) {
                    if (model != null && TextUtils.equals(
                            model.getAdSource(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    ) {
                        return
                    }

                    // Same exclusion as onAdError, but a close notifies the callback without
                    // hiding the container itself.
                    commItemBean?.let {
                        onAdLoadErrorListener?.invoke(it)
                    }
                }


                override fun onAdExposed(model: OsAdCommModel<*>?) {
                }
            })
    }

    private fun startTimer() {
        if (mTimerHelper != null) {
            // A non-positive configured interval falls back to 15 seconds; e.g. 0 gives a first
            // tick after 15 s and then one every 15 s.
            var second = AppConfig.getAdRefreshSeconds()
            if (second <= 0) {
                second = 15
            }
            // Cancelling first keeps only one schedule running when attach and focus events both
            // call this.
            mTimerHelper?.cancel()
            mTimerHelper?.start(second.toLong(), second.toLong()
            ) {
                isResetTimer = false
                // Each tick clears isResetTimer and reloads using the string the timer passes
                // back.
                requestAd(it)
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        mState = adItemEvent.getState()
        // Only state 0 acts, and only when the item is attached and has not yet refreshed since
        // its last detach.
        if (mState == 0) {
            if (hasRefresh) {
                if (isExpose) {
                    hasRefresh = false
                    isResetTimer = true
                    requestAd(mAdPosition)
                }
            }
        }
    }

    /**
     * The stored callback fires on both ad errors and ad closes, not only on close.
     */
    fun setOnAdCloseListener(close: (CommItemBean) -> Unit) {
        this.onAdLoadErrorListener = close


    }
}
