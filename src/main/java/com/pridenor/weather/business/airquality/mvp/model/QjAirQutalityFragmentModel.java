/*
 * Builds the weather-combination request for the air quality screen. It works out a location type
 * from the coordinates, asks the repository manager for WeatherService, and returns that call as
 * an Observable for the presenter to schedule and subscribe to.
 */
package com.pridenor.weather.business.airquality.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import unnamed.AirQualityModelContract;
import unnamed.ServiceFactory3;
import unnamed.WeatherService;

public class QjAirQutalityFragmentModel extends BaseModel implements AirQualityModelContract {
    public Gson mGson;
    public Application mApplication;

    /**
     * The repository manager passed here is the one used later to create WeatherService.
     */
    public QjAirQutalityFragmentModel(ServiceFactory3 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<QjWeatherCombinationBean>> getWeatherGroup(String cityCode, String lat, String lon, String city) {
        // Location type is 1 only when both lat and lon are non-empty, otherwise 0; for example
        // lat "" with lon "116.4" still sends 0.
        int locationType = 0;
        if (!TextUtils.isEmpty(lon) && !TextUtils.isEmpty(lat)) {
            locationType = 1;
        }
        Observable<BaseResponse<QjWeatherCombinationBean>> weatherNormal = mRepositoryManager.createService(WeatherService.class).fetchWeatherGroup(cityCode,
                lat, lon, locationType, city);
        // Wrapping the call in just and flatMap hands back the service observable unchanged, so
        // subscribers receive its emissions directly.
        return Observable.just(weatherNormal)
                .flatMap(new Function<Observable<BaseResponse<QjWeatherCombinationBean>>, ObservableSource<BaseResponse<QjWeatherCombinationBean>>>() {
                    @Override
                    public ObservableSource<BaseResponse<QjWeatherCombinationBean>> apply(Observable<BaseResponse<QjWeatherCombinationBean>> baseResponseObservable) throws Exception {
                        return baseResponseObservable;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops these references when the model is destroyed.
        this.mGson = null;
        this.mApplication = null;
    }
}
