/*
 * Asks the AnglingSiteItem model for angling-site data, runs the request on the IO scheduler and
 * delivers results on the Android main thread. Each emission or error ends in a setAnglingSiteData
 * call on the view, with the bean or with null. The subscriber is built with mErrorHandler, so
 * injection must finish before getAnglingSiteData runs.
 */
package com.module.fortyfivedays.mvp.presenter

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.fishing.bean.QjAnglingSiteBean
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.ActivityTracker
import unnamed.AnglingSiteItem
import unnamed.AnglingSiteView
import unnamed.AppManager

class QjAnglingSitePresenter (model: AnglingSiteItem, rootView: AnglingSiteView) : BasePresenter<AnglingSiteItem, AnglingSiteView>(model, rootView) {


    @Inject
    lateinit var mErrorHandler: RxErrorHandler


    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mImageLoader: AppManager
    @Inject
    lateinit var mAppManager: ActivityTracker

    fun getAnglingSiteData(keys: String, map: Map<String, String>) {
        mModel!!.getAnglingSiteData(keys, map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<QjAnglingSiteBean>>(mErrorHandler) {
                // super.onError passes the throwable to the injected error handler. The view is
                // then still told null, so it is not left waiting.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    mRootView?.setAnglingSiteData(null)
                }


                // For example, isSuccess true with data present sends the bean. isSuccess true
                // with null data, or isSuccess false, both send null.
                override fun onNext(response: BaseResponse<QjAnglingSiteBean>) {
                    if (response.isSuccess) {
                        val data = response.data
                        if (data != null) {
                            mRootView?.setAnglingSiteData(data)
                        } else {
                            mRootView?.setAnglingSiteData(null)
                        }
                    } else {
                        mRootView?.setAnglingSiteData(null)
                    }

                }
            })
    }
}
