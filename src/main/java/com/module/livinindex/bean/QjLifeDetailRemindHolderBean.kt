/*
 * Wraps a list of LifeIndexDetailBeanItem as a CommItemBean that reports view type 2.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeDetailRemindHolderBean(var itemDatas: List<LifeIndexDetailBeanItem>) : CommItemBean() {
    override fun getViewType(): Int {
        return 2
    }
}
