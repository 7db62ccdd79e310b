/*
 * Model for the weather details screen that supplies one day's 24 hourly entries for an area code
 * and time. It obtains the weather API service from the repository manager and returns its stream
 * to subscribers unchanged.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.main.bean.QjHours72Bean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.List;

import unnamed.ServiceFactory3;
import unnamed.WeatherApiService;
import unnamed.WeatherDetailsContract;

public class QjWeatherdetailsModel extends BaseModel implements WeatherDetailsContract {
    public Gson mGson;
    public Application mApplication;

    public QjWeatherdetailsModel(ServiceFactory3 repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Drops the Gson and Application references so the model holds neither after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> requestOneDay24HourData(String adCode, String historyTime) {
        // The service method runs when this method is called and only builds the inner Observable.
        // Observable.just wraps it, and the identity flatMap flattens it back, so subscribers get
        // exactly the inner stream's items, errors and completion.
        return Observable.just(mRepositoryManager.createService(WeatherApiService.class).requestOneDay24HourData(adCode, historyTime))
                .flatMap(new Function<Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>>, ObservableSource<BaseResponse<List<QjHours72Bean.HoursEntity>>>>() {
                    @Override
                    public ObservableSource<BaseResponse<List<QjHours72Bean.HoursEntity>>> apply(@NonNull Observable<BaseResponse<List<QjHours72Bean.HoursEntity>>> baseResponseObservable) throws Exception {
                        // Identity mapping: the wrapped Observable is returned as it is, to be
                        // flattened.
                        return baseResponseObservable;
                    }
                });
    }
}
