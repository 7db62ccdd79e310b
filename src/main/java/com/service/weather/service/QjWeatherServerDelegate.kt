/*
 * Declares the weather module's service, fetched through the router as an IProvider. Data loads
 * take an Activity and report through their callback instead of returning values, and the
 * properties are read on demand. Default methods forward to abstract ones under other names, with
 * two exceptions. currentWeather reads the app state itself. The coupon ad pair keeps its
 * once-a-day record in the nested object, which every implementation shares.
 */
package com.service.weather.service

import android.app.Activity
import android.app.Dialog
import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import com.functions.locationservice.bean.OsLocationCityInfo
import unnamed.AdCallback2
import unnamed.AreaCodeCallback
import unnamed.CityInfo
import unnamed.CityLocation
import unnamed.FocusCallback
import unnamed.ResultCallback
import unnamed.VoiceCallback
import unnamed.WeatherData
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 天气模块对外的服务: 定位换区划、实时/语音/逐小时数据、天气详情页、网页、弹窗、桌面组件的天气
 */
interface QjWeatherServerDelegate : IProvider {
    fun setFragment(fragment: Fragment?)

    fun locateAreaCode(activity: Activity, locationCityInfo: OsLocationCityInfo?, callback: AreaCodeCallback)

    fun loadRealtimeData(activity: Activity, callback: ResultCallback)

    fun loadVoiceData(activity: Activity, callback: VoiceCallback?)

    fun loadHourFocus(activity: Activity, needWaterData: Boolean, callback: FocusCallback)

    /** 放出排队中的下一个弹窗 */
    fun clearPendingUpdate()

    /** 延后的弹窗现在展示 (同 clearPendingUpdate) */
    fun showDelayedDialog() = clearPendingUpdate()

    val currentPageId: String

    fun enableFeature()

    val isFeatureEnabled: Boolean

    fun cacheRealTimeWeather(areaCode: String, realTimeWeatherBean: String)

    fun openWeatherDetail(context: Context, temperature: String, areaCode: String, cityName: String, date: String, sourcePage: String)

    fun onBackFromActivity()

    fun openPage(pageId: String)

    fun openUrl(url: String?)

    /** 打开网页 (同 openUrl) */
    fun openWebPage(url: String?) = openUrl(url)

    /** The current city's live weather (sky, night) as the app state holds it. */
    val currentWeather: unnamed.WeatherData?
        get() = unnamed.SettingsHolder.appConfig.getWeatherData()

    /** 桌面组件要的当前城市天气 */
    val widgetData: WeatherData?

    val cityInfoData: CityLocation

    val temperatureText: String

    fun createDialog(context: Context, fragment: Fragment?, callback: AdCallback2): Dialog?

    /** 申请定位权限: 弹出权限说明 */
    fun requestLocationPermission(activity: Activity, fragment: Fragment?, callback: AdCallback2) {
        // createDialog may return null. In that case nothing shows, and this method itself never
        // calls the callback.
        createDialog(activity, fragment, callback)?.show()
    }

    fun getWebFragmentClass(context: Context): Class<Fragment>

    fun getOrCreateWeatherParams(): CityInfo

    /** The city the requests are made for (its code goes into the request headers). */
    fun getLocationInfo(): CityInfo = getOrCreateWeatherParams()

    /** 优惠券插屏广告今天已请求过 (一天一次) */
    fun isCouponInsertAdLimited(): Boolean = CouponInsertAdDay.day == CouponInsertAdDay.today()

    /** 记下今天请求了优惠券插屏广告 */
    fun recordCouponInsertAdRequest() {
        // The record lives only in memory, so the once-a-day limit starts over when the process
        // restarts.
        CouponInsertAdDay.day = CouponInsertAdDay.today()
    }

    /** 优惠券插屏广告最近一次请求的日子 */
    object CouponInsertAdDay {
        /**
         * Volatile, so that a day recorded on one thread is seen by the next check on another
         * thread.
         */
        @Volatile
        var day: String = ""

        /**
         * A new formatter is made on each call because SimpleDateFormat is not thread-safe. It
         * uses the device's default time zone, so the day turns at local midnight, and Locale.ROOT
         * keeps the eight digits ASCII.
         */
        fun today(): String = SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(Date())
    }
}
