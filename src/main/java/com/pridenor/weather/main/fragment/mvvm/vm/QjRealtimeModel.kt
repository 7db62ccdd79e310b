/*
 * Fetches the realtime weather for one followed city and reduces it to an AnglingSiteInfo summary
 * handed to a ResultCallback. requestRealData launches a coroutine in viewModelScope that calls
 * requestRealtimeData. That method queries HourFocusApi.fetchRealtime through the shared Retrofit
 * instance. On success, parseRealTimeData stamps the area code, city name and publish time onto
 * the bean and stores it in RealTimeCache and as per-area JSON in the app config. On a null
 * response, an unsuccessful code, missing data, a parse failure or a caught exception, the code
 * falls back to doCacheRealTime, which reads stored data and reports onSuccess or onFailed.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_sdk.base.response.BaseResponse
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.launch
import unnamed.AnglingSiteInfo
import unnamed.AreaInfoStore
import unnamed.HourFocusApi
import unnamed.JsonHelper
import unnamed.LogUtils2
import unnamed.RealTimeCache
import unnamed.RealTimeWeatherLoader
import unnamed.ResultCallback
import unnamed.RetrofitManager
import unnamed.SettingsHolder
import unnamed.StringDecoder
import unnamed.UserSession
import unnamed.WeatherParser
import unnamed.WeatherResUtils
import unnamed.runSafely
import java.text.SimpleDateFormat
import java.util.Date

/**
 *天气预报页面 实时天气数据
 */
class QjRealtimeModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val KEYS_REALTIME = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 缓存读取实时天气数据
     */
    fun doCacheRealTime(activity: Activity?, areaCode: String?, cityName: String?, callback: ResultCallback?) {
        // A null activity returns silently, so the callback receives neither onSuccess nor
        // onFailed.
        if (activity == null) {
            return
        }
        val realTime = RealTimeWeatherLoader.loadRealTimeWeather(activity, areaCode, cityName)
        if (realTime != null) {
            // Unlike the network path, this cached summary never sets bgDrawable.
            val simpleSiteInfo = AnglingSiteInfo("")
            simpleSiteInfo.skycon = realTime.skycon
            simpleSiteInfo.weatherLabel = WeatherResUtils.getWeatherLabel(realTime.skycon)
            // Rounding is half-up, so a cached 23.5 shows as "24" and -2.5 as "-2".
            simpleSiteInfo.temperature = Math.round(realTime.getTemperature()).toString()
            simpleSiteInfo.cityName = realTime.cityName
            // Here the positioned flag comes from policy acceptance, whereas the network path uses
            // weatherCity.isPosition.
            simpleSiteInfo.isPositioned = UserSession.instance.isPolicyAccepted()

            if (callback != null) {
                callback.onSuccess(simpleSiteInfo)
            }
        } else {
            callback?.onFailed()
        }
    }

    private fun getPublishTime(): String {
        val date = Date()
        // Formats the current moment with the decoded pattern; wrapping date.time in a new Date
        // keeps the same instant.
        val sdf = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return sdf.format(Date(date.time))
    }


    fun parseRealTimeData(activity: Activity, baseResponse: QjWeatherBean?,
                          areaCode: String?, cityName: String?): QjRealTimeWeatherBean? {
        // When the response or its realTime part is null, this returns the stored bean as loaded,
        // without re-stamping it or writing the cache again.
        val realtimeData = baseResponse?.realTime ?: return RealTimeWeatherLoader.loadRealTimeWeather(activity, areaCode, cityName)
        // If updateNightFlag yields null, nothing is stamped, and the null result still flows into
        // the save step below.
        val realTimeWeatherBean = WeatherParser.updateNightFlag(activity, realtimeData)
        if (realTimeWeatherBean != null) {
            realTimeWeatherBean.areaCode = areaCode
            realTimeWeatherBean.cityName = cityName
            realTimeWeatherBean.publishTime = getPublishTime()
        }
        // Writes happen only for a non-empty area code, which also guarantees that the !! below
        // sees a non-null value.
        if (!TextUtils.isEmpty(areaCode)) {
            RealTimeCache.save(areaCode, realTimeWeatherBean)
            val appConfig = SettingsHolder.appConfig
            appConfig.saveAreaJson(areaCode!!, JsonHelper.toJson(realTimeWeatherBean))
        }
        return realTimeWeatherBean
    }

    /**
     * A null city returns without touching the callback or the cache.
     */
    suspend fun requestRealtimeData(activity: Activity, weatherCity: AttentionCityEntity?, callback: ResultCallback?) {
        if (weatherCity == null) {
            return
        }
        val areaCode = weatherCity.areaCode
        // The district name is preferred; a null or empty district falls back to the city name.
        val cityName = if (!TextUtils.isEmpty(weatherCity.district)) weatherCity.district else weatherCity.cityName

        try {
            runSafely {

                val retrofit = RetrofitManager.instance.retrofit!!
                val service = retrofit.create(HourFocusApi::class.java)
                // Sends the city's area code, the stored longitude and latitude, and its
                // isPosition flag.
                val callObj: BaseResponse<*>? = service.fetchRealtime(weatherCity.areaCode, AreaInfoStore.readLongitude(),
                        AreaInfoStore.readLatitude(),
                        weatherCity.isPosition, KEYS_REALTIME)
                // A null response is treated as a failure and answered from cached data.
                if (callObj == null) {
                    doCacheRealTime(activity, areaCode, cityName, callback)
                    return@runSafely
                }

                if (callObj.isSuccess()) {
                    try {
                        // The RuntimeExceptions thrown below land in the catch at the end of this
                        // block, which also falls back to cached data.
                        val realtimeData = callObj.data as QjWeatherBean?
                        if (realtimeData == null) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val realTimeWeatherBean = parseRealTimeData(activity,
                                realtimeData,
                                areaCode,
                                cityName)
                        if (realTimeWeatherBean == null) {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        val simpleSiteInfo = AnglingSiteInfo("")
                        simpleSiteInfo.skycon = realTimeWeatherBean.skycon
                        simpleSiteInfo.weatherLabel = WeatherResUtils.getWeatherLabel(realTimeWeatherBean.skycon)
                        simpleSiteInfo.bgDrawable = WeatherResUtils.getWeatherBgDrawable(activity, realTimeWeatherBean.skycon,
                                realTimeWeatherBean.isNight)
                        simpleSiteInfo.temperature = Math.round(realTimeWeatherBean.temperature).toString()
                        simpleSiteInfo.cityName = realTimeWeatherBean.cityName
                        // Only isPosition == 1 counts as positioned; any other value gives false.
                        simpleSiteInfo.isPositioned = (weatherCity.isPosition == 1)

                        if (callback != null) {
                            callback.onSuccess(simpleSiteInfo)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        doCacheRealTime(activity, areaCode, cityName, callback)
                    }
                } else {
                    // Logs the response code before falling back to cached data.
                    Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + callObj.code)
                    doCacheRealTime(activity, areaCode, cityName, callback)
                }
            }

        } catch (e: Exception) {
            // Catches exceptions that escape runSafely, such as the !! on the Retrofit instance,
            // and answers from cached data.
            doCacheRealTime(activity, areaCode, cityName, callback)
        }
    }

    fun requestRealData(activity: Activity, weatherCity: AttentionCityEntity?, callback: ResultCallback?) {
        // Because the coroutine lives in viewModelScope, it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch {
            LogUtils2.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherCity?.district)
            try {
                runSafely {
                    requestRealtimeData(activity, weatherCity, callback)
                }
            } catch (e: Exception) {
                // Errors that reach this point are only printed; this handler does not notify the
                // callback.
                e.printStackTrace()
            }
        }
    }
}
