/*
 * Mutable holder for a city's weather on one date: area code, temperature, sky condition,
 * description, and three Long times that default to 0.
 */
package com.comm.common_res.entity

data class DayCollectCity(
    var areaCode: String? = null,
    var temp: com.comm.common_res.entity.Temp? = null,
    var skycon: com.comm.common_res.entity.Skycon? = null,
    var desc: String? = null,
    var date: Long = 0,
    var sunrise: Long = 0,
    var sunset: Long = 0,
)
