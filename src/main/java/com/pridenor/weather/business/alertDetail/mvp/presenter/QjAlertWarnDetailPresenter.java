/*
 * Fetches the combined weather data for a location through the model and hands its alert list to
 * the view, with results delivered on the main thread and tied to the view's lifecycle. onDestroy
 * drops the helper references after the base class has torn down.
 */
package com.pridenor.weather.business.alertDetail.mvp.presenter;

import android.app.Application;

import com.comm.common_sdk.base.response.BaseResponse;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.entitys.QjWeatherCombinationBean;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.ActivityTracker;
import unnamed.AlertWarnModel;
import unnamed.AlertWarnView;
import unnamed.AppManager;
import unnamed.RxUtils;
import unnamed.StringDecoder;

/**
 * 预警
 */
public class QjAlertWarnDetailPresenter extends BasePresenter<AlertWarnModel, AlertWarnView> {
  public RxErrorHandler mErrorHandler;
  public ActivityTracker mAppManager;
  public AppManager mImageLoader;
  public Application mApplication;

  public QjAlertWarnDetailPresenter(AlertWarnModel model, AlertWarnView rootView) {
    super(model, rootView);
  }

  /**
   * 获取天气
   */
  public void getWeatherGroup(String lon) {
    ((AlertWarnModel) mModel).getWeatherGroup(lon, StringDecoder.decode(new byte[]{}, new byte[]{})).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.bindToLifecycle(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeatherCombinationBean>>(mErrorHandler) {
      // Only defers to the base subscriber, which was built with mErrorHandler.
      @Override
      public void onError(Throwable t) {
        super.onError(t);
      }

      // On a successful response with data, the view gets data.getAlert(); on an unsuccessful one
      // it gets null; on success with null data the method returns and the view is not called at
      // all.
      @Override
      public void onNext(BaseResponse<QjWeatherCombinationBean> response) {
        // Starts as null so that a failed response still calls the view, with null.
        List<QjWarnWeatherPushEntity> list = null;
        if (response.isSuccess()) {
          QjWeatherCombinationBean data = response.getData();
          if (data == null){
            return;
          }
          list = data.getAlert();
        }
        mRootView.setAlertWarnCollection(list);
      }
    });
  }

  @Override
  public void onDestroy() {
    // Base teardown runs first, then the helper references are released so the presenter keeps
    // none of them.
    super.onDestroy();
    this.mErrorHandler = null;
    this.mAppManager = null;
    this.mImageLoader = null;
    this.mApplication = null;
  }
}
