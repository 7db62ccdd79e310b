/*
 * Presenter for the life-index detail screen that fetches detail data for an area and living code
 * and reports success or error to the detail view, and also exposes a stored timestamp. The
 * request bypasses the model: it builds the API interface directly from the shared Retrofit
 * instance, subscribes on an IO thread and observes on the main thread, so view callbacks run on
 * the UI thread.
 */
package com.module.livinindex.presenter

import android.app.Application

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.livinindex.bean.LifeIndexDetailBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler

import unnamed.ActivityTracker
import unnamed.AppManager
import unnamed.ErrorHandlingObserver
import unnamed.LifeIndexApi
import unnamed.LifeIndexDetailModel
import unnamed.LifeIndexDetailView
import unnamed.PreferenceManager
import unnamed.RetrofitManager
import unnamed.StringDecoder

class QjLifeindexDetailPresenter(
    model: LifeIndexDetailModel,
    rootView: LifeIndexDetailView
) : BasePresenter<LifeIndexDetailModel, LifeIndexDetailView>(model, rootView) {
    lateinit var mErrorHandler: RxErrorHandler

    lateinit var mApplication: Application

    lateinit var mImageLoader: AppManager

    lateinit var mAppManager: ActivityTracker

    fun getLifeIndexDetailData(areaCode: String, livingCode: String) {
        if (mErrorHandler != null && mRootView != null && mModel != null) {
            // The !! throws NullPointerException if the shared Retrofit instance holds no retrofit
            // yet, so it must be set up before this call.
            val retrofit = RetrofitManager.RetrofitInstance.instance.retrofit!!
            retrofit.create(LifeIndexApi::class.java).fetchLifeIndexDetail(areaCode, livingCode)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(object : ErrorHandlingObserver<BaseResponse<LifeIndexDetailBean>>(mErrorHandler) {
                    override fun onNext(result: BaseResponse<LifeIndexDetailBean>) {
                        if (result.isSuccess) {
                            val lifeIndexDetailBean = result.data
                            if (lifeIndexDetailBean != null) {
                                if (mRootView != null) {
                                    (mRootView as LifeIndexDetailView?)?.getLifeIndexDetailSuccess(
                                        lifeIndexDetailBean
                                    )
                                }
                            }
                        } else {
                            // A response whose isSuccess is false is reported as an error, while a
                            // successful response with null data produces no callback at all.
                            if (mRootView != null) {
                                (mRootView as LifeIndexDetailView?)?.getLifeIndexDetailError()
                            }
                        }
                    }

                    // Any error from the stream is routed to the view's error callback. Whether
                    // the RxErrorHandler also sees it depends on ErrorHandlingObserver's own
                    // onError, which this override does not call.
                    public override fun onError(t: Throwable) {
                        if (mRootView != null) {
                            (mRootView as LifeIndexDetailView?)?.getLifeIndexDetailError()
                        }
                    }
                })
        }
    }

    // Stored server time, or the local clock when none has been saved yet
    val systemServiceTimeLong: Long
        get() {
            var timer = PreferenceManager.prefs.get()
                .getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), -1L)
            // A missing key yields the -1 default, which is swapped for System.currentTimeMillis,
            // so callers never receive -1.
            if (timer == -1L) {
                timer = System.currentTimeMillis()
            }
            return timer
        }

}
