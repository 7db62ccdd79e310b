/*
 * Holds the commodity LiveData that the pay screen observes, plus the Gson instance and
 * content-type string that CommodityFetcher reads from it. commodityList runs that fetch in
 * viewModelScope, so it is cancelled when the view model is cleared.
 */
package com.module.core.vm

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.service.user.bean.QjCommodityBean

import unnamed.StringDecoder
import unnamed.launchJob
import unnamed.safeRun

class QjPayViewModel(application: Application) : AndroidViewModel(application) {

    @JvmField
    val mGson: Gson = Gson()
    @JvmField
    val ParseType: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    var commodityData : MutableLiveData<QjCommodityBean> = MutableLiveData()

    fun commodityList(commodityType: String){
        viewModelScope.launchJob {
            try {
                safeRun { CommodityFetcher(commodityType, this@QjPayViewModel) }
            } catch (e: Exception) {
                e.printStackTrace()
                // Observers see a failure as a null value.
                commodityData.postValue(null)
            }
        }
    }

}
