/*
 * Describes one area from an area lookup, with its parent code, child city names and whether it is
 * the last level. It can be copied with clone or printed with toString.
 */
package com.component.modifycity.entitys

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

/**
 * @desc   : 城市实体
 */
class QjAreaInfoResponseEntity : Cloneable {
    var areaCode //地区编码
            : String? = null
    var areaName //地区中文名
            : String? = null
    var childCities //子城市名称
            : String? = null
    var isHasAttentioned = false
    @SerializedName("isLastArea")
    var isLastArea = false //断是否是最后一级

    @SerializedName("areaCodeParent")
    var parentAreaCode: String? = null

    @SerializedName("cityType")
    var cityType = 0

    /**
     * Object.clone makes a shallow field copy. Since every field is a String, Boolean or Int, the
     * copy can be changed without touching the original.
     */
    public override fun clone(): Any {
        var entity1: QjAreaInfoResponseEntity? = null
        try {
            entity1 = super.clone() as QjAreaInfoResponseEntity
        } catch (e: CloneNotSupportedException) {
            e.printStackTrace()
        }
        // If clone threw, entity1 would stay null and the non-null assertion would throw
        // NullPointerException.
        return entity1!!
    }

    override fun toString(): String {
        // Joins decoded labels with the field values. Null fields print as the text null, and the
        // result ends with a closing brace.
        return StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + areaCode + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + areaName + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + childCities + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + parentAreaCode + StringDecoder.decode(
            byteArrayOf(), byteArrayOf()
        ) + cityType + "}"
    }
}
