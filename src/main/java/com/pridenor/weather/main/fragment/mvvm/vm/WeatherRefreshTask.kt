/*
 * Requests a city's weather through HourFocusApi and passes the result to the model's parser,
 * falling back to cached data. A null response goes straight to the cache. A failed response, null
 * data or a parse exception increments the shared RetryCounter.count. The first such failure
 * triggers module.requestWeatherData once more, and a second consecutive failure resets the
 * counter and loads the cache. Because the counter is global, it counts failures across calls and
 * returns to zero after each successful parse.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.util.Log
import com.pridenor.weather.main.bean.QjWeatherBean
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.AppConfig
import unnamed.AreaInfoStore
import unnamed.HourFocusApi
import unnamed.RetrofitManager
import unnamed.RetryCounter
import unnamed.StringDecoder

/**
 * 请求城市天气数据并解析。
 *
 * 实现说明：
 * - 无响应时直接使用缓存数据。
 * - 请求或解析失败时重新请求一次，再次失败则使用缓存数据。
 */
suspend fun refreshWeather(
    cityEntity: AttentionCityEntity,
    module: QjWeatherModel, activity: Activity, cfgTemace:String, cfgSensor: String
) {
    // 创建 Retrofit 并获取 API
    val retrofit = RetrofitManager.RetrofitInstance.instance().retrofit()!!
    val api = retrofit.create(HourFocusApi::class.java)
    // This call sits outside the try, so its exceptions propagate to the caller and do not enter
    // the retry path.
    val response = api.fetchWeather(
        cityEntity.areaCode, AreaInfoStore.readKeyG(), AreaInfoStore.readKeyF(),
        cityEntity.isPosition, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (if (AppConfig.isAot()) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else "")
    )
    var weatherData: QjWeatherBean? = null
    // A missing response uses the cache without touching RetryCounter.
    if (response == null) {
        // 无响应时使用缓存数据
        module.doCacheData(activity, cfgTemace, cfgSensor)
        return
    }
    try {
        if (response.isSuccess) {
            weatherData = response.data
            // Throwing here sends a null body down the same retry path as an unsuccessful
            // response.
            if (weatherData == null) throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }

        // parse weatherData
        module.parseWeatherData(activity, weatherData, cfgTemace, cfgSensor)
        // The reset happens only after parsing succeeds, so the next failure again gets one retry.
        RetryCounter.count = 0
    } catch (e: Exception) {
        e.printStackTrace()
        // retry once
        RetryCounter.count++
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + RetryCounter.count + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Example: the first failure moves count from 0 to 1 and retries; a further failure moves
        // it to 2, which passes this test, resets it to 0 and loads the cache.
        if (RetryCounter.count > 1) {
            RetryCounter.count = 0
            Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            module.doCacheData(activity, cfgTemace, cfgSensor)
        } else {
            // Exceptions and Errors from the retried request are printed and dropped, so this
            // function returns normally.
            try {
                module.requestWeatherData(activity, cityEntity)
            } catch (ex: Exception) {
                ex.printStackTrace()
            } catch (er: Error) {
                er.printStackTrace()
            }
        }
    }
}
