/*
 * Turns a location fix into a located city for the weather home screen and loads weather for the
 * followed cities, handing each result to the view. A location goes through dealLocationSuccess,
 * then requestAreaCode, then parseAreaCode, which builds the located-city entity and reports
 * success or failure to the view. Followed-city weather is fetched in one batched request, merged
 * with locally loaded cities, sorted and saved through the model. Any failure falls back to that
 * saved sorted list. Real-time weather follows the same pattern and falls back to its own cache.
 * Every call relies on the injected mModel, mRootView and mErrorHandler, and each one returns
 * early or skips view updates when these are null, as they may be after onDestroy.
 */
package com.pridenor.weather.main.fragment.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.comm.common_res.entity.event.TsLocationCityChangeEvent;
import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.functions.locationservice.bean.OsLocationCityInfo;
import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.bean.QjAttentionEntity;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.QjLocationCompleteEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.annotations.Nullable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.simple.eventbus.EventBus;

import unnamed.DeviceIdUtils;
import unnamed.DateUtils2;
import unnamed.WeatherCacheHelper;
import unnamed.AreaInfoStore;
import unnamed.WeatherParser;
import unnamed.ActivityTracker;
import unnamed.UserSession;
import unnamed.StringCodec;
import unnamed.AppManager;
import unnamed.MmkvStore5;
import unnamed.StringDecoder;
import unnamed.AttentionCityManager;
import unnamed.JsonHelper;
import unnamed.SettingsHolder;
import unnamed.LogUtils2;
import unnamed.WeatherServiceProxy;
import unnamed.AdManager9;
import unnamed.LocationEventTracker;
import unnamed.PreferenceManager;
import unnamed.VoicePlayManager4;
import unnamed.RealTimeWeatherLoader;
import unnamed.QjWeatherHomeView;
import unnamed.QjWeatherHomeModel;
import unnamed.RxHelper;
import unnamed.LocalCityLoader;

public class QjWeatherHomePresenter extends BasePresenter<QjWeatherHomeModel, QjWeatherHomeView> {

    /**
     * Passed to every ErrorHandleSubscriber below, so stream errors that call super.onError go
     * through it. uploadPositionCity refuses to run once this is null.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityTracker mAppManager;
    public AppManager mImageLoader;
    public Application mApplication;

    private final Gson mGson = new Gson();
    public SimpleDateFormat simpleDateFormat = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));

    /**
     * BasePresenter keeps the model and view and exposes them as mModel and mRootView, which every
     * method below checks before use.
     */
    public QjWeatherHomePresenter(QjWeatherHomeModel model, QjWeatherHomeView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clearing the injected references after the base teardown means later calls cannot reach
        // the application or error handler; uploadPositionCity, for one, returns immediately when
        // mErrorHandler is null.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 定位成功 进行处理 请求区编码信息
     *
     * @param osLocationCityInfo 定位信息
     */
    public void dealLocationSuccess(OsLocationCityInfo osLocationCityInfo) {
        // A null fix is ignored, so nothing is stored and no request is made.
        if (osLocationCityInfo == null) return;
        // Records the time of the latest successful fix under a preference key before the
        // coordinates are stored.
        PreferenceManager.getInstance().putLong(StringDecoder.decode(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        // Longitude, latitude, address and district are written to AreaInfoStore in that order;
        // each goes to a different key.
        AreaInfoStore.writeKeyG(osLocationCityInfo.getLongitude());
        AreaInfoStore.writeKeyF(osLocationCityInfo.getLatitude());
        AreaInfoStore.writeKeyB(osLocationCityInfo.getAddress());
        AreaInfoStore.writeKeyE(osLocationCityInfo.getDistrict());

        // The session keeps the same coordinates: latitude through setRefreshToken and longitude
        // through setSessionKey.
        UserSession.getSharedInstance().setRefreshToken(osLocationCityInfo.getLatitude());
        UserSession.getSharedInstance().setSessionKey(osLocationCityInfo.getLongitude());

        // Only after the fix is stored is the area code requested, so the stored values reflect
        // this fix even if that request fails.
        requestAreaCode(osLocationCityInfo);
    }

    /**
     * 获取到定位信息 进行解析
     *
     * @param osLocationCityInfo 定位信息
     */
    public void requestAreaCode(OsLocationCityInfo osLocationCityInfo) {
        // Without a model no request is made and the view gets no failure callback either.
        if (mModel == null) {
            return;
        }
        String longitude = osLocationCityInfo.getLongitude();
        String latitude = osLocationCityInfo.getLatitude();
        // The lookup runs on the io scheduler and is retried once after a one-second delay.
        // Results are delivered on the main thread, so the view calls inside the subscriber run on
        // the UI thread.
        mModel.getAreaCode(longitude, latitude)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the error to the RxErrorHandler before the view is
                        // told that location failed.
                        super.onError(t);
                        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
                        if (mRootView != null) {
                            mRootView.updateLocationFailure();
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<String> entityList) {
                        // Each way this callback can fail ends in updateLocationFailure: a null
                        // response, an unsuccessful response, empty data, a null parse result or
                        // an exception in parseAreaCode. Only a fully parsed area code reaches
                        // parseAreaCode.
                        if (entityList == null) {
                            if (mRootView != null) {
                                mRootView.updateLocationFailure();
                            }
                        } else {
                            if (entityList.isSuccess()) {
                                String data = entityList.getData();
                                if (osLocationCityInfo == null || TextUtils.isEmpty(data)) {
                                    if (mRootView != null) {
                                        mRootView.updateLocationFailure();
                                    }
                                    return;
                                }
                                // The payload arrives encoded and must go through
                                // StringCodec.decode before WeatherParser can read it.
                                data = StringCodec.decode(data);
                                // 解析区编码
                                AreaCodeResponse areaCodeResponse = WeatherParser.parseAreaCode(QjMainApp.getContext(), data);
                                if (areaCodeResponse != null) {
                                    // An exception while building the located city is reported to
                                    // the view as a location failure, not left to the stream error
                                    // handler.
                                    try {
                                        parseAreaCode(osLocationCityInfo, areaCodeResponse);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        if (mRootView != null) {
                                            mRootView.updateLocationFailure();
                                        }
                                    }
                                } else {
                                    if (mRootView != null) {
                                        mRootView.updateLocationFailure();
                                    }
                                }
                            } else {
                                if (mRootView != null) {
                                    mRootView.updateLocationFailure();
                                }
                            }
                        }
                    }
                });
    }

    /**
     * 解析获取到的区编码数据
     *
     * @param osLocationCityInfo 定位信息
     * @param areaCodeResponse   区编码信息
     */
    private void parseAreaCode(OsLocationCityInfo osLocationCityInfo, AreaCodeResponse areaCodeResponse) {
        // Returns without telling the view anything when the fix is missing or the view has been
        // detached.
        if (osLocationCityInfo == null || mRootView == null) {
            return;
        }

        // 解析数据
        AttentionCityEntity mPositionCity = new AttentionCityEntity();
        // The area code, parent code and city type are only filled in when a response is present.
        // The location fields below are set either way.
        if (areaCodeResponse != null) {
            mPositionCity.setAreaCode(areaCodeResponse.areaCode);
            mPositionCity.setParentAreaCode(areaCodeResponse.parentAreaCode);
            mPositionCity.setCityType(4);
        }
        mPositionCity.setInsertFrom(0);
        // The insert source 0 and position flag 1 mark this entity as the located city, the value
        // insertOrReplacePositionAttentionCity later compares against.
        mPositionCity.setIsPosition(1);
        mPositionCity.setDistrict(osLocationCityInfo.getDistrict());
        mPositionCity.setCity(osLocationCityInfo.getCity());
        mPositionCity.setReset(osLocationCityInfo.isReset());
        // The display name is the district, not the city. For example, a fix in a district of a
        // larger city shows the district name.
        mPositionCity.setCityName(osLocationCityInfo.getDistrict());
        // The detail address prefers the AOI name, then the POI name, then the street. With an
        // empty AOI name and a POI name "Park", the result is "Park".
        String address = !TextUtils.isEmpty(osLocationCityInfo.getAoiName()) ? osLocationCityInfo.getAoiName() : !TextUtils.isEmpty(osLocationCityInfo.getPoiName()) ? osLocationCityInfo.getPoiName() : osLocationCityInfo.getStreet();
        mPositionCity.setDetailAddress(address);

        LocationEventTracker.INSTANCE.trackLocation();
        if (areaCodeResponse != null) {
            // Listeners get the new area code and city before the city is stored and before the
            // view is updated.
            EventBus.getDefault().post(new TsLocationCityChangeEvent(areaCodeResponse.areaCode, osLocationCityInfo.getCity()));
        }
        // 添加定位城市
        AttentionCityManager.getInstance().handleLocatedCity(mPositionCity);

        // 更新ui
        if (mRootView == null) return;
        // Checked again because the calls above run synchronously and the view may have been
        // detached in the meantime.
        mRootView.updateLocationSuccess(mPositionCity);

        // The located area code is saved under a preference key after the view has been updated.
        PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), mPositionCity.getAreaCode());
        if (!TextUtils.isEmpty(osLocationCityInfo.getAoiName())) {
            String district = osLocationCityInfo.getDistrict();
            String aoiName = osLocationCityInfo.getAoiName();

        } else if (!TextUtils.isEmpty(osLocationCityInfo.getPoiName())) {
            String district = osLocationCityInfo.getDistrict();
            String poiName = osLocationCityInfo.getPoiName();

        } else {
            String district = osLocationCityInfo.getDistrict();
            String street = osLocationCityInfo.getStreet();

        }
    }

    /**
     * 删除城市
     *
     * @param city 要删除的城市
     */
    public void deleteAttentionCity(AttentionCityEntity city) {
        // All three must be present. The voice player is told about the deleted city before the
        // view removes it.
        if (mModel != null && mRootView != null && city != null) {
            VoicePlayManager4 voicePlayManager = VoicePlayManager4.Companion.getInstance();
            voicePlayManager.onCityDeleted(city);
            mRootView.removeCity(city);
        }
    }

    /**
     * 删除城市
     *
     * @param cityEntityMap 要删除的城市
     */
    @Deprecated
    public void deleteAttentionCitys(Map<String, AttentionCityEntity> cityEntityMap) {
        // Only forwards a non-empty map to the view; the model is checked but not used.
        if (mModel != null && mRootView != null && cityEntityMap != null && !cityEntityMap.isEmpty()) {
            mRootView.removeCities(cityEntityMap);
        }
    }

    /**
     * 读取排序后的关注城市并显示
     */
    public void initAttentionCity() {
        LogUtils2.d(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (mModel == null) {
            return;
        }
        try {
            // The model returns the followed cities already in display order; an empty or null
            // list shows the no-city state instead.
            List<AttentionCityEntity> querySort = mModel.querySortAttentionCityWeatherEntitys();
            if (querySort == null || querySort.isEmpty()) {
                if (mRootView != null) {
                    mRootView.showNoAttentionCity();
                }
                return;
            }
            if (mRootView != null) {
                mRootView.showAttentionCities(querySort);
            }
        } catch (Exception ex) {
            LogUtils2.d(TAG, ex.getMessage());
            ex.printStackTrace();
        }
    }

    /**
     * 请求关注城市天气
     */
    public void requestAttentionCityInfo() {
        if (mModel == null) {
            return;
        }
        // Reads the same sorted list as initAttentionCity. With no cities, the view gets the empty
        // state and no request is sent.
        List<AttentionCityEntity> querySort = mModel.querySortAttentionCityWeatherEntitys();
        if (querySort == null || querySort.isEmpty()) {
            if (mRootView != null) {
                mRootView.showNoAttentionCity();
            }
            return;
        }
        // The weather service proxy is initialised with the application before the batched request
        // is built.
        WeatherServiceProxy.Companion.init(mApplication);
        List<String> cityList = new ArrayList<>();
        Map<String, AttentionCityEntity> cityEntityMap = new HashMap<>();
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.setLength(0);
        boolean isFirst = true;
        // Builds one joined string of area codes with a separator between entries, plus a map from
        // area code to entity that is used later to match results. For codes A, B and C the string
        // is A, separator, B, separator, C. Null entries are skipped. With duplicate codes the map
        // keeps the last entity.
        for (AttentionCityEntity city : querySort) {
            if (city == null) continue;
            // Appending an empty string turns a null area code into the text "null", so the empty
            // check below only stops on codes that are really empty; an empty code ends the whole
            // method without a request.
            String areaCode = city.getAreaCode() + "";
            if (TextUtils.isEmpty(areaCode)) {
                return;
            }
            if (isFirst) {
                isFirst = false;
            } else {
                stringBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            stringBuffer.append(areaCode);
            cityList.add(areaCode);
            cityEntityMap.put(areaCode, city);
        }
        String cityIds = stringBuffer.toString();
        if (TextUtils.isEmpty(cityIds)) {
            return;
        }
        // A single request carries all area codes. The response is handled on the main thread, and
        // the stream is composed with RxHelper.bindView for the view.
        mModel.getAttentionCityInfo(cityIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHelper.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AttentionResponse>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Any stream error shows the saved sorted list instead of leaving the
                        // screen empty.
                        super.onError(t);
                        LogUtils2.d(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + t.getLocalizedMessage());
                        // 失败需要展示缓存的数据
                        requestSortCacheAttentionCityDatas();
                    }

                    @Override
                    public void onNext(BaseResponse<AttentionResponse> response) {
                        // A null response, an unsuccessful response and missing data all take the
                        // same cache fallback.
                        if (response == null) {
                            // 失败需要展示缓存的数据
                            requestSortCacheAttentionCityDatas();
                            return;
                        } else if (!response.isSuccess()) {
                            // 失败需要展示缓存的数据
                            requestSortCacheAttentionCityDatas();
                            return;
                        }

                        AttentionResponse attentionResponse = response.getData();
                        if (attentionResponse == null) {
                            // 失败需要展示缓存的数据
                            requestSortCacheAttentionCityDatas();
                            return;
                        }
                        // Only the encoded today field is used. It is decoded, parsed into
                        // per-city entries and merged with the map of requested cities.
                        String temp = attentionResponse.today;
                        temp = StringCodec.decode(temp);


                        List<QjAttentionEntity> todayList = WeatherParser.parseAttentionList(QjMainApp.getContext(), temp);
                        List<AttentionCityEntity> resultCities = parseAttentionCityWeathers(todayList, cityEntityMap);
                        // 展示排序之后的数据
                        if (mRootView != null) {
                            // The merged list can be null when nothing matched, and it is passed
                            // to the view as it is.
                            mRootView.showAttentionWeather(resultCities);
                        }
                    }
                });
    }

    /**
     * 解析请求关注城市数据 会与本地数据进行合并 同时将解析出来的数据进行存储
     *
     * @param weatherBeanTodays weatherBeanTodays
     * @param cityEntityMap     cityEntityMap
     */
    private List<AttentionCityEntity> parseAttentionCityWeathers(@Nullable List<QjAttentionEntity> weatherBeanTodays, @NonNull Map<String, AttentionCityEntity> cityEntityMap) {
        // A LinkedHashSet keeps insertion order and drops an entity that is added twice, for
        // example one filled from the network and again returned by the local loader.
        LinkedHashSet<AttentionCityEntity> cityEntities = new LinkedHashSet<>();
        // 先使用当前时间
        Date dateToday = DateUtils2.getToday();
        if (weatherBeanTodays != null && !weatherBeanTodays.isEmpty()) {
            for (QjAttentionEntity weatherBean : weatherBeanTodays) {
                if (weatherBean == null) continue;
                // Only entries whose area code was in the request are used; entries for other
                // codes are ignored.
                AttentionCityEntity city = cityEntityMap.get(weatherBean.areaCode);
                if (city == null) continue;
                String time = weatherBean.getDate();
                // Entries not dated today are skipped, so a city keeps its previous stored values
                // rather than getting another day's forecast.
                if (!DateUtils2.isSameDay(dateToday, DateUtils2.parseDate(weatherBean.date))) {
                    continue;
                }
                city.setLowestTemperature(weatherBean.getTemperMin() + "");
                city.setHighestTemperature(weatherBean.getTemperMax() + "");
                city.setWeatherDate(weatherBean.getDate() + "");
                // Keeps the first ten characters of a longer date; a value shaped like yyyy-MM-dd
                // HH:mm becomes yyyy-MM-dd.
                if (!TextUtils.isEmpty(time) && time.length() > 10) {
                    city.setWeatherInfoYYYYMMDD(time.substring(0, 10));
                }
                city.setSkyCondition(weatherBean.getSkyConValue());

                city.setSunRiseTime(weatherBean.getSunrise());
                city.setSunSetTime(weatherBean.getSunset());
                cityEntities.add(city);
            }
        }
        // 从本地读取已加载的数据
        try {
            // Cities already loaded locally are added after the fresh ones. A failure here is
            // logged and the fresh results are still kept.
            List<AttentionCityEntity> loadCities = LocalCityLoader.loadCities(cityEntityMap);
            for (AttentionCityEntity city : loadCities) {
                if (city == null) continue;
                cityEntities.add(city);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns null rather than an empty list when nothing was collected.
        if (cityEntities.isEmpty()) return null;
        List<AttentionCityEntity> tempList = new ArrayList<>(cityEntities);
        if (tempList.isEmpty()) return null;
        // Sorting uses the entity's own comparison order, so the display order does not depend on
        // how the network or the loader returned the cities.
        Collections.sort(tempList);
        if (mModel != null) {
            // The sorted list is saved, and requestSortCacheAttentionCityDatas reads it back when
            // a later request fails.
            mModel.saveOrUpdateAttentionCityWeather(tempList);
        }
        return tempList;
    }

    /**
     * 请求历史上的今天数据
     */
    public void requestHistoryToday() {
        if (mModel == null) {
            return;
        }
        // Like the area-code lookup, it runs on io, retries once after a one-second delay and is
        // handled on the main thread.
        mModel.requestHistoryToday()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(1, 1))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + t.toString());
                    }

                    @Override
                    public void onNext(BaseResponse<String> response) {
                        try {
                            // A null response is thrown and caught just below, so it is only
                            // printed and nothing is stored.
                            if (response == null) {
                                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            // 保存解码后的数据
                            MmkvStore5.saveHistoryToday(StringCodec.decode(response.getData()));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * 走缓存 展示排序之后的数据
     */
    public void requestSortCacheAttentionCityDatas() {
        // Fallback used by every failure path of requestAttentionCityInfo; it needs both the model
        // and the view.
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 城市排序之后的关注天气列表数据
        if (mModel == null || mRootView == null) {
            return;
        }
        // Reads the list saved by the last successful merge; when it is null the view is left
        // untouched.
        List<AttentionCityEntity> resultCities = mModel.querySortAttentionCityWeatherEntitys();
        if (resultCities == null) {
            return;
        }
        // The yyyy-MM-dd value is rebuilt from the stored weather date in the same way
        // parseAttentionCityWeathers does, so cached entries look the same as fresh ones.
        for (AttentionCityEntity cityEntity3 : resultCities) {
            if (cityEntity3 == null) continue;
            String weatherDateTmp = cityEntity3.getWeatherDate();
            if (!TextUtils.isEmpty(weatherDateTmp) && weatherDateTmp.length() > 10) {
                cityEntity3.setWeatherInfoYYYYMMDD(weatherDateTmp.substring(0, 10));
            }
        }
        // 展示排序之后的数据
        mRootView.showAttentionWeather(resultCities);
    }

    /**
     * 请求实时数据
     *
     * @param city    城市
     * @param content 请求内容
     */
    public void requestRealTimeData(AttentionCityEntity city, String content) {
        // Without a model or a city nothing is requested and no cache is shown.
        if (mModel == null || city == null) {
            return;
        }
        // The area code and name are captured before the request, so that every callback,
        // including the cache fallback, uses the same values. The district is preferred over the
        // city name.
        final String areaCode = city.getAreaCode();
        final String cityName = !TextUtils.isEmpty(city.getDistrict()) ? city.getDistrict() : city.getCityName();
        // Retried once after one second. The request is made on io and the result delivered on the
        // main thread.
        mModel.requestWeatherGroupData(city, content)
                .retryWhen(new RetryWithDelay(1, 1))
                .subscribeOn(Schedulers.io()) // 请求发生在io线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherBean>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // This override does not call super, so the error handler never sees the
                        // error; the cached real-time weather is shown instead.
                        Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 加载缓存的天气数据
                        doCacheRealTime(areaCode, cityName);
                    }

                    @Override
                    public void onNext(BaseResponse<QjWeatherBean> response) {
                        // A missing response or a detached view goes to the cache path, which
                        // itself does nothing when the view is gone.
                        if (response == null || mRootView == null) {
                            doCacheRealTime(areaCode, cityName);
                            return;
                        } else if (!response.isSuccess()) {
                            LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            // 加载缓存的天气数据
                            doCacheRealTime(areaCode, cityName);
                            return;
                        }
                        // Missing data or an empty processing result is thrown on purpose, so that
                        // the catch below turns both into the cache fallback.
                        try {
                            QjWeatherBean weatherBeans = response.getData();
                            if (weatherBeans == null) {
                                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            QjRealTimeWeatherBean realTimeWeatherBean = doRealTimeData(weatherBeans, areaCode, cityName);

                            if (realTimeWeatherBean == null) {
                                throw new RuntimeException(StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            if (mRootView != null) {
                                mRootView.showRealTimeWeather(realTimeWeatherBean);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // 加载缓存的天气数据
                            doCacheRealTime(areaCode, cityName);
                        }
                    }
                });
    }

    /**
     * 处理实时数据
     *
     * @param realTimeData 天气数据
     * @param areaCode     区编码
     * @param cityName     城市名
     * @return 实时天气
     */
    private QjRealTimeWeatherBean doRealTimeData(QjWeatherBean realTimeData, String areaCode, String cityName) {
        // Needs the view for its activity. Returning null here makes the caller fall back to the
        // cache.
        if (mRootView == null) {
            return null;
        }
        QjRealTimeWeatherBean weatherData = realTimeData.realTime;
        QjRealTimeWeatherBean resultWeather = null;
        if (weatherData != null) {
            // The parser adjusts the night flag using the view's activity. Area code, name and
            // publish time are then stamped onto the result.
            resultWeather = WeatherParser.updateNightFlag(mRootView.getParentActivity(), weatherData);
            if (resultWeather != null) {
                resultWeather.areaCode = areaCode;
                resultWeather.cityName = cityName;
                resultWeather.publishTime = getPublishTime();
            }
            // 写缓存
            WeatherCacheHelper.saveRealTime(areaCode, resultWeather);
            SettingsHolder.appConfig.getInstance().putString(areaCode, JsonHelper.toJson(resultWeather));
        } else {
            // When the response has no real-time part, the cached copy for the city is used
            // instead of nothing.
            resultWeather = RealTimeWeatherLoader.loadRealTimeWeather(mRootView.getParentActivity(), areaCode, cityName);
        }
        return resultWeather;
    }

    /**
     * 加载缓存的实时天气数据
     *
     * @param areaCode areaCode
     * @param cityName cityName
     */
    private void doCacheRealTime(String areaCode, String cityName) {
        if (mRootView == null) {
            return;
        }
        // When no cached weather exists for the area code, nothing is shown and the view keeps its
        // current state.
        QjRealTimeWeatherBean realTimeWeatherBean = RealTimeWeatherLoader.loadRealTimeWeather(mRootView.getParentActivity(), areaCode, cityName);
        if (realTimeWeatherBean != null) {
            mRootView.showRealTimeWeather(realTimeWeatherBean);
        }
    }

    /**
     * Sends the device id, latitude, longitude, the city's area code and the position flag as a
     * JSON body. Nothing is sent if the model, the view or the error handler is missing.
     */
    public void uploadPositionCity(@NonNull AttentionCityEntity cityInfo, @NonNull String lat, @NonNull String lng, @NonNull String isPosition) {
        LogUtils2.d("", StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cityInfo == null) return;
        if (mModel == null || mRootView == null || mErrorHandler == null) return;
        // A raw map is filled with these values and serialised by Gson into the request body with
        // the decoded media type.
        Map map = new HashMap();
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), DeviceIdUtils.getDeviceId(QjMainApp.getContext()));
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lat);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), lng);
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), cityInfo.getAreaCode());
        map.put(StringDecoder.decode(new byte[]{}, new byte[]{}), isPosition);
        RequestBody requestBody = RequestBody.create(MediaType.parse(StringDecoder.decode(new byte[]{}, new byte[]{})),
                mGson.toJson(map));
        mModel.uploadPositionCity(requestBody)
                .subscribeOn(Schedulers.io()) // 请求发生在io线程
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxHelper.bindView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    // A successful reply is ignored; failures go only to the error handler.
                    @Override
                    public void onNext(BaseResponse<String> t) {
                    }
                });
    }

    /**
     * A new formatter is built on each call because SimpleDateFormat is not thread-safe; it
     * formats the current time for the publish time.
     */
    private String getPublishTime() {
        Date date = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return sdf.format(new Date(date.getTime()));
    }

    /**
     * 插入更新定位城市数据，
     *
     * @param cityEntity 定位城市
     */
    private void insertOrReplacePositionAttentionCity(@NonNull AttentionCityEntity cityEntity) {
        // Looks up any stored city with the same area code and the current default city, then
        // refreshes AdManager9. It returns early in two cases, both when the located city is the
        // default city: that default is flagged as default, or a position city already exists. In
        // every other case it posts the location-complete event. The two lookups happen before the
        // refresh, so they reflect the state before it.
        LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (cityEntity == null) {
            // 关注城市信息有误
            return;
        }
        AttentionCityEntity queryCityEntity = AdManager9.getInstance().queryByAreaCode(cityEntity.getAreaCode());
        AttentionCityEntity cityEntityDefault = AdManager9.getInstance().queryDefault();
        AdManager9.getInstance().refresh();
        if (queryCityEntity == null) {
            LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (cityEntityDefault == null) {
            LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!TextUtils.isEmpty(cityEntityDefault.getAreaCode())) {
                String areaCode = cityEntityDefault.getAreaCode();
                // When the located area code matches the default city, the method may stop early.
                // When it differs, it only logs.
                if (areaCode.equals(cityEntity.getAreaCode())) {
                    // 原来是默认城市，
                    if (1 == cityEntityDefault.getIsDefault()) {
                        LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                    // 已经存在定位城市则不再处理
                    boolean hasPositionCity = AdManager9.getInstance().hasPositionCity();
                    if (hasPositionCity) {
                        LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        return;
                    }
                } else {
                    LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // 修改前用户选择的默认城市
                    if (1 == cityEntityDefault.getIsDefault()) {
                        LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        if (1 != cityEntityDefault.getDefaultCityFrom()) {
                            cityEntityDefault.getInsertFrom();
                        }
                    } else {
                        if (cityEntityDefault.getInsertFrom() == 0) {
                            // 原定位城市和当前定位城市不相同
                            LogUtils2.d(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
        }
        LogUtils2.i(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + cityEntity.getIsDefault());
        // 发送定位完成事件
        EventBus.getDefault().post(new QjLocationCompleteEvent());
    }
}
