/*
 * Holds three encoded strings filled by Gson and exposes a parsed view of each. Each getter
 * decodes its string with StringCodec and parses the result with JsonHelper. Nothing is cached, so
 * every access repeats the work. Empty raw or decoded text gives null, and so does a parse
 * exception, which is printed.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.comm.common_res.entity.D45WeatherX
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import unnamed.JsonHelper
import unnamed.StringCodec

data class QjD45AllWeather(
        @SerializedName("d45_weather")
        val weatherData: String,
        @SerializedName("d15_rain_trend")
        val rainData: String,
        @SerializedName("d15_temp_trend")
        val tempData: String) {
    val d45Weather: List<D45WeatherX>?
        get() {
            // TextUtils.isEmpty also accepts null, which Gson can leave in these non-null
            // properties when a key is missing from the JSON.
            if (!TextUtils.isEmpty(weatherData)) {
                val decodedData = StringCodec.decode(weatherData)
                if (!TextUtils.isEmpty(decodedData)) {
                    // The TypeToken keeps the List element type at runtime, which a plain class
                    // literal would lose to erasure.
                    val type = object : TypeToken<List<D45WeatherX>>() {}.type
                    var data: List<D45WeatherX>? = null
                    try {
                        data = JsonHelper.fromJson<List<D45WeatherX>>(decodedData, type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    return data
                }
            }
            return null
        }

    val rainDataList: List<D45RainDayInfo>?
        get() {
            if (!TextUtils.isEmpty(rainData)) {
                val decodedData = StringCodec.decode(rainData)
                if (!TextUtils.isEmpty(decodedData)) {
                    try {
                        // Parses a whole D45RainTrend but returns only its dayInfos.
                        return JsonHelper.fromJson(decodedData, D45RainTrend::class.java).dayInfos
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            return null
        }

    /**
     * Reads the same type as rainDataList but returns the whole D45RainTrend instead of its
     * dayInfos.
     */
    val tempTrendList: D45RainTrend?
        get() {
            if (!TextUtils.isEmpty(tempData)) {
                val decodedData = StringCodec.decode(tempData)
                if (!TextUtils.isEmpty(decodedData)) {
                    try {
                        return JsonHelper.fromJson(decodedData, D45RainTrend::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
            return null
        }
}
