/*
 * Builds a feedback record from device and user details, serializes it with Gson and posts it
 * through the Retrofit feedback API. submitFeedBack first stores the caller's context, then fills
 * the shared bean through setFeedBack, and only then subscribes. The request runs on the io
 * scheduler and its result comes back on the main thread, where success or failure is shown as a
 * toast. The bean and mContext are held by the view model, so each submission overwrites the
 * values left by the previous one.
 */
package com.pridenor.weather.business.feedback

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel

import com.comm.common_sdk.base.response.BaseResponse
import com.functions.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.gnweather.fuqi.R

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import unnamed.AreaInfoStore
import unnamed.DensityUtils
import unnamed.DeviceInfo
import unnamed.ErrorHandlerHolder
import unnamed.FeedbackApi
import unnamed.LogUtils2
import unnamed.PreferenceManager
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.SystemCompat
import unnamed.ToastUtils

class QjVideoFeedbackViewModel(application: Application): AndroidViewModel(application) {

    /**
     * A single bean is reused for every submission; setFeedBack overwrites every field it sets
     * before each request.
     */
    private val feedBean: QjFeedBackBean = QjFeedBackBean()

    /**
     * Assigned by submitFeedBack before setFeedBack reads it for screen size, and read again in
     * onError for the network check.
     */
    var mContext: Context? = null

    /**
     * Must run after mContext is set, because the screen width and height are measured from it.
     */
    private fun setFeedBack(submitContent:String){
        val width: Int = DensityUtils.screenWidth(mContext)
        val height: Int = DensityUtils.screenHeight(mContext)
        feedBean.deviceId = DeviceInfo.getDeviceId()
        feedBean.model = SystemCompat.getModel()
        feedBean.resolution = width.toString() + "" + height
        feedBean.brand = SystemCompat.getBrand()
        val userId = AreaInfoStore.readKeyB()
        feedBean.userId = userId
        // The token comes from preferences under a decoded key and falls back to an empty string
        // when nothing is stored.
        feedBean.token = PreferenceManager.getInstance().getString(StringDecoder.decode(byteArrayOf(),byteArrayOf()), "")
        feedBean.content = submitContent
    }

    /**
     * Steps run in a fixed order: store the context, fill the bean, serialize it to JSON, then
     * send it as the request body.
     */
    fun submitFeedBack(activity: Context, content:String){
        mContext = activity
        setFeedBack(content)
        val json = Gson().toJson(feedBean)
        val body = json.toRequestBody(StringDecoder.decode(byteArrayOf(),byteArrayOf()).toMediaTypeOrNull())
        // The !! throws at once if the manager has no retrofit instance, before any subscription
        // is made.
        RetrofitManager.getInstance().retrofit!!
            .create(FeedbackApi::class.java).submitFeedback(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ErrorHandleSubscriber<BaseResponse<String>>(ErrorHandlerHolder(activity).errorHandler) {
                override fun onNext(baseBean: BaseResponse<String>) {
                    try {
                        // Any exception from the resource lookup or the toast is logged with its
                        // message and its stack trace printed, so it never reaches the Rx chain.
                        ToastUtils.showToast(activity.resources.getString(R.string.feedback_submit_success_hint))
                    } catch (e: Exception) {
                        LogUtils2.logError(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) + e.message)
                        e.printStackTrace()
                    }
                }

                // super.onError runs first so the shared error handler still sees the failure. The
                // toast then depends on connectivity: with no network the user gets the network
                // error tip, otherwise the generic submit failure hint.
                override fun onError(t: Throwable) {
                    super.onError(t)
                    try {
                        if (!TsNetworkUtils.isNetworkAvailable(mContext)) {
                            ToastUtils.showToast(activity.resources.getString(R.string.comm_network_error_tips))
                        } else {
                            ToastUtils.showToast(activity.resources.getString(R.string.feedback_submit_fail_hint))
                        }
                    } catch (e: Exception) {
                        LogUtils2.logError(StringDecoder.decode(byteArrayOf(),byteArrayOf()), StringDecoder.decode(byteArrayOf(),byteArrayOf()) + e.message)
                        e.printStackTrace()
                    }
                }
            })
    }

}
