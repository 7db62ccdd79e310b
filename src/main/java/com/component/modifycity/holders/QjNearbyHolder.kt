/*
 * Binds the nearby-area row. With no data the row is hidden. Otherwise it records a show
 * statistic, counts taps on the root, and fills the container with a view that the surrounding
 * service builds from the data.
 */
package com.component.modifycity.holders

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.databinding.QjLayoutItemSearchNearbyBinding
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.service.surrounding.QjSurroundingService
import unnamed.ServiceLocator

class QjNearbyHolder(val binding: QjLayoutItemSearchNearbyBinding) :
    CommItemHolder<QjNearByItemBean>(binding.root) {

    override fun bindData(
        bean: QjNearByItemBean?,
        payloads: MutableList<out Any>?,
    ) {
        // A null bean, null data or an empty list all take the hidden branch, so the !! calls
        // below only run on non-empty data.
        if (null == bean?.data || bean.data!!.size == 0) {
            setHomeViewGone(binding.rootView)
        } else {
            setHomeViewVisible(binding.rootView)
            QjPeripheryStatisticHelper.peripheryShow()
            binding.rootView.setOnClickListener {
                Tracker.onClick(it)
                QjPeripheryStatisticHelper.peripheryClick()
            }

            // Clearing first stops a rebound holder from stacking a second surrounding view on top
            // of the old one.
            binding.container.removeAllViews()

            // The holder's hash code is passed as a string key. If the service returns null, the
            // container stays empty.
            ServiceLocator.getInstance().getService(QjSurroundingService::class.java).getSurroundingView(
                context,
                "${this.hashCode()}",
                bean.data!!
            )?.let {
                binding.container.addView(it)
            }
        }

    }
}
