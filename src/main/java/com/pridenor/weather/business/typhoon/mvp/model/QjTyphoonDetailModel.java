/*
 * Supplies the typhoon detail request by asking the repository manager for TyphoonService and
 * returning its Observable without subscribing, so threading and subscription are left to the
 * presenter. onDestroy drops the Gson and Application references after the base cleanup has run.
 */
package com.pridenor.weather.business.typhoon.mvp.model;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;
import com.pridenor.weather.business.typhoon.mvp.entitynew.QjTyphoonEntityNew;

import io.reactivex.Observable;

import java.util.Map;

import unnamed.ITyphoonDetailModel;
import unnamed.ServiceFactory3;
import unnamed.TyphoonService;

public class QjTyphoonDetailModel extends BaseModel implements ITyphoonDetailModel {

    public Application mApplication;
    public Gson mGson;

    public QjTyphoonDetailModel(ServiceFactory3 repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mGson = null;
        mApplication = null;
    }

    @Override
    public Observable<BaseResponse<QjTyphoonEntityNew>> requestTyphoonInfo(String cityCode, Map<String, String> params) {
        // obtainService is called on each request, and cityCode and params are forwarded as given.
        return mRepositoryManager.obtainService(TyphoonService.class).requestTyphoonInfo(cityCode, params);
    }
}
