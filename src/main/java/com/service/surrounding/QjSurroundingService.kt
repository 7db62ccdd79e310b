/*
 * ARouter provider of the nearby weather module. It requests and caches the weather of nearby
 * cities per area code, and builds the horizontal view for it, reused by key.
 * createSurroundingView and getSurroundingList are aliases of the view member and the cache
 * member.
 */
package com.service.surrounding

import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.template.IProvider
import com.service.surrounding.bean.QjSurroundingEntity

/**
 * 周边天气模块的服务接口: 周边城市天气的数据和视图
 */
interface QjSurroundingService : IProvider {
    /** 周边天气的横向列表视图, 按 [key] 复用 */
    fun getSurroundingView(context: Context, key: String, data: List<QjSurroundingEntity>?): ViewGroup?

    fun createSurroundingView(context: Context, key: String, data: List<QjSurroundingEntity>?): ViewGroup? =
        getSurroundingView(context, key, data)

    /** 请求 [areaCode] 周边城市的天气, 结果 (失败为 null) 在主线程交给 [callback] */
    fun requestSurroundingData(areaCode: String?, callback: (MutableList<QjSurroundingEntity>?) -> Unit)

    /** 上次请求到并缓存的 [areaCode] 周边城市天气 */
    fun getCacheSurroundingData(areaCode: String?): MutableList<QjSurroundingEntity>?

    /** Loads the nearby places of the area from the server (cached under the area code) and hands them over. */
    fun loadSurrounding(areaCode: String, callback: unnamed.SurroundingCallback)

    /**
     * Makes no request; the cached mutable list comes back typed as a read-only List.
     */
    fun getSurroundingList(areaCode: String?): List<QjSurroundingEntity>? = getCacheSurroundingData(areaCode)
}
