/*
 * Wraps a LifeIndexDetailBeanItem list like the remind bean, but reports view type 1 instead of 2.
 */
package com.module.livinindex.bean

import com.comm.common_res.entity.CommItemBean

class QjLifeDetailWeatherHolderBean(var itemDatas: List<LifeIndexDetailBeanItem>) : CommItemBean() {
    override fun getViewType(): Int {
        return 1
    }
}
