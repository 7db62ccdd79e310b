/*
 * Logs the city's district, which shows as "null" when the entity is null, then delegates to
 * requestRealTimeData on the model with the same activity and entity.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity

import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.LogUtils2
import unnamed.StringDecoder

internal suspend fun RealTimeRequestCoroutine(
    entity: AttentionCityEntity?,
    model: QjWeatherModel,
    activity: Activity
) {
    LogUtils2.logger.e(
        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + entity?.district
    )
    model.requestRealTimeData(activity, entity)
}
