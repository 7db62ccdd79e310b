/*
 * Contract for an ARouter provider that returns a drawable for a weather text and a day or night
 * flag, or null.
 */
package com.functions.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 天气背景图服务
 */
interface WeatherBgService : IProvider {
    fun loadWeatherDrawable(context: Context, weather: String, isDay: Boolean): Drawable?
}
