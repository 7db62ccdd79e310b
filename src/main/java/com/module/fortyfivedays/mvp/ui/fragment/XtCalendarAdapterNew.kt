/*
 * Binds day cells for the newer calendar grid: type 0 items use an empty layout and type 1 items,
 * which are D45WeatherX days, show a date label, a rain badge, a weather image and a selected or
 * normal background. Labels come from the XtDataHelper.dateTexts cache, keyed by the day's
 * millisecond timestamp. On a miss FestivalHelper is queried, and XtFestivalCallback writes the
 * label to the cell and to the cache. Days before today get the third-level text colour and the
 * rest get the first-level one. WeatherResUtils picks the badge and image from the day's skycon
 * value.
 */
package com.module.fortyfivedays.mvp.ui.fragment

import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.comm.common_res.entity.D45WeatherX
import com.gnweather.fuqi.R
import java.util.Date
import unnamed.DateUtils3
import unnamed.FestivalHelper
import unnamed.StringDecoder
import unnamed.WeatherResUtils
import unnamed.XtDataHelper

class XtCalendarAdapterNew(data: List<MultiItemEntity>) :
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(data) {
    /**
     * Obtained from XtDataHelper.getInstance(); XtFestivalCallback stores resolved labels in its
     * dateTexts map through this property.
     */
    val dataHelper: XtDataHelper = XtDataHelper.getInstance()

    init {
        // Type 0 uses the empty cell layout and type 1 the day layout; convert fills only type 1.
        addItemType(0, R.layout.qj_item_calendar_empty_new)
        addItemType(1, R.layout.qj_item_calendar_days_new)
    }

    /**
     * An exception thrown while starting the query is printed and swallowed; nothing is cached
     * then, so a later bind of the same day retries.
     */
    private fun setCalendarText(date: Long, titleView: TextView?, defaultDate: String) {
        try {
            FestivalHelper.queryFestival(
                mContext, Date(date),
                XtFestivalCallback(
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
                    // Type 1 items are cast to D45WeatherX and dereferenced with !!, so they must
                    // be non-null D45WeatherX instances.
                    val d45WeatherX = item as D45WeatherX?
                    if(dataHelper.dateTexts.containsKey(d45WeatherX!!.date)){
                        helper?.setText(R.id.text_date, dataHelper.dateTexts[d45WeatherX.date])
                    }else{
                        val date = d45WeatherX.date
                        val textView : TextView = helper.getView(R.id.text_date)
                        // The formatted date, or an empty string when getDateDesc returns null, is
                        // the fallback label used when the day has no festival or solar term.
                        val dataDesc: String = d45WeatherX.getDateDesc(D45WeatherX.TYPE_DATE_FORMAT_CALENDAR).orEmpty()
                        setCalendarText(date, textView, dataDesc)
                    }
                    // The colour is set on every bind, including cache hits, because a recycled
                    // holder keeps the colour of its previous day.
                    if (DateUtils3.isBeforeToday(d45WeatherX!!.date)){
                        helper?.setTextColor(R.id.text_date, mContext.resources.getColor(R.color.app_theme_text_third_level))
                    }else{
                        helper?.setTextColor(R.id.text_date, mContext.resources.getColor(R.color.app_theme_text_first_level))
                    }

                    // Stormy is checked before plain precipitation, so a day matching both gets
                    // the stormy text. With neither, the badge is set to GONE and takes no space.
                    with(helper.getView<TextView>(R.id.text_water)) {
                        if (WeatherResUtils.isStormy(d45WeatherX.skycon?.all)) {
                            visibility = View.VISIBLE
                            text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        } else if (WeatherResUtils.isPrecipitation(d45WeatherX.skycon?.all)) {
                            visibility = View.VISIBLE
                            text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        } else {
                            visibility = View.GONE
                        }
                    }
                    // The image comes from getWeatherBgDrawable with false as the third argument;
                    // a null skycon passes null.
                    helper?.setImageDrawable(
                        R.id.image_icon_weather,
                        WeatherResUtils.getWeatherBgDrawable(mContext,d45WeatherX.skycon?.all,false)
                    )
                    // Background and isSelected are set in both branches so that a recycled holder
                    // never keeps the previous day's state.
                    if (d45WeatherX.selected) {
                        helper?.setBackgroundRes(
                            R.id.layout_item_calendar,
                            R.drawable.qj_bg_forty_item_calendar_selected
                        )
                        helper.getView<RelativeLayout>(R.id.layout_item_calendar).isSelected = true
                    } else {
                        helper?.setBackgroundRes(
                            R.id.layout_item_calendar,
                            R.drawable.qj_bg_forty_item_calendar_normal
                        )
                        helper.getView<RelativeLayout>(R.id.layout_item_calendar).isSelected = false
                    }
                }
            }
        }
    }
}
