/*
 * Carries one life-index detail entry. It holds brief, details and note text, icon and background
 * image addresses, a date, a temperature range, day and night sky conditions, and wind direction
 * and power. Every field is non-null and read-only. The class implements Serializable so a whole
 * item can be stored or passed through Java serialization.
 */
package com.module.livinindex.bean

import java.io.Serializable
import unnamed.StringDecoder

/**
 * As a data class, equals, hashCode and copy still use all seventeen constructor fields, even
 * though toString is overridden below.
 */
data class LifeIndexDetailBeanItem(
    val backgroundImg: String,
    val brief: String,
    val code: String,
    val date: Long,
    val details: String,
    val livingType: String,
    val iconUrl: String,
    val livingTypeName: String,
    val maxTemperature: Int,
    val minTemperature: Int,
    val name: String,
    val note: String,
    val orderNum: Int,
    val daySkycon: String,
    val nightSkycon: String,
    val windDirection: String,
    val windPower: String
):Serializable {
    /**
     * Places a decoded label before each of the seventeen fields, in declaration order, and ends
     * with a closing parenthesis. This replaces the generated toString, so a new field only
     * appears here if it gets its own label and value pair.
     */
    override fun toString(): String {
        val text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + backgroundImg +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + brief +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + details +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + livingType +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + iconUrl +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + livingTypeName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + maxTemperature +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minTemperature +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + note +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + orderNum +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + daySkycon +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + nightSkycon +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + windDirection +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + windPower + ")"
        return text
    }

}
