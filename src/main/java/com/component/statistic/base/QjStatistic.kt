/*
 * Sends app events (privacy consent, permission grants, ad, click, show, slide and custom events,
 * login and logout, page start and end) to QjStatisticApi through static helpers. Each entry point
 * first writes a warning-level line through QjStatisticHelperLog, and then forwards the data
 * unchanged. Many of these log lines include the payload serialized to JSON by one shared Gson.
 * The methods that take a nullable bean or map do nothing at all, neither log nor forward, when
 * that argument is null. All members live in companion objects with @JvmStatic or @JvmField, so
 * Java callers reach them as static members.
 */
package com.component.statistic.base

import com.component.statistic.api.QjStatisticApi
import com.component.statistic.bean.QjEventBean
import com.component.statistic.utils.QjStatisticHelperLog
import com.google.gson.Gson
import unnamed.StringDecoder

class QjStatistic {

    /**
     * Permission name constants, each decoded once when the interface's companion is initialized
     * and exposed to Java as a static field.
     */
    interface XNPermission{
        companion object{
             @JvmField
             val STORAGE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
             @JvmField
             val PHONE: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
             @JvmField
             val LOCATION: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    companion object{
        /** 伴生对象的另一个名字 (Java 调用方用 QjStatistic.Companion_2) */
        @JvmField
        val Companion_2: Companion = this

        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * One Gson instance is reused by every logging path; it only builds log text and its
         * output is never passed to QjStatisticApi.
         */
        @JvmStatic
        private val gson = Gson()

        //隐私政策问题
        @JvmStatic
        fun afterPrivacy(){
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // The map holds a single entry whose value is the current epoch time in milliseconds
            // converted to a String, not kept as a Long.
            val map = HashMap<String, Any>()
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = "${System.currentTimeMillis()}"
            QjStatisticApi.onAfterPrivacy(map)
        }

        // 上报权限授予状态
        @JvmStatic
        fun grand(permission:String,isGrand:String) {
            // A fresh map per call carries three entries: the permission name, the grant flag
            // passed through as a String rather than a Boolean, and the call time in epoch
            // milliseconds as text.
            val map = HashMap<String, Any>()
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = permission
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = isGrand
            map[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = "${System.currentTimeMillis()}"
            QjStatisticApi.onGrand(map)
        }

        @JvmStatic
        fun onAdEvent(eventCode: String?, customMap: Map<Any, Any>?) {
            // A null customMap skips both the log and the report; eventCode is not checked and may
            // reach onDataEvent as null.
            customMap?.let {
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + gson.toJson(it))
                QjStatisticApi.onDataEvent(eventCode,customMap)
            }
        }

        @JvmStatic
        fun onClick(eventBean: QjEventBean?) {
            eventBean?.let {
                // Unlike onShow and onSlide, the log line serializes the whole bean rather than
                // only its events.
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.eventCode
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + gson.toJson(it))
                // The API receives the bean's event code and events as two separate arguments, not
                // the bean itself.
                QjStatisticApi.onClick(eventBean.eventCode,eventBean.events)
            }
        }

        @JvmStatic
        fun onCustom(eventCode: String, customMap: HashMap<String, Any>?) {
            // eventCode cannot be null here, so only the map decides whether anything is logged or
            // reported.
            customMap?.let {
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventCode
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + gson.toJson(it))
                QjStatisticApi.onCustom(eventCode,customMap)
            }
        }

        @JvmStatic
        fun onLoginEvent(userId: String?) {
            // A null userId shows up as the text "null" through string concatenation and is still
            // forwarded to onLogin.
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId)
            QjStatisticApi.onLogin(userId)
        }

        @JvmStatic
        fun onLogoutEvent() {
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            QjStatisticApi.onLogout()
        }

        @JvmStatic
        fun onShow(eventBean: QjEventBean?) {
            eventBean?.let {
                // Logs the event code plus only the events JSON before forwarding both fields.
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it.eventCode
                        + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        + gson.toJson(it.events))
                QjStatisticApi.onShow(eventBean.eventCode,eventBean.events)
            }
        }

        @JvmStatic
        fun onSlide(eventBean: QjEventBean?) {
            eventBean?.let {
                // The log line carries only the events JSON, without the event code, although both
                // are forwarded.
                QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + gson.toJson(it.events))
                QjStatisticApi.onSlide(eventBean.eventCode,eventBean.events)
            }
        }

        @JvmStatic
        fun onViewPageEnd(
            pageId: String,
            sourcePageId: String?
        ) {
            // A null sourcePageId appears as "null" in the log text but is passed as a real null
            // to onViewPageEnd.
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId
                    + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + sourcePageId)
            QjStatisticApi.onViewPageEnd(pageId,sourcePageId)
        }


        @JvmStatic
        fun onViewPageStart(pageId: String) {
            // Logs and forwards just the page id; unlike onViewPageEnd, no source page is taken.
            QjStatisticHelperLog.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + pageId)
            QjStatisticApi.onViewPageStart(pageId)
        }

    }
}
