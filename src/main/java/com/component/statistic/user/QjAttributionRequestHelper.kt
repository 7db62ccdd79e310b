/*
 * Sends an attribution report in the background. The activation type, the install type and, if
 * present, the activation time go into a map, which is serialized to JSON with Gson and posted
 * through QjAttributionApi. Failures are reported through QjAttributionStatisticHelper. The work
 * is launched in AppScope, so `attribute` returns at once and gives the caller no result. The Gson
 * instance and the media type string live in the companion and are shared by all calls.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.component.statistic.user

import com.component.statistic.helper.QjAttributionStatisticHelper
import com.google.gson.Gson

import okhttp3.MediaType
import okhttp3.RequestBody

import unnamed.AppScope
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.launchTask

class QjAttributionRequestHelper {

    companion object {

        val mGson = Gson()
        private val parseType = StringDecoder.decrypt(byteArrayOf(), byteArrayOf())

        /**
         * @param activationType 激活类型
         * @param attributionTime 激活时间
         * @param installType 安装类型
         */
        fun attribute(activationType: String?, attributionTime: String?, installType: String?) {
            AppScope.launchTask {
                try {
                    SafeRunner {
                        val params = HashMap<String, Any?>()
                        params[StringDecoder.decrypt(byteArrayOf(), byteArrayOf())] = activationType
                        attributionTime?.let {
                            // The time key is added only when a time is given, and the value must
                            // be numeric text. A value like "abc" makes toLong throw, so no
                            // request is sent and the outer catch absorbs the exception.
                            params[StringDecoder.decrypt(byteArrayOf(), byteArrayOf())] = it.toLong()
                        }
                        params[StringDecoder.decrypt(byteArrayOf(), byteArrayOf())] = installType
                        val body: RequestBody = RequestBody.create(
                            MediaType.parse(parseType),
                            mGson.toJson(params)
                        )
                        // If the Retrofit instance is null, `!!` throws here, and the request is
                        // dropped by the same catch.
                        val apiService = RetrofitManager.instance.retrofit!!.create(
                            QjAttributionApi::class.java
                        )
                        val result = apiService.attribute(body)
                        // A null response is reported with the fixed code 444 and then thrown,
                        // ending the task. A non-success response reports the server's own code
                        // and message and does not throw.
                        if (result == null) {
                            QjAttributionStatisticHelper.guiyinFail(activationType, 444, StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
                            throw RuntimeException(StringDecoder.decrypt(byteArrayOf(), byteArrayOf()))
                        } else if (result.isSuccess.not()) {
                            QjAttributionStatisticHelper.guiyinFail(activationType, result.code, result.msg)
                        }
                    }
                } catch (e: Exception) {
                    // 请求异常时忽略
                }
            }
        }
    }
}
