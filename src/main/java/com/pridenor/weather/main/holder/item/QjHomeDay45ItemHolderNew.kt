/*
 * Fills the 45-day home card by clearing its container and adding a forecast view built by
 * FortyFiveDaysService. It then sets the like area from app config and plays a storm or
 * precipitation Lottie animation for today's sky. The holder registers on the EventBus when built.
 * A later QjCalendarSelectEvent swaps the animation to the selected day's sky, and an
 * UpdateZanViewEvent from another holder reaches updateDianZanView on the main thread.
 */
package com.pridenor.weather.main.holder.item

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView
import com.comm.common_res.entity.D45WeatherX
import com.comm.common_res.entity.event.UpdateZanViewEvent
import com.comm.common_res.holder.CommItemHolder
import com.component.statistic.helper.QjStatisticHelper
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.pridenor.weather.databinding.QjItemHome45dayWeatherNewBinding
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBeanNew
import com.service.fortyfive.FortyFiveDaysService
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.AppConfig
import unnamed.AppConfigHolder
import unnamed.DensityUtils
import unnamed.LottieHelper
import unnamed.ServiceLocator
import unnamed.StringDecoder
import unnamed.WeatherResUtils

/**
 * 45天天气
 */
class QjHomeDay45ItemHolderNew (
    /**
     * itemView的根布局容器
     */
    private var binding: QjItemHome45dayWeatherNewBinding,fragment: Fragment) : CommItemHolder<QjHomeDay45ItemBeanNew>(binding.root,fragment) {

    init {
        EventBus.getDefault().register(this)
    }

    override fun bindData(bean: QjHomeDay45ItemBeanNew?, payloads: MutableList<Any>?) {
        super.bindData(bean, payloads)

        // The show statistic is sent before the null check, so it fires even when bean or its list
        // is null.
        QjStatisticHelper.day45Show()

        val data45 = bean?.day45List ?: return

        // Clearing first keeps a rebind from stacking a second forecast view. If the service or
        // its view is missing, the container stays empty.
        binding.container.removeAllViews()
        val service: FortyFiveDaysService? = ServiceLocator.getInstance().getService(FortyFiveDaysService::class.java)
        val view = service?.createForecastView(getContext(), hashCode().toString(), data45)
        if (view != null) {
            binding.container.addView(view)
        }
        showZanView()
        setTodayAnim(data45)

        clock()
    }

    fun setTodayAnim(data: List<D45WeatherX>) {
        // Uses the first entry flagged isToday and otherwise falls back to the first entry, so an
        // empty list makes data[0] throw IndexOutOfBoundsException.
        val todayBean = data.find {
            it.isToday
        }
        if (todayBean != null) {
            val skycon = data[data.indexOf(todayBean)].skycon
            setSelectSnowOrRainAnim(skycon?.all)
        } else {
            val skycon = data[0].skycon
            setSelectSnowOrRainAnim(skycon?.all)
        }
    }

    private fun setSelectSnowOrRainAnim(skycon: String?) {
        binding.lottieView.setScaleType(ImageView.ScaleType.CENTER_CROP)
        // Storm is tested before precipitation, so a sky that matches both gets the storm
        // animation. Any other sky hides the view.
        if (WeatherResUtils.isStormy(skycon)) {
            binding.lottieView.setVisibility(View.VISIBLE)
            showLottieAnimation(mContext, binding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (WeatherResUtils.isPrecipitation(skycon)) {
            binding.lottieView.setVisibility(View.VISIBLE)
            showLottieAnimation(mContext, binding.lottieView, StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            binding.lottieView.setVisibility(View.GONE)
        }
    }

    @Subscriber
    private fun setSnowOrRainAnim(eventXt: QjCalendarSelectEvent) {
        // The sky of the day picked in the calendar replaces the animation chosen for today in
        // bindData.
        val skycon = eventXt.getWeatherX().skycon
        setSelectSnowOrRainAnim(skycon?.all)
    }

    private fun showLottieAnimation(
        context: Context,
        lottieAnimationView: LottieAnimationView,
        imageHolder: String,
        assetName: String
    ) {
        // Each call builds a new helper and sets its show and hide visibilities and image folder
        // before the animation starts.
        val lottieHelper = LottieHelper(lottieAnimationView)
        lottieHelper.setShowVisibility(View.VISIBLE)
        lottieHelper.setHideVisibility(View.GONE)
        lottieHelper.setImageAssetsFolder(imageHolder)
        lottieHelper.startAnimation(context, null, assetName, true)
    }

    private fun showZanView() {
        val layoutParams = binding.container.layoutParams
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        layoutParams as ViewGroup.MarginLayoutParams
        // Only when isAodk is true and a config exists are the like and bottom views shown with a
        // 10 dp bottom margin. Every other case hides them and uses 25 dp.
        if (AppConfig.isAodk()) {
            if (AppConfigHolder.instance?.getConfig() != null) {
                binding.bottom.visibility = View.VISIBLE
                binding.zanContainer.visibility = View.VISIBLE
                layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 10f)
                binding.container.layoutParams = layoutParams
                setDianZanView()
            } else {
                binding.zanContainer.visibility = View.GONE
                binding.bottom.visibility = View.GONE
                layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 25f)
                binding.container.layoutParams = layoutParams
            }
        } else {
            binding.zanContainer.visibility = View.GONE
            binding.bottom.visibility = View.GONE
            layoutParams.bottomMargin = DensityUtils.dpToPx(mContext, 25f)
            binding.container.layoutParams = layoutParams
        }
    }

    private fun setDianZanView() {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateDianZanView(event: UpdateZanViewEvent) {
        // The key compared here is the hash-code string that bindData passes to
        // createForecastView. Events carrying this holder's own key are ignored, and only events
        // from another holder trigger the refresh.
        if (!TextUtils.equals(hashCode().toString(), event.getHashCode())) {
            setDianZanView();
        }
    }

    private fun clock() {
    }
}
