/*
 * Holds five time labels and five tick lines from one inflated layout, filling the labels from a
 * string array and hiding the ticks that have no matching string. It also reports the x positions
 * of the first and last ticks, which QjMinWaterSeekView reads after layout to size its SeekBar.
 * Those positions only reflect real placement once the lines have been measured.
 */
package com.module.meteorogram.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.gnweather.fuqi.R

/**
 * 时间刻度布局
 */
class QjMinWaterTimeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val timeTextViews = arrayOfNulls<TextView>(5)
    private val lineViews: Array<View?> = arrayOfNulls<View>(5)
    private var firstLine: View? = null
    private var lastLine: View? = null
    fun inflateTimeViews() {
        val v = inflate(context, R.layout.qj_weather_graphic_min_water_time_view, this)
        timeTextViews[0] = v.findViewById<TextView>(R.id.tvTime1)
        timeTextViews[1] = v.findViewById<TextView>(R.id.tvTime2)
        timeTextViews[2] = v.findViewById<TextView>(R.id.tvTime3)
        timeTextViews[3] = v.findViewById<TextView>(R.id.tvTime4)
        timeTextViews[4] = v.findViewById<TextView>(R.id.tvTime5)
        lineViews[0] = v.findViewById<View>(R.id.viewFirstLine)
        lineViews[1] = v.findViewById<View>(R.id.viewSecondLine)
        lineViews[2] = v.findViewById<View>(R.id.viewThirdLine)
        lineViews[3] = v.findViewById<View>(R.id.viewForthLine)
        lineViews[4] = v.findViewById<View>(R.id.viewLastLine)
        // firstLine and lastLine are the same views as lineViews[0] and lineViews[4], so hiding
        // the last tick also hides the view that lastTimePosX measures from.
        firstLine = v.findViewById<View>(R.id.viewFirstLine)
        lastLine = v.findViewById<View>(R.id.viewLastLine)
    }

    /**
     * 设置时间字符串数据
     */
    fun setTimeStrings(timeStrings: Array<String>?) {
        // Null or empty input leaves every label and tick as it was.
        if (timeStrings == null || timeStrings.size == 0) {
            return
        }
        var i: Int = 0
        while (i < timeStrings.size) {
            if (timeTextViews.size <= i) {
                break
            }
            lineViews[i]!!.visibility = VISIBLE
            timeTextViews[i]!!.text = timeStrings[i]
            i++
        }
        // Ticks past the last given string are hidden: three strings show ticks 0 to 2 and hide 3
        // and 4. Strings beyond the fifth are ignored.
        while (i < lineViews.size) {
            lineViews[i]!!.visibility = GONE
            i++
        }
    }


    /**
     * 获取刻度线的 中间位置
     */
    val firstTimePosX: Int
        get() = firstLine!!.x.toInt() + firstLine!!.measuredWidth / 2

    val lastTimePosX: Int
        get() = lastLine!!.x.toInt() + lastLine!!.measuredWidth

    init {
        inflateTimeViews()
    }
}
