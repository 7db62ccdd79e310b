/*
 * Binds the surrounding-cities card on the home list. A null or empty list collapses the card.
 * Otherwise the card is shown, an exposure statistic is reported, a click-reporting listener is
 * installed, and the container is filled with a view built by the located surrounding service.
 * After that, the like area is laid out the same way as in the video holder. Each instance
 * registers with EventBus in init, so updateDianZanView receives like-update events posted on the
 * main thread.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.databinding.QjItemHomeSurroundingCityBinding
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.AppConfigHolder
import unnamed.DensityUtils
import unnamed.ServiceLocator

/**
 * 周边城市holder
 */
class QjSurroundingCityItemHolder(private var binding: QjItemHomeSurroundingCityBinding) :
    CommItemHolder<QjHomeSurroundingBean>(binding.getRoot()) {

    /**
     * The bottom margin is 0dp when the like area shows and 15dp when it is hidden, so the card's
     * spacing comes from the like area in one case and the margin in the other.
     */
    private fun showZanView() {
        val layoutParams = binding.container.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        if ( AppConfig.isAodk()) {
            val appConfig = AppConfigHolder.instance?.appConfig
            if (appConfig != null) {
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                marginLayoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 0f)
                binding.container.layoutParams = marginLayoutParams
                setDianZanView()
                return
            }
        }
        binding.bottom.visibility = View.GONE
        binding.zanContainer.visibility = View.GONE
        marginLayoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 15f)
        binding.container.layoutParams = marginLayoutParams
    }

    private fun setDianZanView() {
    }

    /**
     * 设置局部不显示
     */
    override fun setHomeViewGone(view: View) {
        // Zero height and zero margins together with GONE leave no gap where the card would be.
        val layoutParams = view.layoutParams
        var marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        marginLayoutParams.height = 0
        val marginB = mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin)
        marginLayoutParams.setMargins(0, 0, 0, 0)
        view.setLayoutParams(marginLayoutParams)
        view.visibility = View.GONE
    }

    /**
     * 设置局部显示
     */
    override fun setHomeViewVisible(viewGroup: ViewGroup): ViewGroup.LayoutParams? {
        // Restores full width and wrap-content height, and sets a bottom margin from the
        // common_ad_horizontal_margin dimension, truncated by toInt (15.7px becomes 15). Returns
        // the same params object it applied.
        val layoutParams = viewGroup.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        marginLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        marginLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val marginB = mContext.getResources().getDimension(R.dimen.common_ad_horizontal_margin)
        marginLayoutParams.setMargins(0, 0, 0, marginB.toInt())
        viewGroup.setLayoutParams(marginLayoutParams)
        viewGroup.visibility = View.VISIBLE
        return marginLayoutParams
    }

    private fun clock() {
    }

    override fun bindData(bean: QjHomeSurroundingBean?, payLoads: List<Any?>?) {
        super.bindData(bean, payLoads)

        val surroundingList: List<QjSurroundingEntity>? = bean?.surroundingList
        // isNullOrEmpty also covers null, so either case returns before any statistic, listener or
        // view work.
        if (surroundingList == null || surroundingList.isNullOrEmpty()) {
            setHomeViewGone(binding.rootView)
            return
        }
        setHomeViewVisible(binding.rootView)
        // Reported on every non-empty bind, so rebinding the same item reports it again.
        QjPeripheryStatisticHelper.peripheryShow()
        // Replaces the previous listener on each bind. Tracker.onClick hands the click to the
        // applog tracker before the periphery click statistic is sent.
        binding.rootView.setOnClickListener { v ->
            Tracker.onClick(v)
            QjPeripheryStatisticHelper.peripheryClick()
        }
        // Clearing before building makes a rebind replace the old view; if the service returns
        // null, the container stays empty.
        binding.container.removeAllViews();
        val surroundingService = ServiceLocator.getInstance().getService(
            QjSurroundingService::class.java
        )
        var container: ViewGroup? = null;
        // Keyed by the same hashCode string that updateDianZanView compares against incoming event
        // hashes.
        container =
            surroundingService.createSurroundingView(context, hashCode().toString()+ "", surroundingList)

        if (container != null) {
            binding.container.addView(container)
        }
        // Runs after the content view is added, on every non-empty bind.
        showZanView()
        clock()
    }

    init {
        EventBus.getDefault().register(this)
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(homeZanNewEvent: UpdateZanViewEvent) {
        // Skips events tagged with this holder's own hashCode string and refreshes for events from
        // any other source.
        if (!TextUtils.equals(hashCode().toString() + "", homeZanNewEvent.hashCode)) {
            setDianZanView()
        }
    }
}
