/*
 * Binds the weather list row. Each bind records a show statistic, clears the container and adds
 * the view that the weather list service builds for this context, if one is returned. The bean and
 * payloads are ignored, so the row never depends on the bound item.
 */
package com.component.modifycity.holders

import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchWeatherListBinding
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.service.weatherlist.QjWeatherListService
import unnamed.ServiceLocator

class QjWeatherListHolder(var binding: QjLayoutItemSearchWeatherListBinding) :
    CommItemHolder<QjWeatherListItemBean>(binding.root) {

    override fun bindData(
        bean: QjWeatherListItemBean?,
        payloads: MutableList<out Any>?,
    ) {

        QjWeatherListStatisticHelper.weatherlistShow()

        binding.container.removeAllViews()
        ServiceLocator.getInstance().getService(QjWeatherListService::class.java).getWeatherListView(context)
            ?.let {
                binding.container.addView(it)
            }
    }
}
