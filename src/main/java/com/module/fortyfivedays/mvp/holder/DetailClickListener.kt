/*
 * Handles a tap that opens one day's detail page. It logs the tap, drops rapid repeats and records
 * a statistic event with the day's formatted date. It then closes the hosting activity and asks
 * the shared accessor to open the detail page for that day.
 */
package com.module.fortyfivedays.mvp.holder

import android.app.Activity
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.D45WeatherX
import com.component.statistic.helper.QjStatisticHelper
import unnamed.ClickGuard
import unnamed.QjTimeUtils
import unnamed.SingletonAccessor
import unnamed.StringDecoder
import java.util.Date

/**
 * DESC    跳转详情页
 */
class DetailClickListener(val weather: D45WeatherX, val holder: QjWeatherCalendarHolder) :
    View.OnClickListener {

    override fun onClick(v: View) {
        // This runs before the rapid-click guard, so the tracker sees every tap, including taps
        // that are then dropped.
        Tracker.onClick(v)
        if (ClickGuard.isRapidClick())
            return

        QjStatisticHelper.clickEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            "",
            QjTimeUtils.formatter.format(Date(((weather.date))))
        )
        // finish() only schedules the activity to close, so mContext can still be passed to
        // openDetail below. A context that is not an Activity skips the finish.
        if (holder.mContext is Activity) {
            (holder.mContext as Activity).finish()
        }
        // The day is identified by the string form of weather.date.
        SingletonAccessor.get().openDetail(
            holder.mContext, weather.date.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
