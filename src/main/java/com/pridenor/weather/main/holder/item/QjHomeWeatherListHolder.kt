/*
 * Binds a home-screen weather list card whose content view is created by a QjWeatherListService
 * found through ServiceLocator. Each bind clears the container, adds a freshly created view if one
 * is returned, then shows or hides a like section and adjusts the container's bottom margin to
 * match. The holder registers on EventBus and reacts to UpdateZanViewEvent sent by other
 * instances.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjWeatherListStatisticHelper
import com.pridenor.weather.databinding.QjItemHomeWeatherListBinding
import com.pridenor.weather.main.bean.item.QjHomeWeatherListBean
import com.service.weatherlist.QjWeatherListService

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AppConfig
import unnamed.AppConfigHolder
import unnamed.DensityUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 主页天气列表
 */
class QjHomeWeatherListHolder(
    private var binding: QjItemHomeWeatherListBinding
) : CommItemHolder<QjHomeWeatherListBean>(binding.root) {


    override fun bindData(bean: QjHomeWeatherListBean?, s: MutableList<Any?>?) {
        super.bindData(bean, s)
        QjWeatherListStatisticHelper.weatherlistShow()
        // Clearing first keeps rebinds from stacking one service view on top of another.
        binding.container.removeAllViews()
        // A null result leaves the container empty for this bind.
        val view: ViewGroup? = ServiceLocator.getInstance().getService(QjWeatherListService::class.java).createView(context)
        if (view != null){
            binding.container.addView(view)
        }
        showZanView()
        clock()
    }

    private fun clock() {
    }

    /**
     * 显示点赞界面
     */
    private fun showZanView() {
        // The container's params must be MarginLayoutParams; null params throw
        // NullPointerException.
        val params = binding.container.layoutParams as ViewGroup.MarginLayoutParams?
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Both checks must pass for the like section to show. The container then gets a 12 dp
        // bottom margin; otherwise the section is hidden and the margin is 15 dp.
        if (AppConfig.isAodk() && AppConfigHolder.instance?.zanConfig != null) {
            binding.bottom.visibility = View.VISIBLE
            binding.zanContainer.visibility = View.VISIBLE

            val statusHeight =
                DensityUtils.dpToPx(mContext, 12f)
            params.bottomMargin = statusHeight
            binding.container.layoutParams = params
            setDianZanView()
        } else {
            binding.bottom.visibility = View.GONE
            binding.zanContainer.visibility = View.GONE

            val statusHeight =
                DensityUtils.dpToPx(mContext, 15f)
            params.bottomMargin = statusHeight
            binding.container.layoutParams = params
        }
    }


    private fun setDianZanView() {
    }
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // 此处判断是否是自己this
        if (!TextUtils.equals("" + this.hashCode(), event.getHashCode())) {
            setDianZanView()
        }
    }


    init {
        // Registration happens on construction, so the subscriber above is active from then on.
        EventBus.getDefault().register(this)
    }

}
