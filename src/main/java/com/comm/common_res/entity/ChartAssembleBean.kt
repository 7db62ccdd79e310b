/*
 * Groups the temperature, wind and humidity chart data, with optional minute-level data that
 * defaults to null.
 */
package com.comm.common_res.entity

data class ChartAssembleBean(
        val tempEntity: MinutelyShowerImages, //温度
        val windEntity: MinutelyShowerImages, //风力
        val humidityEntity: MinutelyShowerImages, //湿度
        val minutesEntity: MinutelyShowerImages? = null //分钟
)
