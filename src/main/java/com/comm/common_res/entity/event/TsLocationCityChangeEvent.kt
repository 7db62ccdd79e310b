/*
 * Carries the area code and name of the newly located city.
 */
package com.comm.common_res.entity.event

/**
 * 当前定位城市变更
 */
class TsLocationCityChangeEvent(
    areaCode: String, cityName: String
) {
    val cityName: String

    val areaCode: String

    init {
        this.areaCode = areaCode
        this.cityName = cityName
    }
}
