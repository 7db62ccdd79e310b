/*
 * Reports each horizontal scroll to the chart set through setTodayChartView, passing the current
 * offset and the widest offset possible. If no chart has been set, scrolling reports to nothing.
 */
package com.module.fortyfivedays.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/** The horizontal scroller of the 45-day trend: tells the chart inside how far it is scrolled. */
class QjIndexHorizontalScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    private var chartView: QjSingleLineChartView? = null

    fun setTodayChartView(chartView: QjSingleLineChartView?) {
        this.chartView = chartView
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        val child = getChildAt(0) ?: return
        // The range is the child's width minus this view's width, floored at 0. For example, a
        // 2000 px child in a 720 px view gives 1280.
        chartView?.setScrollOffset(l, (child.width - width).coerceAtLeast(0))
    }
}
