/*
 * Supplies home-screen data. Network calls go through Retrofit services obtained from
 * mRepositoryManager: AreaCodeApi for area codes, followed-city lookup and history-today, and
 * WeatherApi for grouped weather data and position upload. Followed cities are read and saved
 * through AttentionCityManager. Request methods hand back Observables, so no request runs until
 * the caller subscribes. onDestroy clears the Gson and Application references, so later reads of
 * those fields see null.
 */
package com.pridenor.weather.main.fragment.mvp.model;

import android.app.Application;

import androidx.annotation.NonNull;

import com.comm.common_sdk.base.response.AttentionResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;

import okhttp3.RequestBody;

import unnamed.AreaCodeApi;
import unnamed.AreaInfoStore;
import unnamed.AttentionCityManager;
import unnamed.LogHelper;
import unnamed.RepositoryProvider;
import unnamed.StringDecoder;
import unnamed.WeatherApi;
import unnamed.WeatherHomeContract;

/**
 * <p>
 * 描述：1. 首页切换option model层
 */
public class QjWeatherHomeModel extends BaseModel implements WeatherHomeContract {

    /**
     * Log tag decoded once when the class loads and shared by every log call in this class.
     */
    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public Gson mGson;
    public Application mApplication;

    public QjWeatherHomeModel(RepositoryProvider repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> getAreaCode(String latitude, String longitude) {
        Observable<BaseResponse<String>> observable = mRepositoryManager.obtainRetrofitService(AreaCodeApi.class)
                .getAreaCode(latitude, longitude);
        // Observable.just emits the Retrofit observable and flatMap subscribes to it, so
        // subscribers receive exactly the service's emissions and errors.
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(@NonNull Observable<BaseResponse<String>> responseObservable) throws Exception {
                        return responseObservable;
                    }
                });
    }

    @Override
    public Observable<BaseResponse<AttentionResponse>> getAttentionCityInfo(String cityName) {
        // URLEncoder.encode percent-encodes the name for the request; for example, a space becomes
        // "+" and non-ASCII characters become escaped bytes. A null cityName throws here before
        // any request is built.
        final String cityNameEncode = URLEncoder.encode(cityName);
        Observable<BaseResponse<AttentionResponse>> observable = mRepositoryManager.obtainRetrofitService(AreaCodeApi.class).getAttentionCityInfo(cityNameEncode);
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseResponse<AttentionResponse>>, Observable<BaseResponse<AttentionResponse>>>() {
                    @Override
                    public Observable<BaseResponse<AttentionResponse>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<AttentionResponse>> baseResponseObservable) {
                        return baseResponseObservable;
                    }
                });
    }


    @Override
    public void onDestroy() {
        // Parent cleanup runs first; then both fields are dropped so the destroyed model keeps no
        // reference to the Application or Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * 查询排序后的关注城市集合类
     */
    @Override
    public List<AttentionCityEntity> querySortAttentionCityWeatherEntitys() {
        LogHelper.d(TAG, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        // Starts as null, so a failure inside the query leaves null as the result.
        List<AttentionCityEntity> sortAttentionCityWeatherEntitys = null;
        try {
            sortAttentionCityWeatherEntitys = AttentionCityManager.getInstance().querySortAttentionCities();
            // Sorting runs only for two or more cities; an empty or one-city list comes back as
            // the manager returned it.
            if (sortAttentionCityWeatherEntitys != null
                    && !sortAttentionCityWeatherEntitys.isEmpty() && sortAttentionCityWeatherEntitys.size() > 1) {
                // Sorts in place by AttentionCityEntity's natural ordering, so the list object the
                // manager returned is itself reordered.
                Collections.sort(sortAttentionCityWeatherEntitys);

                LogHelper.d(TAG, StringDecoder.decode(new byte[]{},
                        new byte[]{}) + sortAttentionCityWeatherEntitys.size());
            }
        } catch (Exception e) {
            // Any exception is logged and swallowed. The caller gets null if the query failed, or
            // the list in manager order if the sort failed.
            LogHelper.d(TAG, StringDecoder.decode(new byte[]{},
                    new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
        return sortAttentionCityWeatherEntitys;
    }

    public Observable<BaseResponse<String>> getVoiceInfo() {
        return null;
    }

    @Override
    public Observable<BaseResponse<String>> requestHistoryToday() {
        Observable<BaseResponse<String>> observable = mRepositoryManager.obtainRetrofitService(AreaCodeApi.class).requestHistoryToday();
        // Uses the same just/flatMap wrapping as getAreaCode, so callers see the service's
        // emissions unchanged.
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<String>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    public Observable<BaseResponse<String>> requestCalendarBackground() {
        return null;
    }

    /**
     * 请求天气数据
     */
    @Override
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCity, String mAdApi) {
        // A null city yields null instead of an Observable, so callers must check the result
        // before subscribing.
        if (attentionCity == null) {
            return null;
        }
        // Both keys are read from AreaInfoStore on every call, so the next request picks up any
        // newer stored value; the city's isPosition flag and mAdApi are passed through unchanged.
        Observable<BaseResponse<QjWeatherBean>> weatherBeanObservable = mRepositoryManager.obtainRetrofitService(WeatherApi.class)
                .requestWeatherGroupData(attentionCity.getAreaCode(), AreaInfoStore.readKeyG(), AreaInfoStore.readKeyF(), attentionCity.getIsPosition(), mAdApi);
        return Observable.just(weatherBeanObservable)
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>, ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<QjWeatherBean>> responseObservable) throws Exception {
                        return responseObservable;
                    }
                });
    }

    public Observable<BaseResponse<String>> requestOperateConfigData(String mapList) {
        return null;
    }

    @Override
    public void saveOrUpdateAttentionCityWeather(List<AttentionCityEntity> weatherEntities) {
        // Null or empty lists are ignored, so the manager is called only when there is something
        // to save.
        if (weatherEntities != null && !weatherEntities.isEmpty()) {
            AttentionCityManager.getInstance().saveOrUpdateAttentionCities(weatherEntities);
        }
    }

    @Override
    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody) {
        // Returns the Retrofit observable directly, without the just/flatMap wrapping; subscribing
        // to it starts the upload.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).uploadPositionCity(requestBody);
    }

    public Observable<BaseResponse<QjWeatherVideoBean>> requestWeatherForecastInfo() {
        return null;
    }

}
