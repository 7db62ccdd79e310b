/*
 * Shows one scrollable row of hourly weather values with a four-tab strip above it that switches
 * between humidity, wind, pressure and air quality. Each bind runs show24Hour, which turns the
 * hourly list into four lists of QjWeatherIndexBean; each value carries its series minimum and
 * maximum, and the extremes get highlight colors. showData then reads the selected tab, picks the
 * matching list, swaps the background and hands the list to the adapter. Tab clicks come back
 * through onClick, which calls showData again. Tab changes and settled scrolls both report a
 * statistic named after the current tab.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createGridLayoutManager
import com.comm.common_sdk.utils.createPreloadLinearLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.business.weatherdetail.bean.QjH24WeatherIndexBean
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter.WeatherDetailType
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter.IndexTabType.AIR_QUALITY
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter.IndexTabType.HUMIDITY
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter.IndexTabType.PRESSURE
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter.IndexTabType.WIND
import com.pridenor.weather.databinding.QjLayoutItemH24WeatherIndexBinding
import java.util.Date
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.AirWeatherUtils
import unnamed.DateUtils2
import unnamed.StringDecoder
import unnamed.WeatherAnimUtils
import unnamed.WeatherResUtils
import unnamed.getContextColor
import unnamed.getCurrentHourLabel

/**
 * Both adapters are built with this holder. onClick reacts only to views whose id is R.id.btnTab
 * and reads their position from the R.id.position tag.
 */
class QjH24WeatherIndexHolder(val binding: QjLayoutItemH24WeatherIndexBinding,
                              val fragment: Fragment) :
    CommItemHolder<QjH24WeatherIndexBean>(binding.root, fragment), View.OnClickListener {
    val adapter: QjWeatherIndexAdapter
    val tabAdapter: QjWeatherIndexTabAdapter
    /**
     * These four lists belong to the holder and are reused. show24Hour clears and refills them,
     * and showData passes one of them to the adapter by tab.
     */
    val humidityData = ArrayList<QjWeatherIndexBean>()
    val windData = ArrayList<QjWeatherIndexBean>()
    val pressureData = ArrayList<QjWeatherIndexBean>()
    val airQualityData = ArrayList<QjWeatherIndexBean>()
    /**
     * This becomes true when the first automatic scroll starts. Nothing shown here resets it, so
     * later binds and tab switches on this holder never scroll to the current hour again.
     */
    var hasScroll = false

    init {
        binding.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.recyclerView.createPreloadLinearLayoutManager(500, 0)
        adapter = QjWeatherIndexAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.rvTab.createGridLayoutManager(4)
        tabAdapter = QjWeatherIndexTabAdapter(this)
        binding.rvTab.adapter = tabAdapter
        // Selects the first tab before any data exists. showData returns without drawing while
        // tabAdapter.selectSingle is null.
        tabAdapter.clickTag(0)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reports only once scrolling settles, so a drag or fling sends one event rather
                // than one per movement.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val indexType = tabAdapter.selectSingle?.tabType
                    val pointName = when (indexType) {
                        HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else -> {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    }
                    QjStatisticHelper.weatherindex25hClick(pointName)
                }
            }
        })
    }

    /**
     * A null bean is ignored. A full bind with no payloads also logs a show event. A partial bind
     * redraws only for HOUR_24 payloads. A payload that is not a WeatherDetailType fails the cast,
     * is caught, and skips any payloads after it.
     */
    override fun bindData(bean: QjH24WeatherIndexBean?, payloads: List<Any>?) {
        bean?.let {
            if (payloads.isNullOrEmpty()) {
                QjStatisticHelper.weatherindex25hShow()
                show24Hour(bean)
            } else {
                try {
                    for (payload in payloads) {
                        when (payload as WeatherDetailType) {
                            WeatherDetailType.HOUR_24 -> show24Hour(bean)
                            else -> {}
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Runs at most once per holder because of hasScroll. SNAP_TO_START places the current hour's
     * item at the left edge instead of just bringing it into view.
     */
    private fun scrollToCurrent(position: Int) {
        if (hasScroll) return
        hasScroll = true
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(mContext) {
            override fun getHorizontalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position
        binding.recyclerView.layoutManager?.startSmoothScroll(smoothScroller)
    }

    /**
     * The lists are cleared before the emptiness check. When hour24Data is empty they stay empty,
     * and showData shows the empty view instead of stale values.
     */
    private fun show24Hour(bean: QjH24WeatherIndexBean) {
        val data = bean.hour24Data
        humidityData.clear()
        windData.clear()
        pressureData.clear()
        airQualityData.clear()
        if (data.isNotEmpty()) {
            // Each value is rounded to a whole number before the min/max pass and rounded the same
            // way in the second loop. The equality checks below therefore compare like with like.
            // For example, 64.6 and 65.4 both become 65, so both are highlighted when 65 is the
            // maximum. Seeding from data[0] avoids sentinel values.
            var minHumidity = data[0].humidity.roundToInt().toFloat()
            var maxHumidity = data[0].humidity.roundToInt().toFloat()
            var minWind = data[0].windSpeedInt.toFloat()
            var maxWind = data[0].windSpeedInt.toFloat()
            var minPressure = data[0].pressure.roundToInt().toFloat()
            var maxPressure = data[0].pressure.roundToInt().toFloat()
            var minAQI = data[0].aqi.roundToInt().toFloat()
            var maxAQI = data[0].aqi.roundToInt().toFloat()
            data.forEach {
                minHumidity = min(minHumidity, it.humidity.roundToInt().toFloat())
                maxHumidity = max(maxHumidity, it.humidity.roundToInt().toFloat())
                minWind = min(minWind, it.windSpeedInt.toFloat())
                maxWind = max(maxWind, it.windSpeedInt.toFloat())

                minPressure = min(minPressure, it.pressure.roundToInt().toFloat())
                maxPressure = max(maxPressure, it.pressure.roundToInt().toFloat())
                minAQI = min(minAQI, it.aqi.roundToInt().toFloat())
                maxAQI = max(maxAQI, it.aqi.roundToInt().toFloat())
            }
            // Minimum and maximum values of each index are highlighted
            data.forEach {
                // Marks the entry whose hour matches the current hour. showData later selects it
                // and scrolls to it.
                val needSelected = DateUtils2.isSameHour(Date(), DateUtils2.parseDate(it.date ?: ""))
                val mTime = it.date?.getCurrentHourLabel() ?: ""
                val humidity = it.humidity.roundToInt().toFloat()
                val humidityColor = mContext.getContextColor(
                    if (humidity == minHumidity || humidity == maxHumidity)
                        R.color.humidity_highlight
                    else
                        R.color.humidity
                )
                val humidityTextColor = mContext.getContextColor(
                    if (humidity == minHumidity || humidity == maxHumidity) R.color.humidity_text_highlight
                    else R.color.humidity_text
                )
                // Each bean gets the series minimum and maximum along with its own value, so every
                // item knows the range it sits in.
                humidityData.add(
                    QjWeatherIndexBean(minHumidity, maxHumidity,
                        humidity,
                        humidityColor,
                        "${humidity.toInt()}%",
                        humidityTextColor,
                        needSelected = needSelected,
                        hourText = mTime,
                        levelText = WeatherAnimUtils.describeLevel(humidity),//级别
                        levelTextColor = humidityTextColor))
                // Wind uses the integer speed as given, with no rounding. It has no bar color,
                // only a direction icon, and the direction text serves as its level label.
                val windSpeed = it.windSpeedInt.toFloat()
                val windTextColor = mContext.getContextColor(
                    if (windSpeed == minWind || windSpeed == maxWind) R.color.windSpeed_text_highlight
                    else R.color.windSpeed_text
                )
                windData.add(
                    QjWeatherIndexBean(minWind, maxWind,
                        windSpeed,
                        iconResId = WeatherResUtils.getWindDirectionIcon(it.windSpeedDirect),
                        weatherValueText = "${windSpeed.toInt()}",
                        weatherValueTextColor = windTextColor,
                        levelText = it.windSpeedDirect,
                        levelTextColor = windTextColor,
                        needSelected = needSelected,
                        hourText = mTime))

                val pressure = it.pressure.roundToInt().toFloat()
                val pressureColor = mContext.getContextColor(
                    if (pressure == minPressure || pressure == maxPressure)
                        R.color.pressure_highlight
                    else
                        R.color.pressure
                )
                val pressureTextColor = mContext.getContextColor(
                    if (pressure == minPressure || pressure == maxPressure)
                        R.color.pressure_text_highlight
                    else
                        R.color.pressure_text
                )
                // The arguments after the value text are positional, so their order must match
                // QjWeatherIndexBean's constructor.
                pressureData.add(
                    QjWeatherIndexBean(minPressure, maxPressure,
                        pressure,
                        pressureColor,
                        "${pressure.toInt()}",
                        pressureTextColor,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()), pressureTextColor, hourText = mTime,
                        needSelected = needSelected))

                val aqi = it.aqi.roundToInt().toFloat()
                // The AQI bar color comes from the raw aqi through the pollution color lookup, not
                // from the min/max test. Only the text color marks the extremes.
                val aqiColor = mContext.getContextColor(WeatherResUtils.getPollutionTextColor(it.aqi))
                val aqiTextColor = mContext.getContextColor(
                    if (aqi == minAQI || aqi == maxAQI) R.color.air_quality_text_highlight
                    else R.color.air_quality_text
                )
                airQualityData.add(
                    QjWeatherIndexBean(minAQI, maxAQI,
                        aqi,
                        aqiColor,
                        "${aqi.toInt()}",
                        aqiTextColor,
                        levelText = AirWeatherUtils.getAirLevelText(it.aqi), levelTextColor = aqiTextColor,
                        hourText = mTime,
                        needSelected = needSelected))
            }
        }
        // Called even when no data arrived, so the current tab still switches to the empty view.
        showData()
    }

    private fun showData() {
        val selectTab = tabAdapter.selectSingle ?: return
        binding.ivBg.setImageResource(
            when (selectTab.tabType) {
                HUMIDITY -> R.mipmap.bg_h24_weather_index1
                WIND -> R.mipmap.bg_h24_weather_index2
                PRESSURE -> R.mipmap.bg_h24_weather_index3
                AIR_QUALITY -> R.mipmap.bg_h24_weather_index4
            }
        )
        // The wind image is shown only on the wind tab and is hidden on the others.
        binding.ivWind.visibility = if (selectTab.tabType == WIND) View.VISIBLE else View.GONE
        val list = when (selectTab.tabType) {
            HUMIDITY -> humidityData
            AIR_QUALITY -> airQualityData
            PRESSURE -> pressureData
            WIND -> windData
        }
        if (list.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            adapter.setNewData(list)
            // Finds the first entry flagged for the current hour. With hours starting at 08:00 and
            // the time now 10:15, index 2 is chosen. If several entries share the hour, the first
            // one wins. If none match, nothing is selected or scrolled.
            var selectIndex = -1
            list.forEachIndexed { index, value ->
                if (value.needSelected && selectIndex < 0) {
                    selectIndex = index
                }
            }
            if (selectIndex >= 0) {
                // Highlights the current hour's item before the one-time smooth scroll to it.
                adapter.clickTag(selectIndex)
                scrollToCurrent(selectIndex)
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    /**
     * Tracker.onClick records the tap before the holder handles it.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        when (v.id) {
            R.id.btnTab -> {
                // A btnTab view without a position tag throws here. A tag that is not an Int fails
                // the cast on the next line, and after that cast position is treated as an Int.
                val position = v.getTag(R.id.position)
                    ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                position as Int
                // Tapping the tab that is already selected does nothing and sends no statistic.
                if (tabAdapter.selectIndex != position) {
                    tabAdapter.clickTag(position)
                    // Runs after clickTag so that showData reads the newly selected tab. The row
                    // is refilled but not auto-scrolled, because hasScroll is already set.
                    showData()
                    val indexType = tabAdapter.selectSingle?.tabType
                    val pointName = when (indexType) {
                        HUMIDITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        AIR_QUALITY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        PRESSURE -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        WIND -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        else -> {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        }
                    }
                    // Sends the same statistic as the scroll listener, named after the newly
                    // selected tab.
                    QjStatisticHelper.weatherindex25hClick(pointName)
                }
            }
        }
    }
}
