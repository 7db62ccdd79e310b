/*
 * Shows the search-weather tab as a list of fixed sections with ad slots between them, holding
 * nearby data and a saved-city holder. initData registers with EventBus, sizes the status-bar
 * placeholder, hands the fragment to the setting-tab delegate, and builds the list. onResume
 * starts page statistics, marks items for refresh, fetches config, and initialises the ad SDK.
 * Either ad outcome rebuilds the list, and UpdateAdEvent rebuilds it only while resumed. Nearby
 * data is first filled from cache during a rebuild and later replaced by an async request, both
 * through the one shared nearbyBean.
 */
package com.component.modifycity.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bytedance.applog.tracker.Tracker
import com.comm.common_res.entity.CommItemADBean
import com.comm.common_res.entity.CommItemBean
import com.comm.common_sdk.base.fragment.AppBaseFragment
import com.comm.common_sdk.event.UpdateAdEvent
import com.component.modifycity.adapters.QjSearchWeatherAdapter
import com.component.modifycity.bean.QjNearByItemBean
import com.component.modifycity.bean.QjWeatherListItemBean
import com.component.modifycity.databinding.QjFragmentSearchWeatherBinding
import com.component.modifycity.holders.QjSearchWeatherMyCityHolder
import com.component.statistic.QjPageId
import com.component.statistic.base.QjStatistic
import com.component.statistic.event.QjMainTabItem
import com.component.statistic.helper.QjStatisticHelper
import com.gnweather.fuqi.R
import com.service.dbcitys.entity.AttentionCityEntity
import com.service.editcity.bean.EditUpDateEntity
import com.service.editcity.setting.SettingTabDelegate
import com.service.surrounding.QjSurroundingService
import com.service.surrounding.bean.QjSurroundingEntity

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

import unnamed.AppComponent
import unnamed.AdSdkHelper
import unnamed.AdSdkInitCallback
import unnamed.ConfigCallback
import unnamed.ConfigHolder
import unnamed.ConfigLoader
import unnamed.CurrentWeather
import unnamed.FragmentPresenter
import unnamed.LeftDrawerListener
import unnamed.ServiceLocator
import unnamed.StatusBarUtils
import unnamed.StringDecoder
import unnamed.UserSession
import unnamed.WeatherColorUtils
import unnamed.getContextColor
import unnamed.setSafeClickListener

/**
 * 搜索天气
 */
class QjSearchWeatherFragment : AppBaseFragment<FragmentPresenter>(), View.OnClickListener  {




    /**
     * Resolved on first access and may be null when no implementation is registered, so every use
     * goes through a safe call.
     */
    val settingTabDelegateImpl: SettingTabDelegate? by lazy {
        ServiceLocator.getInstance().getService(SettingTabDelegate::class.java)
    }


    /**
     * Assigned in getBindView; reading it before that throws UninitializedPropertyAccessException,
     * so initData, initCurrentData and setStatusBar depend on getBindView having run.
     */
    private lateinit var binding: QjFragmentSearchWeatherBinding

    /**
     * The adapter returns the city holder through this callback once it creates it. Until then
     * myCityHolder stays null and the forwarding methods do nothing. The listener is copied only
     * at that moment, so a leftDrawerListener set afterwards does not reach an existing holder.
     */
    private val adapter by lazy { QjSearchWeatherAdapter(activity, lifecycle, {
        //将 holder 赋值给当前 Fragment 的 myCityHolder 属性，可以在 Fragment 中引用和操作该对象
        myCityHolder = it
        myCityHolder?.setLeftDrawerListener(leftDrawerListener)
    }, false, this
    ) }


    /**
     * Rebuilt by setListData and handed to adapter.replace; onClick searches it and onResume flags
     * each entry.
     */
    val dataList = ArrayList<CommItemBean>()


    /**
     * The nearby request finishes later and lands in initNearByData, while the background colour
     * is applied immediately without waiting for it.
     */
    override fun initCurrentData(jumpType: Int) {
        ServiceLocator.getInstance().getService(QjSurroundingService::class.java)?.requestSurroundingData(UserSession.getInstance().getUserId()) { data ->
            initNearByData(data)
        }

        binding.vRoot.setBackgroundColor(getBackgroundResource())
    }

    /**
     * With a cached current weather the colour comes from its sky and night flag. Otherwise
     * color_2c8fff is resolved from mContext, and if mContext is null it falls back to 0.
     */
    private fun getBackgroundResource(): Int {
        val currentWeather: CurrentWeather? =
            ConfigHolder.getInstance().getCurrentWeather()
       return if (currentWeather!=null)
            WeatherColorUtils.getWeatherTextColor(context, currentWeather.sky, currentWeather.isNight)
        else mContext?.getContextColor(R.color.color_2c8fff) ?: 0
    }

    /**
     * True from onResume until onPause; updateAd checks it before rebuilding.
     */
    var isResume: Boolean = false
    override fun onPause() {
        super.onPause()
        isResume = false
        QjStatistic.onViewPageEnd(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")

    }

    override fun getBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = QjFragmentSearchWeatherBinding.inflate(inflater)
        return binding.root
    }

    override fun getCurrentPageId(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }


    override fun initData(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroy, so the subscription lasts for the whole
        // fragment lifetime.
        EventBus.getDefault().register(this)
        setStatusBar()
        //把当前的 QjSearchWeatherFragment 对象设置为 SettingTabDelegateImpl 的当前搜索天气碎片
        settingTabDelegateImpl?.setCurrentSearchWeatherFragment(this)
        //加载数据。
        setRecyclerView()
        // Fills the list from the nearby cache before any network result arrives.
        setListData()

        binding.weatherMainMine.setSafeClickListener { view ->
            Tracker.onClick(view)
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
        // 跳页到搜索。
        binding.vSearch.setSafeClickListener { view ->
            Tracker.onClick(view)
            //更新打点
            QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ServiceLocator.getInstance().build(StringDecoder.decode(byteArrayOf(), byteArrayOf())).navigation()
        }
    }

    /**
     * Takes the first entry whose viewType is 2 and does nothing when none exists. In the list
     * built by setListData the anonymous type-2 item is added fourth, at index 3, so the scroll
     * goes there unless an earlier ad item also reports type 2.
     */
    override fun onClick(v: View) {
        Tracker.onClick(v)
        when(v.id){
            R.id.rlAddMore->{
                // 在数据列表（dataList）当中查找视图类型为2的 item 的位置
                val position = dataList.indexOfFirst { it.viewType == 2 }
                if (position >= 0) {
                    QjStatisticHelper.searchPageClick(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    binding.recyclerView.smoothScrollToPosition(position)
                }
            }
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {

    }

    /**
     * Scroll-state changes are passed on to mMainCallback when it is set; onScrolled only calls
     * super.
     */
    private fun setRecyclerView() {
//        initLayoutManager 方法需要一个 Context 对象作为参数，以确定布局管理器的构造或设置
        binding.recyclerView.initLayoutManager(context)
        //设置 Adapter
        binding.recyclerView.setAdapter(adapter)
        // 添加滚动监听器
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                //回调新的滚动状态值可以在后续处理中使用
                mMainCallback?.scrollStateChanged(newState)
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
    }




    /**
     * A null or empty result returns early, so the cached nearby data already in nearbyBean is
     * kept. Because nearbyBean is the same instance stored in dataList, setting its data and
     * calling notifyDataSetChanged is enough to redraw it.
     */
    private fun initNearByData(data: MutableList<QjSurroundingEntity>?) {
        if (data.isNullOrEmpty() || adapter == null) {
            return
        }
        nearbyBean.setData(data)
        adapter.notifyDataSetChanged()
    }

    /**
     * 更新收藏城市的列表
     */
    fun updateAttentionCityUI(list: List<AttentionCityEntity>) {
        // Like refreshTodayWeather and locationSuccessUpdate below, this forwards to the holder
        // and is silently dropped if the adapter has not yet created it.
        myCityHolder?.updateAttentionCityUI(list)
    }


    /**
     * Set only by the adapter callback in the adapter initialiser.
     */
    var myCityHolder: QjSearchWeatherMyCityHolder? = null
    /**
     * 刷新今日天气
     */
    fun refreshTodayWeather(areaCode: String, editUpDateEntity: EditUpDateEntity) {
        myCityHolder?.refreshTodayWeather(areaCode, editUpDateEntity)
    }


    fun locationSuccessUpdate(){
        myCityHolder?.locationSuccessUpdate()
    }

    // 左侧抽屉事件的监听器，传给 myCityHolder
    var leftDrawerListener: LeftDrawerListener? = null


    /**
     * Delivered on the main thread, so setListData can touch the adapter directly.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    fun updateAd(event: UpdateAdEvent) {
        //只有在 isResume 为true的情况下才执行 setListData() 方法，避免在不可见状态下进行UI更新操作
        if (isResume) {
            setListData()
        }
    }



    //将 CommItemBean 的不同实例添加到 dataList 中
    private fun setListData() {
        // Clearing first lets setListData run repeatedly, from initData, both ad SDK callbacks and
        // updateAd, without piling up duplicates. The rebuild adds nine entries in a fixed order.
        dataList.clear()
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_YYW_SEVEN))
        dataList.add(object : CommItemBean() {
            override fun getViewType(): Int = 1
        })
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()),CommItemADBean.TYPE_AD_TEN))
        dataList.add(object : CommItemBean() {
            override fun getViewType(): Int = 2
        })
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_ELEVEN))
        //周边数据
        dataList.add(nearbyBean.apply {
            val data = ServiceLocator.getInstance().getService(QjSurroundingService::class.java)?.getCacheSurroundingData(
                    UserSession.getInstance().getUserId())

            setData(data)
        })



        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_TWELVE))
        //收藏的城市
        dataList.add(QjWeatherListItemBean())
        dataList.add(CommItemADBean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), CommItemADBean.TYPE_AD_THIRTEEN))

        //将数据列表 (dataList) 设置给 adapter
        adapter.replace(dataList )
    }



    /**
     * Kept as one instance across rebuilds so the async result in initNearByData updates the item
     * that is already in the list.
     */
    var nearbyBean =  QjNearByItemBean()

    /**
     * Sets the placeholder height to the status bar height so the content below it starts beneath
     * the status bar.
     */
    private fun setStatusBar() {
        //获取天气占位视图的布局参数
        var params = binding.weatherPlaceholderLeft.layoutParams
        //将高度设置为状态栏的高度
        params.height = StatusBarUtils.getStatusBarHeight(context)
        binding.weatherPlaceholderLeft.layoutParams = params
    }

    override fun setData(data: Any?) {
    }

    override fun setupView(view: View?) {
    }

    override fun lazyFetchData() {
    }


    /**
     * The layout is supplied by getBindView through view binding rather than by a resource id.
     */
    override fun getLayoutId(): Int {
        return 0
    }


    //销毁
    override fun onDestroy() {
        super.onDestroy()
        //反注册
        EventBus.getDefault().unregister(this)
    }



    override fun onResume() {
        super.onResume()
        isResume = true
        // The page id is registered before the page-start event so statistics report this tab.
        QjPageId.Companion.getInstance().setPageId(getCurrentPageId())
        QjStatistic.onViewPageStart(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // The refresh flag is set on the entries that exist before the ad SDK callbacks rebuild
        // the list.
        dataList.forEach {
            it.refresh = true
        }

        //拉取config
        ConfigLoader.getInstance()
            .fetchConfig(mContext, object : ConfigCallback {
                override fun onConfigSuccess() {
                }

                override fun onConfigFailed(errorCode: Int) {
                }
            })

        // Both callbacks rebuild the list, so it is refreshed whether ad initialisation succeeds
        // or fails.
        AdSdkHelper.getInstance()
            .initSdk(mContext, "", object : AdSdkInitCallback {
                override fun onSuccess() {
                    setListData()
                }

                override fun onFailed(errorCode: Int, errorMsg: String?) {
                    setListData()
                }
            })

    }

    /**
     * Mutates the object held in SEARCH_WEATHER_TAB in place, so its pageId and elementContent
     * keep the last values reported until the next call.
     */
    override fun onStatisticResume(curPageId: String?, curElementContent: String?) {

        // 更新平台打点
        val mainTabItem = QjMainTabItem.SEARCH_WEATHER_TAB
        mainTabItem.pageId = curPageId
        mainTabItem.elementContent = curElementContent
        QjStatisticHelper.tabClick(mainTabItem)

    }

}
