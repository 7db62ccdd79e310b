package com.service.graphic

import android.content.Context

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.template.IProvider
import com.comm.common_res.entity.MinutelyShowerImages

interface QjWeatherGraphicService : IProvider {
    /**
     * 打开分享图表Activity。
     *
     * @param context 上下文，提供对应用环境的访问
     * @param checked 选中的项
     */
    fun openGraphicShare(context: Context, checked: String)

    /**
     * 创建分钟级图形Fragment。
     *
     * @param areaCode 地区的代码，用于标识特定地区
     * @param waterEntity 降水数据图像信息
     * @param tempEntity 温度数据图像信息
     * @param windEntity 风数据图像信息
     * @param humidityEntity 湿度数据图像信息
     * @param desc 描述文字
     * @param onItemClick 点击事件回调，参数为点击后要执行的操作
     * @return 返回一个Fragment对象，表示生成的图形界面
     */
    fun createMinutelyGraphicFragment(
        areaCode: String,
        waterEntity: MinutelyShowerImages?,
        tempEntity: MinutelyShowerImages?,
        windEntity: MinutelyShowerImages?,
        humidityEntity: MinutelyShowerImages?,
        desc: String,
        onItemClick: ((() -> Unit) -> Unit) ?
    ): Fragment?
}
