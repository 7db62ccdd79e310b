/*
 * Splits the quick-add page into a view, which shows the resulting list or an error, and a model,
 * which supplies the followed cities and the recommended areas as Observables for the presenter to
 * consume.
 */
package com.component.modifycity.mvp.contract;

import android.content.Intent;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjQuickAddCityBean;
import com.component.modifycity.entitys.QjRecommendAreaResponseEntityNew;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;

/** Quick add: hot cities and scenes, marked when already followed. */
public interface QjQuickAddContract {
    interface View {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void launchActivity(Intent intent);

        void killMyself();

        void showHotCityScene(List<QjQuickAddCityBean> quickAddCityBeans);

        /**
         * Takes no argument, so the view learns only that loading failed, not why.
         */
        void onError();
    }

    interface Model {
        Observable<List<AttentionCityEntity>> getLocalHasAttentionedCitys();

        Observable<BaseResponse<List<QjRecommendAreaResponseEntityNew>>> getRecommendArea();
    }
}
