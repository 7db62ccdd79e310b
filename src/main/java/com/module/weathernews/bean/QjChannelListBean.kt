/*
 * Channel list payload: a code and status wrapping the channels, each with a name, id, source,
 * percent and optional subtitle.
 */
package com.module.weathernews.bean

class QjChannelListBean {
    var code = 0
    var status: String? = null
    var channels: List<ChannelsBean>? = null

    class ChannelsBean {
        var percent = 0f
        var source: String? = null
        var channel_name: String? = null
        // 是否显示小标题
        var isShowSubbtile = false
        var subTitile: String? = null
        var channelId: String? = null
    }
}
