/*
 * Renders one hour cell of a 24-hour forecast strip. bindData sizes the cell, builds its
 * hour-range label with dealTimeArea, sets or clears the selection background, and fills the sky,
 * temperature and wind texts. A click logs a statistic carrying the label, then passes index to
 * mCallback, so the owner must assign both for clicks to report a real position.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.databinding.QjViewItemHomeHour24Binding
import com.pridenor.weather.main.bean.QjHourBean
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.DensityUtils2
import unnamed.HourClickCallback
import unnamed.NumberUtils
import unnamed.StringDecoder

/**
 * 24小时天气
 */
class QjHomeHour24Holder(private val itemBinding: QjViewItemHomeHour24Binding) :
    CommItemHolder<QjHourBean>(itemBinding.root) {

    /**
     * Position handed to the click callback; stays -1 unless the owner sets it.
     */
    var index: Int = -1

    /**
     * Builds the "hour-next hour" label; the hour after 23 wraps to 0.
     */
    fun dealTimeArea(currentTime: String): String {
        // For example, "08" gives 9, and "23" gives 24, which wraps to 0.
        var nextTime = NumberUtils.parseInt(currentTime) + 1
        if (nextTime >= 24) {
            nextTime = 0
        }
        // Times with the decoded prefix use the plain dash only when the next hour is 10;
        // otherwise they use a decoded separator.
        return if(currentTime.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            if(nextTime == 10) {
                "${currentTime}-${nextTime}"
            } else {
                "${currentTime}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${nextTime}"
            }
        }
        else {
            // A wrapped next hour of 0 gets a decoded suffix instead of "-0".
            if(nextTime == 0) {
                "${currentTime}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            } else {
                "${currentTime}-${nextTime}"
            }
        }
    }

    override fun bindData(bean: QjHourBean, payloads: List<Any>?) {
        super.bindData(bean, payloads)
        val rootViewLayoutParams = itemBinding.rootView.layoutParams
        // For example, 1080px minus 50dp at 3x density (150px) gives 930 / 5 = 186px, so five
        // cells span the screen.
        rootViewLayoutParams.width =
            (DensityUtils2.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 50f)) / 5

        val hoursEntity = bean.hoursEntity
        // Times shorter than two characters get a placeholder and skip the background step.
        if (TextUtils.isEmpty(hoursEntity.time) || hoursEntity.time.length < 2) {
            itemBinding.textDate.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            // When time equals the decoded marker, the hour comes from the formatted date; a null
            // date is parsed as "".
            if(StringDecoder.decode(byteArrayOf(), byteArrayOf()) == hoursEntity.time) {
                val dateStr = DateUtils2.formatDate(
                    DateUtils2.parseDate(hoursEntity.date?:"")
                )
                itemBinding.textDate.text = dealTimeArea( dateStr.substring(0, 2))
            } else {
                itemBinding.textDate.text = dealTimeArea(hoursEntity.time.substring(0, 2))
            }

            // Both branches set a background, so an earlier selection state is replaced.
            if (bean.isSelect) {
                itemBinding.rootView.setBackgroundResource(R.drawable.qj_bg_home_hours)
            } else {
                itemBinding.rootView.setBackgroundColor(
                    context.resources.getColor(
                        R.color.transparent
                    )
                )
            }
        }

        itemBinding.textWeatherStatus.text = hoursEntity.skyConDesc
        itemBinding.textTemperature.text = hoursEntity.temperValue.toString() + ""
        itemBinding.textWind.text =
            hoursEntity.windSpeedDirect
        itemBinding.textWindLevel.text = hoursEntity.windSpeed
        itemBinding.rootView.setOnClickListener {
            Tracker.onClick(it)
            // Failures in the statistic call or callback are printed, so a click never throws.
            try {
                 QjStatisticHelper.hour24Click(QjPageId.getInstance().pageId,itemBinding.textDate.text.toString(),
                  StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                 mCallback?.onHourClick(index)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun setLastView() {
        itemBinding.lineView.visibility = View.GONE
    }

    var mCallback: HourClickCallback? = null

    fun setCallback(callback: HourClickCallback?) {
        mCallback = callback
    }
}
