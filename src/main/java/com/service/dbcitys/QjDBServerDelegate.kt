/*
 * ARouter provider contract that exposes an application Context and a call that prepares the city
 * database.
 */
package com.service.dbcitys

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface QjDBServerDelegate : IProvider {
    /**
     * 获取应用程序的 Context。
     */
    val appContext: Context

    /**
     * 预处理城市数据库。
     */
    fun prepareCityDatabase()
}
