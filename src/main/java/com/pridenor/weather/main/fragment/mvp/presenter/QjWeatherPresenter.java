/*
 * Presenter that pairs a WeatherModel with a WeatherView through BasePresenter and holds injected
 * app-level helpers and a Gson instance. onDestroy runs the base teardown first, then drops those
 * references.
 */
package com.pridenor.weather.main.fragment.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import unnamed.ActivityTracker;
import unnamed.ImageLoaderHelper;
import unnamed.WeatherModel;
import unnamed.WeatherView;

public class QjWeatherPresenter extends BasePresenter<WeatherModel, WeatherView> {
    /**
     * These public, non-final fields are filled from outside after construction. All four are
     * nulled in onDestroy, so nothing may use them after destroy.
     */
    public RxErrorHandler mErrorHandler;
    public ActivityTracker mAppManager;
    public ImageLoaderHelper mImageLoader;
    public Application mApplication;


    private String mDescription;

    private final Gson gson = new Gson();

    public QjWeatherPresenter(WeatherModel model, WeatherView rootView) {
        super(model, rootView);
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        // 可以在此释放资源
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
