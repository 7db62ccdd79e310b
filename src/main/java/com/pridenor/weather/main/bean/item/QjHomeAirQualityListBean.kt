package com.pridenor.weather.main.bean.item

/**
 * 首页空气质量
 */
data class QjHomeAirQualityListBean(var textLeft1: String?=null,
                                    var textLeft2:String?=null,
                                    var textRight:String?=null,
                                    var main: Boolean = false
)
