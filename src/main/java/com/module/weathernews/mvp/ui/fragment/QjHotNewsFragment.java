/*
 * Hosts the weather news screen: a tab strip over a pager of per-channel news pages, a status view
 * for loading, empty and offline states, and a pull-to-refresh wrapper. onCreateView inflates the
 * binding and caches its views. initData then sets up the adapter and status view and calls
 * requestTabList, and a successful channel load in dealSuccessData attaches the adapter, binds the
 * tabs and installs the page listeners. The selected tab's title and index are kept through
 * TabStorage and preferences, and pull-to-refresh is forwarded to the visible page fragment.
 * onResume and onPause report page statistics, and onResume also tints the header from the stored
 * weather.
 */
package com.module.weathernews.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjHotNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.databinding.QjFragmentNewsHotLayoutBinding;
import com.module.weathernews.mvp.presenter.QjHotNewsPresenter;
import com.module.weathernews.widget.tablayout2.SmartTabLayout2;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirQualityView;
import unnamed.AppComponent;
import unnamed.AppContextHolder2;
import unnamed.BgAnimationUtils;
import unnamed.ClickThrottle2;
import unnamed.CommodityListener;
import unnamed.ComponentFactory;
import unnamed.DensityUtils;
import unnamed.HotInfoConverter;
import unnamed.LogUtils2;
import unnamed.Preconditions;
import unnamed.NetworkUtils2;
import unnamed.NewsScrollListener;
import unnamed.PreferenceManager;
import unnamed.RefreshLayout;
import unnamed.SettingsHolder;
import unnamed.SkyconGradients;
import unnamed.StatusViewConfig;
import unnamed.StringDecoder;
import unnamed.TabLoadCallback;
import unnamed.TabSelectListener;
import unnamed.TabStatusCallback;
import unnamed.TabStorage;
import unnamed.ToastUtils;
import unnamed.WeatherData;

/**
 * 新闻模块
 */
public class QjHotNewsFragment extends AppBaseFragment<QjHotNewsPresenter> implements CommodityListener, NewsScrollListener {
    private View topBgView;
    private SmartTabLayout2 mSmartTabLayout;
    private CustomerViewPager2 mViewPager;
    private View mShadowView;
    private StatusView noNetWork;
    private FrameLayout relRootNews; //最外层包裹
    private QjHotNewsPagerAdapter mNewsPagerAdapter;
    /**
     * Tracks the list of the visible page; set once in initSetData and then kept current by the
     * pager callback in initListener.
     */
    private ChildRecyclerView mCurrentRecyclerView = null;
    private LinearLayout tabMoreRl;
    private View moreShapeView;
    private View emptyView ;

    //tab list
    private List<QjChannelListBean.ChannelsBean> tabChannelList;

    //当前页面ID
    private final String currentPageId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public String secretKey = "";
    public int requestCount = 0;
    /**
     * Read from the settings holder in onResume and sent with the page-end event in onPause.
     */
    private String mSourcePage = "";
    /**
     * Set in onCreateView and cleared in onDestroy; the view fields copied from it in initViewId
     * keep their references after that.
     */
    private QjFragmentNewsHotLayoutBinding itemBinding;

    public static QjHotNewsFragment newInstance() {
        return new QjHotNewsFragment();
    }

    private SmartRefreshLayout smartRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.qj_fragment_news_hot_layout;
    }

    @Override
    public void onScroll(int distance, int delView) {

    }

    @Override
    public void lazyFetchData() {
    }

    /**
     * init observer  ---- bind view---- bind data
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // initView uses the views that initViewId caches during onCreateView, so this relies on
        // onCreateView having run first.
        initView();
        //更多
        tabMoreRl.setOnClickListener(view -> {
            Tracker.onClick(view);
            showTabDialog();
        });
    }

    @Override
    public void setupView(@Nullable View view) {

    }

    @Override
    public void updateNetwork(boolean onLine, boolean changed) {

    }


    public void onScrolled(float endX) {

    }

    private void initView() {
        // Starts as an empty list so showTabDialog and the tab-count check have a list to work on
        // before the first load returns.
        tabChannelList = new ArrayList<>();
        mShadowView.setVisibility(View.GONE);
        // 网络配置
        LogUtils2.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        mNewsPagerAdapter = new QjHotNewsPagerAdapter(this);
        mNewsPagerAdapter.setOnNewsScrollListener(this);
        mNewsPagerAdapter.setIsWeatherHotNes();
        mNewsPagerAdapter.setCurrentPageId(currentPageId);

        // Both retry buttons reload the channel list, and a repeat tap that ClickThrottle2 flags
        // as a double click is ignored, so one tap sends one request.
        noNetWork.setStatusConfig(new StatusViewConfig.ConfigBuilder()
                .setEmptyRetryListener(v -> {
                    Tracker.onClick(v);
                    if (ClickThrottle2.isDoubleClick()) {
                        return;
                    }
                    requestTabList();
                    //此处会刷新数据
                })
                .setErrorRetryListener(v -> {
                    Tracker.onClick(v);
                    if (ClickThrottle2.isDoubleClick()) {
                        return;
                    }
                    requestTabList();
                    //此处会刷新数据
                })
                .build());
        // Loading is shown first. isNetworkAvailable may then switch straight to the error state
        // when offline, and requestTabList later replaces it with content, the empty state or the
        // error state.
        noNetWork.showLoading();

        // 查看网络状态
        isNetworkAvailable();
        // 加载预配置的channel
        requestTabList();
        smartRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh is forwarded to whichever page fragment is current; only
        // QjBaseNewsFragment and QjVideoNewsFragment pages react, and a page of any other type is
        // ignored.
        smartRefreshLayout.setOnRefreshListener(new AirQualityView() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                int currentItem = mViewPager.getCurrentItem();
                Fragment curFragment = mNewsPagerAdapter.getCurFragment(currentItem);
                if (curFragment instanceof QjBaseNewsFragment) {
                    ((QjBaseNewsFragment) curFragment).refreshData();
                } else if (curFragment instanceof QjVideoNewsFragment) {
                    ((QjVideoNewsFragment) curFragment).refreshData();
                }
            }
        });
    }

    /**
     * Must run before initView, since every view field used there is assigned here.
     */
    private void initViewId() {
        mSmartTabLayout = itemBinding.weatherNewsTablayout;
        mViewPager = itemBinding.weatherNewsViewpager;
        mShadowView = itemBinding.viewShadow;
        noNetWork = itemBinding.commLoadingStatusview;
        relRootNews = itemBinding.relRootNews;
        topBgView = itemBinding.topBgView;
        tabMoreRl = itemBinding.tabMoreRl;
        moreShapeView = itemBinding.shapeView;
        emptyView = itemBinding.weatherNewsEmpty;

        smartRefreshLayout = itemBinding.fragmentHotnewsSmartlayout;
    }

    /**
     * 检测网络状态
     */
    private void isNetworkAvailable() {
        // Only the offline case changes the UI; when connected, the loading state stays until
        // requestTabList reports back.
        boolean networkAvailable = TsNetworkUtils.isNetworkConnected();
        if (!networkAvailable) {
            noNetWork.showError();
            noNetWork.setVisibility(View.VISIBLE);
            return;
        }
    }

    /**
     * 网络请求
     */
    private void requestTabList() {
        // 无网络情况下显示
        if (!NetworkUtils2.isNetworkAvailable(getContext())) {
            // When offline, only a toast is shown and no request is made, so the status view keeps
            // whatever state it already shows.
            ToastUtils.showCenter(getContext().getResources().getString(R.string.comm_network_error_tips));
            return;
        }
        HotInfoConverter.getInstance().loadTabChannels(new TabLoadCallback() {
            @Override
            public void onSuccess(List<QjNewsTabChannelBean> tabChannelBeans) {
                // Rebuilds the whole tab list from the loaded beans; a null or empty result shows
                // the empty view instead of calling dealSuccessData.
                tabChannelList = HotInfoConverter.getInstance().buildTabChannels(mContext, tabChannelBeans, false);
                // 处理成功的数据
                if (null != tabChannelList && tabChannelList.size() != 0) {
                    dealSuccessData();
                } else {
                    noNetWork.showEmptyView(true);
                }
            }

            @Override
            public void onFailure() {
                // 空数据时
                if (!NetworkUtils2.isNetworkAvailable(getContext())) {
                    // A failure while offline shows the error state with a top bar, and a failure
                    // while connected shows the empty state.
                    noNetWork.showErrorWithTopBar(true);
                } else {
                    noNetWork.showEmptyView(true);
                }
            }
        });
    }

    /**
     * 处理成功的数据
     */
    private void dealSuccessData() {
        noNetWork.setVisibility(View.GONE);
        // The adapter is attached and filled before the tab layout is bound to the pager, so the
        // tabs are built from the loaded channels.
        mViewPager.setAdapter(mNewsPagerAdapter);
        mNewsPagerAdapter.replace(tabChannelList);
        mSmartTabLayout.setViewPager(mViewPager);
        mSmartTabLayout.setHorizontalFadingEdgeEnabled(true);
        //设置左右两边渐变色颜色
        mSmartTabLayout.setFadingEdgeLength(DensityUtils.dpToPx(mContext, 20.0F));
        //更多新闻只有5个以上才可限制显示出"更多"字样
        if (tabChannelList != null && tabChannelList.size() > 5) {
            // The more button appears only with more than five tabs; for example, six channels
            // show it and five hide it.
            tabMoreRl.setVisibility(View.VISIBLE);
        } else {
            tabMoreRl.setVisibility(View.GONE);
        }
        // The listeners are installed only after a successful load, because they read pages from
        // the filled adapter.
        initListener();
        initSetData();
    }


    private void initSetData() {

        // Reselects the pager's current position and caches its list, so mCurrentRecyclerView is
        // set before any page change happens.
        int itemIndex = mViewPager.getCurrentItem();
        //定位默认的tab position 并且刷新数据
        mViewPager.setCurrentItem(itemIndex);

        mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(itemIndex);

        mSmartTabLayout.setOnPageChangeListener(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                BgAnimationUtils.play(mSmartTabLayout.getTabAt(position).findViewById(R.id.layout_bg_animation));
                CharSequence pageTitle = mNewsPagerAdapter.getPageTitle(position);
                // The tab stored before this selection is written to preferences first, with a
                // decoded default when none is stored, and only then are the new title and index
                // saved. For example, moving from the first tab to the second writes the first
                // tab's name to preferences and then stores the second's.
                String storedTab = TabStorage.getStoredTab();
                if (TextUtils.isEmpty(storedTab)) {
                    storedTab = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{}, new byte[]{}), storedTab);
                // A page with an empty title leaves the stored tab name and index unchanged.
                if (!TextUtils.isEmpty(pageTitle)) {
                    TabStorage.saveTab(pageTitle.toString());
                    TabStorage.saveTabIndex(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int position) {

            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }
        });
    }

    private void showTabDialog() {
        // The current position lets the popup mark the visible tab, and the names come from the
        // same list the adapter was filled with, so a popup index matches a pager position.
        int currentItem = mViewPager.getCurrentItem();
        List<String> strings = HotInfoConverter.getInstance().toTabNames(tabChannelList);
        SelectPopup selectPopup = new SelectPopup(mContext, strings, currentItem, new TabSelectListener() {
            @Override
            public void onItemSelected(String s, int itemTabIndex) {
                // An index of -1 means no tab was chosen, so the pager stays where it is.
                if (itemTabIndex == -1){
                    return;
                }
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(itemTabIndex);
                }
            }
        });
        selectPopup.setShowPopupWindow(tabMoreRl);
    }

    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails in Preconditions before any toast is shown; launchActivity checks
        // its intent the same way before starting anything.
        Preconditions.checkNotNull(message);
        AppContextHolder2.showToast(message);
    }

    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        AppContextHolder2.startActivity(intent);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without attaching to the container, because the fragment returns the root for
        // the system to attach.
        itemBinding = QjFragmentNewsHotLayoutBinding.inflate(inflater, container, false);
        initViewId();
        return itemBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        itemBinding = null;
    }

    @Override
    public void onStatisticResume(String currentPageId, String pageId) {

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app component with this fragment as its view and injects
        // this fragment's dependencies.
        ComponentFactory.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page view with the source page captured in the most recent onResume.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), mSourcePage);
    }

    @Override
    public void onResume() {
        super.onResume();
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        QjPageId.getInstance().setPageId(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SettingsHolder.Companion settingsHolder = SettingsHolder.Companion;
        // The source page is read before this fragment writes its own page ID into the settings
        // holder.
        mSourcePage = settingsHolder.get().getSourcePage();
        settingsHolder.get().setCurrentPageId(currentPageId);
        WeatherData weatherData = settingsHolder.get().getWeatherData();
        // The header and more-button backgrounds follow the stored weather's skycon, and the
        // header also uses the night flag. Nothing changes when no weather data is stored or the
        // views are not bound.
        if (weatherData != null && topBgView != null) {
            topBgView.setBackground(SkyconGradients.createSkyconDrawable(weatherData.getSkycon(), weatherData.isNight()));
        }
        if (weatherData != null && moreShapeView != null) {
            moreShapeView.setBackground(SkyconGradients.createHorizontalSkyconDrawable(weatherData.getSkycon()));
        }
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Returns null until both the pager and the adapter exist, that is, before onCreateView
        // and initView have run.
        if (mViewPager != null && mNewsPagerAdapter != null) {
            int itemIndex = mViewPager.getCurrentItem();
            return mNewsPagerAdapter.getChildRecyclerView(itemIndex);
        }
        return null;
    }

    public TabStatusCallback getCurrentTabStatus() {
        // The returned callback shows the shadow under the tabs when given true and hides it when
        // given false; it does nothing once mShadowView is null.
        return status -> {
            if (mShadowView != null) {
                mShadowView.setVisibility(status ? View.VISIBLE : View.GONE);
            }
        };
    }


    public void initListener() {
        // Keeps mCurrentRecyclerView on the selected page and reports a slide statistic with the
        // stored tab and the stored default tab for the current page ID.
        mViewPager.registerOnPageChangeCallback(new CustomerViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (null != mNewsPagerAdapter) {
                    mCurrentRecyclerView = mNewsPagerAdapter.getChildRecyclerView(position);
                }
                //判断当前tab滑动与默认展示的tab做对比，如果不同则视为滑动
                String itemTabIndex = TabStorage.getStoredTab();
                String tabDefaultIndex = TabStorage.getStoredTabDefault();
                QjStatisticHelper.infoSlide(QjPageId.getInstance().getPageId(), itemTabIndex, tabDefaultIndex);
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
        });
    }

    @Override
    public String getCurrentPageId() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
