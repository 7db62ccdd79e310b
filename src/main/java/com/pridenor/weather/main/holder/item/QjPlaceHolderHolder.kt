/*
 * Binds a placeholder row that shows nothing from its bean. A null bean returns at once, and
 * payloads are only cast to PayloadType and matched, with no visible effect.
 */
package com.pridenor.weather.main.holder.item

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.holder.CommItemHolder
import com.pridenor.weather.databinding.QjLayoutItemPlaceHolderHolderBinding
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter.PayloadType

class QjPlaceHolderHolder(val binding: QjLayoutItemPlaceHolderHolderBinding) :
    CommItemHolder<CommItemBean>(binding.root) {

    override fun bindData(bean: CommItemBean?, payLoads: List<Any>?) {
        if (bean == null) {
            return
        }

        if (payLoads != null && payLoads.isNotEmpty()) {
            try {
                for (payLoad in payLoads) {
                    // A payload that is null or not a PayloadType throws here and is caught below,
                    // which also stops the loop over the remaining payloads.
                    when (payLoad as PayloadType) {
                        PayloadType.VIEW_GONE -> {}
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
