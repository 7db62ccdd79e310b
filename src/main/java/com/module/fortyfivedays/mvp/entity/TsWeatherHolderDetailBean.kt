/*
 * Item holding a single nullable D45WeatherX day, which reports view type 2.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

data class TsWeatherHolderDetailBean(
        var dataBean: D45WeatherX?
    ) : CommItemBean() {

        override fun getViewType(): Int {
                return 2
        }

}
