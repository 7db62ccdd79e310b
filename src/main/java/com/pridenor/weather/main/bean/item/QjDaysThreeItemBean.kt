/*
 * Wraps an optional list of D45WeatherX entries as a CommItemBean item reporting view type 15.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import java.util.ArrayList

class QjDaysThreeItemBean : CommItemBean(){

    var threeDays: ArrayList<D45WeatherX>? = null

    override fun getViewType(): Int = 15
}
