/*
 * Provides the red-packet module's routed callback, which opens AppConstants3.redPacketPage
 * through AppNavigator; init does nothing.
 */
package com.pridenor.main.delegate

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.redpacket.QjRedPacketCallbackService

import unnamed.AppConstants3
import unnamed.AppNavigator

/**
 * 红包模块回调实现，由主模块注册到框架
 */
@Route(path = "/callback_redPacket/service")
class RedPacketCallbackServiceImpl : QjRedPacketCallbackService {
    override fun init(context: Context?) {
    }

    override fun navigateToPage(context: Context) {
        AppNavigator.openPage(context, AppConstants3.redPacketPage)
    }
}
