/*
 * Shows a card with a horizontal list of day forecasts and opens the per-day detail page when an
 * item is tapped. The first access in init creates the lazy adapter, which is attached to a
 * horizontal LinearLayoutManager. bindData fills the list only when the bean's refresh flag is
 * set, then clears that flag, so binding the same bean again leaves the list unchanged.
 */
package com.pridenor.weather.main.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjItemThreeDaysWeatherBinding
import com.pridenor.weather.main.adapter.QjHomeThreeDaysAdapter
import com.pridenor.weather.main.bean.item.QjDaysThreeItemBean
import unnamed.NavigationHelper
import unnamed.StringDecoder
import unnamed.UserSession

class QjHomeThreeDaysHolder(private val binding: QjItemThreeDaysWeatherBinding) :
    CommItemHolder<QjDaysThreeItemBean>(binding.root) {

    /**
     * The click lambda receives the tapped item and its position. It always opens the detail page
     * for that item's dateStr, and it reports a separate home-click statistic only for positions
     * 0, 1 and 2. Later positions only navigate.
     */
    private val threeDaysAdapter: QjHomeThreeDaysAdapter by lazy {
        QjHomeThreeDaysAdapter { d45Weather, position ->
            NavigationHelper.openEverydayDetail(
                context,
                UserSession.instance.userId,
                UserSession.instance.phoneNumber,
                d45Weather.dateStr
            )
            when (position) {
                0 -> QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                1 -> QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                2 -> QjStatisticHelper.homeClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    init {
        binding.innerRecyclerView.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
            adapter = threeDaysAdapter
        }
    }

    override fun bindData(bean: QjDaysThreeItemBean?, payloads: MutableList<Any>?) {
        bean?.let {
            // The refresh flag gates all work here, so a bean that is bound again after its first
            // bind neither hides the card nor resets the adapter.
            if (it.refresh) {
                // A null or empty threeDays hides the whole card rather than showing an empty
                // strip.
                if (it.threeDays.isNullOrEmpty()) {
                    setHomeViewGone(binding.homeRootView)
                } else {
                    setHomeViewVisible(binding.homeRootView)
                    threeDaysAdapter.setNewData(it.threeDays)
                }
                // Clearing the flag marks this bean as consumed.
                it.refresh = false
            }
        }
    }
}
