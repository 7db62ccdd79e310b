/*
 * Kotlin extension setters let the weather loader fill the home cards' beans by call. Each one
 * assigns its argument to the field of the same name on QjHome24HourBean, QjHome3DayBean,
 * QjHomeAirQualityBean or QjHome15DayBean.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.Day3Compare
import com.comm.common_res.entity.weather.WaterEntity
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.bean.QjHourFocusBean
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.pridenor.weather.main.bean.item.QjHome24HourBean
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean

// The weather loader fills the home cards' beans through setter calls.

fun QjHome24HourBean.setWarnList(list: ArrayList<QjWarnWeatherPushEntity>?) {
    // Each setter stores the reference as given, so a null argument clears the field, and a passed
    // list is then shared between the bean and the caller.
    warnList = list
}

fun QjHome24HourBean.setWaterEntity(entity: WaterEntity?) {
    waterEntity = entity
}

fun QjHome24HourBean.setHourFocus(focus: QjHourFocusBean?) {
    hourFocus = focus
}

fun QjHome3DayBean.setDay3Compare(compare: Day3Compare?) {
    day3Compare = compare
}

fun QjHomeAirQualityBean.setRealAqiBean(bean: QjRealAqiBean?) {
    realAqiBean = bean
}

fun QjHome15DayBean.setDay15TempTrend(trend: D45RainTrend?) {
    day15TempTrend = trend
}

fun QjHome15DayBean.setDay15RainTrend(trend: D45RainTrend?) {
    day15RainTrend = trend
}
