package com.service.angling

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

/**
 *ARouter服务调用代理接口层
 */
interface QjAnglingServerDelegate : IProvider {
    /**
     * 打开钓鱼详情页面
     */
    fun openAngling(context: Context?, name: String)
}
