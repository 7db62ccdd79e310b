/*
 * Binds the home screen's three-day forecast card. bindData decides from the payload list whether
 * to do a full bind. A full bind records a show statistic, fills the yesterday and tomorrow trend
 * texts, builds a three-column grid of copied day entries and sizes the card from app config. The
 * holder registers with the default EventBus when it is built, so updateDianZanView gets
 * UpdateZanViewEvent on the main thread and skips events that carry this holder's own hashCode.
 */
package com.pridenor.weather.main.holder.item

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createGridLayoutManager
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjLayoutItemHome3DayBinding
import com.pridenor.weather.main.adapter.QjHome3DayAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHome3DayBean
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AirQualityCallback
import unnamed.AppConfig
import unnamed.AppConfigHolder
import unnamed.DensityUtils
import unnamed.StringDecoder
import unnamed.setSafeClickListener

/**
 * description ：首页3天天气
 *
 */
class QjHome3DayHolder(
    val binding: QjLayoutItemHome3DayBinding,
    val fragment: Fragment,
    val callback: AirQualityCallback,
) : CommItemHolder<QjHome3DayBean>(binding.root, fragment) {

    init {
        EventBus.getDefault().register(this)
    }

    private fun show3Hour(bean: QjHome3DayBean) {
        val list = bean.day3List
        // A null or empty day3List hides the whole rl3Day block and sets no adapter, so whatever
        // adapter rv3Day already had stays attached.
        if (list.isNullOrEmpty()) {
            binding.rl3Day.visibility = View.GONE
        } else {
            binding.rl3Day.visibility = View.VISIBLE
            val newList:MutableList<D45WeatherX> = mutableListOf()
            for (bean in list) {
                // Each entry is copied with cloneOrNull, and entries whose copy comes back null
                // are dropped, so three input days can yield fewer than three cells.
                val newBean = bean.cloneOrNull()
                if (newBean != null) {
                    newList.add(newBean)
                }
            }
            // A new 3-span grid manager and a new adapter are created on every full bind, which
            // puts one day in each column.
            binding.rv3Day.createGridLayoutManager(3)
            val adapter = QjHome3DayAdapter(newList)
            binding.rv3Day.adapter = adapter

        }
    }

    private fun showWeatherTrend(bean: QjHome3DayBean) {
        val listBean = bean.day3Compare
        binding.let {
            // A null day3Compare sets both texts to null, which clears them.
            it.tvTextLeft.text = listBean?.yesterday
            it.tvTextRight.text = listBean?.tomorrow
        }

        binding.let { binding ->
            binding.clTop.let { view ->
                view.setSafeClickListener {
                    // A tap on clTop only reports the click to the tracker and sends a
                    // contrast-click statistic; it opens no screen.
                    Tracker.onClick(it)
                    QjStatisticHelper.contrastClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

    /**
     * 点赞or打卡区域
     */
    private fun showZanView() {
        val layoutParams: ViewGroup.LayoutParams? = binding.rl3Day.getLayoutParams()
        // Missing layout params raise a NullPointerException here, and the cast below throws
        // ClassCastException if the params are not MarginLayoutParams; either way bindData fails.
        if (layoutParams == null) {
            throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            val instanceOne = layoutParams as ViewGroup.MarginLayoutParams
            // When isAodk is false or no config is loaded, the like area and bottom are hidden and
            // rl3Day gets a fixed height of 552 dp, converted to px for mContext; otherwise the
            // height becomes WRAP_CONTENT and setDianZanView runs.
            if (!AppConfig.isAodk() || AppConfigHolder.instance?.getConfig() == null) {
                binding.zanContainer.visibility = View.GONE
                binding.bottom.visibility = View.GONE
                instanceOne.height = DensityUtils.DensityConverter.dpToPx(
                    mContext, 552f
                )
                binding.rl3Day.setLayoutParams(instanceOne)
            } else {
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                instanceOne.height = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.rl3Day.setLayoutParams(instanceOne)
                setDianZanView()
            }
        }
    }

    override fun bindData(bean: QjHome3DayBean?, payloads: List<Any>?) {
        bean ?: return
        var entry: Boolean
        // A full bind happens only with a null or empty payload list. With payloads, each item is
        // cast to PayloadType and matches no case, so entry stays false and only clock runs. An
        // item of another type throws ClassCastException, which is caught and also leaves entry
        // false.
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
            QjStatisticHelper.contrastShow()
            showWeatherTrend(bean)
            show3Hour(bean)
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
            // This holder's hashCode is compared as a decimal string with the event's value; an
            // event from this same instance is ignored, and any other event refreshes the like
            // view.
            setDianZanView()
        }
    }
}
