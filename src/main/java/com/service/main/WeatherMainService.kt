package com.service.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

import unnamed.UpdateCallback

/**
 * WeatherMainService 接口定义了与天气应用的主要服务有关的方法。
 * 该接口作为一个代理，允许外部组件访问和操作天气服务。
 */
interface WeatherMainService : IProvider {

    /**
     * 创建主意图的方法。
     * @return 返回用于启动主界面的意图。
     */
    fun buildMainIntent(context: Context): Intent

    /**
     * 创建广告容器的方法。
     * @param activity FragmentActivity 对象，表示当前的活动上下文。
     * @return 返回广告容器的 ViewGroup。
     */
    fun createAdContainer(activity: FragmentActivity): ViewGroup

    /**
     * 设置背景可见性的方法。
     * @param show 如果为 true，则显示背景；如果为 false，则隐藏背景。
     */
    fun setBackgroundVisible(show: Boolean)

    /**
     * 处理活动结果的方法。
     * @param requestCode 请求码，用于标识请求。
     * @param resultCode 结果码，表示操作的结果。
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int)

    /**
     * 更新应用程序的方法。
     * @param activity FragmentActivity 对象，表示当前的活动上下文。
     * @param isUserManualCheck 如果为 true，则表示用户手动检查；如果为 false，则表示自动检查。
     * @param callback 回调。
     */
    fun checkAppUpdate(
        activity: FragmentActivity,
        isUserManualCheck: Boolean,
        callback: UpdateCallback
    )

    /**
     * 初始化应用程序的方法。
     * @param application Application 对象，表示当前的应用程序上下文。
     */
    fun initAppSdk(application: Application)

    /**
     * 刷新主页面的方法。
     */
    fun refreshMainPage()

    /**
     * 通知用户登出的方法。
     * @param context 上下文对象。
     */
    fun onUserLogout(context: Context)

    /**
     * 打开页面的方法。
     * @param context 上下文对象。
     */
    fun openPage(context: Context) {
        initWeatherSdk(context)
    }

    /** Brings the weather module's data (and the widgets) up to date; the app's implementation names openPage so. */
    fun initWeatherSdk(context: Context) {}

    /**
     * 打开城市管理页面的方法。
     * @param context 上下文对象。
     * @param parentId 父容器 ID。
     */
    fun openCityManager(context: Context, parentId: Int)

    /**
     * 打开刷新天气界面的方法。
     * @param context 上下文对象。
     */
    fun refreshWeatherData(context: Context)

    /**
     * 获取当前地区代码的方法。
     * @return 返回当前地区的代码字符串。
     */
    fun getCurrentAreaCode(): String

    /**
     * 检查是否启用位置权限的方法。
     * @return 如果位置权限已启用，则返回 true；否则返回 false。
     */
    fun isLocationGranted(): Boolean

    /**
     * 检查是否启用通知权限的方法。
     * @return 如果通知权限已启用，则返回 true；否则返回 false。
     */
    fun isNotificationEnabled(): Boolean

    /**
     * 检查是否启用广告功能的方法。
     * @return 如果广告功能已启用，则返回 true；否则返回 false。
     */
    fun isAdEnabled(): Boolean

    /**
     * 保存上次使用城市的方法。
     * @param value 要保存的值。
     */
    fun saveLastCity(value: String)

    /**
     * 缓存天气数据的方法。
     * @param areaCode 地区代码。
     * @param weatherJson 天气数据的 JSON 字符串。
     */
    fun cacheWeatherData(areaCode: String, weatherJson: String)

    /**
     * 清理应用程序缓存的方法。
     */
    fun clearAllCaches()

    /**
     * 检查是否处于夜间模式的方法。
     * @return 如果处于夜间模式，则返回 true；否则返回 false。
     */
    fun isNightMode(): Boolean

    /**
     * 清理天气缓存的方法。
     */
    fun clearWeatherCache()
}
