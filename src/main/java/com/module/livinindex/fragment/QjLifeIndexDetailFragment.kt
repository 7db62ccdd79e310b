/*
 * Shows the details of one life-index entry. newInstance stores the entry in the fragment
 * arguments, and initData reads it back to fill the header, location, update time, weather line
 * and the remind and note texts in the layout from getLayoutId. setupFragmentComponent injects the
 * presenter, whose server time feeds the update-time label. The remaining view callbacks are left
 * empty.
 */
package com.module.livinindex.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.module.livinindex.bean.LifeIndexDetailBeanItem
import com.module.livinindex.presenter.QjLifeIndexDetailFragmentPresenter
import java.util.Date
import unnamed.AppComponent
import unnamed.BigFontManager
import unnamed.CityInfo
import unnamed.DateUtils2
import unnamed.FragmentComponents
import unnamed.FragmentModule
import unnamed.LifeIndexDetailView
import unnamed.SettingsHolder
import unnamed.StringDecoder
import unnamed.WeatherResUtils

/**
 * 生活指数详情fragment
 */
class QjLifeIndexDetailFragment : AppBaseFragment<QjLifeIndexDetailFragmentPresenter>(),
    LifeIndexDetailView {

    /**
     * Restored from the arguments in initData and null before that; every later access uses !!,
     * which relies on the early return when it is absent.
     */
    var detailBean: LifeIndexDetailBeanItem? = null

    companion object {
        fun newInstance(detailBean: LifeIndexDetailBeanItem): QjLifeIndexDetailFragment {
            val fragment = QjLifeIndexDetailFragment()
            val args = Bundle()
            // The same decode call supplies the key in initData, so the two calls must stay
            // identical or the entry will not be found.
            args.putSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), detailBean)
            fragment.arguments = args
            return fragment
        }
    }

    @SuppressLint("")
    override fun initData(savedInstanceState: Bundle?) {
        // The cast targets the nullable type, so a missing argument gives null, but a value of
        // another type throws ClassCastException.
        detailBean = arguments?.getSerializable(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as LifeIndexDetailBeanItem?
        if (detailBean == null) {
            // With no entry, no view is touched and the layout defaults stay visible.
            return
        }
        //顶部
        val tvName = requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.li_tv_name)
        tvName.text = detailBean!!.brief
        // mContext!! throws if the fragment has no context at this point.
        Glide.with(mContext!!).load(detailBean!!.iconUrl)
            .into(requireView().findViewById<ImageView>(com.gnweather.fuqi.R.id.imageLifeIcon))
        val bigFont: Boolean = BigFontManager.getInstance().isBigFont()
        // In big-font mode, only the location and weather texts change size, to 16 and 18 dip;
        // otherwise they keep their layout sizes.
        if (bigFont) {
            requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.life_tv_location)
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16.0f)
            requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.li_tv_weather)
                .setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f)
        }
        //地址
        val cityInfo: CityInfo? = SettingsHolder.getInstance().getCurrentCity()
        // Only a positioning city gets the trailing location icon. setCompoundDrawables needs
        // explicit bounds, so they are set to the drawable's minimum size; the else branch clears
        // any icon left from before.
        if (cityInfo != null && cityInfo.isPositionCity()) {
            val drawable = mContext?.resources?.getDrawable(com.gnweather.fuqi.R.mipmap.comm_title_location_black)
            val width = drawable?.minimumWidth
            val height = drawable?.minimumHeight
            if (drawable != null) {
                if (null != width) {
                    if (null != height) {
                        drawable.setBounds(0, 0, width, height)
                        requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.life_tv_location)
                            .setCompoundDrawables(null, null, drawable, null)
                    }
                }
            }
        } else {
            requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.life_tv_location)
                .setCompoundDrawables(null, null, null, null)
        }
        // When there is no current city, the location text becomes empty.
        requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.life_tv_location)
            .text = cityInfo?.getCityName() ?: ""
        //更新时间
        requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.textUpdateTime).text =
            (DateUtils2.formatUpdateTime(
                mPresenter?.let { Date(it.systemServiceTimeLong) })) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //天气
        val dayWeathing: String = WeatherResUtils.getWeatherLabel(detailBean!!.daySkycon)
        val nightWeathing: String = WeatherResUtils.getWeatherLabel(detailBean!!.nightSkycon)
        var weathing = dayWeathing
        //如果白天和晚上天气都一样，就只展示白天天气
        if (!TextUtils.equals(dayWeathing, nightWeathing)) {
            weathing = "$weathing$nightWeathing"
        }
        // Builds the weather label, a space, the minimum temperature, a decoded separator, the
        // maximum temperature and a decoded suffix, then appends wind direction and wind power
        // with nothing between them.
        requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.li_tv_weather).text = weathing + " " +
                "${detailBean!!.minTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}${detailBean!!.maxTemperature}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}" +
                "${detailBean!!.windDirection}${detailBean!!.windPower}"
        //详细数据
        val tvReamind = requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.li_tv_remind)
        tvReamind.text = detailBean!!.details
        val tvNote = requireView().findViewById<TextView>(com.gnweather.fuqi.R.id.life_tv_baike_remind)
        tvNote.text = detailBean!!.note
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Building the component with this fragment's module and injecting it is what supplies
        // mPresenter.
        FragmentComponents.builder().appComponent(appComponent).fragmentModule(
            FragmentModule(
                this
            )
        ).build().inject(this)
    }

    override fun lazyFetchData() {
    }

    override fun setData(data: kotlin.Any?) {
    }

    override fun showMessage(message: String) {
    }

    override fun getLayoutId(): Int  = com.gnweather.fuqi.R.layout.qj_fragment_life_index_detail

    override fun setupView(view: View) {
    }

    override fun updateNetwork(visible: Boolean, networkConnect: Boolean) {
    }

}
