/*
 * Builds the click event for the desktop widget's "go authorize" button and reports it through the
 * shared statistics entry point. The caller supplies only the clicked element's text and position.
 */
package com.component.statistic.helper

import com.component.statistic.base.QjStatistic
import com.component.statistic.bean.QjEventBean

import unnamed.StringDecoder

/**
 *桌面组件相关的埋点
 */
class QjDeskStatisticHelper {

    companion object {

        /**
         * 去授权
         */
        @JvmStatic
        fun permissionClick(elementContent: String?, elementPosition: String?) {
            // The event code, page id, element type and event name come from decoded constants.
            // The page title is left blank. The caller's content and position, which may be null,
            // are copied in as given.
            val bean = QjEventBean()
            bean.eventCode = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
            bean.pageTitle = ""
            bean.pageId = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
            bean.elementContent = elementContent
            bean.elementType = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
            bean.elementPosition = elementPosition
            bean.eventName = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())
            // Every field is set before the bean is handed over as a click event.
            QjStatistic.onClick(bean)
        }
    }
}
