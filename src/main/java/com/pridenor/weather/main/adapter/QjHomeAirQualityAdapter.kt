/*
 * Binds air quality rows, with two left texts, a right text and tvMain shown according to
 * bean.main, and sends every row click to one listener supplied by the caller.
 */
package com.pridenor.weather.main.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gnweather.fuqi.R
import com.pridenor.weather.main.bean.item.QjHomeAirQualityListBean
import unnamed.setSafeClickListener

/**
 * 首页空气质量详情适配器
 */
class QjHomeAirQualityAdapter(
    day3List: ArrayList<QjHomeAirQualityListBean>? = null,
    val listener: View.OnClickListener? = null
) : BaseQuickAdapter<QjHomeAirQualityListBean, BaseViewHolder>(R.layout.item_home_air_quality, day3List) {

    override fun convert(holder: BaseViewHolder, bean: QjHomeAirQualityListBean) {
        val position = holder.layoutPosition
        holder.setText(R.id.tvTextLeft1, bean.textLeft1)
            .setText(R.id.tvTextLeft2, bean.textLeft2)
            .setText(R.id.tvTextRight, bean.textRight)
            .setGone(R.id.tvMain, bean.main)
        val rlRoot = holder.getView<View>(R.id.rlRoot)
        // The position is stored as a tag so the shared listener can tell which row was tapped. It
        // is set again on each bind because views are recycled.
        rlRoot.setTag(R.id.position, position)
        rlRoot.setSafeClickListener(listener)
    }

}
