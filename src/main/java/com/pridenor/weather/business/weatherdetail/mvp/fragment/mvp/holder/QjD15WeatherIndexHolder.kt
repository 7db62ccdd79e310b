/*
 * Turns a 15-day weather bean into four per-day lists (humidity, wind, pressure and air quality)
 * and shows one at a time in a list, with a tab grid to switch between them. bindData calls
 * show15Day, which rebuilds all four lists and marks each series' lowest and highest values. It
 * then calls showData, which reads the selected tab from tabAdapter to pick a list, a background
 * and the wind icon's visibility. Tab clicks reach onClick, which reselects and calls showData
 * again without rebuilding the lists. Scroll-idle events and tab changes each log a statistic
 * chosen by the selected tab.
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
import com.pridenor.weather.business.weatherdetail.bean.QjD15WeatherIndexBean
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexTab
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherIndexTabAdapter.IndexTabType
import com.pridenor.weather.databinding.QjLayoutItemH24WeatherIndexBinding
import kotlin.comparisons.naturalOrder
import kotlin.comparisons.nullsFirst
import kotlin.comparisons.nullsLast
import unnamed.AirWeatherUtils
import unnamed.StringDecoder
import unnamed.WeatherAnimUtils
import unnamed.WeatherResUtils
import unnamed.getContextColor

/**
 * 指数详情列表
 */
class QjD15WeatherIndexHolder(
    val binding: QjLayoutItemH24WeatherIndexBinding,
    val fragment: Fragment
) : CommItemHolder<QjD15WeatherIndexBean>(binding.root, fragment), View.OnClickListener {
    /**
     * Set on the first call to scrollToCurrent and never cleared, so the auto-scroll to today
     * happens at most once for this holder, not on later binds or tab switches.
     */
    var hasScroll = false
    val adapter: QjWeatherIndexAdapter
    val tabAdapter: QjWeatherIndexTabAdapter

    init {
        //init top
        binding.tvTitle.text = StringDecoder.decode(
            byteArrayOf(),
            byteArrayOf()
        )
        binding.recyclerView.createPreloadLinearLayoutManager(500, 0)
        adapter = QjWeatherIndexAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.rvTab.createGridLayoutManager(4)
        tabAdapter = QjWeatherIndexTabAdapter(this)
        binding.rvTab.adapter = tabAdapter
        // Marks tab 0 before any data arrives; showData returns early when getSelectSingle gives
        // null, so the first bind depends on a tab being selected here.
        tabAdapter.clickTag(0)

        //滚动统计
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Any tab type not listed, or no selection, falls to the else branch.
                    when (tabAdapter.getSelectSingle()?.tabType) {
                        IndexTabType.HUMIDITY -> QjStatisticHelper.weatherindex15dayClick(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        IndexTabType.WIND -> QjStatisticHelper.weatherindex15dayClick(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        IndexTabType.PRESSURE -> QjStatisticHelper.weatherindex15dayClick(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        IndexTabType.AIR_QUALITY -> QjStatisticHelper.weatherindex15dayClick(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                        else -> QjStatisticHelper.weatherindex15dayClick(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            )
                        )
                    }
                }
            }
        })
    }

    /**
     * Takes an adapter position from showData, which finds it as the first entry flagged
     * needSelected.
     */
    private fun scrollToCurrent(position: Int) {
        if (hasScroll) {
            return
        }
        hasScroll = true
        val linearSmoothScroller: LinearSmoothScroller =
            object : LinearSmoothScroller(mContext) {
                override fun getHorizontalSnapPreference(): Int {
                    // This preference applies to the horizontal axis only: the target item's start
                    // edge is aligned with the list's start edge when the scroll ends.
                    return SNAP_TO_START // 将目标item对齐到列表开头
                }
            }
        linearSmoothScroller.targetPosition = position
        // When no layout manager is attached, the scroll is skipped, but hasScroll stays true.
        binding.recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
    }

    /**
     * show15Day rebuilds these four lists and showData reads them, so switching tabs only swaps
     * which list the adapter shows.
     */
    val humidityData = ArrayList<QjWeatherIndexBean>()
    val windData = ArrayList<QjWeatherIndexBean>()
    val pressureData = ArrayList<QjWeatherIndexBean>()
    val airQualityData = ArrayList<QjWeatherIndexBean>()

    /**
     * Clears all four lists first, so a bean with fewer days or missing values never leaves stale
     * entries from an earlier bind.
     */
    private fun show15Day(bean: QjD15WeatherIndexBean) {
        val day15List = bean.day15List
        humidityData.clear()
        windData.clear()
        pressureData.clear()
        airQualityData.clear()
        // With an empty day15List, the lists stay cleared and showData below shows the empty view.
        if (day15List.isNotEmpty()) {
            // nullsLast treats nulls as larger than every value, so this min is the smallest
            // non-null value. It is null only when every item's value is null. Example: [null, 40,
            // 70] gives 40.
            val humidityMin: Float? =
                day15List.minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.humidityFloat }
            // nullsFirst treats nulls as smaller than every value, so this max is the largest
            // non-null value. Example: [null, 40, 70] gives 70.
            val humidityMax: Float? =
                day15List.maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.humidityFloat }
            val windSpeedMin: Float? =
                day15List.minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.windSpeed?.toFloat() }
            val windSpeedMax: Float? =
                day15List.maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.windSpeed?.toFloat() }
            val pressureMin: Float? =
                day15List.minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.pressureInt?.toFloat() }
            val pressureMax: Float? =
                day15List.maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.pressureInt?.toFloat() }
            val aqiMin: Float? =
                day15List.minOfWithOrNull(nullsLast(naturalOrder<Float>())) { it.aqiFloat }
            val aqiMax: Float? =
                day15List.maxOfWithOrNull(nullsFirst(naturalOrder<Float>())) { it.aqiFloat }
            var humidityInt: Int
            for (item in day15List) {
                // The today flag is copied into every series, so each list can locate today's
                // entry for showData.
                val needSelected = item.isToday
                val dateDesc = item.getDateDesc()
                //湿度
                val humidityFloat = item.humidityFloat
                // A day whose own value is null is left out of this series only. The lists can
                // therefore differ in length, and one tab can be empty while another is not.
                if (humidityFloat != null && humidityMin != null && humidityMax != null) {
                    // Highlighting uses exact equality with the series extremes. Every day tied at
                    // the min or max is highlighted, and if all days are equal, all are
                    // highlighted.
                    val humidityColor =
                        getContextColor(
                            mContext,
                            if (humidityFloat == humidityMin || humidityFloat == humidityMax) R.color.humidity_highlight else R.color.humidity
                        )
                    val humidityTextColor =
                        getContextColor(
                            mContext,
                            if (humidityFloat == humidityMin || humidityFloat == humidityMax) R.color.humidity_text_highlight else R.color.humidity_text
                        )
                    // toInt truncates toward zero, so a humidity of 67.8 is labelled "67%".
                    humidityInt = humidityFloat.toInt()
                    humidityData.add(
                        QjWeatherIndexBean(
                            humidityMin,
                            humidityMax,
                            humidityFloat,
                            humidityColor,
                            "${humidityInt}%",
                            humidityTextColor,
                            desc = WeatherAnimUtils.describeLevel(humidityFloat),
                            descColor = humidityTextColor,
                            date = dateDesc,
                            needSelected = needSelected
                        )
                    )
                }

                //风力
                val windSpeedInt = item.windSpeed?.toFloat()
                if (windSpeedInt != null && windSpeedMin != null && windSpeedMax != null) {
                    // The wind series uses this one color for both the label and the description.
                    // The fourth positional argument is not passed below, so that field takes the
                    // bean's default.
                    val windSpeedColor =
                        getContextColor(
                            mContext,
                            if (windSpeedInt == windSpeedMin || windSpeedInt == windSpeedMax) R.color.windSpeed_text_highlight else R.color.windSpeed_text
                        )
                    val windSpeedTextColor = windSpeedColor
                    windData.add(
                        QjWeatherIndexBean(
                            windSpeedMin,
                            windSpeedMax,
                            windSpeedInt,
                            text = "${windSpeedInt.toInt()}",
                            textColor = windSpeedColor,
                            desc = item.windDirection,
                            descColor = windSpeedTextColor,
                            date = dateDesc,
                            icon = WeatherResUtils.getWindDirectionIcon(item.windDirection),
                            needSelected = needSelected
                        )
                    )
                }
                //气压
                val pressureInt = item.pressureInt?.toFloat()
                // Pressure is held as a Float only so its min, max and value share the bean's
                // Float fields. Its label is the truncated integer.
                if (pressureInt != null && pressureMin != null && pressureMax != null) {
                    val pressureColor =
                        getContextColor(
                            mContext,
                            if (pressureInt == pressureMin || pressureInt == pressureMax) R.color.pressure_highlight else R.color.pressure
                        )
                    val pressureTextColor =
                        getContextColor(
                            mContext,
                            if (pressureInt == pressureMin || pressureInt == pressureMax) R.color.pressure_text_highlight else R.color.pressure_text
                        )
                    val pressureTag = pressureInt.toInt().toString()
                    pressureData.add(
                        QjWeatherIndexBean(
                            pressureMin,
                            pressureMax,
                            pressureInt,
                            pressureColor,
                            pressureTag,
                            pressureTextColor,
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ),
                            pressureTextColor,
                            date = dateDesc,
                            needSelected = needSelected
                        )
                    )
                }

                //空气质量
                val aqiInt = item.aqiFloat
                if (aqiInt != null && aqiMin != null && aqiMax != null) {
                    // The AQI bar color depends on the item's aqiValue through
                    // getPollutionTextColor, not on the min/max highlight. Only the text color
                    // below uses the highlight.
                    val aqiColor =
                        getContextColor(
                            mContext,
                            WeatherResUtils.getPollutionTextColor(item.aqiValue)
                        )
                    val aqiTextColor =
                        getContextColor(
                            mContext,
                            if (aqiInt == aqiMin || aqiInt == aqiMax) R.color.air_quality_text_highlight else R.color.air_quality_text
                        )
                    val aqiTag = aqiInt.toInt().toString()
                    // The level text is derived from aqiValue, while the label and range use
                    // aqiFloat.
                    val pollutionText = AirWeatherUtils.getAirLevelText(item.aqiValue.toDouble())
                    airQualityData.add(
                        QjWeatherIndexBean(
                            aqiMin,
                            aqiMax,
                            aqiInt,
                            aqiColor,
                            aqiTag,
                            aqiTextColor,
                            desc = pollutionText,
                            descColor = aqiTextColor,
                            date = dateDesc,
                            needSelected = needSelected
                        )
                    )
                }
            }
        }
        // Runs even when the list was empty, so the view always reflects the freshly cleared or
        // filled lists.
        showData()
    }

    /**
     * Reads the current tab selection, so onClick must update tabAdapter before calling this.
     */
    private fun showData() {
        val tab: QjWeatherIndexTab = tabAdapter.getSelectSingle() ?: return
        binding.ivBg.setImageResource(
            when (tab.tabType) {
                IndexTabType.HUMIDITY -> R.mipmap.bg_h24_weather_index1
                IndexTabType.WIND -> R.mipmap.bg_h24_weather_index2
                IndexTabType.PRESSURE -> R.mipmap.bg_h24_weather_index3
                else -> R.mipmap.bg_h24_weather_index4
            }
        )
        binding.ivWind.visibility =
            if (tab.tabType == IndexTabType.WIND) View.VISIBLE else View.GONE
        val list = when (tab.tabType) {
            IndexTabType.HUMIDITY -> humidityData
            IndexTabType.WIND -> windData
            IndexTabType.PRESSURE -> pressureData
            else -> airQualityData
        }
        if (list.isNotEmpty()) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
            // setNewData receives the holder's own list instance, and show15Day later clears and
            // refills that same instance.
            adapter.setNewData(list)
            val index = list.indexOfFirst {
                it.needSelected
            }
            // When no day is flagged as today, nothing is preselected and no scroll happens.
            if (index >= 0) {
                adapter.clickTag(index)
                scrollToCurrent(index)
            }
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.emptyView.visibility = View.VISIBLE
        }
    }

    override fun onClick(v: View) {
        // Tracker.onClick is called first, so every click on this listener is reported to the
        // tracker, whatever the view.
        Tracker.onClick(v)
        if (v.id == R.id.btnTab) {
            // The code relies on the tab view carrying its position as an Int under R.id.position;
            // a missing or non-Int tag makes the cast throw.
            val index = v.getTag(R.id.position) as Int
            // Clicking the tab that is already selected does nothing, so no statistic is logged
            // and the list is not reset.
            if (tabAdapter.getSelectIndex() != index) {
                tabAdapter.clickTag(index)
                // When showData preselects today again, it does not scroll, because hasScroll is
                // already true after the first scroll.
                showData()
                when (tabAdapter.getSelectSingle()?.tabType) {
                    IndexTabType.HUMIDITY -> QjStatisticHelper.weatherindex15dayClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    IndexTabType.WIND -> QjStatisticHelper.weatherindex15dayClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    IndexTabType.PRESSURE -> QjStatisticHelper.weatherindex15dayClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    IndexTabType.AIR_QUALITY -> QjStatisticHelper.weatherindex15dayClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                    else -> QjStatisticHelper.weatherindex15dayClick(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    )
                }
            }
        }
    }

    /**
     * A null bean leaves the views as they were.
     */
    override fun bindData(bean: QjD15WeatherIndexBean?, payloads: List<Any?>?) {
        if (bean == null) return
        // Only a full bind, with null or empty payloads, logs the show statistic and rebuilds the
        // lists.
        if (payloads == null || payloads.isEmpty()) {
            //湿度/气压/风/空气质量
            QjStatisticHelper.weatherindex15dayShow()
            show15Day(bean)
        } else {
            try {
                for (i in 0..payloads.size - 1) {
                    when (payloads[i] as QjWeatherDetailTypeAdapter.WeatherDetailType) {
                        QjWeatherDetailTypeAdapter.WeatherDetailType.REFRESH_UV_AND_AQI -> {
                        }
                        else -> {
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
