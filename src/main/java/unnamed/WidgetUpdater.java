/*
 * Drives weather refreshes for home-screen widgets. refreshIfWidgetsPresent checks that a widget
 * is placed and skips the network when the same city was refreshed under a minute ago; otherwise
 * fetchWeather requests the forecast through Retrofit. The static isUpdating flag keeps fetches
 * from overlapping: it is set before fetching and cleared in doFinally, on early returns, or when
 * cached data is shown instead. A successful response is saved as JSON, and updateWidgets then
 * builds a show bean from the real-time and daily data, stores it and asks the widget host to
 * redraw. A failed request is retried once after 500 ms, after which the refreshing state is
 * shown.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.weather.Days16Bean;
import com.comm.common_res.entity.weather.RealTimeWeatherBean;
import com.comm.common_res.entity.weather.WaterEntity;
import com.comm.common_res.entity.weather.WeatherBean;
import com.comm.common_sdk.base.response.BaseResponse;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.modules.bean.QjAppWidgetShowBean;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X2Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget4X3Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X1Receiver;
import com.pridenor.main.modules.desktoptools.receiver.QjAppWidget5X2Receiver;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 天气更新器类
 * 
 * 负责单次天气数据更新和小组件刷新
 * 
 * 核心功能：
 * 1. 天气数据获取和解析
 * 2. 小组件UI更新
 * 3. 更新频率控制
 * 4. 城市变更检测
 */
public class WidgetUpdater {

    /** 正在更新的标志 */
    public static boolean isUpdating;
    
    /** 重试次数 */
    public static int retryCount;
    /** 上次更新的地区代码 */
    public static String lastAreaCode = "";

    /**
     * 天气加载完成回调
     * 
     * @param context 上下文
     * @param bean 天气数据
     * @param type 更新类型
     */
    public static void onWeatherLoaded(Context context, WeatherBean bean, String type) {
        // A null bean is passed through as is, and updateWidgets turns it into the refreshing
        // state.
        updateWidgets(context, bean, type);
    }

    /**
     * 更新完成回调
     */
    public static void onUpdateFinished() {
        // Reached only after a successful fetch whose type was null or empty.
        saveUpdateTimes();
    }

    /**
     * 获取重试次数
     * 
     * @return 当前重试次数
     */
    public static int getRetryCount() {
        // onError compares this against 2; fetchWeather increments it at the start of every
        // attempt.
        return retryCount;
    }

    /**
     * 重试获取天气数据
     * 
     * @param context 上下文
     * @param type 更新类型
     */
    public static void retryFetch(Context context, String type) {
        // Goes through fetchWeather again, so retryCount rises by one per retry.
        fetchWeather(context, type);
    }

    /**
     * 保存各小组件的更新时间
     */
    public static void saveUpdateTimes() {
        // Each key is a decoded prefix plus the receiver's simple class name, stamped for the 4X1,
        // 4X2, 5X1 and 5X2 receivers.
        PreferenceHelper.setLong(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget4X1Receiver.class.getSimpleName(),
            System.currentTimeMillis());
        PreferenceHelper.setLong(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget4X2Receiver.class.getSimpleName(),
            System.currentTimeMillis());
        PreferenceHelper.setLong(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget5X1Receiver.class.getSimpleName(),
            System.currentTimeMillis());
        PreferenceHelper.setLong(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + QjAppWidget5X2Receiver.class.getSimpleName(),
            System.currentTimeMillis());
    }

    /**
     * 检查地区是否变更
     * 
     * @return true-地区已变更，false-地区未变更
     */
    public static boolean isAreaChanged() {
        AttentionCityEntity cityEntity = AttentionCityManager2.getInstance().getSelectedCity();
        if (cityEntity != null && !TextUtils.isEmpty(cityEntity.getAreaCode())) {
            // lastAreaCode starts as "", so before the first fetch any selected city with a code
            // counts as changed. For example, "" versus "A1" gives true.
            return !TextUtils.equals(lastAreaCode, cityEntity.getAreaCode());
        }
        // With no selected city or an empty code this reports no change, leaving the decision to
        // the time check alone.
        return false;
    }

    /**
     * 更新小组件
     * 
     * @param context 上下文
     * @param bean 天气数据
     * @param type 更新类型
     */
    public static void updateWidgets(Context context, WeatherBean bean, String type) {
        // Without data the widgets show the refreshing state instead of stale or partial values.
        if(null == bean){
            QjAppWidgetHostUtils.getInstance().showRefreshing(context, type);
            return;
        }

        RealTimeWeatherBean realTime = bean.realTime;
        Days16Bean sixDays = bean.sixteenDay;
        WaterEntity waterEntity = bean.getMinutesRainInfo(); // minutes_rain comes encoded: none or unreadable is null
        // Real-time and daily data are both required, while rain info is optional and only affects
        // the description.
        if (realTime == null || sixDays == null) {
            QjAppWidgetHostUtils.getInstance().showRefreshing(context, type);
            return;
        }

        QjAppWidgetShowBean qjAppWidgetShowBean = new QjAppWidgetShowBean();
        qjAppWidgetShowBean.aqi = realTime.aqi;
        qjAppWidgetShowBean.skycon = realTime.skycon;
        qjAppWidgetShowBean.temperature = realTime.getTemperature();
        qjAppWidgetShowBean.astro = realTime.getAstro();
        // A missing rain entity or an empty description falls back to a decoded default text.
        qjAppWidgetShowBean.description = waterEntity == null || TextUtils.isEmpty(waterEntity.getDescription())
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : waterEntity.getDescription();
        List<QjAppWidgetShowBean.DayDetailBean> dayDetailBeans = new ArrayList<>();

        // 从今天开始收集每日详情，同时缓存今天和明天的数据
        int indexArr = -1;
        // indexArr stays -1 until an entry matching today's date is found, so days before today
        // are never added to the list.
        for (int i = 0; i < sixDays.days.size(); i++) {
            D45WeatherX fifteenDay = sixDays.days.get(i);
            QjAppWidgetShowBean.DayDetailBean beanDay = new QjAppWidgetShowBean.DayDetailBean();
            // Entries with date 0 are skipped entirely; they can neither be today nor be saved as
            // the entry after today.
            if (fifteenDay.getDate() == 0L) {
                continue;
            } else {
                long time = System.currentTimeMillis();
                // Today's entry is saved as JSON under its own decoded key.
                if (DateRangeUtils.isSameDay(time, fifteenDay.getDate())) {
                    indexArr = i;
                    PreferenceHelper.setString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.getInstance().toJson(fifteenDay)
                    );
                }
                // This saves the entry following today. While today is still unfound, indexArr + 1
                // is 0, so entry 0 also matches: with days [yesterday, today, tomorrow], entry 0
                // is written first and then entry 2 overwrites it.
                if ((indexArr + 1) == i) {
                    PreferenceHelper.setString(
                        StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.getInstance().toJson(fifteenDay)
                    );
                }
                // Once today is found, that entry and every later non-zero-date entry is added. If
                // no entry matches today, the list stays empty.
                if (indexArr != -1) {
                    beanDay.date = String.valueOf(fifteenDay.getDate());
                    beanDay.temperatureAvg = fifteenDay.getAvgTemp();
                    beanDay.temperatureMax = fifteenDay.getMaxTemp();
                    beanDay.temperatureMin = fifteenDay.getMinTemp();
                    beanDay.skyConDesc = fifteenDay.getSkyStatusDesc();
                    beanDay.skyConDescOfDay = fifteenDay.getWeatherStatus(false);
                    beanDay.skyConDescOfNight = fifteenDay.getWeatherStatus(true);
                    beanDay.skyConValue = fifteenDay.getSkyDayValue();
                    // Both the general value and the daytime value come from the day sky value.
                    beanDay.skyConValueOfDay = fifteenDay.getSkyDayValue();
                    beanDay.skyConValueOfNight = fifteenDay.getSkyNightValue();
                    dayDetailBeans.add(beanDay);
                }
            }
        }
        qjAppWidgetShowBean.dayDetailBeanList = dayDetailBeans;

        // The show bean is persisted before dispatchUpdate, so the stored data is in place when
        // the redraw is requested.
        PreferenceHelper.setString(
            StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.getInstance().toJson(qjAppWidgetShowBean)
        );

        QjAppWidgetHostUtils.getInstance().dispatchUpdate(context, type);
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
    }

    /**
     * 更新一次天气数据
     * 
     * @param context 上下文
     */
    public static void updateOnce(Context context) {
        // Unlike refreshIfWidgetsPresent, this neither checks for placed widgets, applies the
        // one-minute throttle, nor resets retryCount.
        if (isUpdating) {
            return;
        }
        isUpdating = true;
        // A null type makes a successful response also stamp the per-widget update times.
        fetchWeather(context, null);
    }

    /**
     * 显示缓存的天气数据
     * 
     * @param context 上下文
     * @param type 更新类型
     */
    public static void showCachedWeather(Context context, String type) {
        // Redraws from whatever is already stored, without a network request.
        QjAppWidgetHostUtils.getInstance().dispatchUpdate(context, type);
    }

    /**
     * 重置更新状态
     */
    public static void resetUpdating() throws Exception {
        // Its no-argument, exception-throwing shape fits an RxJava Action, so it can be passed to
        // doFinally and clear the flag after completion, error or disposal.
        isUpdating = false;
    }

    /** 首次初始化: 有小组件时刷新它们的天气 */
    public static void initialize(Context context) {
        // A null type means a successful fetch also runs onUpdateFinished.
        refreshIfWidgetsPresent(context, null);
    }

    /**
     * 如果存在小组件则刷新天气数据
     * 
     * @param context 上下文
     * @param type 更新类型
     */
    public static void refreshIfWidgetsPresent(Context context, String type) {
        // Any exception here is printed and swallowed, so callers never see a failure.
        try {
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            
            // 检查是否有小组件实例
            boolean has4x1 = QjAppWidgetHostUtils.getInstance().hasWidgetInstances(context, QjAppWidget4X1Receiver.class);
            boolean has4x2 = QjAppWidgetHostUtils.getInstance().hasWidgetInstances(context, QjAppWidget4X2Receiver.class);
            boolean has4x3 = QjAppWidgetHostUtils.getInstance().hasWidgetInstances(context, QjAppWidget4X3Receiver.class);
            boolean has5x1 = QjAppWidgetHostUtils.getInstance().hasWidgetInstances(context, QjAppWidget5X1Receiver.class);
            boolean has5x2 = QjAppWidgetHostUtils.getInstance().hasWidgetInstances(context, QjAppWidget5X2Receiver.class);
            
            // Nothing happens unless at least one of the five widget sizes has an instance.
            if (!has4x1 && !has4x2 && !has4x3 && !has5x1 && !has5x2) {
                return;
            }

            // 重置重试计数
            retryCount = 0;
            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
            
            // retryCount is reset before this check, even when an in-flight update causes an early
            // return.
            if (isUpdating) {
                return;
            }
            isUpdating = true;
            
            // 检查距离上次更新的时间
            long lastUpdateTime = PreferenceHelper.getLong(StringDecoder.decode(new byte[]{}, new byte[]{}), 0L);
            long timeInterval = System.currentTimeMillis() - lastUpdateTime;

            // Example: last update at t, now t + 30000 with the same area gives 30000 < 60000, so
            // the cache path runs. A negative interval, from a clock set backwards, forces a
            // fetch.
            if (isAreaChanged() || timeInterval >= 60000L || timeInterval < 0L) {
                fetchWeather(context, type);
            } else {
                LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                // No request will run doFinally on this path, so the flag is cleared here.
                isUpdating = false;
                
                // 延迟显示缓存数据
                QjMainApp.postDelayed(() -> {
                    showCachedWeather(context, type);
                }, 1000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取天气数据
     * 
     * @param context 上下文
     * @param type 更新类型
     */
    public static void fetchWeather(Context context, String type) {
        // Counted before the city check, so an attempt with no selected city still uses up a try.
        retryCount++;
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
        
        AttentionCityEntity selectedCity = AttentionCityManager2.getInstance().getSelectedCity();
        // No request starts here, so doFinally will not run and the flag must be cleared by hand.
        if (selectedCity == null || TextUtils.isEmpty(selectedCity.getAreaCode())) {
            QjAppWidgetHostUtils.getInstance().showRefreshing(context, type);
            isUpdating = false;
            return;
        }

        String areaCode = selectedCity.getAreaCode();
        // Recorded before the request, so isAreaChanged compares against the last attempted code
        // even if the request fails.
        lastAreaCode = areaCode;
        boolean isLocated = selectedCity.isPositionCity();
        // Location city and district are sent only for the positioned city; otherwise empty
        // strings are sent with a located flag of 0.
        String locationCity = isLocated ? AreaInfoStore.readLocationCity() : "";
        String locationDistrict = isLocated ? AreaInfoStore.readLocationDistrict() : "";
        String fromWeb = StringDecoder.decode(new byte[]{}, new byte[]{});

        // The request runs on the IO scheduler and callbacks arrive on the main thread, where the
        // widget host is called.
        RetrofitManager.getInstance().getRetrofit()
            .create(WeatherApiService.class)
            .getWeather(areaCode, locationCity, locationDistrict, isLocated ? 1 : 0, fromWeb)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(WidgetUpdater::resetUpdating)
            .subscribe(new ErrorHandleSubscriber<BaseResponse<WeatherBean>>(
                new ErrorHandlerHolder(context).getErrorHandler()) {
                @Override
                public void onError(Throwable t) {
                    // The shared error handler processes the failure before the retry decision.
                    super.onError(t);
                    LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                    // Trace: refreshIfWidgetsPresent resets the count to 0 and fetchWeather raises
                    // it to 1, so a first failure passes 1 < 2 and retries. The retry raises it to
                    // 2, so a second failure shows the refreshing state.
                    if (getRetryCount() < 2) {
                        QjMainApp.postDelayed(() -> retryFetch(context, type), 500L);
                    } else {
                        QjAppWidgetHostUtils.getInstance().showRefreshing(context, type);
                    }
                }

                @Override
                public void onNext(BaseResponse<WeatherBean> response) {
                    try {
                        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}) + type);
                        // The time is recorded as soon as a response arrives, whether or not it
                        // carries data.
                        PreferenceHelper.setLong(
                            StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis()
                        );
                        WeatherBean bean = response.getData();
                        // Only non-null data is cached as JSON; a null still reaches
                        // onWeatherLoaded, which shows the refreshing state.
                        if (bean != null) {
                            PreferenceHelper.setString(
                                StringDecoder.decode(new byte[]{}, new byte[]{}), GsonHelper.getInstance().toJson(bean)
                            );
                        }
                        onWeatherLoaded(context, bean, type);
                        // Only untyped updates stamp the per-widget update times.
                        if (TextUtils.isEmpty(type)) {
                            onUpdateFinished();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            });
    }

    public static void markUpdateTime(String widgetType) {
        //  记录更新时间
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + widgetType);
        // The key is a decoded prefix plus the given widget type, alongside the per-receiver keys
        // that saveUpdateTimes builds from class simple names.
        PreferenceHelper.setLong(
            StringDecoder.decode(new byte[]{}, new byte[]{}) + widgetType,
            System.currentTimeMillis()
        );
    }
}
