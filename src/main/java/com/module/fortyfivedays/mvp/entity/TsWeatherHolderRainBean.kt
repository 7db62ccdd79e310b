/*
 * Item wrapping a nullable list of D45RainDayInfo entries, which reports view type 3.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45RainDayInfo

data class TsWeatherHolderRainBean(


        var dataBean: List<D45RainDayInfo>?

): CommItemBean() {
        override fun getViewType(): Int {
                return 3
        }

}
