package com.pridenor.weather.main.bean

/**

 * 小时趋势焦点信息
 */

class QjHourFocusBean {
    var focus: String? = null //焦点文案
    var icon: String? = null //焦点icon名称
    var haveRainSnow: Int = 0 //是否有雨雪
}
