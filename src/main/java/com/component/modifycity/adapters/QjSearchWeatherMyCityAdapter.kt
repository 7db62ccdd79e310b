/*
 * Binds followed-city entities into rows that show the city name, high and low temperatures, day
 * and night weather labels and icons, a description and a colored label tag. The edit state
 * switches each row between a detail button and a delete button, and every change of it rebinds
 * the whole list through setNewData, which first re-reads today's date. That date decides whether
 * a row's weather block is shown. updateItemData finds the row whose area code matches a fresh
 * city entity, copies its temperatures and sky condition in, and redraws only that row.
 */
package com.component.modifycity.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.component.modifycity.utils.getShowName
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.AttentionCityEntity
import unnamed.DateUtils
import unnamed.StringDecoder
import unnamed.WeatherResUtils
import unnamed.getContextColor
import unnamed.getContextDrawable
import unnamed.setViewPadding

/**
 * 编辑城市 适配器
 */
class QjSearchWeatherMyCityAdapter(dataList:MutableList<AttentionCityEntity>?) :
    BaseQuickAdapter<AttentionCityEntity, BaseViewHolder>(
        R.layout.qj_item_search_weather_my_city,
        dataList
    ) {

    /**
     * 当前日期
     */
    var currentDateYYYYMMDD:String = DateUtils.instance.currentDate()

    /**
     * Any assignment, even of the current value, rebinds every row; convert only checks for 1, so
     * any value other than 1 behaves like the normal state.
     */
    @SuppressLint("NotifyDataSetChanged")
    var editState = 0//编辑状态:0:正常状态/1:删除编辑模式
        set(value) {
            field = value
            //注意:初始化的时候是否也需要调用??/
            setNewData(data)
        }

    /**
     * Refreshing the date before each rebind makes rows compare against the date at refresh time,
     * so a list kept open across a day change picks up the new day on its next rebind.
     */
    override fun setNewData(data: MutableList<AttentionCityEntity>?) {
        currentDateYYYYMMDD = DateUtils.instance.currentDate()
        super.setNewData(data)
    }

    /**
     * 刷新与当前城市地区码相同的条目的天气信息
     */
    fun updateItemData(currentCityData: AttentionCityEntity) {
        // Returns without changes when the adapter holds no data list.
        mData?:return

        // Stays -1 when no row matches, which skips the notify step below.
        var updatePosition = -1
        var i = 0
        val len = mData.size-1
        // Walks indices 0 through size-1, skipping null entries, and stops at the first area-code
        // match, so only the first of several rows with the same area code is updated.
        while (i<=len){
            val entity = mData[i]
            if(entity!=null){
                //找到已经关注的当前定位城市所在的位置
                if (currentCityData.areaCode == entity.areaCode) {
                    updatePosition = i
                    mData[updatePosition].skyCondition = currentCityData.skyCondition
                    break
                }
            }
            i++
        }
        //列表有当前定位城市
        if (updatePosition >= 0) {
            // Bounds check before reading the matched row again; it holds because the index came
            // from the loop above.
            if(updatePosition < mData.size){
                val item = mData[updatePosition]
                item?.apply {
                    //更新温度、天气
                    lowestTemperature = currentCityData.lowestTemperature
                    highestTemperature = currentCityData.highestTemperature
                    skyCondition = currentCityData.skyCondition
                }
            }
            notifyItemChanged(updatePosition)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: AttentionCityEntity) {
        val position = helper.layoutPosition
        val isEdit = editState == 1
        val fiveDateForecastCityResponse = item
        // The detail button is visible only outside edit mode and the delete button only inside
        // it; clicks on detail, delete and label are reported as child clicks of the adapter
        // rather than handled here.
        helper.setText(R.id.tvAttentionCityName,item.getShowName())
            .setText(R.id.tvTempMax,"${fiveDateForecastCityResponse.highestTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            .setText(R.id.tvTempMin,"${fiveDateForecastCityResponse.lowestTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}")
            .setText(R.id.tvWeatherDay, WeatherResUtils.getWeatherLabel(item.skyDay))
            .setText(R.id.tvWeatherNight, WeatherResUtils.getWeatherLabel(item.skyNight))
            .setImageDrawable(
                R.id.ivWeatherDay,
                WeatherResUtils.bgRes(mContext, item.skyDay, false)
            )
            .setImageDrawable(
                R.id.ivWeatherNight,
                WeatherResUtils.bgRes(mContext, item.skyNight, true)
            )
            .setText(R.id.tvDesc,item.desc)
            .addOnClickListener(R.id.tvDetail)
            .setGone(R.id.tvDetail, !isEdit)
            .addOnClickListener(R.id.tvDelete)
            .addOnClickListener(R.id.tvLabel)
            .setGone(R.id.tvDelete, isEdit)
        // Shows the weather block only when the item's weather date equals the stored current
        // date, so weather cached for another day is hidden.
        helper.setGone(R.id.rlWeather, currentDateYYYYMMDD == item.weatherInfoYYYYMMDD)
        val tvLabel = helper.getView<TextView>(R.id.tvLabel)
        // Each known label type sets its own decoded text and a background parsed from a decoded
        // color string; the else branch resets both because row views are reused.
        when (item.labelType) {
            AttentionCityEntity.LabelType.HOME.id    -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            AttentionCityEntity.LabelType.COMPANY.id -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            AttentionCityEntity.LabelType.FAMILY.id  -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            AttentionCityEntity.LabelType.TRIP.id    -> {
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            }
            else                               -> {
                //恢复默认值，因为卡片复用的存在
                tvLabel.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                tvLabel.setBackgroundColor(mContext.getContextColor(R.color.white))
            }
        }
        // An unfilled label gets the black arrow and the theme's first-level text color; every
        // other label gets the white-variant arrow and white text.
        val isNotFilled = item.labelType == AttentionCityEntity.LabelType.NOT_FILLED.id
        //箭头位置
        tvLabel.setCompoundDrawablesWithIntrinsicBounds(null,
            null,
            mContext.getContextDrawable(
                if(isNotFilled)R.mipmap.icon_search_weather_my_city_arrows_black
                else R.mipmap.icon_search_weather_my_city_arrows
            ),
            null
        )
        //文本内容颜色
        tvLabel.setTextColor(mContext.getContextColor(if(isNotFilled) R.color.app_theme_text_first_level else R.color.white))
        // Only the left padding is set, and it is reapplied to dp_12 on every bind.
        val rlRoot = helper.getView<View>(R.id.rlRoot)
        rlRoot.setViewPadding(left = mContext.resources.getDimensionPixelSize(R.dimen.dp_12))
    }
}
