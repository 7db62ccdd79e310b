/*
 * Builds a string-keyed map of ad statistic fields from an ad bean, with one entry per field plus
 * one fixed empty entry. The companion also declares static entry points for ad request, request
 * result, show and click events.
 */
package com.component.statistic.base

import android.text.TextUtils
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.google.gson.Gson
import unnamed.StringDecoder

class QjAdStatistic {
    companion object {
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val gson = Gson()
        @JvmStatic fun adRequest(dataBean: OsAdStatisticBean?) {
        }

        @JvmStatic fun adRequestResult(dataBean: OsAdStatisticBean?) {
        }

        /**
         * Returns null for a null bean. Otherwise it returns a new HashMap on each call, whose
         * values are the bean's fields as given, so null fields become null values.
         */
        fun getAdMapFromBean(dataBean: OsAdStatisticBean?): HashMap<String, Any?>? {
            if (dataBean == null) {
                return null
            }
            // A null or empty page title is replaced by an empty string, so this entry is never
            // null, unlike the entries taken straight from the bean.
            val pageTitle: String =
                if (!TextUtils.isEmpty(dataBean.pageTitle)) (dataBean.pageTitle) else ("")
            val param: HashMap<String, Any?> = HashMap<String, Any?>()
            //pageId
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.pageId)
            //模块title
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), pageTitle)
            // Always stored as an empty string; no bean field feeds this key.
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            //广告位ID
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adId)
            //广告位title
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adName)
            //广告全局ID
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adSessionId)
            //广告类型
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adType)
            //广告物料类型
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adContentType)
            //SSP类型
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adRequestType)
            //广告瀑布流位次
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adRank)
            //广告名称
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adTitle)
            //广告提供方
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adAgency)
            //广告位请求结果
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.requestResult)
            //点击打开的URL
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.url)
            //结果类型，payload字段。
            param.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dataBean.adClickType)
            // Insertion order is not kept, since HashMap is unordered; a caller needing a fixed
            // order must sort the keys itself.
            return param
        }
        @JvmStatic fun adShow(dataBean: OsAdStatisticBean?) {
        }
        @JvmStatic fun adClick(dataBean: OsAdStatisticBean?) {
        }
    }
}
