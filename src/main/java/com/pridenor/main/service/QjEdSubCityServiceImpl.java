/*
 * Implements the city-editing delegate that ARouter finds by route path, bridging the city screens
 * to the main app. It opens the main or feedback activity, posts exit and location-change events
 * on the EventBus, refreshes config when an attention city changes, and blanks stored area info.
 * Locating a city starts with a permission request. Once that is allowed, a LocationHelper kept in
 * the cityLocator field requests a location, pushes the result into the weather service and can
 * finish the calling activity. The same field lets dismissLocationDialogs close that helper's
 * dialogs later.
 */
package com.pridenor.main.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_res.entity.event.TsExitEvent;
import com.comm.common_res.entity.event.TsLocationCityChangeEvent;
import com.functions.locationservice.bean.OsLocationCityInfo;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.main.activity.QjMainActivity;
import com.pridenor.main.modules.feedback.mvp.ui.activity.QjFeedBackActivity;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.editcity.QjEditCityServerDelegateSub;

import java.util.List;

import org.simple.eventbus.EventBus;

import unnamed.AreaInfoStore;
import unnamed.CallbackDispatcher;
import unnamed.ConfigManager2;
import unnamed.FinishActivityCallback;
import unnamed.LocationHelper;
import unnamed.PermissionCallback2;
import unnamed.PermissionDialogManager2;
import unnamed.WeatherServiceHolder;

@Route(path = "/weatherModule/moduleImplPath")
public class QjEdSubCityServiceImpl implements QjEditCityServerDelegateSub {
    @Override
    public void init(Context context) {

    }

    @Override
    public Context getAppContext() {
        return QjMainApp.getContext();
    }

    @Override
    public void backToMainPage(Context context) {
        //退守首页
        if (context == null) {
            // With a null context, neither the navigation nor the TsExitEvent post happens.
            return;
        }
        Intent intent = new Intent(context, QjMainActivity.class);
        context.startActivity(intent);
        EventBus.getDefault().post(new TsExitEvent());
    }

    @Override
    public void openFeedbackPage(Context context) {
        //反馈页面
        if (context == null) {
            // A null context skips opening the feedback activity.
            return;
        }
        Intent intent = new Intent(context, QjFeedBackActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCityPageOpen(Context context) {
    }

    @Override
    public void onAttentionCityChanged(AttentionCityEntity service) {
        // The entity argument is not read; any change triggers the same refresh.
        ConfigManager2.Companion.refresh();
    }

    @Override
    public void requestLocateCity(FragmentActivity activity, FinishActivityCallback finishCallback) {
        // Every permission callback except onAllowed and onViewClick is forwarded to
        // CallbackDispatcher along with this anonymous callback. onViewClick does nothing.
        PermissionDialogManager2.getInstance().requestLocationPermission(activity, new PermissionCallback2() {
            @Override
            public void onDenied(List list) {
                CallbackDispatcher.onDenied(this, list);
            }

            @Override
            public void onResult(boolean b) {
                CallbackDispatcher.onResult(this, b);
            }

            @Override
            public void onGranted(List list) {
                CallbackDispatcher.onGranted(this, list);
            }

            @Override
            public void onAllowed() {
                // Dismisses dialogs of a helper from an earlier request before the field is
                // replaced, so those dialogs cannot be reached through the field afterwards.
                if(cityLocator != null){
                    cityLocator.dismissDialogs();
                }
                cityLocator = new LocationHelper(activity, new LocationHelper.LocationListener() {
                    @Override
                    public void onLocationSuccess(OsLocationCityInfo osLocationCityInfo) {
                        if (osLocationCityInfo != null) {
                            // Marks the result as reset before passing it on. A null result still
                            // reaches updateCity.
                            osLocationCityInfo.setReset(true);
                        }
                        WeatherServiceHolder.instance.updateCity(osLocationCityInfo);
                        // The activity is finished only on success. The failure and reset
                        // callbacks are empty, so the activity stays open in those cases.
                        if (finishCallback != null) {
                            finishCallback.finishActivity();
                        }
                    }

                    @Override
                    public void onLocationFailed() {

                    }

                    @Override
                    public void onLocationReset() {

                    }
                });
                // The helper is stored in cityLocator before the request starts, so
                // dismissLocationDialogs can reach it while the request runs.
                cityLocator.requestLocation();
            }

            @Override
            public void onViewShown(View view) {
                CallbackDispatcher.onViewShown(this, view);
            }

            @Override
            public void onDeniedForever(List list) {
                CallbackDispatcher.onDeniedForever(this, list);
            }

            @Override
            public void onViewClick(View view) {

            }

            @Override
            public void onRequestStart() {
                CallbackDispatcher.onRequestStart(this);
            }

            @Override
            public void onRequestEnd() {
                CallbackDispatcher.onRequestEnd(this);
            }
        });
    }

    //定位帮助类
    public LocationHelper cityLocator;

    @Override
    public void postLocationCityChange(String locationCity, String currCity) {
        // Posts both city names in one event every time it is called, without comparing them.
        EventBus.getDefault().post(new TsLocationCityChangeEvent(locationCity,currCity));
    }

    @Override
    public void onEditFinish() {

    }

    @Override
    public void clearAreaInfo() {
        // All five area keys are overwritten with empty strings rather than removed.
        AreaInfoStore.writeKeyF("");
        AreaInfoStore.writeKeyG("");
        AreaInfoStore.writeKeyC("");
        AreaInfoStore.writeKeyE("");
        AreaInfoStore.writeKeyB("");
    }

    @Override
    public String getForecastTitle() {
        // Title and subtitle come straight from the shared WeatherServiceHolder instance.
        return WeatherServiceHolder.instance.getForecastTitle();
    }

    @Override
    public String getForecastSubtitle() {
        return WeatherServiceHolder.instance.getForecastSubtitle();
    }

    @Override
    public void dismissLocationDialogs() {
        // cityLocator stays null until a location permission request has been allowed, so an
        // earlier call does nothing.
        if(cityLocator != null){
            cityLocator.dismissDialogs();
        }
    }
}
