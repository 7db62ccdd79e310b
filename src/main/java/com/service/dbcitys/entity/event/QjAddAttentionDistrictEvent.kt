package com.service.dbcitys.entity.event

import com.service.dbcitys.entity.AttentionCityEntity

//添加关注城市事件
class QjAddAttentionDistrictEvent(var attentionCityEntity: AttentionCityEntity)
