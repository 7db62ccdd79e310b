/*
 * Declares the ranking entry service. createItemView is the one method to implement, and
 * getWeatherListView and createView both return its view unchanged, null included.
 */
package com.service.weatherlist

import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 天气排行榜模块的服务接口: 首页和城市页里的排行榜入口视图
 */
interface QjWeatherListService : IProvider {
    fun createItemView(context: Context): ViewGroup?

    fun getWeatherListView(context: Context): ViewGroup? = createItemView(context)

    fun createView(context: Context): ViewGroup? = createItemView(context)
}
