/*
 * Handles a broadcast by first resetting notification state, then branching on whether the app is
 * in the foreground: foreground goes through WeatherServiceProxy with a bundle and the new-task
 * flag, background through NavigationHelper.
 */
package com.pridenor.weather.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import unnamed.NotificationStateHelper;
import unnamed.AppSettingsUtils;
import unnamed.NavigationHelper;
import unnamed.StringDecoder;
import unnamed.WeatherServiceProxy;

public class QjNotificationClickReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read once, so the log line and the branch below see the same value.
        boolean appInForeground = AppSettingsUtils.isAppInForeground(context);
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + appInForeground);
        // Runs before the branch, so the state is reset in both cases, even if the navigation that
        // follows fails.
        NotificationStateHelper.resetState(context);
        if (appInForeground) {
            try {
                Bundle bundle = new Bundle();
                bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The new-task flag is passed because a receiver's context has no activity task of
                // its own.
                WeatherServiceProxy.INSTANCE.navigateTo(Intent.FLAG_ACTIVITY_NEW_TASK, bundle);
            } catch (Exception e) {
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                e.printStackTrace();
            }
        } else {
            try {
                // Failures here are printed and swallowed, so a navigation error does not
                // propagate out of onReceive.
                NavigationHelper.openRouteWithAction();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
