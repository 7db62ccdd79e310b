/*
 * Fills a temperature section with four axis labels derived from daily average temperatures, a
 * chart of those days, and two tip texts. init links the scroll view to the chart once per holder.
 * bindData then takes the highest and lowest average from getMaxAndMinTemperature, derives the
 * labels and passes the day list to the chart.
 */
package com.module.fortyfivedays.mvp.holder

import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemTemperatureBinding
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import unnamed.StringDecoder
import unnamed.TemperatureFormat

class QjWeatherTemperatureHolder(private val bindingView: QjFortyfiveHolderItemTemperatureBinding) :
    CommItemHolder<TsWeatherHolderTemperatureBean>(bindingView.root) {

    init {
        bindingView.scrollView.setTodayChartView(bindingView.chartview)
    }

    /**
     * The tips are set whenever dataBean exists, even when dayInfos is null or empty. In that case
     * the labels and chart keep their earlier values.
     */
    override fun bindData(beanTs: TsWeatherHolderTemperatureBean?, payloads: List<Any>?) {
        val data = beanTs?.dataBean

        data?.let {
            if (data.dayInfos != null && !data.dayInfos!!.isEmpty()) {
                val maxAndMinTemperature = getMaxAndMinTemperature(data.dayInfos!!)
                val max = maxAndMinTemperature[0]
                val min = maxAndMinTemperature[1]
                /**
                 * 第一列= 最高温
                 *
                 * 第二列 = (2*最高温 + 最低温) / 3
                 *
                 * 第三列 = (最高温 + 2*最低温) / 3
                 *
                 * 第四列 = 最低温
                 */
                bindingView.textFirst.text =
                    TemperatureFormat.format(max) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                // Labels step evenly from max to min. With max 30 and min 15, the four texts read
                // 30, 25, 20 and 15 before formatting.
                bindingView.textSecond.text =
                    TemperatureFormat.format((2 * max + min) / 3) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                bindingView.textThird.text =
                    TemperatureFormat.format((max + 2 * min) / 3) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                bindingView.textFourth.text =
                    TemperatureFormat.format(min) + StringDecoder.decode(byteArrayOf(), byteArrayOf())

                if (data.dayInfos != null) {
                    bindingView.chartview.setTempDay(data.dayInfos!!)
                }
                // Asks the chart to lay out again after its day data changes.
                bindingView.chartview.requestLayout()
            }
            bindingView.temperatureIndexItemHighDesc.text = data.heatTip
            bindingView.temperatureIndexItemDesc.text = data.coolTip

        }
    }


    /**
     * Requires a non-empty list, since it reads index 0 first. A day with no temp or no avg counts
     * as 0f, which can pull the minimum to zero. Returns the maximum first and the minimum second.
     */
    private fun getMaxAndMinTemperature(tsdata45Days: List<D45RainDayInfo>): Array<Float> {
        val firstDay = tsdata45Days[0]
        var maxTemperature = firstDay.temp?.avg ?: 0f
        var minTemperature = firstDay.temp?.avg ?: 0f
        for (items in tsdata45Days) {
            val avgTemperature = items.temp?.avg ?: 0f
            if (avgTemperature > maxTemperature) {
                maxTemperature = avgTemperature
            }
            if (avgTemperature < minTemperature) {
                minTemperature = avgTemperature
            }
        }
        return arrayOf(maxTemperature, minTemperature)
    }


}
