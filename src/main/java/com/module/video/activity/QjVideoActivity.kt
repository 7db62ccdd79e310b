/*
 * Hosts a vertically scrolling video feed: a RecyclerView of video and ad items whose active entry
 * is chosen by a ScrollTracker, with a shared control panel, pull-to-refresh and a loading and
 * error status view. Data goes from requestData to the view model, and the responseData observer
 * fills the adapter, ends the refresh and, 50 ms later, asks the tracker to pick the active item
 * again. The tracker calls back activeOnScrolled and deactivate, which keep mCurPosition,
 * mVideoView and mCommonHolder pointing at the current item. Player and control callbacks look up
 * the holder at mCurPosition and fall back to mCommonHolder when that position has no attached
 * holder. Next and previous playback move through playNextWeather and playPreWeather, which show a
 * priority ad before switching whenever AdController reports one ready.
 */
package com.module.video.activity

import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.comm.common_sdk.mvvm.activity.BaseBusinessActivity
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.component.videoplayer.QjQSVideoView
import com.gnweather.fuqi.R
import com.module.video.adapter.QjVideoAdapter
import com.module.video.core.holder.QjVideoAgricultureItemHolder
import com.module.video.core.holder.QjVideoBaseItemHolder
import com.module.video.core.holder.QjVideoWeatherItemHolder
import com.module.video.databinding.QjActivityVideoLayoutBinding
import com.module.video.helper.QjVideoControlHelper
import com.module.video.vm.QjVideoViewModel
import com.service.news.QjNewsServerDelegate
import com.service.video.QjFeedbackService
import com.service.video.bean.QjVideoBean

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.StatusViewHelper
import unnamed.ToastUtils
import unnamed.AdSdkHelper
import unnamed.ToastUtils2
import unnamed.VideoControlCallback
import unnamed.RefreshLayout
import unnamed.ServiceLocator
import unnamed.ConfigCallback
import unnamed.ConfigLoader
import unnamed.StringDecoder
import unnamed.WeatherUiUtils
import unnamed.AirQualityView
import unnamed.AdController
import unnamed.AdVideoCallback
import unnamed.StatusBarUtils4
import unnamed.ScrollCallback
import unnamed.ResultCallback3
import unnamed.VideoPlayerListener
import unnamed.EmptyViewListener
import unnamed.ScrollTracker
import unnamed.LayoutManagerHelper
import unnamed.ActivityScrollHelper
import unnamed.StatusBarHelper2

/**
 * Implements the tracker, player and control callback interfaces so the adapter, ScrollTracker and
 * QjVideoControlHelper can all call back into this activity. playType 1 is read as looping
 * everywhere (isLoop = playType == 1); any other value, 2 by default, is read as not looping.
 */
class QjVideoActivity : BaseBusinessActivity<QjActivityVideoLayoutBinding>(), AirQualityView, ScrollCallback,
    VideoPlayerListener, View.OnClickListener {
    
    // 上下文对象
    private var mContext: FragmentActivity? = null

    // 视频数据
    private var mList: List<CommItemBean> = mutableListOf()
    // 视频列表适配器
    var mVideoAdapter: QjVideoAdapter? = null
    // 滚动计算器
    var mCalculator: ScrollTracker? = null
    
    // 视频控制辅助类
    var mControlHelper: QjVideoControlHelper? = null
    // 视频视图
    var mVideoView: QjQSVideoView? = null
    // 视频ViewModel
    var mVideoViewModel: QjVideoViewModel? = null
    
    // 参数
    var mPublishDate: String? = null
    /**
     * Filled from the launch intent by initIntent and passed to the adapter once, in
     * initRecyclerView, so changing these fields afterwards does not reach the adapter.
     */
    var mVideoId: String? = null
    /**
     * Stays false when the launch intent has no such extra.
     */
    var mAutoPlay: Boolean = false
    /**
     * Adapter position of the item that holds the video player. It is updated only in
     * activeOnScrolled, when the active view contains a QjQSVideoView, and most control callbacks
     * use it to find the holder to act on.
     */
    var mCurPosition: Int = 0
    /**
     * Holder of the last activated position, which may be an ad holder or null. It serves as the
     * fallback whenever findViewHolderForAdapterPosition returns null because the holder at that
     * position is detached or not yet laid out.
     */
    var mCommonHolder: RecyclerView.ViewHolder? = null

    // 页面状态
    var isResume = false
    // 播放类型，默认 2
    var playType: Int = 2
    
    /**
     * Built with the no-argument Handler constructor, so posted tasks run on the looper of the
     * thread that constructed the activity. All the delayed rescroll, replay and reset tasks in
     * this class go through it.
     */
    var mHandler: Handler? = Handler()
    
    /**
     * The order matters. initIntent must run before initRecyclerView because the adapter reads the
     * intent values, and the observer is attached before autoRefresh starts the first request
     * through onRefresh.
     */
    override fun initView() {
        // Registration here makes the @Subscriber methods updateAd and updateConfig reachable;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)
        // 设置状态栏样式
        setStatus()
        // 初始化 ViewModel
        mVideoViewModel = ViewModelProvider(this).get(QjVideoViewModel::class.java)
        // 初始化控制辅助类
        QjVideoControlHelper(
            this,
            binding
        ).let { helper ->
            helper.setListener(mControlListener)
            // The helper receives mControlListener, a property that is initialized during
            // construction and is therefore ready before initView runs.
            mControlHelper = helper
        }
        // 设置上下文
        mContext = this@QjVideoActivity
        
        // Must come before initRecyclerView, which hands mPublishDate, mVideoId and mAutoPlay to
        // the adapter.
        initIntent()
        // Binds the retry actions and shows the loading state until the first response arrives.
        initStatusView()
        initRecyclerView()
        initSmartRefresh()
        initListener()
        // Attaches the responseData observer before the refresh below can issue a request.
        initObserver()
        // 自动刷新
        binding.videoActRefreshlayout.autoRefresh()
        // 请求广告数据
        loadAd()
        // Zeroes the root view's padding as the last setup step.
        binding.root.setPadding(0, 0, 0, 0)
    }

    /**
     * Marks the page as resumed for the isResume checks in updateAd and updateConfig, and starts
     * page statistics, which onPause closes.
     */
    override fun onResume() {
        super.onResume()
        // 设置页面状态为已恢复
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Resumes the current item's playback state when the last activated holder is a video
        // holder; ad holders are skipped.
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onResume()
        }
        
        // requestData runs on both success and failure, so a failed config fetch still loads the
        // feed.
        ConfigLoader.getInstance().fetchConfig(
            mContext,
            object : ConfigCallback {
                override fun onConfigSuccess() {
                    requestData()
                }

                override fun onConfigFailed(errorCode: Int) {
                    requestData()
                }
            })

        // Also calls requestData on both outcomes. Each resume can therefore issue one request per
        // callback that fires here and in the config fetch, in addition to the autoRefresh request
        // from initView.
        AdSdkHelper.getInstance().initSdk(
            mContext,
            "",
            object : ResultCallback3 {
                override fun onSuccess() {
                    requestData()
                }

                override fun onFailed(
                    errorCode: Int,
                    errorMsg: String?,
                ) {
                    requestData()
                }
            })
    }
    
    /**
     * Releases the player that was last activated; the holder state is left to onPause.
     */
    override fun onStop() {
        super.onStop()
        mVideoView?.release()
    }
    
    override fun onClick(v: View?) {
        Tracker.onClick(v)
        // Both branches compare against IDs from the binding, so a click from any other view does
        // nothing.
        when (v?.id) {
            // 刷新按钮
            binding.videoActRefreshrlyt?.id -> {
                // The refresh button starts a pull-to-refresh, which goes through onRefresh and
                // requestData, and scrolls the list back to the first item.
                binding.videoActRefreshlayout?.autoRefresh()
                // 滚动到顶部
                binding.videoActRecyclerview?.smoothScrollToPosition(
                    0
                )
            }
            // 返回按钮
            binding.videoActBack?.id -> {
                // The back button takes the same route as the hardware back key.
                back()
            }
        }
    }

    /**
     * Registered in initSmartRefresh; triggered by pulling down, by the refresh button and by
     * autoRefresh in initView.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        requestData()
    }

    /**
     * 82 and 4 are the Android KEYCODE_MENU and KEYCODE_BACK values.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Consumes the menu key, so it never reaches the default handling.
        if (keyCode == 82) {
            return true
        }
        // Handles only the first back event of a key press, ignoring auto-repeats, and only while
        // the activity is not finishing.
        if (keyCode == 4 && event.repeatCount == 0 && !isFinishing) {
            // The full-screen flag is set by onEnterFull and cleared by onQuitFull. While it is
            // set, back leaves full screen instead of leaving the page.
            if (AdController.getInstance()?.isVideoFull() == true) {
                // 全屏时交给当前 item 退出全屏
                val holder = binding.videoActRecyclerview
                    .findViewHolderForAdapterPosition(mCurPosition)
                // Only weather and agriculture holders exit full screen here. For any other holder
                // type the key is still consumed and nothing happens.
                when (holder) {
                    is QjVideoWeatherItemHolder -> holder.onBackPressed()
                    is QjVideoAgricultureItemHolder -> holder.onBackPressed()
                }
            } else {
                back()
            }
            return true
        }
        // Every other key falls through to the default activity handling.
        return super.onKeyDown(keyCode, event)
    }
    
    /**
     * Called by ScrollTracker when an item becomes active. It records the item's player and
     * position, then refreshes that holder's video state.
     */
    override fun activeOnScrolled(
        activeView: View?,
        position: Int,
    ) {
        // 记录当前活动视图位置
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView)

        // The player view is looked up by a fixed view ID, so ad items without that view leave
        // mCurPosition and mVideoView unchanged.
        activeView?.findViewById<View>( R.id.video_common_item_videoview )?.let {
            if (it is QjQSVideoView) {
                mCurPosition = position
                mVideoView = it
            }
        }
        
        // Updated for every activated position, even when the lookup returns null or a non-video
        // holder.
        mCommonHolder = binding.videoActRecyclerview
            .findViewHolderForAdapterPosition(position)
        (mCommonHolder as? QjVideoBaseItemHolder<*>)?.onUpdateVideo()
    }
    
    override fun activeOnScrolling(
        activeView: View?,
        position: Int,
    ) {
        // 记录滚动中的活动视图
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView)
    }
    
    /**
     * Called when an item stops being active. It releases that item's player off the main thread
     * and resets its holder.
     */
    override fun deactivate(
        currentView: View?,
        position: Int,
    ) {
        // 释放视频资源
        if (currentView != null) {
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentView)
            // Releases the leaving view's own player rather than mVideoView, which may already
            // point at the newly active item.
            val view = currentView.findViewById<View>( R.id.video_common_item_videoview )
            if (view is QjQSVideoView) {
                view.releaseInThread()
            }
        } else {
            // With no view to inspect, it falls back to the last recorded player.
            mVideoView?.releaseInThread()
        }
        // 重置视频
        val baseHolder =
            binding.videoActRecyclerview
                .findViewHolderForAdapterPosition(position)
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + baseHolder)
        // If the holder at the position is no longer attached, the last activated holder is reset
        // instead.
        if (baseHolder != null) {
            (baseHolder as? QjVideoBaseItemHolder<*>)?.onResetVideo()
        } else {
            (mCommonHolder as? QjVideoBaseItemHolder<*>)?.onResetVideo()
        }
    }
    
    /**
     * Passes the tracker's scroll state on to ActivityScrollHelper.
     */
    override fun onScrollStateChanged(state: Int) {
        // 通知 Activity 滚动状态变化
        ActivityScrollHelper.notifyScroll(this, state)
    }
    
    override fun onClickTabForMore() {
        // 滚动到最后一个可见位置
        val layoutManager = binding.videoActRecyclerview?.layoutManager
        if (layoutManager != null) {
            // Assumes a LinearLayoutManager, which initRecyclerView also requires, and scrolls so
            // the last visible item comes fully into view.
            val position = (layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
            binding.videoActRecyclerview?.smoothScrollToPosition(position)
        }
    }
    
    /**
     * Makes the tapped item active through the tracker, then syncs the volume seekbar and the loop
     * indicator of the holder at mCurPosition.
     */
    override fun onClickActiveItem(position: Int) {
        mCalculator?.activateItem(position)
        // 更新音量进度
        mControlListener.onUpdateVoice(this)
        // 更新播放类型
        mControlListener.updatePlayTypeUi(playType == 1)
    }
    
    /**
     * Statuses 0, 4, 5 and 6 pass false to updateControls and every other status passes true. For
     * example, status 3 gives updateControls(true, bean) and status 5 gives updateControls(false,
     * bean).
     */
    override fun onPlayStatus(position: Int, status: Int, bean: QjVideoBean?) {
        // 记录播放状态
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)
        // 更新控制器视图
        if (status != 0 && status != 4 && status != 5 && status != 6) {
            mControlHelper?.updateControls(true, bean)
        } else {
            mControlHelper?.updateControls(false, bean)
        }
    }
    
    /**
     * On completion, loop mode (playType 1) replays the same item, possibly after an ad. Otherwise
     * it advances to the next video.
     */
    override fun onPlayComplete(position: Int) {
        // 播放完成
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position)
        // isReset is false because the finished item's own state is kept when moving on from it.
        playNextWeather(position, false, playType == 1)
    }
    
    /**
     * Records statistics only; leaving full screen is handled by the player.
     */
    override fun onFullBackClick(v: View?) {
        // 全屏页面返回点击
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    
    override fun onFullPlayOrPauseClick(v: View?) {
        // 全屏暂停/播放点击
        val holder =
            binding.videoActRecyclerview
                .findViewHolderForAdapterPosition(mCurPosition)
        (holder as? QjVideoBaseItemHolder<*>)?.run {
            // The label is chosen before any toggle happens, so it reflects whether the video was
            // playing at the moment of the click.
            val button = if (isPlaying() == true) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), button)
        }
    }
    
    override fun onFullFrameClick(v: View?) {
        // 全屏屏幕点击
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    
    override fun onFullVideoSeekChanged(progress: Int) {
        // 全屏移动进度条
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    
    override fun onFullBackPressed() {
        // 全屏页面点击按钮返回
        QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    
    override fun onFeedback() {
        // 面板反馈
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Statistics are recorded first, then the helper opens the feedback panel.
        mControlHelper?.showFeedback()
    }
    
    /**
     * Delegates to the helper to show the order tips next to the tapped view.
     */
    override fun onOrderClick(view: View?, tips: View?) {
        // 播放顺序点击
        mControlHelper?.showTips(view, tips)
    }
    
    override fun onPlayOrPauseClick(v: View?) {
        // 暂停/播放点击
        val holder = binding.videoActRecyclerview
            .findViewHolderForAdapterPosition(mCurPosition)
        // Only weather and agriculture holders report this click. Any other holder type at
        // mCurPosition records nothing.
        when (holder) {
            is QjVideoWeatherItemHolder -> {
                // 天气视频播放按钮点击
                val playState = if (holder.isPlaying() == true) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), playState)
            }
            is QjVideoAgricultureItemHolder -> {
                // 农事视频播放按钮点击
                val playState = if (holder.isPlaying() == true) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
                QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), playState)
            }
        }
    }
    
    override fun onVoiceSeek(curProcess: Int) {
        // 移动音量
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Volume is applied by the helper from the raw seekbar progress after the event is
        // recorded.
        mControlHelper?.setVolumeByProgress(curProcess)
    }
    
    /**
     * Records statistics only, routed by holder type; the seek itself is done by the player.
     */
    override fun onVideoSeekChanged(progress: Int) {
        // 移动进度条
        val holder = binding.videoActRecyclerview
            .findViewHolderForAdapterPosition(mCurPosition)
        when (holder) {
            is QjVideoWeatherItemHolder -> {
                // 天气视频进度条拖动
                QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            is QjVideoAgricultureItemHolder -> {
                // 农事视频进度条拖动
                QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
    
    override fun onFrameClick(v: View?) {
        // 屏幕点击
        val holder = binding.videoActRecyclerview
            .findViewHolderForAdapterPosition(mCurPosition)
        when (holder) {
            is QjVideoWeatherItemHolder -> {
                // 天气视频屏幕点击
                QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            is QjVideoAgricultureItemHolder -> {
                // 农事视频屏幕点击
                QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
    
    /**
     * Records the full-screen request per holder type. The layout switch comes back later through
     * onEnterFull.
     */
    override fun onEnterFullClick(v: View?) {
        // 点击竖屏全屏
        val holder = binding.videoActRecyclerview
            .findViewHolderForAdapterPosition(mCurPosition)
        when (holder) {
            is QjVideoWeatherItemHolder -> {
                // 天气视频全屏点击
                QjStatisticHelper.videoPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            is QjVideoAgricultureItemHolder -> {
                QjStatisticHelper.farmingPlayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
    
    override fun onQuitFullClick(v: View?) {
        // 退出全屏点击
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
    
    /**
     * Shows a toast and records the click; no playback quality is changed in this method.
     */
    override fun onDefinitionClick(v: View?) {
        // 清晰度点击
        ToastUtils2.getInstance().showShortToastDefault(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        QjStatisticHelper.operationClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Hides the shared control panel and sets the full-screen flag that onKeyDown checks.
     */
    override fun onEnterFull() {
        binding.includeCtrlLayout.videoActCtlRootview.visibility = View.GONE
        AdController.getInstance()?.setVideoIsFull(true)
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Restores the control panel and clears the full-screen flag, reversing onEnterFull.
     */
    override fun onQuitFull() {
        binding.includeCtrlLayout.videoActCtlRootview.visibility = View.VISIBLE
        AdController.getInstance()?.setVideoIsFull(false)
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
    }

    override fun onPause() {
        super.onPause()
        // 设置页面状态为已暂停
        isResume = false
        // Ends the page statistics started in onResume.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        // 暂停当前 item
        if (mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
            (mCommonHolder as QjVideoBaseItemHolder<*>).onPause()
        }
    }

    /**
     * Releases and then destroys the last activated player and stops event delivery.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 释放所有资源
        mVideoView?.release()
        mVideoView?.destroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 初始化 Intent 参数
     */
    private fun initIntent() {
        // A null intent leaves all three fields at their defaults, and missing extras give null
        // strings and false.
        intent?.run {
            mPublishDate = getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mVideoId = getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mAutoPlay = getBooleanExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        }
    }
    
    /**
     * 初始化 RecyclerView 监听器
     */
    private fun initListener() {
        // The scroll listener keeps the news state in sync with which item view types are on
        // screen.
        binding.videoActRecyclerview?.run {
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                // Holds the latest state from onScrollStateChanged.
                private var newState = RecyclerView.SCROLL_STATE_IDLE
                
                override fun onScrollStateChanged(
                    recyclerView: RecyclerView,
                    newState: Int,
                ) {
                    super.onScrollStateChanged(recyclerView, newState)
                    this.newState = newState
                }
    
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Requires the LinearLayoutManager set up by initLayoutManager; any other
                    // manager would make this cast throw.
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    
                    // 获取第一个和最后一个可见 item 位置
                    val firstVisiblePos = layoutManager.findFirstVisibleItemPosition()
                    // A negative first position means nothing is laid out, so there are no view
                    // types to read.
                    if (firstVisiblePos < 0) return
                    
                    val lastVisiblePos = layoutManager.findLastVisibleItemPosition()
                    // The adapter can be null only before initRecyclerView runs.
                    mVideoAdapter ?: return
                    val firstTypeValue = mVideoAdapter!!.getItemViewType(firstVisiblePos)
                    // View type 3 is the only type checked at either end of the visible range.
                    val lastTypeValue = mVideoAdapter!!.getItemViewType(lastVisiblePos)
                    
                    // 通知最后一个可见 item 是否为类型 3
                    ServiceLocator.getInstance()[QjNewsServerDelegate::class.java]
                        .setNewsShowing(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            3 == lastTypeValue
                        )
                    
                    // Example: first visible type 1 and last visible type 3 report news as showing
                    // but keep the news background off. The background turns on only once a type 3
                    // item is the first visible item.
                    if (firstTypeValue == 3) {
                        mVideoAdapter!!.setNewsBackground(true)
                        val newsService =
                            ServiceLocator.getInstance()[QjFeedbackService::class.java]
                        // The feedback service may be missing from the locator, so this call is
                        // skipped when it is null.
                        newsService?.onNewsVisible(this@QjVideoActivity)
                    } else {
                        mVideoAdapter!!.setNewsBackground(false)
                    }
                }
            })
        }
        
        // Both buttons are routed to onClick.
        binding.videoActRefreshrlyt?.run { this.setOnClickListener(this@QjVideoActivity) }
        binding.videoActBack?.run { this.setOnClickListener(this@QjVideoActivity) }
    }
    
    /**
     * 初始化数据观察者
     */
    private fun initObserver() {
        // Runs on the main thread for each response posted by the view model, and only while this
        // activity is at least started.
        mVideoViewModel?.responseData?.observe(this) {list ->
            Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + list?.toString())
            // A null list counts as a failed load: the refresh ends unsuccessfully and the current
            // items stay in place.
            if (list == null) {
                // 数据为空
                complete(false)
                // Elvis binds tighter than <=, so this reads (itemCount ?: 0) <= 0. The error view
                // appears only when the list is empty, for example when 0 items are on screen;
                // with 12 items the old content stays and no error is shown.
                if (mVideoAdapter != null && mVideoAdapter?.itemCount ?: 0 <= 0) {
                    StatusViewHelper
                        .getInstance()
                        .showError(true, binding.videoActNetworkErrorview)
                }
                return@observe
            }

            // Any successful response, even an empty list, hides the error view.
            StatusViewHelper
                .getInstance()
                .showError(false, binding.videoActNetworkErrorview)

            mList = list
            // The adapter's replace receives the new list, and mList keeps the same reference.
            mVideoAdapter?.replace(list)

            // complete checks the network again, so a success can still end as a failed refresh if
            // connectivity has dropped.
            complete(true)

            // 延迟 50ms 重置当前播放项
            mHandler?.postDelayed({
                // Delayed so the tracker chooses the active item after the RecyclerView has had
                // time to lay out the replaced data.
                reset()
            }, 50)
        }
    }
    
    /**
     * 初始化 RecyclerView
     */
    private fun initRecyclerView() {
        // Installs the layout manager that the LinearLayoutManager casts in this class depend on.
        binding.videoActRecyclerview.initLayoutManager( this@QjVideoActivity )
        // Evaluated on every call, so the list always gets the adapter's current child
        // RecyclerView.
        binding.videoActRecyclerview.setEnableListener {
            mVideoAdapter?.currentChildRecyclerView
        }
        // Keeps up to five scrolled-off item views in the cache before they are returned to the
        // recycled pool.
        binding.videoActRecyclerview.setItemViewCacheSize(5)
        // mList is still empty here; rows first appear when the observer calls replace.
        mVideoAdapter = QjVideoAdapter(this@QjVideoActivity, mList)
        mVideoAdapter?.setVideoCallback(this@QjVideoActivity)
        mVideoAdapter?.setPublishDate(mPublishDate)
        mVideoAdapter?.setVideoId(mVideoId)
        mVideoAdapter?.setAutoPlay(mAutoPlay)
        binding.videoActRecyclerview.adapter = mVideoAdapter
        // The tracker is built from the same layout manager and list, with this activity as its
        // callback target.
        val layoutManager = binding.videoActRecyclerview.layoutManager as LinearLayoutManager
        mCalculator =
            ScrollTracker(
                LayoutManagerHelper(
                    layoutManager,
                    binding.videoActRecyclerview
                ),
                this@QjVideoActivity
            )
    }
    
    /**
     * 初始化 SmartRefresh
     */
    private fun initSmartRefresh() {
        // Header text and dots share the same theme color resource.
        binding.videoActClassheader?.setTitleColor(R.color.app_theme_text_color_40)
        binding.videoActClassheader?.setDotColor(R.color.app_theme_text_color_40)
        // 刷新成功不显示图标
        binding.videoActClassheader?.setIsNeedSuccessLogo(false)
        // Content is disabled during a refresh, so items cannot be touched while a request is
        // running.
        binding.videoActRefreshlayout.setDisableContentWhenRefresh(true)
        binding.videoActRefreshlayout.setOnRefreshListener(this@QjVideoActivity)
    }
    
    /**
     * 初始化状态视图
     */
    private fun initStatusView() {
        // Both the empty retry and the error retry run requestData, which checks the network
        // first.
        StatusViewHelper.getInstance().init(this, binding.videoActNetworkErrorview,
            object : EmptyViewListener {
                override fun clickEmptyRetry() {
                    requestData()
                }
                
                override fun clickErrorRetry() {
                    requestData()
                }
            })
        // Loading is shown until the observer or requestData replaces it with content or an error.
        StatusViewHelper.getInstance().showLoading(true, binding.videoActNetworkErrorview)
    }
    
    /**
     * 加载广告
     */
    private fun loadAd() {
        // Loads an ad when the page is set up. Once the ad finishes, the video at mCurPosition
        // plays again.
        AdController.getInstance()?.loadAd(
            this,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            false,
            object : AdVideoCallback {
                override fun onAdFinish() {
                    // 继续播放当前视频
                    val holder = binding.videoActRecyclerview
                        ?.findViewHolderForAdapterPosition(mCurPosition)
                    (holder as? QjVideoBaseItemHolder<*>)?.playVideo()
                }
            }
        )
    }

    /**
     * 请求数据
     */
    private fun requestData() {
        // 检查网络状态
        if (!WeatherUiUtils.isNetworkAvailable(this)) {
            // Offline, it shows a toast and never calls the view model.
            ToastUtils.tracker.show(resources.getString(R.string.comm_network_error_tips))
            // With no adapter yet, the refresh animation is not finished here.
            if (mVideoAdapter != null) {
                // The network error state replaces the list only when there is nothing to show;
                // existing items remain visible.
                if (mVideoAdapter!!.itemCount <= 0) {
                    // 没有数据，展示网络异常
                    StatusViewHelper.getInstance()
                        .showNetworkError(true, binding.videoActNetworkErrorview)
                }
                // Ends the pull-to-refresh as failed.
                binding.videoActRefreshlayout?.finishRefresh(false)
            }
        } else {
            // Online, it clears any earlier network error, and the result arrives later through
            // the responseData observer.
            StatusViewHelper.getInstance()
                .showNetworkError(false, binding.videoActNetworkErrorview)
            mVideoViewModel?.requestData(this)
        }
    }
    
    /**
     * 刷新数据完成
     * @param isScucess 是否刷新成功
     */
    private fun complete(isScucess: Boolean) {
        // 网络不可用时提示网络错误并结束刷新
        if (!WeatherUiUtils.isNetworkAvailable(this)) {
            // For example, complete(true) while offline still shows the toast and ends the refresh
            // as failed.
            ToastUtils.tracker.show(resources.getString(R.string.comm_network_error_tips))
            binding.videoActRefreshlayout?.finishRefresh(false)
        } else {
            binding.videoActRefreshlayout?.run {
                // Refreshing is turned back on before the result is reported.
                setEnableRefresh(true)
                finishRefresh(isScucess)
            }
        }
    }
    
    /**
     * 返回处理
     */
    private fun back() {
        // Back presses go to AdController.showAd; this method does not call finish itself.
        AdController.getInstance()?.showAd(this, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 播放下一个天气预测
     *
     * @param position 当前位置
     * @param isReset 是否重置
     * @param isLoop 是否循环播放
     */
    private fun playNextWeather(
        position: Int,
        isReset: Boolean,
        isLoop: Boolean,
    ) {
        // Moves forward from position. A video holder is stepped or replayed, and an ad holder is
        // skipped by scrolling one position on and retrying.
        val holder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(position)
        // A null holder means the position is not attached, so the last activated holder is used
        // instead.
        if (holder != null) {
            // 普通视频 item
            if (holder is QjVideoBaseItemHolder<*>) {
                val videoHolder = holder
                // isReset is true only for retries after a scroll, so the newly reached item
                // starts from its first video.
                if (isReset) {
                    videoHolder.onResetNextVideo()
                }
                // In loop mode the same holder plays again, possibly after an ad, without moving
                // to another item.
                if (isLoop) {
                    // 播放广告
                    checkAdPlay(videoHolder)
                } else {
                    // 检查广告，手动下一条，播放下一个视频
                    checkAdNext(videoHolder, position)
                }
            }
            // 广告 item，滚动到下一个 item 并播放
            else if (holder is CommItemAdHolder) {
                // Example: if position 4 holds an ad, this scrolls to 5 and after 50 ms calls
                // playNextWeather(5, true, false).
                val itemPosition = position + 1
                binding.videoActRecyclerview.smoothScrollToPosition(itemPosition)
                // The 50 ms delay gives the smooth scroll time to attach the target holder before
                // it is looked up.
                mHandler?.postDelayed({ playNextWeather(itemPosition, true, false) }, 50)
            }
        } else if (mCommonHolder != null) {
            // 找不到 ViewHolder 时使用当前 holder
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                // This mirrors the attached-holder branch above, but acts on mCommonHolder while
                // still using the passed position.
                val videoHolder = mCommonHolder as QjVideoBaseItemHolder<*>
                if (isReset) {
                    videoHolder.onResetNextVideo()
                }
                if (isLoop) {
                    // 播放广告
                    checkAdPlay(videoHolder)
                } else {
                    // 检查广告，手动下一条，播放下一个视频
                    checkAdNext(videoHolder, position)
                }
            }
            // 广告 item，滚动到下一个 item 并播放
            else if (mCommonHolder is CommItemAdHolder) {
                val itemPosition = position + 1
                binding.videoActRecyclerview.smoothScrollToPosition(itemPosition)
                // Same skip-ahead as for an attached ad holder.
                mHandler?.postDelayed({ playNextWeather(itemPosition, true, false) }, 50)
            }
        }
    }
    
    /**
     * 检查广告下一条
     * @param holder 当前 ViewHolder
     * @param position 当前位置
     */
    private fun checkAdNext(
            holder: QjVideoBaseItemHolder<*>,
            position: Int
    ) {
        // If an ad is ready and the holder still has a next video, the ad plays first and
        // NextVideoCallback advances when it finishes.
        if (AdController.getInstance()?.isAnyAdReady() == true) {
            // hasNext returns the next bean, whose adDesc is passed to the ad, or null when this
            // item has no next video.
            val videoBean = holder.hasNext()
            if (videoBean != null) {
                // The switch happens only in the callback, so nothing advances until the ad
                // reports that it has finished.
                AdController.getInstance()?.showPriorityAd(
                    this,
                    videoBean.adDesc,
                    NextVideoCallback(holder)
                )
            } else {
                // An agriculture holder with no next video stops here and does not scroll to the
                // following item.
                if (holder is QjVideoAgricultureItemHolder) {
                    return
                } else {
                    // Other holders move to the next list item and replay from it after 50 ms, as
                    // in playNextWeather.
                    val nextPosition = position + 1
                    binding.videoActRecyclerview.smoothScrollToPosition(
                        nextPosition
                    )
                    mHandler?.postDelayed(
                        {
                            playNextWeather(nextPosition, true, false)
                        },
                        50
                    )
                }
            }
        } else {
            // 不播放广告
            if (holder.hasNext() != null) {
                // 天气有下一条，播放下一条，不需要滚动
                holder.onNextVideo()
            } else {
                // Without an ad, every holder type, agriculture included, scrolls on when it has
                // no next video.
                val nextPosition = position + 1
                binding.videoActRecyclerview.smoothScrollToPosition(
                    nextPosition
                )
                mHandler?.postDelayed(
                    {
                        playNextWeather(nextPosition, true, false)
                    },
                    50
                )
            }
        }
    }
    
    /**
     * 播放上一个天气预测
     *
     * @param position 当前位置
     * @param isReset 是否重置
     * @param isLoop 是否循环播放
     */
    private fun playPreWeather(
        position: Int,
        isReset: Boolean,
        isLoop: Boolean,
    ) {
        // Mirror of playNextWeather going backwards. It uses scrollToPosition, which jumps without
        // animating.
        val holder = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
        if (holder != null) {
            // 普通视频 item
            if (holder is QjVideoBaseItemHolder<*>) {
                val videoHolder = holder
                if (isReset) {
                    videoHolder.onResetPreVideo()
                }
                if (isLoop) {
                    // 播放广告
                    checkAdPlay(videoHolder)
                } else {
                    // 检查广告，手动上一条，播放上一个视频
                    checkAdPreview( videoHolder, position )
                }
            }
            // 广告 item，滚动到上一个 item 并播放
            else if (holder is CommItemAdHolder) {
                // An ad item is skipped backwards, for example from 6 to 5, and playback is
                // retried there after 50 ms with a reset.
                val nextPosition = position - 1
                binding.videoActRecyclerview?.scrollToPosition(nextPosition)
                mHandler?.postDelayed({ playPreWeather(nextPosition, true, false) }, 50)
            }
        } else if (mCommonHolder != null) {
            // 找不到 ViewHolder 时使用当前 holder
            if (mCommonHolder is QjVideoBaseItemHolder<*>) {
                val videoHolder = mCommonHolder as QjVideoBaseItemHolder<*>
                if (isReset) {
                    // Resets to the previous video of the last activated holder when its view is
                    // not attached.
                    videoHolder.onResetPreVideo()
                }
                if (isLoop) {
                    // 播放广告
                    checkAdPlay(videoHolder)
                } else {
                    // 检查广告，手动上一条，播放上一个视频
                    checkAdPreview( videoHolder, position )
                }
            }
            // 广告 item，滚动到上一个 item 并播放
            else if (mCommonHolder is CommItemAdHolder) {
                val nextPosition = position - 1
                binding.videoActRecyclerview?.scrollToPosition(nextPosition)
                // Same skip-back as for an attached ad holder.
                mHandler?.postDelayed({ playPreWeather(nextPosition, true, false) }, 50)
            }
        }
    }
    
    /**
     * 检查广告上一条
     * @param holder 当前 ViewHolder
     * @param position 当前位置
     */
    private fun checkAdPreview( holder: QjVideoBaseItemHolder<*>, position: Int ) {
        // With an ad ready and a previous video present, the ad plays first and PreVideoCallback
        // steps back when it finishes.
        if (AdController.getInstance()?.isAnyAdReady() == true) {
            val videoBean = holder.hasPreview()
            // 有上一条时播放广告
            if (videoBean != null) {
                // The adDesc of the previous bean is passed to the ad.
                AdController.getInstance()?.showPriorityAd(this, videoBean.adDesc, PreVideoCallback(holder))
            } else {
                // 切换到上一个 item
                val nextPosition = position - 1
                // Without a previous video, the list jumps one item back.
                binding.videoActRecyclerview.scrollToPosition(
                    nextPosition
                )
                // 滑动后再播放
                mHandler?.post {
                    // Posted without delay, unlike the 50 ms used when moving forward, after the
                    // non-animated jump.
                    playPreWeather(
                        nextPosition,
                        true,
                        false
                    )
                }
            }
        } else {
            // 不播放广告，天气有上一条，播放上一条
            if (!holder.onPreVideo()) {
                // 切换到上一个 item
                val nextPosition = position - 1
                // onPreVideo both tries to step back and reports the result; on false the list
                // moves to the previous item.
                binding.videoActRecyclerview.scrollToPosition(
                    nextPosition
                )
                // 滑动后再播放
                mHandler?.post { playPreWeather(nextPosition, true, false) }
            }
        }
    }

    /**
     * 重置当前播放项
     */
    private fun reset() {
        // Makes the tracker pick the active item again from the current layout.
        mCalculator?.resetActive()
    }

    /**
     * 设置状态栏样式
     */
    private fun setStatus() {
        // 设置状态栏
        StatusBarUtils4.setColor(
            this,
            resources.getColor(R.color.app_theme_bg_color), 0
        )
        // Sets a themed status bar color, then switches the status bar to dark mode.
        StatusBarHelper2.setStatusBarDarkMode(this, true, false)
    }

    /**
     * 检查广告播放
     */
    fun checkAdPlay(holder: QjVideoBaseItemHolder<*>?) {
        // Used for loop replay. A ready ad plays before the holder replays; otherwise the replay
        // starts at once.
        if (AdController.getInstance()?.isAnyAdReady() == true) {
            AdController.getInstance()?.showPriorityAd(
                this,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                PlayVideoCallback(holder)
            )
        } else {
            // A null holder makes this a no-op.
            holder?.onPlayVideo()
        }
    }

    /**
     * Control panel callbacks. Each acts on the holder at mCurPosition and falls back to
     * mCommonHolder when that position is not attached.
     */
    private val mControlListener =
        object : VideoControlCallback {
            override fun onPlayTypeClick(
                view: View?,
                tips: View?,
            ) {
                // 切换播放类型
                val isLoop = playType == 1
                // Toggles playType between 1 and 2. For example, 2 gives isLoop false, so playType
                // becomes 1 and updatePlayType and the UI receive true.
                if (!isLoop) {
                    // 切换为播放类型 1
                    val descButton = if (view?.id == R.id.ll_order_desc) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    // The button label depends on whether the tapped view is ll_order_desc.
                    QjStatisticHelper.operationClick(
                        descButton,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    ToastUtils2.getInstance().showShortToastDefault(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    playType = 1
                    // Receives the new loop state, which is the negation of the old one.
                    mControlHelper?.updatePlayType(!isLoop)
                    updatePlayTypeUi(!isLoop)
                } else {
                    // 切换为播放类型 2
                    val descButton = if (view?.id == R.id.ll_order_desc) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    } else {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                    QjStatisticHelper.operationClick(
                        descButton,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    ToastUtils2.getInstance().showShortToastDefault(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Switching back turns looping off, and both the helper and the holder UI
                    // receive false.
                    playType = 2
                    mControlHelper?.updatePlayType(!isLoop)
                    updatePlayTypeUi(!isLoop)
                }
            }

            // Only an attached video holder at mCurPosition refreshes its volume seekbar; there is
            // no fallback here.
            override fun onUpdateVoice(context: Context) {
                val holder = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                if (holder != null) {
                    (holder as? QjVideoBaseItemHolder<*>)?.onUpdateVoiceSeekbar()
                }
            }

            override fun onPreClick() {
                QjStatisticHelper.operationClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val holder = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder)
                if (holder != null) {
                    (holder as? QjVideoBaseItemHolder<*>)?.run {
                        // The holder's layoutPosition is used rather than mCurPosition, so the
                        // step starts from where the holder is actually laid out.
                        playPreWeather(layoutPosition, false, false)
                    }
                }
                // The fallback runs only when no holder is attached at mCurPosition.
                if (holder == null && mCommonHolder != null) {
                    (mCommonHolder as? QjVideoBaseItemHolder<*>)?.run {
                        playPreWeather(layoutPosition, false, false)
                    }
                }
            }

            override fun onNextClick() {
                QjStatisticHelper.operationClick(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val holder = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder)
                if (holder != null) {
                    (holder as? QjVideoBaseItemHolder<*>)?.run {
                        // A manual next never resets the current item and never loops, whatever
                        // playType is set to.
                        playNextWeather(layoutPosition, false, false)
                    }
                }
                if (holder == null && mCommonHolder != null) {
                    (mCommonHolder as? QjVideoBaseItemHolder<*>)?.run {
                        playNextWeather(layoutPosition, false, false)
                    }
                }
            }

            // Returns the holder's nullable isPlaying value, and false when neither lookup finds a
            // video holder.
            override fun isVideoPlaying(): Boolean? {
                val holder = binding.videoActRecyclerview.findViewHolderForAdapterPosition(mCurPosition)
                if (holder != null && holder is QjVideoBaseItemHolder<*>) {
                    return holder.isPlaying()
                }
                if (holder == null && mCommonHolder != null && mCommonHolder is QjVideoBaseItemHolder<*>) {
                    return (mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying()
                }
                return false
            }

            // Only user-initiated toggles are recorded. The label is chosen before onPlayOrPause,
            // so it describes the state before the toggle.
            override fun togglePlay(fromUser: Boolean) {
                val holder = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + holder)
                if (holder != null) {
                    (holder as? QjVideoBaseItemHolder<*>)?.run {
                        if (fromUser) {
                            val descButton: String = if (isPlaying() == true) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                            QjStatisticHelper.operationClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                descButton
                            )
                        }
                        onPlayOrPause()
                    }
                }
                // The fallback holder gets the same recording and toggle when no holder is
                // attached at mCurPosition.
                if ( holder == null && mCommonHolder !=null ) {
                    (mCommonHolder as? QjVideoBaseItemHolder<*>)?.run {
                        if (fromUser) {
                            val descButton: String = if (isPlaying() == true) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                            QjStatisticHelper.operationClick(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                descButton
                            )
                        }
                        onPlayOrPause()
                    }
                }
            }

            // Only updates the attached holder at mCurPosition; there is no mCommonHolder
            // fallback.
            fun updatePlayTypeUi(playType: Boolean) {
                val holder = binding.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
                if (holder != null) {
                    (holder as? QjVideoBaseItemHolder<*>)?.let { baseItemHolder ->
                        baseItemHolder.updatePlaytypeUI(playType)
                    }
                }
            }
        }

    /**
     * Keeps the holder that was current when the ad started and moves it to its next video when
     * the ad finishes, even if the list has scrolled since then.
     */
    private inner class NextVideoCallback( private val holder: QjVideoBaseItemHolder<*> ) :
        AdVideoCallback {
        override fun onAdFinish() {
            holder.onNextVideo()
        }
    }

    /**
     * Steps the captured holder back once the ad finishes; the Boolean result of onPreVideo is
     * ignored here.
     */
    private inner class PreVideoCallback( private val holder: QjVideoBaseItemHolder<*> ) :
        AdVideoCallback {
        override fun onAdFinish() {
            holder.onPreVideo()
        }
    }

    /**
     * Replays the captured holder after the ad; a null holder does nothing.
     */
    private inner class PlayVideoCallback( private val holder: QjVideoBaseItemHolder<*>? ) :
        AdVideoCallback {
        override fun onAdFinish() {
            holder?.onPlayVideo()
        }
    }

    /**
     * 更新广告数据
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        // Refetches only while the page is between onResume and onPause, so events that arrive
        // while it is in the background are dropped.
        if (isResume) {
            requestData()
        }
    }

    /**
     * 更新配置数据
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateConfig(event: UpdateConfigEvent?) {
        // Same rule as updateAd: a config change triggers requestData only while resumed.
        if (isResume) {
            requestData()
        }
    }
}
