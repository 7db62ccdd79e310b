/*
 * A push service interface whose init context, current cid and setTag arguments may all be null.
 */
package com.service.getui

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 个推推送服务: 初始化、当前 CID、按城市设置推送 tag
 */
interface GetuiSeverDelegate : IProvider {
    fun initGetui(context: Context?)

    val cid: String?

    fun formatTag(type: String, content: String): String

    fun setTag(tags: ArrayList<String>?, sn: String?)
}
