/*
 * Item holder whose bindData ignores the bean and payloads, so the bottom row shows only what its
 * inflated binding already contains.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemBottomBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean

class QjWeatherBottomHolder(private val bindingView: QjFortyfiveHolderItemBottomBinding) :
    CommItemHolder<TsWeatherHolderBottomBean>(bindingView.root) {

    override fun bindData(beanTs: TsWeatherHolderBottomBean?, payloads: List<Any>?) {

    }
}
