/*
 * Broadcast receiver that, for an intent whose action equals a decoded constant, checks
 * connectivity through NetworkUtils4, logs the state and passes the boolean to the registered
 * NetworkStateListener. NetworkListener adapts that callback to getConnectStatus through a default
 * method, so implementers only write getConnectStatus.
 */
package com.pridenor.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.LogUtils2;
import unnamed.NetworkStateListener;
import unnamed.NetworkUtils4;
import unnamed.StringDecoder;

/**
 * 网络连接状态广播接收
 */

public class QjNetworkBroadcastReceiver extends BroadcastReceiver {

    public static final String networkAction = StringDecoder.decode(new byte[]{}, new byte[]{});
    /** The home page's listener (QjHomeModel): the connection state as getConnectStatus. */
    public interface NetworkListener extends NetworkStateListener {
        void getConnectStatus(boolean isConnect);

        @Override
        default void onNetworkChanged(boolean connected) {
            getConnectStatus(connected);
        }
    }

    public NetworkStateListener networkListener;

    /**
     * Only one listener is held, so setting another replaces the previous one.
     */
    public void setNetworkListener(NetworkStateListener networkListener) {
        this.networkListener = networkListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();
        // Intents with any other action, or with a null action, fall through without logging or
        // notifying.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            boolean netWorkState = NetworkUtils4.isNetworkConnected(context);
            String stateString = StringDecoder.decode(new byte[]{}, new byte[]{});
            if (!netWorkState) {
                stateString = StringDecoder.decode(new byte[]{}, new byte[]{});
            }
            LogUtils2.error(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + stateString + StringDecoder.decode(new byte[]{}, new byte[]{})
            );
            if (networkListener != null) {
                networkListener.onNetworkChanged(netWorkState);
            }
        }
    }
}
