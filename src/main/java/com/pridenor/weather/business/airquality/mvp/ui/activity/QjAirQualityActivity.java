/*
 * Opens a standalone screen, reachable by its ARouter path or by launch, whose content is a single
 * QjAirQualityFragment added over the activity's content view during initData.
 */
package com.pridenor.weather.business.airquality.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.common_sdk.base.activity.BaseSettingActivity;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.airquality.mvp.ui.fragment.QjAirQualityFragment;

import unnamed.AppComponent;
import unnamed.BindingViewFactory;
import unnamed.StatusBarUtils4;

@Route(path = "/app/AirQualityActivity")
public class QjAirQualityActivity extends BaseSettingActivity {


    /**
     * A null context is ignored instead of causing a crash, even though the parameter is marked
     * NonNull.
     */
    public static void launch(@NonNull Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAirQualityActivity.class);
        context.startActivity(intent);

    }

    @Override
    public void setStatusBar() {
        StatusBarUtils4.apply(this);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.createBindingView(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id rather than an inflated view.
        return R.layout.qj_activity_air_qutality;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        addAirFragment();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The fragment goes into android.R.id.content, the window's root content container. On API 24
     * and above the transaction runs synchronously; on older versions it is queued. Both variants
     * allow state loss, so a commit after onSaveInstanceState does not throw. Any other exception
     * is printed, and the screen is left without the fragment.
     */
    private void addAirFragment() {
        try {
            QjAirQualityFragment fragment = new QjAirQualityFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager
                    .beginTransaction();
            ft.add(android.R.id.content, fragment);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                ft.commitNowAllowingStateLoss();
            else
                ft.commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
