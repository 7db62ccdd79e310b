/*
 * Binds each D45RainDayInfo to one row of a vertical list, showing its formatted date, weather
 * icon, weather description and temperature range. The divider is hidden under the last row only.
 * A tap on a row finishes the hosting Activity when there is one, then navigates through the app
 * config with the item's date.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.view.View
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.gnweather.fuqi.R
import java.util.Date
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.SettingsHolder
import unnamed.StringDecoder

class QjWeatherRainVerticalAdapter(data: List<D45RainDayInfo>?)
    : BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.qj_item_list_rain_vertical, data) {
    override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        item?.let { item ->
            helper?.setText(R.id.text_date, DateUtils2.formatDate(Date(item.date)))
            // Uses the static_unknow mipmap when skycon is null or getSkycon returns null.
            helper?.setImageDrawable(R.id.image_icon_weather, item.skycon?.getSkycon(mContext) ?: mContext.getDrawable(R.mipmap.static_unknow))
            helper?.setText(R.id.text_weather_status, item.skycon?.getWeatherDesc())
            helper?.setText(R.id.text_temperature, item.getTempScope())
            val divider = helper?.getView<View>(R.id.view_divider)
            // This compares against the last index of data, so with 5 items only position 4 hides
            // its divider. Every other row sets it back to VISIBLE, because recycled views may
            // carry GONE from an earlier bind.
            if (helper?.layoutPosition == (data.size - 1)) {
                divider?.visibility = View.GONE
            } else {
                divider?.visibility = View.VISIBLE
            }
            helper?.itemView?.setOnClickListener { view ->
                Tracker.onClick(view)
                // Tracker.onClick runs before the guard, so quick repeat taps are still tracked
                // but then ignored.
                if (ClickGuard.isQuickClick()) {
                    return@setOnClickListener
                }
                if (mContext is Activity) {
                    (mContext as Activity).finish()
                }
                // The date goes over as its Long value written as a decimal string, together with
                // a string from StringDecoder.
                SettingsHolder.getAppConfig().navigate(mContext, item.date.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }
}
