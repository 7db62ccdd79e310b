/*
 * Shows an ad inside a living-list item and keeps it refreshed. bindData sizes the container,
 * installs a view-status listener and makes the first requestAd. After that, refreshes come from
 * three sources: a repeating TimerHelper started on window attach or focus, a lifecycle ON_RESUME
 * while the ad is exposed, and an EventBus CommItemAdEvent with state 0. Every refresh goes
 * through initTimer, which creates the timer on first use, restarts it when isResetTimer is set,
 * and skips the load when the container is off screen. A loaded ad view replaces the container's
 * children; errors hide the container and call the close listener, and closes only call it.
 */
package com.pridenor.weather.main.holder.living

import android.app.Activity
import android.graphics.Rect
import android.text.TextUtils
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
import com.pridenor.weather.databinding.QjItemLivingHolderAdBinding

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdEventListener
import unnamed.AppConfig3
import unnamed.DensityUtil
import unnamed.Logger
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TimerHelper
import unnamed.ViewLayoutUtils
import unnamed.ViewStatusListener

/**
 * Takes the host Lifecycle so the holder can react to resume and pause while its container is
 * attached.
 */
class QjLivingInnerItemAdHolder(
    private val bindView: QjItemLivingHolderAdBinding,
    val mLifecycle: Lifecycle
) : CommItemHolder<CommItemBean>(bindView.root) {

    /**
     * Position from the last bound bean with a non-empty adPosition; stays empty until then and is
     * what resume and event refreshes load.
     */
    private var mAdPosition = ""
    private var mLifecycleEventObserver: LifecycleEventObserver? = null
    private var mViewStatusListener: ViewStatusListener? = null
    private var mViewGroup: AdRelativeLayoutContainer? = null
    private var isFirst: Boolean = true// 是否第一次打开

    //是否刷新
    private var hasRefresh: Boolean = true

    //是否曝光
    private var isExpose: Boolean = true
    /**
     * Created lazily by initTimer on the first requestAd; cancelled on detach and whenever focus
     * is lost.
     */
    var mTimerHelper: TimerHelper? = null
    /**
     * Set by setOnAdCloseListener and invoked on ad errors and on ad closes.
     */
    private var onAdLoadErrorListener: (() -> Unit)? =
        null

    /**
     * Lets bindData load only on the first bind that has a position; later loads rely on the
     * timer, resume and events.
     */
    private var isFirstLoadAd: Boolean = true

    /**
     * Last state received from CommItemAdEvent; only 0 triggers a refresh.
     */
    private var mState = 0

    //广告容器所在窗口的可见性
    var visibility: Int = View.GONE
    //返回界面时如果要刷新，为true
    var isNeedBackRefresh = true

    //是否是第一次跳转到本页面
    private var isFirstIn = true


    init {
        // Subscribes receiveItemEvent to the default EventBus as soon as the holder is built.
        EventBus.getDefault().register(this)
    }

    /**
     * 注册监听
     */
    private fun addListener() {
        if (mLifecycleEventObserver == null) {
            // The observer is built once and reused; it is only added to mLifecycle on window
            // attach and removed on detach.
            mLifecycleEventObserver = LifecycleEventObserver { source, event ->
                if (event == Lifecycle.Event.ON_RESUME) { //app在前台
                    Logger.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    // addObserver replays lifecycle events up to the current state, so an already
                    // resumed host sends ON_RESUME right after attach; isFirstIn swallows that one
                    // so it is not taken as a return to the page.
                    if (isFirstIn) {
                        isFirstIn = false
                        return@LifecycleEventObserver
                    }
                    // Refresh on return only while attached and when isNeedBackRefresh allows it.
                    if (isExpose) { //如果广告位曝光
                            if (isNeedBackRefresh) {
                                requestAd(mAdPosition)
                                Logger.debug(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                                )
                            }
                    }
                    isOnResume = true
                } else if (event == Lifecycle.Event.ON_PAUSE) { //app在后台
                    Logger.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    isOnResume = false
                }
            }
        }

        // A new listener is made on every bind and replaces the previous one on the container.
        mViewStatusListener = object : ViewStatusListener() {
            override fun onAttachToWindow() {
                isExpose = true
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (mTimerHelper ?: "")
                )
                // Does nothing until initTimer has created mTimerHelper.
                startTimer()
                isFirstIn = true
                // Removing before adding keeps the observer registered once even when attach fires
                // repeatedly.
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                    mLifecycle.addObserver(it)
                }

            }

            override fun onDetachFromWindow() {
                // Re-arms the one event-driven refresh allowed per attachment, see
                // receiveItemEvent.
                hasRefresh = true
                isExpose = false
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                )
                mTimerHelper?.let {
                    Logger.warn(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition
                    )
                    it.cancel()
                }
                //解绑监听
                mLifecycleEventObserver?.let {
                    mLifecycle.removeObserver(it)
                }
            }

            override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
                // Refreshing pauses whenever focus is lost or visibility is not VISIBLE, and
                // starts a fresh schedule when both hold.
                if (hasWindowFocus && visibility == View.VISIBLE) {
                    startTimer()
                } else {
                    mTimerHelper?.cancel()
                }
            }

            override fun onWindowVisibilityChanged(visibility: Int) {
                this@QjLivingInnerItemAdHolder.visibility = visibility
            }
        }
        mViewGroup?.setViewStatusListener(mViewStatusListener)
    }

    /**
     * Returns true when requestAd should skip loading. With a timer: if isResetTimer is set and
     * the timer runs, it is cancelled and restarted only when visible, and the load goes ahead;
     * without the flag, an off-screen container skips the load. With no timer, one is created and
     * the load goes ahead whatever the visibility. Example: event sets isResetTimer, container off
     * screen, so the timer is cancelled, not restarted, and the ad still loads.
     */
    private fun initTimer(adPosition: String, visibility: Boolean): Boolean {
        mTimerHelper?.let {
            Logger.info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + isResetTimer +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + visibility
            )
            //需要重置时取消当前定时器
            if (isResetTimer) {
                if (it.isRunning()) {
                    Logger.debug(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                    )
                    it.cancel()
                    if (visibility) startTimer()
                }
            } else if (!visibility) {
                Logger.warn(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
                )
                return true
            }
        } ?: run {
            mTimerHelper = TimerHelper(adPosition)
        }
        return false
    }

    /**
     * 定时器开始
     */
    private fun startTimer() {
        mTimerHelper?.let {
            // A non-positive config value falls back to 15; for example config 0 gives start(15,
            // 15).
            var timeInterval = AppConfig3.getAdRefreshInterval()
            if (timeInterval <= 0) timeInterval = 15
            // Cancelling first means each call begins a fresh schedule from now.
            it.cancel()
            Logger.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mAdPosition +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + timeInterval
            )
            it.start(timeInterval.toLong(), timeInterval.toLong()) { adPosition ->
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition + " " + mTimerHelper
                )
                // A timer-driven refresh clears the reset flag so initTimer leaves the running
                // timer alone.
                isResetTimer = false
                requestAd(adPosition)
            }
        }
    }

    /**
     * 是否需要中断定时器，重新刷新
     */
    private var isResetTimer = false

    /**
     * Set true on a non-skipped ON_RESUME and false on ON_PAUSE.
     */
    private var isOnResume = false
    /**
     * 获取广告信息
     */
    private fun requestAd(adPosition: String) {
        val visibleRect = Rect()
        // getGlobalVisibleRect is false when no part of the container is on screen; mViewGroup
        // must already be set by bindData.
        val visibility =
            mViewGroup!!.getGlobalVisibleRect(visibleRect)
        Logger.verbose(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mViewGroup!!.visibility
        )
        //不可见时不请求
        if (initTimer(adPosition, visibility)) return
        Logger.debug(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adPosition
        )
        // mContext is cast to Activity because the ad request takes one.
        val requestParams = OsAdRequestParams()
            .setActivity(mContext as Activity)
            .setAdPosition(adPosition)
        // If the locator returns no service, nothing loads and no callback runs.
        ServiceLocator.getInstance()
            .getService(OsAdLibService::class.java)
            ?.loadAd(requestParams, object : AdEventListener {
                override fun onAdSuccess(model: OsAdCommModel<*>?) {
                    model?.adView?.let {
                        // The old ad view is removed first so the container holds one ad at a
                        // time.
                        bindView.commAdContainer.removeAllViews()
                        bindView.commAdContainer.visibility = View.VISIBLE
                        bindView.commAdContainer.addView(it)
                    }
                }

                override fun onAdError(model: OsAdCommModel<*>?, code: Int, msg: String?) {
                    // Errors whose ad source equals this decoded string are ignored, leaving the
                    // container as it is.
                    if (model != null && TextUtils.equals(
                            model.adSource,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    ) return
                    // Other errors collapse the container and notify the owner.
                    bindView.commAdContainer.visibility = View.GONE
                    onAdLoadErrorListener?.invoke()
                }

                override fun onAdExposed(model: OsAdCommModel<*>?) {}

                override fun onAdClicked(model: OsAdCommModel<*>?) {}

                // Closing notifies the same listener as errors but leaves the container's
                // visibility unchanged.
                override fun onAdClose(model: OsAdCommModel<*>?) {
                    if (model != null && TextUtils.equals(
                            model.adSource,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    ) return
                    onAdLoadErrorListener?.invoke()
                }
            })
    }


    @Subscriber(mode = ThreadMode.MAIN)
    fun receiveItemEvent(adItemEvent: CommItemAdEvent) {
        mState = adItemEvent.state
        if (mState == 0) {
            // hasRefresh limits this to one event refresh per attachment, and isExpose requires
            // the container to be attached.
            if (hasRefresh && isExpose) { //刷新前提
                hasRefresh = false
                isResetTimer = true
                Logger.debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                requestAd(mAdPosition)
            }
        }
    }

    /**
     * The callback runs on ad errors as well as on closes.
     */
    fun setOnAdCloseListener(close: () -> Unit) {
        onAdLoadErrorListener = close
    }

    override fun bindData(bean: CommItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        // Nothing happens without a context, and a null bean is ignored as well.
        mContext ?: return
        bean?.let { data ->
            mViewGroup = bindView.commAdContainer
            //设置默认图高度
            ViewLayoutUtils.setHeight(
                context = mContext!!,
                view = bindView.viewDefault,
                height = DensityUtil.dp2px(mContext!!, 60f)
            )
            //设置广告模块的高度
            ViewLayoutUtils.setRelativeLayoutHeight(
                context = mContext!!,
                view = bindView.commAdContainer,
                height = DensityUtil.dip2px(mContext!!, 60f)
            )
            // Listeners are installed before the position check, so a bean with an empty position
            // still gets timer and lifecycle handling for the earlier mAdPosition.
            addListener()
            val adPosition = data.adPosition

            // An empty position leaves mAdPosition unchanged and loads nothing.
            if (TextUtils.isEmpty(adPosition)) return
            mAdPosition = adPosition
            Logger.debug(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + payloads
            )


            // Example: the first bind with a position loads; rebinding the recycled holder to
            // another bean only updates mAdPosition.
            if (isFirstLoadAd) { //第一次需要刷新，注册监听后默认不刷新
                isFirstLoadAd = false
                requestAd(adPosition)
            }

        }

    }
}
