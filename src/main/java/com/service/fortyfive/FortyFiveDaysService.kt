package com.service.fortyfive

import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.D45WeatherX

import unnamed.TemperatureItem

interface FortyFiveDaysService : IProvider {
    /**
     * 打开四十五天预报视图。
     *
     * @param context 当前上下文
     * @param source 来源
     */
    fun openFortyFiveDays(context: Context, source: String)

    /**
     * 创建四十五天预报视图。
     *
     * @param context 当前上下文
     * @param hashCode 标识码
     * @param data 45 天天气数据列表
     * @return ViewGroup 四十五天预报视图
     */
    fun createForecastView(context: Context, hashCode: String, data: List<D45WeatherX>): ViewGroup

    /**
     * 创建顶部天气视图。
     *
     * @param context 当前上下文
     * @param topWeatherBean 顶部天气数据
     * @param videoAdPosition 视频广告位
     * @param interactionAdPosition 互动广告位
     * @param source 来源
     * @return ViewGroup 顶部天气视图
     */
    fun createTopWeatherView(
        context: Context,
        topWeatherBean: TemperatureItem,
        videoAdPosition: String,
        interactionAdPosition: String,
        source: String
    ): ViewGroup?
}
