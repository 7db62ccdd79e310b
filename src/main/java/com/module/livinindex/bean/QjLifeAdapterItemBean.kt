/*
 * Holds one item's text fields, background image string and orderNum, and reports a fixed view
 * type as a CommItemBean.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

data class QjLifeAdapterItemBean (
                                   var backgroundImg: String,
                                   var brief: String,
                                   var code: String,
                                   var details: String,
                                   var livingType: String,
                                   var livingTypeName: String,
                                   var name: String,
                                   var note: String,
                                   var orderNum: Int) : CommItemBean() {
    /**
     * The value 4 sets this item apart from the weather (1), remind (2), news (3) and tab (5)
     * beans.
     */
    override fun getViewType(): Int {
        return 4
    }
}
