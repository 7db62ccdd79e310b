/*
 * Holds one day's weather summary for an area, used when the city edit view is updated.
 */
package com.service.editcity.bean

import java.util.Date

class EditUpDateEntity {
    var areaCode: String? = null
    var skyDayValue: String? = null
    var maxTemp = 0
    var minTemp = 0
    var date: Long = 0
    var isToday = false
    var sunRiseTime: String? = null
    var sunSetTime: String? = null
    /**
     * A date of zero means unset, so the current time is used instead.
     */
    val curDate: Date
        get() = if (date == 0L) Date() else Date(date)
}
