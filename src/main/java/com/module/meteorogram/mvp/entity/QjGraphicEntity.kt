/*
 * Holds two encoded payload strings of the graphic response; weather_map reads a renamed JSON key.
 */
package com.module.meteorogram.mvp.entity

import com.google.gson.annotations.SerializedName

class QjGraphicEntity {
    @kotlin.jvm.JvmField
    @SerializedName(value = "weather_map_caiyun")
    var weather_map: String? = null

    @kotlin.jvm.JvmField
    var minutes_img: String? = null
}
