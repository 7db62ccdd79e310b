/*
 * Handles the area-code response for the LiveData path, where no callback is involved. Success is
 * seen only through parseAreaCode, which sets locationSuccessData. Every failure sets
 * locationFailureData to null. Unlike AreaCodeCallbackSubscriber, it does not save the area code
 * to AreaInfoStore.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.text.TextUtils
import android.util.Log
import com.comm.common_sdk.base.response.BaseResponse
import com.functions.locationservice.bean.OsLocationCityInfo
import com.pridenor.weather.app.QjMainApp
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import unnamed.LogUtils2
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.WeatherParser

class AreaCodeSubscriber(
    private val locationCityInfo: OsLocationCityInfo?,
    private val model: QjWeatherLbsModel,
    handler: RxErrorHandler
) : ErrorHandleSubscriber<BaseResponse<String?>>(handler) {

    /**
     * Runs on the main thread because the request observes on AndroidSchedulers.mainThread, which
     * the LiveData setValue call requires.
     */
    override fun onError(t: Throwable) {
        super.onError(t)
        Log.e(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    + t
        )

        // 获取失败
        if (model.locationFailureData != null) {
            // The failure is signalled by the emission itself, since the value carries no message,
            // so observers must treat any update as a failure.
            model.locationFailureData.value = null
        }
    }

    override fun onNext(t: BaseResponse<String?>) {
        try {
            // A failed response, a null location, an empty body and a null parse result are all
            // thrown so that they share the single catch block.
            if (!t.isSuccess) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val jsonStr = t.data
            if (locationCityInfo == null || TextUtils.isEmpty(jsonStr)) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val unGzipJsonString = StringCodec.decode(jsonStr)
            LogUtils2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val areaCodeResponse =
                WeatherParser.parseAreaCode(
                    QjMainApp.getContext(),
                    unGzipJsonString
                )
            if (areaCodeResponse == null) {
                throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            // On success this is the only output: parseAreaCode builds the city entity and
            // publishes it to locationSuccessData.
            model.parseAreaCode(locationCityInfo!!, areaCodeResponse)
        } catch (e: Exception) {
            e.printStackTrace()

            // 获取失败
            if (model.locationFailureData != null) {
                // This is the same failure signal as in onError, so observers cannot tell a
                // network error from a parse error.
                model.locationFailureData.value = null
            }
        }
    }
}
