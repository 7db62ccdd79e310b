/*
 * Handles the result of a feedback submission. The view model subscribes it to the network call. A
 * successful response opens a success dialog, and an error shows a toast chosen by whether the
 * device is online. Both handlers catch exceptions thrown while building the UI, so such failures
 * are only logged and printed.
 */
package com.module.panorama.busness.feedback

import android.content.Context
import com.comm.common_sdk.base.response.BaseResponse
import com.functions.libary.utils.TsNetworkUtils
import com.gnweather.fuqi.R
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.FeedbackSuccessDialog
import unnamed.LogUtils2
import unnamed.StringDecoder
import unnamed.ToastUtils

class FeedbackSubscriber
constructor(val context: Context, val model: QjVideoFeedbackViewModel, errorHandler: RxErrorHandler) : ErrorHandleSubscriber<BaseResponse<String>>(errorHandler) {

    // Runs the base error handling first, then shows the network-error tip when offline, otherwise
    // the submit-failure hint.
    override fun onError(t: Throwable) {
        super.onError(t)

        try{

            // model.mContext is the same activity as context, because submitFeedBack stores it
            // before subscribing.
            if (!TsNetworkUtils.isNetworkConnected(model.mContext)) {
                ToastUtils.Companion.show(context.resources.getString(R.string.comm_network_error_tips))
            } else {
                ToastUtils.Companion.show(context.resources.getString(R.string.feedback_submit_fail_hint))
            }
        }catch(e: Exception){
            LogUtils2.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        }

    }

    // The response body is never inspected, so any emitted response counts as a successful
    // submission.
    override fun onNext(response: BaseResponse<String>) {

        try{
            val successDialog =FeedbackSuccessDialog(context)
            successDialog.show()
        }catch(e: Exception){
            LogUtils2.logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message)
            e.printStackTrace()
        }

    }

}
