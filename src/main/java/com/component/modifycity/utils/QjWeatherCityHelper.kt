/*
 * Builds new AttentionCityEntity records for a city the user follows, from three sources: an
 * area-info response, a city search result or an area entity. Each builder copies the area code,
 * name, city type and parent area code, sets attentionTime to the current timestamp from
 * DateUtils2 and sets insertFrom to 1. All three therefore fill the same fields and differ only in
 * where each value is read from.
 */
package com.component.modifycity.utils

import com.comm.common_res.entity.SearchCityResponseEntity
import com.component.modifycity.entitys.QjAreaEntity
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.DateUtils2

/**
 * description: 操作天气城市Helper
 */
class QjWeatherCityHelper {
    companion object {
        @JvmStatic
        fun getUserAttentionCityEntity(areaInfoResponseEntity: QjAreaInfoResponseEntity): AttentionCityEntity {
            // Fields not set here, such as isPosition, which getShowName reads, keep whatever
            // values AttentionCityEntity gives them by default.
            val attentionCityEntity = AttentionCityEntity()
            attentionCityEntity.areaCode = (areaInfoResponseEntity.areaCode)
            attentionCityEntity.cityName = (areaInfoResponseEntity.areaName)
            // The timestamp is taken when the builder runs, so two calls made at different times
            // give different attentionTime values for the same area.
            attentionCityEntity.attentionTime = (DateUtils2.instance.curTimeStamp)
            attentionCityEntity.cityType = (areaInfoResponseEntity.cityType)
            attentionCityEntity.parentAreaCode =
                (areaInfoResponseEntity.parentAreaCode)
            attentionCityEntity.insertFrom = (1)
            return attentionCityEntity
        }

        @JvmStatic
        fun getUserSearchAttentionCityEntity(searchCityResponseEntity: SearchCityResponseEntity): AttentionCityEntity {
            val attentionCityEntity = AttentionCityEntity()
            attentionCityEntity.areaCode = (searchCityResponseEntity.getAreaCode())
            attentionCityEntity.cityName = (searchCityResponseEntity.getAreaName())
            attentionCityEntity.attentionTime = (DateUtils2.instance.getCurTimeStamp())
            attentionCityEntity.insertFrom = (1)
            attentionCityEntity.parentAreaCode =
                (searchCityResponseEntity.getParentAreaCode())
            attentionCityEntity.cityType = (searchCityResponseEntity.getCityType())
            return attentionCityEntity
        }

        /**
         * This overload takes a QjAreaEntity, whose display name comes from its name field rather
         * than areaName, and Kotlin selects it over the response overload by the argument's type.
         */
        @JvmStatic
        fun getUserAttentionCityEntity(areaEntity: QjAreaEntity): AttentionCityEntity {
            val attentionCityEntity = AttentionCityEntity()
            attentionCityEntity.areaCode = (areaEntity.areaCode)
            attentionCityEntity.cityName = (areaEntity.name)
            attentionCityEntity.attentionTime = (DateUtils2.instance.getCurTimeStamp())
            attentionCityEntity.insertFrom = (1)
            attentionCityEntity.cityType = (areaEntity.cityType)
            attentionCityEntity.parentAreaCode =
                (areaEntity.parentAreaCode)
            return attentionCityEntity
        }
    }
}
