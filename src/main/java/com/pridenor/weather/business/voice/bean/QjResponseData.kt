package com.pridenor.weather.business.voice.bean

import com.comm.common_res.entity.CommItemBean
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity

class QjResponseData {
    var source: String? = null

    /**
     * 是否是缓存数据
     */
    var isCacheData = false
    var list: List<CommItemBean>? = null
    var invalidate // 是否失效
            = false
    var warnList: ArrayList<QjWarnWeatherPushEntity>? = null
    var playType // 播报类型
            = 0
}
