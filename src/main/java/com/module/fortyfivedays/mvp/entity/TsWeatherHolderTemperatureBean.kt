/*
 * Item wrapping one non-null D45RainTrend, unlike the nullable holders, which reports view type 4.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainTrend

data class TsWeatherHolderTemperatureBean(


    var dataBean: D45RainTrend

): CommItemBean() {
    override fun getViewType(): Int {
        return 4
    }

}
