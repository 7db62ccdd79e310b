/*
 * Builds the Rx request streams for the weather detail screen (the 15-day list, the 24-hour list
 * and the GanZi data), each from a service created by the repository manager passed to the
 * constructor. Only the 15-day request adds stored coordinates, and only for a positioned city;
 * onDestroy drops the held references.
 */
package com.pridenor.weather.business.weatherdetail.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.comm.common_sdk.base.response.WeatherResponseContent;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.business.weatherdetail.bean.QjGanZiBean;
import com.pridenor.weather.main.bean.QjWeather45DayBean;
import com.service.dbcitys.entity.AttentionCityEntity;

import io.reactivex.Observable;

import unnamed.AdManager9;
import unnamed.AreaInfoStore;
import unnamed.GanZiApi;
import unnamed.ServiceFactory3;
import unnamed.StringDecoder;
import unnamed.WeatherApi;
import unnamed.WeatherDetailModelContract;

/**
 * app 天气详情model
 */
public class QjWeatherDetailModel extends BaseModel implements WeatherDetailModelContract {
    public Gson mGson;
    public Application mApplication;


    public QjWeatherDetailModel(ServiceFactory3 repositoryManager) {
        super(repositoryManager);
    }

    public Observable<BaseResponse<WeatherResponseContent>> getRealTimeWeather(AttentionCityEntity attentionCityEntity) {
        return null;
    }

    @Override
    public Observable<BaseResponse<QjWeather45DayBean>> getWeather15DayList(String cityCode) {

        // A null result keeps the defaults below, so the request goes out with empty coordinates
        // and ifLoc 0.
        AttentionCityEntity attentionCityEntity = AdManager9.getInstance().getAttentionCity(cityCode);

        String lon = "";
        String lat = "";
        int ifLoc = 0;

        if (attentionCityEntity != null) {
            ifLoc = attentionCityEntity.getIsPosition();
            if (1 == ifLoc) {//是否是定位 1为是 0为不是
                // Only a positioned city sends stored coordinates; other cities are identified by
                // cityCode alone.
                lon = AreaInfoStore.readKeyG();
                lat = AreaInfoStore.readKeyF();
            }
        }

        Observable<BaseResponse<QjWeather45DayBean>> tmpResponseObservable = mRepositoryManager
                .createService(WeatherApi.class)
                .getWeatherList(cityCode, lon, lat, ifLoc, StringDecoder.decode(new byte[]{} ,new byte[]{})


                        );

        // Wrapping the request and flattening it back gives subscribers the same emissions as the
        // inner API observable.
        return Observable.just(tmpResponseObservable).flatMap(body -> body);
    }

    public Observable<BaseResponse<QjWeather45DayBean>> getWeather24HourList(String cityCode) {
        // Uses the same endpoint as the 15-day list, but always sends empty coordinates and ifLoc
        // 0, whatever the city.
        Observable<BaseResponse<QjWeather45DayBean>> tmpResponseObservable = mRepositoryManager
                .createService(WeatherApi.class)
                .getWeatherList(cityCode, "", "", 0, StringDecoder.decode(new byte[]{} ,new byte[]{})
                       );

        return Observable.just(tmpResponseObservable).flatMap(body -> body);
    }

    public Observable<BaseResponse<QjGanZiBean>> getYjData(String cityCode) {
        return mRepositoryManager.createService(GanZiApi.class)
                .getGanZiData(cityCode);
    }


    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the Gson and Application references are cleared.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
