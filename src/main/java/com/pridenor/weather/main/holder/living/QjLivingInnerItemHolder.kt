/*
 * Binds one life-index entry to a list item view: it loads the entry's icon with Glide, shows or
 * hides the name label, fills in the brief text, and installs a click handler. The click handler
 * reads the position stored by setPosition, so that call must come before any click for the right
 * position to be reported. Clicks are throttled, then logged as a statistic event and reported
 * through LifeIndexManager.
 */
package com.pridenor.weather.main.holder.living

import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.databinding.QjLayoutItemLivingChildBinding
import com.pridenor.weather.main.banner.QjLivingEntity
import unnamed.ClickThrottle2
import unnamed.ImageRequestOptions
import unnamed.LifeIndexManager
import unnamed.StringDecoder

/**
 * description ：生活指数holder
 */
class QjLivingInnerItemHolder(private val bindView: QjLayoutItemLivingChildBinding) :
    CommItemHolder<QjLivingEntity>(bindView.root) {

    private var livingEntity: QjLivingEntity? = null
    /**
     * The same default icon is shown while loading, on load error, and when the URL is null, so an
     * entry without iconUrl still shows an image.
     */
    private var requestOptions: ImageRequestOptions =
        ImageRequestOptions().placeholder(R.mipmap.qj_living_index_default_icon)
            .error(R.mipmap.qj_living_index_default_icon)
            .fallback(R.mipmap.qj_living_index_default_icon)
    /**
     * Read at click time, not at bind time, and sent as text in the click event, so it stays 0
     * until setPosition is called.
     */
    private var position: Int? = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    fun setPosition(pos: Int) {
        this.position = pos
    }

    override fun bindData(bean: QjLivingEntity?, payloads: List<Any?>?) {
        super.bindData(bean, payloads)
        this.livingEntity = bean
        Glide.with(mContext).load(bean?.iconUrl)
            .apply(requestOptions)
            .into(bindView.livingItemChildIv)
        // isEmpty is true for null as well as for "", so a null bean or null name hides the label
        // with GONE (freeing its space) instead of showing blank text.
        if (TextUtils.isEmpty(bean?.name)) {
            bindView.textDesc.visibility = View.GONE
        } else {
            bindView.textDesc.visibility = View.VISIBLE
            bindView.textDesc.text = bean?.name
        }
        bindView.livingItemDetails.text = bean?.brief
        // The listener captures this bind's bean, and each rebind replaces it, so a recycled view
        // reports the entry it currently shows.
        bindView.layoutContainer.setOnClickListener { view ->
            Tracker.onClick(view)
            // A click that falls inside the throttle window is dropped before any event is logged.
            if (ClickThrottle2.isDoubleClick()) {
                return@setOnClickListener
            }
            // With a null bean the click does nothing beyond the tracker call above.
            if (bean != null) {
                QjStatisticHelper.clickEvent(
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    position?.toString(),
                    bean.name
                )
                LifeIndexManager.getInstance()
                    .report(mContext, bean.code, bean.name, QjPageId.getInstance().pageId!!)
            }
        }
    }

}
