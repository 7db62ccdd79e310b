/*
 * Binds one horizontal rain-forecast cell per day. Each cell is sized so about 5.5 cells fill the
 * screen width after a 25dp allowance. The cell shows date, weather icon, description and
 * temperature range, and the last cell hides its divider. A tap finishes the hosting activity and
 * navigates to that day through SettingsHolder.
 */
package com.module.fortyfivedays.mvp.adapter

import android.app.Activity
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45RainDayInfo
import com.gnweather.fuqi.R
import java.util.Date
import unnamed.AppContextProvider
import unnamed.ClickGuard
import unnamed.DateUtils2
import unnamed.DensityUtils
import unnamed.SettingsHolder
import unnamed.StringDecoder

class QjWeatherRainAdapter(data: List<D45RainDayInfo>) : BaseQuickAdapter<D45RainDayInfo, BaseViewHolder>(R.layout.qj_item_list_rain_horizontal, data) {

    override fun convert(helper: BaseViewHolder?, item: D45RainDayInfo?) {
        if (item == null) {
            return
        }
        val width_dp = 25f
        val withPx = DensityUtils.getDensityConverter().dpToPx(AppContextProvider.getContextHolder().getContext(), width_dp)
        val widthScreen = DensityUtils.getDensityConverter().screenWidth(AppContextProvider.getContextHolder().getContext())
        // Example: on a 1080px-wide screen at density 3, 25dp is 75px, and (1080 - 75) / 5.5 =
        // 182.7, truncated to 182px per cell.
        val layoutWidth = ((widthScreen - withPx) / 5.5f).toInt()
        val lp = RecyclerView.LayoutParams(layoutWidth, RecyclerView.LayoutParams.WRAP_CONTENT)
        helper?.getView<RelativeLayout>(R.id.layout_container)?.layoutParams = lp
        helper?.setText(R.id.text_date, DateUtils2.getFormatter().formatDate(Date(item.date)))
        // Uses the unknown-weather drawable when skycon is null or gives no drawable.
        helper?.setImageDrawable(R.id.image_icon_weather, item.skycon?.getSkycon(mContext) ?: mContext.getDrawable(R.mipmap.static_unknow))
        helper?.setText(R.id.text_weather_status, item.skycon?.getWeatherDesc())
        helper?.setText(R.id.text_temperature, item.getTempScope())
        // Compares the adapter position with the last index of data, using 0 as the position when
        // helper is null.
        if ((helper?.adapterPosition ?: 0) == data?.size!! - 1) {
            helper?.setGone(R.id.view_divider, false)
        } else {
            helper?.setVisible(R.id.view_divider, true)
        }
        helper?.itemView?.setOnClickListener { v: View? ->
            Tracker.onClick(v)
            // Quick repeat taps are dropped after tracking, before the activity is finished or
            // navigation starts.
            if (ClickGuard.isFastClick()) return@setOnClickListener
            if (mContext is Activity) {
                (mContext as Activity).finish()
            }

            SettingsHolder.SingletonAccessor.getInstance().navigateToDate(mContext, item.date.toString(), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val layout = helper?.getView<RelativeLayout>(R.id.layout_container)
        // The cast holds because the container's params were replaced with
        // RecyclerView.LayoutParams earlier in this method.
        val layoutParams = layout?.layoutParams as RecyclerView.LayoutParams
        if ((helper?.adapterPosition ?: 0) == 0) {
            //在第一天和布局之间加入间隔
            layoutParams.leftMargin = DensityUtils.getDensityConverter().dpToPxMargin(layout!!.context, 5f)
        } else {
            // Reset explicitly because a recycled first-position view would otherwise keep its 5dp
            // margin.
            layoutParams.leftMargin = 0
        }
        layout!!.layoutParams = layoutParams
    }
}
