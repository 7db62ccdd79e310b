/*
 * Drives the home-screen weather widgets. It reads a cached weather snapshot from preferences,
 * builds RemoteViews for the chosen receiver's layout, binds text, icons and a blurred background,
 * attaches click PendingIntents and pushes the result through AppWidgetManager. dispatchUpdate
 * picks which receivers to refresh. The refreshWidget methods feed updateWeatherWidget, which ends
 * in pushUpdate, for the 4X1 and 5X1 receivers, and updateWidgetFull, which ends in
 * pushFullUpdate, for the 4X2, 4X3 and 5X2 receivers. A CountDownTimer started by startTimer
 * animates a voice icon through the static fields targetClass, appContext and tickCount until
 * finishTimer resets it.
 */
package unnamed;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.gnweather.fuqi.R;
import com.pridenor.main.modules.bean.QjAppWidgetShowBean;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.Date;

public class WeatherSdk {

    public static volatile WeatherSdk instance = null;//多线程访问参数要加volatile，禁止进行指令重排序优化，保证instance对象的可见性
    /**
     * Counts timer ticks across runs and is not reset by startTimer, so a new run continues the
     * frame order from where the last one stopped.
     */
    public static int tickCount;
    /**
     * Stored by startTimer and finishTimer so the timer callbacks, which receive no Context, can
     * still reach AppWidgetManager.
     */
    public static Context appContext;
    /**
     * Receiver class whose widgets the timer animates; updateVoiceIcon returns early while this is
     * still null.
     */
    public static Class targetClass = null;
    /**
     * Built once in the constructor, which reads timerDuration at that moment; a later change to
     * timerDuration only affects a timer built after it.
     */
    public CountDownTimer refreshTimer;
    /**
     * Guard that stops startTimer from restarting a countdown already in progress; cleared by
     * finishTimer, which onFinish also calls.
     */
    public static boolean timerRunning = false;
    /**
     * 30,000 ms, which at the 800 ms tick interval gives about 37 ticks per run.
     */
    public static int timerDuration = 1000 * 30;


    /**
     * Returns null until startTimer or finishTimer has stored a context.
     */
    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Because getInstance shares one instance, there is exactly one refreshTimer per process,
     * whatever widget starts it.
     */
    public WeatherSdk() {
        refreshTimer = new CountDownTimer(timerDuration, 800) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Frame index is tickCount modulo 3. Ticks 0, 1, 2, 3 give frames 0, 1, 2, 0,
                // which updateVoiceIcon maps to laba_two, laba, laba_one and back to laba_two.
                WeatherSdk.this.updateVoiceIcon(getAppContext(), getTickCount() % 3, getTargetClass());
                setTickCount(getTickCount() + 1);
            }

            @Override
            public void onFinish() {
                // Going through finishTimer puts the icon back on frame 0 and clears timerRunning,
                // so the next startTimer can run the countdown again.
                WeatherSdk.this.finishTimer(getAppContext());
            }
        };
    }

    public static int getTickCount() {
        return tickCount;
    }

    /**
     * Returns the value it stored, letting a caller set and read the counter in one call.
     */
    public static int setTickCount(int tickCount) {
        WeatherSdk.tickCount = tickCount;
        return tickCount;
    }

    public static Class getTargetClass() {
        return targetClass;
    }


    //====================

    /**
     * 根据空气质量获取icon
     */
    public static int getAqiIconRes(Double aqi) {
        // intValue truncates toward zero before the bands are checked. 150.7 becomes 150 and lands
        // in the qingdu band, while 151 lands in zhongdu. Zero or negative values give the default
        // drawable. A null aqi throws NullPointerException here.
        int intAqi = aqi.intValue();
        int resId;
        // Upper bounds are inclusive: 1–50, 51–100, 101–150, 151–200, 201–300, and anything above
        // 300 takes the last branch.
        if (intAqi <= 0) {
            resId = R.drawable.qj_bg_app_widget_quality_defalut;
        } else if (intAqi <= 50) {
            resId = R.drawable.qj_bg_app_widget_quality_you;
        } else if (intAqi <= 100) {
            resId = R.drawable.qj_bg_app_widget_quality_liang;
        } else if (intAqi <= 150) {
            resId = R.drawable.qj_bg_app_widget_quality_qingdu;
        } else if (intAqi <= 200) {
            resId = R.drawable.qj_bg_app_widget_quality_zhongdu;
        } else if (intAqi <= 300) {
            resId = R.drawable.qj_bg_app_widget_quality_zhongdu_double;
        } else {
            resId = R.drawable.qj_bg_app_widget_quality_yanzhong;
        }
        return resId;
    }

    /**
     * Every caller shares this object and its one timer. Starting the animation from one widget
     * therefore drives whichever receiver class was last passed to startTimer.
     */
    public static WeatherSdk getInstance() {

        if (instance == null) {
            /**先检查实例是否存在，如果不存在进入同步区块*/
            synchronized (WeatherSdk.class) {
                if (instance == null) {
                    // 进入区块后再检查一次，如果仍是null，才创建对象
                    instance = new WeatherSdk();
                }
            }
        }
        return instance;
    }

    /**
     * 恢复刷新按钮状态
     */
    public void showRefreshing(Context context, String type) {
        // Defaults to the 4X2 layout and receiver. They are kept when no branch below matches, or
        // when the matching receiver has no placed widget.
        int layoutId = AppWidgetLayouts.widget4x2Layout;
        Class clzz = QjAppWidget4X2Receiver.class;

        // A branch needs both the type to equal its decoded action and at least one placed widget
        // for that receiver; the first branch that passes wins.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)
                && hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            layoutId = AppWidgetLayouts.widget4x1Layout;
            clzz = QjAppWidget4X1Receiver.class;

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)
                && hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
            layoutId = AppWidgetLayouts.widget4x2Layout;
            clzz = QjAppWidget4X2Receiver.class;

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)
                && hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            layoutId = AppWidgetLayouts.widgetSmall4x1Layout;
            clzz = QjAppWidget5X1Receiver.class;
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(type)
                && hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            layoutId = AppWidgetLayouts.widget5x2Layout;
            clzz = QjAppWidget5X2Receiver.class;
        }


        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, clzz));

        // Fresh RemoteViews carrying only the idle refresh state: the button is shown, the
        // progress bar is hidden and the reminder text is set. This reverses what showLoadingState
        // sets.
        RemoteViews widgetView = new RemoteViews(context.getPackageName(), layoutId);
        widgetView.setTextViewText(R.id.refresh_remind, StringDecoder.decode(new byte[]{}, new byte[]{}));
        widgetView.setViewVisibility(R.id.refresh_button, View.VISIBLE);
        widgetView.setViewVisibility(R.id.refresh_pb, View.GONE);
        // The 4X1 and 5X1 receivers get the lighter pushUpdate. Others go through pushFullUpdate,
        // which also sets the forecast row visibility and the extra click targets.
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName()) ||
                TextUtils.equals(clzz.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            pushUpdate(context, widgetView, appWidgetIds, clzz);
        } else {
            pushFullUpdate(context, widgetView, appWidgetIds, clzz);
        }
    }

    /**
     * 更新小窗
     */
    public void updateWeatherWidget(Context context, int layoutId,
                                    Class clzz, QjAppWidgetShowBean showBean) {
        int[] appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, clzz));
        // Returning before any bitmap work means an unplaced widget costs no decoding or blurring.
        if (appWidgetIds == null || appWidgetIds.length <= 0) {
            // 未添加小部件，不进行更新
            return;
        }
        RemoteViews widgetView = new RemoteViews(context.getPackageName(), layoutId);

        // Offset-adjusted progress, for example 100 − 40 = 60 with the default preference, decides
        // how the background bitmap is loaded.
        int progress = getProgressOffset(clzz);
        setSmallBackground(context, widgetView, progress);

        // A null showBean makes this bind only the time and hide the refresh views, while the
        // background above is still drawn.
        bindBasicWeather(widgetView, showBean, clzz);


        // 绑定控件点击事件
        pushUpdate(context, widgetView, appWidgetIds, clzz);
    }

    /**
     * 更新大屏
     */
    public void updateWidgetFull(Context context, int layoutId, Class clzz, QjAppWidgetShowBean showBean
            , boolean hasBackground) {
        int[] appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, clzz));
        // Same early exit as updateWeatherWidget: no placed widget for clzz means nothing is built
        // or pushed.
        if (appWidgetIds == null || appWidgetIds.length <= 0) {
            // 未添加小部件，不进行更新
            return;
        }
        RemoteViews widgetView = new RemoteViews(context.getPackageName(), layoutId);

        // When hasBackground is false, no bitmap is loaded or blurred. Each refreshWidget method
        // that reaches here passes true.
        if (hasBackground) {
            int progress = getProgressOffset(clzz);
            setBackground(context, widgetView, progress, clzz);
        }
        bindDetailedWeather(widgetView, showBean, clzz);
        pushFullUpdate(context, widgetView, appWidgetIds, clzz);
    }

    /**
     * 小组件：设置背景，带高斯模糊
     */
    public void setSmallBackground(Context context,
                                   RemoteViews widgetView, int progress) {
        // Sets only root_imageview_small_bg and touches no visibility, so the layout's own
        // visibility for the two background image views stays as inflated.
        Bitmap safeBitmap = ImageUtils.loadBitmap(context, R.mipmap.qj_bg_root_app_widget, progress);
        Bitmap blur = ImageUtils.blur(safeBitmap, 20);
        widgetView.setImageViewBitmap(R.id.root_imageview_small_bg, blur);
    }

    /**
     * 大组件：设置背景，带高斯模糊
     */
    public void setBackground(Context context,
                              RemoteViews widgetView, int progress, Class clzz) {
        // A large layout draws into root_imageview_bg and hides the small view; any other layout
        // does the reverse. isLargeLayout reads preference switches for 4X2 and 5X2, so one
        // receiver can move between the two views when those preferences change.
        if (isLargeLayout(clzz)) {
            Bitmap safeBitmap = ImageUtils.loadBitmap(context, R.mipmap.qj_bg_root_app_widget, progress);
            Bitmap blur = ImageUtils.blur(safeBitmap, 20);
            widgetView.setImageViewBitmap(R.id.root_imageview_bg, blur);
            widgetView.setViewVisibility(R.id.root_imageview_bg, View.VISIBLE);
            widgetView.setViewVisibility(R.id.root_imageview_small_bg, View.GONE);
        } else {
            Bitmap safeBitmap = ImageUtils.loadBitmap(context, R.mipmap.qj_bg_root_app_widget, progress);
            Bitmap blur = ImageUtils.blur(safeBitmap, 20);
            widgetView.setViewVisibility(R.id.root_imageview_bg, View.GONE);
            widgetView.setViewVisibility(R.id.root_imageview_small_bg, View.VISIBLE);
            widgetView.setImageViewBitmap(R.id.root_imageview_small_bg, blur);
        }

    }

    /**
     * 按进度更新小窗背景
     */
    public void updateAllBackgrounds(Context context, float progress) {

        // Only the 4X1 and 5X1 receivers are touched here. The float progress is truncated by the
        // int cast, so 57.9 becomes 57.
        if (hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, QjAppWidget4X1Receiver.class));
            RemoteViews widgetView = new RemoteViews(context.getPackageName(), AppWidgetLayouts.widget4x1Layout);
            setSmallBackground(context, widgetView, (int) progress);
            // pushUpdate re-attaches click handlers and the weekday text but does not rebind
            // weather fields.
            pushUpdate(context, widgetView, appWidgetIds, QjAppWidget4X1Receiver.class);
        }

        if (hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, QjAppWidget5X1Receiver.class));
            RemoteViews widgetView = new RemoteViews(context.getPackageName(), AppWidgetLayouts.widgetSmall4x1Layout);
            setSmallBackground(context, widgetView, (int) progress);
            pushUpdate(context, widgetView, appWidgetIds, QjAppWidget5X1Receiver.class);
        }
    }


    /**
     * Works for any receiver class: the layout comes from getLayoutId and the push is always
     * pushFullUpdate, even for the 4X1 and 5X1 classes.
     */
    public void updateBackground(Context context, float progress, Class clzz) {
        if (hasWidgetInstances(context, clzz)) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, clzz));
            RemoteViews widgetView = new RemoteViews(context.getPackageName(), getLayoutId(clzz));
            setBackground(context, widgetView, (int) progress, clzz);
            pushFullUpdate(context, widgetView, appWidgetIds, clzz);
        }
    }


    /**
     * Fills the lighter widget layout from the snapshot. Temperature goes through Math.round,
     * which rounds halves upward, so 23.5 shows as 24 and −2.5 as −2, before a decoded suffix is
     * appended.
     */
    public final void bindBasicWeather(RemoteViews widgetView, QjAppWidgetShowBean showBean, Class clzz) {
        if (showBean == null) {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            //获取时间
            widgetView.setTextViewText(R.id.widget_time, DateRangeUtils.getCurrentTime());
            // formatLastUpdate also seeds the stored timestamp when none exists, so it runs even
            // though the reminder is hidden right after.
            widgetView.setTextViewText(R.id.refresh_remind, formatLastUpdate(clzz.getSimpleName()));
            widgetView.setViewVisibility(R.id.refresh_remind, View.GONE);
            widgetView.setViewVisibility(R.id.refresh_rl, View.GONE);
        } else {
            // These four visibility calls undo the loading state that showLoadingState sets.
            widgetView.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_pb, View.GONE);
            //获取时间
            widgetView.setTextViewText(R.id.widget_time, DateRangeUtils.getCurrentTime());
            widgetView.setTextViewText(R.id.refresh_remind, formatLastUpdate(clzz.getSimpleName()));
            //天气现象:晴天
            widgetView.setTextViewText(R.id.widget_weather, showBean.getTodayWeather());
            //天气小图标
            widgetView.setImageViewBitmap(R.id.widget_skycon, showBean.getTodaySkyconBitmap());
            //温度
            widgetView.setTextViewText(R.id.widget_temperature, Math.round(showBean.temperature) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            //天气质量:空气质量
            widgetView.setTextViewText(R.id.tv_weather_quality, showBean.getTodayAqi() + " " + showBean.getDescByAqi());


            // Stays false when there is no current city. In that case iv_location and
            // widget_address are left untouched, and widget_pm_desc gets the fixed decoded text
            // instead of the description.
            boolean isPositionCity = false;
            AttentionCityEntity cityEntity = AttentionCityManager2.getInstance().getCurrentCity();
            if (cityEntity != null) {
                isPositionCity = cityEntity.isPositionCity();
                if (isPositionCity) {
                    widgetView.setViewVisibility(R.id.iv_location, View.VISIBLE);
                } else {
                    widgetView.setViewVisibility(R.id.iv_location, View.GONE);
                }
                String addressAreaName = cityEntity.getDetailAddress();

                if (addressAreaName != null && !TextUtils.equals(addressAreaName.trim(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                }
                //上方地址GPS+文字
                widgetView.setTextViewText(R.id.widget_address, isPositionCity ? cityEntity.getCityName() : showBean.getCurrentShowLocation());
            }

            // The description appears only for a positioned city; any other city gets the fixed
            // decoded text.
            widgetView.setTextViewText(R.id.widget_pm_desc, !isPositionCity ? StringDecoder.decode(new byte[]{}, new byte[]{}) : showBean.description);
        }
    }

    /**
     * Fills the larger layouts: current conditions, two air-quality icons, address, and up to four
     * forecast slots. A null snapshot leaves only dates and time.
     */
    public final void bindDetailedWeather(RemoteViews widgetView, QjAppWidgetShowBean showBean, Class clzz) {
        if (showBean == null) {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            //获取时间
            widgetView.setTextViewText(R.id.widget_time, DateRangeUtils.getCurrentTime());
            widgetView.setTextViewText(R.id.refresh_remind, formatLastUpdate(clzz.getSimpleName()));

            // With no snapshot, the play button and the refresh views are hidden, so the user sees
            // the time, the last-update text and the bare forecast dates.
            widgetView.setViewVisibility(R.id.play_ll, View.GONE);
            widgetView.setViewVisibility(R.id.refresh_remind, View.GONE);
            widgetView.setViewVisibility(R.id.refresh_rl, View.GONE);

            //未来
            widgetView.setTextViewText(R.id.widget_d2,
                    DateRangeUtils.formatMonthDay(System.currentTimeMillis() + (24 * 60 * 60 * 1000)));
            // The offsets are whole days in milliseconds. The largest, 4 × 86,400,000 =
            // 345,600,000, fits in int, so the int product does not overflow before it is added to
            // the long time.
            widgetView.setTextViewText(R.id.widget_d3,
                    DateRangeUtils.formatMonthDay(System.currentTimeMillis() + (2 * 24 * 60 * 60 * 1000)));
            widgetView.setTextViewText(R.id.widget_d4,
                    DateRangeUtils.formatMonthDay(System.currentTimeMillis() + (3 * 24 * 60 * 60 * 1000)));
            widgetView.setTextViewText(R.id.widget_d5,
                    DateRangeUtils.formatMonthDay(System.currentTimeMillis() + (4 * 24 * 60 * 60 * 1000)));
        } else {
            // These five calls undo the loading state, as in bindBasicWeather, and also show
            // play_ll.
            widgetView.setViewVisibility(R.id.play_ll, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_remind, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_rl, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_button, View.VISIBLE);
            widgetView.setViewVisibility(R.id.refresh_pb, View.GONE);

            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + DateRangeUtils.formatMonthDay(System.currentTimeMillis() + (4 * 24 * 60 * 60 * 1000)));
            //获取时间
            widgetView.setTextViewText(R.id.widget_time, DateRangeUtils.getCurrentTime());
            widgetView.setTextViewText(R.id.refresh_remind, formatLastUpdate(clzz.getSimpleName()));
            //天气现象:晴天
            widgetView.setTextViewText(R.id.widget_weather, showBean.getTodayWeather());
            //温度
            widgetView.setTextViewText(R.id.widget_temperature, Math.round(showBean.temperature) + StringDecoder.decode(new byte[]{}, new byte[]{}));
            //天气质量:空气质量
            widgetView.setTextViewText(R.id.tv_weather_quality, showBean.getTodayAqi() + " " + showBean.getDescByAqi());
            //天气小图标
            widgetView.setImageViewBitmap(R.id.widget_skycon, showBean.getTodaySkyconBitmap());

            // iv_weather_quality takes its drawable from the snapshot, while iv_quality takes the
            // band drawable from getAqiIconRes, so two AQI icons can be shown side by side.
            widgetView.setImageViewResource(R.id.iv_weather_quality, showBean.getAirQualityResId());
            widgetView.setImageViewResource(R.id.iv_quality, getAqiIconRes(showBean.aqi));

            // Zero or negative AQI shows a fixed decoded text. Otherwise the AirWeatherUtils
            // description is followed by the truncated value, so 87.6 shows as the description and
            // 87.
            if (showBean.aqi <= 0) {
                widgetView.setTextViewText(R.id.tv_quality, StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                widgetView.setTextViewText(R.id.tv_quality, AirWeatherUtils.getAqiDesc(showBean.aqi) + " " + (int) showBean.aqi);
            }


            // cityName stays empty when there is no current city, but isPositionCity is then
            // false, so the address falls back to the snapshot's location.
            boolean isPositionCity = false;
            String cityName = "";
            AttentionCityEntity cityEntity = AttentionCityManager2.getInstance().getCurrentCity();
            if (cityEntity != null) {
                isPositionCity = cityEntity.isPositionCity();
                if (isPositionCity) {
                    widgetView.setViewVisibility(R.id.iv_location, View.VISIBLE);
                } else {
                    widgetView.setViewVisibility(R.id.iv_location, View.GONE);
                }
                String addressAreaName = cityEntity.getDetailAddress();

                if (addressAreaName != null && !TextUtils.equals(addressAreaName.trim(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                }
            }

            //上方地址GPS+文字
            AttentionCityEntity cityEntity1 = AttentionCityManager2.getInstance().getCurrentCity();
            if (cityEntity1 != null) {
                cityName = cityEntity1.getCityName();
            }
            // A positioned city shows its own city name; any other city shows the location the
            // snapshot carries.
            widgetView.setTextViewText(R.id.widget_address, isPositionCity ? cityName : showBean.getCurrentShowLocation());
            widgetView.setTextViewText(R.id.widget_pm_desc, !isPositionCity ? StringDecoder.decode(new byte[]{}, new byte[]{}) : showBean.description);

            // The four forecast slots are overwritten only when the snapshot reports future dates.
            // Otherwise they keep what this fresh RemoteViews gets from the layout. Indices 1 to 4
            // feed slots d2 to d5.
            if (showBean.isHasFutureWeatherDate()) {

                //----二天
                //天气小图标
                widgetView.setImageViewBitmap(R.id.widget_skycon_d2, showBean.getFutureSkySmallBitmap(1));
                //预测日期
                widgetView.setTextViewText(R.id.widget_d2, showBean.getSecondDate());
                //预测温度
                widgetView.setTextViewText(R.id.widget_temperature_d2, showBean.getFutureTemperatureDu(1));

                //----三天
                //天气小图标
                widgetView.setImageViewBitmap(R.id.widget_skycon_d3, showBean.getFutureSkySmallBitmap(2));
                //预测日期
                widgetView.setTextViewText(R.id.widget_d3, showBean.getThirdDate());
                //预测温度
                widgetView.setTextViewText(R.id.widget_temperature_d3, showBean.getFutureTemperatureDu(2));

                //----四天
                //天气小图标
                widgetView.setImageViewBitmap(R.id.widget_skycon_d4, showBean.getFutureSkySmallBitmap(3));
                //预测日期
                widgetView.setTextViewText(R.id.widget_d4, showBean.getFourDate());
                //预测温度
                widgetView.setTextViewText(R.id.widget_temperature_d4, showBean.getFutureTemperatureDu(3));

                //----五天
                //天气小图标
                widgetView.setImageViewBitmap(R.id.widget_skycon_d5, showBean.getFutureSkySmallBitmap(4));
                //预测日期
                widgetView.setTextViewText(R.id.widget_d5, showBean.getFiveDate());
                //预测温度
                widgetView.setTextViewText(R.id.widget_temperature_d5, showBean.getFutureTemperatureDu(4));
            }
        }
    }


    /**
     * A null clzz, which is the case before any startTimer call, makes this a no-op.
     */
    public final void updateVoiceIcon(Context context, int icon, Class clzz) {
        if (clzz == null) {
            return;
        }
        int[] appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(new ComponentName(context, clzz));

        RemoteViews widgetView = new RemoteViews(context.getPackageName(), getLayoutId(clzz));

        // Frame 1 maps to laba and frame 2 to laba_one; 0 and any other value keep laba_two.
        // finishTimer passes 0, so laba_two is the resting icon.
        int resId = R.mipmap.qj_icon_widget_laba_two;
        if (icon == 1) {
            resId = R.mipmap.qj_icon_widget_laba;
        } else if (icon == 2) {
            resId = R.mipmap.qj_icon_widget_laba_one;
        }
        widgetView.setImageViewResource(R.id.iv_voice, resId);
        // pushFullUpdate is used whatever the receiver class, so the weekday text and every full
        // click handler are rewritten on each tick.
        pushFullUpdate(context, widgetView, appWidgetIds, clzz);
    }


    /**
     * 开启计时器
     */
    public void startTimer(Context context, Class clzz) {
        // The class and context are stored even while the timer is already running, so a second
        // call moves the running animation onto the new receiver.
        this.targetClass = clzz;
        this.appContext = context;
        // Resetting timerDuration does not change the current countdown, whose length was fixed
        // when the constructor built it.
        timerDuration = 1000 * 30;
        // A running countdown is left alone, so repeated calls do not restart it or reset its
        // remaining time.
        if (!timerRunning) {
            if (refreshTimer != null) {
                refreshTimer.start();
                timerRunning = true;
            }
        }
    }

    /**
     * 关闭计时器
     */
    public void finishTimer(Context context) {
        // Redraws frame 0 on the stored class before cancelling. The call also works after
        // onFinish, where cancelling a finished timer has no further effect.
        this.appContext = context;
        updateVoiceIcon(context, 0, targetClass);
        if (refreshTimer != null) {
            timerRunning = false;
            refreshTimer.cancel();
        }
    }

    /**
     * 根据请求的action 更新不同的小组件
     */
    public void dispatchUpdate(Context context, String action) {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + action);
        // A branch whose receiver has no placed widget is skipped. Actions that match none of the
        // branches end in the else branch, which refreshes every receiver that has at least one
        // widget.
        if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action) && hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
            refreshWidget4x1(context);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)
                && hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
            refreshWidget4x2(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)
                && hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
            refreshWidget4x3(context);
        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)
                && hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
            refreshWidget5x1(context);

        } else if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(action)
                && hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
            refreshWidget5x2(context);

        } else {
            // 全量更新
            if (hasWidgetInstances(context, QjAppWidget4X1Receiver.class)) {
                refreshWidget4x1(context);
            }
            if (hasWidgetInstances(context, QjAppWidget4X2Receiver.class)) {
                refreshWidget4x2(context);
            }
            if (hasWidgetInstances(context, QjAppWidget4X3Receiver.class)) {
                refreshWidget4x3(context);
            }
            if (hasWidgetInstances(context, QjAppWidget5X1Receiver.class)) {
                refreshWidget5x1(context);
            }
            if (hasWidgetInstances(context, QjAppWidget5X2Receiver.class)) {
                refreshWidget5x2(context);
            }
        }
    }

    public final PendingIntent createQualityIntent(Context context) {
        Intent qualityIntent = new Intent(context, QjDispatcherActivity.class);
        qualityIntent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToQualityActivity);
        // The request code comes from RandomUtils.randomNumber(6) passed as a string to
        // NumberFormatUtils.toInt. A different request code gives a PendingIntent separate from
        // others built on the same Intent, so FLAG_UPDATE_CURRENT only replaces extras on one that
        // shares the code.
        return PendingIntent.getActivity(context, NumberFormatUtils.toInt("" + RandomUtils.randomNumber(6)), qualityIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final PendingIntent createRainOrMainIntent(Context context, int index) {
        AttentionCityEntity cityEntity = AttentionCityManager2.getInstance().getCurrentCity();
        Intent mainIntent;
        PendingIntent mainPendingItent;
        // A positioned city opens the rain screen and ignores index; any other city opens the main
        // screen with index passed through KEY_INDEX.
        if (cityEntity != null && cityEntity.isPositionCity()) {
            // 定位城市点击跳转雨提醒
            mainIntent = new Intent(context, QjDispatcherActivity.class);
            mainIntent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToRainActivity);
            mainPendingItent = PendingIntent.getActivity(context, NumberFormatUtils.toInt("" + RandomUtils.randomNumber(6)), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            mainIntent = new Intent(context, QjDispatcherActivity.class);
            mainIntent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
            mainIntent.putExtra(QjDispatcherActivity.KEY_INDEX, index);
            mainPendingItent = PendingIntent.getActivity(context, NumberFormatUtils.toInt("" + RandomUtils.randomNumber(6)), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return mainPendingItent;
    }

    /**
     * pushFullUpdate passes 1 to 4 here for forecast slots d2 to d5, while the detail and
     * description areas use index 0 through createRainOrMainIntent.
     */
    public final PendingIntent createMainIntent(Context context, int index) {
        Intent mainIntent = new Intent(context, QjDispatcherActivity.class);
        mainIntent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToMainActivity);
        mainIntent.putExtra(QjDispatcherActivity.KEY_INDEX, index);
        PendingIntent mainPendingItent = PendingIntent.getActivity(context, NumberFormatUtils.toInt("" + RandomUtils.randomNumber(6)), mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        return mainPendingItent;
    }

    /**
     * 背景 progress=progress - offset
     */
    public int getProgressOffset(Class clzz) {
        // Each receiver reads its own preference key, defaulting to 40, and the result is 100 −
        // offset. With the default that is 60; an offset of 70 gives 30. Nothing here clamps the
        // result, so an offset above 100 passes a negative value on.
        int offset = 40;
        int progress = 100;
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())) {
            offset = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            offset = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            offset = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            offset = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())) {
            offset = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        } else {
            offset = PreferenceHelper.getInt(StringDecoder.decode(new byte[]{}, new byte[]{}), 40);
        }
        return progress - offset;
    }

    /**
     * 4X2 and 5X2 count as large while their boolean preference, defaulting to true, is set. 4X3
     * is always large, and 4X1, 5X1, unknown classes and null are not. For example, 4X2 with its
     * preference off returns false, and pushFullUpdate then hides future_ll and bottom_line.
     */
    public final boolean isLargeLayout(Class clzz) {
        if (clzz == null) {
            return false;
        }
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName()) &&
                PreferenceHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return true;
        } else if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName()) &&
                PreferenceHelper.getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true)) {
            return true;
        }
        return TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName());

    }

    /**
     * 获取widget的layoutId
     */
    public int getLayoutId(Class clzz) {
        // Matches by simple class name. 5X1 maps to widgetSmall4x1Layout, and any unmatched class
        // falls back to the 4X2 layout. A null clzz throws at getSimpleName.
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName())) {
            return AppWidgetLayouts.widget4x1Layout;
        }
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X2Receiver.class.getSimpleName())) {
            return AppWidgetLayouts.widget4x2Layout;
        }
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            return AppWidgetLayouts.widget4x3Layout;
        }
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            return AppWidgetLayouts.widgetSmall4x1Layout;
        }
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName())) {
            return AppWidgetLayouts.widget5x2Layout;
        }
        return AppWidgetLayouts.widget4x2Layout;
    }


    /**
     * A null context or class returns false instead of throwing, which lets callers pass
     * targetClass before it has been set.
     */
    public boolean hasWidgetInstances(Context context, Class receiverClass) {
        if (context != null && receiverClass != null) {
            int[] appWidgetIds = AppWidgetManager.getInstance(context)
                    .getAppWidgetIds(new ComponentName(context, receiverClass));
            return appWidgetIds != null && appWidgetIds.length > 0;
        }
        return false;
    }

    /**
     * 全局更新主界面控件（除了最顶部的天气情况外）
     */
    public final void pushUpdate(Context context, RemoteViews widgetView, int[] appWidgetIds, Class clzz) {
        //组合出页面上的文本样式
        widgetView.setTextViewText(R.id.widget_weekday, DateRangeUtils.formatMonthDay(System.currentTimeMillis()) + " " + DateRangeUtils.formatTimePeriod(System.currentTimeMillis()));

        //刷新控件和天气数据
        widgetView.setOnClickPendingIntent(R.id.refresh_ll, createRefreshIntent(context, clzz));
        //天气的详细界面
        widgetView.setOnClickPendingIntent(R.id.widget_pm_desc, createRainOrMainIntent(context, 0));
        // With the refresh and pm_desc handlers above, pushUpdate wires three click targets.
        // Unlike pushFullUpdate, it sets no play, forecast or quality handlers, and its weekday
        // text is month-day plus time period rather than a weekday name.
        widgetView.setOnClickPendingIntent(R.id.widget_background, createFlashIntent(context));

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());

        // Any exception from updateAppWidget is caught and dropped. The widget then keeps its
        // previous views and the caller is not told.
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, widgetView);
        } catch (Exception e) {

        }
    }

    /**
     * 全局更新主界面控件（除了最顶部的天气情况外）
     */
    public final void pushFullUpdate(Context context, RemoteViews widgetView, int[] appWidgetIds, Class clzz) {
        // The forecast row and its divider show only for layouts isLargeLayout treats as large.
        if (isLargeLayout(clzz)) {
            widgetView.setViewVisibility(R.id.future_ll, View.VISIBLE);
            widgetView.setViewVisibility(R.id.bottom_line, View.VISIBLE);
        } else {
            widgetView.setViewVisibility(R.id.future_ll, View.GONE);
            widgetView.setViewVisibility(R.id.bottom_line, View.GONE);
        }
        Date currentDate = new Date(System.currentTimeMillis());
        //月份日期文本
        String monthDayStr = DateRangeUtils.formatMonthDay(System.currentTimeMillis());
        //当前上午下午时间
        String currentTime = DateFormatUtils.getTimeText(currentDate);
        //周几文本
        String weekStr = DateFormatUtils.getWeekText(currentDate);
        //组合出页面上的文本样式
        StringBuilder weekdayBuidler = new StringBuilder();
        weekdayBuidler.append(monthDayStr).append(" ").append(weekStr);
        // Only the 5X2 and 4X3 receivers append the clock time, giving the month-day, a space, the
        // weekday, a space and the time; the others stop at the weekday.
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget5X2Receiver.class.getSimpleName()) ||
                TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X3Receiver.class.getSimpleName())) {
            weekdayBuidler.append(" ").append(currentTime);
        }
        widgetView.setTextViewText(R.id.widget_weekday, weekdayBuidler.toString());

        //刷新控件和天气数据
        widgetView.setOnClickPendingIntent(R.id.refresh_ll, createRefreshIntent(context, clzz));
        //播报
        widgetView.setOnClickPendingIntent(R.id.play_ll, createPlayIntent(context, clzz));

        //未来几天的
        widgetView.setOnClickPendingIntent(R.id.rel_sky_d2, createMainIntent(context, 1));
        // Forecast slots d2 to d5 open the main screen with indices 1 to 4.
        widgetView.setOnClickPendingIntent(R.id.rel_sky_d3, createMainIntent(context, 2));
        widgetView.setOnClickPendingIntent(R.id.rel_sky_d4, createMainIntent(context, 3));
        widgetView.setOnClickPendingIntent(R.id.rel_sky_d5, createMainIntent(context, 4));

        //天气的详细界面
        widgetView.setOnClickPendingIntent(R.id.widget_pm_desc, createRainOrMainIntent(context, 0));
        widgetView.setOnClickPendingIntent(R.id.widget_background, createFlashIntent(context));

        //天气质量
        widgetView.setOnClickPendingIntent(R.id.iv_quality, createQualityIntent(context));
        // The icon and the text each get their own quality PendingIntent with its own random
        // request code.
        widgetView.setOnClickPendingIntent(R.id.tv_quality, createQualityIntent(context));

        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context.getApplicationContext());
        // Unlike pushUpdate, a failed push prints its stack trace here.
        try {
            appWidgetManager.updateAppWidget(appWidgetIds, widgetView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示加载状态
     */
    public void showLoadingState(Context context, int layoutId, Class clzz) {
        // Returns before the toast and timestamp mark when clzz is null.
        if (clzz == null) {
            return;
        }
        ToastUtils.Companion.show(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Marks the update time under the receiver's simple name before the views change.
        WidgetUpdater.markUpdateTime(clzz.getSimpleName());

        int[] appWidgetIds = AppWidgetManager.getInstance(context)
                .getAppWidgetIds(new ComponentName(context, clzz));
        RemoteViews widgetView = new RemoteViews(context.getPackageName(), layoutId);
        // Hides the refresh button and shows the progress bar; showRefreshing later swaps them
        // back.
        widgetView.setTextViewText(R.id.refresh_remind, context.getResources().getString(R.string.qj_release_to_unmock));
        widgetView.setViewVisibility(R.id.refresh_button, View.GONE);
        widgetView.setViewVisibility(R.id.refresh_pb, View.VISIBLE);
        // Same split as showRefreshing: the 4X1 and 5X1 receivers use pushUpdate, every other
        // receiver uses pushFullUpdate.
        if (TextUtils.equals(clzz.getSimpleName(), QjAppWidget4X1Receiver.class.getSimpleName()) ||
                TextUtils.equals(clzz.getSimpleName(), QjAppWidget5X1Receiver.class.getSimpleName())) {
            pushUpdate(context, widgetView, appWidgetIds, clzz);
        } else {
            pushFullUpdate(context, widgetView, appWidgetIds, clzz);
        }
    }

    public final PendingIntent createFlashIntent(Context context) {
        Intent flashIntent = new Intent(context, QjDispatcherActivity.class);
        flashIntent.putExtra(QjDispatcherActivity.KEY_SOURCE, QjDispatcherActivity.goToFlashActivty);
        // Uses the same random request-code scheme as the other activity intents, so each call
        // yields its own PendingIntent.
        return PendingIntent.getActivity(context, NumberFormatUtils.toInt("" + RandomUtils.randomNumber(6)), flashIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public final PendingIntent createPlayIntent(Context context, Class clzz) {
        // The broadcast goes to the receiver class itself with a decoded action. Request code 0
        // and the same component and action mean repeated calls for one class resolve to the same
        // PendingIntent.
        return PendingIntent.getBroadcast(context, 0,
                new Intent(context, clzz)
                        .setAction(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
    }

    public final PendingIntent createRefreshIntent(Context context, Class<?> clzz) {
        // Built the same way as createPlayIntent but with its own decoded action, so play and
        // refresh taps reach the receiver as different actions.
        return PendingIntent.getBroadcast(context, 0,
                new Intent(context, clzz)
                        .setAction(StringDecoder.decode(new byte[]{}, new byte[]{})), 0);
    }

    public final String formatLastUpdate(String clzz) {
        // The timestamp key is a decoded prefix plus the receiver's simple name, so each receiver
        // keeps its own last-update time.
        long lastUpdate = PreferenceHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + clzz, 0L);

        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + clzz);
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), "");

        // A missing timestamp reads as 0. It is replaced by now and stored, so the first call for
        // a receiver reports a just-updated text.
        if (lastUpdate == 0) {
            lastUpdate = System.currentTimeMillis();
            PreferenceHelper.putLong(StringDecoder.decode(new byte[]{}, new byte[]{}) + clzz, lastUpdate);
        }

        // Whole minutes elapsed, truncated. 90 s gives 1 and the first text; 4 min 59 s gives 4
        // and "4" plus a suffix; 6 min gives the formatted lastUpdate time plus a suffix. A clock
        // set backwards gives a negative count and lands in the first branch.
        int validTime = (int) ((System.currentTimeMillis() - lastUpdate)
                / (60 * 1000));
        if (validTime <= 1) {
            return StringDecoder.decode(new byte[]{}, new byte[]{});
        } else if (validTime <= 5) {
            return validTime + StringDecoder.decode(new byte[]{}, new byte[]{});
        } else {
            return DateRangeUtils.formatTime(lastUpdate) + StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    public void refreshWidget4x1(Context context) {
        // The snapshot JSON is read from preferences with "" as the default. If the parse yields
        // null, the widget still gets its background and the binder falls back to the time-only
        // content.
        QjAppWidgetShowBean widgetShowBean = GsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateWeatherWidget(context, AppWidgetLayouts.widget4x1Layout, QjAppWidget4X1Receiver.class, widgetShowBean);
    }

    public void refreshWidget4x2(Context context) {
        // Same snapshot source as refreshWidget4x1, but it goes through updateWidgetFull with the
        // background on, so the 4X2 widget also gets the forecast slots and the full click
        // handlers.
        QjAppWidgetShowBean widgetShowBean = GsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateWidgetFull(context, AppWidgetLayouts.widget4x2Layout, QjAppWidget4X2Receiver.class, widgetShowBean, true);
    }

    public void refreshWidget4x3(Context context) {
        // Same as refreshWidget4x2 but for the 4X3 receiver, which isLargeLayout treats as large
        // whatever the preferences, so its forecast row is shown.
        QjAppWidgetShowBean widgetShowBean = GsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateWidgetFull(context, AppWidgetLayouts.widget4x3Layout, QjAppWidget4X3Receiver.class, widgetShowBean, true);
    }

    public void refreshWidget5x1(Context context) {
        // The 5X1 receiver uses widgetSmall4x1Layout and the lighter updateWeatherWidget path,
        // like refreshWidget4x1.
        QjAppWidgetShowBean widgetShowBean = GsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateWeatherWidget(context, AppWidgetLayouts.widgetSmall4x1Layout, QjAppWidget5X1Receiver.class, widgetShowBean);
    }

    public void refreshWidget5x2(Context context) {
        // The 5X2 receiver takes the full path; whether its forecast row shows depends on its
        // isLargeLayout preference.
        QjAppWidgetShowBean widgetShowBean = GsonHelper.getInstance().fromJson(PreferenceHelper.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
        updateWidgetFull(context, AppWidgetLayouts.widget5x2Layout, QjAppWidget5X2Receiver.class, widgetShowBean, true);
    }
}
