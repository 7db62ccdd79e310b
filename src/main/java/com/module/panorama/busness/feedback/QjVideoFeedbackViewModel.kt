/*
 * Builds a feedback record from device details plus the user's text, serializes it with Gson and
 * posts it through the Retrofit FeedbackApi. submitFeedBack is the entry point. It stores the
 * activity as mContext, which setFeedBack reads for screen size and FeedbackSubscriber reads for
 * its network check. The request runs on the io scheduler, and results are delivered on the main
 * thread to FeedbackSubscriber.
 */
package com.module.panorama.busness.feedback

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AreaInfoStore
import unnamed.DensityUtils
import unnamed.DeviceInfo
import unnamed.ErrorHandlerHolder
import unnamed.FeedbackApi
import unnamed.PreferenceManager
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.SystemCompat

class QjVideoFeedbackViewModel(application: Application) : AndroidViewModel(application) {


    var mContext: Context? = null

    /**
     * One bean is reused across submissions. The fields set in setFeedBack are overwritten on
     * every submit before serialization.
     */
    private val feedBean = QjFeedBackBean()

    private fun setFeedBack(content: String) {
        val densityConverter = DensityUtils.DensityConverter

        val screenW = densityConverter.getScreenWidth(mContext) //屏幕宽度

        val screenH = densityConverter.getScreenHeight(mContext) //屏幕高度

        feedBean.setIp(DeviceInfo.getIp()) //设置IP地址

        feedBean.setModel(SystemCompat.getModel())  //设置手机型号

        // Width and height are joined with no separator, for example 1080 and 2340 give
        // "10802340".
        feedBean.setScreenSize("$screenW$screenH") // 设置屏幕宽高

        feedBean.setBrand(SystemCompat.getBrand())  //设置手机品牌

        feedBean.setLocation(AreaInfoStore.readKeyB()) //设置经纬度

        // The device id falls back to an empty string when the preference is absent.
        val s: String = PreferenceManager.prefs.getInstance().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

        feedBean.setDeviceId(s) //设置设备号

        feedBean.setContent(content) //设置内容
    }


    fun submitFeedBack(activity: Context, content: String) {
        mContext = activity

        setFeedBack(content)

        val data = Gson().toJson(feedBean)

        val body: RequestBody = data.toRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())

        // The !! throws NullPointerException if no Retrofit instance exists, before any subscriber
        // is attached.
        val observable = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()!!.create(FeedbackApi::class.java).submitFeedback(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())


        // Subscribing starts the request. The subscriber receives this view model so that its
        // error path can use mContext.
        observable.subscribe(FeedbackSubscriber(activity, this, ErrorHandlerHolder(activity).errorHandler))


    }


}
