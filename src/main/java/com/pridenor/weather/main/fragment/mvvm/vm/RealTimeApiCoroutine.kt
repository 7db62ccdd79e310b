/*
 * Requests real-time weather for a followed city through HourFocusApi via Retrofit and posts the
 * parsed model to realtimeData. A null response, an unsuccessful result, null data, a null parse
 * result or an exception while parsing each end in doCacheRealTime with the same activity, code
 * and city name.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log

import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.AreaInfoStore
import unnamed.HourFocusApi
import unnamed.RetrofitInstance
import unnamed.StringDecoder

// Requests the real-time weather and falls back to the cached data on any failure.
internal suspend fun RealTimeApiCoroutine(
    entity: AttentionCityEntity,
    model: QjWeatherModel,
    activity: Activity,
    code: String,
    cityName: String
) {
    val instance =
        RetrofitInstance.getInstance().getRetrofit()
            ?.create(HourFocusApi::class.java)
    // The call sends the entity's area code, two keys from AreaInfoStore, the position flag and a
    // decoded value, and a null result falls through to the elvis branch at the end.
    instance!!.getRealTime(
        entity.getAreaCode(),
        AreaInfoStore.readFirstKey(),
        AreaInfoStore.readSecondKey(),
        entity.getIsPosition(),
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    )?.let { resultBase ->

        if (resultBase.isSuccess()) {
            try {
                // Null data is turned into a thrown exception so that it reaches the cache
                // fallback in the catch block.
                val weatherBean = resultBase.data as QjWeatherBean?
                if (weatherBean == null) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                val bannerModel = model.parseRealTimeData(
                    activity,
                    weatherBean,
                    code,
                    cityName
                )
                if (bannerModel == null) {
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    model.realtimeData.postValue(bannerModel)
                }
            } catch (ex: Exception) {
                // The catch handles both deliberate throws and any exception raised by
                // parseRealTimeData.
                ex.printStackTrace()
                model.doCacheRealTime(
                    activity,
                    code,
                    cityName
                )
            }
        } else {
            // An unsuccessful result logs its code before falling back to the cache.
            Log.e(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + resultBase.code
            )
            model.doCacheRealTime(
                activity,
                code,
                cityName
            )
        }
    } ?: model.doCacheRealTime(
        activity,
        code,
        cityName
    )

}
