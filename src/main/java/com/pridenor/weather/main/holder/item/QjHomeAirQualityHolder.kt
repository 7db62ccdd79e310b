/*
 * Binds the home screen's air quality card. bindData does a full bind only when no payloads are
 * given. A full bind records a show statistic, then fills the leaf icon, AQI value, description
 * and detail, and builds a three-column grid of six pollutant readings. It also shows or hides the
 * like area and sets the bottom margin from app config. Tapping the card or any grid cell opens
 * QjAirQualityActivity. Construction registers the holder with the default EventBus, so
 * updateDianZanView gets UpdateZanViewEvent on the main thread and skips events tagged with this
 * holder's own hashCode.
 */
package com.pridenor.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createGridLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.business.airquality.mvp.ui.activity.QjAirQualityActivity
import com.pridenor.weather.databinding.QjLayoutItemHomeAirQualityBinding
import com.pridenor.weather.main.adapter.QjHomeAirQualityAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHomeAirQualityBean
import com.pridenor.weather.main.bean.item.QjHomeAirQualityListBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AirQualityCallback
import unnamed.AppConfig
import unnamed.AppConfigHolder
import unnamed.DensityUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.WeatherResUtils
import unnamed.setSafeClickListener

/**
 * description ：首页空气质量
 */
class QjHomeAirQualityHolder(
    val binding: QjLayoutItemHomeAirQualityBinding,
    val fragment: Fragment,
    val callback: AirQualityCallback,
) : CommItemHolder<QjHomeAirQualityBean>(binding.root, fragment) {


    /**
     * Registration happens once per holder instance, at construction; updateDianZanView depends on
     * it to receive events.
     */
    init {
        EventBus.getDefault().register(this)
    }

    /**
     * 展示空气质量
     */
    private fun showAirQuality(bean:QjHomeAirQualityBean) {
        val realAqiBean = bean.realAqiBean
        // A null realAqiBean hides only rvAirQuality; the leaf icon, the AQI texts and the root
        // click listener keep whatever an earlier bind set.
        if (realAqiBean == null) {
            binding.rvAirQuality.visibility = View.GONE
        } else {
            binding.rvAirQuality.visibility = View.VISIBLE
            // A tap anywhere on the card root reports the click to the tracker, records an
            // air-quality click statistic with a null argument and then opens the detail screen.
            binding.root.setSafeClickListener {
                Tracker.onClick(it)
                QjStatisticHelper.airQualityClick(null)
                toDetailActivity()
            }

            binding.ivLeaf.setImageResource(WeatherResUtils.getLeafIcon(realAqiBean.airAqi))
            // If airAqi is fractional, toInt drops the fraction, so 57.8 shows as 57.
            binding.tvAirAqi.text = realAqiBean.airAqi.toInt().toString()
            binding.tvAirAqiDesc.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + realAqiBean.airAqiDesc
            binding.tvAirAqiDetail.text = realAqiBean.airAqiDetail

            // Six cells are built in a fixed order from airPm25, airPm10, airO3, airCo, airSo2 and
            // airNo2, which with 3 spans gives two rows of three. Every value except airCo passes
            // through toInt; airCo is printed as is, so it can keep decimals.
            val list:MutableList<QjHomeAirQualityListBean> = mutableListOf()
            list.add(QjHomeAirQualityListBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", "${realAqiBean.airPm25.toInt()}"))
            list.add(QjHomeAirQualityListBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", "${realAqiBean.airPm10.toInt()}"))
            list.add(QjHomeAirQualityListBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${realAqiBean.airO3.toInt()}"))
            list.add(QjHomeAirQualityListBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "", "${realAqiBean.airCo}"))
            list.add(QjHomeAirQualityListBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${realAqiBean.airSo2.toInt()}"))
            list.add(QjHomeAirQualityListBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()), "${realAqiBean.airNo2.toInt()}"))
            binding.rvAirQuality.createGridLayoutManager(3)
            // Each grid cell's click reports to the tracker and opens the same detail screen as a
            // tap on the root.
            val adapter = QjHomeAirQualityAdapter(list){
                Tracker.onClick(it)
                toDetailActivity()
            }
            binding.rvAirQuality.adapter = adapter

        }
    }

    /**
     * 去空气质量详情页面
     */
    private fun toDetailActivity() {
        // Launches with the holder's context, not the fragment's.
        QjAirQualityActivity.launch(context)
    }

    /**
     * 跳转45天预报
     * @param mContext Context
     */
    private fun turnToFortyFiveDaysPage(mContext: Context) {
        // 跳转45天预报
        val service = ServiceLocator.getInstance()
            .getService(FortyFiveDaysService::class.java)
        // The safe call means nothing opens when the locator has no FortyFiveDaysService.
        service?.openFortyFiveDays(mContext, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * 点赞or打卡区域
     */
    private fun showZanView() {
        val layoutParams: ViewGroup.LayoutParams? = binding.rvAirQuality.getLayoutParams()
        if (layoutParams == null) {
            // Missing layout params raise a NullPointerException, and the cast below throws
            // ClassCastException for non-margin params; either way bindData fails.
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            val instanceOne = layoutParams as ViewGroup.MarginLayoutParams
            // With isAodk true and a loaded config, the like area and bottom are shown,
            // rvAirQuality gets a 0 dp bottom margin and setDianZanView runs. Otherwise both are
            // hidden and the margin becomes 10 dp, converted to px for mContext. Unlike the
            // three-day card, this changes bottomMargin, not height.
            if (AppConfig.isAodk() && AppConfigHolder.instance?.getConfig() != null) {
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                instanceOne.bottomMargin = DensityUtils.DensityConverter.dpToPx(mContext, 0f)
                binding.rvAirQuality.setLayoutParams(instanceOne)
                setDianZanView()
            } else {
                binding.bottom.visibility = View.GONE
                binding.zanContainer.visibility = View.GONE
                instanceOne.bottomMargin = DensityUtils.DensityConverter.dpToPx(mContext, 10f)
                binding.rvAirQuality.setLayoutParams(instanceOne)
            }
        }
    }


    override fun bindData(bean: QjHomeAirQualityBean?, payloads: List<Any>?) {
        bean ?: return
        var entry: Boolean
        // A full bind happens only with a null or empty payload list. With payloads, each item is
        // cast to PayloadType and matches no case, so entry stays false. An item of another type
        // throws ClassCastException, which is caught and also leaves entry false.
        if (payloads != null && !payloads.isEmpty()) {
            var next: QjMultiTypeAdapter.PayloadType
            try {
                val payloadArray = payloads.toTypedArray()
                entry = false
                var index = 0
                val length = payloadArray.size
                while (index < length) {
                    next = payloadArray[index] as QjMultiTypeAdapter.PayloadType
                    when (next) {
                        else -> {}
                    }
                    ++index
                }
            } catch (e: Exception) {
                e.printStackTrace()
                entry = false
            }
        } else {
            entry = true
        }
        if (entry) {
            QjStatisticHelper.airqualityShowShow(null)
            showAirQuality(bean)
            showZanView()
        }
        // clock runs on every bind, whether full or partial.
        clock()
    }

    private fun clock() {
    }

    /**
     * 设置点赞view
     */
    private fun setDianZanView() {
    }

    /**
     * 其他Item更新点赞view
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // 如果是其他模块更新DianZanView最新状态
        if (!TextUtils.equals("" + hashCode(), event.getHashCode())) {
            // An event whose hash string equals this holder's hashCode came from this same
            // instance and is ignored; any other event refreshes the like view.
            setDianZanView()
        }
    }
}
