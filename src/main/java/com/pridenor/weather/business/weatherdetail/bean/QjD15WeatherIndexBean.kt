/*
 * Carries a 15-day weather list as one CommItemBean whose view type is 502.
 */
package com.pridenor.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

data class QjD15WeatherIndexBean(
    var day15List: ArrayList<D45WeatherX> = arrayListOf()
) : CommItemBean() {

    /**
     * Setting 502 keeps it apart from the 24-hour bean's 501.
     */
    override fun getViewType(): Int = 502
}
