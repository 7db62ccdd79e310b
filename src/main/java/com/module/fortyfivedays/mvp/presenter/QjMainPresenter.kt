/*
 * Requests weather data from the WeatherModel on the IO scheduler and reports it to the
 * WeatherView on the main thread. The subscriber is built with mErrorHandler, so injection must
 * finish before getWeather45Days runs.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.ActivityTracker
import unnamed.AppManager
import unnamed.WeatherModel
import unnamed.WeatherView

class QjMainPresenter(model: WeatherModel, rootView: WeatherView) : BasePresenter<WeatherModel, WeatherView>(model, rootView){

    @Inject
    lateinit var mErrorHandler: RxErrorHandler


    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: AppManager
    @Inject
    lateinit var mAppManager: ActivityTracker

    fun getWeather45Days() {
        mModel!!
            .getWeatherData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<QjD45AllWeather>>(mErrorHandler) {
                // Success passes response.data even when it is null, and a failure flag calls
                // setNoWeatherData. No call reaches the view if it is detached, or when an error
                // goes only to the error handler.
                override fun onNext(response: BaseResponse<QjD45AllWeather>) {
                    if (response.isSuccess) {
                        mRootView?.let {
                            it.setWeatherData(response.data)
                        }
                    } else {
                        mRootView?.setNoWeatherData()
                    }
                }
            })
    }

}
