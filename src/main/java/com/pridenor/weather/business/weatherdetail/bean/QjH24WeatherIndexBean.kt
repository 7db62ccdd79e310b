/*
 * Wraps hourly QjHours72Bean.HoursEntity data for 24 hours as one CommItemBean with view type 501.
 */
package com.pridenor.weather.business.weatherdetail.bean

import com.comm.common_res.entity.CommItemBean
import com.pridenor.weather.main.bean.QjHours72Bean

data class QjH24WeatherIndexBean(
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity> = ArrayList()
) : CommItemBean() {

    /**
     * Setting 501 keeps it apart from the 15-day bean's 502.
     */
    override fun getViewType(): Int = 501
}
