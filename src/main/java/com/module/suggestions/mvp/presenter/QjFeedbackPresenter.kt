/*
 * Loads the help centre's common questions and pushes them to the view. getCommonQuestions takes
 * the request from the model, runs it on the IO scheduler and delivers results on the Android main
 * thread. Results go through an ErrorHandleSubscriber built with mErrorHandler. A response marked
 * successful but carrying no questions reaches the view as null, and so does an error. A response
 * not marked successful leaves the view untouched.
 */
package com.module.suggestions.mvp.presenter

import com.comm.common_sdk.base.response.BaseResponse
import com.jess.arms.mvp.BasePresenter
import com.module.suggestions.mvp.entity.QjHelperQuestionBean

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import unnamed.FeedbackModelContract
import unnamed.FeedbackViewContract
import unnamed.LogUtils2
import unnamed.RxTransformers
import unnamed.StringDecoder

class QjFeedbackPresenter(model: FeedbackModelContract, rootView: FeedbackViewContract) :
    BasePresenter<FeedbackModelContract, FeedbackViewContract>(model, rootView) {
    /**
     * Must be assigned before getCommonQuestions runs, because it is handed to the subscriber for
     * error handling.
     */
    lateinit var mErrorHandler: RxErrorHandler


    fun getCommonQuestions() {
        if (mErrorHandler == null) return
        if (null == mModel) return
        if (this.mRootView == null) return
        mModel.requestHelperCenterData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxTransformers.bindTo(mRootView))
            .subscribe(object :
                ErrorHandleSubscriber<BaseResponse<List<QjHelperQuestionBean>>>(mErrorHandler) {
                override fun onNext(t: BaseResponse<List<QjHelperQuestionBean>>) {
                    // A non-success response updates nothing, so the view keeps whatever it showed
                    // before.
                    if (t.isSuccess) {
                        if (t.data != null && !t.data.isNullOrEmpty()) {
                            if (mRootView != null) {
                                mRootView.setCommonQuestions(t.data)
                            }
                        } else {
                            if (mRootView != null) {
                                mRootView.setCommonQuestions(null)
                            }
                        }
                    }
                }

                // Logs the failure's message, then gives the view null, just as an empty
                // successful response would.
                override fun onError(t: Throwable) {
                    LogUtils2.logError(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + t.message
                    )
                    if (mRootView != null) {
                        mRootView.setCommonQuestions(null)
                    }
                }
            })
    }


}
