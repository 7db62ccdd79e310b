/*
 * Resources the weather animation asks the app for. WeatherAnimServiceImpl uses the drawable
 * lookup, the readiness check, the resource path, and formatSkycon with useSuffix true to name its
 * animation files.
 */
package com.functions.weatheranim.service

import android.content.Context
import android.graphics.drawable.Drawable
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 天气背景动画向应用取资源的回调服务
 */
interface WeatherAnimCallbackService : IProvider {
    /**
     * Empty default, so implementers need not override init.
     */
    override fun init(context: Context?) {}

    /** 云端动画资源是否已下载可用 */
    fun isAnimResourceReady(): Boolean

    /** 云端动画资源所在目录 */
    fun getAnimResourcePath(): String?

    fun isWeatherServiceReady(): Boolean

    /** 天气现象转成背景资源名 (白天/夜间, 是否带后缀) */
    fun formatSkycon(skycon: String, isNight: Boolean, useSuffix: Boolean): String

    fun convertSkyCodeExtended(skyCode: String): String

    fun convertSkyCode(skyCode: String): String

    fun getSkyconDrawable(context: Context, skycon: String, isNight: Boolean): Drawable

    fun getSkyconDrawableByCode(context: Context, skycon: String, isNight: Boolean): Drawable
}
