/*
 * Runs a vertically scrolling feed of video items inside a fragment: a view model's LiveData
 * delivers CommItemBean lists to QjVideoAdapter, and a ScrollTracker calls back activeOnScrolled
 * and deactivate as items enter and leave. Those callbacks keep three shared fields, mCurPosition,
 * mVideoView and mCommonHolder, which the control bar (ControlListener), back-key handling,
 * playback chaining and statistics callbacks read to find the active holder, using mCommonHolder
 * when the position has no bound view. Setup is lazy: lazyFetchData builds everything, and an
 * auto-refresh then drives requestData, the view model and the observer. When a video finishes,
 * playNextWeather either replays it or advances, possibly showing a priority ad first and skipping
 * ad items by scrolling and retrying after 50 ms.
 */
package com.module.video.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemAdHolder
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.common_sdk.event.UpdateConfigEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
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
import com.service.video.bean.QjVideoBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AdCallback
import unnamed.AdController
import unnamed.AdSdkHelper
import unnamed.AirQualityView
import unnamed.AppComponent
import unnamed.AppConfig3
import unnamed.ConfigCallback
import unnamed.ConfigLoader
import unnamed.Destroyable
import unnamed.EmptyViewListener
import unnamed.ExitAdDialogManager
import unnamed.ItemPositionGetter
import unnamed.Logger
import unnamed.RefreshLayout
import unnamed.ResultCallback3
import unnamed.ScrollCallback
import unnamed.ScrollTracker
import unnamed.ServiceLocator
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.ToastUtils2
import unnamed.VideoControlCallback
import unnamed.VideoPlayerListener
import unnamed.WeatherUiUtils

/**
 * 视频页面
 */
class QjVideoFragment : AppBaseFragment<Destroyable>(), AirQualityView, ScrollCallback, VideoPlayerListener,
  View.OnClickListener {

  /**
   * Set in getBindView; most uses go through safe calls, but getBindView, initView and
   * initSmartRefresh dereference it with !!, so they need it to be non-null.
   */
  private var binding: QjActivityVideoLayoutBinding? = null

  /**
   * True between onResume and onPause; the EventBus subscribers reload data only while it is true.
   */
  var isResume = false
  /**
   * Adapter position of the active item; activeOnScrolled updates it only when the activated item
   * contains a QjQSVideoView, and controls and statistics look the holder up by it.
   */
  var mCurPosition = 0
  var mVideoAdapter: QjVideoAdapter? = null
  var mCalculator: ScrollTracker? = null
  /**
   * Holder of the most recently activated position, set even for items without a player; used as a
   * fallback whenever findViewHolderForAdapterPosition returns null.
   */
  var mCommonHolder: RecyclerView.ViewHolder? = null
  var mControlHelper: QjVideoControlHelper? = null
  /**
   * Player of the active item; it is released in onStop, released and destroyed in onDestroy, and
   * released by deactivate when no outgoing view is given.
   */
  var mVideoView: QjQSVideoView? = null

  var mVideoViewModel: QjVideoViewModel? = null

  /**
   * Starts empty and is handed to the adapter at creation; the observer replaces it with each
   * non-null response.
   */
  private var mList: List<CommItemBean> = ArrayList()
  /**
   * When true, the next successful data delivery shows an interstitial through loadAd.
   * initCurrentData and the retry buttons set it; pull-to-refresh and the onResume callbacks clear
   * it.
   */
  var needLoadAd = false

  // 1：循环播放当前视频，2：播放下一个
  var playType = 2

  /**
   * Created with the looper of the thread that constructs the fragment; it carries the 50 ms
   * delayed retries and the tracker reset.
   */
  var mHandler: Handler? = Handler()

  /**
   * One instance is shared by the control helper and onClickActiveItem, so both act through the
   * same callbacks.
   */
  private val mControlListener = ControlListener()

  override fun getLayoutId(): Int {
    return 0
  }

  /**
   * Passes the publish date, id and auto-play flag to the adapter, marks that an interstitial
   * should follow the next response, and scrolls back to the top when items are already shown
   * before requesting fresh data.
   */
  override fun initCurrentData(videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
    StatusBarUtils4.setStatusBarStyle(requireActivity())
    mVideoAdapter?.setPublishDate(videoPublishDate)
    mVideoAdapter?.setVideoId(videoId)
    mVideoAdapter?.setAutoPlay(videoAutoPlay)
    needLoadAd = true
    if (mVideoAdapter?.itemCount != 0) {
      binding?.videoActRecyclerview?.scrollToPosition(0)
    }

    //请求数据
    requestData()
  }

  /**
   * Inflates with the fragment's own layoutInflater, not the one passed in, and without attaching
   * to the container; the binding is kept for the rest of the fragment's life.
   */
  override fun getBindView(inflater: LayoutInflater?, container: ViewGroup?): View {
    binding = QjActivityVideoLayoutBinding.inflate(layoutInflater)
    return binding!!.root
  }

  override fun initData(savedInstanceState: Bundle?) {
    Logger.logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun setData(data: Any?) {
    Logger.logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  /**
   * The view tree, observers and EventBus registration are all built here; onDestroy undoes the
   * registration.
   */
  override fun lazyFetchData() {
    Logger.logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    initView()
  }

  override fun setupFragmentComponent(appComponent: AppComponent) {
    Logger.logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun setupView(view: View?) {
    Logger.logger.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun getCurrentPageId(): String {
    return StringDecoder.decode(byteArrayOf(), byteArrayOf())
  }

  /**
   * Writes page and content into the shared QjMainTabItem.VIDEO_TAB object before reporting the
   * tab click, so that object keeps the last values written.
   */
  override fun onStatisticResume(page: String?, content: String?) {
    val tabItem = QjMainTabItem.VIDEO_TAB
    tabItem.pageId = page
    tabItem.elementContent = content
    QjStatisticHelper.tabClick(tabItem)
  }

  /**
   * 返回键
   * @param listener
   */
  override fun toKeyCodeBack(listener: AppBaseFragment.BackKeyListener?) {
    // If the activity is finishing the key is ignored. If a video is fullscreen (the global flag
    // set in onEnterFull), the press goes to the active holder and stops there; otherwise the exit
    // dialog is shown.
    if (requireActivity().isFinishing) {
      return
    }

    if (AdController.getInstance()?.videoIsFull == true) {
      val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
      if (viewHolder is QjVideoWeatherItemHolder) {
        viewHolder.onBackPressed()
      } else if (viewHolder is QjVideoAgricultureItemHolder) {
        viewHolder.onBackPressed()
      }
      return
    }
    back(listener)
  }

  /**
   * Marks the page as resumed, starts page statistics and resumes the active holder. It then
   * starts a config fetch and an ad SDK init; every success or failure callback of either one
   * calls requestData and clears needLoadAd, so one resume can issue two requests.
   */
  override fun onResume() {
    super.onResume()
    isResume = true
    QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    Logger.logger.log(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
    )
    if (mCommonHolder is QjVideoBaseItemHolder<*>) {
      (mCommonHolder as QjVideoBaseItemHolder<*>).onResume()
    }
    // Success and failure are handled the same way: the data reload happens either way.
    ConfigLoader.getInstance().fetchConfig(mContext, object : ConfigCallback {
      override fun onConfigSuccess() {
        requestData()
        needLoadAd = false
      }

      override fun onConfigFailed(errorCode: Int) {
        requestData()
        needLoadAd = false
      }
    })
    AdSdkHelper.getInstance().initSdk(mContext, "", object : ResultCallback3 {
      override fun onSuccess() {
        requestData()
        needLoadAd = false
      }

      override fun onFailed(errorCode: Int, errorMsg: String?) {
        requestData()
        needLoadAd = false
      }
    })
  }

  /**
   * onStop()时释放播放器
   */
  override fun onStop() {
    // Stops playback resources when the fragment is no longer visible; mVideoView keeps its
    // reference and is reused later.
    super.onStop()
    if (mVideoView != null) {
      mVideoView!!.release()
    }
  }

  /**
   * Mirrors onResume: clears isResume, ends page statistics and pauses the active holder.
   */
  override fun onPause() {
    super.onPause()
    isResume = false
    QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

    Logger.logger.log(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
    )
    if (mCommonHolder is QjVideoBaseItemHolder<*>) {
      (mCommonHolder as QjVideoBaseItemHolder<*>).onPause()
    }
  }

  /**
   * Releases and then destroys the player, and unregisters from EventBus to balance the
   * registration made in initView.
   */
  override fun onDestroy() {
    super.onDestroy()
    //释放视频资源
    if (mVideoView != null) {
      mVideoView!!.release()
      mVideoView!!.destroy()
    }
    EventBus.getDefault().unregister(this)
  }

  /**
   * 按返回键，弹出退出提示
   * @param listener
   */
  private fun back(listener: AppBaseFragment.BackKeyListener?) {
    // Wraps the caller's listener in ExitTipListener so the dialog's outcome can reach it.
    ExitAdDialogManager.showExitDialog(activity, StringDecoder.decode(byteArrayOf(), byteArrayOf()), ExitTipListener(listener))
  }

  /**
   * 初始化view
   */
  private fun initView() {
    EventBus.getDefault().register(this)

    // Sizes the placeholder to the status bar height so the content starts below it; the cast
    // throws if the placeholder's params are not MarginLayoutParams.
    val layoutParams = binding?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.height = StatusBarUtils4.getStatusBarHeight(requireActivity())
    binding?.weatherPlaceholderLeft?.layoutParams = layoutParams
    StatusBarUtils4.setStatusBarStyle(activity!!)
    // Scoped to this fragment, so the same view model survives configuration changes while the
    // fragment lives.
    mVideoViewModel = ViewModelProvider(this).get(QjVideoViewModel::class.java)
    mControlHelper = QjVideoControlHelper(activity, binding!!)
    mControlHelper?.setControlListener(mControlListener)
    // The order matters: the adapter must exist before initObserver can deliver data into it, and
    // the refresh listener must be set before autoRefresh fires onRefresh.
    initStatusView()
    initRecyclerView()
    initSmartRefresh()
    initListener()
    initObserver()
    //请求数据
    binding?.videoActRefreshlayout?.autoRefresh()
  }

  /**
   * 初始化页面状态布局
   */
  private fun initStatusView() {
    // Retry from the empty or error view sets needLoadAd to true, unlike pull-to-refresh, so a
    // retry that succeeds also shows the interstitial.
    StatusViewHelper.getInstance().init(requireActivity(), binding?.videoActNetworkErrorview, object : EmptyViewListener {
      override fun clickEmptyRetry() {
        requestData()
        needLoadAd = true
      }

      override fun clickErrorRetry() {
        requestData()
        needLoadAd = true
      }
    })
    // The loading state stays until the observer shows the error view or the list replaces it.
    StatusViewHelper.getInstance().showLoading(true, binding?.videoActNetworkErrorview)
  }

  /**
   * 初始化recyclerview
   */
  private fun initRecyclerView() {
    binding?.videoActRecyclerview?.initLayoutManager(requireActivity())
    binding?.videoActRecyclerview?.setEnableListener { mVideoAdapter?.currentChildRecyclerView }
    // Keeps up to five off-screen holders bound, which makes it more likely that
    // findViewHolderForAdapterPosition finds nearby items rather than returning null.
    binding?.videoActRecyclerview?.setItemViewCacheSize(5)
    // The fragment is passed as the video callback, so player events such as onPlayComplete and
    // onPlayStatus come back here.
    mVideoAdapter = QjVideoAdapter(requireActivity(), mList, this)
    mVideoAdapter!!.setVideoCallback(this)
    binding?.videoActRecyclerview?.setAdapter(mVideoAdapter)
    // The tracker measures item positions through the linear layout manager and reports activation
    // changes to this fragment as its ScrollCallback.
    mCalculator = ScrollTracker(ItemPositionGetter(binding?.videoActRecyclerview?.layoutManager as LinearLayoutManager,
      binding?.videoActRecyclerview), this)
    binding?.videoActRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
      }

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Forwards each scroll state change to the base class's mMainCallback, if one is set.
        mMainCallback?.scrollStateChanged(newState)
      }
    })
  }

  /**
   * 初始化SmartRefresh
   */
  private fun initSmartRefresh() {
    binding?.videoActClassheader?.setTitleColor(R.color.app_theme_text_color_40)
    binding?.videoActClassheader?.setDotColor(R.color.app_theme_text_color_40)
    binding?.videoActClassheader?.setIsNeedSuccessLogo(false)
    // Content is disabled while a refresh runs, and completion arrives through onRefresh followed
    // by complete().
    binding?.videoActRefreshlayout!!.setDisableContentWhenRefresh(true)
    binding?.videoActRefreshlayout!!.setOnRefreshListener(this)
  }

  private fun initListener() {
    // On every scroll it checks the view types of the first and last visible items and updates the
    // news service and the adapter's background flag.
    binding?.videoActRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      var newState = 0

      override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        this.newState = newState
      }

      override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstItemIdx = layoutManager.findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns a negative value when nothing is laid out, so the
        // method returns before asking the adapter for a view type.
        if (firstItemIdx < 0) {
          return
        }
        if (mVideoAdapter == null) {
          return
        }
        // The visibility flag sent to the service is true only when the last visible item has view
        // type 3. The adapter background flag is true only when the first visible item has type 3;
        // for example, first type 1 and last type 3 give true and false.
        val firstViewType = mVideoAdapter!!.getItemViewType(firstItemIdx)
        val lastItemIdx = layoutManager.findLastVisibleItemPosition()
        val lastViewType = mVideoAdapter!!.getItemViewType(lastItemIdx)
        ServiceLocator.getInstance().getService(QjNewsServerDelegate::class.java)
          .updateNewsVisible(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3 == lastViewType)
        if (firstViewType == 3) {
          mVideoAdapter!!.setNewsBackground(true)
        } else {
          mVideoAdapter!!.setNewsBackground(false)
        }
      }
    })
    binding?.videoActRefreshrlyt?.setOnClickListener(this)
    binding?.videoActBack?.setOnClickListener(this)
  }

  /**
   * 初始化liveData
   */
  private fun initObserver() {
    // A null response finishes the refresh as failed and shows the error view only if the list is
    // empty, so content that is already shown stays. Any other response hides the error view,
    // replaces the list and finishes the refresh successfully.
    mVideoViewModel?.responseData?.observe(this, Observer {
      Log.w(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it?.toString()
      )
      if (it == null) {
        complete(false)
        if (mVideoAdapter != null && mVideoAdapter!!.itemCount <= 0) {
          StatusViewHelper.getInstance().showLoading(false, binding?.videoActNetworkErrorview)
          StatusViewHelper.getInstance().showError(true, binding?.videoActNetworkErrorview)
        }
        return@Observer
      }
      StatusViewHelper.getInstance().showError(false, binding?.videoActNetworkErrorview)
      mList = it
      mVideoAdapter?.replace(mList)
      complete(true)
      // The interstitial is shown only when needLoadAd is still true when the data arrives.
      if (needLoadAd) {
        loadAd()
      }
      // The tracker is reset 50 ms later so it recomputes the active item after the adapter has
      // laid out the new list.
      mHandler?.postDelayed({ reset() }, 50)
    })
  }

  private fun loadAd() {
    // Shows an interstitial; when it finishes, the holder at mCurPosition resumes playback if it
    // is still bound and is a video holder.
    AdController.getInstance()?.showInteractionAd(requireActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()), false, object : AdCallback {
        override fun onFinish() {
          val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
          if (viewHolder is QjVideoBaseItemHolder<*>) {
            viewHolder.playVideo()
          }
        }
      })
  }

  /**
   * 结束刷新
   * @param isScucess
   */
  private fun complete(isScucess: Boolean) {
    // Without a network the refresh always finishes as failed, whatever the isScucess argument
    // says, and a toast is shown. Otherwise refresh is re-enabled and finishes with the given
    // result.
    if (!WeatherUiUtils.isNetworkAvailable(requireActivity())) {
      ToastUtils.showToast(resources.getString(R.string.comm_network_error_tips))
      binding?.videoActRefreshlayout?.finishRefresh(false)
    } else {
      binding?.videoActRefreshlayout?.setEnableRefresh(true)
      binding?.videoActRefreshlayout?.finishRefresh(isScucess)
    }
  }

  /**
   * 请求数据
   */
  private fun requestData() {
    // When offline it shows a toast, shows the no-network view only for an empty list and stops
    // the refresh spinner, but only if the adapter exists. When online it hides that view and asks
    // the view model to load.
    val isNetworkAvailable = WeatherUiUtils.isNetworkAvailable(requireActivity())
    if (!isNetworkAvailable) {
      ToastUtils.showToast(resources.getString(R.string.comm_network_error_tips))
      if (mVideoAdapter != null) {
        if (mVideoAdapter!!.itemCount <= 0) {
          StatusViewHelper.getInstance().showNoNetwork(true, binding?.videoActNetworkErrorview)
        }
        binding?.videoActRefreshlayout?.finishRefresh(false)
      }
    } else {
      StatusViewHelper.getInstance().showNoNetwork(false, binding?.videoActNetworkErrorview)
      mVideoViewModel?.requestData(requireActivity())
    }
  }

  /**
   * Pull-to-refresh never shows the interstitial because needLoadAd is cleared here.
   */
  override fun onRefresh(refreshLayout: RefreshLayout) {
    requestData()
    needLoadAd = false
  }

  /**
   * Only logs; activation itself is handled in activeOnScrolled.
   */
  override fun activeOnScrolling(activeView: View?, position: Int) {
    Log.w(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
    )
  }

  /**
   * 滑动后，点亮进入的页面,自动播放视频
   * @param activeView
   * @param position
   */
  override fun activeOnScrolled(activeView: View?, position: Int) {
    // mCurPosition and mVideoView change only when the item contains a player view, while
    // mCommonHolder always takes the holder at the new position, which can be null if it is not
    // bound. The holder is then told to update its video.
    Log.w(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activeView
    )
    val view = activeView?.findViewById<View>(R.id.video_common_item_videoview)
    if (view is QjQSVideoView) {
      mCurPosition = position
      mVideoView = view
    }
    mCommonHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)

    Logger.logger.log(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mCommonHolder
    )
    if (mCommonHolder is QjVideoBaseItemHolder<*>) {
      (mCommonHolder as QjVideoBaseItemHolder<*>).onUpdateVideo()
    }
  }

  /**
   * 滑出的页面，释放播放器并重置视频
   * @param currentView
   * @param position
   */
  override fun deactivate(currentView: View?, position: Int) {
    // Releases the outgoing item's player through releaseInThread, or mVideoView when no view is
    // given. It then resets the holder at that position, or mCommonHolder if the position has no
    // bound holder.
    if (currentView != null) {
      Log.w(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentView
      )
      val view = currentView.findViewById<View>(R.id.video_common_item_videoview)
      if (view is QjQSVideoView) {
        view.releaseInThread()
      }
    } else {
      mVideoView?.releaseInThread()
    }
    val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
    Log.w(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewHolder
    )
    if (viewHolder != null) {
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        viewHolder.onResetVideo()
      }
    } else if (mCommonHolder is QjVideoBaseItemHolder<*>) {
      (mCommonHolder as QjVideoBaseItemHolder<*>).onResetVideo()
    }
  }

  /**
   * 点击条目时激活对应位置
   * @param position
   */
  override fun onClickActiveItem(position: Int) {
    // Makes the tapped position the tracker's active item, then refreshes the volume seekbar and
    // the loop-mode UI of the holder at mCurPosition.
    mCalculator?.activatePosition(position)
    mControlListener.onVoiceUpdate(requireActivity())
    mControlListener.updatePlayTypeUi(playType == 1)
  }

  /**
   * Smooth-scrolls to the last visible item, which brings a partly shown next item fully into
   * view.
   */
  override fun onClickTabForMore() {
    val layoutManager: RecyclerView.LayoutManager? = binding?.videoActRecyclerview?.layoutManager
    layoutManager?.let {
      val lastVisibleItemPosition = (it as LinearLayoutManager).findLastVisibleItemPosition()
      binding?.videoActRecyclerview?.smoothScrollToPosition(lastVisibleItemPosition)
    }
  }

  /**
   * 设置tab距离底部一定距离
   */
  fun setTabBottomMargin(viewGroup: ViewGroup) {
    // Makes the view full width and wrap-content high, with a bottom margin of
    // common_top_or_bottom_margin when AppConfig3.isAov() is true and dp_140 otherwise. Its params
    // must be MarginLayoutParams or the cast throws.
    val layoutParams: ViewGroup.LayoutParams? = viewGroup.layoutParams
    val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
    marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
    marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    val commonMargin = requireActivity().resources.getDimension(R.dimen.common_top_or_bottom_margin).toInt()
    val vipMargin = requireActivity().resources.getDimension(R.dimen.dp_140).toInt()
    if (AppConfig3.isAov()) {
      marginLayoutParams.setMargins(0, 0, 0, commonMargin)
    } else {
      marginLayoutParams.setMargins(0, 0, 0, vipMargin)
    }
    viewGroup.layoutParams = marginLayoutParams
  }

  /**
   * 重置滑动计算器
   */
  private fun reset() {
    mCalculator?.reset()
  }

  /**
   * 播放完成，播放下一个
   * @param position
   */
  override fun onPlayComplete(position: Int) {
    // Continues from the finished item without resetting it; playType 1 makes isLoop true, so the
    // same holder plays again, and any other value advances.
    Log.w(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + position
    )
    playNextWeather(position, false, playType == 1)
  }

  /**
   * 播放状态改变时更新控制栏
   * @param position
   * @param bean
   */
  override fun onPlayStatus(position: Int, status: Int, bean: QjVideoBean?) {
    Log.w(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status
    )
    // Statuses 0, 4, 5 and 6 pass false to updateControls, and every other status passes true; the
    // current bean goes along either way.
    if (status == 0 || status == 4 || status == 5 || status == 6) {
      mControlHelper?.updateControls(false, bean)
    } else {
      mControlHelper?.updateControls(true, bean)
    }
  }

  /**
   * 播放下一个
   */
  private fun playNextWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
    // Finds the holder at the position. A video holder is optionally reset and then either replays
    // (loop) or advances. An ad holder makes the list scroll to position + 1, and 50 ms later the
    // method retries with the defaults; for example, an ad at 4 leads to playNextWeather(5), which
    // resets and advances item 5.
    var viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
    if (viewHolder != null) {
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        if (isReset) {
          viewHolder.onResetNextVideo()
        }
        if (isLoop) {
          checkAdPlay(viewHolder)
        } else {
          checkAdNext(viewHolder, position)
        }
      } else if (viewHolder is CommItemAdHolder) {
        val index = position + 1
        binding?.videoActRecyclerview?.smoothScrollToPosition(index)
        mHandler?.postDelayed({ playNextWeather(index) }, 50)
      }
    }
    // The fallback runs only when nothing is bound at the position; it applies the same logic to
    // mCommonHolder while still using the passed position for any scroll.
    if (viewHolder == null && mCommonHolder != null) {
      viewHolder = mCommonHolder
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        if (isReset) {
          viewHolder.onResetNextVideo()
        }
        if (isLoop) {
          checkAdPlay(viewHolder)
        } else {
          checkAdNext(viewHolder, position)
        }
      } else if (viewHolder is CommItemAdHolder) {
        val index = position + 1
        binding?.videoActRecyclerview?.smoothScrollToPosition(index)
        mHandler?.postDelayed({ playNextWeather(index) }, 50)
      }
    }
  }

  /**
   * 播放下一个，判断是否有广告
   * @param position
   * @param viewHolder
   */
  private fun checkAdNext(viewHolder: QjVideoBaseItemHolder<*>, position: Int) {
    // If an ad is ready and the holder reports a next entry, the entry's adDesc ad plays first and
    // then the holder moves on. With no next entry, an agriculture holder stops here; other
    // holders scroll to position + 1 and retry after 50 ms. With no ad ready, the holder advances
    // directly, or the list moves to the next item.
    val adController = AdController.getInstance()
    if (adController != null && adController.isAnyAdReady()) {
      val adDesc = viewHolder.hasNext()
      if (adDesc != null) {
        AdController.getInstance()?.showPriorityAd(requireActivity(), adDesc.adDesc, object : AdCallback {
          override fun onFinish() {
            viewHolder.onNextVideo()
          }
        })
      } else {
        if (viewHolder is QjVideoAgricultureItemHolder) {
          return
        }
        val index = position + 1
        binding?.videoActRecyclerview?.smoothScrollToPosition(index)

        //延迟50ms后播放下一个
        mHandler?.postDelayed({ playNextWeather(index) }, 50)
      }
    } else {
      if (viewHolder.hasNext() != null) {
        viewHolder.onNextVideo()
      } else {
        val index = position + 1
        binding?.videoActRecyclerview?.smoothScrollToPosition(index)
        mHandler?.postDelayed({ playNextWeather(index) }, 50)
      }
    }
  }

  /**
   * 视频广告判断是否需要广告，无广告直接播放
   */
  fun checkAdPlay(viewHolder: QjVideoBaseItemHolder<*>?) {
    // Replays the given holder, with a priority ad first if one is ready; a null holder plays
    // nothing in either case.
    if (AdController.getInstance()?.isAnyAdReady() == true) {
      AdController.getInstance()?.showPriorityAd(requireActivity(), StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        object : AdCallback {
          override fun onFinish() {
            if (viewHolder != null) {
              viewHolder.onPlayVideo()
            }
          }
        })
    } else {
      if (viewHolder != null) {
        viewHolder.onPlayVideo()
      }
    }
  }

  /**
   * 播放上一个
   */
  private fun playPreWeather(position: Int, isReset: Boolean = true, isLoop: Boolean = false) {
    // Mirrors playNextWeather toward position - 1, but jumps with scrollToPosition instead of
    // smooth scrolling, and the retry from an ad item is also delayed by 50 ms.
    var viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(position)
    if (viewHolder != null) {
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        if (isReset) {
          viewHolder.onResetPreVideo()
        }
        if (isLoop) {
          checkAdPlay(viewHolder)
        } else {
          checkAdPreview(viewHolder, position)
        }
      } else if (viewHolder is CommItemAdHolder) {
        val index = position - 1
        binding?.videoActRecyclerview?.scrollToPosition(index)
        //延迟50ms后播放上一个
        mHandler?.postDelayed({ playPreWeather(index) }, 50)
      }
    }
    if (viewHolder == null && mCommonHolder != null) {
      viewHolder = mCommonHolder
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        if (isReset) {
          viewHolder.onResetPreVideo()
        }
        if (isLoop) {
          checkAdPlay(viewHolder)
        } else {
          checkAdPreview(viewHolder, position)
        }
      } else if (viewHolder is CommItemAdHolder) {
        val index = position - 1
        binding?.videoActRecyclerview?.scrollToPosition(index)
        //延迟50ms后播放上一个
        mHandler?.postDelayed({ playPreWeather(index) }, 50)
      }
    }
  }

  /**
   * 播放上一个，检测是否有广告
   * @param viewHolder
   * @param position
   */
  private fun checkAdPreview(viewHolder: QjVideoBaseItemHolder<*>, position: Int) {
    // If an ad is ready and the holder has a previous entry, the ad plays and then the holder
    // steps back. Otherwise the list jumps to position - 1, and the retry is posted to run after
    // the scroll instead of on a fixed delay. With no ad ready, onPreVideo's false result means
    // the holder could not step back, so the list moves to the previous item.
    val adController = AdController.getInstance()
    if (adController != null && adController.isAnyAdReady()) {
      val previewBean = viewHolder.hasPreview()
      if (previewBean != null) {
        AdController.getInstance()?.showPriorityAd(requireActivity(), previewBean.adDesc, object : AdCallback {
          override fun onFinish() {
            viewHolder.onPreVideo()
          }
        })
      } else {
        val index = position - 1
        binding?.videoActRecyclerview?.scrollToPosition(index)
        mHandler?.post { playPreWeather(index) }
      }
    } else {
      if (!viewHolder.onPreVideo()) {
        val index = position - 1
        binding?.videoActRecyclerview?.scrollToPosition(index)
        //在列表滚动后再播放上一个
        mHandler?.post { playPreWeather(index) }
      }
    }
  }

  /**
   * Statistics only: the label sent depends on whether the active holder is playing at the moment
   * of the click; if nothing is bound at mCurPosition, nothing is reported.
   */
  override fun onFullPlayOrPauseClick(view: View?) {
    val item = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
    if (item is QjVideoBaseItemHolder<*>) {
      QjStatisticHelper.operationClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        if (item.isPlaying) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
    }
  }

  override fun onFullVideoSeekChanged(progress: Int) {
    QjStatisticHelper.operationClick(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
  }

  /**
   * Weather and agriculture holders report through separate statistic calls; any other holder type
   * is not reported.
   */
  override fun onVideoSeekChanged(progress: Int) {
    val item = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
    if (item is QjVideoWeatherItemHolder) {
      QjStatisticHelper.videoPlayClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
    } else if (item is QjVideoAgricultureItemHolder) {
      QjStatisticHelper.farmingPlayClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
    }
  }

  override fun onPlayOrPauseClick(view: View?) {
    val item = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
    if (item is QjVideoWeatherItemHolder) {
      QjStatisticHelper.videoPlayClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        if (item.isPlaying) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
    } else if (item is QjVideoAgricultureItemHolder) {
      QjStatisticHelper.farmingPlayClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        if (item.isPlaying) StringDecoder.decode(byteArrayOf(), byteArrayOf())
        else StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
    }
  }

  override fun onQuitFullClick(view: View?) {
    QjStatisticHelper.operationClick(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
  }

  override fun onFullBackPressed() {
    QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun onFrameClick(view: View?) {
    val item = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
    if (item is QjVideoWeatherItemHolder) {
      QjStatisticHelper.videoPlayClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
    } else if (item is QjVideoAgricultureItemHolder) {
      QjStatisticHelper.farmingPlayClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
    }
  }

  override fun onFullFrameClick(view: View?) {
    QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun onFullBackClick(view: View?) {
    QjStatisticHelper.fullPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun onEnterFullClick(view: View?) {
    val item = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
    if (item is QjVideoWeatherItemHolder) {
      QjStatisticHelper.videoPlayClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
    } else if (item is QjVideoAgricultureItemHolder) {
      QjStatisticHelper.farmingPlayClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
    }
  }

  /**
   * Shows a toast and records the click; the definition is not changed here.
   */
  override fun onDefinitionClick(v: View?) {
    ToastUtils2.showShortToastDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    QjStatisticHelper.operationClick(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
  }

  override fun onFeedback() {
    QjStatisticHelper.operationClick(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )
    mControlHelper?.showFeedback()
  }

  override fun onOrderClick(v: View?, iv: View?) {
    mControlHelper?.showTips(v, iv)
  }

  override fun onVoiceSeek(curProcess: Int) {
    QjStatisticHelper.operationClick(
      StringDecoder.decode(byteArrayOf(), byteArrayOf()),
      StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )

    // Passes the seek progress on to the control helper, which applies it as the volume.
    mControlHelper?.setVolumeByProgress(curProcess)
  }

  /**
   * Hides the control bar and sets the global fullscreen flag that toKeyCodeBack reads to route
   * back presses to the holder; onQuitFull reverses both steps and ends the page statistics
   * started here.
   */
  override fun onEnterFull() {
    val videoActCtlRootview = binding?.includeCtrlLayout?.videoActCtlRootview
    videoActCtlRootview?.visibility = View.GONE

    AdController.getInstance()?.videoIsFull = true
    QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
  }

  override fun onQuitFull() {
    val videoActCtlRootview = binding?.includeCtrlLayout?.videoActCtlRootview
    videoActCtlRootview?.visibility = View.VISIBLE
    AdController.getInstance()?.videoIsFull = false
    QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
  }

  override fun onClick(v: View?) {
    // Every click is passed to Tracker first. Only the refresh button's id is matched: it starts
    // an auto-refresh and scrolls the list back to the top.
    Tracker.onClick(v)
    when (v?.id) {
      binding?.videoActRefreshrlyt?.id -> {//点击刷新
        binding?.videoActRefreshlayout?.autoRefresh()
        binding?.videoActRecyclerview?.smoothScrollToPosition(0)
      }
    }
  }

  /**
   * Delivered on the main thread; config or ad updates reload data only while the page is resumed,
   * so changes made while paused wait for the next onResume.
   */
  @Subscriber(mode = ThreadMode.MAIN)
  fun updateConfig(event: UpdateConfigEvent?) {
    if (isResume) { //请求数据
      requestData()
    }
  }

  @Subscriber(mode = ThreadMode.MAIN)
  fun updateAd(event: UpdateAdEvent?) {
    if (isResume) {//请求数据
      requestData()
    }
  }

  /**
   * 更新状态栏占位高度
   */
  @SuppressLint("UseRequireInsteadOfGet")
  private fun setStatusBar() {
    // Repeats the placeholder sizing and status bar styling that initView performs.
    val layoutParams = binding?.weatherPlaceholderLeft?.layoutParams as ViewGroup.MarginLayoutParams
    layoutParams.height = StatusBarUtils4.getStatusBarHeight(requireActivity())
    binding?.weatherPlaceholderLeft?.layoutParams = layoutParams
    StatusBarUtils4.setStatusBarStyle(activity!!)
  }

  /**
   * Connects control bar actions from QjVideoControlHelper to the active holder, found at
   * mCurPosition or, when that position has no bound view, through mCommonHolder.
   */
  private inner class ControlListener : VideoControlCallback {
    /**
     * Steps back from the holder's own layoutPosition, not from mCurPosition, with no reset and no
     * loop, so the previous entry, an ad or a list move is chosen by checkAdPreview.
     */
    override fun onPreviousClick() {
      QjStatisticHelper.operationClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
      val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
      Log.w(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewHolder
      )
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        playPreWeather(viewHolder.layoutPosition, false, false)
      }
      if (viewHolder == null && mCommonHolder is QjVideoBaseItemHolder<*>) {
        playPreWeather((mCommonHolder as QjVideoBaseItemHolder<*>).layoutPosition, false, false)
      }
    }

    /**
     * Same as onPreviousClick in the other direction, going through checkAdNext.
     */
    override fun onNextClick() {
      QjStatisticHelper.operationClick(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
      )
      val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
      Log.w(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewHolder
      )
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        playNextWeather(viewHolder.layoutPosition, false, false)
      }
      if (viewHolder == null && mCommonHolder is QjVideoBaseItemHolder<*>) {
        playNextWeather((mCommonHolder as QjVideoBaseItemHolder<*>).layoutPosition, false, false)
      }
    }

    override fun onVoiceUpdate(activity: Context) {
      val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        viewHolder.onUpdateVoiceSeekbar()
      }
    }

    /**
     * Toggles playType between 1 and 2. autoPlay is computed before the switch, so the flag sent
     * to the helper and the UI is true exactly when playType becomes 1; for example, 2 gives true
     * and sets 1. The statistic label depends on whether the tapped view is ll_order_desc.
     */
    override fun onPlayOrderChange(v: View?, iv: View?) {
      val autoPlay = playType != 1
      if (autoPlay) {
        QjStatisticHelper.operationClick(
          if (v != null && v.id == R.id.ll_order_desc) StringDecoder.decode(byteArrayOf(), byteArrayOf())
          else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
          StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        ToastUtils2.showShortToastDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        playType = 1
        mControlHelper?.updatePlayType(autoPlay)
        updatePlayTypeUi(autoPlay)
      } else {
        QjStatisticHelper.operationClick(
          if (v != null && v.id == R.id.ll_order_desc) StringDecoder.decode(byteArrayOf(), byteArrayOf())
          else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
          StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        ToastUtils2.showShortToastDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        playType = 2
        mControlHelper?.updatePlayType(autoPlay)
        updatePlayTypeUi(autoPlay)
      }
    }

    /**
     * Reports statistics only for user-initiated toggles, with the label taken from the playing
     * state before the toggle, then toggles the bound holder or, if none is bound, mCommonHolder.
     */
    override fun onPlayOrPauseToggle(fromUser: Boolean) {
      val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
      Log.w(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + viewHolder
      )
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        if (fromUser) {
          QjStatisticHelper.operationClick(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            if (viewHolder.isPlaying) StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else StringDecoder.decode(byteArrayOf(), byteArrayOf())
          )
        }
        viewHolder.onPlayOrPause()
      }
      if (viewHolder == null) {
        if (mCommonHolder is QjVideoBaseItemHolder<*>) {
          if (fromUser) {
            QjStatisticHelper.operationClick(
              StringDecoder.decode(byteArrayOf(), byteArrayOf()),
              if ((mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying) StringDecoder.decode(byteArrayOf(), byteArrayOf())
              else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
          }
          (mCommonHolder as QjVideoBaseItemHolder<*>).onPlayOrPause()
        }
      }
    }

    /**
     * 更新顺序播放ui
     * @param autoPlay
     */
    fun updatePlayTypeUi(autoPlay: Boolean) {
      // Updates only a holder that is currently bound at mCurPosition; unlike the other callbacks,
      // it has no mCommonHolder fallback.
      val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        viewHolder.updatePlaytypeUI(autoPlay)
      }
    }

    override fun isVideoPlaying(): Boolean? {
      // A bound video holder gives its own state; if nothing is bound, mCommonHolder is asked
      // instead. A bound non-video holder, or no video holder at all, gives false.
      val viewHolder = binding?.videoActRecyclerview?.findViewHolderForAdapterPosition(mCurPosition)
      if (viewHolder is QjVideoBaseItemHolder<*>) {
        return viewHolder.isPlaying
      } else if (viewHolder == null) {
        if (mCommonHolder is QjVideoBaseItemHolder<*>) {
          return (mCommonHolder as QjVideoBaseItemHolder<*>).isPlaying
        }
      }
      return false
    }

  }

}
