package com.module.fortyfivedays.mvp.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 日历 item
 */
data class TsCalendarItemEntity(
        val date: String,//6月18
        val weatherIcon: Int,//icon 资源id
        val weather: String,//阴天
        var isSelected: Boolean? = false//是否被选中
) : MultiItemEntity {
    override val itemType: Int get() = 1
}
