/*
 * Backs the weather-graphic screen's data requests by forwarding them to the WeatherGraphicService
 * obtained from the repository manager. Only requestGraphicShowerImages and requestWaterForM reach
 * the service; the other WeatherApi members are stubs that fail or return null. The Gson and
 * Application fields are released in onDestroy, so nothing should read them afterwards.
 */
package com.module.meteorogram.mvp.model

import android.app.Application

import com.comm.common_res.entity.weather.WeatherBean
import com.comm.common_sdk.base.response.BaseResponse
import com.google.gson.Gson
import com.jess.arms.mvp.BaseModel
import com.module.meteorogram.mvp.entity.QjGraphicEntity

import io.reactivex.Observable

import unnamed.IRepositoryManager
import unnamed.StringDecoder
import unnamed.WeatherApi
import unnamed.WeatherGraphicService

class QjWeatherGraphicModel(repositoryManager: IRepositoryManager?) : BaseModel(repositoryManager), WeatherApi {
    @kotlin.jvm.JvmField
    var mGson: Gson? = null

    @kotlin.jvm.JvmField
    var mApplication: Application? = null

    override fun onDestroy() {
        super.onDestroy()
        mGson = null
        mApplication = null
    }

    override fun requestGraphicShowerImages(
        key: String?,
        map: Map<String, String>
    ): Observable<BaseResponse<QjGraphicEntity>> {
        // The key and parameter map pass through unchanged; the presenter supplies both.
        return mRepositoryManager.createService(WeatherGraphicService::class.java)
            .requestGraphicShowerImages(key, map)
    }

    // The day-detail and voice pages' requests go to the server through WeatherApi itself, not through this model.
    override fun getWeatherList(
        areaCode: String?, longitude: String?, latitude: String?, isGps: Int, adFrom: String?
    ): Observable<BaseResponse<com.pridenor.weather.main.bean.QjWeather45DayBean>> =
        Observable.error(UnsupportedOperationException())

    /**
     * Subscribers to these stubs get onError with UnsupportedOperationException instead of a
     * value.
     */
    override fun requestWeatherGroupData(areaCode: String?, longitude: String?, latitude: String?, isPosition: Int, extra: String?) =
        Observable.error<BaseResponse<com.pridenor.weather.main.bean.QjWeatherBean>>(UnsupportedOperationException())

    override fun requestFlipperNews() = Observable.error<BaseResponse<unnamed.UpgradeResponse>>(UnsupportedOperationException())

    override fun uploadPositionCity(body: okhttp3.RequestBody) = Observable.error<BaseResponse<String>>(UnsupportedOperationException())

    /**
     * Returns null without making any call, so callers must treat null as no data.
     */
    override suspend fun fetchWeather(
        keys: String?, params: Map<String, String>
    ): BaseResponse<com.pridenor.weather.main.bean.QjWeatherBean>? = null

    override fun requestWaterForM(
        areaCode: String?,
        longitude: String?,
        latitude: String?,
        isGps: Int
    ): Observable<BaseResponse<WeatherBean>> {
        // The extra parameter is decoded on each call and sent as the last argument, after the
        // caller's location values.
        val extraParam = StringDecoder.decode(ByteArray(0), ByteArray(0))
        return mRepositoryManager.createService(WeatherGraphicService::class.java)
            .requestWaterForM(areaCode, longitude, latitude, isGps, extraParam)
    }

}
