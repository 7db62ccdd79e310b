/*
 * Holds one day of the sign-in calendar: day number, energy reward, status, a current-day marker,
 * a day type and the selection flag from SelectableItem. enableCountersign is true only when both
 * dayType and status are 0. QjCountersignPojo treats status 1 as signed and current 1 as today.
 */
package com.service.ranking.pojo

import unnamed.SelectableItem
import unnamed.StringDecoder

/**
 * 签到日数据信息
 */
data class QjCountersignDayPojo(
    var dayNum: Int = 0,
    var energy: Int = 0,
    var status: Int = 0,
    var current: Int = 0,
    var dayType: Int = 0,
    override var selected: Boolean = false
): SelectableItem {
    /**
     * 是否能签到
     */
    fun enableCountersign(): Boolean =dayType==0 && status==0

    override fun toString(): String {
        return StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+dayNum+StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+energy+ StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+status+ StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+current+StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+dayType+ StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        )+selected+")"
    }
}
