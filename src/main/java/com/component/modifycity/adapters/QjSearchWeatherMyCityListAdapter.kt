/*
 * Binds area-info entries into rows that show the area name. Each name view stores its layout
 * position under the position tag and shares one click listener, which reads that tag to learn
 * which entry was tapped.
 */
package com.component.modifycity.adapters

import android.annotation.SuppressLint
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.entitys.QjAreaInfoResponseEntity
import com.gnweather.fuqi.R
import unnamed.setSafeClickListener

class QjSearchWeatherMyCityListAdapter(
    var listener: View.OnClickListener,//动态设置点击事件
) : BaseQuickAdapter<QjAreaInfoResponseEntity, BaseViewHolder>(R.layout.qj_item_search_weather_add_city_list) {


    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: QjAreaInfoResponseEntity) {
        val position = helper.layoutPosition
        val tvItemAreaName = helper.getView<TextView>(R.id.tvItemAreaName).apply {
            text = item.areaName
            setTag(R.id.position, position)
        }
        // Reapplied on every bind, so rebound rows keep the current listener.
        tvItemAreaName.setSafeClickListener(listener)
    }
}
