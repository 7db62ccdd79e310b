/*
 * Binds one day's forecast per row: date, weather icon, status text, temperature range and an
 * air-quality label tinted by its AQI value. Each row is given a fixed width of one third of the
 * screen width minus 30dp, so three rows fill that width. A divider is shown after every row
 * except the last. Tapping a row passes its item and current position to the callback given to the
 * constructor.
 */
package com.pridenor.weather.main.adapter

import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.entity.D45WeatherX
import com.gnweather.fuqi.R
import com.pridenor.weather.app.QjMainApp
import com.pridenor.weather.widget.radius.QjRadiusTextView

import unnamed.AirWeatherUtils
import unnamed.BigFontManager
import unnamed.DensityUtils
import unnamed.StringDecoder

class QjHomeThreeDaysAdapter(val onItemClick: (D45WeatherX, position: Int) -> Unit) :
    BaseQuickAdapter<D45WeatherX, BaseViewHolder>(R.layout.qj_item_home_3days_view) {
    /**
     * Read once when the adapter is built, so a font-size setting changed later only takes effect
     * in a new adapter.
     */
    private var isBigFont = BigFontManager.getInstance().isBigFont()
    private var widthPer = 0

    /**
     * Example: a 1080px screen at density 3 has 30dp = 90px, so each row is (1080 - 90) / 3 =
     * 330px; toInt drops any fraction.
     */
    init {
        // 屏幕宽度扣除30dp后三等分
        widthPer = ((DensityUtils.getScreenWidth(
            QjMainApp.getContext()) - DensityUtils.dp2px(
            QjMainApp.getContext(), 30f)) / 3f).toInt()
    }

    /**
     * Only enlarges the two text views; otherwise the layout's own sizes stay in place.
     */
    private fun initBigFont(helper: BaseViewHolder) {
        if (isBigFont) {
            helper.getView<TextView>(R.id.item_hours_desc).setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
            helper.getView<TextView>(R.id.item_hours_tempe).setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
        }
    }

    override fun convert(helper: BaseViewHolder, item: D45WeatherX) {

        val itemViewRoot=helper.getView<FrameLayout>(R.id.itemViewRoot);
        // The cast requires the row to sit directly in a RecyclerView; setting the params back
        // makes the new width apply.
        val layoutParams = itemViewRoot.layoutParams as RecyclerView.LayoutParams
        layoutParams.width = widthPer
        itemViewRoot.layoutParams = layoutParams

        initBigFont(helper)
        helper.setText(R.id.item_hours_time, item.getDateDesc(3))
        helper.getView<ImageView>(R.id.item_hours_icon).setImageDrawable(item.getSkycon(mContext))

        val divider = helper.getView<View>(R.id.viewDivider)
         // Both branches are needed because holders are recycled; with three items only position 2
         // hides its divider.
         if (helper.layoutPosition == itemCount - 1) {
            divider.visibility = View.GONE
        } else {
            divider.visibility = View.VISIBLE
        }

        helper.setText(R.id.item_hours_desc, item.getWeatherStatus())
        helper.setText(R.id.item_hours_tempe, item.tempScopeValue)

        val airBackground = helper.getView<QjRadiusTextView>(R.id.textAirQuality)
        // The tint is chosen from aqiValue even when the value is zero or below.
        airBackground.delegate.setBackgroundColor(
            helper.itemView.context.resources.getColor(
                AirWeatherUtils.getAirBackgroundColor(item.aqiValue)
            )
        )
        // A value of zero or below is treated as having no air data, so the level and number are
        // not shown.
        if (item.aqiValue <= 0) {
            airBackground.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        } else {
            val airLevel = item.aqiDesc
            // For example, a description of "Good" with a value of 75 gives "Good 75".
            val airInfo = "$airLevel ${item.aqiValue}"
            airBackground.text = airInfo
        }
        helper.itemView.setOnClickListener {
            Tracker.onClick(it)
            // The position is read when the tap happens, not when the row was bound.
            onItemClick(item, helper.layoutPosition)
        }
    }


}
