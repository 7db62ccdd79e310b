/*
 * Declares the weather home module's service as an IProvider, so callers fetch one implementation
 * through the router and call it through this interface. Each pair of names here is one operation:
 * the implementer writes the abstract method, and the default method with the other name only
 * forwards to it. Overriding just a default therefore changes only the callers that use that name.
 * The home dialog queue runs from startDialogQueue to releaseDialogQueue, and stopWeather is a
 * second way in to the release.
 */
package com.service.videoplayer

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.functions.locationservice.bean.OsLocationCityInfo
import com.service.upgrade.bean.OsUpgradeShowInfoEntity
import unnamed.DialogDismissListener
import unnamed.UpgradeCallback

/**
 * 天气首页模块对外的服务: 首页/播报详情 Fragment、首页弹窗队列、定位结果、用户信息、升级弹窗.
 * 调用方的叫法 (WeatherServiceHolder) 与实现的叫法不同时, 以默认方法对上.
 */
interface QjWeatherForecastService : IProvider {
    /**
     * The result may be null. getForecastFragmentClass passes the same Class object on, and its
     * cast changes only the static bound from a nullable element type.
     */
    fun getHomeFragmentClass(context: Context): Class<out Fragment?>?

    fun getForecastFragmentClass(context: Context): Class<out Fragment>? =
        @Suppress("UNCHECKED_CAST") (getHomeFragmentClass(context) as Class<out Fragment>?)

    fun getVoiceDetailFragmentClass(context: Context): Class<out Fragment?>?

    fun getDetailFragmentClass(context: Context): Class<out Fragment>? =
        @Suppress("UNCHECKED_CAST") (getVoiceDetailFragmentClass(context) as Class<out Fragment>?)

    /** 开始首页弹窗队列 */
    fun startDialogQueue(activity: Activity)

    /**
     * Callers that open the weather page start the home dialog queue, and the activity is passed
     * on as is.
     */
    fun openWeatherPage(activity: Activity) = startDialogQueue(activity)

    fun registerFragment(fragment: Fragment)

    fun attachFragment(fragment: Fragment) = registerFragment(fragment)

    fun onLocationReceived(cityInfo: OsLocationCityInfo?)

    fun updateCity(info: OsLocationCityInfo?) = onLocationReceived(info)

    fun onNewIntent(intent: Intent)

    fun releaseDialogQueue()

    fun stopWeather() = releaseDialogQueue()

    fun handleBackClick(backClick: () -> Unit)

    fun setBackCallback(backCallback: () -> Unit) = handleBackClick(backCallback)

    fun removeQueuedDialog()

    fun showWeatherHome() = removeQueuedDialog()

    fun onContextReady(context: Context?)

    fun initWeather(context: Context?) = onContextReady(context)

    fun enableDialogConfig()

    fun refreshForecast() = enableDialogConfig()

    fun getUserToken(): String?

    fun getForecastTitle(): String? = getUserToken()

    fun getUserNickname(): String?

    fun getForecastSubtitle(): String? = getUserNickname()

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

    fun showUpgradeDialog(
        yes: String, no: String, showInfoEntity: OsUpgradeShowInfoEntity, close: Boolean,
        showNewCallback: UpgradeCallback, onDialogShow: DialogDismissListener?
    )
}
