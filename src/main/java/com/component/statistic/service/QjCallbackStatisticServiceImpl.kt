/*
 * Receives ad lifecycle callbacks through a service registered with ARouter under the ad-statistic
 * callback path, and passes some of them to the app's statistics layer. Generic ad events go
 * straight to QjStatistic. Exposures are recorded through QjAdStatistic and then logged. The
 * request, success, click, close, skip and error callbacks have empty bodies. A companion function
 * joins an error code and message into one string.
 */
package com.component.statistic.service

import android.content.Context
import android.util.Log

import com.alibaba.android.arouter.facade.annotation.Route
import com.comm.ads.callback.OsCallbackStatisticService
import com.comm.ads.callback.bean.OsAdStatisticBean
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjAdStatistic

import unnamed.StringDecoder

@Route(name = "", path = "/ad_statistic/callback")
class QjCallbackStatisticServiceImpl : OsCallbackStatisticService {
    override fun init(context: Context?) {
    }

    /**
     * The event code and extra map are forwarded unchanged, nulls included.
     */
    override fun onAdEvent(eventCode: String?, extra: MutableMap<Any, Any>?) {
        QjStatistic.onAdEvent(eventCode, extra)
    }

    override fun onAdRequest(bean: OsAdStatisticBean?) {
    }

    override fun onAdSuccess(bean: OsAdStatisticBean?) {
    }

    override fun onAdClicked(bean: OsAdStatisticBean?) {

    }

    override fun onAdClose(bean: OsAdStatisticBean?) {
    }

    fun onAdSkipped(bean: OsAdStatisticBean?) {
    }

    override fun onAdExposed(bean: OsAdStatisticBean?) {
        // The exposure is recorded before the log line. A null bean gives a null `adMotivating`,
        // which string concatenation renders as "null".
        QjAdStatistic.adShow(bean)
        Log.w(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()), StringDecoder.decrypt(byteArrayOf(), byteArrayOf()) + bean?.adMotivating)
    }

    override fun onAdError(bean: OsAdStatisticBean?, errorCode: Int, errorMsg: String?) {
    }

    companion object {
        /**
         * The code and message are joined with a colon, so "500" with a null message gives
         * "500:null".
         */
        fun getErrorInfo(errorCode: String, errorMsg: String?): String {
            val errorInfo = "$errorCode:$errorMsg"
            return errorInfo
        }
    }
}
