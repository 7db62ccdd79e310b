package com.pridenor.weather.business.weatherdetail.bean

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import unnamed.SelectableItem

/**
 * 天气指数
 */
data class QjWeatherIndexBean(
    var minValue: Float = 1f, // 最小值
    var maxValue: Float = 9f, // 最大值
    var currentValue: Float = 6f, // 当前值
    @ColorInt var circleCenterColor: Int = 0, // 圆心颜色
    var text1: String = "",
    @ColorInt var text1Color: Int = 0,
    var text2: String = "",
    @ColorInt var text2Color: Int = 0,
    var text3: String = "",
    @ColorInt var text3Color: Int = 0,
    var text4: String = "",
    @DrawableRes var icon: Int? = null,
    var needSelected: Boolean = false,
    override var selected: Boolean = false
) : SelectableItem
