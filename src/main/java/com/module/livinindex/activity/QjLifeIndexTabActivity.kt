/*
 * Shows life-index categories as one vertical list with a tab strip above it and keeps the two in
 * step. initData sets up the title, status bar and adapter, then asks the presenter for data for
 * the stored city. The result arrives in getLifeIndexDataSuccess, which fills indicatorList and
 * holderList in the same loop, builds the indicator and hands the items to the adapter. Because
 * both lists are filled together, tab index i is also list position i. Tab clicks scroll the list
 * to that position, and list scrolling selects the tab named by the last visible holder.
 */
package com.module.livinindex.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity
import com.comm.widget.empty.StatusView
import com.comm.widget.recyclerview.ParentRecyclerView
import com.comm.widget.title.CommonTitleLayout
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.jess.arms.base.BaseActivity
import com.module.livinindex.adapter.QjLifeIndexAdapter
import com.module.livinindex.bean.LifeIndexRootBean
import com.module.livinindex.bean.QjLifeTabViewHolderBean
import com.module.livinindex.holder.QjLifeIndexTabHolder
import com.module.livinindex.presenter.QjLifeIndexTabPresenter
import com.module.livinindex.wight.QjLifeIndexIndicatorTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import unnamed.ActivityComponentBuilder
import unnamed.AppComponent
import unnamed.AppContextHolder2
import unnamed.BindingViewFactory
import unnamed.DensityUtils
import unnamed.EmptyViewListener
import unnamed.IndicatorHelper
import unnamed.LifeIndexPresenter
import unnamed.LifeIndexTabView
import unnamed.NavigatorAdapter
import unnamed.PagerIndicatorProvider
import unnamed.PagerTitleProvider
import unnamed.SettingsHolder
import unnamed.StatusBarUtils4
import unnamed.StatusViewHelper
import unnamed.StringDecoder

/**
 * 生活指数主页面
 */
class QjLifeIndexTabActivity : BaseBusinessPresenterActivity<QjLifeIndexTabPresenter>(),
    LifeIndexTabView {
    /**
     * Created in initData and null before it; the indicator and the scroll sync read the list that
     * this adapter shows.
     */
    var mAdapterXt: QjLifeIndexAdapter? = null
    /**
     * Each living entry adds one name here and one holder to holderList, so the two lists stay the
     * same length and share indices.
     */
    var indicatorList: MutableList<String> = mutableListOf()
    var holderList: MutableList<CommItemBean> = mutableListOf()

    /**
     * Last tab chosen by scroll sync, starting at 0 to match an unscrolled list; changeTab
     * compares against it so the same tab is not reselected on every scroll event.
     */
    var lastSelectedIndex = 0

    /**
     * Returns the layout resource id; the base activity inflates it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.qj_activity_life_index_tab
    }

    override fun initData(savedInstanceState: Bundle?) {
        findViewById<CommonTitleLayout>(R.id.commonTitleLayout)
            .setTitleText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .applyDefaultStyle()
            .setTitleBackground(R.color.public_color_transparent)
            .setSpecialLeftFinish {
                //返回事件
                QjStatisticHelper.backClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                this.finish()
            }
        // Pushes the title bar down by the status bar height so the transparent title does not sit
        // under the system bar.
        StatusBarUtils4.setStatusBarOffset(this, 0 , findViewById<CommonTitleLayout>(R.id.commonTitleLayout)!!)
        StatusBarUtils4.setStatusBarStyle(this)
        mAdapterXt = QjLifeIndexAdapter(lifecycle)
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).apply {
            initLayoutManager(this@QjLifeIndexTabActivity)
            adapter = mAdapterXt
        }

        // The request is asynchronous, so the listeners attached next are already in place when
        // the data callback runs.
        getLifeIndexData()
        initListener()
        initScrollListener()
    }

    /**
     * Sends no request when there is no city info or its cityCode is null; a missing district code
     * or city name is passed as an empty string.
     */
    private fun getLifeIndexData() {
        SettingsHolder.appConfig
            .instance()
            .cityInfo()
            ?.let {
                val cityCode = it.cityCode()
                val districtCode = it.districtCode()
                val cityName = it.cityName()
                if (cityCode != null) {
                    mPresenter?.getLifeIndexData(StringDecoder.decode(byteArrayOf(), byteArrayOf()), cityCode, districtCode ?: "", cityName ?: "")
                }
            }
    }

    private fun initListener() {
        StatusViewHelper.getInstance().setTopBarEnabled(true,
            findViewById<StatusView>(R.id.jkStatusView))
        // Retry clicks on the status view run EmptyRetryListener, which repeats the request made
        // in getLifeIndexData.
        StatusViewHelper.getInstance().bindListener(this,
            findViewById<StatusView>(R.id.jkStatusView), EmptyRetryListener(this))
    }

    //根据列表滚动位置同步顶部指示器
    private fun initScrollListener() {
        findViewById<ParentRecyclerView>(R.id.parentRecyclerView).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // A list without a layout manager skips syncing instead of failing.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                if(layoutManager == null){
                    return
                }
                // The tab follows the bottom-most visible item, so a section becomes the selected
                // tab as soon as it enters the bottom of the screen.
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                // The holder at that position can be absent while layout is pending; the event is
                // then ignored.
                val currentViewHolder: RecyclerView.ViewHolder = recyclerView.findViewHolderForAdapterPosition(lastVisibleItem)?: return
                if (currentViewHolder is QjLifeIndexTabHolder) {
                    // canScrollVertically(-1) is false only at the very top; there tab 0 is forced
                    // and lastSelectedIndex reset, so scrolling down later reselects the right
                    // tab.
                    if(findViewById<ParentRecyclerView>(R.id.parentRecyclerView).canScrollVertically(-1)) {
                        changeTab(currentViewHolder.currentTabName())
                    }else {
                        findViewById<MagicIndicator>(R.id.life_indicator).onPageSelected(0)
                        lastSelectedIndex = 0
                    }
                }
            }
        })
    }

    /**
     * Builds the injection component with this activity as the view, which is what sets mPresenter
     * before initData uses it.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        ActivityComponentBuilder.builder()
            .appComponent(appComponent)
            .presenterModule(LifeIndexPresenter(this))
            .build()
            .inject(this)
    }

    override fun showMessage(message: String) {
        AppContextHolder2.getAppContext().showToast(message)
    }

    override fun killMyself() {
        this.finish()
    }

    override fun launchActivity(intent: Intent) {
        AppContextHolder2.getAppContext().startActivity(intent)
    }

    override fun onPause() {
        super.onPause()
        // Ends the page-view record begun in onResume, so each visible period is counted once.
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun onResume() {
        super.onResume()
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        QjPageId.getInstance().setPageId(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getBindingView(bundle: Bundle?): View {
        return BindingViewFactory.create(this, bundle)
    }

    /**
     * Loading state is left to the StatusView bound in getLifeIndexDataSuccess, so these hooks do
     * nothing.
     */
    override fun showLoading() {
    }

    override fun hideLoading() {
    }

    override fun getLifeIndexDataSuccess(rootIndexData: LifeIndexRootBean) {
        val living = rootIndexData.living
        // The status view receives the list even when it is null or empty; the tab and list setup
        // below runs only for a non-empty list.
        StatusViewHelper.getInstance().bindData(living,
            findViewById<StatusView>(R.id.jkStatusView))
        if (!living.isNullOrEmpty()) {
            // For example, three living entries give indicatorList and holderList three items
            // each, and tabs 0 to 2 match list positions 0 to 2.
            living.forEach {
                indicatorList.add(it.livingType)
                holderList.add(QjLifeTabViewHolderBean(it))
            }
            loadRefreshData()
        }

    }

    private fun loadRefreshData() {
        // The navigator reads indicatorList through getCount, so the names must be added before
        // this runs.
        initIndicator()
        mAdapterXt?.replace(holderList)
    }

    private fun initIndicator() {
        val manager = IndicatorHelper()
        val commandNavigator = CommonNavigator(this).apply {
            adapter = TabIndicatorAdapter(this@QjLifeIndexTabActivity, manager)
            // Fewer than five tabs share the strip width equally; five or more keep their own
            // width and the strip scrolls.
            isAdjustMode = holderList.size < 5
        }
        findViewById<MagicIndicator>(R.id.life_indicator).apply {
            navigator = commandNavigator
        }
        // Binding lets TabClickListener drive the MagicIndicator through manager.selectItem.
        manager.bind(findViewById<MagicIndicator>(R.id.life_indicator))
    }

    /**
     * Holds the activity and reads its indicatorList on each call, so the count and titles reflect
     * that list when the navigator asks.
     */
    class TabIndicatorAdapter(val activity: QjLifeIndexTabActivity, val manager: IndicatorHelper) :
        NavigatorAdapter() {
        override fun getCount(): Int {
            return activity.indicatorList.size
        }

        override fun getIndicator(context: Context): PagerIndicatorProvider? {
            val indicator: LinePagerIndicator = LinePagerIndicator(context)
            indicator.mode = 2
            // The underline is 13dp wide with 3dp rounded ends, both converted to pixels for the
            // activity's density.
            indicator.lineWidth = DensityUtils.getConverter().dpToPx(activity, 13F)
            indicator.setColors(ContextCompat.getColor(context, R.color.color_FF2A81FF))
            indicator.roundRadius = DensityUtils.getConverter().dpToPx(activity, 3F)
            return indicator
        }

        override fun getTitleView(context: Context, index: Int): PagerTitleProvider? {
            Log.d(BaseActivity.TAG, "${StringDecoder.decode(byteArrayOf(), byteArrayOf())}$index")
            val titleView = QjLifeIndexIndicatorTitleView(context, activity.indicatorList)
            // An empty name gives a title view with no text, colours or click listener, so that
            // tab cannot be tapped.
            if (!TextUtils.isEmpty(activity.indicatorList[index])) {
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.color_black_a60))
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_black_a80))
                titleView.text = activity.indicatorList[index]
                // Each listener keeps its own index, which is both the tab index and the list
                // position to scroll to.
                titleView.setOnClickListener(TabClickListener(manager, index, activity))
            }
            return titleView
        }

        override fun getTitleWeight(context: Context, index: Int): Float {
            return super.getTitleWeight(context, index)
        }

        class TabClickListener(
            val manager: IndicatorHelper,
            val index: Int,
            val activity: QjLifeIndexTabActivity,
        ) :
            View.OnClickListener {
            override fun onClick(v: View?) {
                Tracker.onClick(v)
                // Selects the tab first, then scrolls the list so item index sits flush with the
                // top (offset 0).
                manager.selectItem(index)
                val recyclerView = activity.findViewById<ParentRecyclerView>(R.id.parentRecyclerView)
                val layoutManager = recyclerView.layoutManager
                if (layoutManager == null) {
                    // A list without a layout manager ends the click in a NullPointerException.
                    throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
                }
            }

        }
    }

    //重试加载
    class EmptyRetryListener(private val activity: BaseActivity<*>) : EmptyViewListener {
        /**
         * Repeats the city lookup from getLifeIndexData and sends the same request when cityCode
         * is present.
         */
        override fun clickEmptyRetry() {
            SettingsHolder.appConfig
                .instance()
                .cityInfo()
                ?.let {
                    val cityCode = it.cityCode()
                    val districtCode = it.districtCode()
                    val cityName = it.cityName()
                    if (cityCode != null) {
                        (activity.mPresenter as QjLifeIndexTabPresenter?)?.getLifeIndexData(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            cityCode,
                            districtCode ?: "",
                            cityName ?: ""
                        )
                    }
                }
        }

        /**
         * Same request as clickEmptyRetry, so the empty state and the error state retry in the
         * same way.
         */
        override fun clickErrorRetry() {
            SettingsHolder.appConfig
                .instance()
                .cityInfo()
                ?.let {
                    val cityCode = it.cityCode()
                    val districtCode = it.districtCode()
                    val cityName = it.cityName()
                    if (cityCode != null) {
                        (activity.mPresenter as QjLifeIndexTabPresenter?)?.getLifeIndexData(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            cityCode,
                            districtCode ?: "",
                            cityName ?: ""
                        )
                    }
                }
        }

    }

    private fun changeTab(tabName: String) {
        // indexOf returns the first match, so duplicate names resolve to the earliest tab, and an
        // unknown name gives -1, which the check below rejects.
        val position = indicatorList.indexOf(tabName)
        // For example, with tabs A, B, C and lastSelectedIndex 0, the name C gives position 2 and
        // selects it; later scroll events that report C again are skipped.
        if (position >= 0 && position < indicatorList.size && position != lastSelectedIndex) {
            Log.d(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            lastSelectedIndex = position
            findViewById<MagicIndicator>(R.id.life_indicator).onPageSelected(position)
        }
    }

}
