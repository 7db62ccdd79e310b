/*
 * Relays the outcome of the ad-config request started by QjHomeModel.requestAllConfig: when
 * refreshAd is true, both success and failure post an empty string to the model's configData,
 * which works only as a signal.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.util.Log
import unnamed.ResultCallback3
import unnamed.StringDecoder

class ConfigRequestCallback(
    private val refreshAd: Boolean,
    private val model: QjHomeModel
) : ResultCallback3 {
    override fun onFailed(errorCode: Int, errorMsg: String?) {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Error code 10050 returns before the post, so no configData update is sent even when
        // refreshAd is true.
        if (errorCode == 10050) {
            return
        }
        if (refreshAd) {
            model.configData.postValue("")
        }
    }

    override fun onSuccess() {
        Log.w(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (refreshAd) {
            model.configData.postValue("")
        }
    }
}
