/*
 * Exposes the red packet screen as a routed service at the annotation's path. Each open call
 * passes the context and source string straight to RedPacketLauncher, the remind variant also
 * passing its int, and init does nothing.
 */
package com.module.redpacket.service;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.service.redpacket.QjRedPacketService;

import unnamed.RedPacketLauncher;

@Route(path = "/redPacket/server")
public class QjRedPacketServiceImpl implements QjRedPacketService {

    @Override
    public void init(Context context) {

    }

    @Override
    public void openRedPacket(Context context, String from) {
        RedPacketLauncher.launch(context, from);
    }

    @Override
    public void openRedPacketWithRemind(Context context, String from, int openRemind) {
        RedPacketLauncher.launchWithRemind(context, from, openRemind);
    }
}
