/*
 * Holds one weather reminder's keyword, its images and description text.
 */
package com.comm.common_res.entity

data class WeatherReminderBean(
    var keyWord: String? = null,//气象关键字
    var keyWordUrl: String? = null,//关键字图片
    var backgroundUrl: String? = null,//底色地址
    var desc: String? = null,//描述
)
