/*
 * Holds one flag that Gson reads from the has_fish_farm JSON key into haveFishingInfo through
 * @SerializedName.
 */
package com.module.livinindex.bean

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class FishInfoBean(
    @SerializedName("has_fish_farm")
    val haveFishingInfo: Boolean
) {
    override fun toString(): String {
        val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + haveFishingInfo + ")"
        return text
    }
}
