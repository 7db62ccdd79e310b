/*
 * A CommItemBean with no fields whose only job is to report view type 3.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeDetailNewsBean : CommItemBean() {
    override fun getViewType(): Int {
        return 3
    }
}
