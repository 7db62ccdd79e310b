/*
 * Submits a user complaint to the server and reports the result through LiveData and toasts.
 * submitComplain stores the context and launches a coroutine in viewModelScope. Inside it,
 * setFeedBack fills the shared feedBean with device details and the text, Gson serializes the
 * bean, and WeatherApi2.fetchWeather posts the JSON. Success posts a value to complainData and
 * shows a toast. A failed response is turned into an exception so it joins the failure path, which
 * posts null and calls saveError.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.module.core.vm

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.comm.common_sdk.base.response.BaseResponse
import com.functions.libary.utils.TsNetworkUtils
import com.google.gson.Gson
import com.module.core.pay.bean.QjComplainBean

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Retrofit

import unnamed.AreaInfoStore
import unnamed.CoroutineLauncher
import unnamed.CoroutineRunner
import unnamed.DensityUtil
import unnamed.DeviceInfo
import unnamed.KeyValueStore2
import unnamed.NetworkHolder
import unnamed.StringDecoder
import unnamed.SystemCompat
import unnamed.ToastUtils
import unnamed.WeatherApi2

class QjComplainModel(application : Application) : AndroidViewModel(application) {
    /**
     * Stays null until submitComplain assigns it. setFeedBack and saveError both read it.
     */
    var mContext: Context? = null
    private val mGson  = Gson()
    @Suppress("INACCESSIBLE_TYPE")
    private val ParseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * Holds a decoded string after a successful submission and null after a caught failure.
     */
    var complainData : MutableLiveData<String> = MutableLiveData()

    /**
     * A single bean is reused, so each submission overwrites the fields of the one before.
     */
    private val feedBean = QjComplainBean()
    /**
     * Shows the network error tip when there is no network, and otherwise the generic submit
     * failure hint. Exceptions, for example from resource lookup, are printed and swallowed.
     */
    private fun saveError(activity : Context){
        try {
            if( !TsNetworkUtils.isNetworkAvailable(mContext) ){
                ToastUtils.showShort(
                    activity.resources.getString(
                        com.gnweather.fuqi.R.string.comm_network_error_tips
                    )
                )
            }else{
                ToastUtils.showShort(activity.resources.getString(com.gnweather.fuqi.R.string.feedback_submit_fail_hint))
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    private fun setFeedBack(content:String){
        val screenWidth = DensityUtil.getScreenWidth(mContext)
        val screenHeight = DensityUtil.getScreenHeight(mContext)

        //设备版本
        feedBean.machineVersion = DeviceInfo.getVersionName()
        //设备型号
        feedBean.machineType = SystemCompat.getModel()
        //分辨率大小
        feedBean.resolvingPower = "$screenWidth$screenHeight"
        //手机制造商
        feedBean.manufacture = SystemCompat.getBrand()
        val s = AreaInfoStore.readKeyB();
        //定位信息
        feedBean.positionInfo = s
        // Reads a decoded key and falls back to an empty string when nothing is stored.
        val netType = KeyValueStore2.getInstance()
            .getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        feedBean.networkType = netType;
        feedBean.content = content

    }

    fun submitComplain(context : Context,content:String) {
        // Assigned before the launch so that setFeedBack, running inside the coroutine, sees this
        // context.
        mContext = context
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineRunner.runInScope {
                    setFeedBack(content)
                    val jsonStr = mGson.toJson(feedBean)
                    val body: RequestBody = RequestBody.create(MediaType.parse(ParseType),jsonStr)
                    // If the holder has no Retrofit, the non-null assertion throws, and the outer
                    // catch handles it.
                    val retrofit: Retrofit = NetworkHolder.getInstance().getRetrofit()!!
                    val api: WeatherApi2 = retrofit.create(WeatherApi2::class.java)
                    // A null response leaves the block quietly, with no LiveData update and no
                    // toast.
                    val baseResponse: BaseResponse<String?> = api.fetchWeather(body) ?: return@runInScope
                    if(baseResponse.isSuccess()){
                        try {
                            @Suppress("INACCESSIBLE_TYPE")
                            complainData.postValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            ToastUtils.showShort(
                                context.resources.getString(
                                    com.gnweather.fuqi.R.string.complain_submit_success_hint
                                )
                            )
                        }catch (e:Exception){
                            e.printStackTrace()
                        }
                    }else{
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // postValue can be called from any thread, and observers receive null as the
                // failure signal.
                complainData.postValue(null)
                saveError(context)
            }
        }
    }


}
