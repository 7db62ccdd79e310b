package com.component.modifycity.bean

import com.comm.common_res.entity.CommItemBean
import com.service.surrounding.bean.QjSurroundingEntity

class QjNearByItemBean : CommItemBean() {
    var data: List<QjSurroundingEntity>? = null

    override fun getViewType(): Int {
        return 3
    }
}
