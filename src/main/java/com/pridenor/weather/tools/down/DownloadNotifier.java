/*
 * Shows one download's state as an Android notification drawn from a custom RemoteViews layout,
 * and routes taps back to QjDownIntentService through PendingIntents. The nested Builder collects
 * the context, title and flags, and construction runs setup, which gets the NotificationManager
 * and prepares one shared NotificationCompat.Builder. The update, showPaused and showDownloading
 * methods repost the notification under the caller's id with a progress bar, while showCompleted
 * and showFailed swap in a final view. State is shared across calls: the progress and max saved by
 * update are reused by the pause and resume views, and the paused flag makes update drop calls
 * until showDownloading clears it. Each show method returns without effect when setup left the
 * manager null.
 */
package com.pridenor.weather.tools.down;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.gnweather.fuqi.R;

import unnamed.LogUtils2;
import unnamed.StringDecoder;

public class DownloadNotifier {
    private final Context context;
    private final String url;
    private final String title;
    private final int notificationId = 2345;
    private NotificationManager notificationManager = null;
    private NotificationCompat.Builder notificationBuilder = null;
    /**
     * Process-wide counter shared by every instance and by DownloadTask.nextId, so task ids and
     * completion-notification ids come from one sequence that starts at 2000.
     */
    private static int nextNotifyId = 2000;
    /**
     * Last current value passed to update, kept so that showPaused and showDownloading redraw the
     * bar where it stopped; before any update the bar shows 0 of 100.
     */
    private int progress = 0;
    private int max = 100;
    /**
     * Set by showPaused and cleared by showDownloading; while it is true, update returns without
     * storing progress or reposting.
     */
    private boolean paused = false;
    private boolean managerProvided = false;
    private boolean cancelable = true;

    /**
     * Returns the counter and then increments it, so successive calls give 2000, 2001, 2002 and so
     * on; the counter is never reset.
     */
    public static int allocateId() {
        return nextNotifyId++;
    }

    private DownloadNotifier(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.title = builder.title;
        this.managerProvided = builder.managerProvided;
        this.cancelable = builder.cancelable;
        // Must run after the fields are copied, because setup reads managerProvided to decide
        // whether to fetch the system NotificationManager.
        setup(this.context);
    }

    /**
     * Removes whatever notification is posted under the given id, and does nothing when setup
     * found no manager.
     */
    public void cancelNotification(int i) {
        NotificationManager notificationManager2 = this.notificationManager;
        if (notificationManager2 != null) {
            notificationManager2.cancel(i);
        }
    }

    /**
     * Replaces the progress notification with a completion notice that can be tapped. The progress
     * entry under i is cancelled first and the new notice goes out under allocateId, so afterwards
     * i no longer names the visible notification. A tap anywhere in the layout sends the service
     * an intent carrying str, the title and i. setAutoCancel(true) is set on the shared builder
     * and stays set for every later notification built from it.
     */
    public void showCompleted(int i, String str) {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
        if (this.notificationBuilder != null && this.notificationManager != null && this.context != null) {
            this.notificationManager.cancel(i);
            Intent intent = new Intent(this.context, QjDownIntentService.class);
            Bundle bundle = new Bundle();
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.title);
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            intent.putExtras(bundle);
            // Flag 134217728 is FLAG_UPDATE_CURRENT and the request code is always 0, so intents
            // that differ only in extras match one PendingIntent, and each call rewrites the
            // extras of any earlier pending intent with the same action.
            PendingIntent service = PendingIntent.getService(this.context, 0, intent, 134217728);
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.qj_notification_view_download);
            remoteViews.setOnClickPendingIntent(R.id.vParent, service);
            // Visibility 8 is View.GONE, which removes the progress bar from the layout instead of
            // leaving an empty gap.
            remoteViews.setViewVisibility(R.id.progressBar, 8);
            remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.notificationBuilder.setCustomContentView(remoteViews);
            this.notificationBuilder.setAutoCancel(true);
            // Posted under a fresh id so it stays after the progress notification is cancelled
            this.notificationManager.notify(allocateId(), this.notificationBuilder.build());
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reports a failure under the same id i, so the failure view replaces the progress view in
     * place. The first notify reposts whatever content view the builder last held; the failure
     * layout is then set and posted again. The intent carries str, i and the cancelable flag from
     * the Builder. Both the bar and the start/cancel button are hidden, which leaves the whole
     * layout as the only tap target.
     */
    public void showFailed(int i, String str) {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
        NotificationCompat.Builder builder = this.notificationBuilder;
        if (builder != null && this.notificationManager != null && this.context != null) {
            this.notificationManager.notify(i, builder.build());
            Intent intent = new Intent(this.context, QjDownIntentService.class);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), this.cancelable);
            PendingIntent service = PendingIntent.getService(this.context, 0, intent, 134217728);
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.qj_notification_view_download);
            remoteViews.setOnClickPendingIntent(R.id.vParent, service);
            remoteViews.setViewVisibility(R.id.progressBar, 8);
            remoteViews.setViewVisibility(R.id.vStartOrCancel, 8);
            remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}));
            this.notificationBuilder.setCustomContentView(remoteViews);
            this.notificationBuilder.setAutoCancel(true);
            this.notificationManager.notify(i, this.notificationBuilder.build());
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Fetches the NotificationManager unless managerProvided is set, and configures the shared
     * builder only when a manager exists. On API 26 and above, a channel is registered before the
     * builder is bound to it, because notifications posted to a channel need that channel to
     * exist. The builder starts out ongoing and not auto-cancelling, so the user can't dismiss the
     * progress entry until showCompleted or showFailed turns auto-cancel on.
     */
    public void setup(Context context2) {
        if (!this.managerProvided) {
            this.notificationManager = (NotificationManager) context2.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (this.notificationManager != null) {
            this.notificationBuilder = new NotificationCompat.Builder(context2, StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (Build.VERSION.SDK_INT >= 26) {
                // Importance 2 is IMPORTANCE_LOW, so the entry appears without sound; lights and
                // vibration are also turned off below.
                NotificationChannel notificationChannel = new NotificationChannel(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), 2);
                notificationChannel.setLightColor(context2.getColor(R.color.color_FFB000));
                notificationChannel.enableLights(false);
                notificationChannel.enableVibration(false);
                // 0 is VISIBILITY_PRIVATE, so the lock screen shows only a redacted form of the
                // notification.
                notificationChannel.setLockscreenVisibility(0);
                this.notificationManager.createNotificationChannel(notificationChannel);
                this.notificationBuilder.setChannelId(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            RemoteViews remoteViews = new RemoteViews(context2.getPackageName(), R.layout.qj_notification_view_download);
            this.notificationBuilder.setSmallIcon(R.mipmap.xt_app_logo);
            this.notificationBuilder.setCustomContentView(remoteViews);
            // Priority 2 is PRIORITY_MAX; it takes effect below API 26, where channel importance
            // does not exist.
            this.notificationBuilder.setPriority(2);
            this.notificationBuilder.setOngoing(true);
            this.notificationBuilder.setAutoCancel(false);
        }
    }

    /**
     * Sets paused so that later update calls are ignored, then redraws the bar from the stored max
     * and progress and shows the start icon. The button's intent carries id i to the service. For
     * example, after update(7, 200, 50), showPaused(7) shows the bar at 50 of 200.
     */
    public void showPaused(int i) {
        if (this.notificationManager != null) {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.paused = true;
            Intent intent = new Intent(this.context, QjDownIntentService.class);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            intent.putExtras(bundle);
            PendingIntent service = PendingIntent.getService(this.context, 0, intent, 134217728);
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.qj_notification_view_download);
            remoteViews.setOnClickPendingIntent(R.id.vStartOrCancel, service);
            remoteViews.setProgressBar(R.id.progressBar, this.max, this.progress, false);
            remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title);
            remoteViews.setImageViewResource(R.id.vStartOrCancel, R.mipmap.icon_notification_view_start);
            this.notificationBuilder.setCustomContentView(remoteViews);
            this.notificationBuilder.setSmallIcon(R.mipmap.xt_app_logo);
            this.notificationManager.notify(i, this.notificationBuilder.build());
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors showPaused with the cancel icon, but clears paused first so that the next update
     * call is drawn again.
     */
    public void showDownloading(int i) {
        if (this.notificationManager != null) {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i);
            this.paused = false;
            Intent intent = new Intent(this.context, QjDownIntentService.class);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            intent.putExtras(bundle);
            PendingIntent service = PendingIntent.getService(this.context, 0, intent, 134217728);
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.qj_notification_view_download);
            remoteViews.setOnClickPendingIntent(R.id.vStartOrCancel, service);
            remoteViews.setProgressBar(R.id.progressBar, this.max, this.progress, false);
            remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title);
            remoteViews.setImageViewResource(R.id.vStartOrCancel, R.mipmap.icon_notification_view_cancel);
            this.notificationBuilder.setCustomContentView(remoteViews);
            this.notificationBuilder.setSmallIcon(R.mipmap.xt_app_logo);
            this.notificationManager.notify(i, this.notificationBuilder.build());
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * i2 is the total and i3 the current amount. Both are stored and then drawn; update(7, 200,
     * 120) sets max to 200 and progress to 120, a bar 60% full. While paused, nothing is stored,
     * so the resume view shows the position from before the pause.
     */
    public void update(int i, int i2, int i3) {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + i + "   " + this.paused);
        if (!this.paused && this.notificationManager != null) {
            this.progress = i3;
            this.max = i2;
            Intent intent = new Intent(this.context, QjDownIntentService.class);
            intent.setAction(StringDecoder.decode(new byte[]{}, new byte[]{}));
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), i);
            intent.putExtras(bundle);
            PendingIntent service = PendingIntent.getService(this.context, 0, intent, 134217728);
            RemoteViews remoteViews = new RemoteViews(this.context.getPackageName(), R.layout.qj_notification_view_download);
            remoteViews.setOnClickPendingIntent(R.id.vStartOrCancel, service);
            remoteViews.setProgressBar(R.id.progressBar, i2, i3, false);
            remoteViews.setTextViewText(R.id.tvTitle, StringDecoder.decode(new byte[]{}, new byte[]{}) + this.title);
            this.notificationBuilder.setCustomContentView(remoteViews);
            this.notificationBuilder.setSmallIcon(R.mipmap.xt_app_logo);
            this.notificationManager.notify(i, this.notificationBuilder.build());
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only title and managerProvided have setters, so cancelable keeps its default of true. build
     * runs setup at once, so the manager lookup and channel creation happen at build time.
     */
    public static class Builder {
        final Context context;
        boolean managerProvided = false;
        private String title;
        boolean cancelable = true;
        private String url;

        public Builder(Context context2) {
            this.context = context2;
        }

        public DownloadNotifier build() {
            return new DownloadNotifier(this);
        }

        public Builder setTitle(String str) {
            this.title = str;
            return this;
        }

        public Builder setManagerProvided(boolean z) {
            this.managerProvided = z;
            return this;
        }
    }
}
