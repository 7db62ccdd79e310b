/*
 * Pairs two news layouts with a type code used to switch between them.
 */
package com.module.weathernews.bean

import com.module.weathernews.QjNewsFrameLayout
import com.module.weathernews.mvp.ui.QjNewsInfosFrameLayout

class QjNewsContainerBean {
    var singleNews : QjNewsInfosFrameLayout ?=null
    //新闻类型 对应不同的新闻切换
    var newsType : Int = 0
    //相同tabid 的跳转打开另一个新闻
    var defaultTsNews : QjNewsFrameLayout ?=null

}
