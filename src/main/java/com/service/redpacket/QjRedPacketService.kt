/*
 * ARouter provider of the red packet module. Every default method ends in openRedPacket, so the
 * page opens the same way whatever name the caller uses. Only openRedPacketWithRemind takes
 * openRemind, and the defaults never pass it.
 */
package com.service.redpacket

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider

/** Red packet module: opens the red packet page. */
interface QjRedPacketService : IProvider {
    fun openRedPacket(context: Context, from: String?)

    fun openRedPacketWithRemind(context: Context, from: String?, openRemind: Int)

    fun openRedPacketPage(context: Context, from: String?) = openRedPacket(context, from)

    /** A paid card was bought outside the red packet page: show the packet page. */
    fun handlePaidCardSuccess(activity: Activity, from: String?) = openRedPacket(activity, from)

    /** A packet worth [money] was received: open the page that shows it. */
    fun receiveRedPacket(activity: Activity, from: String?, money: Int) = openRedPacket(activity, from)
}
