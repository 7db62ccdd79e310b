/*
 * Binds daily forecast entries to the home screen's day cards and colours the extreme values. The
 * init block scans the constructor data once to find the lowest min temperature, the highest max
 * temperature and the lowest and highest rounded humidity. It then drops any marker that fails a
 * threshold or is shared by several days. convert compares each entry with these fields to choose
 * the low, high or default text colour. In the shown code the extremes are computed only in init,
 * so later data keeps the old values unless a caller reassigns the public fields. Tapping a card
 * records a statistic and opens the daily detail for that date.
 */
package com.pridenor.weather.main.adapter

import android.graphics.Color
import android.view.View
import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import kotlin.math.roundToInt
import unnamed.NavigationHelper
import unnamed.NumberFormatUtils
import unnamed.StringDecoder
import unnamed.UserSession
import unnamed.WeatherAnimUtils
import unnamed.WeatherResUtils
import unnamed.getContextColor
import unnamed.setSafeClickListener

/**
 * 首页每日天气适配器
 */
class QjHome3DayAdapter(
    day3List: ArrayList<D45WeatherX>? = null
) : SelectAdapter<D45WeatherX, BaseViewHolder>(R.layout.item_home_3_day, day3List) {

    /**
     * 全局最低温
     */
    var minTemp: Int? = null

    /**
     * 全局最高温
     */
    var maxTemp: Int? = null

    /**
     * 全局最低湿度
     */
    var minHumidity: Int? = null

    /**
     * 全局最高湿度
     */
    var maxHumidity: Int? = null

    init {
        for (item in data) {
            // A null field means nothing has been seen yet, so ?: seeds it with the first item.
            // Min temps 12, 9, 15 give minTemp 9.
            minTemp = minTemp?.let { if (item.minTemp < minTemp!!) item.minTemp else minTemp } ?: item.minTemp
            maxTemp = maxTemp?.let { if (item.maxTemp > maxTemp!!) item.maxTemp else maxTemp } ?: item.maxTemp
            // Entries with no humidityFloat are skipped for the humidity extremes.
            val humidity = item.humidityFloat?.roundToInt()
            humidity?.let {
                maxHumidity = maxHumidity?.let { if (humidity > maxHumidity!!) humidity else maxHumidity } ?: humidity
                minHumidity = minHumidity?.let { if (humidity < minHumidity!!) humidity else minHumidity } ?: humidity
            }
        }
        //高于45不标记
        if ((minHumidity ?: 0) >= 45) {
            // Low humidity is only marked below 45. When no humidity exists, null becomes 0, so
            // the field stays null.
            minHumidity = null
        }
        //低于66不标记
        if ((maxHumidity ?: 0) <= 66) {
            // High humidity is only marked above 66. A null value becomes 0 and is nulled again,
            // which changes nothing.
            maxHumidity = null
        }
        // The second pass counts how many entries hit each remaining extreme.
        var minTempCount = 0
        var maxTempCount = 0
        var minHumidityCount = 0
        var maxHumidityCount = 0
        for (item in data) {
            minTemp?.let { if (item.minTemp == minTemp) minTempCount++ }
            maxTemp?.let { if (item.maxTemp == maxTemp) maxTempCount++ }
            val humidity = item.humidityFloat?.roundToInt()
            // A null humidity equals a null minHumidity, which raises the count, but the reset
            // below only keeps the field null.
            if (humidity == minHumidity) {
                minHumidityCount++
            }
            if (humidity == maxHumidity) {
                maxHumidityCount++
            }
        }
        //重复的不标记
        if (minTempCount > 1) {
            // An extreme shared by two or more days is not marked. Min temps 9, 9, 15 give a count
            // of 2, so minTemp becomes null and no day is coloured low.
            minTemp = null
        }
        if (maxTempCount > 1) {
            maxTemp = null
        }
        //重复的不标记
        if (minHumidityCount > 1) {
            minHumidity = null
        }
        if (maxHumidityCount > 1) {
            maxHumidity = null
        }
    }

    override fun convert(holder: BaseViewHolder, bean: D45WeatherX, isSelect: Boolean) {
        val position = holder.layoutPosition
        // Entries without skycon or wind return before any view is set.
        val skycon = bean.skycon ?: return
        val wind = bean.wind ?: return
        val textLowColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val textHighColor = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val textColor = mContext.getContextColor(R.color.app_theme_text_first_level)
        // These locals shadow the class fields, so the global extremes are reached through
        // this.minTemp and this.maxTemp below.
        val minTemp = bean.minTemp
        val maxTemp = bean.maxTemp
        holder
            .setText(R.id.tvDateInfo, bean.getDateDesc(3))
            //白天
            .setImageDrawable(R.id.ivWeatherDay, WeatherResUtils.getWeatherBgDrawable(QjMainApp.getContext(),skycon.day, false))
            .setText(R.id.tvWeatherDay, WeatherAnimUtils.normalizeWeatherCode(skycon.day))
            .setText(R.id.tvTempMax, "${maxTemp}")
            .setTextColor(R.id.tvTempMax, this.maxTemp?.let { if (it == maxTemp) textHighColor else textColor } ?: textColor)
            //夜间
            .setImageDrawable(R.id.ivWeatherNight, WeatherResUtils.getWeatherBgDrawable(QjMainApp.getContext(),skycon.night, true))
            .setText(R.id.tvWeatherNight, WeatherAnimUtils.normalizeWeatherCode(skycon.night))
            .setText(R.id.tvTempMin, "${minTemp}")
            .setTextColor(R.id.tvTempMin, this.minTemp?.let { if (it == minTemp) textLowColor else textColor } ?: textColor)
            //风向
            .setText(R.id.tvWind, "${bean.windDirection}${bean.windValue}")
            .setTextColor(R.id.tvWind, if (NumberFormatUtils.toIntSafe(wind.level) > 5) textHighColor else textColor)
            //气压
            .setText(R.id.tvPressureValue, "${bean.pressureValue}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            //湿度
            .setText(R.id.tvHumidityValue, bean.humidityValue)
            .setTextColor(R.id.tvHumidityValue, bean.humidityFloat?.let {
                // Humidity is rounded the same way as in init so that the equality checks line up.
                // Returning null falls through to textColor, as does a null humidityFloat.
                val humidity = it.roundToInt()
                if (humidity == minHumidity) {
                    return@let textLowColor
                }
                if (humidity == maxHumidity) {
                    return@let textHighColor
                }
                return@let null
            } ?: textColor)
            //紫外线
            .setText(R.id.tvUltravioletValue, bean.ultravioletValue)
        //动画
        WeatherAnimUtils.playWeatherAnimation(holder.getView<LottieAnimationView>(R.id.lottieBg), skycon.all)
        //点击
        val rlRoot = holder.getView<View>(R.id.rlRoot)
        // The click records a statistic, then opens the daily detail for bean.dateStr with the
        // session's user id and phone number.
        rlRoot.setSafeClickListener {
            Tracker.onClick(it)
            //统计
            QjStatisticHelper.contrastClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            //跳转
            NavigationHelper.openEverydayDetail(
                mContext,
                UserSession.getInstance().userId,
                UserSession.getInstance().phoneNumber,
                bean.dateStr
            )
        }
    }

}
