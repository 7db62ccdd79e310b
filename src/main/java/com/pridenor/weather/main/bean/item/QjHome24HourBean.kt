/*
 * Groups water, warning, hourly, focus, two-day and typhoon data as one item of view type 401; as
 * a data class, its equality, hashing and copy cover all six fields.
 */
package com.pridenor.weather.main.bean.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.weather.WaterEntity
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity
import com.pridenor.weather.main.bean.QjHourFocusBean
import com.pridenor.weather.main.bean.QjHours72Bean
import java.util.ArrayList

data class QjHome24HourBean(
    var waterEntity: WaterEntity? = null,
    var warnList: ArrayList<QjWarnWeatherPushEntity>? = null,
    var hour24Data: ArrayList<QjHours72Bean.HoursEntity>? = null,
    var hourFocus: QjHourFocusBean? = null,
    var day2List: ArrayList<D45WeatherX>? = null,//未来2天天气情况
    var typhoonJson: String? = null
) : CommItemBean() {

    /**
     * The code is fixed at 401, distinct from the 402, 403 and 404 used by the sibling home beans.
     */
    override fun getViewType(): Int = 401
}
