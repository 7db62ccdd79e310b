/*
 * Loads air quality data for a city from the network and falls back to locally cached copies,
 * pushing the result to the view as one QjAirQualityCollection. getWeatherGroup subscribes to the
 * model's request on the io scheduler. On a successful response it writes each part (real-time
 * AQI, health advice, hourly forecast, seven-day AQI, pollution source positions) to its own store
 * keyed by city code, then hands the collection to the view. On an unsuccessful response, or on an
 * error when loadType is 2, doCacheData rebuilds the collection from those same stores and reports
 * whether any part is missing or out of date.
 */
package com.pridenor.weather.business.airquality.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.business.airquality.bean.QjAirQualityCollection;
import com.pridenor.weather.business.airquality.bean.QjDayAqiBean;
import com.pridenor.weather.business.airquality.bean.QjRealAqiBean;
import com.pridenor.weather.entitys.QjHealthAdviceBean;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;
import com.pridenor.weather.main.bean.QjHours72Bean;
import com.pridenor.weather.main.bean.item.QjHours72ItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import unnamed.ActivityTracker;
import unnamed.AirQualityModelContract;
import unnamed.AppManager;
import unnamed.DateUtils2;
import unnamed.Hours72Cache;
import unnamed.HourlyDataListener;
import unnamed.JsonHelper;
import unnamed.KvStore;
import unnamed.LifecycleTransformers;
import unnamed.LogUtils2;
import unnamed.MmkvStore4;
import unnamed.MmkvStore5;
import unnamed.PageStatisticsListener;
import unnamed.RealAqiStore;
import unnamed.StringDecoder;
import unnamed.WeatherParser;

/**
 * The model supplies the request and the PageStatisticsListener is the view that receives
 * collections and loading state, and provides the Activity used for parsing.
 */
public class QjAirQualityFragmentPresenter extends BasePresenter<AirQualityModelContract, PageStatisticsListener> {
    /**
     * Handed to every ErrorHandleSubscriber created in getWeatherGroup and cleared in onDestroy.
     */
    public RxErrorHandler mErrorHandler;
    public AppManager mImageLoader;
    public ActivityTracker mAppManager;
    public Application mApplication;

    public QjAirQualityFragmentPresenter(AirQualityModelContract airQualityFragmentModel, PageStatisticsListener listener) {
        super(airQualityFragmentModel, listener);
    }

    /**
     * Loads the cached air quality data and passes it to the view.
     *
     * @return true if some cached part is missing or expired
     */
    private boolean doCacheData(String cityCode, int loadType, boolean isFlag, boolean isRefresh) {
        // Starts false. The hourly section assigns it outright; after that it is only ever
        // switched to true. Each later section sets it when its cache is empty or its store
        // reports it out of date, so one stale part is enough for a true result.
        boolean isCache = false;
        QjAirQualityCollection qjWeatherCollection = new QjAirQualityCollection();
        // To load hourly forecast data (24 hours / 72 hours)
        QjHours72Bean xbHours72Bean = Hours72Cache.loadHours72(cityCode);
        if (xbHours72Bean != null) {
            final QjHours72ItemBean xbHours72ItemBean = new QjHours72ItemBean();
            // The listener writes the 24-hour list into the item bean that is set on the
            // collection; the 72-hour callback is ignored, so only hour24Data is filled.
            WeatherParser.getAllHoursForecast(mRootView.getActivity(), xbHours72Bean, new HourlyDataListener() {
                @Override
                public void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> list) {
                    xbHours72ItemBean.hour24Data = list;
                }

                @Override
                public void onHour72Data(ArrayList<QjHours72Bean.HoursEntity> list) {
                }
            });
            qjWeatherCollection.setHours72ItemBean(xbHours72ItemBean);

            // For hourly data the flag is simply the expiry check. A missing hourly cache sets it
            // to true in the else branch.
            isCache = Hours72Cache.isExpired(cityCode);
        } else {
            isCache = true;
        }

        // Get the forecast weather cache combination of air quality for seven days
        String weatherCache = MmkvStore5.getCachedTimed(cityCode);
        if (!TextUtils.isEmpty(weatherCache)) {
            try {
                // If the stored JSON fails to parse, the exception is printed, the list is left
                // unset and this section does not change the flag.
                List<QjDayAqiBean> code = JsonHelper.fromJson(weatherCache, new TypeToken<List<QjDayAqiBean>>() {
                }.getType());
                qjWeatherCollection.setDayAqiBeanList(code);
                // The flag turns true when MmkvStore5.hasCachedTimeAlt returns true for the city.
                if (MmkvStore5.hasCachedTimeAlt(cityCode)) {
                    isCache = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            isCache = true;
        }
        //Health advice
        String healthCache = MmkvStore4.getString4(cityCode);
        if (!TextUtils.isEmpty(healthCache)) {
            qjWeatherCollection.setHealthAdviceBeanList(WeatherParser.parseHealthAdviceList(mRootView.getActivity(), healthCache));
            if (MmkvStore4.needsRefresh(cityCode)) {
                isCache = true;
            }
        } else {
            isCache = true;
        }
        //天气污染源
        String weattherPositionCache = KvStore.getString6(cityCode);
        if (!TextUtils.isEmpty(weattherPositionCache)) {
            qjWeatherCollection.setAqiPositionBeanList(WeatherParser.parseAirQualityList(mRootView.getActivity(), weattherPositionCache));
            // Latitude and longitude come from separate KvStore entries, read alongside the
            // position list.
            qjWeatherCollection.setAqiCityLatitude(KvStore.getStringSafe(cityCode));
            qjWeatherCollection.setAqiCityLongitude(KvStore.getStringAlt(cityCode));
            if (KvStore.isStale(cityCode)) {
                isCache = true;
            }
        } else {
            isCache = true;
        }

        // Both calls in this class pass isFlag true, so from them the real-time AQI cache is
        // skipped and the view receives false for !isFlag.
        if (!isFlag) {
            // real air quality data
            String realAirQualityCache = RealAqiStore.getCachedRealAqi(cityCode);
            if (!TextUtils.isEmpty(realAirQualityCache)) {
                try {
                    qjWeatherCollection.setRealAqiBean(JsonHelper.fromJson(realAirQualityCache, QjRealAqiBean.class));
                    if (RealAqiStore.isRealAqiExpired(cityCode)) {
                        isCache = true;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                isCache = true;
            }

        }


        // The third argument is false here and true on the network path, marking this collection
        // as built from cache; the fourth carries the stale flag.
        mRootView.setAirQualityCollection(qjWeatherCollection, loadType, false, isCache, !isFlag, isRefresh);

        return isCache;

    }

    /**
     * loadType 2 is the case that shows a loading indicator and, on error, falls back to the
     * cache; for other load types an error only hides loading. Example with loadType 2 and no
     * network: showLoading, one retry, onError, hideLoading, then doCacheData.
     */
    public void getWeatherGroup(String cityCode, String lat, String lon, String city, int loadType, boolean isRefresh) {
        LogUtils2.debug(TAG, TAG + StringDecoder.decode(    new byte[]{},     new byte[]{}));

        if (loadType == 2) {
            mRootView.showLoading();
        }
        LogUtils2.debug(TAG, TAG + StringDecoder.decode(    new byte[]{},     new byte[]{}));
        // RetryWithDelay(1, 1) resubscribes once after a one-second delay before the error reaches
        // onError. Work runs on the io scheduler, results are delivered on the main thread, and
        // the stream is bound to the view's lifecycle.
        mModel.getWeatherGroup(cityCode, lat, lon, city).retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(LifecycleTransformers.bindLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<QjWeatherCombinationBean> qjWeatherCombinationBeanBaseResponse) {
                        LogUtils2.debug(TAG, TAG + StringDecoder.decode(    new byte[]{},     new byte[]{}));
                        QjAirQualityCollection qjWeatherCollection = new QjAirQualityCollection();
                        if (qjWeatherCombinationBeanBaseResponse.isSuccess()) {
                            QjWeatherCombinationBean qjWeatherCombinationBean = qjWeatherCombinationBeanBaseResponse.getData();
                            // An empty collection is sent with all flags false; this early return
                            // also skips the hideLoading call at the end of onNext.
                            if (qjWeatherCombinationBean == null) {
                                mRootView.setAirQualityCollection(qjWeatherCollection, loadType, false, false, false, isRefresh);
                                return;
                            }
                            //实时空气质量返回数据
                            QjRealAqiBean realAqiBean = qjWeatherCombinationBean.getRealAqiBean();
                            if (realAqiBean != null) {
                                // The release time is overwritten with the current formatted time
                                // plus a suffix, and the bean is cached as JSON under the city
                                // code before being shown.
                                realAqiBean.setReleaseTime(DateUtils2.formatDateTime(new Date()) + StringDecoder.decode(    new byte[]{},     new byte[]{}));
                                RealAqiStore.putRealAqi(cityCode, JsonHelper.toJson(realAqiBean));
                                qjWeatherCollection.setRealAqiBean(realAqiBean);
                            }

                            //健康提示数据
                            List<QjHealthAdviceBean> healthAdviceBeans = qjWeatherCombinationBean.getHealthAdvice();
                            if (healthAdviceBeans != null) {
                                MmkvStore4.putValue(cityCode, JsonHelper.toJson(healthAdviceBeans));
                                qjWeatherCollection.setHealthAdviceBeanList(healthAdviceBeans);
                            }

                            //逐小时预报
                            final QjHours72ItemBean xbHours72ItemBean = new QjHours72ItemBean();
                            List<QjHours72Bean.HoursEntity> hoursList = qjWeatherCombinationBean.getSeventyTwoHours();
                            QjHours72Bean qjHours72Bean = new QjHours72Bean();
                            qjHours72Bean.hours = hoursList;
                            // Hourly data is cached and parsed only when the list is non-empty.
                            // Otherwise the collection gets no hourly item and Hours72Cache is not
                            // touched.
                            if (hoursList != null && !hoursList.isEmpty()) {
                                Hours72Cache.saveHours72(cityCode, qjHours72Bean);
                                WeatherParser.getAllHoursForecast(mRootView.getActivity(), qjHours72Bean, new HourlyDataListener() {
                                    @Override
                                    public void onHour24Data(ArrayList<QjHours72Bean.HoursEntity> list) {
                                        xbHours72ItemBean.hour24Data = list;
                                    }

                                    @Override
                                    public void onHour72Data(ArrayList<QjHours72Bean.HoursEntity> list) {
                                    }
                                });
                                qjWeatherCollection.setHours72ItemBean(xbHours72ItemBean);
                            }
                            //七日空气质量
                            List<QjDayAqiBean> qjAirQualityList = qjWeatherCombinationBean.getDayAqiBeanList();
                            if (qjAirQualityList != null) {
                                // Sorted in place by QjDayAqiBean's natural order before caching,
                                // so the stored list and the shown list share the same order.
                                Collections.sort(qjAirQualityList);
                                //缓存数据,时间
                                MmkvStore5.putCachedTimed(cityCode, JsonHelper.toJson(qjAirQualityList));
                                qjWeatherCollection.setDayAqiBeanList(qjAirQualityList);

                            }

                            //空气质量污染源列表
                            QjWeatherCombinationBean.AqiPositionParentBean positionBeans = qjWeatherCombinationBean.getAqiPosition();
                            if (positionBeans != null) {
                                // Latitude, longitude and the position list are each written to
                                // KvStore under the city code, so doCacheData can later rebuild
                                // the same three fields.
                                qjWeatherCollection.setAqiCityLatitude(qjWeatherCombinationBean.getAqiPosition().getLat());
                                qjWeatherCollection.setAqiCityLongitude(qjWeatherCombinationBean.getAqiPosition().getLon());
                                KvStore.putValue(cityCode, qjWeatherCombinationBean.getAqiPosition().getLat());
                                KvStore.putString6(cityCode, qjWeatherCombinationBean.getAqiPosition().getLon());
                                KvStore.putStringWithTime(cityCode, JsonHelper.toJson(positionBeans.getList()));
                                qjWeatherCollection.setAqiPositionBeanList(positionBeans.getList());

                            }

                            // The third argument is true to mark network data, and the stale flag
                            // is false.
                            mRootView.setAirQualityCollection(qjWeatherCollection, loadType, true, false, false, isRefresh);

                        } else {
                            // A response that is not successful is handled like an offline load:
                            // the collection is rebuilt from cache, and the return value of
                            // doCacheData is not used.
                            doCacheData(cityCode, loadType, true, isRefresh);
                        }

                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Lets the ErrorHandleSubscriber pass the throwable to mErrorHandler
                        // first.
                        super.onError(t);
                        LogUtils2.debug(TAG, TAG + StringDecoder.decode(    new byte[]{},     new byte[]{}) + t.getMessage());
                        if (mRootView != null) {
                            mRootView.hideLoading();
                        }
                        // Only loadType 2 falls back to the cache on error.
                        if (loadType == 2) {
                            doCacheData(cityCode, loadType, true, isRefresh);
                        }

                    }
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears references after the base presenter has been destroyed.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
