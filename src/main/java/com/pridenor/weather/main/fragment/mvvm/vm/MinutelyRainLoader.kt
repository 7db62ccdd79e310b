/*
 * Loads minutely rain for one city and hands it to the view model. A WaterApi is built from the
 * shared Retrofit instance and queried with the city's area code and the values currently held in
 * the lat, lng and startMinutes refs. Only a successful response with non-null data and non-null
 * minutesRainInfo changes the model: the entity is tagged with isFirst, its description is stored,
 * and then it is posted to minutelyData.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.util.Log
import com.service.dbcitys.entity.AttentionCityEntity
import kotlin.jvm.internal.Ref
import unnamed.LogUtils2
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.WaterApi

/**
 * 功能描述：分钟级降水逻辑
 */

/**
 * 加载某个城市的分钟级降水数据。
 *
 * @param isFirst 写入分钟降水实体的 isFirst 标记。
 * @param model 承载 LiveData 的 ViewModel（传入以便 postValue）。
 */
suspend fun loadMinutelyRain(
    cityEntity: AttentionCityEntity,
    lat: Ref.ObjectRef<String>,
    lng: Ref.ObjectRef<String>,
    startMinutes: Ref.IntRef,
    isFirst: Boolean,
    model: QjWeatherModel
) {
    /**
     * 获取 Retrofit 实例并创建 Api 接口。
     */
    val retrofit = RetrofitManager.RetrofitInstance.instance().retrofit()!!
    val api = retrofit.create(WaterApi::class.java)
    // The refs are read once, here, so the request uses whatever values the caller holds at this
    // moment; an exception thrown by this call is outside the try below and reaches the caller.
    val response = api.getMinutelyRain(cityEntity.areaCode, lat.element, lng.element, startMinutes.element, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    val logger = LogUtils2.logger
    logger.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))

    // A null or unsuccessful response leaves the model untouched, so observers keep the previous
    // minutely data.
    if (response != null && response.isSuccess) {
        val weatherObj = response.data
        if (weatherObj != null) {
            try {
                val wb = weatherObj.minutesRainInfo
                logger.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + wb)
                if (wb != null) {
                    // The flag is set before posting so observers receive the entity already
                    // tagged.
                    wb.isFirst = isFirst
                    model.setMDescription(wb.description)
                    model.minutelyData.postValue(wb)
                }
            } catch (e: Exception) {
                // Errors raised while reading the result or updating the model are logged and
                // swallowed, so the caller never sees them.
                Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
                e.printStackTrace()
            }
        }
    }
}
