package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

//切换关注的城市
class QjSwichAttentionDistrictEvent(var attentionCityEntity: AttentionCityEntity)
