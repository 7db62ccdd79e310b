/*
 * Renders a 15-day forecast list in which each row draws a daytime-high segment and a
 * nighttime-low segment running from that day's value to the next day's. The rows also show
 * weather icons, wind and temperature labels. The init block scans the constructor data once to
 * find the range of daily highs and the range of nightly lows. convert uses those ranges to scale
 * both chart views and to badge the lowest low and the highest high. Tapping a row records a
 * statistic and opens the detail screen for that date.
 */
package com.pridenor.weather.main.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Skycon
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.business.widget.QjHome15DayChartView
import unnamed.NavigationHelper
import unnamed.StringDecoder
import unnamed.UserSession
import unnamed.WeatherAnimUtils
import unnamed.WeatherResUtils
import unnamed.getContextDimenPixelOffset
import unnamed.setMargins2
import unnamed.setSafeClickListener

class QjHome15DayAdapter @JvmOverloads constructor(day15List: ArrayList<D45WeatherX>? = null) :
    SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.item_home_15_day, day15List) {
    /**
     * Range of the nightly lows (each item's minTemp), filled by init; the night chart is scaled
     * to it, and a row whose minTemp equals nightMinTemp shows the min badge.
     */
    var nightMinTemp = 0
    var nightMaxTemp = 0
    /**
     * Range of the daytime highs (each item's maxTemp); a row whose maxTemp equals dayMaxTemp
     * shows the max badge.
     */
    var dayMinTemp = 0
    var dayMaxTemp = 0

    override fun convert(
        helper: BaseViewHolder,
        item: D45WeatherX,
        isSelect: Boolean
    ) {
        // layoutPosition locates the neighbouring item in data, which the charts need for the
        // segment's far end.
        val position: Int = helper.layoutPosition
        // A row with no skycon returns here, before any chart, text or listener is set.
        val daily: Skycon = item.skycon ?: return
        //获取下一日,最后一项没有下一日
        val old15Day = if (position == data.size - 1) null else data[position + 1]
        //利用chartViewDay自定义View计算日间温度变化
        val chartViewDay = helper.getView<QjHome15DayChartView>(R.id.chartViewDay)
        val chartViewNight = helper.getView<QjHome15DayChartView>(R.id.chartViewNight)
        // Each segment runs from this day's high toward the next day's, for example from 20 toward
        // 24 within the range 18..30; on the last row the next value falls back to 0, and isLast
        // tells the chart there is no next day.
        chartViewDay.updateData(
            dayMinTemp, dayMaxTemp,
            item.maxTemp, old15Day?.maxTemp ?: 0,
            lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            pointColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            isLast = old15Day == null
        )
        //利用chartViewNight自定义View计算夜间温度变化
        chartViewNight.updateData(
            nightMinTemp, nightMaxTemp, item.minTemp,
            old15Day?.minTemp ?: 0,
            lineColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            pointColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            isLast = old15Day == null
        )
        // In this adapter library, setGone(id, visible) shows the view when the flag is true, so
        // only the selected row shows bgSelected.
        helper
            .setText(
                R.id.tvDateInfo, item.getDateDesc(
                    3
                )
            )
            .setText(R.id.tvDate, item.currentDateForNormal)
            //设置白天的图标
            .setImageDrawable(
                R.id.ivWeatherDay, WeatherResUtils.getWeatherBgDrawable(
                    QjMainApp.getContext(), daily.day, false
                )
            )
            .setText(
                R.id.tvWeatherDay, WeatherAnimUtils.normalizeWeatherCode(
                    daily.day
                )
            )
            //设置夜间的图标
            .setImageDrawable(
                R.id.ivWeatherNight, WeatherResUtils.getWeatherBgDrawable(
                    QjMainApp.getContext(), daily.night, true
                )
            )
            .setText(
                R.id.tvWeatherNight, WeatherAnimUtils.normalizeWeatherCode(
                    daily.night
                )
            )
            .setText(R.id.tvWind, item.windDirection)
            .setText(R.id.tvWindPower, item.getWindValue())
            .setGone(R.id.bgSelected, isSelect)
        val rlRoot = helper.getView<View>(R.id.rlRoot)
        // The session is read when the tap happens, so the detail screen gets the current user id
        // and phone number together with the item's dateStr.
        rlRoot.setSafeClickListener {
            QjStatisticHelper.nearbydayClick(item.currentDateForNormal)
            val instance = UserSession.getInstance()
            NavigationHelper.openEverydayDetail(
                mContext,
                instance.userId,
                instance.phoneNumber,
                item.dateStr
            )
        }
        // The right margin comes from a dimension resource and is reapplied on every bind because
        // row views are recycled.
        val width: Int =
            getContextDimenPixelOffset(mContext, R.dimen.home_15_day_padding_width)
        rlRoot.setMargins2(right = width)
        //数值
        var tvTempView = helper.getView<TextView>(R.id.tvTempMin)
        var tvTempViewBg = helper.getView<TextView>(R.id.tvTempMinM)
        val minTemp = item.minTemp
        // Every row whose low ties the list's lowest low shows the badged view; for example, lows
        // of 12, 9 and 9 badge both the second and third rows.
        if (minTemp == nightMinTemp) {
            tvTempView.visibility = View.GONE
            tvTempViewBg.visibility = View.VISIBLE
            tvTempViewBg.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
        } else {
            tvTempView.visibility = View.VISIBLE
            tvTempViewBg.visibility = View.GONE
        }
        // Both views receive the text, so the value is correct whichever one is visible.
        tvTempView.text = minTemp.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvTempViewBg.text = minTemp.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //数值
        tvTempView = helper.getView(R.id.tvTempMax)
        tvTempViewBg = helper.getView(R.id.tvTempMaxM)
        val maxTemp = item.maxTemp
        // Same rule for highs: with highs of 25, 22 and 28, only the row with 28 shows the max
        // badge.
        if (maxTemp == dayMaxTemp) {
            tvTempView.visibility = View.GONE
            tvTempViewBg.visibility = View.VISIBLE
            tvTempViewBg.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
        } else {
            tvTempView.visibility = View.VISIBLE
            tvTempViewBg.visibility = View.GONE
        }
        tvTempView.text = maxTemp.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        tvTempViewBg.text = maxTemp.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The Lottie view plays the animation that WeatherAnimUtils picks for the day's overall
        // skycon value.
        WeatherAnimUtils.playWeatherAnimation(helper.getView(R.id.lottieDay), daily.all)
    }

    init {
        //计算最高和最低气温
        var i = 0
        // Runs only once, at construction, so data set later leaves these ranges unchanged unless
        // the fields are reassigned; an empty list leaves all four at 0.
        for (weatherDailyWrapper in data) {
            //日间温度的最值
            val dayTemp = weatherDailyWrapper.maxTemp
            // The first item seeds both bounds, and later values can only lower the min or raise
            // the max; for example, highs of 25, 22 and 28 give dayMinTemp 22 and dayMaxTemp 28.
            if (i == 0) {
                dayMinTemp = dayTemp
                dayMaxTemp = dayTemp
            } else if (dayTemp < dayMinTemp) {
                dayMinTemp = dayTemp
            } else if (dayTemp > dayMaxTemp) {
                dayMaxTemp = dayTemp
            }
            //夜间温度的最值
            val nightTemp = weatherDailyWrapper.minTemp
            if (i == 0) {
                nightMinTemp = nightTemp
                nightMaxTemp = nightTemp
            } else if (nightTemp < nightMinTemp) {
                nightMinTemp = nightTemp
            } else if (nightTemp > nightMaxTemp) {
                nightMaxTemp = nightTemp
            }
            i++
        }
    }
}
