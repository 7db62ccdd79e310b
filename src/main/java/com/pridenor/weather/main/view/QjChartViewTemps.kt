/*
 * These properties read dayTemps and nightTemps, and assignments go through setTempDay and
 * setTempNight, so the chart's own setters still run.
 */
package com.pridenor.weather.main.view

import com.pridenor.weather.widget.chart.QjDoubleLineChartView

/** The 45-day chart's day and night temperatures. */
var QjDoubleLineChartView.tempDay: IntArray
    get() = dayTemps
    set(value) = setTempDay(value)

var QjDoubleLineChartView.tempNight: IntArray
    get() = nightTemps
    set(value) = setTempNight(value)
