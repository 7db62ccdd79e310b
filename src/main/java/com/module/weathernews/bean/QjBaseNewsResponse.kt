/*
 * Gson envelope for news responses, holding a status, a message, paging keys and a payload of type
 * T.
 */
package com.module.weathernews.bean

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class QjBaseNewsResponse<T>:Serializable {
    var info: String? = null //网络返回结果
    @SerializedName("stat")
    var state = 0 //网络返回状态码
    var passback: PassbackEntity? = null//分页值

    /**
     * True only when stat is 1. The default 0, kept when stat is absent, reads as failure.
     */
    val isSuccess: Boolean
        get() = state == 1

    class PassbackEntity {
        var newkey: String? = null
        var endkey: String? = null
        var direction: Int? = null
        var positivePgNum: Int? = null
        var negativePgNum: Int? = null
    }

    var data:T?=null
}
