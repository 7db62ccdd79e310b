package com.pridenor.weather.main.holder.item

import com.comm.common_res.entity.D45WeatherX
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent

/** The day the 45-day calendar selected (the home card follows it). */
fun QjCalendarSelectEvent.getWeatherX(): D45WeatherX = weatherX
