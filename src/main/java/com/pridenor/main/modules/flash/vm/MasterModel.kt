/*
 * Fetches calendar data from a Retrofit service inside the view model's scope and hands a parsed
 * CalendarBean, or null, to the caller's callback on the main thread. A null response, an empty
 * body, an unsuccessful response or any thrown Exception each end in a null result.
 */
package com.pridenor.main.modules.flash.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.CalendarBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CalendarCallback
import unnamed.GsonHelper
import unnamed.RetrofitManager
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.WeatherApi3

class MasterModel(application: Application) : AndroidViewModel(application) {

    //查询日历
    fun requestCalendarInfo(callback: CalendarCallback?) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    // If getRetrofit() returns null, the !! throws here, and the catch below
                    // reports null.
                    val weatherApi3 = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()!!.create(WeatherApi3::class.java)
                    val data = weatherApi3.getWeather()
                    if (data == null) {
                        withContext(Dispatchers.Main) { callback?.onResult(null) }
                        // Leaves only the inner scope after null is delivered, so the parsing
                        // below is skipped.
                        return@coroutineScope
                    }
                    if (!data.isSuccess()) {
                        // Thrown so that an unsuccessful reply goes through the catch and still
                        // yields null.
                        throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    if (!TextUtils.isEmpty(data.data)) {
                        // The body is run through decode and then decrypt before Gson parses it.
                        val decryptData = StringCodec.decrypt(StringCodec.decode(data.data))
                        val bannerBean = GsonHelper.getInstance().fromJson(decryptData, CalendarBean::class.java)
                        withContext(Dispatchers.Main) { callback?.onResult(bannerBean) }
                    } else {
                        withContext(Dispatchers.Main) { callback?.onResult(null) }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) { callback?.onResult(null) }
            }
        }
    }
}
