/*
 * Keeps one ongoing weather notification, reached through the getInstance singleton. show() fills
 * notificationManager and builder through initNotification while either is null, then
 * showNotification builds and posts under a fixed id. update() fills a new RemoteViews from a
 * QjRealTimeWeatherBean and sets it as the builder's content, so the change only reaches the
 * screen at the next showNotification or show call. clear() cancels and nulls both fields, which
 * makes the next show() rebuild the channel, builder and tap intent, and collapseStatusBar reaches
 * the status bar by reflection.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.receiver.QjNotificationClickReceiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常驻通知栏
 */
public class NotificationStateHelper {
    /**
     * Intent extra key and its values, decoded once when the class loads; putCityExtras picks one
     * of the two city values for this key.
     */
    public static final String EXTRA_KEY_CITY_TYPE = StringDecoder.decode(
        new byte[] {},
        new byte[] {});
    public static final String CITY_POSITION_VALUE = StringDecoder.decode(
        new byte[] {},
        new byte[] {});
    public static final String CITY_TYPE_UNUSED = StringDecoder.decode(
        new byte[] {},
        new byte[] {});
    public static final String CITY_OTHER_VALUE = StringDecoder.decode(
        new byte[] {},
        new byte[] {});

    public static int refreshCount = 1;
    /**
     * Passed to notify every time, so each showNotification replaces the single posted
     * notification instead of adding another one.
     */
    public final int notificationId = 8888;
    /**
     * Request code for the tap PendingIntent; with FLAG_UPDATE_CURRENT, a repeated
     * initNotification reuses the matching PendingIntent and replaces its extras.
     */
    public final int pendingRequestCode = 2345;
    /**
     * One value serves both the channel created on API 26+ and builder.setChannelId, which keeps
     * the two tied together.
     */
    public final String channelId = StringDecoder.decode(
        new byte[] {},
        new byte[] {});
    public NotificationManager notificationManager = null;
    public Notification.Builder builder = null;
    public RemoteViews remoteViews = null;



    public NotificationStateHelper() {
    }

    /**
     * The instance is created when the JVM first initializes InstanceHolder, which happens on the
     * first getInstance call.
     */
    public static class InstanceHolder {
        public static NotificationStateHelper instance = new NotificationStateHelper();
    }

    public static NotificationStateHelper getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 关闭通知栏
     */
    @SuppressLint("WrongConstant")
    public static void collapseStatusBar(Context context) {
        if (context == null) return;
        // The service and class names are decoded at call time; the service object becomes the
        // receiver of the reflected method.
        Object statusBarService = context.getSystemService(StringDecoder.decode(
            new byte[] {}, new byte[] {}));
        final int currentApiVersion = Build.VERSION.SDK_INT;
        Class statusBarManager = null;
        try {
            statusBarManager = Class.forName(StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
            Method collapse;
            // Up to API 16 one method name is looked up, above it another; any lookup or invoke
            // failure, including a missing class, is only logged.
            if (currentApiVersion <= 16) {
                collapse = statusBarManager.getMethod(
                    StringDecoder.decode(new byte[] {}, new byte[] {}));
            } else {
                collapse = statusBarManager.getMethod(
                    StringDecoder.decode(new byte[] {},
                        new byte[] {}));
            }
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** After a click on the notification: the status bar folds back. */
    public static void resetState(Context context) {
        collapseStatusBar(context);
    }

    public void cancelNotification() {
        Log.w(StringDecoder.decode(new byte[] {},
            new byte[] {}),
            StringDecoder.decode(
                new byte[] {},
                new byte[] {}));
        // Without a manager or builder there is nothing to cancel, so it logs and returns early.
        if (isNotReady()) {
            Log.w(StringDecoder.decode(new byte[] {},
                new byte[] {}),
                StringDecoder.decode(
                    new byte[] {},
                    new byte[] {}));
            return;
        }
        try {
            // cancelAll removes every notification this app has posted, not only the one under
            // notificationId.
            notificationManager.cancelAll();
        } catch (Exception e) {
            Log.w(StringDecoder.decode(
                new byte[] {}, new byte[] {}), StringDecoder.decode(
                        new byte[] {}, new byte[] {}) + e.toString());
        }
    }

    /** Whether the bar notification is still to be set up. */
    public boolean shouldShow() {
        // True while the manager or builder is null: before initNotification has run, or after
        // clear().
        return isNotReady();
    }

    /** Sets up the bar notification once and shows it. */
    public void show(Context context) {
        if (context == null) return;
        try {
            // Initialization runs only while not ready; later calls just post again with the
            // builder's current content.
            if (isNotReady()) initNotification(context);
            showNotification();
        } catch (RuntimeException e) { // no notification service: no bar notification
            // clear() nulls the fields, so the next show() tries initialization again from
            // scratch.
            clear();
        }
    }

    public void cancel() {
        cancelNotification();
    }

    /** Takes the bar notification away; show() sets it up again. */
    public void clear() {
        cancelNotification();
        notificationManager = null;
        builder = null;
    }

    public void initNotification(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(
            StringDecoder.decode(new byte[] {},
                new byte[] {}));
        this.builder = new Notification.Builder(context);

        final int currentApiVersion = Build.VERSION.SDK_INT;
        int importance;

        // From API 26 a notification needs a channel: this one has high importance, with lights,
        // vibration and sound off and private lock-screen visibility.
        if (currentApiVersion >= 26) {
            importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(this.channelId,
                StringDecoder.decode(new byte[] {},
                    new byte[] {}), importance);
            channel.setLightColor(context.getColor(R.color.color_FFB000));
            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setSound(null, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            this.notificationManager.createNotificationChannel(channel);
            builder.setChannelId(this.channelId);
        }
        // A tap opens the intent that WeatherServiceProxy returns from getMainIntent.
        PendingIntent pi = PendingIntent.getActivity(context, pendingRequestCode,
            WeatherServiceProxy.instance.getMainIntent(context), PendingIntent.FLAG_UPDATE_CURRENT);
        builder.setContentIntent(pi);
        if (currentApiVersion >= 16) {
            builder.setSmallIcon(R.mipmap.xt_app_logo_small);
        }
        builder.setLargeIcon(
            BitmapFactory.decodeResource(context.getResources(), R.mipmap.xt_app_logo));
        // With auto-cancel off, the notification stays after a tap.
        builder.setAutoCancel(false);
    }

    public boolean isNotReady() {
        if (notificationManager == null) return true;
        if (builder == null) return true;
        return false;
    }

    public void showNotification() {
        // Does nothing before initNotification; build or notify failures are only logged.
        if (isNotReady()) return;
        try {
            Notification n = builder.build();
            notificationManager.notify(notificationId, n);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String formatPublishTime(long publishTimeMills) {
        long now = System.currentTimeMillis();
        // Example: a publish time 5 minutes ago gives subtract 300000, above the 120000 ms limit,
        // so the time is formatted with the decoded pattern. A time 30 seconds ago, a time of 0 or
        // one in the future returns the decoded fallback text.
        long subtract = now - publishTimeMills;
        //当发布时间 >0 && 大于两分钟
        if (publishTimeMills > 0 && subtract > 2 * 60 * 1000) {
            return new SimpleDateFormat(
                StringDecoder.decode(new byte[] {}, new byte[] {})).format(
                        new Date(publishTimeMills));
        }
        return StringDecoder.decode(new byte[] {},
            new byte[] {});
    }

    public boolean update(QjRealTimeWeatherBean realTimeWeatherBean) {
        if (realTimeWeatherBean == null || builder == null) return false; // no bar notification set up yet
        // Only a uiMode of exactly 33 selects the dark layout; any other value uses the normal
        // layout.
        if (QjMainApp.getContext() != null && QjMainApp.getContext().getApplicationContext()
            .getResources()
            .getConfiguration().uiMode == 33) {
            LogUtils2.debug(StringDecoder.decode(new byte[] {},
                new byte[] {}));
            // Each call makes a fresh RemoteViews, so nothing set by the previous update carries
            // over.
            remoteViews = new RemoteViews(QjMainApp.getContext().getPackageName(),
                R.layout.qj_permanet_notification_view_dark);
        } else {
            remoteViews = new RemoteViews(QjMainApp.getContext().getPackageName(),
                R.layout.qj_permanet_notification_view);
        }
        // The content is set before it is filled; the later setters still count because this same
        // RemoteViews object is only turned into a notification in showNotification.
        builder.setContent(remoteViews);
        try {

            // A non-empty area code is stored through PrefsHelper.setThirdValue as a side effect
            // of the update.
            if (!TextUtils.isEmpty(realTimeWeatherBean.areaCode)) {
                PrefsHelper.setThirdValue(realTimeWeatherBean.areaCode);
            }


            // Example: 23.6 rounds to 24 and gets the R.string.du suffix; -0.4 rounds to 0.
            long temp = Math.round(realTimeWeatherBean.getTemperature());
            String string = QjMainApp.getContext().getResources().getString(R.string.du);
            String currentWeatherTemperature = temp + string;
            remoteViews.setTextViewText(R.id.notify_temperature, currentWeatherTemperature);

            double airQualityValue = realTimeWeatherBean.getAirQualityValue();

            // The title view is shown only when DeviceBrandUtils.isBrandOfInterest returns true.
            if (DeviceBrandUtils.isBrandOfInterest()) {
                remoteViews.setViewVisibility(R.id.notify_title_view, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.notify_title_view, View.GONE);
            }

            // Example: a value of 87.9 with a description D shows D, a space and 87, because the
            // int cast truncates. A value of 0 or an empty description takes the else branch.
            if (airQualityValue > 0 && !TextUtils.isEmpty(realTimeWeatherBean.getApiDesc())) { //显示空气质量
                int aqiIcon = WeatherResUtils.getAqiIcon(airQualityValue);
                remoteViews.setImageViewResource(R.id.notify_airquality_iv, aqiIcon);
                remoteViews.setTextViewText(R.id.notify_airquality,
                    realTimeWeatherBean.getApiDesc() + " " + (int) airQualityValue);
            } else { //否则隐藏
                // Only the icon is reset here; the air-quality text view keeps whatever the layout
                // holds.
                remoteViews.setImageViewResource(R.id.notify_airquality_iv, -1);
            }


            remoteViews.setTextViewText(R.id.notify_skycon, realTimeWeatherBean.getWeatherDesc());


            // An empty city name falls back to PrefsHelper.getFirstValue.
            if (!TextUtils.isEmpty(realTimeWeatherBean.cityName)) {
                remoteViews.setTextViewText(R.id.notify_city, realTimeWeatherBean.cityName);
            } else {
                remoteViews.setTextViewText(R.id.notify_city, PrefsHelper.getFirstValue());
            }

            // The decoded suffix is appended after the fallback or formatted time from
            // formatPublishTime.
            remoteViews.setTextViewText(R.id.tvPubTime, formatPublishTime(
                realTimeWeatherBean.publishTimeMillis) + StringDecoder.decode(
                    new byte[] {}, new byte[] {}));


            // This has its own try block: a drawable that is not a BitmapDrawable, or a null one,
            // skips the icon without failing the whole update.
            try {
                BitmapDrawable iconBitmapDrawable =
                    (BitmapDrawable) WeatherResUtils.getWeatherBgDrawable(QjMainApp.getContext(),
                        realTimeWeatherBean.skycon, realTimeWeatherBean.isNight
                    );
                remoteViews.setImageViewBitmap(R.id.notify_icon, iconBitmapDrawable.getBitmap());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The style defaults to 1 << 4 (16) when unset. A value of 16 takes light or dark text
            // from NotificationColorExtractor, 32 forces light text, and any other value leaves
            // the layout's own colors.
            int notificationStyle = PreferenceManager.getInstance()
                .getInt(StringDecoder.decode(new byte[] {},
                    new byte[] {}), 1 << 4);
            if ((1 << 4) == notificationStyle) {
                applyTextColors(NotificationColorExtractor.getInstance().isLight());
            } else if ((1 << 5) == notificationStyle) {
                applyTextColors(true);
            }

            //添加extra : 记录当前城市信息
            putCityExtras(realTimeWeatherBean);

        } catch (Exception e) {
            // Any failure after setContent returns false, yet the partly filled RemoteViews stays
            // on the builder.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * True sets pure white text, with white_a70 for the app name and time; false sets black
     * shades: a80 for temperature and sky, a60 for city and air quality, a40 for app name and
     * time.
     */
    public final void applyTextColors(boolean isLight) {
        if (isLight) { //字体白色
            remoteViews.setTextColor(R.id.notify_temperature,
                QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_skycon,
                QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_city,
                QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
            remoteViews.setTextColor(R.id.notify_app_name,
                QjMainApp.getContext().getResources().getColor(R.color.white_a70));
            remoteViews.setTextColor(R.id.tvPubTime,
                QjMainApp.getContext().getResources().getColor(R.color.white_a70));
            remoteViews.setTextColor(R.id.notify_airquality,
                QjMainApp.getContext().getResources().getColor(R.color.color_ffffff));
        } else { //字体黑色
            remoteViews.setTextColor(R.id.notify_temperature,
                QjMainApp.getContext().getResources().getColor(R.color.color_black_a80));
            remoteViews.setTextColor(R.id.notify_skycon,
                QjMainApp.getContext().getResources().getColor(R.color.color_black_a80));
            remoteViews.setTextColor(R.id.notify_city,
                QjMainApp.getContext().getResources().getColor(R.color.color_black_a60));
            remoteViews.setTextColor(R.id.notify_app_name,
                QjMainApp.getContext().getResources().getColor(R.color.color_black_a40));
            remoteViews.setTextColor(R.id.tvPubTime,
                QjMainApp.getContext().getResources().getColor(R.color.color_black_a40));
            remoteViews.setTextColor(R.id.notify_airquality,
                QjMainApp.getContext().getResources().getColor(R.color.color_black_a60));
        }
    }

    /**
     * 按当前定位城市构造通知点击 Intent 的 extra
     */
    public final void putCityExtras(QjRealTimeWeatherBean realTimeWeatherBean) {
        // The area code is PrefsHelper.getSecondValue passed through getSuffixedValue; an empty
        // result forces the other-city value.
        String areaCode = PrefsHelper.getSuffixedValue(PrefsHelper.getSecondValue());
        AttentionCityEntity positionCity = AdManager9.getInstance().getPositionCity();
        Intent intent = new Intent(QjMainApp.getContext(), QjNotificationClickReceiver.class);
        // The position type needs three things: a position city from AdManager9, that city flagged
        // as a position city, and a non-empty area code. The city-name extra is added only when
        // the bean has a name.
        if (positionCity != null
            && positionCity.isPositionCity()
            && !TextUtils.isEmpty(areaCode)) {
            intent.putExtra(EXTRA_KEY_CITY_TYPE, CITY_POSITION_VALUE);
            if (!TextUtils.isEmpty(realTimeWeatherBean.cityName)) {
                intent.putExtra(StringDecoder.decode(new byte[] {},
                    new byte[] {}),
                    realTimeWeatherBean.cityName);
            }
        } else {
            intent.putExtra(EXTRA_KEY_CITY_TYPE, CITY_OTHER_VALUE);
        }
    }
}
