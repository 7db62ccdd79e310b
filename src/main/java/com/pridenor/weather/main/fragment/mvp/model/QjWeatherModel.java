/*
 * Supplies weather-detail data through Retrofit services from mRepositoryManager. AreaCodeApi
 * looks up area codes, WeatherApi handles flipper news, grouped weather data and position upload,
 * and WaterApi returns minute-level rain. Each request method returns an Observable, so the call
 * goes out only when the caller subscribes. onDestroy drops the Gson and Application references.
 */
package com.pridenor.weather.main.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.main.bean.QjWeatherBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import okhttp3.RequestBody;

import unnamed.AreaCodeApi;
import unnamed.AreaInfoStore;
import unnamed.RepositoryProvider;
import unnamed.StringDecoder;
import unnamed.UpgradeResponse;
import unnamed.WaterApi;
import unnamed.WeatherApi;
import unnamed.WeatherContract;

/**
 * <p>
 * 描述：1. 天气信息详情Model层
 */
public class QjWeatherModel extends BaseModel implements WeatherContract {

    public Gson mGson;
    public Application mApplication;

    public QjWeatherModel(RepositoryProvider repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<String>> getAreaCode(String latitude, String longitude) {
        Observable<BaseResponse<String>> observable = mRepositoryManager.obtainRetrofitService(AreaCodeApi.class).getAreaCode(latitude, longitude);
        // Observable.just emits the service observable and flatMap subscribes to it, so callers
        // see its emissions and errors unchanged.
        return Observable.just(observable)
                .flatMap(new Function<Observable<BaseResponse<String>>, Observable<BaseResponse<String>>>() {
                    @Override
                    public Observable<BaseResponse<String>> apply(@NonNull Observable<BaseResponse<String>> responseObservable) throws Exception {
                        return responseObservable;
                    }
                });
    }

    public Observable<BaseResponse<String>> requestVideoData(int size, int page) {
        return null;
    }

    public Observable<BaseResponse<String>> getCesuanList() {
        return null;
    }

    public Observable<BaseResponse<UpgradeResponse>> requestFlipperNews() {
        // Returns the Retrofit observable directly; subscribing to it sends the request.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).requestFlipperNews();
    }

    public Observable<BaseResponse<String>> textToAudio(RequestBody requestBody) {
        return null;
    }

    /**
     * 分钟级降雨数据
     *
     * @param longitude    经度
     * @param latitude     纬度
     */
    public Observable<BaseResponse<QjWeatherBean>> requestMinutelyRain(String longitude, String latitude, String cityName, int isPosition) {
        // The last query argument is a decoded constant, so every minutely-rain request sends the
        // same value whatever the location.
        String queryParam = StringDecoder.decode(new byte[]{},
                new byte[]{});
        // Longitude comes before latitude here, the reverse of getAreaCode(latitude, longitude),
        // so callers must pass them in this method's order.
        return mRepositoryManager.obtainRetrofitService(WaterApi.class)
                .requestMinutelyRain(longitude, latitude, cityName, isPosition, queryParam);
    }


    /**
     * 请求天气数据
     */
    public Observable<BaseResponse<QjWeatherBean>> requestWeatherGroupData(@NonNull AttentionCityEntity attentionCity, String adFrom) {
        // A null city yields null instead of an Observable, so callers must check the result
        // before subscribing.
        if (attentionCity == null) {
            return null;
        }
        // Both keys are read from AreaInfoStore at each call; the city's isPosition flag and
        // adFrom pass through unchanged, and the result is wrapped like getAreaCode's.
        Observable<BaseResponse<QjWeatherBean>> weatherBeanObservable = mRepositoryManager.obtainRetrofitService(WeatherApi.class)
                .requestWeatherGroupData(attentionCity.getAreaCode(), AreaInfoStore.readKeyG(), AreaInfoStore.readKeyF(), attentionCity.getIsPosition(), adFrom);
        return Observable.just(weatherBeanObservable)
                .flatMap(new Function<Observable<BaseResponse<QjWeatherBean>>, ObservableSource<BaseResponse<QjWeatherBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherBean>> apply(@io.reactivex.annotations.NonNull Observable<BaseResponse<QjWeatherBean>> responseObservable) throws Exception {
                        return responseObservable;
                    }
                });
    }


    public Observable<BaseResponse<String>> uploadPositionCity(RequestBody requestBody) {
        // Returns the Retrofit observable directly; the upload starts on subscription.
        return mRepositoryManager.obtainRetrofitService(WeatherApi.class).uploadPositionCity(requestBody);
    }

    @Override
    public void onDestroy() {
        // Parent cleanup runs first; then both references are dropped, so later reads of mGson or
        // mApplication see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

}
