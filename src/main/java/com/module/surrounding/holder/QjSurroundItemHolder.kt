/*
 * Binds one row of a surroundings weather list: the area name, day and night icons with labels,
 * high and low temperatures, and a Lottie rain or storm effect. bindData reads the bean's entity
 * and fills the bound views through WeatherResUtils. It then passes the all-day sky condition to
 * setSelectSnowOrRainAnim, which sets the animation view's visibility and calls
 * showLottieAnimation to start playback. Every bind also installs a click listener that reports a
 * periphery click.
 */
package com.module.surrounding.holder

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.airbnb.lottie.LottieAnimationView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjPeripheryStatisticHelper
import com.module.surrounding.bean.QjSurroundingItemBean
import com.module.surrounding.databinding.QjSurroundingItemViewBinding

import unnamed.LottieHelper
import unnamed.StringDecoder
import unnamed.WeatherResUtils

class QjSurroundItemHolder(private val mBinding: QjSurroundingItemViewBinding)
    : CommItemHolder<QjSurroundingItemBean>(mBinding.root) {

    override fun bindData(
        bean: QjSurroundingItemBean?,
        payloads: MutableList<Any>?
    ) {
        super.bindData(bean, payloads)
        // Installed before the null check, so rows without an entity still report clicks; each
        // bind replaces the previous listener.
        mBinding.rootView.setOnClickListener {
            Tracker.onClick(it)
            QjPeripheryStatisticHelper.peripheryClick()
        }
        // Stops here when either the bean or its entity is null, before any view is written.
        if (bean?.entity == null) return
        bean.entity?.let {
            mBinding.areaName.text = it.areaName
            mBinding.dayIcon.setImageDrawable(
                WeatherResUtils.getWeatherBgDrawable(
                    mContext,
                    it.daySkyCon,
                    false
                )
            )
            mBinding.dayDesc.text = WeatherResUtils.getWeatherLabel(it.daySkyCon)
            if (it.maxTemperature != null) {
                // Going through Float and then Int truncates toward zero, so 23.7 shows as 23 and
                // -2.6 as -2.
                mBinding.maxTemp.text = it.maxTemperature!!.toFloat().toInt().toString()
            }
            mBinding.nightIcon.setImageDrawable(
                WeatherResUtils.getWeatherBgDrawable(
                    mContext,
                    it.nightSkyCon,
                    true
                )
            )
            mBinding.nightDesc.text = WeatherResUtils.getWeatherLabel(it.nightSkyCon)
            if (it.minTemperature != null) {
                mBinding.minTemp.text = it.minTemperature!!.toFloat().toInt().toString()
            }

            setSelectSnowOrRainAnim(it.allSkyCon)
        }
    }


    /**
     * 设置雨雪动画
     */
    private fun setSelectSnowOrRainAnim(skycon: String?) {
        mBinding.lottieView.scaleType = ImageView.ScaleType.CENTER_CROP
        // Storm is tested first, so a condition that both helpers accept takes the storm branch.
        if (WeatherResUtils.isStormy(skycon)) {
            mBinding.lottieView.setVisibility(View.VISIBLE)
            showLottieAnimation(mContext,mBinding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (WeatherResUtils.isPrecipitation(skycon)) {
            mBinding.lottieView.setVisibility(View.VISIBLE)
            showLottieAnimation(mContext,mBinding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            // Hiding here also covers a recycled row whose animation view an earlier bind had
            // shown.
            mBinding.lottieView.setVisibility(View.GONE)
        }
    }


    /**
     * 展示Lottie动画
     */
    private fun showLottieAnimation(context: Context, mLottieAnimationView: LottieAnimationView, imageHolder: String, assetName: String) {
        // A fresh helper is built around the view on every call rather than kept in a field.
        val acVideoHelper = LottieHelper(mLottieAnimationView)
        acVideoHelper.setBackgroundColor(android.graphics.Color.TRANSPARENT)
        // 8 is the value of View.GONE.
        acVideoHelper.setFinishVisibility(8)
        acVideoHelper.setImageFolder(imageHolder)
        acVideoHelper.playAsset(context, null, assetName, true)
    }
}
