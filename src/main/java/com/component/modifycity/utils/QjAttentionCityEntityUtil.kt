package com.component.modifycity.utils

import com.component.modifycity.service.QjEdSubDelegateService
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * Name shown for a followed city: for the located city the detailed address,
 * or else the district, when known; otherwise the city name.
 */
fun AttentionCityEntity.getShowName(): String {
    return if (isPosition == 1) {
        val locationDistrict = QjEdSubDelegateService.getInstance().locationDistrict
        if (locationDistrict.isNullOrBlank()) {
            cityName
        } else {
            val tmpName = QjEdSubDelegateService.getInstance().locationDetailAddress
            if (tmpName.isNullOrBlank()) {
                locationDistrict
            } else {
                tmpName
            }
        }
    } else {
        cityName
    }
}
