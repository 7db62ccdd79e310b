/*
 * Fills a rain section with two summary texts and a RecyclerView of daily rain entries. bindData
 * passes a non-empty list to setWeatherRainData. That method first builds the list through
 * setAdapter. It then finds the first entry for which dateIsAfter holds and counts the entries
 * from there to the end. Finally it uses differentDaysByMillisecond to label how far that first
 * counted entry is from today. calculateRainDay repeats the same counting over a subList view of
 * its input.
 */
package com.module.fortyfivedays.mvp.holder

import android.text.TextUtils
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.comm.common_res.holder.CommItemHolder
import com.module.fortyfivedays.databinding.QjFortyfiveHolderItemRainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainAdapter
import com.module.fortyfivedays.mvp.adapter.QjWeatherRainVerticalAdapter
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.StringDecoder
import java.text.ParseException
import java.util.Date

class QjWeatherRainHolder(private val bindingView: QjFortyfiveHolderItemRainBinding) :
    CommItemHolder<TsWeatherHolderRainBean>(bindingView.root) {

    /**
     * Same count as setWeatherRainData, but it reads a subList view instead of copying and leaves
     * the adapter alone. If no entry satisfies dateIsAfter, the start stays 0 and every entry is
     * counted.
     */
    @Throws(ParseException::class)
    private fun calculateRainDay(dayInfoList: List<D45RainDayInfo>) {
        var dayInfoPosition = 0
        run breaking@{
            dayInfoList.forEach {
                if (dateIsAfter(it.date)) {
                    // indexOf returns the first equal element's position, so with duplicate
                    // entries the start can land on an earlier copy.
                    dayInfoPosition = dayInfoList.indexOf(it)
                    return@breaking
                }
            }
        }
        val listDayRain = dayInfoList.subList(dayInfoPosition, dayInfoList.size)
        var rainDays = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var rainDaysLatest = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (listDayRain.isNotEmpty()) {
            rainDays = listDayRain.size.toString()
            val days = differentDaysByMillisecond(listDayRain[0].date)
            // A difference of 0 means the first counted entry is today and takes a fixed decoded
            // text. Otherwise the count leads, e.g. a difference of 3 gives "3" followed by the
            // decoded suffix.
            rainDaysLatest = if (days == 0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                "$days" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        bindingView.textContentRainDays.text = rainDays
        bindingView.textContentRainLatest.text = rainDaysLatest
    }

    private fun setWeatherRainData(data: List<D45RainDayInfo>) {

        // The adapter gets the full list, including entries before the start found below, so the
        // list shows every day while the texts count only the tail.
        setAdapter(data)
        //天气历时(大于今日)
        val listDayRain: MutableList<D45RainDayInfo> = ArrayList()
        var dayInfoPosition = 0

        data?.let {

            run breaking@{
                data.forEach {
                    if (dateIsAfter(it.date)) {
                        dayInfoPosition = data.indexOf(it)
                        return@breaking
                    }
                }
            }

            // Copies from the first matching index to the end. For example, ten entries with the
            // first match at index 2 give eight entries, so rainDays becomes "8".
            for (i in dayInfoPosition until it.size) {
                listDayRain.add(it[i])
            }

        }
        var rainDays = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        var rainDaysLatest = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // With no counted entries, both texts keep their decoded defaults.
        if (listDayRain.isNotEmpty()) {
            rainDays = listDayRain.size.toString()
            val days =
                differentDaysByMillisecond(listDayRain[0].date)
            rainDaysLatest = if (days == 0) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                "$days" + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

        }
        bindingView.textContentRainDays.text = rainDays
        bindingView.textContentRainLatest.text = rainDaysLatest


    }

    /**
     * True when the entry's date, formatted by dateHelper, equals today's string. Otherwise the
     * result is whether DateUtils2's compare of the two strings is negative, so only the calendar
     * day matters, not the time.
     */
    fun dateIsAfter(giveDate: Long): Boolean {
        val newDate = DateUtils2.dateHelper.format(Date(giveDate))
        val currentDate = DateUtils2.dateHelper.today()
        return if (TextUtils.equals(newDate, currentDate)) {
            true
        } else DateUtils2.dateHelper.compare(newDate, currentDate) < 0

    }


    /**
     * Formats both instants to day strings and parses them back, which drops the time of day. It
     * then divides the millisecond gap by 86,400,000 with integer truncation. A date two days
     * ahead gives 2, and a past date gives a negative count. A failed parse throws ParseException.
     */
    @Throws(ParseException::class)
    fun differentDaysByMillisecond(date: Long): Int {
        val today = DateUtils2.dateFormat.parse(
            DateUtils2.dateHelper.format(
                Date()
            )
        )
        val startDate = DateUtils2.dateFormat.parse(
            DateUtils2.dateHelper.format(
                Date(date)
            )
        )
        val betweenDays = (startDate.time - today.time) / (1000 * 60 * 60 * 24)
        return betweenDays.toInt()
    }


    /**
     * Fewer than six entries use the vertical adapter with 8 dp top and 3 dp bottom margins. Six
     * or more use the horizontal adapter with 20 dp and 15 dp. For example, five days give a
     * vertical list. The view must already have layout params of type MarginLayoutParams, or the
     * throw or the cast fails.
     */
    fun setAdapter(dayInfo: List<D45RainDayInfo>) {
        val adapter: BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>
        val manager: LinearLayoutManager
        val layoutParams1 = bindingView.recyclerViewRain.layoutParams
            ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val layoutParams = layoutParams1 as ViewGroup.MarginLayoutParams
        // fewer than 6 days: vertical list, otherwise horizontal
        if (dayInfo.size < 6) {
            adapter = QjWeatherRainVerticalAdapter(dayInfo)
            manager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
            layoutParams.topMargin = DensityUtils.densityConverter.toPx(mContext, 8f)
            layoutParams.bottomMargin = DensityUtils.densityConverter.toPx(mContext, 3f)
        } else {
            adapter = QjWeatherRainAdapter(dayInfo)
            manager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
            layoutParams.topMargin = DensityUtils.densityConverter.toPx(mContext, 20f)
            layoutParams.bottomMargin = DensityUtils.densityConverter.toPx(mContext, 15f)

        }
        bindingView.recyclerViewRain.layoutManager = manager
        // Reassigning the params applies the changed margins through a new layout pass.
        bindingView.recyclerViewRain.layoutParams = layoutParams
        bindingView.recyclerViewRain.adapter = adapter
    }

    /**
     * Nothing is rebound when payloads is null, or when the bean, its dataBean or the list is
     * missing or empty, so the views keep their earlier content.
     */
    override fun bindData(beanTs: TsWeatherHolderRainBean?, payloads: List<Any>?) {
        if (payloads != null) {
            beanTs?.dataBean?.let {
                if (!it.isEmpty()) {
                    setWeatherRainData(it)
                }

            }
        }

    }

}
