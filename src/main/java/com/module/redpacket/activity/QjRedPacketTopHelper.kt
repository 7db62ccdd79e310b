/*
 * Drives the top area of the red-packet screen: it shows one of three panels (a paid banner, an
 * auto-rotating free-goods carousel, or an auto-rotating goods carousel with a countdown to local
 * midnight) chosen from the packet's paid flag and the user's rights. Each carousel pairs a
 * RecyclerView, an OverFlyingLayoutManager, an adapter and a Handler whose single self-repeating
 * message advances the page every delayMillis. Touches pause that message and releasing restarts
 * it. A lifecycle observer registered in init clears both handlers and stops the timer when the
 * activity is destroyed. bindRedPacketInfo is the entry point and should run after the binding is
 * inflated.
 */
package com.module.redpacket.activity

import android.os.Handler
import android.os.Message
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_sdk.banner.layoutmanager.OverFlyingLayoutManager
import com.comm.common_sdk.utils.createOverFlyingLayoutManager
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.gnweather.fuqi.R
import com.module.redpacket.adapter.QjShoppingAdapter
import com.module.redpacket.adapter.QjShoppingFreeAdapter
import com.module.redpacket.databinding.QjActivityRedpacketBinding
import com.service.redpacket.bean.RedPacketPojo
import com.service.user.QjUserService
import com.service.user.bean.QjCommodityBean
import com.service.user.bean.isShoppingVip
import com.service.weather.service.QjWeatherServerDelegate
import java.util.Date
import unnamed.CommodityLoader
import unnamed.CountDownTimer2
import unnamed.EndpointUrls
import unnamed.ImageLoader
import unnamed.ScreenUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TimeFormatter2
import unnamed.getContextDimenPixelOffset
import unnamed.setViewHeight

class QjRedPacketTopHelper(val activity: QjRedPacketActivity, val binding: QjActivityRedpacketBinding) {

    /**
     * Resolved lazily through the ServiceLocator and may be null. Every caller checks for null
     * first, so a missing service silently skips that action.
     */
    val userService: QjUserService? by lazy { ServiceLocator.getInstance().getService(QjUserService::class.java) }
    val weatherService: QjWeatherServerDelegate? by lazy { ServiceLocator.getInstance().getService(QjWeatherServerDelegate::class.java) }

    // 滚动间隔时间
    var delayMillis: Long = 3000
    /**
     * The one message id both handlers post and remove, so removeMessages(scrollMessageWhat)
     * always cancels the pending auto-advance.
     */
    private val scrollMessageWhat = 1

    // 免费商品轮播
    var shoppingFreeRecyclerView: RecyclerView? = null
    var freeLayoutManager: OverFlyingLayoutManager? = null
    /**
     * Self-rescheduling loop: each handled message scrolls once and posts the next, so the loop
     * runs until its messages are removed (touch down, destroy).
     */
    var freeHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == scrollMessageWhat) {
                // The carousel fields are filled only inside the commodity-load callback, so a
                // message arriving earlier ends the loop here without rescheduling.
                if (shoppingFreeRecyclerView == null || shoppingFreeAdapter == null || freeLayoutManager == null) {
                    return
                }
                // Advances two positions from the current one unless the current position equals
                // the last data index.
                if (freeLayoutManager!!.currentPosition != shoppingFreeAdapter!!.data.size - 1) {
                    shoppingFreeRecyclerView!!.smoothScrollToPosition(freeLayoutManager!!.currentPosition + 2)
                }
                // Removing before re-posting keeps at most one pending scroll message even if
                // several were queued.
                removeMessages(scrollMessageWhat)
                sendEmptyMessageDelayed(scrollMessageWhat, delayMillis)
            }
        }
    }

    // 免费商品
    var shoppingFreeAdapter: QjShoppingFreeAdapter? = null

    /**
     * Lazy, so the stop() in onDestroy creates the timer if the goods section never ran.
     */
    val countDownTimer: CountDownTimer2 by lazy { CountDownTimer2("") }

    // 商品轮播
    var shoppingRecyclerView: RecyclerView? = null
    var shoppingLayoutManager: OverFlyingLayoutManager? = null
    /**
     * Same loop as freeHandler, but for the goods carousel.
     */
    var shoppingHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == scrollMessageWhat) {
                if (shoppingRecyclerView == null || shoppingAdapter == null || shoppingLayoutManager == null) {
                    return
                }
                if (shoppingLayoutManager!!.currentPosition != shoppingAdapter!!.data.size - 1) {
                    shoppingRecyclerView!!.smoothScrollToPosition(shoppingLayoutManager!!.currentPosition + 2)
                }
                removeMessages(scrollMessageWhat)
                sendEmptyMessageDelayed(scrollMessageWhat, delayMillis)
            }
        }
    }

    // 商品
    var shoppingAdapter: QjShoppingAdapter? = null

    /**
     * Registered on construction, so the helper must be built with an activity whose lifecycle is
     * still active for cleanup to happen.
     */
    init {
        activity.lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                // Dropping pending messages stops the self-rescheduling loops from touching views
                // after the activity is gone.
                freeHandler.removeCallbacksAndMessages(null)
                shoppingHandler.removeCallbacksAndMessages(null)
                countDownTimer.stop()
            }
        })
    }

    /**
     * A paidFlag other than 1 shows the paid banner. A flag of 1 waits for the user's rights and
     * shows the free carousel for non-VIP users or the goods carousel for VIP users. With no user
     * service, no panel is switched on.
     */
    fun bindRedPacketInfo(pojo: RedPacketPojo) {
        if (pojo.paidFlag != 1) { // 展示付费专区
            showPaidSection(pojo)
        } else {
            if (userService != null) {
                userService!!.requestRights { list ->
                    if (!list.isShoppingVip()) {
                        showShoppingFreeSection()
                    } else {
                        showShoppingSection()
                    }
                }
            }
        }
    }

    private fun showPaidSection(pojo: RedPacketPojo) {
        // Each panel sets the spacer height to match its size: 80dp here and for the free
        // carousel, 120dp for the goods carousel.
        binding.space.setViewHeight(activity.getContextDimenPixelOffset(R.dimen.dp_80))
        binding.clPaid.visibility = View.VISIBLE
        binding.clShoppingFree.visibility = View.GONE
        binding.clShopping.visibility = View.GONE

        ImageLoader.load(activity, binding.ivPaid, pojo.backgroundImage)
        // Tapping the banner opens the paid page (when the user service exists) and records a
        // click statistic either way.
        binding.clPaid.setOnClickListener {
            if (userService != null) {
                userService!!.openPaidPage(activity, true)
            }
            QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun showShoppingSection() {
        binding.space.setViewHeight(activity.getContextDimenPixelOffset(R.dimen.dp_120))
        binding.clPaid.visibility = View.GONE
        binding.clShoppingFree.visibility = View.GONE
        binding.clShopping.visibility = View.VISIBLE

        // 加载商品
        CommodityLoader.loadCommodities({ list ->
            val addList = list?.toMutableList()
            shoppingRecyclerView = binding.rvShopping
            // loopTimes = Int.MAX_VALUE makes the carousel effectively endless. offset 1F differs
            // from the free carousel's 0.85F.
            val layoutManager = shoppingRecyclerView!!.createOverFlyingLayoutManager(
                offset = 1F,
                loopTimes = Int.MAX_VALUE)
            shoppingLayoutManager = layoutManager

            // 手指触摸，取消定时
            shoppingRecyclerView!!.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        shoppingHandler.removeMessages(scrollMessageWhat)
                    }
                    // 触摸中断
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                        shoppingHandler.removeMessages(scrollMessageWhat)
                        shoppingHandler.sendEmptyMessageDelayed(scrollMessageWhat, delayMillis)
                    }
                }
                false
            }

            // 每隔delayMillis转一页
            shoppingHandler.removeMessages(scrollMessageWhat)
            shoppingHandler.sendEmptyMessageDelayed(scrollMessageWhat, delayMillis)

            // 商品适配器
            val adapter = QjShoppingAdapter { v ->
                val position = v.getTag(R.id.position) as Int
                handleShoppingItemClick(position)
            }
            shoppingAdapter = adapter
            shoppingRecyclerView!!.adapter = adapter
            adapter.setNewData(addList)
            // Keeps the adapter's highlighted item in step with the page the layout manager
            // settles on. The inequality check skips a redundant clickTag.
            layoutManager.setOnPageChangeListener(object : OverFlyingLayoutManager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    if (adapter.selectIndex != position) {
                        adapter.clickTag(position)
                    }
                }
            })

            // 最中间的item
            if (list != null && list.isNotEmpty()) {
                var index = 1 % list.size
                if (index == 0) {
                    index = 1 % list.size
                }
                shoppingRecyclerView!!.scrollToPosition(index)
                adapter.clickTag(index)
            }

            // 倒计时机制
            val nextDayMillis = getNextDayMillis()
            // Resetting first means a repeated load replaces any running countdown instead of
            // stacking listeners.
            countDownTimer.reset()
            // The extra 1000 ms lets one more tick land after the target. Each tick recomputes the
            // remaining time from the wall clock rather than trusting the timer's own count.
            countDownTimer.start(nextDayMillis - System.currentTimeMillis() + 1000L, 1000L, object : CountDownTimer2.TimerListener {
                override fun onTick(time: Long) {
                    val lastTime = (nextDayMillis - System.currentTimeMillis())
                    if (lastTime > 0) {
                        // Remaining milliseconds become whole seconds before formatting. For
                        // example, 30,600,000 ms left gives 30,600 s, split into hour, minute and
                        // second fields.
                        val countTime = TimeFormatter2.formatDuration(lastTime / 1000)
                        binding.tvCountDown.text = "${countTime.hour}:${countTime.minutes}:${countTime.second}"
                    } else {
                        binding.tvCountDown.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    }
                }

                override fun onComplete(adPosition: String?) {
                }
            })
        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun showShoppingFreeSection() {
        binding.space.setViewHeight(activity.getContextDimenPixelOffset(R.dimen.dp_80))
        binding.clPaid.visibility = View.GONE
        binding.clShoppingFree.visibility = View.VISIBLE
        binding.clShopping.visibility = View.GONE

        // 加载免费商品
        CommodityLoader.loadCommodities({ list ->
            val addList = list?.toMutableList()
            shoppingFreeRecyclerView = binding.rvShoppingFree
            val layoutManager = shoppingFreeRecyclerView!!.createOverFlyingLayoutManager(
                offset = 0.85F,
                distanceToBottom = 10 * (ScreenUtils.getScreenWidth(activity) / 375),
                loopTimes = Int.MAX_VALUE)
            freeLayoutManager = layoutManager

            // 手指触摸，取消定时
            shoppingFreeRecyclerView!!.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        freeHandler.removeMessages(scrollMessageWhat)
                    }
                    // 触摸中断
                    MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP, MotionEvent.ACTION_OUTSIDE -> {
                        freeHandler.removeMessages(scrollMessageWhat)
                        freeHandler.sendEmptyMessageDelayed(scrollMessageWhat, delayMillis)
                    }
                }
                false
            }

            // 每隔delayMillis转一页
            freeHandler.removeMessages(scrollMessageWhat)
            freeHandler.sendEmptyMessageDelayed(scrollMessageWhat, delayMillis)

            // 商品适配器
            val adapter = QjShoppingFreeAdapter { v ->
                val position = v.getTag(R.id.position) as Int
                handleFreeItemClick(position)
            }
            shoppingFreeAdapter = adapter
            shoppingFreeRecyclerView!!.adapter = adapter
            adapter.setNewData(addList)
            layoutManager.setOnPageChangeListener(object : OverFlyingLayoutManager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {
                }

                override fun onPageSelected(position: Int) {
                    if (adapter.selectIndex != position) {
                        adapter.clickTag(position)
                    }
                }
            })

            // 最中间的item
            if (list != null && list.isNotEmpty()) {
                var index = 1 % list.size
                if (index == 0) {
                    index = 1 % list.size
                }
                shoppingFreeRecyclerView!!.scrollToPosition(index)
                adapter.clickTag(index)
            }

            // 点整个区域，就都按当前展示的数据规则走
            binding.clShoppingFree.setOnClickListener { v ->
                handleFreeItemClick(adapter.selectIndex)
            }
        }, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // 处理免费商品的点击
    private fun handleFreeItemClick(position: Int) {
        // Guards against clicks before data loads, an empty list, or a stale tag position outside
        // 0..size-1.
        if (shoppingFreeAdapter == null) return
        if (shoppingFreeAdapter!!.data == null || shoppingFreeAdapter!!.data.isEmpty()) return
        if (position < 0 || position > shoppingFreeAdapter!!.data.size - 1) return

        val itemBean = shoppingFreeAdapter!!.data[position] as QjCommodityBean
        if (weatherService != null) {
            // The purchase URL is the endpoint, a path segment, the item's uuid, then a suffix.
            // The goods version omits the suffix.
            val buyUrl = EndpointUrls.getUploadEndpoint() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemBean.uuid + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            weatherService!!.openWebPage(buyUrl)
        }
        // The statistic is recorded even when the weather service is missing and no page opens.
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    // 处理商品的点击
    private fun handleShoppingItemClick(position: Int) {
        // Same guards as the free-item handler, applied to the goods adapter.
        if (shoppingAdapter == null) return
        if (shoppingAdapter!!.data == null || shoppingAdapter!!.data.isEmpty()) return
        if (position < 0 || position > shoppingAdapter!!.data.size - 1) return

        val itemBean = shoppingAdapter!!.data[position] as QjCommodityBean
        if (weatherService != null) {
            val buyUrl = EndpointUrls.getUploadEndpoint() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + itemBean.uuid
            weatherService!!.openWebPage(buyUrl)
        }
        QjRedPacketStatisticHelper.redPacketPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Sets the current local time's hours, minutes and seconds to zero, then adds 24 h. At
     * 15:30:00 this returns tomorrow 00:00, about 8.5 h ahead.
     */
    fun getNextDayMillis(): Long {
        val d = Date()
        d.hours = 0
        d.minutes = 0
        d.seconds = 0
        val nextDayMillis = 24 * 60 * 60 * 1000L
        return d.time + nextDayMillis
    }
}
