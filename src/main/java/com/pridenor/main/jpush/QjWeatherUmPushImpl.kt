/*
 * Registers an implementation of the push receiver delegate under an ARouter path. Its init hook
 * does nothing.
 */
package com.pridenor.main.jpush

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.service.umpush.UmPushReceiverDelegate

import unnamed.StringDecoder

@Route(path = "/mainUm/umpushReceiver")
class QjWeatherUmPushImpl : UmPushReceiverDelegate {
    @JvmField
    val text: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * The context, whether null or not, is accepted and ignored.
     */
    override fun init(context: Context?) {
    }
}
