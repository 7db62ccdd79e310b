/*
 * Presenter that loads the life-index list for a location and hands it to the tab view.
 * getLifeIndexData asks the model for an observable, runs the request on an IO thread and delivers
 * the result on the Android main thread. Errors go to the RxErrorHandler through
 * ErrorHandlingObserver.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexRootBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityTracker
import unnamed.AppManager
import unnamed.ErrorHandlingObserver
import unnamed.LifeIndexTabModel
import unnamed.LifeIndexTabView

class QjLifeIndexTabPresenter(
    model: LifeIndexTabModel,
    rootView: LifeIndexTabView
) : BasePresenter<LifeIndexTabModel, LifeIndexTabView>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler

    lateinit var mApplication: Application

    lateinit var mImageLoader: AppManager

    lateinit var mAppManager: ActivityTracker

    /**
     * All four parameters are passed unchanged to the model. If the model returns null, the safe
     * calls skip subscribing and nothing happens.
     */
    fun getLifeIndexData(keys: String, areaCode: String, lat: String, lon: String) {
        if (mErrorHandler != null && mRootView != null) {
            if (mModel != null) {
                mModel!!.getLifeIndexListApi(
                    keys, areaCode, lat, lon
                )
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.subscribe(object : ErrorHandlingObserver<BaseResponse<LifeIndexRootBean>>(mErrorHandler) {
                        override fun onNext(lifeIndexRootResult: BaseResponse<LifeIndexRootBean>) {
                            // Only a successful response with non-null data reaches the view. A
                            // failed response or null data ends with no view callback.
                            if (lifeIndexRootResult.isSuccess) {
                                val lifeIndexRootBean = lifeIndexRootResult.data
                                if (lifeIndexRootBean != null) {
                                    (mRootView as LifeIndexTabView?)?.getLifeIndexDataSuccess(lifeIndexRootBean)
                                }
                            }
                        }
                    })
            }
        }
    }
}
