/*
 * Binds a home card that holds a fifteen-day forecast list, a rain and temperature trend summary,
 * and a like area whose visibility depends on app configuration. On construction the holder
 * registers itself with the default EventBus and adds a scroll listener to the list. A full bind
 * happens only when payloads are empty, and it runs the trend, list and like-area steps in that
 * order. The EventBus subscriber reacts to like-view events that come from other instances.
 */
package com.pridenor.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.comm.common_sdk.utils.createPreloadLinearLayoutManager
import com.component.statistic.QjPageId
import com.component.statistic.helper.QjStatisticHelper
import com.pridenor.weather.databinding.QjLayoutItemHome15DayBinding
import com.pridenor.weather.main.adapter.QjHome15DayAdapter
import com.pridenor.weather.main.adapter.QjMultiTypeAdapter
import com.pridenor.weather.main.bean.item.QjHome15DayBean
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AirQualityCallback
import unnamed.AppConfig
import unnamed.AppConfigHolder
import unnamed.CallCounter
import unnamed.DensityUtils
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.setSafeClickListener

class QjHome15DayHolder(
    val binding: QjLayoutItemHome15DayBinding,
    val fragment: Fragment,
    val callback: AirQualityCallback
) :
    CommItemHolder<QjHome15DayBean>(binding.root, fragment) {

    init {
        EventBus.getDefault().register(this)
        // The listener acts only when scrolling settles to SCROLL_STATE_IDLE, so one drag or fling
        // produces one click statistic. CallCounter counts these per current page id, and its
        // callback reports the new count as the slide statistic.
        binding.rv15Day?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState : Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    CallCounter.countAndNotify(QjPageId.instance.pageId, StringDecoder.decode(byteArrayOf(), byteArrayOf())){ before, after ->
                        QjStatisticHelper.nearbydaySlide(after.toString())
                    }
                }
            }
        })
    }

    /**
     * The list is rebuilt from scratch on every full bind, with a new adapter each time. A null or
     * empty day15List hides the RecyclerView and stops before any adapter is created.
     */
    private fun show24Hour(bean: QjHome15DayBean) {
        val day15List = bean.day15List
        if (day15List.isNullOrEmpty()) {
            binding.rv15Day.visibility = View.GONE
            return
        }
        binding.rv15Day.visibility = View.VISIBLE
        val list: MutableList<D45WeatherX> = ArrayList()
        for (hourWeather in day15List) {
            // Items for which cloneOrNull returns null are skipped. If one of 15 items yields
            // null, the adapter receives 14.
            val cloneHourWeatherBean: D45WeatherX =hourWeather.cloneOrNull()?:continue
            list.add(cloneHourWeatherBean)
        }

        binding.rv15Day.createPreloadLinearLayoutManager(500, 0)
        val adapter: SelectAdapter<D45WeatherX, BaseViewHolder> = QjHome15DayAdapter(list)
        binding.rv15Day.adapter = adapter
        // clickTag(0) runs after the adapter is attached, so position 0 starts as the tagged item.
        adapter.clickTag(0)
    }

    /**
     * 展示雨期和温期
     */
    private fun showHourFocus(bean: QjHome15DayBean) {
        val day15RainTrendBean = bean.day15RainTrend
        val day15TempTrendBean = bean.day15TempTrend
        // Both trends must be present. If either is null, the whole trend block is hidden.
        if (day15TempTrendBean == null || day15RainTrendBean == null) {
            binding.clTrend.visibility = View.GONE
        } else {
            binding.clTrend.visibility = View.VISIBLE
            // Shows the number of rain dayInfos, or 0 when that list is null, followed by a
            // decoded label. For example, 4 entries give "4" and then the label.
            binding.tvRainTrend.text =
                "${(day15RainTrendBean.dayInfos?.size ?: 0)}${
                    StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                }"
            // Concatenates heatDays, a decoded label, coolDays and another decoded label, in that
            // order.
            binding.tvTempTrend.text =
                "${(day15TempTrendBean.heatDays)}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${
                    (day15TempTrendBean.coolDays)
                }${StringDecoder.decode(byteArrayOf(), byteArrayOf())}"
            // Each full bind sets the listener again, which replaces the earlier one.
            binding.clTrend.setSafeClickListener { view ->
                Tracker.onClick(view)
                QjStatisticHelper.nearbydayClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                turnToFortyFiveDaysPage(mContext)
            }
        }
    }

    private fun setDianZanView() {
    }

    private fun showZanView() {
        // rl15Day must carry MarginLayoutParams, or this cast throws ClassCastException.
        var layoutParams: ViewGroup.MarginLayoutParams =
            binding.rl15Day.layoutParams as ViewGroup.MarginLayoutParams
        // Both hidden cases use a 12dp bottom margin on rl15Day, and the shown case uses 0. When
        // the like area is hidden, the card keeps its own bottom spacing.
        if (!AppConfig.isAodk()) {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            layoutParams.bottomMargin =
                DensityUtils.converter.toPx(mContext, 12f)
            binding.rl15Day.layoutParams = layoutParams
            return
        }
        // A null config from AppConfigHolder, or a null instance, hides the like area just as a
        // false isAodk does.
        if (AppConfigHolder.instance?.config == null) {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            layoutParams.bottomMargin =
                DensityUtils.converter.toPx(mContext, 12f)
            binding.rl15Day.layoutParams = layoutParams
            return
        }
        binding.bottom.visibility = View.VISIBLE
        binding.zanContainer.visibility =
            View.VISIBLE
        layoutParams.bottomMargin = DensityUtils.converter.toPx(mContext, 0f)
        binding.rl15Day.layoutParams = layoutParams
        setDianZanView()
    }

    private fun turnToFortyFiveDaysPage(context: Context) {
        // When the locator has no FortyFiveDaysService, the safe call skips navigation and the
        // click does nothing else.
        val fortyFiveDaysService = ServiceLocator.getDefault().getService(FortyFiveDaysService::class.java)
        fortyFiveDaysService?.openFortyFiveDays(context, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // Compares this holder's hashCode, as a string, with the one in the event. The view is
        // updated only when the event came from a different holder.
        if (!TextUtils.equals(hashCode().toString() + "", event.getHashCode())) {
            setDianZanView()
        }
    }

    private fun clock() {}

    override fun bindData(bean: QjHome15DayBean?, payloads: MutableList<Any>?) {
        // A null bean is ignored, and clock is not called.
        if(bean==null)return
        if (payloads.isNullOrEmpty()) {
            QjStatisticHelper.nearbydayShow()
            //降雨与温度趋势
            showHourFocus(bean)
            //15天天气列表
            show24Hour(bean)
            //点赞视图
            showZanView()
        } else {
            // Each payload is cast to QjMultiTypeAdapter.PayloadType. A failed cast is caught and
            // printed, and execution continues to clock.
            try {
                for (index in 0 until payloads.size) {
                    when (payloads[index] as QjMultiTypeAdapter.PayloadType) {

                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        clock()
    }


}
