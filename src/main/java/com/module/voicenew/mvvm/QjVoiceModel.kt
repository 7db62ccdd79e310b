/*
 * Fetches the voice word list in viewModelScope through WeatherService2.getWeatherContent(1). It
 * decodes the response data, caches the resulting JSON and parses it into wordData. Every failure
 * path sets wordData to null, so observers get either a list or null.
 */
package com.module.voicenew.mvvm

import android.app.Application
import android.text.TextUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.module.voicenew.bean.QjVoiceWordEntity

import unnamed.CoroutineLauncher
import unnamed.JsonHelper
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.VoiceWordCache
import unnamed.WeatherService2

class QjVoiceModel(application: Application) : AndroidViewModel(application) {


    var wordData = MutableLiveData<List<QjVoiceWordEntity>>()


    /**
     * 获取单词
     */
    fun requestWord() {
        CoroutineLauncher.launch(viewModelScope) {
            try {
                val result = SafeRunner.runInScope {
                    val retrofit = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()!!

                    val accountService = retrofit.create(WeatherService2::class.java)
                    accountService.getWeatherContent(1)
                }
                // A null result from SafeRunner ends the request with null data and no exception.
                if (result == null) {
                    wordData.value = null
                    return@launch
                }

                if (!result.isSuccess) {
                    // Thrown so that the outer catch below sets wordData to null.
                    throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                if (!TextUtils.isEmpty(result.data)) {
                    // Response data goes through two StringCodec steps, decode and then
                    // decodeToString, before it is treated as JSON.
                    val json: String = StringCodec.decodeToString(StringCodec.decode(result.data!!))
                    //缓存接口返回的数据
                    VoiceWordCache.setCachedJson(json)
                    try {
                        val voiceWord =
                            JsonHelper.instance.fromJson<List<QjVoiceWordEntity>>(json, WordListTypeToken().type)
                        wordData.value = voiceWord
                    } catch (e: Exception) {
                        wordData.value = null
                        e.printStackTrace()
                    }

                } else {
                    wordData.value = null
                }
            } catch (e: Exception) {
                wordData.value = null
                e.printStackTrace()
            }
        }
    }

}
