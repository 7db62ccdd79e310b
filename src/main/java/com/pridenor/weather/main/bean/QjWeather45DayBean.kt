/*
 * Holds the 45-day weather payload as one encrypted string from the d45_weather JSON field and
 * turns it into a list of daily entries on demand. Each call decrypts and parses again, since
 * nothing is cached.
 */
package com.pridenor.weather.main.bean

import android.text.TextUtils
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import unnamed.CipherHelper
import unnamed.JsonHelper

data class QjWeather45DayBean constructor(
    @SerializedName("d45_weather")
    private val weatherData: String
) {

    fun getD45Weather(): MutableList<D45WeatherX>? {
        if (!TextUtils.isEmpty(weatherData)) {
            // 加密的45天天气数据先解密再解析
            val data = CipherHelper.decrypt(weatherData)
            if (!TextUtils.isEmpty(data)) {
                // A TypeToken keeps the generic list type at runtime, so the JSON helper can build
                // D45WeatherX elements despite type erasure.
                val d45WeatherType: Type = object : TypeToken<List<D45WeatherX?>?>() {}.type
                try {
                    var d45Weather45: MutableList<D45WeatherX>?  = JsonHelper.fromJson<MutableList<D45WeatherX>>(data, d45WeatherType)
                    return d45Weather45
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Callers get null for an empty payload, an empty decrypt result or a parse exception
        // alike.
        return null
    }
}
