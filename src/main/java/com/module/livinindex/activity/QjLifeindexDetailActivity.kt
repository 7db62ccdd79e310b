/*
 * Shows the detail screen for one life index of the stored city: a ParentRecyclerView inside a
 * pull-to-refresh layout and a status view, whose rows are a weather holder, a remind holder and
 * an ad slot. getLifeIndexData asks the injected presenter for data and is called from initData,
 * after ad SDK init on every resume, on pull-to-refresh, on status-view retry and on UpdateAdEvent
 * while resumed. getLifeIndexDetailSuccess and getLifeIndexDetailError rebuild mHolderList and
 * push it to the adapter, or show an error. Scrolling tracks whether a news row is at the top,
 * which changes the title bar and what back does.
 */
package com.module.livinindex.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_res.event.CommItemAdEvent
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.common_sdk.event.UpdateAdEvent
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.jess.arms.base.BaseActivity
import com.module.livinindex.adapter.QjLifeDetailAdapter
import com.module.livinindex.bean.LifeIndexDetailBean
import com.module.livinindex.bean.QjLifeDetailNewsBean
import com.module.livinindex.bean.QjLifeDetailRemindHolderBean
import com.module.livinindex.bean.QjLifeDetailWeatherHolderBean
import com.module.livinindex.presenter.QjLifeindexDetailPresenter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode
import unnamed.ActivityComponentFactory
import unnamed.AdSdkHelper
import unnamed.AirQualityView
import unnamed.AppComponent
import unnamed.AppContextHolder2
import unnamed.BigFontManager
import unnamed.BindingViewFactory
import unnamed.CityInfo
import unnamed.ConfigLoader
import unnamed.DensityUtils
import unnamed.EmptyViewListener
import unnamed.LifeIndexAdHelper
import unnamed.LifeIndexDetailPresenter
import unnamed.LifeIndexDetailView
import unnamed.LogUtils2
import unnamed.RefreshLayout
import unnamed.ResultCallback3
import unnamed.SettingsHolder
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder

/**
 * Acts as the presenter's view through LifeIndexDetailView and AirQualityView, so the presenter
 * built in setupActivityComponent calls back into the overrides below.
 */
class QjLifeindexDetailActivity

    : BaseBusinessPresenterActivity<QjLifeindexDetailPresenter?>(), LifeIndexDetailView, AirQualityView {
    // Created in initData; every use goes through a null check, so calls made before initData do
    // nothing.
    var mAdapterXt: QjLifeDetailAdapter? = null
    // Read once in initData; its city code is required for any data request, and
    // updateTitleLocaltion dereferences it without a check.
    var cityInfo: CityInfo? = null

    // Holds the same list instance across refreshes: each success clears it and refills it, and
    // loadPageData hands it to the adapter.
    var mHolderList: MutableList<CommItemBean> = ArrayList<CommItemBean>()
    // Last successful result; while it is non-null, a later error keeps the old content instead of
    // switching to the error view.
    var detailData: LifeIndexDetailBean? = null
    // Never null after initData, because a missing intent extra is replaced there.
    private var livingCode: String? = null
    private var livingName: String? = null
    // Reported with the page-end statistic in onPause.
    private var source: String? = null

    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun showMessage(message: String) {
        AppContextHolder2.showToast(message)
    }

    override fun killMyself() {
        finish()
    }

    override fun launchActivity(intent: Intent) {
        AppContextHolder2.startActivity(intent)
    }

    // getLifeIndexData calls through mPresenter with a safe call, so requests do nothing until
    // this injection has filled it.
    override fun setupActivityComponent(appComponent: AppComponent) {
        ActivityComponentFactory.builder()
            .appComponent(appComponent)
            .presenterModule(LifeIndexDetailPresenter(this))
            .build()
            .inject(this)
    }

    override fun getBindingView(bundle: Bundle?): View? {
        return BindingViewFactory.create(this, bundle)
    }

    // Returns the layout resource for the base class to inflate, rather than a view.
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_lifeindex_detail
    }

    // The adapter must exist before initListener, which attaches its news listener through a safe
    // call, and cityInfo must be read before getLifeIndexData, which needs its city code.
    override fun initData(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        StatusBarUtils4.immersive(this)
        StatusBarUtils4.setDarkFont(this)
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setMiddleTitle("").setBgColor(R.color.public_color_transparent)
            .setTitleColor(R.color.color_black_a80).setDividerColor(R.color.app_theme_text_color).setRightTextColor(R.color.whitle_60).setRightTextSize(12)
            .setSpecialLeftFinish {
                // The statistic is sent first, then dealFinish decides between scrolling to top
                // and closing.
                QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                dealFinish()
            }
        // mutate keeps the alpha change from reaching other users of the same background drawable,
        // so the bar starts fully transparent.
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).getBackground().mutate().setAlpha(0)
        if (BigFontManager.getInstance().isBigFont()) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setTitleTextSize(24f)
        }
        mAdapterXt =
            QjLifeDetailAdapter(supportFragmentManager, getLifecycle())
        findViewById<ParentRecyclerView>(R.id.detailRecyclerView).initLayoutManager(this)
        findViewById<ParentRecyclerView>(R.id.detailRecyclerView).setAdapter(mAdapterXt)
        // Each missing extra is replaced so later null checks on these fields always pass.
        livingCode = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (livingCode == null) {
            livingCode = ""
        }
        livingName = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (livingName == null) {
            livingName = ""
        }
        source =
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (source == null) {
            source = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        // The intent's name is shown until a successful load replaces it with the first entry's
        // name.
        if (!TextUtils.isEmpty(livingName)) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setMiddleTitle(livingName)
        }
        cityInfo = SettingsHolder.getInstance().getCityInfo()
        initListener()
        getLifeIndexData()
    }

    // The ad SDK callback requests data on both success and failure, so every resume reloads; on
    // first launch this comes on top of the request from initData.
    override fun onResume() {
        super.onResume()
        isResume = true
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ConfigLoader.getInstance().fetchConfig(this, ConfigStatusListener())
        AdSdkHelper.getInstance().initSdk(this, "", object : ResultCallback3 {
            override fun onSuccess() {
                getLifeIndexData()
            }

            override fun onFailed(errorCode: Int, errorMsg: String?) {
                getLifeIndexData()
            }
        })
    }

    // Clearing isResume stops updateAd from reloading while the screen is in the background.
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
    }

    // Balances the register call in initData so the bus drops this activity.
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    // Routes back through dealFinish, so a news row at the top scrolls up instead of closing.
    override fun onBackPressed() {
        dealFinish()
    }

    // For a non-empty bean the list becomes weather, remind, ad, in that order; for an empty bean
    // it stays empty and the adapter is cleared. For example, with two entries the three holders
    // are added and the title becomes entry 0's name.
    override fun getLifeIndexDetailSuccess(detailBean: LifeIndexDetailBean) {
        mHolderList.clear()
        if (findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout) != null) {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh(true)
        }
        StatusViewHelper.getInstance()
            .showData(detailBean, findViewById<StatusView>(R.id.jkStatusView))
        this.detailData = detailBean
        if (!detailBean.isEmpty()) {
            mHolderList.add(QjLifeDetailWeatherHolderBean(detailBean))
            mHolderList.add(QjLifeDetailRemindHolderBean(detailBean))
            mHolderList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
        loadPageData()
        if (detailBean.size > 0) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setMiddleTitle(detailBean.get(0).name)
        }
    }

    // The error view appears only if no load has ever succeeded; otherwise stale content stays
    // visible and only the refresh indicator stops.
    override fun getLifeIndexDetailError() {
        if (findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout) != null) {
            findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).finishRefresh(false)
        }
        if (this.detailData == null) {
            StatusViewHelper.getInstance().showError(true, findViewById<StatusView>(R.id.jkStatusView))
        }
    }

    // Passes the shared list, so the adapter sees whatever mHolderList holds at the time of the
    // call.
    private fun loadPageData() {
        if (null != mAdapterXt) {
            mAdapterXt!!.replace(mHolderList)
        }
    }

    private fun initListener() {
        LogUtils2.logger.log(BaseActivity.TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        StatusViewHelper.getInstance()
            .setShowTopBar(true, findViewById<StatusView>(R.id.jkStatusView))
        StatusViewHelper.getInstance()
            .bindListener(this, findViewById<StatusView>(R.id.jkStatusView), object :
                EmptyViewListener {
                override fun clickEmptyRetry() {
                    getLifeIndexData()
                }

                override fun clickErrorRetry() {
                    getLifeIndexData()
                }
            })
        // The child-list supplier is attached only when the ad helper exists and already has a
        // child container.
        val manager: LifeIndexAdHelper? = LifeIndexAdHelper.getInstance()
        if (manager?.getChildContainer() != null) {
            findViewById<ParentRecyclerView>(R.id.detailRecyclerView).setEnableListener(
                ChildRecyclerViewSupplier()
            )
        }
        findViewById<ParentRecyclerView>(R.id.detailRecyclerView).addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            // View type 3 at the first visible position marks news at the top; for example,
            // scrolling so that position 3 holds a type-3 row calls newsIsTitle(true). Any other
            // type, or no adapter, gives false.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if (null == layoutManager) {
                    return
                }
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItem < 0) {
                    return
                }
                val itemViewType: Int? = mAdapterXt?.getItemViewType(firstVisibleItem)
                newsIsTitle((itemViewType != null && itemViewType == 3))
            }


            // Each scroll state change is broadcast as a CommItemAdEvent.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                EventBus.getDefault()
                    .post(CommItemAdEvent(newState))
            }
        })

        // On success the news holder is removed when newsHolderBeanXt is set, and the adapter is
        // refreshed either way; on failure nothing changes.
        mAdapterXt?.setSingleNewsRequestListener { success ->
            if (success) {
                newsHolderBeanXt?.let { mHolderList.remove(it) }
                loadPageData()
            }
        }
        // Pull-to-refresh only, with no load-more; onRefresh handles the pull.
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableRefresh(true)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setEnableLoadMore(false)
        findViewById<SmartRefreshLayout>(R.id.smart_refresh_layout).setOnRefreshListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        LogUtils2.logger.log(BaseActivity.TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        getLifeIndexData()
    }

    // When a news row is at the top, back resets overallXScroll and jumps to position 0 instead of
    // closing. The next onScrolled then sees a non-news row, so a second back closes the screen.
    private fun dealFinish() {
        if (isNewsTrue) {
            overallXScroll = 0
            findViewById<ParentRecyclerView>(R.id.detailRecyclerView).scrollToPosition(0)
        } else {
            finish()
        }
    }

    // Transparent status bar with the content laid out beneath it
    private fun fullScreen(activity: Activity) {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 19) {
            if (sdkInt >= 21) {
                val window = activity.window
                val decorView = window.decorView
                decorView.systemUiVisibility = 1280
                window.addFlags(Int.MIN_VALUE)
                window.statusBarColor = 0
            } else {
                val window = activity.window
                val attributes = window.attributes
                attributes.flags = 0x4000000 or attributes.flags
                window.attributes = attributes
            }
        }
    }

    var isNewsTrue = false
    // The adapter shows its own news title only while the title bar is not showing it, so exactly
    // one of the two is visible.
    private fun newsIsTitle(isNewsTrue: Boolean) {
        this.isNewsTrue = isNewsTrue
        if (mAdapterXt != null) {
            mAdapterXt!!.setShowNewsTitle(!isNewsTrue)
        }
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout).showNewsTitle(isNewsTrue)
    }

    private var overallXScroll = 0
    private fun setTitleLayoutAlpha(dy: Int) {
        overallXScroll += dy
        if (overallXScroll < 0) {
            overallXScroll = 0
        }
        if (this.overallXScroll > 50) {
            updateTitleLocaltion(false)
            StatusBarUtils4.setDarkFont(this)
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setDividerColor(R.color.color_black_a80)
                .setTitleColor(R.color.color_black_a80).setRightTextColor(R.color.color_black_a60)
        } else {
            updateTitleLocaltion(true)
            StatusBarUtils4.setLightFont(this)
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).setDividerColor(R.color.public_color_transparent)
                .setTitleColor(R.color.white).setRightTextColor(R.color.whitle_60)
        }
        val num = (overallXScroll / (height * 1.0f) * 255).toInt()
        if (overallXScroll < height) {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).getBackground().mutate()
                .setAlpha(num)
        } else {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).getBackground().mutate()
                .setAlpha(255)
        }
    }

    var lastFlag: Boolean = false
    // Repeated calls with the same flag are ignored. Because lastFlag starts false, a first call
    // with false does nothing, and a first call with true shows the white location icon at 12dp
    // square. A city that is not located gets no icon.
    fun updateTitleLocaltion(topFlag: Boolean) {
        if (lastFlag == topFlag) {
            return
        } else {
            lastFlag = topFlag
        }
        if (cityInfo!!.isLocated()) {
            val drawable: Drawable
            if (topFlag) {
                drawable = getResources().getDrawable(R.mipmap.qj_life_icon_location)
            } else {
                drawable = getResources().getDrawable(R.mipmap.qj_life_icon_location_gray)
            }
            drawable.setBounds(
                0,
                0,
                DensityUtils.dp2px(this, 12f),
                DensityUtils.dp2px(this, 12f)
            )
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).getRightTv()
                .setCompoundDrawables(drawable, null, null, null)
        } else {
            findViewById<CommonTitleLayout>(R.id.commonTitleLayout).getRightTv()
                .setCompoundDrawables(null, null, null, null)
        }
    }

    private val height = 640

    /**
     * 初始化请求数据
     */
    private fun getLifeIndexData() {
        LogUtils2.logger.log(BaseActivity.TAG,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // No request is made while the city code is null; livingCode is already non-null after
        // initData.
        val cityCode = this.cityInfo?.getCityCode()
        if (null != cityCode && livingCode != null) {
            this.mPresenter?.getLifeIndexDetailData(cityCode, livingCode!!)
        }
    }

    // Runs on the main thread and reloads only while resumed, because onResume already reloads on
    // return.
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        if (isResume) {
            getLifeIndexData()
        }
    }

    // Set in onResume and cleared in onPause.
    var isResume: Boolean = false

    // Removed from mHolderList after a successful single news request; while it is null that
    // removal is skipped.
    var newsHolderBeanXt: QjLifeDetailNewsBean? = null
}
