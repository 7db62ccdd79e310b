/*
 * Describes the current home tab together with its video state. Each constructor fills only some
 * fields, and the rest keep their defaults.
 */
package com.comm.common_res.entity.event

import com.component.statistic.event.QjMainTabItem

class TsHomeTabEvent {
    /**
     * 当前tab
     */
    @JvmField
    var tabItem: QjMainTabItem? = null

    /**
     * 视频的播放状态
     */
    @JvmField
    var playType = 0

    /**
     * 来源
     */
    @JvmField
    var source: String? = null

    /**
     * 当前录像视频发布的时间
     */
    @JvmField
    var videoPublishDate: String? = null

    /**
     * 当前播放的视频ID
     */
    @JvmField
    var videoId: String? = null

    /**
     * No constructor sets this field; callers assign it directly.
     */
    @JvmField
    var isDrawYyw = false

    /**
     * 是否开启了视频自动播放
     */
    @JvmField
    var videoAutoPlay = false

    /**
     * The first three constructors need a non-null tab and add playType, then source, in turn.
     */
    constructor(tabIndex: QjMainTabItem) {
        tabItem = tabIndex
    }

    constructor(tabIndex: QjMainTabItem, playType: Int) {
        tabItem = tabIndex
        this.playType = playType
    }

    constructor(tabIndex: QjMainTabItem, playType: Int, source: String?) {
        tabItem = tabIndex
        this.playType = playType
        this.source = source
    }

    /**
     * Leaves playType at 0 and source null; only this constructor accepts a null tab.
     */
    constructor(tabItem: QjMainTabItem?, videoPublishDate: String?, videoId: String?, videoAutoPlay: Boolean) {
        this.tabItem = tabItem
        this.videoPublishDate = videoPublishDate
        this.videoId = videoId
        this.videoAutoPlay = videoAutoPlay
    }
}
