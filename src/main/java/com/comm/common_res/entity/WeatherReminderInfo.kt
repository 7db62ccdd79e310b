/*
 * Pairs the rain and temperature reminders; either one may be null.
 */
package com.comm.common_res.entity

data class WeatherReminderInfo(
    var rain: WeatherReminderBean? = null,//降水
    var temperature: WeatherReminderBean? = null,//气温
)
