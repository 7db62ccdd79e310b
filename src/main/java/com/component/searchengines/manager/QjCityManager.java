/*
 * Singleton that resolves an area code for a coordinate pair through the QjCityService endpoint.
 * The request runs on the RxJava io scheduler, and its result is handled on the Android main
 * thread. A successful response carries an encoded string in data, which is decoded with
 * StringCodec, parsed by QjParseHelper and passed to the callback; a null response, a failure
 * flag, empty data or a failed parse each report null instead.
 */
package com.component.searchengines.manager;

import android.text.TextUtils;

import com.comm.common_sdk.base.response.AreaCodeResponse;
import com.comm.common_sdk.base.response.BaseResponse;
import com.component.searchengines.api.QjCityService;
import com.component.searchengines.helper.QjParseHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.ResourceObserver;
import io.reactivex.schedulers.Schedulers;

import unnamed.AppContextProvider;
import unnamed.AreaCodeCallback;
import unnamed.RetrofitManager;
import unnamed.StringCodec;

public class QjCityManager {
    private final static QjCityManager instance = new QjCityManager();

    private QjCityManager() {
    }

    public static QjCityManager getInstance() {
        return instance;
    }

    /**
     * 获取areacode
     */
    public void requestAreaCode(String longitude, String latitude, final AreaCodeCallback areaCodeCallback) {
        if (areaCodeCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
            areaCodeCallback.onResult(null);
            return;
        }

        // Builds a service proxy from the shared Retrofit instance on each call; longitude is sent
        // as lon and latitude as lat.
        RetrofitManager.getInstance().getRetrofit().create(QjCityService.class)
            .getAreaCode("" + longitude, "" + latitude)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResourceObserver<BaseResponse<String>>() {

                @Override
                public void onNext(@NonNull BaseResponse<String> response) {
                    if (response == null) {
                        areaCodeCallback.onResult(null);
                        return;
                    }
                    if (!response.isSuccess()) {
                        areaCodeCallback.onResult(null);
                        return;
                    }
                    String data = response.getData();
                    if (TextUtils.isEmpty(data)) {
                        areaCodeCallback.onResult(null);
                        return;
                    }
                    // The data must be decoded before parsing; QjParseHelper returns null for
                    // empty or malformed JSON, and that case is handled just below.
                    String decompressData = StringCodec.decode(data);
                    //数据解析
                    AreaCodeResponse areaCodeResponse = QjParseHelper.parseAreaCodeResponse(AppContextProvider.getContext(), decompressData);
                    if (areaCodeResponse == null) {
                        areaCodeCallback.onResult(null);
                        return;
                    }
                    areaCodeCallback.onResult(areaCodeResponse);
                }

                @Override
                public void onError(@NonNull Throwable e) {
                }

                @Override
                public void onComplete() {
                }
            });

    }


}
