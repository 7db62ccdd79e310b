/*
 * Hot news item with engagement counters and author details. timestamp and showTime are in
 * milliseconds, and isNewData marks newly loaded items as opposed to older ones.
 */
package com.module.weathernews.bean

class QjHotInforItemBean {
    var id: String? = null
    var title: String? = null
    var icons: String? = null

    //资讯内容样式类型
    var styleType = 0
    var url: String? = null
    var timestamp: Long = 0//发布时间 毫秒
    var zanNum: Long = 0
    var readNum: Long = 0
    /**
     * Unlike the other counters, shareNum is nullable and starts as null rather than 0.
     */
    var shareNum: Long? = null
    var content: String? = null
    var channel: String? = null //文章来源
    var tags: String? = null//标签
    var isRemoteAccess = false
    var showTime: Long = 0 //展示时间 毫秒
    var authorIcon: String? = null//作者头像
    var authorName: String? = null//作者名称
    var isShowMoreBtn = false//是否展示分享更多按钮
    var isNewData = true//true为新数据，false为旧数据
}
