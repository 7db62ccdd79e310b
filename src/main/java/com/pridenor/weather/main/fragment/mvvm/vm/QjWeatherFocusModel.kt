/*
 * Fetches two kinds of weather data for a followed city through Retrofit services, minute rain
 * data and hourly focus data. requestHourFocus starts a coroutine in viewModelScope that
 * optionally calls requestWaterData and then calls requestFocusData, in that order.
 * requestWaterData saves its result as JSON through PrefsHelper, keyed by area code.
 * requestFocusData reports its result to a FocusCallback. Exceptions in either request are caught,
 * and only the focus request tells its caller about a failure.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.launch
import unnamed.AreaInfoStore
import unnamed.FocusCallback
import unnamed.HourFocusApi
import unnamed.JsonUtils
import unnamed.LogUtils2
import unnamed.PrefsHelper
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.WaterApi

class QjWeatherFocusModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val key_minutely_rain = StringDecoder.decode(
          byteArrayOf(),
          byteArrayOf()
        )
        @JvmField
        val KEYS_FOCUS = StringDecoder.decode(
          byteArrayOf(),
          byteArrayOf()
        )
    }

    /**
     * A null city calls onFailed at once and sends no request. A null response, an unsuccessful
     * response or a null bean each lead to onFailed. On success, onSuccess gets
     * data.getHourFocus()?.getFocus(), which can itself be null.
     */
    suspend fun requestFocusData(activity: Activity?, weatherCity: AttentionCityEntity?, callback: FocusCallback?) {
        if (weatherCity == null) {
            if (callback != null) callback.onFailed()
            return
        }
        try {
            SafeRunner.run {
                val hourItemApi = RetrofitManager.getInstance().getRetrofit()!!.create(HourFocusApi::class.java)
                val askMinutelyRainData =
                    hourItemApi.fetchHourFocus(weatherCity.getAreaCode(), AreaInfoStore.readKeyG(), AreaInfoStore.readKeyF(), weatherCity.getIsPosition(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                if (askMinutelyRainData == null) {
                    if (callback != null) callback.onFailed()
                    return@run
                }
                try {
                    // Throwing here sends both failure cases into the inner catch below, so one
                    // onFailed call covers them.
                    if (!askMinutelyRainData.isSuccess) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else {
                        val data = askMinutelyRainData.data as QjWeatherBean?
                        if (data != null) {
                            callback?.onSuccess(data.getHourFocus()?.getFocus())
                        } else {
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                } catch (throwable: Exception) {
                    if (callback != null) callback.onFailed()
                }
            }
        } catch (throwable: Exception) {
            // Exceptions that escape SafeRunner.run are logged here and still reported to the
            // callback as a failure.
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (callback != null) callback.onFailed()
        }
    }

    /**
     * Returns silently for a null city. The saved value for the area code is reset to an empty
     * string before any request is made. A null, unsuccessful or failing fetch therefore leaves it
     * empty rather than keeping older rain data.
     */
    suspend fun requestWaterData(activity: Activity?, weatherCity: AttentionCityEntity?) {
        if (weatherCity == null) {
            return
        }
        PrefsHelper.setSuffixedValueAlt(weatherCity.getAreaCode(), "")
        var gByLocation = ""
        var fByLocation = ""
        var isLocation = 0
        // A located city sends the stored G and F keys with isLocation 1. Any other city sends
        // empty strings and 0.
        if (weatherCity.isPositionCity()) {
            gByLocation = AreaInfoStore.readKeyG()
            fByLocation = AreaInfoStore.readKeyF()
            isLocation = 1
        }
        // This check comes after the reset, so a null activity still clears the saved value.
        if (activity == null) {
            return
        }
        try {
            SafeRunner.run {
                val hourItemApi = RetrofitManager.getInstance().getRetrofit()!!.create(WaterApi::class.java)
                val minutesRainInfoResponse = hourItemApi.fetchWaterData(weatherCity.getAreaCode(), gByLocation, fByLocation, isLocation, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                LogUtils2.logger.i(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // A null or unsuccessful response is dropped without any report, because this
                // method has no callback.
                if (minutesRainInfoResponse != null && minutesRainInfoResponse.isSuccess) {
                    val data = minutesRainInfoResponse.getData()
                    if (data != null) {
                        try {
                            val rainInfo = data.getMinutesRainInfo()
                            LogUtils2.logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rainInfo)
                            // On success the serialised rain info replaces the empty string
                            // written at the start.
                            PrefsHelper.setSuffixedValueAlt(weatherCity.getAreaCode(), JsonUtils.JsonParser2.toJson(rainInfo))
                        } catch (throwable: Exception) {
                            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + throwable.message)
                            throwable.printStackTrace()
                        }
                    }
                }
            }
        } catch (throwable: Exception) {
            throwable.printStackTrace()
        }
    }

    // Optionally loads the minute rain data first, then the hourly focus data.
    fun requestHourFocus(activity: Activity?, weatherCity: AttentionCityEntity?, needWaterData: Boolean, callback: FocusCallback?) {
        // viewModelScope cancels this coroutine when the view model is cleared.
        viewModelScope.launch {
            if (needWaterData) {
                requestWaterData(activity, weatherCity)
            }
            // This runs even after a failed water request, because requestWaterData catches its
            // own exceptions.
            requestFocusData(activity, weatherCity, callback)
        }
    }
}
