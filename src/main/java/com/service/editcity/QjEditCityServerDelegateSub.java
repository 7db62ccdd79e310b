/*
 * An ARouter provider interface for the calls the city pages make into the host app: navigation,
 * location requests, change notices and forecast texts. It holds no logic, and the class that
 * implements it decides each behaviour.
 */
package com.service.editcity;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.service.dbcitys.entity.AttentionCityEntity;

import unnamed.FinishActivityCallback;

/** What the city pages ask of the app shell (provider "/weatherModule/moduleImplPath"). */
public interface QjEditCityServerDelegateSub extends IProvider {
    Context getAppContext();

    void backToMainPage(Context context);

    void openFeedbackPage(Context context);

    void onCityPageOpen(Context context);

    void onAttentionCityChanged(AttentionCityEntity entity);

    /**
     * Takes a FinishActivityCallback along with the activity, and returns nothing itself.
     */
    void requestLocateCity(FragmentActivity activity, FinishActivityCallback finishCallback);

    void postLocationCityChange(String locationCity, String currCity);

    void onEditFinish();

    void clearAreaInfo();

    String getForecastTitle();

    String getForecastSubtitle();

    void dismissLocationDialogs();
}
