/*
 * A singleton that holds a NotificationManager and a NotificationCompat.Builder prepared for later
 * notifications. getInstance returns the instance that the nested holder creates when it is first
 * loaded. The context, manager and builder stay null until init is called with a non-null context.
 * On Android 8.0 and above, init also registers a high-importance channel with lights, vibration
 * and private lock-screen visibility, and points the builder at it.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.gnweather.fuqi.R;

/**
 * 通知
 */
public class NotificationHelper {

    public static String notificationTag = StringDecoder.decode(new byte[]{}, new byte[]{});

    public int notificationId = 6540;

    //渠道id
    public final String channelId = StringDecoder.decode(new byte[]{}, new byte[]{});

    public Context context = null;

    public NotificationManager notificationManager = null;

    public NotificationCompat.Builder builder = null;

    public RemoteViews remoteViews = null;


    //单例持有者
    public static class SingletonHolder {
        /**
         * The JVM initializes this holder class only when getInstance first touches it, so the
         * instance is created lazily, once per class load.
         */
        public static NotificationHelper INSTANCE = new NotificationHelper();
    }

    public NotificationHelper() {
    }

    public static NotificationHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 初始化, 单例必要
     */
    public void init(Context context) {
        // A null context leaves any earlier initialization unchanged.
        if (context == null) {
            return;
        }
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // This builder has no channel yet; on API 26 and above it gets channelId below, on older
        // versions it keeps none.
        this.builder = new NotificationCompat.Builder(context);
        //针对Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(this.channelId, StringDecoder.decode(new byte[]{}, new byte[]{}), NotificationManager.IMPORTANCE_HIGH);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationManager.createNotificationChannel(channel);
            builder.setChannelId(channelId);
        }
    }

}
