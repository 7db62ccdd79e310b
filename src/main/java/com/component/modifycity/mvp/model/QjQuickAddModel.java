/*
 * Provides the quick-add data without any network call: followed cities come from
 * QjDBSubDelegateService, and the recommended areas are parsed with Gson from a bundled raw
 * resource. Both methods defer their work until subscription, so the caller's subscribeOn decides
 * which thread does the reading.
 */
package com.component.modifycity.mvp.model;

import android.content.Context;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.component.modifycity.mvp.contract.QjQuickAddContract;
import com.component.modifycity.service.QjDBSubDelegateService;
import com.gnweather.fuqi.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/** Quick add: the followed cities from the city database, the hot cities from res/raw/city_hot.json. */
public class QjQuickAddModel implements QjQuickAddContract.Model {
    private final Context context;

    public QjQuickAddModel(Context context) {
        // Keeps the application context so the model does not hold on to an Activity passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys() {
        return Observable.fromCallable(() -> {
            List<AttentionCityEntity> cities = QjDBSubDelegateService.getInstance().queryAllAttentionCitys();
            // A null result is replaced by an empty list because RxJava 2 treats null from a
            // callable as an error.
            return cities == null ? new ArrayList<>() : cities;
        });
    }

    @Override
    public Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea() {
        return Observable.fromCallable(() -> {
            // try-with-resources closes the stream even when parsing fails; read or parse
            // exceptions leave the callable and reach subscribers as onError.
            try (Reader reader = new InputStreamReader(context.getResources().openRawResource(R.raw.city_hot), StandardCharsets.UTF_8)) {
                List<QjRecommendAreaResponseEntityNew> groups = new Gson().fromJson(reader,
                        new TypeToken<List<QjRecommendAreaResponseEntityNew>>() {
                        }.getType());
                return new BaseResponse<>(BaseResponse.SUCCESS_CODE, "", groups);
            }
        });
    }
}
