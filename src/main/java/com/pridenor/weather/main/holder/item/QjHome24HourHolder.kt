/*
 * Binds the home screen's hourly forecast card. It filters the 72-hour feed down to today's and
 * tomorrow's hours, shows them in a horizontal RecyclerView, fills the today and tomorrow summary
 * tiles, and wires the card's buttons. While AdPopupManager.shouldShowAd() is false, only up to
 * five hours are listed, and the more button, the right arrow and a drag all call toLoadAd(). Its
 * close callback swaps in the full list and posts QjHour24VideoFinishEvent, which this holder
 * receives itself to set isUnmock and switch the button. Depending on AppConfig.isAohhe(), the
 * card either fetches a red-packet panel on each fragment resume or loads an operation-slot ad
 * into its container.
 */
package com.pridenor.weather.main.holder.item

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.ads.lib.OsAdLibService
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.event.TsHotStartEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createGridLayoutManager
import com.component.statistic.helper.QjRedPacketStatisticHelper
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.databinding.QjLayoutItemHome24Binding
import com.pridenor.weather.main.adapter.QJJHome24HourAdapter
import com.pridenor.weather.main.adapter.QjHomeRedpacketAdapter
import com.pridenor.weather.main.bean.QjHourBean
import com.pridenor.weather.main.bean.item.QjHours72ItemBean
import com.pridenor.weather.main.event.QjHour24VideoFinishEvent
import com.pridenor.weather.main.event.QjShow24HourEvent
import com.service.redpacket.QjRedPacketService
import com.service.redpacket.bean.RedPacketPojo
import com.service.user.QjUserService

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdListener
import unnamed.AdPopupManager
import unnamed.AirQualityCallback
import unnamed.AppConfig
import unnamed.ClickGuard
import unnamed.ClickThrottle2
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.HourSelectCallback
import unnamed.LogUtils2
import unnamed.NavigationHelper
import unnamed.RedPacketRequests
import unnamed.ServiceLocator
import unnamed.StoredValueCodec
import unnamed.StringDecoder
import unnamed.TimeChecker
import unnamed.UserSession
import unnamed.WeatherResUtils

/**
 * mFragmentCallback is only used by the voice button, and the holder becomes a lifecycle observer
 * of the fragment only in the AppConfig.isAohhe() branch of bindData.
 */
class QjHome24HourHolder(
    binding: QjLayoutItemHome24Binding,
    val fragment: Fragment,
    private val mFragmentCallback: AirQualityCallback
) : CommItemHolder<QjHours72ItemBean>(binding.root, fragment), LifecycleObserver {
    /**
     * Stays null until initRecyclerView runs, so initHours and the ad callbacks skip setData when
     * it is null.
     */
    private var adapter: QJJHome24HourAdapter? = null
    /**
     * Every hour after the selected one, shown once ads are unlocked; also bounds the right
     * arrow's visibility in onScrolled.
     */
    var allList: List<QjHourBean>? = null
    /**
     * Refreshed on each onScrolled call and read by the left arrow.
     */
    var firstPosition = 0
    /**
     * Set to true by the right arrow or a drag before toLoadAd, so the ad callbacks scroll right
     * instead of opening the detail page; nothing in this class sets it back to false.
     */
    private var isNeedScrollRight = false
    /**
     * True once the full list is unlocked, either from shouldShowAd() in initButton or after an ad
     * finishes in onVideoFinish; the more button reads it to choose between navigating and showing
     * an ad.
     */
    var isUnmock = false

    /**
     * Refreshed on each onScrolled call; the right arrow and the ad callbacks scroll to three past
     * it.
     */
    var lastPosition = 0
    var linearLayoutManager: LinearLayoutManager? = null
    /**
     * At most five hours following the selected one, shown while ads are still locked.
     */
    var partList: List<QjHourBean>? = null

    private val binding = binding

    /**
     * Index inside allList of the first hour dated tomorrow, or -1 if no such hour was found;
     * drives the background switch in onScrolled.
     */
    var indexOfTomorrowFirstHour = -1

    /**
     * True after construction and after every TsHotStartEvent, and cleared by the first red-packet
     * click, so only that first click can route to the user page.
     */
    var isColdOrHot = true

    /**
     * Registering here means the event subscribers below are live from construction, including for
     * the QjHour24VideoFinishEvent this holder posts itself.
     */
    init {
        EventBus.getDefault().register(this)
    }


    /**
     * 获取近两天 24 小时数据
     */
    private fun getTwoDayHourData(itemBean: QjHours72ItemBean): MutableList<QjHourBean> {
        val result: MutableList<QjHourBean> = ArrayList()

        for (entity in itemBean.hour72Data) {
            val date = DateUtils2.parseDate(entity.date ?: "")
            // Uses break rather than continue, so the entries must be ordered by time. For
            // example, a feed starting today at 10:00 keeps today's 14 hours plus tomorrow's 24,
            // giving 38 entries, and stops at the first hour of the day after.
            if (!TimeChecker.isToday(date) && !TimeChecker.isTomorrow(date)) {
                break
            }
            val qjHourBean = QjHourBean()
            qjHourBean.hoursEntity = entity
            result.add(qjHourBean)
        }
        return result
    }

    /**
     * Shared by the more button and both ad callbacks; StoredValueCodec.today() picks today's page
     * in the everyday detail screen.
     */
    private fun gotoDetail24Hour() {
        NavigationHelper.openEverydayDetail(
            getContext(), UserSession.getInstance().userId,
            UserSession.getInstance().phoneNumber, StoredValueCodec.today()
        )
    }

    private fun initButton() {
        // The initial unlock state comes from the ad manager, and the button text and icon follow
        // it.
        isUnmock = AdPopupManager.shouldShowAd()
        setButtonView(isUnmock)
    }

    private fun initHours(itemBean: QjHours72ItemBean) {
        try {
            val twoDayHourData = getTwoDayHourData(itemBean)
            //初始无数据
            if (twoDayHourData.isEmpty()) {
                // With no hours for today or tomorrow, the hour list is replaced by the bottom
                // layout and no list data is prepared.
                binding.hoursLayout.visibility = View.GONE
                binding.bottomLayout.visibility = View.VISIBLE
                return
            }
            binding.hoursLayout.visibility = View.VISIBLE
            binding.bottomLayout.visibility = View.GONE

            // Six counts the selected hour plus up to five after it; only the five after it reach
            // partList.
            var headCount = 6
            var startIndex = 0
            val size = twoDayHourData.size
            for (i in 0 until size) {
                val hoursEntity = twoDayHourData[i].hoursEntity
                // Marks the hour whose time equals the decoded marker string as selected. If none
                // matches, startIndex stays 0.
                if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == hoursEntity.time) {
                    startIndex = i
                    twoDayHourData[i].isSelect = true
                    break
                }
            }
            if (startIndex >= twoDayHourData.size || startIndex < 0) {
                startIndex = 0
            }
            //组装 page01 数据
            if (startIndex + headCount <= twoDayHourData.size) {
                partList = twoDayHourData.subList(startIndex + 1, startIndex + headCount)
            } else {
                partList = twoDayHourData.subList(startIndex + 1, twoDayHourData.size)
            }
            //组装 page02 数据
            allList = twoDayHourData.subList(startIndex + 1, twoDayHourData.size)

            // The adapter gets the full or the short list depending on the current unlock state,
            // mirroring what initButton shows on the button.
            if (AdPopupManager.shouldShowAd()) {
                if (adapter != null) {
                    adapter!!.setData(allList!!)
                }
            } else {
                if (adapter != null) {
                    adapter!!.setData(partList!!)
                }
            }

            if (!allList.isNullOrEmpty()) {
                var i = 0
                val size1 = allList!!.size - 1
                while (i <= size1) {
                    val date = DateUtils2.parseDate(
                        allList!![i].hoursEntity.date
                            ?: ""
                    )
                    // Continuing the 38-entry example, allList starts at today 11:00, so its first
                    // thirteen entries are today's and indexOfTomorrowFirstHour becomes 13.
                    if (TimeChecker.isTomorrow(date)) {
                        indexOfTomorrowFirstHour = i
                        break
                    }
                    i++
                }
            }
        } catch (e: Exception) {
            // Any failure while slicing is only printed, leaving the views and lists as they were
            // set so far.
            e.printStackTrace()
        }
    }

    private fun initListener() {
        // 查看更多
        binding.homeHourMoreLayout.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            // Rapid repeat taps are dropped before any statistic is sent or any navigation
            // happens.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            // Once unlocked, the more button opens the detail page directly. Before that, it shows
            // an ad, and toLoadAd's callbacks then open the page.
            if (isUnmock) {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                gotoDetail24Hour()
            } else {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                toLoadAd()
            }
        }

        // 语音
        binding.homeHourVoiceLayout.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if (mFragmentCallback != null) {
                mFragmentCallback.notifyUser(
                    UserSession.getInstance().userId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
            QjStatisticHelper.hour24Click(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }

        // 左按钮
        binding.homeHourGotoLeft.setOnClickListener { view: View? ->
            Tracker.onClick(view)
            // The arrow is only visible when firstPosition is at least 3, so the target position
            // is never negative.
            binding.homeHourRecyclerview.smoothScrollToPosition(firstPosition - 3)
        }

        // 右按钮
        binding.homeHourGotoRight.setOnClickListener { view: View? ->
            Tracker.onClick(view)
            // 广告
            if (!AdPopupManager.shouldShowAd()) {
                toLoadAd()
                isNeedScrollRight = true
            } else {
                // Jumps three items past the last visible one; RecyclerView clamps a target beyond
                // the end of the list.
                binding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
            }
        }

        // 查看今日
        binding.homeHourTodayLayout.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            // The today tile opens the same detail screen as gotoDetail24Hour, then reports a home
            // click.
            NavigationHelper.openEverydayDetail(
                getContext(),
                UserSession.getInstance().userId,
                UserSession.getInstance().phoneNumber,
                StoredValueCodec.today()
            )

            QjStatisticHelper.homeClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // 查看明天
        binding.homeHourTomorrowLayout.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            // Identical to the today tile except that StoredValueCodec.tomorrow() selects
            // tomorrow's page.
            NavigationHelper.openEverydayDetail(
                getContext(),
                UserSession.getInstance().userId,
                UserSession.getInstance().phoneNumber,
                StoredValueCodec.tomorrow()
            )

            QjStatisticHelper.homeClick("", StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    private fun initRecyclerView() {
        // A new adapter is built on every bind, so the data set later by initHours always lands in
        // this instance.
        adapter = QJJHome24HourAdapter(lifecycle)
        adapter!!.setCallback(object : HourSelectCallback {
            override fun onPositionSelected(position: Int) {
                val list = adapter!!.getData()
                // Exactly one QjHourBean ends up selected; items of other types keep their state,
                // and the whole list is redrawn.
                for (i in 0..list.size - 1) {
                    val obj = list[i]
                    if (i == position) {
                        if (obj is QjHourBean) {
                            obj.isSelect = true
                        }
                    } else {
                        if (obj is QjHourBean) {
                            obj.isSelect = false
                        }
                    }
                }
                if (adapter != null) {
                    adapter!!.notifyDataSetChanged()
                }
            }
        })

        linearLayoutManager = LinearLayoutManager(mContext)
        // Horizontal orientation gives the side-scrolling hour strip that the left and right
        // arrows move through.
        linearLayoutManager!!.setOrientation(LinearLayoutManager.HORIZONTAL)
        binding.homeHourRecyclerview.setAdapter(adapter)
        binding.homeHourRecyclerview.setLayoutManager(linearLayoutManager)

        binding.homeHourRecyclerview.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any drag while locked is turned into an ad request; ClickGuard keeps a burst of
                // drags from starting several ads.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    if (!AdPopupManager.shouldShowAd()) {
                        if (ClickGuard.isFastClick()) return
                        toLoadAd()
                        isNeedScrollRight = true
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (linearLayoutManager != null) {
                    // Positions can be RecyclerView.NO_POSITION (-1) when nothing is laid out,
                    // which hides the left arrow.
                    firstPosition = linearLayoutManager!!.findFirstVisibleItemPosition()
                    lastPosition = linearLayoutManager!!.findLastVisibleItemPosition()
                    if (firstPosition < 3) {
                        binding.homeHourGotoLeft.visibility = View.GONE
                    } else {
                        binding.homeHourGotoLeft.visibility = View.VISIBLE
                    }
                    if (allList != null) {
                        // With 37 hours, a lastPosition of 33 gives 36 < 37, so the right arrow is
                        // shown; a lastPosition of 34 gives 37, so it is hidden.
                        if (lastPosition + 3 < allList!!.size) {
                            binding.homeHourGotoRight.visibility = View.VISIBLE
                        } else {
                            binding.homeHourGotoRight.visibility = View.GONE
                        }
                    }

                    // 明天线的数据展示
                    if (firstPosition < indexOfTomorrowFirstHour - 2) {
                        binding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_icon_home_hour_top)
                    } else {
                        binding.homeHourTwoTop.setBackgroundResource(R.mipmap.qj_icon_home_hour_top1)
                    }
                }
            }
        })
        AdPopupManager.shouldShowAd()
    }

    private fun initTwoDays(itemBean: QjHours72ItemBean) {
        try {
            val day2List = itemBean.day2List
            // Index 0 is read as today and index 1 as tomorrow, so fewer than two entries leaves
            // both tiles untouched.
            if (day2List.size < 2) {
                return
            }
            // 今日
            val d45WeatherX = day2List[0]
            d45WeatherX?.let {
                binding.homeHourTodayTemp.text = d45WeatherX.tempScopeValue
                binding.homeHourTodayDayDesc.text =
                    WeatherResUtils.getWeatherLabel(d45WeatherX.skycon?.day)
                binding.homeHourTodayNightDesc.text =
                    WeatherResUtils.getWeatherLabel(d45WeatherX.skycon?.night)

                // The day icons pass false and the night icons pass true as the last argument of
                // getWeatherBgDrawable.
                binding.homeHourTodayDayIcon.setImageDrawable(
                    WeatherResUtils.getWeatherBgDrawable(
                        mContext,
                        d45WeatherX.skycon?.day,
                        false
                    )
                )
                binding.homeHourTodayNightIcon.setImageDrawable(
                    WeatherResUtils.getWeatherBgDrawable(
                        mContext,
                        d45WeatherX.skycon?.night,
                        true
                    )
                )
            }

            // 明日
            val d45WeatherX2 = day2List[1]
            d45WeatherX2?.let {
                binding.homeHourTomorrowTemp.text = d45WeatherX2.tempScopeValue
                binding.homeHourTomorrowDayDesc.text =
                    WeatherResUtils.getWeatherLabel(d45WeatherX2.skycon?.day)
                binding.homeHourTomorrowNightDesc.text =
                    WeatherResUtils.getWeatherLabel(d45WeatherX2.skycon?.night)

                binding.homeHourTomorrowDayIcon.setImageDrawable(
                    WeatherResUtils.getWeatherBgDrawable(
                        mContext,
                        d45WeatherX2.skycon?.day,
                        false
                    )
                )
                binding.homeHourTomorrowNightIcon.setImageDrawable(
                    WeatherResUtils.getWeatherBgDrawable(
                        mContext,
                        d45WeatherX2.skycon?.night,
                        true
                    )
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun loadYyw() {
        //运营位
        val mAdLoaderService = ServiceLocator.getInstance().getService(OsAdLibService::class.java)
        val osAdRequestParams = OsAdRequestParams()
        osAdRequestParams.setActivity(mFragment.requireActivity())
        osAdRequestParams.setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        mAdLoaderService.loadAd(osAdRequestParams, object : AdListener {
            override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                LogUtils2.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                LogUtils2.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                adCommModel?.let {
                    if (it.isYywType(3)) {

                        QjStatisticHelper.threeDBannerEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    QjStatisticHelper.homeOperationClick(
                        it.getYywType().toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }


            override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                LogUtils2.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // INVISIBLE rather than GONE keeps the container's fixed height from bindData, so
                // the card layout does not shift.
                binding.home24hourAdContainer.visibility =
                    View.INVISIBLE
                adCommModel?.let {

                    if (it.isYywType(3)) {

                        QjStatisticHelper.threeDBannerEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // Closing the ad sends the same statistics as onAdClicked, including the extra
                    // banner event for type 3.
                    QjStatisticHelper.homeOperationClick(
                        it.getYywType().toString(),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }

            override fun onAdError(
                adCommModel: OsAdCommModel<*>?,
                errorCode: Int,
                errorMsg: String?
            ) {
                LogUtils2.debug(
                    TAG,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorCode +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + errorMsg
                )
                binding.home24hourAdContainer.visibility =
                    View.INVISIBLE
            }

            override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                LogUtils2.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                adCommModel?.let {
                    adCommModel.adView?.let {
                        if (adCommModel.isYywType(3)) {
                            QjStatisticHelper.threeDEntryShow(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                        QjStatisticHelper.homeOperationShow(adCommModel.getYywType().toString())
                        // Clearing first keeps a repeated load from stacking several ad views in
                        // the container.
                        binding.home24hourAdContainer.removeAllViews()
                        binding.home24hourAdContainer.addView(it)
                        binding.home24hourAdContainer.visibility =
                            View.VISIBLE
                    }
                }
            }
        })
    }

    /**
     * 改变按钮的状态
     */
    private fun setButtonView(isUnmocked: Boolean) {
        // True shows the go-to-more icon and text; false shows the video icon and its text.
        if (isUnmocked) {
            binding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            binding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            binding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            binding.tv24hoursMore.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private fun toLoadAd() {
        // Shows the popup ad; every path through its callbacks ends in scrolling right or opening
        // the detail page.
        AdPopupManager.getInstance()
            .start3(mFragment.getActivity(), object : AdListener {
                override fun onAdExposed(adCommModel: OsAdCommModel<*>?) {
                }

                override fun onAdClicked(adCommModel: OsAdCommModel<*>?) {
                }

                override fun onAdClose(adCommModel: OsAdCommModel<*>?) {
                    //如果需要滑动的话，说明是从两边过来的
                    if (adapter != null) {
                        // Closing the ad unlocks the full hour list in place of partList.
                        adapter!!.setData(allList!!)
                    }
                    // This holder receives the event itself, and onVideoFinish then sets isUnmock
                    // and the more button.
                    EventBus.getDefault().post(QjHour24VideoFinishEvent())
                    // A right-arrow or drag request continues as a scroll; otherwise the request
                    // came from the more button and opens the detail page.
                    if (isNeedScrollRight) {
                        binding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                    } else {
                        gotoDetail24Hour()
                    }
                }

                override fun onAdSuccess(adCommModel: OsAdCommModel<*>?) {
                }

                override fun onAdError(
                    adCommModel: OsAdCommModel<*>?,
                    errorCode: Int,
                    errorMsg: String?
                ) {
                    // On error the scroll path still shows the full list, but no finish event is
                    // posted, so the button stays in its locked state.
                    if (isNeedScrollRight) {
                        if (adapter != null) {
                            adapter!!.setData(allList!!)
                        }
                        binding.homeHourRecyclerview.smoothScrollToPosition(lastPosition + 3)
                    } else {
                        gotoDetail24Hour()
                        // After opening the detail page, QjShow24HourEvent is posted one second
                        // later on the main thread.
                        QjMainApp.postOnMainThreadDelayed(
                            Runnable { this.postShowHour24Event() },
                            1000
                        )
                    }
                }

                private fun postShowHour24Event() {
                    EventBus.getDefault().post(QjShow24HourEvent())
                }
            })
    }

    override fun bindData(bean: QjHours72ItemBean?, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        // Both the two-day summary and the hourly feed must be non-empty; otherwise the card is
        // left unbound.
        if (bean == null || bean.day2List == null || bean.day2List.isEmpty()) {
            return
        }
        if (bean.hour72Data == null || bean.hour72Data.isEmpty()) {
            return
        }

        val layoutParams1 = binding.home24hourAdContainer.layoutParams
        val densityUtils = DensityUtils
        // The ad and red-packet areas use a 346:98 ratio of the width less 29dp. On a 1080 px
        // screen at density 3, that is 993 * 98 / 346, which is 281 px after integer division.
        layoutParams1.height =
            (densityUtils.getScreenWidth(mContext) - densityUtils.dp2px(mContext, 29f)) * 98 / 346

        val home24hourAdContainer = binding.homeRedPacket.layoutParams
        home24hourAdContainer.height =
            (densityUtils.getScreenWidth(mContext) - densityUtils.dp2px(mContext, 29f)) * 98 / 346

        if (AppConfig.isAohhe()) {
            // Adding the observer dispatches any lifecycle events up to the fragment's current
            // state, so a fragment that is already resumed calls onResume here right away.
            fragment.lifecycle.addObserver(this@QjHome24HourHolder)
            QjRedPacketStatisticHelper.redPacketIconShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            binding.homeRedPacket.visibility = View.GONE

            loadYyw()
        }

        // initRecyclerView must run before initHours, because initHours pushes data only into an
        // existing adapter.
        initRecyclerView()
        initButton()
        initTwoDays(bean)
        initHours(bean)
        initListener()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The red-packet panel is rebuilt on every resume; a null result hides it.
        RedPacketRequests.requestRedPacket { pojo: RedPacketPojo? ->
            if (pojo != null) {
                // Sets up the red-packet list as a grid before its adapter is attached.
                createGridLayoutManager(binding.recyclerView, 5, 1)
                val adapter = QjHomeRedpacketAdapter()
                binding.recyclerView.adapter = adapter
                adapter.setNewData(pojo.receiveInfo)
                binding.vHomeRedPacket.setOnClickListener { v: View? ->
                    Tracker.onClick(v)
                    if (ClickThrottle2.isDoubleClick()) return@setOnClickListener
                    // 1，冷热启动处理。2，查询是否支付
                    if (isColdOrHot && !pojo.hasPaid()) {
                        val mService = ServiceLocator.getInstance().getService(
                            QjUserService::class.java
                        )
                        if (mService != null) {
                            mService.openUserPage(getContext(), false)
                        }
                    } else {
                        val service = ServiceLocator.getInstance().getService(
                            QjRedPacketService::class.java
                        )
                        if (service != null) {
                            service.openRedPacketPage(
                                getContext(),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                    }
                    // Cleared whichever page was opened, so later taps open the red-packet page
                    // until the next hot start.
                    isColdOrHot = false
                    QjRedPacketStatisticHelper.redPacketIconClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                binding.homeRedPacket.visibility = View.VISIBLE
            } else {
                binding.homeRedPacket.visibility = View.GONE
            }
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onTsHotStartEvent(event: TsHotStartEvent) {
        // A hot start re-arms the user-page route for the next red-packet tap.
        isColdOrHot = true
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun onVideoFinish(hour24VideoFinishEvent: QjHour24VideoFinishEvent?) {
        // 一次视频后，后面的就不展示视频了
        isUnmock = true
        // The unlock persists for this holder, so later more-button taps skip the ad and navigate
        // directly.
        setButtonView(true)
    }
}
