/*
 * ARouter provider contract for opening the life-index list or the detail view of one index.
 */
package com.service.lifes

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface QjLifeIndexServerDelegate : IProvider {
    /**
     * 打开生活指数列表。
     *
     * @param context 上下文
     */
    fun openLifeIndexList(context: Context)

    /**
     * livingCode may be null, while livingName and source are required.
     */
    fun openLifeIndexDetail(context: Context,livingCode: String?,livingName : String,source:String)
}
