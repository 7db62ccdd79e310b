package com.component.modifycity.utils

import com.service.dbcitys.entity.AttentionCityEntity

/** [AttentionCityEntity.getShowName] called with the city as argument (as the search page's city list does). */
fun getShowName(entity: AttentionCityEntity): String = entity.getShowName()
