/*
 * Binds a home-page card with three parts: an hourly focus banner, a list of hour rows for today
 * and tomorrow with sunrise and sunset rows slotted in, and a like area whose visibility depends
 * on app config. A full bind (no payloads) runs showHourFocus, show24Hour and showZanView in that
 * order. show24Hour builds a new row list, works out each day's temperature range and the index
 * where tomorrow starts, and hands all of it to a new QjHome24HourAdapter. The holder registers
 * itself on the EventBus when it is built, so UpdateZanViewEvent posts from other instances reach
 * updateDianZanView. showWarn fills a ViewFlipper with warning icons and an optional typhoon icon.
 */
package com.pridenor.weather.main.holder.item

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createVerticalLinearLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.business.alertDetail.mvp.ui.activity.QjAlertWarnDetailActivity
import com.pridenor.weather.business.typhoon.mvp.ui.activity.QjTyphoonDetailActivity
import com.pridenor.weather.databinding.ItemHome24HourWarnBinding
import com.pridenor.weather.databinding.QjLayoutItemHome24HourBinding
import com.pridenor.weather.entitys.QjSunRiseSet
import com.pridenor.weather.main.adapter.QjHome24HourAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.QjHours72Bean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.service.graphic.QjWeatherGraphicService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AirQualityCallback
import unnamed.AppConfig
import unnamed.AppConfigHolder
import unnamed.CallCounter
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.ImageLoader
import unnamed.NumberUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.TimeChecker
import unnamed.setSafeClickListener

/***
 * 首页告警、24小时预报
 */
class QjHome24HourHolder2(
    val binding: QjLayoutItemHome24HourBinding,
    val fragment: Fragment,
    val callback: AirQualityCallback
) : CommItemHolder<QjHome24HourBean>(binding.root, fragment) {

    init {
        // Registration happens once per holder at construction; from then on this instance
        // receives UpdateZanViewEvent on the main thread.
        EventBus.getDefault().register(this)


        binding.rv24Hour.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reporting only when scrolling settles to idle gives one report per
                // drag-and-fling gesture, not one per scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.hour24Slide2(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

                    // The listener gets a city and a count back and forwards both to hour24Slide,
                    // turning the count into a string by concatenating it with an empty string.
                    CallCounter.countAndNotify(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), object : CallCounter.CountListener {
                        override fun onCount(city: String?, count: String?) {
                            QjStatisticHelper.hour24Slide(
                                city, "" + count, ""
                            )
                        }
                    })
                }
            }


        })

    }

    /**
     * Turns hour24Data into adapter rows: it picks today's and tomorrow's daily entries, drops
     * stale hours, inserts sunrise and sunset rows and relabels each hour as a time span.
     */
    private fun show24Hour(bean: QjHome24HourBean) {
        val hour24Data = bean.hour24Data
        val day2List = bean.day2List
        // A day2List that is non-null but empty passes this check; it then ends at the todayW
        // check below, after the list has already been made visible.
        if (hour24Data.isNullOrEmpty() || day2List == null) {
            binding.rv24Hour.visibility = View.GONE
            return
        }
        hour24Data.run {
            binding.rv24Hour.visibility = View.VISIBLE
            var todayW: D45WeatherX? = null
            var tomorrowW: D45WeatherX? = null
            // Each daily entry is matched by its parsed date; if more than one entry falls on the
            // same day, the last one wins.
            day2List.forEachIndexed { index, day45 ->
                if (TimeChecker.isToday(DateUtils2.dateHelper.parseDate(day45?.date.toString()))) {
                    todayW = day45
                } else if (TimeChecker.isTomorrow(
                        DateUtils2.dateHelper.parseDate(
                            day45?.date.toString()
                        )
                    )
                ) {
                    tomorrowW = day45
                }
            }
            // Both days are required because their sunrise and sunset values are used for every
            // row; if either is missing, binding stops and the current adapter is left as it is.
            todayW ?: return
            tomorrowW ?: return
            val mSunRiseSetToday: QjSunRiseSet = QjSunRiseSet(
                todayW!!.sunriseLong,
                todayW!!.sunsetLong
            )
            val mSunRiseSetTomorrow: QjSunRiseSet = QjSunRiseSet(
                tomorrowW!!.sunriseLong,
                tomorrowW!!.sunsetLong
            )
            val tempList = ArrayList<QjHours72Bean.HoursEntity>()
            forEachIndexed { index, it ->
                val time = DateUtils2.dateHelper.parseDate(it.date ?: "")
                val isToday = TimeChecker.isToday(time)
                val isTomorrow = TimeChecker.isTomorrow(time)
                // 已过去超过一小时的数据不展示
                if (System.currentTimeMillis() >= (time?.time ?: 0L).plus(3600000L)) {
                    return@forEachIndexed
                }
                if (isToday || isTomorrow) {
                    val nextData = this.getOrNull(index + 1)
                    // The matching day's astro gives the rise and set strings that are compared
                    // below, while the row itself gets the long-valued QjSunRiseSet of its day.
                    val mSunRiseSet = (if (isToday) todayW else tomorrowW)?.astro
                    it.mSunRiseSet = if (isToday) mSunRiseSetToday else mSunRiseSetTomorrow
                    val sunrise = mSunRiseSet?.rise
                    val sunset = mSunRiseSet?.sunset
                    // Extra rows are only considered once tempList already holds a row and a
                    // following hour exists, so a sunrise or sunset is never inserted before the
                    // first kept hour or after the last entry.
                    if (tempList.isNotEmpty() && nextData != null && mSunRiseSet != null) {
                        val sunriseTm = DateUtils2.dateHelper.parseDate(sunrise.toString())
                        val sunsetTm = DateUtils2.dateHelper.parseDate(sunset.toString())
                        val currentTm = DateUtils2.dateHelper.parseDate(it.date ?: "")

                        val nextTm = DateUtils2.dateHelper.parseDate(nextData.date ?: "")

                        if (sunriseTm != null && sunsetTm != null && currentTm != null && nextTm != null) {
                            // The test uses the half-open span [current, next). A sunrise exactly
                            // at the current hour is inserted here, while one exactly at the next
                            // hour is left for the next iteration. These extra rows are added
                            // before the current hour's own row.
                            if (currentTm.time <= sunriseTm.time && sunriseTm.time < nextTm.time) {
                                // cloneOrNull can yield null, in which case no sunrise row is
                                // added.
                                it.cloneOrNull()?.let {
                                    it.setSunRise()
                                    // The label is the formatted sunrise time followed by a
                                    // decoded suffix, replacing the hour-span label that normal
                                    // rows get.
                                    it.time = DateUtils2.dateHelper.formatDate(sunriseTm)
                                        .plus(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    tempList.add(it)
                                }
                            }
                            if (currentTm.time <= sunsetTm.time && sunsetTm.time < nextTm.time) {
                                it.cloneOrNull()?.let {
                                    it.setSunSet()
                                    it.time = DateUtils2.dateHelper.formatDate(sunsetTm)
                                        .plus(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    tempList.add(it)
                                }
                            }
                        }
                    }
                    // The relabelled time is set on the result of clone() rather than on the
                    // hour24Data entry. The mSunRiseSet set above, however, was assigned to the
                    // entry itself.
                    val model = it.clone().apply {
                        // The first two characters of formatHour are taken as the hour; for
                        // example "08:00" gives "08". A null result throws at the !! operator.
                        this.time = dealTimeArea(
                            DateUtils2.dateHelper.formatHour(
                                DateUtils2.dateHelper.parseDate(
                                    date ?: ""
                                )
                            )!!.substring(0, 2)
                        )
                    }
                    tempList.add(model)
                }
            }
            // Each day's range starts from its daily minimum and maximum and is widened by the
            // hourly values below, so the adapter's scale covers both.
            var minToday = todayW?.minTemp ?: 0
            var maxToday = todayW?.maxTemp ?: 0
            var minTomorrow = tomorrowW?.minTemp ?: 0
            var maxTomorrow = tomorrowW?.maxTemp ?: 0
            // This is the position of the first row dated tomorrow, or -1 when no such row is
            // present.
            val tomorrowStart = tempList.indexOfFirst {
                val todayDate = DateUtils2.dateHelper.parseDate(it?.date ?: "")
                TimeChecker.isTomorrow(todayDate)
            }
            tempList.forEach {
                val todayDate = DateUtils2.dateHelper.parseDate(it?.date ?: "")
                if (TimeChecker.isToday(todayDate)) {
                    // Worked example: with min 10 and max 20, a value of 8 sets min to 8 and a
                    // value of 22 sets max to 22. Because of the else-if, a value that lowers min
                    // is not also checked against max.
                    if (minToday > it.temperValue) {
                        minToday = it.temperValue
                    } else if (maxToday < it.temperValue) {
                        maxToday = it.temperValue
                    }
                } else if (TimeChecker.isTomorrow(todayDate)) {
                    if (minTomorrow > it.temperValue) {
                        minTomorrow = it.temperValue
                    } else if (maxTomorrow < it.temperValue) {
                        maxTomorrow = it.temperValue
                    }
                }

            }

            // Each full bind sets a layout manager and creates a new adapter instead of updating
            // the old one.
            createVerticalLinearLayoutManager(binding.rv24Hour)
            val adapter = QjHome24HourAdapter(
                tempList,
                minToday,
                maxToday,
                minTomorrow,
                maxTomorrow,
                tomorrowStart
            )
            binding.rv24Hour.adapter = adapter
        }


    }

    private fun clock() {}

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // An event carries the hashCode of the instance that posted it; this holder refreshes only
        // when the code differs from its own hashCode as a string, so the poster skips itself.
        if (!TextUtils.equals("" + hashCode(), event.hashCode)) {
            setDianZanView()
        }
    }

    private fun setDianZanView() {


    }


    /**
     * The like area and bottom view show only when AppConfig.isAodk() is true and a config object
     * exists. The list's bottom margin is 0dp when they show and 10dp when hidden.
     */
    private fun showZanView() {
        val layoutParams = binding.rv24Hour.layoutParams
        // This cast throws ClassCastException if the list's layout params are not
        // MarginLayoutParams.
        val params = layoutParams as ViewGroup.MarginLayoutParams

        if (AppConfig.isAodk() && AppConfigHolder.instance?.config() != null) {
            binding.zanContainer.visibility = View.VISIBLE
            binding.bottom.visibility = View.VISIBLE
            params.bottomMargin = DensityUtils.converter.toPx(mContext, 0F)
            binding.rv24Hour.layoutParams = params
            setDianZanView()
        } else {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            params.bottomMargin = DensityUtils.converter.toPx(mContext, 10F)
            binding.rv24Hour.layoutParams = params
        }
    }

    /**
     * 由当前小时拼出时段文字
     */
    fun dealTimeArea(currentTime: String): String {
        // The following hour wraps past midnight; for example, "23" gives 24, which becomes 0.
        var nextTime = NumberUtils.parseIntSafe(currentTime) + 1
        if (nextTime >= 24) {
            nextTime = 0
        }
        // Strings with the decoded prefix use a plain hyphen before hour 10 and a decoded
        // separator otherwise. Other strings get a decoded ending when the next hour is 0, and
        // "current-next" otherwise.
        return if (currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if (nextTime == 10) {
                currentTime + "-" + nextTime + ""
            } else {
                currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nextTime + ""
            }
        } else {
            if (nextTime == 0) {
                currentTime + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                currentTime + "-" + nextTime + ""
            }
        }


    }

    override fun bindData(bean: QjHome24HourBean?, payLoads: List<Any?>?) {
        if (bean == null) return
        // With no payloads the whole card is rebuilt; with payloads only the payload loop below
        // runs.
        if (payLoads.isNullOrEmpty()) {
            QjStatisticHelper.hour24Show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            showHourFocus(bean)
            show24Hour(bean)
            showZanView()
        } else {
            try {
                for (i in payLoads.indices) {
                    // Each payload is cast to PayloadType. A payload of another type throws here;
                    // the catch below prints the error, and the remaining payloads are not looked
                    // at.
                    val info = payLoads[i] as QjMultiTypeAdapter.PayloadType
                    when (info) {
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        clock()
    }


    /**
     * 小时级别预报
     */
    private fun showHourFocus(bean: QjHome24HourBean) {
        // With no hourFocus the whole top banner is hidden.
        val focus = bean.hourFocus
        if (focus == null) {
            binding.rlTop.visibility = View.GONE
        } else {
            binding.rlTop.visibility = View.VISIBLE
            //有雨雪
            if (focus.haveRainSnow == 1) {
                ImageLoader.load(
                    mContext,
                    binding.ivHourFocus2,
                    focus.icon
                )
                binding.ivHourFocus.visibility = View.GONE
                binding.ivHourFocus2.visibility = View.VISIBLE
            } else {
                ImageLoader.load(
                    mContext,
                    binding.ivHourFocus,
                    focus.icon
                )
                binding.ivHourFocus.visibility = View.VISIBLE
                binding.ivHourFocus2.visibility = View.GONE
            }
            binding.tvHourFocus.text = focus.focus
            // Each click sends both statistics events. The graphic share page opens only for rain
            // or snow, and nothing opens if the service lookup returns null.
            binding.llHourFocus.setSafeClickListener {
                QjStatisticHelper.hour24Click(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    null
                )
                QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                //有雨雪时打开图文服务页面
                if (focus.haveRainSnow == 1) {
                    ServiceLocator.getInstance().get(QjWeatherGraphicService::class.java)
                        ?.openGraphicShare(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }

    }

    /**
     * 显示预警
     */
    private fun showWarn(bean: QjHome24HourBean) {
        val warnList = bean.warnList
        // The typhoon entry needs both a non-empty typhoonJson and AppConfig.isAot().
        val have = AppConfig.isAot()
        val typhoonJson = bean.typhoonJson
        val had = typhoonJson.isNullOrEmpty() == false && have

        if (warnList.isNullOrEmpty() && !had) {
            binding.homeItemViewFlipper.visibility = View.GONE
            return
        }
        binding.homeItemViewFlipper.visibility = View.VISIBLE
        // Old children are removed first so that a rebind does not add a second set of icons.
        binding.homeItemViewFlipper.removeAllViews()
        // Inflating with attachToParent set to true adds each icon view to the flipper directly.
        warnList?.forEachIndexed { index, entity ->
            val view = ItemHome24HourWarnBinding.inflate(
                LayoutInflater.from(mContext),
                binding.homeItemViewFlipper,
                true
            )
            ImageLoader.load(mContext, view.ivIcon, entity.getIconSlicesUrlV2())
            view.ivIcon.setSafeClickListener {
                // The whole list and the clicked index are passed, so the detail screen gets every
                // warning along with the position of the one tapped.
                QjAlertWarnDetailActivity.launch(mContext, index, warnList, entity.areaCode)
                QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // The typhoon icon always comes after the warning icons in the flip order.
        if (had) {
            val view = ItemHome24HourWarnBinding.inflate(
                LayoutInflater.from(mContext),
                binding.homeItemViewFlipper,
                true
            )
            ImageLoader.loadResource(
                mContext,
                view.ivIcon,
                R.mipmap.icon_home_24_hour_typhoon
            )
            view.ivIcon.setSafeClickListener {
                mContext.startActivity(
                    Intent(
                        mContext,
                        QjTyphoonDetailActivity::class.java
                    )
                )
                QjStatisticHelper.homeClick(null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        //多于一个时循环播放
        if (binding.homeItemViewFlipper.childCount > 1) {
            binding.homeItemViewFlipper.startFlipping()
        } else {
            // Stopping covers a rebind that leaves one or no children after an earlier bind had
            // started flipping.
            binding.homeItemViewFlipper.stopFlipping()
        }
    }

}
