/*
 * Decides whether to ask for location permission, start locating, or send the user to city
 * selection, and turns a located position into a city entity. Fragments call checkLocation first.
 * Its outcome reaches them through the LiveData fields selectData, skipLocationData, locationData
 * and uiData, or through permission dialogs queued in DialogQueueManager. After a fix,
 * dealLocationSuccess saves the position and calls requestAreaCode. That method fetches an area
 * code from the server, decodes and parses it, and passes it to parseAreaCode, which posts the
 * built city to weatherData. A saved timestamp, read by checkIntervalDay, limits how often a user
 * with no city is asked to locate.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.event.TsLocationCityChangeEvent
import com.comm.common_sdk.base.response.AreaCodeResponse
import com.comm.common_sdk.base.response.BaseResponse
import com.functions.locationservice.bean.OsLocationCityInfo
import com.pridenor.weather.app.QjMainApp
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.launch
import org.simple.eventbus.EventBus
import unnamed.AdCallback2
import unnamed.AppConfig
import unnamed.AreaInfoStore
import unnamed.AttentionCityManager
import unnamed.DataSource
import unnamed.DialogQueueManager
import unnamed.LocationEventTracker
import unnamed.NavigationHelper
import unnamed.PermissionHelper2
import unnamed.PreferenceManager
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.StringCodec
import unnamed.StringDecoder
import unnamed.TimeChecker
import unnamed.UserSession
import unnamed.WeatherParser

/**
 * Results for the UI go out with postValue, so they arrive on the main thread later, and an
 * observer sees only the latest value if several posts land before it runs.
 */
class QjLocationModel(application: Application) : AndroidViewModel(application) {

    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * 手动选择城市
     */
    var selectData: MutableLiveData<String> = MutableLiveData()

    /**
     * 跳过定位
     */
    var skipLocationData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * 定位
     */
    var locationData: MutableLiveData<String> = MutableLiveData()

    /**
     * ui显示
     */
    var uiData: MutableLiveData<String> = MutableLiveData()


    /**
     * Receives the built city entity on success and null when the area-code request fails, so
     * observers must handle null.
     */
    var weatherData: MutableLiveData<AttentionCityEntity> = MutableLiveData()

    /**
     * 距上次记录的时间是否已超过配置的间隔，从未记录过时返回true
     */
    private fun checkIntervalDay(): Boolean {
        val prefs = PreferenceManager
        val store = prefs.getStore()
        val lastUpdateTime = store.getLong(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0L
        )
        // Zero is the default when the key was never written, and it counts as the interval having
        // passed, so a first visit takes the locating path in checkLocation.
        if (lastUpdateTime == 0L) {
            return true
        }
        val currentTime = System.currentTimeMillis() // 获取当前系统时间的毫秒数
        val apidl292 = AppConfig.getApidl292()
        val fourDaysInMillis = apidl292

        // The interval is read from AppConfig on each call rather than cached here.
        return TimeChecker.isIntervalPassed(currentTime, lastUpdateTime, fourDaysInMillis)
    }


    /**
     * 根据定位信息和区域编码生成定位城市
     */
    internal fun parseAreaCode(mPosCity: OsLocationCityInfo?, mAreaCode: AreaCodeResponse?) {
        // With no position nothing is posted, so weatherData observers get no value on this path.
        if (mPosCity == null) {
            return
        }
        val cityEntity = AttentionCityEntity()
        // Without an area code the entity keeps its default codes and city type, and only a
        // resolved code sets the type to 4.
        if (mAreaCode != null) {
            cityEntity.setAreaCode(mAreaCode.areaCode)
            cityEntity.setParentAreaCode(mAreaCode.parentAreaCode)
            cityEntity.cityType = 4
        }
        // These two flags are fixed whatever the input, and cityName reuses the district rather
        // than the city.
        cityEntity.insertFrom = 0
        cityEntity.isPosition = 1
        cityEntity.district = mPosCity.district
        cityEntity.city = mPosCity.city
        cityEntity.isReset = mPosCity.isReset
        cityEntity.cityName = mPosCity.district
        // Picks the first non-empty of aoiName, poiName and street. For example, an empty aoiName
        // and a poiName of "Park" give "Park", and if all three are empty the street value is used
        // as it stands.
        cityEntity.detailAddress =
            if (!TextUtils.isEmpty(mPosCity.aoiName)) mPosCity.aoiName else if (!TextUtils.isEmpty(
                    mPosCity.poiName
                )
            ) mPosCity.poiName else mPosCity.street
        LocationEventTracker.track()

        // 通知定位城市变化
        if (null != mAreaCode) {
            EventBus.getDefault()
                .post(TsLocationCityChangeEvent(mAreaCode.areaCode, mPosCity.city!!))
        }
        // The manager gets the city first, and the LiveData post comes after it.
        AttentionCityManager.getInstance().handleLocatedCity(cityEntity)
        weatherData.postValue(cityEntity)
    }


    /**
     * Runs in viewModelScope, so the request is cancelled if the ViewModel is cleared before it
     * finishes.
     */
    private fun requestAreaCode(mPosCity: OsLocationCityInfo?) {
        viewModelScope.launch {
            try {
                // A failure caught at either try level posts null to weatherData, so an observer
                // gets null rather than no answer.
                SafeRunner.runSafely {
                    try {
                        val retrofit = RetrofitManager.getInstance().retrofit!!
                        val lz = retrofit.create(DataSource::class.java)
                        val data: BaseResponse<String?>? =
                            lz.getAreaCode(mPosCity?.longitude, mPosCity?.latitude)
                        // A null response passes this check but then yields null data and falls to
                        // the else branch below, so null and unsuccessful responses both end as an
                        // exception.
                        if (data != null && !data.isSuccess) {
                            throw Exception(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                        val data1: String? = data?.getData()
                        // A missing city or an empty payload counts as failure, so no city is
                        // built without a code.
                        if (mPosCity != null && !TextUtils.isEmpty(data1)) {
                            // 解密
                            val areaCodeStr = StringCodec.decode(data1)

                            // 解析
                            val areaCodeResult = WeatherParser.parseAreaCode(
                                QjMainApp.getContext(),
                                areaCodeStr
                            )
                            // A payload that decodes but does not parse is also a failure.
                            if (areaCodeResult == null) {
                                throw Exception(
                                    StringDecoder.decode(
                                        byteArrayOf(),
                                        byteArrayOf()
                                    )
                                )
                            }
                            // This runs inside the inner try, so an exception thrown while
                            // building or handing off the city is also reported as null.
                            parseAreaCode(mPosCity, areaCodeResult)
                        } else {
                            throw Exception(
                                StringDecoder.decode(
                                    byteArrayOf(),
                                    byteArrayOf()
                                )
                            )
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        weatherData.postValue(null)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                weatherData.postValue(null)
            }
        }

    }


    /**
     * Only onLocationUnavailable reacts, by asking the fragment to locate through locationData.
     * Cancel and never-ask-again leave state unchanged.
     */
    private fun showPermission3days() {
        DialogQueueManager.getInstance().updateTaskFive(object : AdCallback2 {
            override fun clickCancel() {
            }

            override fun onLocationUnavailable(status: String) {
                locationData?.postValue("")
            }

            override fun onNeverAskAgain(status: String) {
            }
        })

    }


    /**
     * isNeedAdd chooses between queuing a new dialog task and updating the fragment's existing
     * task with the new status. isNeedSelectCity decides whether cancelling sends the user to city
     * selection.
     */
    fun addAndShowPermissionDialog(
        fragment: Fragment,
        status: String,
        isNeedAdd: Boolean,
        isNeedSelectCity: Boolean = true
    ) {
        // Posted at once, before the dialog work is handed to the main thread.
        uiData?.postValue(status)
        QjMainApp.postOnMainThread {
            val onClickCallback3: AdCallback2 = object : AdCallback2 {
                override fun onLocationUnavailable(status: String) {
                    locationData?.postValue("")
                }

                override fun onNeverAskAgain(status: String) {
                    // Opens system settings through the fragment's activity.
                    NavigationHelper.requestOverlaySettings(fragment.activity)
                }

                override fun clickCancel() {
                    //取消了权限申请
                    if (isNeedSelectCity) {
                        selectData?.postValue("")
                    }
                }
            }
            // checkLocation always passes false here, so its dialogs update an existing task.
            if (isNeedAdd) {
                DialogQueueManager.getInstance().addFragmentTask(fragment, status, onClickCallback3)
            } else {
                DialogQueueManager.getInstance()
                    .updateFragmentTask(fragment, status, onClickCallback3)
            }
        }
    }


    /**
     * Has four outcomes. With permission and no city, it either locates or opens city selection.
     * With permission and a city, it either skips or queues the showPermission3days dialog.
     * Without permission and no city, it either opens city selection or shows the permission
     * dialog. Without permission but with a city, it posts a status and marks locating as not
     * skipped.
     */
    fun checkLocation(fragment: Fragment, hasCity: Boolean, hasLocation: Boolean) {
        if (PermissionHelper2.getInstance()
                .checkPermissions(fragment, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            if (!hasCity) {
                // Within the interval the user is not asked again: selectData opens city selection
                // and skipLocationData marks locating as skipped.
                if (!checkIntervalDay()) {
                    //有定位权限，无默认城市且不是第一次进入，直接进入选择城市页面
                    selectData?.postValue("")
                    skipLocationData?.postValue(true)
                } else {
                    //申请定位
                    val prefs = PreferenceManager
                    // The timestamp is saved before locating starts, so a repeat call takes the
                    // branch above even if locating then fails.
                    prefs.getStore().putLong(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), System.currentTimeMillis()
                    )
                    locationData?.postValue("")
                    // Stores false under a decoded key after location has been requested.
                    prefs.getStore().putBoolean(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), false
                    )
                }
            } else {
                if (hasLocation) {
                    skipLocationData?.postValue(true)
                } else {
                    // Tasks 3 and 4 are removed from the queue before showPermission3days updates
                    // its own task.
                    DialogQueueManager.getInstance().removeTasks(3, 4)
                    showPermission3days()
                }
            }
        } else {
            // Without permission, queued task 5 is removed first on every path of this branch.
            DialogQueueManager.getInstance().removeTask(5)
            if (!hasCity) {
                if (!checkIntervalDay()) {
                    //没有权限，无默认城市且不是第一次进入，直接进入选择城市页面
                    selectData?.postValue("")
                    skipLocationData?.postValue(true)
                } else {
                    val prefs = PreferenceManager
                    // The timestamp is saved before the dialog is shown, so a cancelled dialog
                    // still restarts the interval.
                    prefs.getStore().putLong(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), System.currentTimeMillis()
                    )
                    // The stored flag only picks which decoded status the dialog gets. Both calls
                    // update an existing task, and both send the user to city selection on cancel,
                    // because isNeedSelectCity keeps its default of true.
                    if (prefs.getStore().getBoolean(
                            StringDecoder.decode(
                                byteArrayOf(),
                                byteArrayOf()
                            ), false
                        )
                    ) {
                        addAndShowPermissionDialog(
                            fragment,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                        )
                    } else {
                        addAndShowPermissionDialog(
                            fragment,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
                        )
                    }

                }
            } else {
                // This is the only branch that posts false to skipLocationData. The other skip
                // paths post true.
                uiData.postValue(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                skipLocationData.postValue(false)
            }
        }
    }

    /**
     * A null result is ignored, so no timestamp is saved and weatherData gets nothing.
     */
    fun dealLocationSuccess(locationCityInfo: OsLocationCityInfo?) {
        if (null != locationCityInfo) {
            PreferenceManager.getStore().putLong(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), System.currentTimeMillis()
            )
            // Coordinates, address and district are written before the network request, so they
            // stay stored even if the area-code lookup fails.
            AreaInfoStore.writeKeyG(locationCityInfo.longitude)
            AreaInfoStore.writeKeyF(locationCityInfo.latitude)
            AreaInfoStore.writeKeyB(locationCityInfo.address)
            AreaInfoStore.writeKeyE(locationCityInfo.district)
            // The session receives the latitude as its refresh token and the longitude as its
            // session key, in that pairing.
            UserSession.getInstance().setRefreshToken(locationCityInfo.latitude)
            UserSession.getInstance().setSessionKey(locationCityInfo.longitude)
            // The city entity reaches weatherData only after this asynchronous request completes.
            requestAreaCode(locationCityInfo)
        }
    }
}
