/*
 * Shows a 45-day weather screen built from one RecyclerView of mixed item types. initData wires
 * the back button, the city title, the retry actions of the status view and the adapter, then asks
 * the presenter for data. The presenter answers through setWeatherData, which either shows the
 * empty state or rebuilds an ordered list of calendar, ad, rain, ad, temperature and bottom items
 * and hands it to the adapter. Reloads come from onResume after ad SDK init, from empty or error
 * retry clicks, and from UpdateAdEvent while the page is resumed. EventBus registration in
 * initData is paired with unregistration in onDestroy.
 */
package com.module.fortyfivedays.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.module.fortyfivedays.databinding.QjFortyfiveActivityMainBinding
import com.module.fortyfivedays.mvp.adapter.QjWeather45DaysAdapter
import com.module.fortyfivedays.mvp.entity.QjCalendarSelectEvent
import com.module.fortyfivedays.mvp.entity.QjD45AllWeather
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderBottomBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderCalendarBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderRainBean
import com.module.fortyfivedays.mvp.entity.TsWeatherHolderTemperatureBean
import com.module.fortyfivedays.mvp.presenter.QjMainPresenter

import java.util.ArrayList

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AdSdkHelper
import unnamed.AppComponent
import unnamed.AppContextHolder2
import unnamed.D45WeatherHelper
import unnamed.DensityUtils
import unnamed.EmptyViewListener
import unnamed.MainComponentCreator
import unnamed.MainPresenter
import unnamed.ResultCallback3
import unnamed.SettingsHolder
import unnamed.StatusBarHelper2
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder
import unnamed.WeatherView
import unnamed.ConfigLoader
import unnamed.getContextColor
import unnamed.getContextDrawable
import unnamed.setSafeClickListener

/**
 * 45日天气的页面
 */
class QjFortyFiveDaysActivity : BaseBusinessPresenterActivity<QjMainPresenter>(), WeatherView {

    /**
     * Assigned in getBindingView; every view access below uses safe calls, so code running while
     * this is null does nothing.
     */
    private var bindingView: QjFortyfiveActivityMainBinding? = null

    override fun getBindingView(savedInstanceState: Bundle?): View? {
        bindingView = QjFortyfiveActivityMainBinding.inflate(layoutInflater)
        // The fallback blank View is returned only when the binding is null.
        return bindingView?.root ?: View(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return 0
    }

    /**
     * Created on first access, which is in initAdapter, and tied to this activity's lifecycle.
     */
    private val adapter: QjWeather45DaysAdapter by lazy {
        QjWeather45DaysAdapter(lifecycle)
    }

    /**
     * Replaced with a new list on every setWeatherData call, so the adapter never receives the
     * previous list mutated in place.
     */
    private var dataList = ArrayList<CommItemBean>()
    private var overallXScroll = 0
    /**
     * True between onResume and onPause; updateAd checks it so that only a visible page refetches.
     */
    var isResume: Boolean = false
    /**
     * Read from the launch intent in initData, with a default when the extra is missing, and sent
     * with the page-end statistic in onPause.
     */
    private var source: String? = null
    private var height = 320 + 320

    private fun initAdapter() {
        bindingView?.weatherRecyclerview?.initLayoutManager(this)
        bindingView?.weatherRecyclerview?.setItemViewCacheSize(5)
        bindingView?.weatherRecyclerview?.adapter = adapter

        bindingView?.weatherRecyclerview?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            //滑动状态变化，newState相应的三个状态
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Forwards every scroll state change (idle, dragging or settling, as
                // RecyclerView's state constants) to the ad items through EventBus.
                EventBus.getDefault().post(CommItemAdEvent(newState))
            }

            //滑动时
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }

    private fun setTitleLayoutAlpha(dy: Int) {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Registered here so the @Subscriber methods below receive events; onDestroy unregisters.
        EventBus.getDefault().register(this)
        setStatusBar()
        height = DensityUtils.dip2px(this, 220 + 310f)
        // Records the click and a back statistic before closing the page.
        bindingView?.imageBack?.setSafeClickListener {
            Tracker.onClick(it)
            QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            finish()
        }
        source = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The title is filled only when city info exists; the location icon goes on the left for a
        // located city, and passing null otherwise clears any left drawable.
        val cityInfo = SettingsHolder.singletonAccessor.instance.cityInfo
        if (cityInfo != null) {
            bindingView?.tvTitle?.text = cityInfo.cityName.toString()
            bindingView?.tvTitle?.setCompoundDrawablesWithIntrinsicBounds(
                if (cityInfo.isLocated) {
                    getContextDrawable(this, R.mipmap.comm_title_location_white)
                } else {
                    null
                }, null, null, null
            )
        }

        initListener()
        initAdapter()
        // Initial fetch; onResume, both retry actions and updateAd call the same method again.
        mPresenter?.getWeather45Days()
    }

    private fun initListener() {
        // Empty and error retries both perform the same full reload.
        StatusViewHelper.getInstance().bind(this, bindingView?.jkStatusView, object :
            EmptyViewListener {
            override fun clickEmptyRetry() {
                mPresenter?.getWeather45Days()
            }

            override fun clickErrorRetry() {
                mPresenter?.getWeather45Days()
            }
        })
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the component from the app component plus a MainPresenter wrapping this activity
        // as its view, then injects this activity.
        MainComponentCreator.builder()
            .appComponent(appComponent)
            .mainPresenter(MainPresenter(this))
            .build()
            .inject(this)
    }

    override fun showLoading() {

    }

    override fun hideLoading() {
    }

    override fun getActivity(): Activity {
        return this
    }

    override fun onPause() {
        super.onPause()
        isResume = false
        // Closes the page-view span opened in onResume and attaches the launch source.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
    }

    override fun onResume() {
        super.onResume()

        isResume = true
        // Page start and the global page id are set on every resume, not just the first.
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().pageId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 拉取配置
         */
        ConfigLoader.getInstance().fetchConfig(this, ConfigCallback())

        /**
         * 初始化后刷新数据
         */
        AdSdkHelper.getInstance().initSdk(this, "", object : ResultCallback3 {
            override fun onFailed(errorCode: Int, errorMsg: String?) {
                mPresenter?.getWeather45Days()
            }

            override fun onSuccess() {
                mPresenter?.getWeather45Days()
            }

        })
    }

    override fun setNoWeatherData() {
        StatusViewHelper.getInstance().setEmptyVisible(true, bindingView?.jkStatusView)

    }

    private fun setShowWeatherData() {
        StatusViewHelper.getInstance().setEmptyVisible(false, bindingView?.jkStatusView)

    }

    override fun setStatusBar() {
        StatusBarUtils4.setStatusBarColor(this, getContextColor(this, R.color.color_2c8fff_def), 0)
        StatusBarHelper2.setStatusBarDarkMode(this, true, false)
    }

    override fun setWeatherData(data: QjD45AllWeather) {
        // Reset before the null check, so a null forecast leaves this empty while the adapter
        // keeps showing its old items.
        dataList = ArrayList<CommItemBean>()
        // Missing forecast shows the empty state and returns before adapter.replace.
        if (data.d45Weather == null) {
            setNoWeatherData()
            return
        }
        // Hides the empty state before the list is rebuilt.
        setShowWeatherData()

        //日历数据
        val chartDataList = D45WeatherHelper.toWeatherList(data.d45Weather)
        if (!chartDataList.isNullOrEmpty()) {
            dataList.add(TsWeatherHolderCalendarBean(chartDataList))
        }

        //信息流广告
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_FIRST))

        //降雨数据
        data.rainDataList?.let {
            dataList.add(TsWeatherHolderRainBean(it))
        }

        //信息流广告
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_SECOND))

        //温度数据
        data.tempTrendList?.let {
            dataList.add(TsWeatherHolderTemperatureBean(it))
        }
        //底部增加类型
        dataList.add(TsWeatherHolderBottomBean())

        // Swaps the adapter's whole content for the new list.
        adapter.replace(dataList)
    }

    override fun showMessage(message: String) {
        // Toast goes through the app-level holder rather than this activity.
        AppContextHolder2.instance.showToast(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun launchActivity(intent: Intent) {
        // Launches through the app-level holder instance, not through this activity's
        // startActivity.
        AppContextHolder2.instance.startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in initData.
        EventBus.getDefault().unregister(this)
    }

    @Subscriber
    fun getSelectEvent(eventXt: QjCalendarSelectEvent) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent?) {
        // Events arriving while paused are dropped; the next onResume fetches again anyway.
        if (isResume) {
            mPresenter?.getWeather45Days()
        }
    }

}
