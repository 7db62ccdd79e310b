/*
 * List item of view type 1 that holds an optional QjVideoAgBean.
 */
package com.module.video.core.bean

import com.comm.common_res.entity.CommItemBean
import com.service.video.bean.QjVideoAgBean

class QjVideoAgItemBean : CommItemBean() {

    override fun getViewType(): Int = 1

    var data: QjVideoAgBean? = null

    /**
     * Renamed to putData for Java because setData would clash with the setter generated for the
     * data property.
     */
    @JvmName("putData")
    fun setData(value: QjVideoAgBean?) {
        data = value
    }

}
