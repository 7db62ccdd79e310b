/*
 * Builds the video feed list and publishes it through responseData. parseData assembles the list
 * on the IO dispatcher, then switches to the main dispatcher to set the LiveData value. The list
 * holds ad, weather, agriculture, placeholder and news items in a fixed order. AppConfig flags and
 * the incoming data decide which optional items appear. requestData has an empty body.
 */
package com.module.video.vm

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.module.video.core.bean.QjNewsItemBean
import com.module.video.core.bean.QjVideoAgItemBean
import com.module.video.core.bean.QjVideoWeatherItemBean
import com.service.video.bean.QjVideoData

import java.util.ArrayList

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import unnamed.AppConfig
import unnamed.DispatcherProvider

class QjVideoViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each parse replaces the whole list value rather than changing the previous list in place.
     */
    var responseData = MutableLiveData<List<CommItemBean>>()

    /**
     * Feed item reporting view type 4; it carries no data and goes ahead of the third ad when
     * isAo3dm is on.
     */
    class PlaceholderItemBean : CommItemBean() {
        override fun getViewType(): Int {
            return 4
        }
    }

    fun requestData(activity: Activity?) {
    }

    private fun parseData(activity: Activity, data: QjVideoData?) {
        viewModelScope.launch(DispatcherProvider.io()) {
            val newList = ArrayList<CommItemBean>()
            val itemADBeanFirst =
                CommItemADBean(unnamed.StringDecoder.decode(byteArrayOf(-84, 92, -99, -26), byteArrayOf(-58, 51, -7, -103, -108, -102, -111, 96)), CommItemADBean.TYPE_AD_FIRST)

            val itemADBeanSecond =
                CommItemADBean(unnamed.StringDecoder.decode(byteArrayOf(71, 113, -54, 93, 30), byteArrayOf(55, 56, -92, 40, 109, 44, 65, 79)), CommItemADBean.TYPE_AD_SECOND)

            val itemADBeanThird =
                CommItemADBean(unnamed.StringDecoder.decode(byteArrayOf(66, 98), byteArrayOf(21, 71, 100, -30, 90, 33, 96, 42)), CommItemADBean.TYPE_AD_THIRD)

            // Always created, but filled and added to the list only when data.weatherVideo is
            // non-null.
            val weatherData = QjVideoWeatherItemBean()
            if (data != null) {
                val temp = data.weatherVideo
                if (temp != null) {
                    weatherData.setData(temp)
                }
            }

            // Added to the list even when data or its agriculture field is null, in which case it
            // keeps its default state.
            val agrData = QjVideoAgItemBean()
            if (data != null) {
                val temp1 = data.agriculture
                if (temp1 != null) {
                    agrData.setData(temp1)
                }
            }
            // Example: with isAo3dm true, isAov false and weather present, the order is
            // placeholder, third ad, weather, first ad, agriculture, second ad, which is six
            // items.
            if (AppConfig.isAo3dm()) {
                newList.add(PlaceholderItemBean())
                newList.add(itemADBeanThird)
            }

            if (data?.weatherVideo != null) {
                newList.add(weatherData)
            }
            newList.add(itemADBeanFirst)
            newList.add(agrData)
            newList.add(itemADBeanSecond)

            if (AppConfig.isAov()) {
                val itemNewsBean = QjNewsItemBean()
                newList.add(itemNewsBean)
            }
            // LiveData's value setter must run on the main thread, hence the switch after building
            // the list on IO.
            withContext(DispatcherProvider.main()) {
                responseData.value = newList
            }
        }
    }
}
