/*
 * Item wrapping a nullable list of D45WeatherX days as view type 1, with mutable page, selection
 * and refresh state.
 */
package com.module.fortyfivedays.mvp.entity

import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.entity.D45WeatherX

data class TsWeatherHolderCalendarBean(
        var dataList: List<D45WeatherX>?
) : CommItemBean() {
        var currentSelectPage = 0  //当前选择天数索引
        var isRefresh = true       //是不是切换时间导致的刷新
        /**
         * Starts at -1, before any index is chosen.
         */
        var currentSelectIndex =-1  //当前选择的index

        override fun getViewType(): Int {
                return 1
        }
}
