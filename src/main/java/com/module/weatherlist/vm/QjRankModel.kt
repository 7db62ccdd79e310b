/*
 * Fetches air quality and temperature rankings for an area code and publishes them as LiveData for
 * the UI. Each request runs in viewModelScope and builds a RankApiService from the shared Retrofit
 * instance. On a successful response it Base64-decodes, then decrypts, the data field and parses
 * the JSON into a QjRankEntity. A null response, an empty payload, an unsuccessful flag or any
 * exception ends with null in the matching LiveData, so observers must treat null as no data.
 */
package com.module.weatherlist.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.module.weatherlist.bean.QjRankEntity
import unnamed.CoroutineLauncher
import unnamed.CoroutineScopeRunner
import unnamed.JsonHelper
import unnamed.RankApiService
import unnamed.RetrofitManager
import unnamed.StringCodec
import unnamed.StringDecoder

class QjRankModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the latest temperature ranking. aqiRankData does the same for air quality, and either
     * may hold null.
     */
    var tempRankData = MutableLiveData<QjRankEntity>()
    var aqiRankData = MutableLiveData<QjRankEntity>()
    private val mGson = Gson()
    private val parseType = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    /**
     * adcode and rankType go straight to getAqiRank, and the result is delivered only through
     * aqiRankData.
     */
    fun requestAqiRank(adcode: String, rankType: String) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineScopeRunner.runScoped {
                    val retrofit = RetrofitManager.Companion.getInstance().getRetrofit()
                    // The !! throws if RetrofitManager has no Retrofit yet, and the catch below
                    // turns that into a null result.
                    val service = retrofit!!.create(RankApiService::class.java)
                    val entity = service.getAqiRank(adcode, rankType)
                    if (entity == null) {
                        aqiRankData.value = null
                    } else {
                        if(entity.isSuccess) {
                            val encryptedData = entity.data
                            if (encryptedData !=null && !TextUtils.isEmpty(encryptedData)) {

                                // 先解码再解密，得到 JSON
                                val dec = StringCodec.decrypt(StringCodec.decodeBase64(encryptedData))
                                aqiRankData.value = JsonHelper.Companion.fromJson(dec, QjRankEntity::class.java)
                            } else {
                                aqiRankData.value = null
                            }
                        }else{
                            // Throwing here, instead of setting null, sends an unsuccessful
                            // response through the same catch, which also logs it.
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            } catch (e: Exception) {
                // Clearing the value on failure replaces any earlier ranking, so a failed refresh
                // leaves no stale data on screen.
                aqiRankData.value = null
                e.printStackTrace()
            }
        }
    }

    /**
     * Follows the same flow as requestAqiRank, but calls getTempRank with a page size and writes
     * to tempRankData.
     */
    fun requestTempRank(adcode: String, pageSize: Int) {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                CoroutineScopeRunner.runScoped {
                    val retrofit = RetrofitManager.Companion.getInstance().getRetrofit()
                    val service = retrofit!!.create(RankApiService::class.java)

                    val entity = service.getTempRank(adcode, pageSize)
                    if (entity == null) {
                        tempRankData.value = null
                    } else {
                        if(entity.isSuccess) {

                            val encryptedData = entity.data
                            if (encryptedData !=null && !TextUtils.isEmpty(encryptedData)) {

                                // 先解码再解密，得到 JSON
                                val dec = StringCodec.decrypt(StringCodec.decodeBase64(encryptedData))
                                tempRankData.value = JsonHelper.Companion.fromJson(dec, QjRankEntity::class.java)
                            } else {
                                tempRankData.value = null
                            }
                        }else{
                            throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            } catch (e: Exception) {
                tempRankData.value = null
                e.printStackTrace()
            }
        }
    }

}
