/*
 * Wraps a possibly null video weather bean as a list item that always reports view type 4.
 */
package com.pridenor.weather.main.bean

import com.comm.common_res.entity.CommItemBean
import com.service.video.bean.QjVideoWeatherBean

/**
 *
 * @description: 首页视频item bean
 *
 */
class QjHomeWeatherVideoItemBean(var videoWeatherBean: QjVideoWeatherBean?) : CommItemBean() {

    override fun getViewType(): Int {
        return 4
    }
}
