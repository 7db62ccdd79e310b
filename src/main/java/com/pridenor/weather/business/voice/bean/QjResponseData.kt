/*
 * Holds one voice broadcast result: where it came from, whether it is cached, its item list, an
 * invalidation flag, warnings and the play type. Each property setter is renamed with
 * @set:JvmName, so the explicit setX functions below can exist without clashing with the generated
 * JVM setters.
 */
package com.pridenor.weather.business.voice.bean

import com.comm.common_res.entity.CommItemBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity

class QjResponseData {
    @set:JvmName("sourceValue")
    var source: String? = null

    /**
     * 是否是缓存数据
     */
    @set:JvmName("cacheDataValue")
    var isCacheData = false
    /**
     * The getter is renamed as well, because getList() is declared explicitly below.
     */
    @get:JvmName("listValue")
    @set:JvmName("listValue")
    var list: List<CommItemBean>? = null
    @set:JvmName("invalidateValue")
    var invalidate // 是否失效
            = false
    @set:JvmName("warnListValue")
    var warnList: ArrayList<QjWarnWeatherPushEntity>? = null
    @set:JvmName("playTypeValue")
    var playType // 播报类型
            = 0

    // The voice view model (Kotlin) sets and reads these by their Java names.
    fun setSource(value: String?) { source = value }
    fun setCacheData(value: Boolean) { isCacheData = value }
    @Suppress("UNCHECKED_CAST")
    fun setList(value: List<CommItemBean?>?) { list = value as List<CommItemBean>? }
    /**
     * Returns a new mutable copy on each call, so callers can change it without touching the
     * stored list. Returns null while list is unset.
     */
    fun getList(): MutableList<CommItemBean?>? = list?.toMutableList()
    fun setInvalidate(value: Boolean) { invalidate = value }
    fun setWarnList(value: ArrayList<QjWarnWeatherPushEntity>?) { warnList = value }
    fun setPlayType(value: Int) { playType = value }
}
