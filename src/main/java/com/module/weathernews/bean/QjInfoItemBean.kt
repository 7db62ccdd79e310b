/*
 * News list item extending CommItemBean. It holds the title, images, source and timing used for
 * display, several lists of monitoring URLs to report to, and an optional IBasicCPUData object
 * from the ads SDK.
 */
package com.module.weathernews.bean

import android.text.TextUtils

import com.baidu.mobads.sdk.api.IBasicCPUData
import com.comm.common_res.entity.CommItemBean

import unnamed.StringDecoder

class QjInfoItemBean : CommItemBean() {
    var title: String? = null
    var url: String? = null//原文url
    var summary:String? = null
    // 用于展示的卡片新闻图片
    var image_url: String? = null
    // 用于展示的列表新闻图片
    var image_urls: List<String>? = null
    // 新闻行为上报url
    var actionUrl: String? = null
    // 新闻的doc id
    var docid: String? = null
    // 相关数据上报url
    var clickMonitorUrls: List<String>? = null
    var cdMonitorUrls: List<String>? = null
    var fidMonitorUrls: List<String>? = null
    var alMonitorUrls: List<String>? = null
    var alfMonitorUrls: List<String>? = null
    var stdMonitorUrls: List<String>? = null
    var dislike_reasons: List<String>? = null
    // 新闻模板
    var template: String? = null
    // 新闻来源，用于展示
    var source: String? = null
    var dtype: String? = null
    var ctype: String? = null
    var info_source: String? = null
    // 新闻更新时间
    var update_time: Long = 0
    var pn: String? = null
    // 浏览数
    var see_nums = 0
    var deepLinkUrl: String? = null
    //视频时长
    var duration = 0
    var iBasicCPUData: IBasicCPUData? = null
        get() = field

    /**
     * Fixed at 0 whatever the content, so an adapter keyed on view type cannot tell these items
     * apart by template or ctype.
     */
    override fun getViewType(): Int {
        return 0
    }

    /**
     * True when info_source equals the decoded source name. TextUtils.equals accepts a null
     * info_source without throwing.
     */
    fun isYidianInfo(): Boolean {
        return TextUtils.equals(info_source, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }
}
