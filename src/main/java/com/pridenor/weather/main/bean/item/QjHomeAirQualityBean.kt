/*
 * Wraps one optional QjRealAqiBean as a CommItemBean item whose view type is fixed at 404.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean

/**
 * 首页空气质量
 */
data class QjHomeAirQualityBean(var realAqiBean: QjRealAqiBean? = null) : CommItemBean() {

    override fun getViewType(): Int = 404
}
