/*
 * Wraps an attention-city label type, and equality, hash and string form all derive from labelType
 * alone.
 */
package com.service.editcity.bean

import com.service.dbcitys.entity.AttentionCityEntity

import unnamed.StringDecoder

data class QjSearchWeatherMyCityPopupLabelPojo(var labelType: AttentionCityEntity.LabelType) {
    /**
     * Equality and hashCode both read only labelType, which keeps them consistent with each other.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QjSearchWeatherMyCityPopupLabelPojo) return false

        return labelType == other.labelType
    }

    override fun hashCode(): Int {
        return labelType.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + labelType + ")"
    }
}
