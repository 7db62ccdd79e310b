package com.functions.share.service

import android.graphics.drawable.Drawable
import android.content.Context
import androidx.activity.ComponentActivity
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 分享模块回调到应用的服务: 取天气图标, 把页面交给排行等功能
 */
interface QjShareCallbackServer : IProvider {
    /**
     * 天气现象对应的图标
     */
    fun getWeatherIcon(context: Context, skycon: String?, isNight: Boolean): Drawable?

    /**
     * 页面打开时挂上应用的功能
     */
    fun attachActivity(activity: ComponentActivity)
}
