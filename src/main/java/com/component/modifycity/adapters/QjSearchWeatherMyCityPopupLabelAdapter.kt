/*
 * Binds label choices into popup rows, each showing a decoded caption and an icon chosen from the
 * item's label type. Every row root carries the item itself under the pojo tag and uses one shared
 * listener, so the listener gets the chosen label from the clicked view rather than from a
 * position.
 */
package com.component.modifycity.adapters

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.QjSearchWeatherMyCityPopupLabelPojo
import unnamed.StringDecoder

/**
 * 名称: 气象项目 详细地址弹窗 标签 适配器
 */
class QjSearchWeatherMyCityPopupLabelAdapter :
    BaseQuickAdapter<QjSearchWeatherMyCityPopupLabelPojo, BaseViewHolder>(R.layout.qj_item_popup_search_weather_label) {
    /**
     * Assigned after construction and read on each bind; rows bound while it is null get no click
     * handler, so it should be set before data is shown.
     */
    var listener: View.OnClickListener? = null

    override fun convert(helper: BaseViewHolder, item: QjSearchWeatherMyCityPopupLabelPojo) {
        val adapterPosition = helper.layoutPosition
        //底部分割线
        helper.setGone(R.id.vLine, adapterPosition != data.size - 1)
        // Home, company, family and trip each get their own decoded caption; any other label type
        // gets empty text.
        val itemText = when (item.labelType) {
            AttentionCityEntity.LabelType.HOME    -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AttentionCityEntity.LabelType.COMPANY -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AttentionCityEntity.LabelType.FAMILY  -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            AttentionCityEntity.LabelType.TRIP    -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else                                  -> ""
        }
        helper.setText(R.id.tvDesc, itemText)
            .setImageResource(
                R.id.icon,
                when (item.labelType) {
                    AttentionCityEntity.LabelType.HOME    -> R.mipmap.icon_search_weather_my_label_popup_home
                    AttentionCityEntity.LabelType.COMPANY -> R.mipmap.icon_search_weather_my_label_popup_company
                    AttentionCityEntity.LabelType.FAMILY  -> R.mipmap.icon_search_weather_my_label_popup_family
                    AttentionCityEntity.LabelType.TRIP    -> R.mipmap.icon_search_weather_my_label_popup_trip
                    else                                  -> R.mipmap.icon_search_weather_my_label_popup_home
                }
            )
            .getView<View>(R.id.vLabelRoot).apply {
                this.setOnClickListener(listener)
                // Tagging with the item rather than its index keeps the tag tied to the same
                // label.
                this.setTag(R.id.pojo, item)
            }
    }
}
