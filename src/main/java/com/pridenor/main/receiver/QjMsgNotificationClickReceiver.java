/*
 * Broadcast receiver whose onReceive ignores the context and intent it is given, so a broadcast
 * has no effect.
 */
package com.pridenor.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class QjMsgNotificationClickReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
