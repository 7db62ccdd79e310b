// Stand-in for the Getui push SDK (com.igexin.sdk, not served): the service the SDK hands push events to. Each
// event arrives as an intent: extra EXTRA_ACTION names the callback, EXTRA_MESSAGE holds the message (or the client
// id, process id or online state), and onStartCommand passes it on.
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public abstract class GTIntentService extends Service {
    protected static final String TAG = "GTIntentService";

    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_MESSAGE = "message";
    public static final int ACTION_SERVICE_PID = 1, ACTION_CLIENT_ID = 2, ACTION_MESSAGE_DATA = 3,
            ACTION_ONLINE_STATE = 4, ACTION_COMMAND_RESULT = 5, ACTION_NOTIFICATION_ARRIVED = 6,
            ACTION_NOTIFICATION_CLICKED = 7;

    public void onReceiveServicePid(Context context, int pid) {
    }

    public void onReceiveClientId(Context context, String clientId) {
    }

    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
    }

    public void onReceiveOnlineState(Context context, boolean online) {
    }

    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            Object m = intent.getSerializableExtra(EXTRA_MESSAGE);
            switch (intent.getIntExtra(EXTRA_ACTION, 0)) {
                case ACTION_SERVICE_PID:
                    onReceiveServicePid(this, m instanceof Integer ? (Integer) m : 0);
                    break;
                case ACTION_CLIENT_ID:
                    onReceiveClientId(this, (String) m);
                    break;
                case ACTION_MESSAGE_DATA:
                    onReceiveMessageData(this, (GTTransmitMessage) m);
                    break;
                case ACTION_ONLINE_STATE:
                    onReceiveOnlineState(this, Boolean.TRUE.equals(m));
                    break;
                case ACTION_COMMAND_RESULT:
                    onReceiveCommandResult(this, (GTCmdMessage) m);
                    break;
                case ACTION_NOTIFICATION_ARRIVED:
                    onNotificationMessageArrived(this, (GTNotificationMessage) m);
                    break;
                case ACTION_NOTIFICATION_CLICKED:
                    onNotificationMessageClicked(this, (GTNotificationMessage) m);
                    break;
                default:
                    break;
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
