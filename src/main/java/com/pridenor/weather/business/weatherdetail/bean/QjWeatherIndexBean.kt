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
) : SelectableItem {
    /** The 15-day card's names: value text, its level/direction below it, and the day. */
    constructor(
        minValue: Float, maxValue: Float, currentValue: Float, @ColorInt circleCenterColor: Int = 0,
        text: String = "", @ColorInt textColor: Int = 0, desc: String? = "", @ColorInt descColor: Int = 0,
        date: String? = "", @DrawableRes icon: Int? = null, needSelected: Boolean = false
    ) : this(minValue, maxValue, currentValue, circleCenterColor, text, textColor, desc ?: "", descColor, "", 0,
        date ?: "", icon, needSelected)

    /** The 24-hour card's names: value text, its level below it, and the hour. */
    constructor(
        minValue: Float, maxValue: Float, currentValue: Float, @ColorInt circleCenterColor: Int = 0,
        weatherValueText: String = "", @ColorInt weatherValueTextColor: Int = 0, levelText: String? = "",
        @ColorInt levelTextColor: Int = 0, needSelected: Boolean = false, hourText: String? = "",
        @DrawableRes iconResId: Int? = null
    ) : this(minValue, maxValue, currentValue, circleCenterColor, weatherValueText, weatherValueTextColor,
        levelText ?: "", levelTextColor, "", 0, hourText ?: "", iconResId, needSelected)
}
