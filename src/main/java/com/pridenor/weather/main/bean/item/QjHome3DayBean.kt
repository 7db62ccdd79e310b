/*
 * Pairs an optional D45WeatherX list with a Day3Compare as a CommItemBean item of view type 402.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.Day3Compare
import java.util.ArrayList

data class QjHome3DayBean(var day3List: ArrayList<D45WeatherX>? = null,
                       var day3Compare: Day3Compare? = null) : CommItemBean(){

    /**
     * Returns 402 even when both fields are null.
     */
    override fun getViewType(): Int = 402
}
