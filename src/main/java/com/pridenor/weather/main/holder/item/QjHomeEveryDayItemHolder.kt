/*
 * Binds a home-feed card of daily weather entries: bindData trims the incoming list so it starts
 * at today, then initView either hides the card or shows a short list or a chart, with switchView
 * choosing between the two panes. The isListChecked flag records which pane is showing. It lasts
 * beyond each bind and is read again by the EventBus subscriber, which the init block registers
 * when the holder is built, so ad-dialog results can redraw the card. Taps on the more row and on
 * the chart's ad button go through HomeDay45AdManager's dialog whenever shouldRequestAd returns
 * true. When AppConfig.isAovi is on, a separate ad is requested into videoAdRlyt.
 */
package com.pridenor.weather.main.holder.item

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.comm.ads.lib.bean.OsAdCommModel
import com.comm.ads.lib.bean.OsAdRequestParams
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.entity.event.TsHomeTabEvent
import com.comm.common_res.event.HomeVideoGuideEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.databinding.QjItemHome45dayWeatherBinding
import com.pridenor.weather.main.adapter.QjVideo45DayAdapter
import com.pridenor.weather.main.bean.QjDayBean
import com.pridenor.weather.main.bean.item.QjDays45ItemBean
import com.service.fortyfive.FortyFiveDaysService
import com.service.video.QjVideoService
import java.util.Date
import org.json.JSONException
import org.json.JSONObject
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.AdDurationItem
import unnamed.AdListener
import unnamed.AdManager5
import unnamed.AppConfig
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.DensityUtils2
import unnamed.GsonHelper
import unnamed.HomeDay45AdManager
import unnamed.LogUtils2
import unnamed.NavigationHelper
import unnamed.NetworkUtils6
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.ToastUtils
import unnamed.setTopMargin

/**
 * Holder for one QjDays45ItemBean row; the fragment passed in supplies the lifecycle that
 * initRecyclerView hands to the list adapter.
 */
class QjHomeEveryDayItemHolder(
    binding: QjItemHome45dayWeatherBinding,
    fragment: Fragment
) : CommItemHolder<QjDays45ItemBean>(binding.root, fragment) {

    private val itemBinding: QjItemHome45dayWeatherBinding
    /**
     * True shows layoutWeatherList and false shows layoutChart; it starts true and only the
     * switchView listener changes it, so the chosen pane carries over when the holder is bound
     * again.
     */
    private var isListChecked: Boolean
    /**
     * QjDayBean wrappers rebuilt from nowDays16Entity in initRecyclerView; at most the first five
     * reach the adapter.
     */
    var tsDayBeans: MutableList<QjDayBean>
    private var adapter: QjVideo45DayAdapter? = null
    /**
     * Entries from today onward, as returned by resetData; null when the bound list was null or
     * empty.
     */
    private var nowDays16Entity: List<D45WeatherX>? = null
    private var cityName: String? = null
    private var areaCode: String? = null

    init {
        // Each holder instance registers itself, so every holder built receives
        // HomeDay45AdClickEvent posts through onAdCloseListener.
        EventBus.getDefault().register(this)
        itemBinding = binding
        isListChecked = true
        tsDayBeans = ArrayList()
    }

    /**
     * Returns null for a null or empty list, the first 15 entries when the list is longer than
     * days, and the list itself otherwise. With days 15 and 30 entries it returns entries 0 to 14;
     * with 12 entries it returns all 12.
     */
    private fun getDayEntity(days: Int, days16Entitys: List<D45WeatherX>?): List<D45WeatherX>? {
        if (days16Entitys == null || days16Entitys.isEmpty()) {
            return null
        }
        if (days16Entitys.size > days) {
            return days16Entitys.subList(0, 15)
        }
        return days16Entitys
    }

    /**
     * bindData calls this on every refreshing bind; each setOnClickListener call replaces the
     * earlier listener, so handlers do not pile up on a reused holder.
     */
    private fun initListener() {
        itemBinding.tv24hourMoreRlyt.setOnClickListener {
            // Taps that ClickGuard reports as too close together are dropped before any statistic
            // or navigation runs.
            if (ClickGuard.isFastClick()) {
                return@setOnClickListener
            }
            // With no ad due, the page opens straight away. Otherwise the ad dialog runs first,
            // and both of its callbacks still open the page; the first also switches the card's
            // visible pane to the list.
            if (!isShowAd()) {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                turnToFortyFiveDaysPage(mContext)
            } else {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                HomeDay45AdManager.showAdDialogWithCallbacks(
                    mContext as Activity,
                    {
                        itemBinding.layoutWeatherList.visibility = View.VISIBLE
                        itemBinding.layoutChart.visibility = View.GONE
                        turnToFortyFiveDaysPage(mContext)
                    },
                    {
                        turnToFortyFiveDaysPage(mContext)
                    }
                )
            }
        }
        // Asks the main screen to switch to the voice tab by posting a TsHomeTabEvent on EventBus,
        // then records the click.
        itemBinding.tv24hourVoiceRlyt.setOnClickListener {
            EventBus.getDefault().post(
                TsHomeTabEvent(
                    QjMainTabItem.VOICE_TAB,
                    81,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            QjStatisticHelper.clickEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                "",
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
    }

    /**
     * The page opens only when ServiceLocator returns a FortyFiveDaysService; with none
     * registered, the tap does nothing.
     */
    private fun turnToFortyFiveDaysPage(context: Context) {
        val service: FortyFiveDaysService? =
            ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
        if (service != null) {
            service.openFortyFiveDays(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * Each call builds the beans again and installs a fresh adapter. The adapter gets the first
     * five beans when there are more than five, all of them for three to five, and no data below
     * three. For example, 16 entries show rows 0 to 4.
     */
    private fun initRecyclerView() {
        if (nowDays16Entity == null || nowDays16Entity!!.isEmpty()) {
            return
        }
        // Clearing first keeps beans from an earlier bind out of the new list.
        tsDayBeans.clear()
        for (entityX in nowDays16Entity!!) {
            val tsDayBean = QjDayBean(entityX)
            tsDayBeans.add(tsDayBean)
        }
        adapter = QjVideo45DayAdapter(mFragment.lifecycle, true)
        itemBinding.recyclerView.layoutManager = LinearLayoutManager(itemView.context)
        itemBinding.recyclerView.adapter = adapter
        if (tsDayBeans.size > 5) {
            adapter!!.setData(tsDayBeans.subList(0, 5))
        } else if (tsDayBeans.size >= 3) {
            adapter!!.setData(tsDayBeans)
        }
    }

    /**
     * Fewer than three entries hide llHomeFifteenRoot entirely. Otherwise it picks the more-row
     * icon, fills the list, sets margins, wires the pane switch and the chart's ad button,
     * restores the pane stored in isListChecked, and loads or hides the separate ad slot.
     */
    private fun initView() {
        if (nowDays16Entity == null || nowDays16Entity!!.size < 3) {
            this.setViewGone(itemBinding.llHomeFifteenRoot)
        } else {
            // The icon follows the same shouldRequestAd check that decides whether a tap on the
            // more row goes through the ad dialog.
            if (isShowAd()) {
                itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
            } else {
                itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
            }
            initRecyclerView()
            setNormalBottomMargin(itemBinding.llHomeFifteenRoot)
            setTopMargin(itemBinding.llHomeFifteenRoot, DensityUtils2.dpToPx(mContext, 40f))
            // A checkedId of 0 selects the list pane. Any other value selects the chart, which is
            // refreshed with at most 15 entries and the inverse of shouldRequestAd as its ad flag.
            itemBinding.switchView.setOnChangeListener { checkedId ->
                if (checkedId == 0) {
                    isListChecked = true
                    itemBinding.layoutWeatherList.visibility = View.VISIBLE
                    itemBinding.layoutChart.visibility = View.GONE
                    QjStatisticHelper.nearbydayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ""
                    )
                } else {
                    isListChecked = false
                    itemBinding.layoutWeatherList.visibility = View.GONE
                    itemBinding.layoutChart.visibility = View.VISIBLE
                    itemBinding.layoutChart.updateAdState(
                        !isShowAd(),
                        getDayEntity(15, nowDays16Entity)
                    )
                    QjStatisticHelper.nearbydayClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ""
                    )
                }
            }
            // Reapplies the last pane chosen with switchView, so a holder that is bound again
            // shows that choice instead of the layout default.
            if (isListChecked) {
                itemBinding.layoutWeatherList.visibility = View.VISIBLE
                itemBinding.layoutChart.visibility = View.GONE
            } else {
                itemBinding.layoutWeatherList.visibility = View.GONE
                itemBinding.layoutChart.visibility = View.VISIBLE
                itemBinding.layoutChart.updateAdState(
                    !isShowAd(),
                    getDayEntity(15, nowDays16Entity)
                )
            }
            // Both dialog callbacks refresh the chart with nowDays16Entity as it stands, not cut
            // by getDayEntity. The first callback shows the chart and passes the inverse of
            // shouldRequestAd; the second passes true.
            itemBinding.layoutChart.setOnLookAdOsAdListener {
                if (ClickGuard.isFastClick()) {
                    return@setOnLookAdOsAdListener
                }
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    "",
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                HomeDay45AdManager.showAdDialogWithCallbacks(
                    mContext as Activity,
                    {
                        itemBinding.layoutWeatherList.visibility = View.GONE
                        itemBinding.layoutChart.visibility = View.VISIBLE
                        itemBinding.layoutChart.updateAdState(!isShowAd(), nowDays16Entity)
                    },
                    {
                        itemBinding.layoutChart.updateAdState(true, nowDays16Entity)
                    }
                )
            }
            // The separate ad slot is filled only when AppConfig.isAovi is true; otherwise
            // videoAdRlyt is hidden.
            if (AppConfig.isAovi()) {
                loadVideoAd()
            } else {
                itemBinding.videoAdRlyt.visibility = View.GONE
            }
        }
    }

    /**
     * The result is read afresh at every call, so the icon, tap path and chart flag follow the
     * current answer from HomeDay45AdManager.
     */
    private fun isShowAd(): Boolean {
        return HomeDay45AdManager.shouldRequestAd()
    }

    /**
     * Nothing is requested unless mContext is an Activity, since the request parameters take one;
     * with any other context the slot keeps whatever visibility it already had.
     */
    private fun loadVideoAd() {
        if (mContext is Activity) {
            val adRequestPrams = OsAdRequestParams()
            adRequestPrams
                .setActivity(mContext as Activity)
                .setAdPosition(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            AdManager5.getInstance().requestAd(
                adRequestPrams,
                object : AdListener {
                    override fun onAdError(
                        errCon: OsAdCommModel<*>?,
                        code: Int,
                        msg: String?
                    ) {
                        // A failed load hides the slot, so the card keeps no empty ad area.
                        itemBinding.videoAdRlyt.visibility = View.GONE
                    }

                    override fun onAdClose(ad: OsAdCommModel<*>?) {
                        itemBinding.videoAdRlyt.visibility = View.GONE

                        QjStatisticHelper.videoEntryClick(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }

                    // Only a non-null adView is shown. Calling removeAllViews before addView stops
                    // an ad from an earlier bind staying in the slot next to the new one.
                    override fun onAdSuccess(osAdCommModel: OsAdCommModel<*>?) {
                        if (osAdCommModel?.adView != null) {
                            QjStatisticHelper.videoEntryShow(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            itemBinding.videoAdRlyt.visibility = View.VISIBLE
                            itemBinding.videoAdRlyt.removeAllViews()
                            itemBinding.videoAdRlyt.addView(osAdCommModel.adView)

                            //添加点击事件
                            if (osAdCommModel.adView is ViewGroup) {
                                // The click handler goes on the second child of the ad view's
                                // first child group; an ad view with any other layout gets no
                                // handler here.
                                val viewGroup: ViewGroup =
                                    osAdCommModel.adView as ViewGroup
                                if (viewGroup.childCount > 0) {
                                    val finalGroup1: ViewGroup? =
                                        viewGroup.getChildAt(0) as? ViewGroup
                                    if (finalGroup1 != null && finalGroup1.childCount > 1) {
                                        finalGroup1.getChildAt(1).setOnClickListener {
                                            // Only the first yywList entry is used; with a null or
                                            // empty list the tap does nothing.
                                            if (osAdCommModel.yywList != null && osAdCommModel.yywList.isNotEmpty()) {
                                                val itemBean =
                                                    osAdCommModel.yywList[0] as AdDurationItem
                                                val list =
                                                    GsonHelper().toJson(itemBean)
                                                // The entry is turned into JSON with GsonHelper and
                                                // parsed as a JSONObject so its fields can be read
                                                // by key. A missing key throws JSONException, which
                                                // is caught, so a value not yet read stays an empty
                                                // string.
                                                val jsonObject = JSONObject(list)
                                                var itemTitle = ""
                                                var itemContent = ""
                                                val positionId =
                                                    osAdCommModel.adPosition

                                                try {
                                                    itemTitle =
                                                        jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                    itemContent =
                                                        jsonObject.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                                } catch (e: JSONException) {
                                                    e.printStackTrace()
                                                }
                                                // A blank title falls back to the video page through
                                                // gotoDetailPage. Otherwise the title, the content
                                                // and the ad's position open a titled page.
                                                if (itemTitle.isBlank()) {
                                                    QjStatisticHelper.videoEntryClick(
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                    )
                                                    gotoDetailPage()
                                                } else {
                                                    NavigationHelper.openTitledPage(
                                                        itemTitle,
                                                        itemContent,
                                                        positionId
                                                    )
                                                    QjStatisticHelper.operationIconClick(
                                                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onAdExposed(ad: OsAdCommModel<*>?) {
                    }

                    override fun onAdClicked(ad: OsAdCommModel<*>?) {
                    }
                }
            )
        }
    }

    /**
     * Without a network it only shows a toast. Otherwise it opens the video page when
     * QjVideoService is registered, and it posts HomeVideoGuideEvent whether or not the service
     * was found.
     */
    private fun gotoDetailPage() {
        LogUtils2.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (!NetworkUtils6.isNetworkAvailable(mContext)) {
            ToastUtils.showCenter(R.string.toast_string_tips_no_net)
            return
        }
        val qjVideoService =
            ServiceLocator.getInstance().getService(QjVideoService::class.java)
        qjVideoService?.openVideoPage(mContext!!, "", "", true)
        EventBus.getDefault().post(HomeVideoGuideEvent("", false))
    }

    /**
     * With entries for yesterday, today and the next 14 days, it returns the 15 entries from
     * today. If no entry falls on today, the list comes back unchanged; null or empty input gives
     * null.
     */
    private fun resetData(days16Entitys: List<D45WeatherX>?): List<D45WeatherX>? {
        if (days16Entitys == null || days16Entitys.isEmpty()) {
            return null
        }
        // start the list at today's entry when there is one
        var index = -1
        for (i in days16Entitys.indices) {
            val item = days16Entitys[i]
            // Each entry's date is wrapped in a Date and compared with the current moment by
            // calendar day, so the time of day does not matter.
            if (DateUtils2.isSameDay(Date(item.date), Date())) {
                index = i
                break
            }
        }
        return if (index != -1 && index < days16Entitys.size) {
            days16Entitys.subList(index, days16Entitys.size)
        } else {
            days16Entitys
        }
    }

    override fun bindData(days16ItemBean: QjDays45ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(days16ItemBean, payloads)
        // Only a bean with refresh set and no payloads rebuilds the card; payload updates and
        // binds without refresh leave this holder's views as they were.
        if (days16ItemBean != null && days16ItemBean.refresh && (payloads == null || payloads.isEmpty())) {
            cityName = days16ItemBean.cityName
            areaCode = days16ItemBean.areaCode
            // nowDays16Entity must be set before initView runs, because that method reads it for
            // the size check, the list and the chart.
            nowDays16Entity = resetData(days16ItemBean.day45List)
            initView()
            val qjEventBean = QjEventBean()
            qjEventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            qjEventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // A show statistic is sent on every refreshing bind, after the views are built.
            QjStatistic.onShow(qjEventBean)
            initListener()
        }
    }

    /**
     * Runs for each HomeDay45AdClickEvent posted on EventBus. It shows the pane stored in
     * isListChecked and, when that pane is the chart, passes isAdClose to it as the ad flag.
     */
    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        val adclose = event.isAdClose
        if (isListChecked) {
            itemBinding.layoutWeatherList.visibility = View.VISIBLE
            itemBinding.layoutChart.visibility = View.GONE
        } else {
            itemBinding.layoutWeatherList.visibility = View.GONE
            itemBinding.layoutChart.visibility = View.VISIBLE
            itemBinding.layoutChart.updateAdState(
                adclose,
                getDayEntity(15, nowDays16Entity)
            )
        }
        // The icon is chosen again because shouldRequestAd may give a different answer after the
        // ad dialog.
        if (isShowAd()) {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.tv24hoursMoreTips.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }
    }
}
