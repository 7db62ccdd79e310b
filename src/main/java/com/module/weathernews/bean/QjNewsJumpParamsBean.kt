/*
 * Serializable parameters passed when opening a news channel: the channel's identity, the request
 * source, page and news markers, display flags and the parent Lifecycle.
 */
package com.module.weathernews.bean

import androidx.lifecycle.Lifecycle

import java.io.Serializable

import kotlin.jvm.JvmField

class QjNewsJumpParamsBean : Serializable{

    /**
     * 资讯频道id
     */
    @JvmField
    var channelID: String? = null

    /**
     * 频道名称
     */
    @JvmField
    var channelName: String? = null

    /**
     * 请求来源
     */
    @JvmField
    var source: String? = null

    /**
     * 资讯类型
     */
    @JvmField
    var infoType: String? = null

    /**
     * 当前新闻id标识
     */
    @JvmField
    var currentNewsFlag: String? = null

    /**
     * 当前正在展示的页面ID标识
     */
    @JvmField
    var currentPageId: String? = null

    /**
     * 第一次展示资讯，Home页是还在定位，显示的是其他的city  还要在显示资讯big提醒，隐藏调
     */
    @JvmField
    var isFirstShowRemind: Boolean = false

    /**
     * 热点雷达打开传参
     */
    @JvmField
    var isWeatherHot: Boolean = false

    /**
     * 用于监听父布局生命周期
     */
    @JvmField
    var mLifecycle: Lifecycle? = null

    /**
     * 是否禁用下拉刷新，默认值为false
     */
    @JvmField
    var disableRefresh: Boolean = false
}
