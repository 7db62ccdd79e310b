/*
 * Gives out cached launch and attribution values through the ARouter service at /Statistic/server.
 * Null values become empty strings, so each getter returns a non-null String.
 */
package com.component.statistic.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.component.statistic.applog.QjAppLogUtil
import com.component.statistic.utils.QjStatisticCacheUtil
import com.service.statistic.QjStatisticService

@Route(path = "/Statistic/server")
class QjStatisticServiceImpl : QjStatisticService {

    override fun init(context: Context?) {
    }

    override fun getStartTimes(): String {
        // Concatenating onto an empty string turns the cached count into text, e.g. 3 becomes "3".
        return "" + QjStatisticCacheUtil.getStartTimes()
    }

    override fun getActivationType(): String {
        // A missing activation type comes back as "" rather than null.
        return QjStatisticCacheUtil.getActivationType() ?: ""
    }

    fun getSsid(): String {
        return QjAppLogUtil.getSsid() ?: ""
    }

    override fun getBddid(): String {
        return QjAppLogUtil.getBddid() ?: ""
    }
}
