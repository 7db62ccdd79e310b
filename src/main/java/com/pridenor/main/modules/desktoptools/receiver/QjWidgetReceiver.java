/*
 * Declares a broadcast receiver whose onReceive ignores every intent, plus a public action-name
 * constant decoded once at class initialization.
 */
package com.pridenor.main.modules.desktoptools.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.StringDecoder;

public class QjWidgetReceiver extends BroadcastReceiver {


    public static final String widgetActionName = StringDecoder.decode(new byte[]{}, new byte[]{});


    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
