/*
 * Shows a download's state as a system notification: a progress bar while bytes arrive, then a
 * tappable result. NotifierBuilder gathers the context and file name, and the constructor
 * immediately runs init. init obtains the NotificationManager, creates the channel on Android O
 * and later, and prepares one shared Notification.Builder. updateProgress, showFailure and
 * showPaused all change that same builder, so settings made by an earlier call carry into later
 * ones.
 */
package com.pridenor.main.down;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.gnweather.fuqi.R;

import unnamed.SizeFormatter;
import unnamed.StringDecoder;

/**
 * 下载状态通知
 * 包括 下载进度更新 和 下载结果更新
 */

public class DownloadNotifier {

    /**
     * A static counter is shared by all notifiers; allocateId returns the current value and then
     * increments it, so the first two calls yield 2000 and 2001.
     */
    public static int NEXT_NOTIFY_ID = 2000;

    public static int allocateId() {
        return NEXT_NOTIFY_ID ++;
    }

    public final Context context;

    public final int notifyId = 2345;

    public final String url;

    public final String fileName;

    /**
     * init sets this field; the update and show methods return silently while it or builder is
     * null.
     */
    public NotificationManager manager = null;

    public Notification.Builder builder = null;

    public DownloadNotifier(NotifierBuilder notifierBuilder) {
        context = notifierBuilder.context;
        url = NotifierBuilder.getUrl(notifierBuilder);
        fileName = NotifierBuilder.getFileName(notifierBuilder);
        init(context);
    }

    public void init(Context context) {
        manager =
                (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        builder = new Notification.Builder(context);
        // From API 26 on, notifications need a channel, so the channel is created here and its id
        // is set on the builder. Older versions skip this block and rely on the priority set
        // below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    NotificationManager.IMPORTANCE_LOW);
            channel.setLightColor(
                    context.getColor(R.color.color_FFB000));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            manager.createNotificationChannel(channel);
            builder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // Ongoing and non-auto-cancel keep the progress notification from being swiped away or
        // cleared on tap until a result method changes them.
        builder
                .setSmallIcon(R.mipmap.xt_app_logo)
                .setContentTitle(StringDecoder.decode(new byte[]{}, new byte[]{}) + fileName)
                .setPriority(Notification.PRIORITY_MAX)
                .setOngoing(true)
                .setAutoCancel(false);
    }

    /**
     * total is the bar's maximum and current is its position. Posting under the same id replaces
     * the earlier progress notification instead of adding another.
     */
    public void updateProgress(int id, int total, int current) {
        if (builder == null || manager == null) {
            return;
        }
        builder
                .setProgress(total, current, false)
                .setContentText(SizeFormatter.format(current) + StringDecoder.decode(new byte[]{}, new byte[]{}) + SizeFormatter.format(total));
        manager.notify(id, builder.build());
    }

    /**
     * The progress notification is cancelled and the result is posted under a newly allocated id.
     * Tapping it sends the url and file name back to QjDownIntentService with the decoded action.
     * With FLAG_UPDATE_CURRENT, a matching pending intent keeps its identity but takes these
     * extras.
     */
    public void showFailure(int notificationId, String url) {
        if (builder == null || manager == null || context == null) {
            return;
        }

        //取消通知
        manager.cancel(notificationId);

        // 定义Intent
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), url);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        PendingIntent pendingIntent=PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent)
                .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setOngoing(false)
                .setAutoCancel(true);
        manager.notify(allocateId(), builder.build());
    }

    /**
     * The builder is posted as it stands, then given a tap intent carrying only the file name and
     * no action, so onHandleIntent takes its non-download branch. The notification is then
     * reposted as dismissable under the same id.
     */
    public void showPaused(int notificationId, String fileName) {
        if (builder == null || manager == null || context == null) {
            return;
        }

        manager.notify(notificationId, builder.build());

        // 定义Intent
        Intent intent = new Intent(context, QjDownIntentService.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), fileName);
        PendingIntent pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pendingIntent)
                .setContentText(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .setOngoing(false)
                .setAutoCancel(true);
        manager.notify(notificationId, builder.build());
    }

    /**
     * setFileName returns this for chaining; the static getters are how the DownloadNotifier
     * constructor reads the fields.
     */
    public static class NotifierBuilder {

        public final Context context;

        public String url;

        public String fileName;

        public NotifierBuilder(Context context) {
            this.context = context;
        }

        public NotifierBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }

        public static String getUrl(NotifierBuilder notifierBuilder) {
            return notifierBuilder.url;
        }

        public static String getFileName(NotifierBuilder notifierBuilder) {
            return notifierBuilder.fileName;
        }

        public DownloadNotifier build() {
            return new DownloadNotifier(this);
        }
    }
}
