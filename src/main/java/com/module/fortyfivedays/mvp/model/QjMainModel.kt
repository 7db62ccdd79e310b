/*
 * Builds the weather request from a decoded parameter and the user-info map in ConfigHolder. It
 * returns the WeatherService Observable for a presenter to subscribe to and unwrap.
 */
package com.module.fortyfivedays.mvp.model

import android.app.Application
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import io.reactivex.Observable
import javax.inject.Inject
import unnamed.ConfigHolder
import unnamed.RepositoryManager
import unnamed.StringDecoder
import unnamed.WeatherModel
import unnamed.WeatherService

class QjMainModel(repositoryManager: RepositoryManager) : BaseModel(repositoryManager),WeatherModel{

    @Inject
    lateinit var mGson: Gson

    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getWeatherData(): Observable<BaseResponse<QjD45AllWeather>> {
        // The decoded parameter and the user-info map are read again on each call, so any change
        // to the map held by ConfigHolder reaches the next request.
        val param = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val map = ConfigHolder.getInstance().getUserInfo()
        return mRepositoryManager!!.createService(WeatherService::class.java).requestWeatherData(param, map)
    }

}
