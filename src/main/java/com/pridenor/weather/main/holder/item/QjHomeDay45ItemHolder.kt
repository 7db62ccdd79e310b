/*
 * Fills a two-part 45-day home card from a QjHomeDay45ItemBean: a rain-day count on the left, heat
 * and cool day counts on the right, and an icon showing whether an ad comes before navigation.
 * Taps on three areas pass a fast-click guard, log a click and open the 45-day page, either
 * directly or through HomeDay45AdManager's dialog. The holder registers on the EventBus when
 * built, so a HomeDay45AdClickEvent refreshes the icon between binds.
 */
package com.pridenor.weather.main.holder.item

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.HomeDay45AdClickEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.databinding.QjItemHome45dayWeather2Binding
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import unnamed.ClickGuard
import unnamed.HomeDay45AdManager
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 45天天气 双内容
 */
class QjHomeDay45ItemHolder (
    /**
     * itemView的根布局容器
     */
    binding: QjItemHome45dayWeather2Binding,fragment: Fragment) : CommItemHolder<QjHomeDay45ItemBean>(binding.root,fragment) {

    private val itemBinding: QjItemHome45dayWeather2Binding = binding

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Logs the tapped area's source tag, then navigates. When an ad is due, navigation waits for
     * the dialog, and both of its callbacks open the page.
     */
    private fun goto45DayPage(source: String) {

        QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", source)

        if (!isShowAd()) {
            turnToFortyFiveDaysPage(mContext)
            return
        }

        // mContext must be an Activity, or this cast throws.
        HomeDay45AdManager.showAdDialogWithCallbacks(
            mContext as Activity,
            {
                turnToFortyFiveDaysPage(mContext)
            },
            {
                turnToFortyFiveDaysPage(mContext)
                // Only this callback logs the click a second time, after opening the page.
                QjStatisticHelper.clickEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", source)
            })

    }

    private fun initListener() {
        itemBinding.let {
            it.vLeft.setOnClickListener { view ->
                Tracker.onClick(view)
                // A tap that comes too soon after the previous one is dropped before any logging
                // or navigation.
                if (ClickGuard.isFastClick()) {
                    return@setOnClickListener
                }
                goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            it.vRight.setOnClickListener { view ->
                Tracker.onClick(view)
                if (ClickGuard.isFastClick()) {
                    return@setOnClickListener
                }
                goto45DayPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            it.bottomView.setOnClickListener { view ->
                Tracker.onClick(view)
                if (ClickGuard.isFastClick()) {
                    return@setOnClickListener
                }
                // The bottom area's source tag depends on whether an ad is due, so the logged
                // source differs between the two cases.
                goto45DayPage(if (isShowAd()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun isShowAd(): Boolean {
       return HomeDay45AdManager.shouldRequestAd()
    }

    private fun turnToFortyFiveDaysPage(context: Context) {
        val service: FortyFiveDaysService? = ServiceLocator.getInstance().getService(
            FortyFiveDaysService::class.java
        )
        // When the locator returns no service, the null check skips navigation without an error.
        service?.openFortyFiveDays(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    @Subscriber
    fun onAdCloseListener(event: HomeDay45AdClickEvent) {
        // Re-reads the ad state after an ad event, so the icon switches between the video and more
        // images using the same rule as bindData.
        if (isShowAd()) {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }
    }

    override fun bindData(bean: QjHomeDay45ItemBean?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)
        // If either trend is null, the card stays as it was last bound: no show event, text, icon
        // change or listeners.
        if (bean?.day45RainTrend?.dayInfos == null || bean?.day45TempTrend == null) {
            return
        }

        val eventBean = QjEventBean()
        eventBean.eventCode = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        eventBean.pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        QjStatistic.onShow(eventBean)

        // The left text is the size of the rain-trend day list followed by a suffix; for example,
        // 12 entries give "12" and then that suffix.
        itemBinding.textLeftContent.text = (bean!!.day45RainTrend!!.dayInfos!!.size).toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        itemBinding.textRightContent.text = bean.day45TempTrend!!.heatDays.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + bean.day45TempTrend!!.coolDays + StringDecoder.decode(byteArrayOf(), byteArrayOf())

        if (isShowAd()) {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_video)
        } else {
            itemBinding.iconSignVideoAd.setImageResource(R.mipmap.xt_icon_home_goto_more)
        }

        // This runs on every bind, but setOnClickListener replaces the previous listener, so
        // rebinding does not stack handlers.
        initListener()

    }
}
