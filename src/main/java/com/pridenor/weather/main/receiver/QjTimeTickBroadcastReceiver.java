/*
 * Receiver that counts matching broadcasts to pace background work. A weather sync is posted every
 * fifth broadcast, and an alarm event is posted on every one. A service job calls openMain
 * directly on most broadcasts and a delayed onEnter on every fifth. Each posted task runs on the
 * main thread after a random delay. The receiver also stores today's key in preferences and posts
 * QjWeatherEvent when the stored key differs. Its counters live in the instance, so they restart
 * whenever a new instance is used.
 */
package com.pridenor.weather.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.main.event.QjAlarmEvent;
import com.pridenor.weather.main.event.QjWeatherEvent;

import java.util.Random;

import org.simple.eventbus.EventBus;

import unnamed.DateRangeUtils;
import unnamed.LogUtils2;
import unnamed.PreferenceManager;
import unnamed.StringDecoder;
import unnamed.SyncManager;
import unnamed.WeatherServiceProxy;

/**
 * 时间广播  主要每分钟检测刷新数据
 */
public class QjTimeTickBroadcastReceiver extends BroadcastReceiver {

    public int wakeCounter = 0;
    public final int minValue = 0;
    public final int stepValue = 1;
    public int alarmCounter = 0;

    //检测5次 更新数据
    public final int maxCount = 5;
    public final int unitValue = 1;
    public int hourlyCounter = 0;

    public static void scheduleWork(Context context) {
        WeatherServiceProxy.instance.onEnter(context);
    }

    /**
     * 报警器事件
     */
    public final void scheduleAlarmEvent() {
        // With unitValue at 1, the counter reaches the threshold on every call, so each call
        // resets it and schedules an alarm event.
        int stepValue = 1;
        Random random = new Random();
        alarmCounter += stepValue;
        if (alarmCounter < unitValue) {
            return;
        }
        alarmCounter = 0;
        // nextInt(60) gives 0 to 59 seconds, which the post multiplies by 1000 into a millisecond
        // delay.
        int seconds = random.nextInt(60);

        LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds);
        QjMainApp.postOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                EventBus.getDefault().post(new QjAlarmEvent());
            }
        }, seconds * 1000);
    }


    public final void scheduleSyncTask() {
        int minValue = 0;
        int stepValue = 1;
        Random random = new Random();
        // Calls 1 to 4 only increment the counter. The fifth call reaches maxCount 5, resets it to
        // zero and schedules a sync, so calls 5, 10 and 15 each trigger one.
        wakeCounter += stepValue;
        // set the amount of triggers
        if (wakeCounter < maxCount) {
            return;
        }
        wakeCounter = minValue;

        int seconds = random.nextInt(60);
        LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + seconds);
        QjMainApp.postOnMainThreadDelayed(new Runnable() {
            @Override
            public void run() {
                LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                SyncManager.getInstance().startSync(StringDecoder.decode(new byte[]{}, new byte[]{}), null);
            }
        }, seconds * 1000);
    }

    /**
     * Restarts the five-call count, so the next sync is at least five calls away.
     */
    public void resetWakeCounter() {
        wakeCounter = 0;
    }

    /**
     * 计数满5次后随机延时执行，其余时候直接执行
     *
     * @param context 上下文
     */
    public final void checkHourlyJob(final Context context) {
        hourlyCounter += stepValue;
        // Uses the same five-call cadence as the sync counter but a separate field, so the two
        // fire on the same calls only until resetWakeCounter shifts the sync count.
        if(hourlyCounter >= 5) {
	        hourlyCounter = 0;
	        final Random random = new Random();
	        int millis = random.nextInt(1500);
	        // nextInt(1500) times 200 gives a delay from 0 to 299,800 ms, just under five minutes.
	        QjMainApp.postOnMainThreadDelayed(() -> scheduleWork(context), (long) millis * 200);
        }
    	else {
        	WeatherServiceProxy.instance.openMain(context);
        }
    }



    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)) {
            scheduleSyncTask();
            // 短时间内触发报警事件
            scheduleAlarmEvent();
            checkHourlyJob(context);
            // 日期变化时通知天气刷新
            String todayKey = DateRangeUtils.getTodayKey();
            String originalKey = PreferenceManager.getInstance().getString(StringDecoder.decode(new byte[]{}, new byte[]{}), todayKey
);
            // The stored key is overwritten before the event is posted, so later broadcasts on the
            // same day see equal keys and post nothing more.
            if (!todayKey.equals(originalKey)) {
                PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), todayKey);
                // 发送天气更新key已经改变 的广播
                EventBus.getDefault().post(new QjWeatherEvent());
            }
        }
    }
}
