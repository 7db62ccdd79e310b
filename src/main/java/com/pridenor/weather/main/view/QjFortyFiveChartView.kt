/*
 * Shows a 45-day temperature strip: a row of tappable date items above a chart fed with rounded
 * daily highs and lows, plus four temperature scale labels. updateAdState switches between an ad
 * pager and the forecast, then passes the same list to updateTemperatureTexts and updateChart.
 * updateChart either rebinds the existing date children or rebuilds them through addDateViews.
 * Both paths refill tempDays and tempNights before copying them into chartView. The shared fields
 * index and today carry state between these calls.
 */
package com.pridenor.weather.main.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.gnweather.fuqi.R
import com.pridenor.weather.databinding.QjViewItemFortyFiveChartBinding
import unnamed.BigFontManager
import unnamed.ClickThrottle2
import unnamed.DensityUtils
import unnamed.NavigationHelper
import unnamed.StringDecoder
import unnamed.TemperatureFormat
import unnamed.UserSession
import kotlin.math.roundToInt

class QjFortyFiveChartView(mContext: Context, attrs: AttributeSet?, defStyleAttr: Int) : LinearLayout(mContext, attrs, defStyleAttr) {

    constructor(mContext: Context, attrs: AttributeSet?) : this(mContext, attrs, 0)
    var windLevel = 0.toFloat()
    var dateAlpha = 0f

    var index = 0
    /**
     * One rounded high per list entry, in list order, refilled on every updateChart pass;
     * tempNights holds the matching lows.
     */
    private val tempDays = arrayListOf<Int>()
    private val tempNights = arrayListOf<Int>()

    /**
     * Position of the entry flagged isToday; it keeps its previous value when no entry in the new
     * list is flagged.
     */
    var today = 0

    private var adPlayFinished: Boolean = true

    private var onLookAdListener: (() -> Unit)? = null
    /**
     * Read once at construction; bindDateItem uses it to raise all three item texts to 16dp.
     */
    private val useLargeText = BigFontManager.getInstance().isBigFont()

    private lateinit var binding: QjViewItemFortyFiveChartBinding

    init {
        initView(mContext)
    }
    fun initView(context: Context) {
        binding = QjViewItemFortyFiveChartBinding.inflate(LayoutInflater.from(context), this, true)
        binding.vpAdDays.visibility = GONE
        // Forwards ad pager callbacks to the listener set through setOnLookAdOsAdListener; nothing
        // happens until one is set.
        binding.vpAdDays.setCallback {
            onLookAdListener?.invoke()
        }
    }



    /**
     * 更新广告状态及昼夜天气
     */
    fun updateAdState(isAdPlayFinish: Boolean, list: List<D45WeatherX>?) {
        // Set before the empty-list check, so the pane switch happens even when there is no data.
        adPlayFinished = isAdPlayFinish
        if (isAdPlayFinish) {
            binding.vpAdDays.visibility = GONE
            binding.llFifteenForecastItem.visibility = VISIBLE
        } else {
            binding.vpAdDays.visibility = VISIBLE
            binding.llFifteenForecastItem.visibility = GONE
        }
        if(list.isNullOrEmpty()){
            return
        }

        // Labels and chart are refreshed whichever pane is visible, so the forecast is current
        // once the ad finishes.
        updateTemperatureTexts(list)
        updateChart(list)
    }


    /**
     * 更新chart
     */
    fun updateChart(list: List<D45WeatherX>?) {
        if (list == null || list.size < 0) return

        binding.horizontalView.visibility = VISIBLE
        val leftMargin = DensityUtils.converter.dpToPx(context, 27f)
        val rightMargin = DensityUtils.converter.dpToPx(context, 12f)
        val allChartWidth = DensityUtils.converter.getScreenWidth(getContext()) - leftMargin - rightMargin
        // 一屏显示 4.5 个日期 item
        val dateItemWidth = (allChartWidth / 4.5f).toInt()
        val tt = System.currentTimeMillis()
        // addDateViews reads list.get(index) and then increments it, so it must start at 0 for
        // each new item to bind its own entry.
        index = 0
        if (binding.layoutBottomDate.childCount > 0) {
            // With a matching count, existing children are rebound in place and not inflated
            // again; their widths are not reapplied.
            if (binding.layoutBottomDate.childCount == list.size) { // 日期 item 数量一致时, 更新已存在 item 数据
                tempDays.clear()
                tempNights.clear()
                for (i in 0..list.size - 1) {
                    bindDateItem(binding.layoutBottomDate.getChildAt(i), list[i], i)
                    // A high of 23.5 rounds to 24; a missing temp becomes 0.
                    tempDays.add(list[i].temp?.max?.roundToInt() ?: 0)
                    tempNights.add(list[i].temp?.min?.roundToInt() ?: 0)
                    if (list[i].isToday) {
                        today = i
                    }
                    // Replaces the previous listener and captures the current list and i, so a tap
                    // opens that date's detail and repeat taps are throttled.
                    binding.layoutBottomDate.getChildAt(i).setOnClickListener {
                        Tracker.onClick(it)
                        if (ClickThrottle2.isDoubleClick()) {
                            return@setOnClickListener
                        }
                        NavigationHelper.openEverydayDetail(context, UserSession.instance.userId, UserSession.instance.phoneNumber, list[i].dateStr)
                    }
                }
            } else { // 日期 item 数量不一致时重新添加
                binding.layoutBottomDate.removeAllViews()
                addDateViews(list, dateItemWidth)
            }
        } else {
            binding.layoutBottomDate.removeAllViews()
            addDateViews(list, dateItemWidth)
        }
        val tAdd = System.currentTimeMillis() - tt

        // Copies the lists into fresh arrays, then requests layout so the chart measures and draws
        // again with them.
        binding.chartView.tempDay = tempDays.toIntArray()
        binding.chartView.tempNight = tempNights.toIntArray()
        binding.chartView.today = today

        binding.chartView.requestLayout()
    }


    fun setOnLookAdOsAdListener(onLookAdListener: () -> Unit) {
        this.onLookAdListener = onLookAdListener
    }

    /**
     * 更新温度刻度文字
     */
    fun updateTemperatureTexts(list: List<D45WeatherX>?) {
        if(list.isNullOrEmpty()){
            return
        }

        // Seeds with the first entry; entries with no temp count as 0 and can pull the range
        // toward 0.
        var maxTemp: Float? = list[0].temp?.max ?: 0.0f
        var minTemp: Float? = list[0].temp?.min ?: 0.0f
        list.forEach { info ->
            val curMaxTemp: Float = info.temp?.max ?: 0.0f
            val curMinTemp: Float = info.temp?.min ?: 0.0f
            if (curMaxTemp > maxTemp!!) {
                maxTemp = curMaxTemp
            }
            if (curMinTemp < minTemp!!) {
                minTemp = curMinTemp
            }
        }

        // Example: max 30 and min 18 give labels 31, 26, 22 and 18, evenly spaced between min and
        // max with the top one raised by 1.
        binding.textFirst.text = TemperatureFormat.format(1 + maxTemp!!) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textSecond.text = TemperatureFormat.format((2f * maxTemp!! + minTemp!!) / 3f) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textThird.text = TemperatureFormat.format((2f * minTemp!! + maxTemp!!) / 3f) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.textFourth.text = TemperatureFormat.format(minTemp!!) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    /**
     * 添加日期 item
     */
    fun addDateViews(list: List<D45WeatherX>, widthPer: Int) {
        tempDays.clear()
        tempNights.clear()

        for (i in 0..list.size - 1) {
            val info = list[i]
            // Inflated without a parent, so the view normally has no layout params; hence the
            // fallback below.
            val parent = LayoutInflater.from(context).inflate(R.layout.qj_forty_five_item_date, null, false)
            bindDateItem(parent, list.get(index), index)
            index++

            var layoutParam: ViewGroup.LayoutParams? = parent.layoutParams
            if (layoutParam == null) {
                // Width comes from the caller's per-item share; height is a fixed 274dp.
                layoutParam = ViewGroup.LayoutParams(widthPer, DensityUtils.converter.dpToPx(context, 274f))
            }
            parent.layoutParams = layoutParam

            binding.layoutBottomDate.addView(parent)
            tempDays.add(info.temp?.max?.roundToInt() ?: 0)
            tempNights.add(info.temp?.min?.roundToInt() ?: 0)

            if (info.isToday) {
                today = i
            }

            // Captures info, so each item opens the detail page for its own dateStr.
            parent.setOnClickListener {
                Tracker.onClick(it)
                //防快速点击
                if(ClickThrottle2.isDoubleClick()){
                    return@setOnClickListener
                }

                NavigationHelper.openEverydayDetail(context, UserSession.instance.userId, UserSession.instance.phoneNumber, info.dateStr)
            }
        }
    }

    fun bindDateItem(view: View, info: D45WeatherX, index: Int) {
        val textDate = view.findViewById<TextView>(R.id.textDate)
        val chartTemperatureMax = view.findViewById<TextView>(R.id.chartTemperatureMax)
        val chartTemperatureMin = view.findViewById<TextView>(R.id.chartTemperatureMin)

        // Shows the entry's maxTemp and minTemp as they are, while the chart uses the rounded
        // temp.max and temp.min.
        chartTemperatureMax.text = info.maxTemp.toString()
        chartTemperatureMin.text = info.minTemp.toString()

        textDate.text = info.getDateDesc()

        // Sizes are only enlarged, never reset, since useLargeText is fixed for the life of the
        // view.
        if (useLargeText) {
            textDate.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            chartTemperatureMax.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            chartTemperatureMin.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
        }
    }
}
