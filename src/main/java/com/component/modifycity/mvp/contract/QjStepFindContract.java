/*
 * Defines the step-by-step page. The model fetches one level of areas by code and reads the
 * followed cities. The view shows each level, the followed list, or the case where a choice has no
 * further level.
 */
package com.component.modifycity.mvp.contract;

import android.content.Intent;

import com.comm.common_sdk.base.response.BaseResponse;
import com.component.modifycity.entitys.QjAreaInfoResponseEntity;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

import io.reactivex.Observable;

/** Step by step: province, city, district. */
public interface QjStepFindContract {
    interface View {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void launchActivity(Intent intent);

        void killMyself();

        void showAreaInfo(int areaLevel, List<QjAreaInfoResponseEntity> areaInfoList);

        void noChildrenCitys(QjAreaInfoResponseEntity saveAreaInfo, int selectLevel);

        void localHasAttentionedCitys(List<AttentionCityEntity> attentionCityEntityList);
    }

    interface Model {
        Observable<BaseResponse<String>> getAreaInfo(String areaCode);

        /**
         * Unlike getAreaInfo, it returns the list synchronously rather than as an Observable.
         */
        List<AttentionCityEntity> getLocalHasAttentionedCitys();
    }
}
