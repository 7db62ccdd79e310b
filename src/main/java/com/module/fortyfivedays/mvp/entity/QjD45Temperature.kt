/*
 * Decodes tempTrend with StringCodec and parses it into a D45RainDayInfo list on each access.
 */
package com.module.fortyfivedays.mvp.entity

import android.text.TextUtils
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.entity.D45RainTrend
import com.google.gson.annotations.SerializedName
import unnamed.JsonHelper
import unnamed.StringCodec

data class QjD45Temperature(@SerializedName("d45_temp_trend")
                            val tempTrend: String) {
    /**
     * Unlike the getters in QjD45AllWeather, empty raw or decoded text gives an empty list here,
     * and only a parse exception gives null, so callers must handle both results.
     */
    val tempTrendList: List<D45RainDayInfo>?
        get() {
            if (!TextUtils.isEmpty(tempTrend)) {
                val decodedData = StringCodec.decode(tempTrend)
                if (!TextUtils.isEmpty(decodedData)) {
                    try {
                        return JsonHelper.fromJson(decodedData, D45RainTrend::class.java).dayInfos
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return null
                    }

                }
            }
            return ArrayList()
        }
}
