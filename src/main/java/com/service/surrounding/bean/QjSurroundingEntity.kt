/*
 * Plain holder of one nearby city's weather. Every field is nullable and stays null until it is
 * set.
 */
package com.service.surrounding.bean

/** 周边城市的天气: 名称, 白天/夜间天气现象, 最高/最低气温 */
class QjSurroundingEntity {
    var areaCode: String? = null
    var areaName: String? = null
    var daySkyCon: String? = null
    var nightSkyCon: String? = null
    var allSkyCon: String? = null
    var maxTemperature: Double? = null
    var minTemperature: Double? = null
}
