/*
 * Binds the cells of a month grid: type 0 items inflate an empty placeholder and type 1 items,
 * which are D45WeatherX days, show a date label, weather icon, status text and a selected or
 * normal background. Date labels come from the DataHelper.dateTexts cache, keyed by the day's
 * millisecond timestamp. On a miss the adapter starts a FestivalHelper query, and
 * CalendarFestivalCallback fills both the cell and the cache, so later binds of the same date skip
 * the query.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.gnweather.fuqi.R
import java.util.Date
import unnamed.DataHelper
import unnamed.FestivalHelper

class CalendarAdapter(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Obtained from DataHelper.getInstance(); CalendarFestivalCallback reaches its dateTexts map
     * through this property to store resolved labels.
     */
    val dataHelper: DataHelper = DataHelper.getInstance()

    /**
     * Type 0 maps to the empty cell layout and type 1 to the day layout; convert only fills type
     * 1, so empty cells keep their inflated content.
     */
    init {
        addItemType(0, R.layout.qj_item_calendar_empty)
        addItemType(1, R.layout.qj_item_calendar_days)
    }

    /**
     * The callback sets titleView and caches the label once the lookup answers. An exception
     * thrown while starting the query is printed and swallowed, and nothing is cached, so the next
     * bind of that day tries again.
     */
    private fun setCalendarText(date: Long, titleView: TextView?, defaultDate: String) {
        try {
            FestivalHelper.queryFestival(
                mContext, Date(date),
                CalendarFestivalCallback(
                    titleView,
                    this,
                    date,
                    defaultDate
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun convert(helper: BaseViewHolder, item: MultiItemEntity) {
        item?.let {
            when (it.itemType) {
                1 -> {
                    // Every item reaching this branch is cast to D45WeatherX and dereferenced with
                    // !!, so type 1 items must be non-null D45WeatherX instances.
                    val d45WeatherX = item as D45WeatherX?
                    if(dataHelper.dateTexts.containsKey(d45WeatherX!!.date)){
                        helper?.setText(R.id.text_date, dataHelper.dateTexts[d45WeatherX.date])
                    }else{
                        val date = d45WeatherX.date
                        val textView : TextView = helper.getView(R.id.text_date)
                        // The formatted calendar date, or an empty string when getDateDesc returns
                        // null, becomes the fallback label for days with no festival or solar
                        // term.
                        val dataDesc: String = d45WeatherX.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_CALENDAR).orEmpty()
                        setCalendarText(date, textView, dataDesc)
                    }
                    helper?.setImageDrawable(
                        R.id.image_icon_weather,
                        mContext.let { d45WeatherX?.getSkyconAll(it) }
                    )
                    helper?.setText(R.id.text_weather_status, d45WeatherX?.weatherAllStatus)
                    // Background and isSelected are set in both branches because a recycled holder
                    // may still carry the other state from its previous item.
                    if (d45WeatherX.selected) {
                        helper?.setBackgroundRes(
                            R.id.layout_item_calendar,
                            R.drawable.qj_bg_forty_item_calendar_selected
                        )
                        helper.getView<LinearLayout>(R.id.layout_item_calendar).isSelected = true
                    } else {
                        helper?.setBackgroundRes(
                            R.id.layout_item_calendar,
                            R.drawable.qj_bg_forty_item_calendar_normal
                        )
                        helper.getView<LinearLayout>(R.id.layout_item_calendar).isSelected = false
                    }
                }
            }
        }
    }
}
