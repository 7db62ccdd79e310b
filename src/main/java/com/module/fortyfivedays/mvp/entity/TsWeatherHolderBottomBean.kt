/*
 * Item holding optional text, empty by default, that reports view type 5.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean

data class TsWeatherHolderBottomBean(
        val content: String? = "",
) : CommItemBean() {
        override fun getViewType()=5
}
