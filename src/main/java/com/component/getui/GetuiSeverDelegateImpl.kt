/*
 * An ARouter-registered implementation of GetuiSeverDelegate that sends every call to the
 * GetuiManager object. init does nothing. Only initGetui starts GetuiManager, and it skips a null
 * context, so callers must use initGetui with a real context. cid, formatTag and setTag just pass
 * through.
 */
package com.component.getui

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.service.getui.GetuiSeverDelegate

/**
 * 个推服务的实现: 交给 GetuiManager
 */
@Route(path = "/getui/GetuiSeverDelegate")
class GetuiSeverDelegateImpl : GetuiSeverDelegate {
    override fun init(context: Context?) {
    }

    override fun initGetui(context: Context?) {
        context?.let { GetuiManager.init(it) }
    }

    override val cid: String? get() = GetuiManager.cid

    override fun formatTag(type: String, content: String): String = GetuiManager.formatTag(type, content)

    override fun setTag(tags: ArrayList<String>?, sn: String?) = GetuiManager.setTag(tags, sn)
}
