/*
 * Binds a home-list row that hosts a weather video view built by the located video service, and
 * shows or hides a like area based on app config. The holder registers itself with EventBus on
 * construction. bindData stores the item's video bean first, because onAttachedToWindow reads that
 * field to build the view. A bind without payloads rebuilds the video (if attached) and lays out
 * the like area. A VIDEO_ATTACH payload only rebuilds the video, and only while the holder is
 * attached.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjItemWeatherVideoBinding
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter.PayloadType
import com.pridenor.weather.main.bean.QjHomeWeatherVideoItemBean
import com.service.video.QjVideoService
import com.service.video.bean.QjVideoWeatherBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.AppConfigHolder
import unnamed.DensityUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder

class QjHomeWeatherVideoHolder(val binding: QjItemWeatherVideoBinding) :
    CommItemHolder<QjHomeWeatherVideoItemBean>(binding.root) {

    var weatherVideoBean: QjVideoWeatherBean? = null


    /**
     * The like area is shown with a 12dp bottom margin only when AppConfig.isAodk() is true and
     * the holder's app config is non-null. Every other case hides it and uses 15dp.
     */
    private fun showZanView() {
        val layoutParams = binding.videoContainer.layoutParams
        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
        if ( AppConfig.isAodk()) {
            val appConfig = AppConfigHolder.instance?.appConfig
            if (appConfig != null) {
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                marginLayoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 12f)
                // Assigning the params back calls requestLayout, so the new margin takes effect;
                // changing the field alone does not request a layout.
                binding.videoContainer.layoutParams = marginLayoutParams
                setDianZanView()
                return
            }
        }
        binding.bottom.visibility = View.GONE
        binding.zanContainer.visibility = View.GONE
        marginLayoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 15f)
        binding.videoContainer.layoutParams = marginLayoutParams
    }

    private fun clock() {
    }

    private fun setDianZanView() {
    }

    /**
     * The view is keyed by this holder's hashCode string. Any Throwable, including a null
     * weatherVideoBean, is printed and swallowed, and the attached flag stays set.
     */
    override fun onAttachedToWindow() {
        try {
            isAttachToWindow = true
            val qjVideoService = ServiceLocator.getInstance().getService(
                QjVideoService::class.java
            )
            var videoContainerView: ViewGroup? = null
            if (qjVideoService != null) {
                videoContainerView = qjVideoService.createWeatherVideoView(mContext, hashCode().toString()+ "", weatherVideoBean!!)
            }
            if (videoContainerView != null) {
                // Clearing first means repeated calls from bindData replace the video view instead
                // of stacking copies.
                binding.videoContainer.removeAllViews()
                binding.videoContainer.addView(videoContainerView!!)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        isAttachToWindow = false
    }

    /**
     * 用于刷新时触发holder加载
     */
    private var isAttachToWindow = false

    init {
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeWeatherVideoItemBean?, payLoads: List<Any?>?) {
        super.bindData(bean, payLoads)
        weatherVideoBean = bean?.videoWeatherBean

        if (payLoads != null && payLoads.isNotEmpty()) {
            try {
                for (payLoad in payLoads) {
                    // A null payload returns from bindData at once, so the statistic and clock()
                    // below are skipped. A payload that is not a PayloadType throws and is caught
                    // below.
                    when (payLoad as PayloadType? ?: return) {
                        PayloadType.VIDEO_ATTACH -> if (isAttachToWindow) {
                            onAttachedToWindow()
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (isAttachToWindow) {
                onAttachedToWindow()
            }
            showZanView()
        }
        // Runs on every bind, full or partial, unless a null payload ended the call early.
        QjStatisticHelper.videoEntryShow(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        clock()
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(homeZanNewEvent: UpdateZanViewEvent) {
        // Only events whose hashCode differs from this holder's hashCode string refresh the like
        // view. For example, an event carrying "123" is ignored by the holder whose hashCode is
        // 123.
        if (!TextUtils.equals(hashCode().toString() + "", homeZanNewEvent.hashCode)) {
            setDianZanView()
        }
    }
}
