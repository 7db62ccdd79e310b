/*
 * These are Kotlin factory functions named after the adapter classes, so callers can build each
 * home card adapter from a mutable list, plus an extension that renames the chart view's
 * arguments. Each factory copies the list into a new ArrayList, so later changes to the caller's
 * list don't reach the adapter. The chart call passes pointColor as circleCenterColor and isLast
 * as finalFlag.
 */
package com.pridenor.weather.main.adapter

import android.view.View
import com.comm.common_res.entity.D45WeatherX
import com.pridenor.weather.business.widget.QjHome15DayChartView
import com.pridenor.weather.main.bean.item.QjHomeAirQualityListBean

/** The air quality card's grid, made from the list the card builds. */
fun QjHomeAirQualityAdapter(list: MutableList<QjHomeAirQualityListBean>, listener: View.OnClickListener?): QjHomeAirQualityAdapter =
    QjHomeAirQualityAdapter(day3List = ArrayList(list), listener = listener)

/**
 * One day of the 15-day chart as the home card draws it: the line and point colours, and whether it is the last
 * day (no segment to the next one).
 */
fun QjHome15DayChartView.updateData(
    minTemp: Int, maxTemp: Int, currentTemp: Int, nextTemp: Int,
    lineColor: Int, pointColor: Int, isLast: Boolean
): Unit = updateData(
    minTemp, maxTemp, currentTemp, nextTemp,
    circleCenterColor = pointColor, lineColor = lineColor, finalFlag = isLast
)

/** The 15-day and 3-day cards' lists, made from the lists the cards build. */
fun QjHome15DayAdapter(list: MutableList<D45WeatherX>): QjHome15DayAdapter = QjHome15DayAdapter(day15List = ArrayList(list))

fun QjHome3DayAdapter(list: MutableList<D45WeatherX>): QjHome3DayAdapter = QjHome3DayAdapter(day3List = ArrayList(list))
