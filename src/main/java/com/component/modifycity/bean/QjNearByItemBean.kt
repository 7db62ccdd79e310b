package com.component.modifycity.bean

import com.comm.common_res.entity.CommItemBean
import com.service.surrounding.bean.QjSurroundingEntity

class QjNearByItemBean : CommItemBean() {
    var data: List<QjSurroundingEntity>? = null

    /** The nearby places to show (as Kotlin callers set them). */
    @JvmName("updateData")
    fun setData(list: List<QjSurroundingEntity>?) {
        data = list
    }

    override fun getViewType(): Int {
        return 3
    }
}
