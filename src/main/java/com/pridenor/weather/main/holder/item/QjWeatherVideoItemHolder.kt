/*
 * Binds a weather video card. A bind with no payloads sets the root's bottom margin according to
 * AppConfig.isAoh. It also loads a fixed forecast background into the thumbnail with centre crop
 * and 4 dp rounded corners, and installs a click listener that reports a statistic. Binds with
 * payloads only make the root visible.
 */
package com.pridenor.weather.main.holder.item

import android.view.View
import com.bumptech.glide.Glide
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean
import com.pridenor.weather.databinding.QjLayoutItemWeatherVideoBinding
import com.pridenor.weather.main.bean.item.QjWeatherVideoItemBean
import unnamed.AppConfig
import unnamed.CenterCropTransform
import unnamed.ClickThrottle2
import unnamed.DensityUtils
import unnamed.ImageRequestOptions
import unnamed.RoundedCornersTransform

class QjWeatherVideoItemHolder(
    private val mBinding: QjLayoutItemWeatherVideoBinding
) :
    CommItemHolder<Any>(mBinding.root) {

    /**
     * 四边圆角
     */
    private val requestOptions: ImageRequestOptions =
        ImageRequestOptions()
            .transform(
                CenterCropTransform(),
                RoundedCornersTransform(DensityUtils.dpToPx(itemView.context, 4f))
            )
            .placeholder(R.color.ddColor)
            .error(R.color.ddColor)
            .fallback(R.color.ddColor) as ImageRequestOptions

    private fun showWeatherForecast(
        videoBean: QjWeatherVideoBean?,
        isChina: Boolean
    ) {
        if (AppConfig.isAoh()) {
            setNormalBottomMargin(mBinding.homeItemWeatherVideoRoot)
        } else {
            setTabBottomMargin(mBinding.homeItemWeatherVideoRoot)
        }
        // The thumbnail always shows the bundled qj_weather_forecast_bg resource; the colour
        // placeholder covers loading, error and null-source cases.
        Glide.with(mBinding.homeItemWeatherVideoThumb.context).load(R.mipmap.qj_weather_forecast_bg)
            .apply(requestOptions)
            .into(mBinding.homeItemWeatherVideoThumb)

        mBinding.homeItemWeatherVideoThumb.setOnClickListener { view ->
            Tracker.onClick(view)
            // Tracker.onClick receives every tap, but taps that ClickThrottle2 reports as double
            // clicks stop before the statistic is sent.
            if (ClickThrottle2.isDoubleClick()) return@setOnClickListener
            QjStatisticHelper.weatherVideoClick()
        }
         }


    fun bindData(
        data: QjWeatherVideoItemBean?,
        payloads: List<Any?>?
    ) {
        super.bindData(data, payloads)
        if (data == null) return
        mBinding.homeItemWeatherVideoRoot.visibility = View.VISIBLE
        // Binds with payloads skip reloading the image and resetting the listener.
        if (payloads.isNullOrEmpty()) {
            showWeatherForecast(
                data.weatherForecastResponseEntity,
                data.isChina
            )
        }
    }

    /**
     * Casts the generic item to QjWeatherVideoItemBean; any other type throws ClassCastException.
     */
    override fun bindData(data: Any?, payloads: List<Any?>?) {
        bindData(data as QjWeatherVideoItemBean?, payloads)
    }
}
