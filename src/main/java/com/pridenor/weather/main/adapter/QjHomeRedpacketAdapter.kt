/*
 * Shows one image per red packet entry, picking the received or unreceived icon from
 * hasReceived(). The adapter is built with no initial data.
 */
package com.pridenor.weather.main.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gnweather.fuqi.R
import com.service.redpacket.bean.PacketEntity

/**
 * 首页红包样式适配器
 */
class QjHomeRedpacketAdapter : BaseQuickAdapter<PacketEntity, BaseViewHolder>(R.layout.item_home_red_packet) {

    override fun convert(holder: BaseViewHolder, item: PacketEntity) {
        val img = holder.getView<ImageView>(R.id.img)
        img.setImageResource(
            if (item.hasReceived())
                R.mipmap.icon_red_packet_received
            else
                R.mipmap.icon_red_packet_unreceived
        )
    }

}
