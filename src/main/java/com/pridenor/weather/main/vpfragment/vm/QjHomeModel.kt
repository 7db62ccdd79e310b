/*
 * Home-screen view model that owns the network and time-tick broadcast receivers, starts the
 * ad-config request and loads real-time weather for a followed city. registerReceiver sets up both
 * receivers and starts an upgrade check. unRegisterReceiver releases them through the same fields
 * and should be given the same context. requestRealTimeData fetches weather on viewModelScope.
 * doRealTimeData stores the result in RealTimeWeatherCache and app settings, and the result is
 * pushed to the notification. Every failure path falls back to doCacheRealTime. The UI is told
 * about results through the configData and changeNetworkData LiveData.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.pridenor.weather.entitys.QjRealTimeWeatherBean
import com.pridenor.weather.main.bean.QjWeatherBean
import com.pridenor.weather.main.receiver.QjNetworkBroadcastReceiver
import com.pridenor.weather.main.receiver.QjTimeTickBroadcastReceiver
import com.pridenor.weather.main.vpfragment.bean.QjChangeNetworkBean
import com.service.dbcitys.entity.AttentionCityEntity
import java.text.SimpleDateFormat
import java.util.Date
import unnamed.AdManager5
import unnamed.AreaInfoStore
import unnamed.CoroutineLauncher
import unnamed.DataSource
import unnamed.JsonHelper
import unnamed.LogUtils2
import unnamed.NotificationStateHelper
import unnamed.RealTimeWeatherCache
import unnamed.RealTimeWeatherLoader
import unnamed.RetrofitManager
import unnamed.SafeRunner
import unnamed.SettingsHolder
import unnamed.StringDecoder
import unnamed.UpgradeManager
import unnamed.WeatherParser

class QjHomeModel(application: Application) : AndroidViewModel(application) {
    companion object {
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Receives an empty string from ConfigRequestCallback when the config request finishes and
     * refreshAd was true, so observers should react to the emission, not the value.
     */
    var configData = MutableLiveData<String>()

    var mNetworkReceiver: QjNetworkBroadcastReceiver? = null
    var mTimeTickReceiver: QjTimeTickBroadcastReceiver? = null

    /**
     * True only until the first connectivity callback after initNetworkReceiver, so observers can
     * tell the initial status report from later changes.
     */
    private var isInitNetStatus = false

    var changeNetworkData = MutableLiveData<QjChangeNetworkBean>()

    private fun initNetworkReceiver(context: Context?) {
        mNetworkReceiver = QjNetworkBroadcastReceiver()
        isInitNetStatus = true
        mNetworkReceiver!!.setNetworkListener(object : QjNetworkBroadcastReceiver.NetworkListener {
            override fun getConnectStatus(isConnect: Boolean) {
                // The first callback after registration yields (isConnect, true), and every later
                // one yields (isConnect, false) because of the reset below.
                val changeNetworkBean = QjChangeNetworkBean(isConnect, isInitNetStatus)
                changeNetworkData.postValue(changeNetworkBean)
                isInitNetStatus = false
            }
        })
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // With a null context nothing is registered, but mNetworkReceiver and the init flag are
        // still set.
        context?.registerReceiver(mNetworkReceiver, intentFilter)
    }

    private fun initTimeTickReceiver(context: Context?) {
        mTimeTickReceiver = QjTimeTickBroadcastReceiver()
        val intentFilter = IntentFilter()
        intentFilter.addAction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        context?.registerReceiver(mTimeTickReceiver, intentFilter)
    }

    /**
     * Sets the receiver fields that unRegisterReceiver later reads to unregister them.
     */
    fun registerReceiver(context: Context) {
        initNetworkReceiver(context)
        initTimeTickReceiver(context)
        UpgradeManager.getInstanceLazy().checkUpgrade(context)
    }

    fun unRegisterReceiver(context: Context) {
        // Any exception is printed and swallowed, and the statements after the throwing call are
        // skipped. Android throws, for example, when a receiver that was never registered is
        // unregistered.
        try {
            context.unregisterReceiver(mNetworkReceiver)
            context.unregisterReceiver(mTimeTickReceiver)
            mNetworkReceiver = null
            mTimeTickReceiver = null
            UpgradeManager.getInstanceLazy().downloadUpgrade(context)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The outcome comes back through ConfigRequestCallback, which posts to configData only when
     * refreshAd is true.
     */
    fun requestAllConfig(activity: Activity, refreshAd: Boolean) {
        AdManager5.getInstance().initAd(
            activity,
            "",
            ConfigRequestCallback(refreshAd, this)
        )
    }

    fun requestRealTimeData(
        activity: Activity,
        attentionCityEntity: AttentionCityEntity?,
        locationNormalKey: String?
    ) {
        // A null city returns at once, so neither the network nor the cache is touched.
        if (attentionCityEntity == null) {
            return
        }
        val areaCode = attentionCityEntity.areaCode
        // The district wins when it is non-empty; otherwise cityName is used. This label is
        // stamped on the weather bean and passed to the cache loader.
        val cityName: String =
            if (!TextUtils.isEmpty(attentionCityEntity.district)) attentionCityEntity.district else attentionCityEntity.cityName

        CoroutineLauncher.launch(
            scope = viewModelScope,
            block = {
                try {
                    SafeRunner.execute {
                        try {
                            // The !! turns a missing Retrofit instance into an exception, and the
                            // catch below sends that to the cache fallback.
                            val retrofit = RetrofitManager.getInstance().getRetrofit()!!
                            val call = retrofit.create(
                                DataSource::class.java
                            ).requestWeather(
                                attentionCityEntity.areaCode,
                                AreaInfoStore.readKeyG(),
                                AreaInfoStore.readKeyF(),
                                attentionCityEntity.isPosition,
                                locationNormalKey)
                            // A null response is handled like a failure: cached weather is pushed
                            // and the block exits.
                            if (call == null) {
                                doCacheRealTime(activity, areaCode, cityName)
                                return@execute
                            }
                            if (call.isSuccess) {
                                try {
                                    // These throws send a successful response that has no data, or
                                    // a null conversion result, into the catch, so the cache
                                    // fallback still runs.
                                    val weatherBean =
                                        call.data
                                            ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    val realTimeWeatherBean =
                                        doRealTimeData(activity, weatherBean, areaCode, cityName)
                                            ?: throw RuntimeException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    NotificationStateHelper.getInstance().update(realTimeWeatherBean)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    doCacheRealTime(activity, areaCode, cityName)
                                }
                            } else {
                                LogUtils2.logger.log(
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                doCacheRealTime(activity, areaCode, cityName)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            doCacheRealTime(activity, areaCode, cityName)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    doCacheRealTime(activity, areaCode, cityName)
                }
            },
        )
    }

    /**
     * If the response has a real-time part, it is returned stamped with the area code, city name
     * and publish time, after being stored. If it has none, whatever RealTimeWeatherLoader finds
     * for the area is returned, and nothing is written.
     */
    private fun doRealTimeData(
        activity: Activity,
        weatherBean: QjWeatherBean,
        areaCode: String,
        cityName: String
    ): QjRealTimeWeatherBean? {
        val realTimeWeatherBean = weatherBean.realTime
        var newRealTimeWeatherBean: QjRealTimeWeatherBean?
        if (realTimeWeatherBean != null) {
            // If updateNightFlag returns null, the stamping is skipped, and that null is still
            // stored and returned.
            newRealTimeWeatherBean =
                WeatherParser.updateNightFlag(activity, realTimeWeatherBean)

            newRealTimeWeatherBean?.let {
                it.areaCode = areaCode
                it.cityName = cityName
                it.publishTime = getPublishTime()
            }

            RealTimeWeatherCache.put(
                areaCode,
                newRealTimeWeatherBean
            )
            // Saved as JSON keyed by the area code, alongside the RealTimeWeatherCache entry.
            SettingsHolder.appConfig
                .getInstance().putString(areaCode, JsonHelper.instance.toJson(newRealTimeWeatherBean))

        } else {
            return RealTimeWeatherLoader.loadRealTimeWeather(
                activity,
                areaCode,
                cityName
            )
        }
        return newRealTimeWeatherBean
    }

    /**
     * Formats the current moment with the decoded pattern. Date(date.time) holds the same instant
     * as date.
     */
    private fun getPublishTime(): String {
        val date = Date()
        @SuppressLint("SimpleDateFormat") val simpleDateFormat =
            SimpleDateFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        return simpleDateFormat.format(Date(date.time))
    }

    // Falls back to locally available real-time weather when the request fails
    private fun doCacheRealTime(activity: Activity, areaCode: String, cityName: String) {
        val netWeatherBean = RealTimeWeatherLoader.loadRealTimeWeather(
            activity, areaCode, cityName
        )

        // A null from the loader leaves the notification as it was.
        netWeatherBean?.let {

            NotificationStateHelper.getInstance().update(it)
        }
    }

    /**
     * Pushes an already-built bean to the notification without any network or cache work.
     */
    fun refresh(realBean: QjRealTimeWeatherBean) {
        NotificationStateHelper.getInstance().update(realBean)
    }

    /**
     * Does nothing when the field is null, which is the case before registerReceiver or after a
     * successful unRegisterReceiver.
     */
    fun resetRealTimeCount() {
        mTimeTickReceiver?.resetWakeCounter()
    }
}
