/*
 * Fetches current weather for each followed city and publishes the merged, sorted list of city
 * entities through LiveData. requestAttentionCityInfo asks the weather service once per city, one
 * after another, and keeps the first record of each successful response.
 * parseAttentionCityWeathers then writes today's values into the matching entities, keeps the
 * rest, sorts them and hands them to AdManager9. If anything in that batch throws,
 * refreshAttentionCitys posts the stored list from queryAttentionCity instead.
 */
package com.pridenor.weather.main.vpfragment.vm

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.comm.common_res.entity.DayCollectCity
import com.service.dbcitys.entity.AttentionCityEntity
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import unnamed.AdManager9
import unnamed.AreaInfoStore
import unnamed.AttentionCityMapHelper
import unnamed.DataSource
import unnamed.DateUtils2
import unnamed.LogUtils2
import unnamed.RetrofitManager
import unnamed.StringDecoder
import unnamed.WeatherServiceProxy
import kotlin.math.roundToInt

class QjAttentionCityModel(application: Application) : AndroidViewModel(application) {
    /**
     * Observers receive either a sorted entity list or null; values are set with postValue, so
     * posting from the coroutine or another thread is allowed.
     */
    var refreshAttentionCity = MutableLiveData<List<AttentionCityEntity>?>()
    /**
     * Returns null for a null or empty list, and also when no entity has isPositionCity set.
     */
    fun getLocationCity(list: List<AttentionCityEntity>?): AttentionCityEntity? {
        if (list.isNullOrEmpty()) {
            return null
        }
        return list.firstOrNull { it.isPositionCity }
    }
    /**
     * Weather records are matched to entities by areaCode. A record is skipped when it has no temp
     * or skycon, when its area code is not in the map, or when its date is not today. Results go
     * into a set, so an entity added by both passes is kept once under its equality.
     */
    private fun parseAttentionCityWeathers(dayWeathers: List<DayCollectCity>?, attentionCityMap:Map<String, AttentionCityEntity>): List<AttentionCityEntity>? {
        val set = mutableSetOf<AttentionCityEntity>()
        val curDate = DateUtils2.now()
        dayWeathers?.forEach { weather ->
            val tempNew = weather.temp
            val skyconNew = weather.skycon
            tempNew?.let { _ ->
                skyconNew?.let { skycon ->
                    val attentionCity = attentionCityMap[weather.areaCode]
                    attentionCity?.let {
                        val dateNew = weather.date
                        val strWeatherDate =  DateUtils2.format(dateNew)
                        val isToday = DateUtils2.isSameDay(curDate, DateUtils2.toDate(dateNew))
                        if(isToday){
                            // Values are rounded to the nearest integer, so 23.6 becomes "24" and
                            // -0.4 becomes "0".
                            it.lowestTemperature = tempNew.min.roundToInt().toString()
                            it.highestTemperature = tempNew.max.roundToInt().toString()
                            it.weatherDate = "" + strWeatherDate
                            // Only strings longer than ten characters are cut to their first ten;
                            // shorter ones leave weatherInfoYYYYMMDD unchanged.
                            if (!TextUtils.isEmpty(strWeatherDate) && strWeatherDate.length > 10) {
                                it.weatherInfoYYYYMMDD = strWeatherDate.substring(0,10)
                            }
                            it.skyCondition = skycon.all
                            it.skyDay = skycon.day
                            it.skyNight = skycon.night
                            it.desc = weather.desc
                            it.sunRiseTime = weather.sunrise.toString()
                            it.sunSetTime = weather.sunset.toString()
                            set.add(it)
                        }
                    }
                }
            }
        }
        // cities without fresh weather data are kept as well
        try {
            // Null values are skipped. An exception here is only printed, and whatever the set
            // already holds is still returned.
            AttentionCityMapHelper.valuesOf(attentionCityMap).forEach {
                it?.let { set.add(it) }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
        if (set.isEmpty()){
            return null
        }
        val ret = set.toMutableList()
        if (ret.isEmpty()){
            return null
        }
        // Sorting uses the entity's own Comparable ordering.
        ret.sort()
        if (ret.isNotEmpty()) {
            // AdManager9 receives the same sorted list that is returned and later posted.
            AdManager9.getInstance().updateAttentionCities(ret)
        }
        return ret
    }
    /**
     * Nothing is posted when the stored list is null. Otherwise each entity's weatherInfoYYYYMMDD
     * is refreshed from its stored weatherDate, using the same ten-character rule, before posting.
     */
    fun refreshAttentionCitys(){
        val attentionList = queryAttentionCity()
        if(attentionList == null){
            return
        }
        attentionList.forEach {
            if (it == null) return@forEach
            val strWeatherDate = it.weatherDate
            if (!TextUtils.isEmpty(strWeatherDate) && strWeatherDate.length > 10) {
                it.weatherInfoYYYYMMDD = strWeatherDate.substring(0,10)
            }
        }
        refreshAttentionCity.postValue(attentionList)
    }
    fun queryAttentionCity(): MutableList<AttentionCityEntity>? {
        var ret:MutableList<AttentionCityEntity>? = null
        try {
            ret = AdManager9.getInstance().getAttentionCities()
            // A list with a single item is returned unsorted.
            if (!ret.isNullOrEmpty() && ret.size > 1) {
                ret.sort()
                LogUtils2.logger.debug(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ret.size)
            }
        }catch (ex:Exception){
            // If the fetch throws, null is returned. If only the sort throws, the unsorted list
            // already fetched is returned.
            LogUtils2.logger.error(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ex.message)
            ex.printStackTrace()
        }
        return ret
    }
    /**
     * Requests run one at a time inside a single coroutine. If two entities share an area code,
     * the later one replaces the earlier one in the map. Any exception abandons the whole batch
     * and posts the stored list instead.
     */
    fun requestAttentionCityInfo(attentionCityList: List<AttentionCityEntity>) {
        // 先初始化..
        WeatherServiceProxy.instance.init(getApplication<Application>())
        viewModelScope.launch {
            coroutineScope {
                try {
                    val mutableList = mutableListOf<DayCollectCity>()
                    val attentionCityMap = HashMap<String, AttentionCityEntity>()
                    val iterator = attentionCityList.iterator()
                    while (iterator.hasNext()){
                        val next = iterator.next()
                        val areaCode = "${next.areaCode}"
                        val isPosition = next.isPosition
                        attentionCityMap[areaCode] = next

                        // A null Retrofit instance makes this throw, which is caught below and
                        // leads to the stored-list fallback.
                        val api = RetrofitManager.RetrofitInstance.getInstance().getRetrofit()!!.create<DataSource>(
                            DataSource::class.java
                        )
                        val baseResponse = api.getAllWeatherInfo(
                            areaCode,
                            AreaInfoStore.readKeyG(),
                            AreaInfoStore.readKeyF(),
                            isPosition
                        )
                        // A null or unsuccessful response is skipped without error, and that city
                        // simply gets no fresh values.
                        baseResponse?.let {
                            if(it.isSuccess){
                                val data = it.data
                                // Only the first attention record of each response is used.
                                val weather = data?.attention?.getOrNull(0)
                                weather?.let {
                                    mutableList.add(weather)
                                }
                            }
                        }
                    }
                    // This also runs when no weather was collected. In that case the result
                    // consists only of the map's entities.
                    val parseAttentionCityWeathers = parseAttentionCityWeathers(mutableList,attentionCityMap)
                    refreshAttentionCity.postValue(parseAttentionCityWeathers)
                } catch (e: Exception) {
                    e.printStackTrace()
                    refreshAttentionCitys()
                }
            }
        }
    }
    companion object{
        @JvmField
        val TAG = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
