/*
 * Binds each hourly forecast entry to a row of the home screen's 24-hour strip, filling in wind,
 * sky text and icon, the time label, the temperature and a weather animation. The constructor
 * fields tomorrowIndex and the four today/tomorrow min and max values decide which rows get the
 * separator or the tomorrow marker, and whether a temperature is shown plainly or as a min/max
 * badge. convert reads these fields only while binding, so a caller that changes them must rebind
 * the rows before the change shows.
 */
package com.pridenor.weather.main.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.main.bean.QjHours72Bean
import unnamed.StringDecoder
import unnamed.WeatherAnimUtils
import unnamed.setSafeClickListener

/**
 * 首页24小时适配器
 */
class QjHome24HourAdapter(
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null,
    var todayMin: Int = 0,
    var todayMax: Int = 0,
    var tomorrowMin: Int = 0,
    var tomorrowMax: Int = 0,
    var tomorrowIndex: Int = 0,
) : BaseQuickAdapter<QjHours72Bean.HoursEntity, BaseViewHolder>(R.layout.item_home_24_hour, hour24Data) {

    override fun convert(holder: BaseViewHolder, item: QjHours72Bean.HoursEntity) {
        // layoutPosition is the row's place in the list, so row 0 and tomorrowIndex are matched
        // against list positions.
        val position = holder.layoutPosition
        // The vLine flag is true for every row except the first and the tomorrow row, and the
        // llTomorrow flag is true only on the tomorrow row.
        holder
            .setGone(R.id.vLine, position != 0 && position != tomorrowIndex)
            .setGone(R.id.llTomorrow, position == tomorrowIndex)
            .setText(R.id.tvWind, item.windSpeedDirect)
            .setText(R.id.tvWindPower, item.windSpeed)
            .setText(R.id.tvWeather, item.skyConDesc)
            .setImageDrawable(R.id.ivWeather, item.getSkyconDrawable())
        //时间
        val tvTime = holder.getView<TextView>(R.id.tvTime)
        // The first row shows a fixed label in bold instead of its time. The else branch resets
        // the typeface because a recycled first-row view would otherwise stay bold.
        if (position == 0) {
            tvTime.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvTime.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            tvTime.text = item.time
            tvTime.typeface = Typeface.DEFAULT
        }
        //温度
        val tvTemp = holder.getView<TextView>(R.id.tvTemp)
        val tvTempMm = holder.getView<TextView>(R.id.tvTempMm)
        val temperValue = item.temperValue
        // Rows before tomorrowIndex are compared with today's extremes, and rows from
        // tomorrowIndex on with tomorrow's. For example, with tomorrowIndex 5 and todayMin 18, row
        // 3 at 18 gets the min badge, while row 7 at 18 is checked against tomorrowMin instead.
        // Min is tested first, so when min equals max the min badge wins. Every branch sets both
        // visibilities so that recycled views never keep stale state.
        if (position < tomorrowIndex) {
            if (temperValue == todayMin) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
            } else if (temperValue == todayMax) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
            } else {
                tvTemp.visibility = View.VISIBLE
                tvTempMm.visibility = View.GONE
            }
        } else {
            if (temperValue == tomorrowMin) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_min)
            } else if (temperValue == tomorrowMax) {
                tvTemp.visibility = View.GONE
                tvTempMm.visibility = View.VISIBLE
                tvTempMm.setBackgroundResource(R.mipmap.icon_home_24_hour_temp_max)
            } else {
                tvTemp.visibility = View.VISIBLE
                tvTempMm.visibility = View.GONE
            }
        }
        // Both views get the value and only one of them is visible. The badge text adds a suffix
        // after the number.
        tvTemp.text = "$temperValue"
        tvTempMm.text = "$temperValue${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
        //背景动画
        WeatherAnimUtils.playWeatherAnimation(
            holder.getView<LottieAnimationView>(R.id.lottieBg),
            item.skycon
        )
        //点击
        val rlRoot = holder.getView<View>(R.id.rlRoot)
        // The statistic reports tvTime's current text, so row 0 sends its fixed label rather than
        // item.time.
        rlRoot.setSafeClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.hour24Click(StringDecoder.decode(byteArrayOf(), byteArrayOf()), tvTime.text.toString(), null)
        }
    }
}
