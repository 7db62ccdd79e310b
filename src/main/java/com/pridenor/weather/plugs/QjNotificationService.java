/*
 * Android service that only logs each lifecycle event. It returns START_STICKY from onStartCommand
 * and hands bound clients a new LocalBinder that has no methods of its own.
 */
package com.pridenor.weather.plugs;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class QjNotificationService extends Service {


    @Override
    public IBinder onBind(Intent intent) {
        LogUtils2.e("",
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        return new LocalBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtils2.e("",
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils2.e("",
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils2.e("",
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // START_STICKY asks the system to recreate the service after it is killed and call
        // onStartCommand again, with a null intent when no start requests are pending.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogUtils2.e("",
                StringDecoder.decode(new byte[]{},
                new byte[]{}));
    }

    /**
     * Declares no members, so a bound client receives a handle with no service API.
     */
    public class LocalBinder extends Binder {

    }
}
