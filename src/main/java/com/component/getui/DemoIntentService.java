/*
 * Receives the push SDK's callbacks as a GTIntentService subclass. Each override writes the data
 * it is handed to the Android log. Only the client-id callback does more: it passes the new id on
 * to GetuiManager.INSTANCE. The SDK invokes these methods, nothing here calls them, and the class
 * keeps no state of its own.
 */
package com.component.getui;

import android.content.Context;
import android.util.Log;

import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import unnamed.StringDecoder;

/**
 * 继承 GTIntentService 接收来自个推的回调, 记录日志并保存 CID
 */

public class DemoIntentService extends GTIntentService {
    /**
     * 通知栏消息到达回调
     */
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        // Joins a decoded label with each notification field in turn, from appid through content,
        // into one debug line. Nothing is returned or stored, so the callback has no effect beyond
        // logging.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getAppid() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTaskId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getMessageId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getPkgName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getClientId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTitle() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getContent());

    }

    /**
     * 通知栏消息被点击回调
     */
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        // Logs the same seven fields in the same order as the arrival callback, so the two log
        // lines can be matched by task and message id.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getAppid() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTaskId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getMessageId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getPkgName() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getClientId() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getTitle() +
                StringDecoder.decode(new byte[]{}, new byte[]{}) + msg.getContent());
    }

    /**
     * 收到 CID 后保存到 GetuiManager
     * @param context   上下文
     * @param clientId  新的 CID
     */
    @Override
    public void onReceiveClientId(Context context, String clientId) {
        // Logged at error level, unlike the other callbacks, so the client id still appears when
        // only errors are shown.
        Log.e(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + clientId);

        // This is the only place state leaves the class. The id is forwarded as received, with no
        // null or empty check here.
        GetuiManager.INSTANCE.setCid(clientId);
    }

    /**
     * cid 在线状态变化回调
     */
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
        // Logs the boolean directly; nothing reacts to going online or offline.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + online);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        // The transmitted message is logged through its toString, and its payload is not read
        // here.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);
    }

    @Override
    public void onReceiveServicePid(Context context, int pid) {
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + pid);
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        // The command result is logged through its toString; no command type is inspected.
        Log.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + cmdMessage);
    }
}
