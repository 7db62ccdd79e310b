/*
 * Shows a fixed row of four index tabs and styles the selected one; convert draws each tab from
 * the isSelect value that SelectAdapter passes in. All tabs share the one click listener and tell
 * themselves apart by their position tag.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.comm.common_res.adapter.SelectAdapter
import com.gnweather.fuqi.R
import com.pridenor.weather.business.weatherdetail.bean.QjWeatherIndexTab

/**
 * The tabs over the weather index chart (humidity, wind, pressure, air quality); one is chosen at a time. A tab's
 * click goes to the card (its view is R.id.btnTab, tagged R.id.position with the tab's index).
 */
class QjWeatherIndexTabAdapter(val listener: View.OnClickListener? = null) :
    SelectAdapter<QjWeatherIndexTab, BaseViewHolder>(R.layout.item_weather_index_tab) {

    enum class IndexTabType {
        /**
         * This order must match TAB_RES, because convert looks up a tab's title by ordinal; a new
         * type needs its string at the same index.
         */
        HUMIDITY, WIND, PRESSURE, AIR_QUALITY;

        /** A tab made without a type (QjWeatherIndexTab's default) is the first tab's. */
        companion object {
            val DEFAULT = HUMIDITY
        }
    }

    init {
        // Created in enum order, so a tab's list position equals its type's ordinal.
        setNewData(mutableListOf(
            QjWeatherIndexTab(tabType = IndexTabType.HUMIDITY),
            QjWeatherIndexTab(tabType = IndexTabType.WIND),
            QjWeatherIndexTab(tabType = IndexTabType.PRESSURE),
            QjWeatherIndexTab(tabType = IndexTabType.AIR_QUALITY)
        ))
    }

    override fun convert(helper: BaseViewHolder, item: QjWeatherIndexTab, isSelect: Boolean) {
        val tab = helper.itemView as TextView
        // A non-empty item text wins; otherwise the title comes from TAB_RES. For example,
        // AIR_QUALITY has ordinal 3 and gives weather_index_tab_air_quality.
        tab.text = if (item.text.isNotEmpty()) item.text else mContext.getString(TAB_RES[item.tabType.ordinal])
        tab.isSelected = isSelect
        tab.typeface = if (isSelect) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The position is read at bind time, so the tag matches where the tab sat when it was last
        // bound.
        tab.setTag(R.id.position, helper.layoutPosition)
        tab.setOnClickListener(listener)
    }

    companion object {
        private val TAB_RES = intArrayOf(
            R.string.weather_index_tab_humidity, R.string.weather_index_tab_wind,
            R.string.weather_index_tab_pressure, R.string.weather_index_tab_air_quality
        )
    }
}
