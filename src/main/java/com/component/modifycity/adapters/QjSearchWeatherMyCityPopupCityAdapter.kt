/*
 * Binds followed cities into popup rows showing each city's display name. Each name view carries
 * its layout position under the position tag for the shared, possibly null, click listener.
 */
package com.component.modifycity.adapters

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.utils.getShowName
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.AttentionCityEntity

/**
 * 名称: 气象项目 详细地址弹窗 关注城市 适配器
 */
class QjSearchWeatherMyCityPopupCityAdapter(var listener: View.OnClickListener? = null) :
    BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(R.layout.qj_item_popup_search_weather_city) {

    override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        val adapterPosition = helper.layoutPosition
        //底部分割线
        helper.setGone(R.id.vLine, adapterPosition != data.size - 1)
        helper.getView<TextView>(R.id.tvCity).apply {
            this.setOnClickListener(listener)
            this.setTag(R.id.position, adapterPosition)
            text = item.getShowName()
        }
    }
}
