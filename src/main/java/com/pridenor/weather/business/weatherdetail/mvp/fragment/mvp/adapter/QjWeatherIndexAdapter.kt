/*
 * Binds each QjWeatherIndexBean row of a selectable list by handing the row's own values, plus the
 * next row's currentValue, to the row's chart view, so each row also knows where the following
 * point lies. The chart and the content block's top margin both use the same vertical pixel
 * bounds, resolved once. The selection flag that SelectAdapter passes to convert switches the
 * selected background, makes the four labels bold and changes the fourth label's colour.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.gnweather.fuqi.R
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexBean
import com.pridenor.weather.business.widget.QjWeatherIndexChartView
import unnamed.getContextColor
import unnamed.getContextDimenPixelOffset
import unnamed.setMargins
import unnamed.setTopMargin

class QjWeatherIndexAdapter(val listener: View.OnClickListener? = null) :
    SelectAdapter<QjWeatherIndexBean, BaseViewHolder>(R.layout.item_weather_index) {
    /**
     * These are resolved from dimension resources on first use and then reused for every row; they
     * are the start and end Y bounds passed to both the chart and the margin scaler.
     */
    val startEnableY: Float by lazy { mContext.getContextDimenPixelOffset(R.dimen.dp_12).toFloat() }
    val endEnableY: Float by lazy { mContext.getContextDimenPixelOffset(R.dimen.dp_54).toFloat() }
    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexBean, isSelect: Boolean) {
        val ultraviolet = item
        val position = helper.layoutPosition
        // The last row has no successor. For example, with 5 items, position 4 gets null here, so
        // the chart receives 0f as the next value and finalFlag true.
        val nextUltraviolet = if (position == data.size - 1) null else data[position + 1]
        helper.getView<QjWeatherIndexChartView>(R.id.chart).apply {
            updateData(
                ultraviolet.minValue,
                ultraviolet.maxValue,
                ultraviolet.currentValue,
                nextUltraviolet?.currentValue ?: 0f,
                startEnableY,
                endEnableY,
                ultraviolet.icon == null,
                circleCenterColor = ultraviolet.circleCenterColor,
                finalFlag = nextUltraviolet == null
            )
        }
        // The bgSelected view's visibility follows isSelect.
        helper.setGone(R.id.bgSelected, isSelect)
            .setText(R.id.tvText1, ultraviolet.text1)
            .setText(R.id.tvText2, ultraviolet.text2)
            .setText(R.id.tvText3, ultraviolet.text3)
            .setText(R.id.tvText4, ultraviolet.text4)
            .setTextColor(R.id.tvText1, ultraviolet.text1Color)
            .setTextColor(R.id.tvText2, ultraviolet.text2Color)
            .setTextColor(R.id.tvText3, ultraviolet.text3Color)
            .setTextColor(R.id.tvText4, mContext.getContextColor(if (isSelect) R.color.app_theme_text_first_level else R.color.app_theme_text_second_level))
            .setVisible(R.id.ivIcon, ultraviolet.icon != null)
        // The image is only set when an icon exists; otherwise setVisible above has already hidden
        // ivIcon.
        ultraviolet.icon?.apply { helper.setImageResource(R.id.ivIcon, this) }
        // The typeface is assigned in both branches, so a recycled view that was bold goes back to
        // the default typeface when its new row is unselected.
        helper.getView<TextView>(R.id.tvText1).typeface =
            if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tvText2).typeface =
            if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tvText3).typeface =
            if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.getView<TextView>(R.id.tvText4).typeface =
            if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The offset comes from currentValue scaled between minValue and maxValue, using the same
        // startEnableY and endEnableY bounds that the chart receives.
        helper.getView<View>(R.id.vContent).setTopMargin(
            QjWeatherIndexChartView.scaler.scale(
                ultraviolet.currentValue,
                ultraviolet.maxValue,
                ultraviolet.minValue,
                startEnableY,
                endEnableY
            ).toInt()
        )
        // Every row gets the same right margin, read from the weather_index_padding_width
        // dimension.
        helper.getView<RelativeLayout>(R.id.rlRoot)
            .setMargins(right = mContext.getContextDimenPixelOffset(R.dimen.weather_index_padding_width))
    }
}
