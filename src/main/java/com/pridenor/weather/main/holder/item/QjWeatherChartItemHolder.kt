/*
 * Shows a minute-by-minute weather chart Fragment inside a list item view. bindData stores the
 * QjWeatherChartHolderBean and sets the container's visibility and bottom margin. It then calls
 * onAttachedToWindow when the item is already attached or an ATTACH_TO_WINDOW payload arrives.
 * onAttachedToWindow gets the chart Fragment from QjWeatherGraphicService, keeps it in
 * weatherFragment, records a show statistic and puts it into the container through the host
 * Fragment's child FragmentManager. isAttachToWindow follows attach and detach, and isAdd stops
 * the transaction from being committed twice.
 */
package com.pridenor.weather.main.holder.item

import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.comm.common_res.entity.ChartAssembleBean
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.event.QjMeteorologyItem
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.databinding.QjLayoutItemWeatherChartBinding
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean
import com.service.graphic.QjWeatherGraphicService
import unnamed.AppConfig
import unnamed.PermissionDialogManager
import unnamed.ServiceLocator
import unnamed.StringDecoder

/**
 * 外层Holder，只用来加载Fragment
 *
 */
class QjWeatherChartItemHolder(
    val binding: QjLayoutItemWeatherChartBinding,
    val innerFragment: Fragment
) : CommItemHolder<Any>(binding.root, innerFragment) {

    //图表服务接口
    private val weatherChartService: QjWeatherGraphicService? by lazy {
        ServiceLocator.getInstance().getService(QjWeatherGraphicService::class.java) as QjWeatherGraphicService
    }

    /**
     * Set once the chart Fragment has been committed into the container, so later attaches skip
     * the transaction; cleared again if attaching throws.
     */
    private var isAdd = false

    /**
     * Returns null when dataBean is null or the service is absent. The Fragment gets an id built
     * from this holder's hashCode, and onItemClick receives the chart's action so the caller
     * decides when it runs.
     */
    private fun provideWeatherChartView(
        dataBean: ChartAssembleBean?,
        weatherDesc: String,
        onItemClick: ((doAction: () -> Unit) -> Unit)
    ): Fragment? {
        return dataBean?.let {
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + weatherDesc
            )
            weatherChartService?.createMinutelyGraphicFragment(
                "${this.hashCode()}", dataBean.minutesEntity,
                dataBean.tempEntity, dataBean.windEntity, dataBean.humidityEntity,
                weatherDesc, onItemClick
            )
        }
    }

    /**
     * True between onAttachedToWindow and onDetachFromWindow, so bindData can build the chart at
     * once for an item already on screen.
     */
    private var isAttachToWindow = false

    fun bindData(
        topHolderBean: QjWeatherChartHolderBean?,
        payloads: List<Any?>?
    ) {
        super.bindData(topHolderBean, payloads)
        if (topHolderBean == null) {
            return
        }
        if (topHolderBean.dataBean == null) {
            setHomeViewGone(binding.itemChartFragmentContainer)
        } else {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        }
        // This runs after the dataBean check. Outside Aoh mode the container ends up visible with
        // the tab margin whatever dataBean is. In Aoh mode only the margin changes and the earlier
        // visibility stays.
        if (AppConfig.isAoh()) {
            setNormalBottomMargin(binding.itemChartFragmentContainer)
        } else {
            binding.itemChartFragmentContainer.visibility = View.VISIBLE
            setTabBottomMargin(binding.itemChartFragmentContainer)
        }
        Log.w(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topHolderBean.weatherDesc
        )
        // Must be stored before any attach call, because onAttachedToWindow reads the bean from
        // here and does nothing while it is null.
        mTopHolderBean = topHolderBean
        if (!payloads.isNullOrEmpty()) {
            try {
                for (now in payloads) {
                    // A null payload returns from bindData at once. A payload of another class
                    // throws ClassCastException, which the catch below prints, ending the loop.
                    val payloadType = now as QjMultiTypeAdapter.PayloadType? ?: return
                    when (payloadType) {
                        QjMultiTypeAdapter.PayloadType.ATTACH_TO_WINDOW -> {
                            if (isAttachToWindow) {
                                onAttachedToWindow()
                            }
                        }
                        else -> {}
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else if (isAttachToWindow) {
            onAttachedToWindow()
        }
    }

    /**
     * Casts the adapter's item to the chart bean, so other item types throw ClassCastException
     * here.
     */
    override fun bindData(data: Any?, payloads: List<Any?>?) {
        bindData(data as QjWeatherChartHolderBean?, payloads)
    }

    private var mTopHolderBean: QjWeatherChartHolderBean? = null

    override fun onAttachedToWindow() {
        val topHolderBean: QjWeatherChartHolderBean = mTopHolderBean ?: return
        try {
            isAttachToWindow = true
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topHolderBean
            )
            Log.w(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + topHolderBean.weatherDesc
            )
            // The click callback runs doAction only after the PermissionDialogManager rain dialog
            // flow finishes. It uses the Fragment stored in weatherFragment at click time and the
            // holder's context cast to FragmentActivity.
            val weatherFragment: Fragment? = provideWeatherChartView(
                topHolderBean.dataBean,
                topHolderBean.weatherDesc
            ) { doAction ->
                this@QjWeatherChartItemHolder.weatherFragment?.let {
                    PermissionDialogManager.getInstance().showRainDialogIfNeeded(
                        mContext as FragmentActivity, it,
                        object : PermissionDialogManager.PermissionCallback() {
                            override fun onFinished() {
                                doAction.invoke()
                            }
                        })
                }
            } ?: return
            //设置进去
            this@QjWeatherChartItemHolder.weatherFragment = weatherFragment
            //展示统计
            QjStatisticHelper.meteorologyShow(QjMeteorologyItem.CHART)
            //设置给Fragment
            val justInflatedListenerFragment: Fragment? =
                this@QjWeatherChartItemHolder.weatherFragment
            // Only the first successful attach commits; later attaches create and store a Fragment
            // without committing it.
            if (justInflatedListenerFragment != null && !isAdd) {
                val childFragmentManager = mFragment.childFragmentManager
                val beginTransaction = childFragmentManager.beginTransaction()
                beginTransaction.replace(
                    R.id.item_chart_fragment_container,
                    justInflatedListenerFragment
                )
                isAdd = true
                // Commits synchronously, even after the host's state has been saved.
                beginTransaction.commitNowAllowingStateLoss()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Resets the guard so the next attach tries the transaction again.
            isAdd = false
        }
    }

    /**
     * 显示的Fragment
     */
    private var weatherFragment: Fragment? = null

    override fun onDetachFromWindow() {
        super.onDetachFromWindow()
        // Clears only the flag; isAdd and the committed Fragment stay as they are.
        isAttachToWindow = false
    }
}
