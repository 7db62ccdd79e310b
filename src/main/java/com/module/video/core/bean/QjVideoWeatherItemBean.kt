/*
 * List item of view type 2 that holds an optional QjVideoWeatherBean.
 */
package com.module.video.core.bean

import com.comm.common_res.entity.CommItemBean
import com.service.video.bean.QjVideoWeatherBean

class QjVideoWeatherItemBean : CommItemBean() {

    override fun getViewType(): Int = 2

    var data: QjVideoWeatherBean? = null

    /**
     * Renamed to putData for Java because setData would clash with the setter generated for the
     * data property.
     */
    @JvmName("putData")
    fun setData(value: QjVideoWeatherBean?) {
        data = value
    }

}
