/*
 * Turns a located position into the located city entry for the app. dealLocationSuccess stores the
 * coordinates and address, then starts a request with no callback. The public requestAreaCode with
 * a callback starts the callback variant inside viewModelScope. Both requests call AreaCodeApi
 * with the longitude and latitude on the IO scheduler, retry once, and deliver on the main thread
 * to a subscriber that calls back into parseAreaCode. parseAreaCode builds an AttentionCityEntity,
 * hands it to AttentionCityManager, saves its area code, posts TsLocationCityChangeEvent and
 * publishes the entity to locationSuccessData.
 */
package com.pridenor.weather.main.fragment.mvvm.vm

import android.app.Activity
import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.functions.locationservice.bean.OsLocationCityInfo
import com.service.dbcitys.entity.AttentionCityEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import org.simple.eventbus.EventBus
import unnamed.AreaCodeApi
import unnamed.AreaCodeCallback
import unnamed.AreaInfoStore
import unnamed.AttentionCityManager
import unnamed.ErrorHandlerHolder
import unnamed.LocationEventTracker
import unnamed.LogUtils2
import unnamed.NewsServiceManager
import unnamed.PreferenceManager
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringDecoder
import unnamed.UserSession

class QjWeatherLbsModel(application: Application) : AndroidViewModel(application) {

    /**
     * Set by parseAreaCode on the main thread with the entity that was built.
     */
    var locationSuccessData = MutableLiveData<AttentionCityEntity>()
    /**
     * Only AreaCodeSubscriber writes this, and always with null, so an emission means failure.
     */
    var locationFailureData = MutableLiveData<String>()

    /**
     * 解析区县code
     */
    fun parseAreaCode(
        locationCityInfo: OsLocationCityInfo?,
        areaCodeResponse: AreaCodeResponse?
    ) {
        // A null location means nothing is built, stored, posted or published, and neither
        // LiveData changes.
        if (locationCityInfo == null) {
            return
        }
        NewsServiceManager.getInstance()
            .forwardTriple(
                locationCityInfo!!.province,
                locationCityInfo!!.city,
                locationCityInfo!!.district
            )

        // 定位城市
        val attentionCityEntity = AttentionCityEntity()
        // With a null response, areaCode, parentAreaCode and cityType are left unset. The
        // preference write below then stores whatever areaCode the new entity holds, and no change
        // event is posted.
        if (areaCodeResponse != null) {
            attentionCityEntity.areaCode = areaCodeResponse.areaCode
            attentionCityEntity.parentAreaCode = areaCodeResponse.parentAreaCode
            attentionCityEntity.cityType = 4
            NewsServiceManager.getInstance()
                .forwardPair(areaCodeResponse.areaCode, areaCodeResponse.parentAreaCode)
        }
        attentionCityEntity.insertFrom = 0
        attentionCityEntity.isPosition = 1
        attentionCityEntity.district = locationCityInfo.district
        attentionCityEntity.city = locationCityInfo.city
        // cityName takes the district, not the city.
        attentionCityEntity.cityName = locationCityInfo.district

        // detailAddress uses the first non-empty of aoiName, poiName and street. For example, an
        // empty aoiName and a poiName of "Park" give "Park". If both are empty, street is used
        // even when it is empty too.
        if (!TextUtils.isEmpty(locationCityInfo.aoiName)) {
            attentionCityEntity.detailAddress = locationCityInfo.aoiName
        } else if (!TextUtils.isEmpty(locationCityInfo.poiName)) {
            attentionCityEntity.detailAddress = locationCityInfo.poiName
        } else {
            attentionCityEntity.detailAddress = locationCityInfo.street
        }
        AttentionCityManager.getInstance().handleLocatedCity(attentionCityEntity)
        LocationEventTracker.record()
        PreferenceManager.prefs().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), attentionCityEntity.areaCode)

        // 通知区县code变化
        if (areaCodeResponse != null) {
            EventBus.getDefault()
                .post(TsLocationCityChangeEvent(
                        areaCodeResponse.areaCode,
                        locationCityInfo.city!!
                    )
                )
        }
        // This is published last, after the change event, and must run on the main thread because
        // setValue requires it.
        if (locationSuccessData != null) {
            locationSuccessData.value = attentionCityEntity
        }
    }

    /**
     * 请求区县code
     */
    private fun requestAreaCode(activity: Activity?, locationCityInfo: OsLocationCityInfo?) {
        // A null activity returns without subscribing, so neither LiveData changes and observers
        // get no signal.
        if (activity == null) {
            return
        }
        LogUtils2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // dealLocationSuccess has already checked locationCityInfo for null before calling this.
        val lon = locationCityInfo!!.longitude
        val lat = locationCityInfo!!.latitude
        val retrofit = RetrofitManager.getInstance().getRetrofit()!!
        val api = retrofit.create(
                AreaCodeApi::class.java
            )
        // RetryWithDelay(1, 1) allows one retry after a one-second delay before onError is
        // reached. The network call runs on the IO scheduler, and the result is handled on the
        // main thread.
        api.getAreaCode(lon, lat)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    1,
                    1
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AreaCodeSubscriber(
                    locationCityInfo!!,
                    this@QjWeatherLbsModel,
                    ErrorHandlerHolder(activity!!).getErrorHandler()
                )
            )
    }

    /**
     * 请求区县code
     */
    private fun requestAreaCodeData(
        activity: Activity?,
        locationCityInfo: OsLocationCityInfo?,
        callback: AreaCodeCallback?
    ) {
        // A null activity returns here without calling the callback, so the caller never receives
        // onFinish.
        if (activity == null) {
            return
        }
        LogUtils2.d(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val lon = locationCityInfo!!.longitude
        val lat = locationCityInfo!!.latitude
        val retrofit = RetrofitManager.getInstance().getRetrofit()!!
        val api = retrofit.create(
                AreaCodeApi::class.java
            )
        // Same request chain as the other overload, but the results go to
        // AreaCodeCallbackSubscriber, which also saves the area code and reports to the callback.
        api.getAreaCode(lon, lat)
            .subscribeOn(Schedulers.io())
            .retryWhen(
                RetryWithDelay(
                    1,
                    1
                )
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                AreaCodeCallbackSubscriber(
                    locationCityInfo!!,
                    this@QjWeatherLbsModel,
                    callback,
                    ErrorHandlerHolder(activity!!).getErrorHandler()
                )
            )
    }

    /**
     * 定位成功
     */
    fun dealLocationSuccess(activity: Activity?, locationCityInfo: OsLocationCityInfo?) {
        // Both arguments must be non-null; otherwise nothing is stored and no request starts.
        if (activity != null && locationCityInfo != null) {
            PreferenceManager.prefs()
                .putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
            AreaInfoStore.saveLatitude(locationCityInfo.latitude)
            AreaInfoStore.saveLongitude(locationCityInfo.longitude)
            AreaInfoStore.saveAddress(locationCityInfo.address)
            AreaInfoStore.saveDistrict(locationCityInfo.district)
            // The coordinates are written to UserSession as well as to AreaInfoStore.
            UserSession.getInstance().saveLatitude(locationCityInfo.latitude)
            UserSession.getInstance().saveLongitude(locationCityInfo.longitude)
            // The two-argument call resolves to the private overload, the LiveData path without a
            // callback.
            requestAreaCode(activity, locationCityInfo)
        }
    }

    fun requestAreaCode(
        activity: Activity?,
        locationCityInfo: OsLocationCityInfo?,
        callback: AreaCodeCallback?
    ) {
        // The coroutine only sets up the Rx subscription and then returns. Clearing the ViewModel
        // cancels this coroutine but does not dispose the network subscription.
        viewModelScope.launch {
            try {
                SafeRunner.run {
                    requestAreaCodeData(activity,locationCityInfo,callback)
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }
}
