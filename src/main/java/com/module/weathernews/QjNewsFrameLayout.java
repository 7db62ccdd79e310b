/*
 * Builds a news panel: it inflates a layout holding a channel tab strip, a pager of per-channel
 * news pages and a status view, then requests the channel list as soon as it is constructed.
 * Construction runs initArguments, then initViews, then loadChannelData; a successful load calls
 * updateChannelTabs, which fills the pager adapter, rebuilds the tab navigator and attaches the
 * page-change listener. The channels list is shared state: the pager adapter, navigator titles,
 * popup and default-channel lookup all read it. The selected tab is persisted through TabStorage
 * and PreferenceManager each time a title becomes selected.
 */
package com.module.weathernews;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.comm.widget.customer.NewCommonNavigator;
import com.comm.widget.customer.NoScrollMagicIndicator;
import com.comm.widget.empty.StatusView;
import com.comm.widget.popup.SelectPopup;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.functions.libary.utils.TsNetworkUtils;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjNewsPagerAdapter;
import com.module.weathernews.bean.QjChannelListBean;
import com.module.weathernews.bean.QjNewsTabChannelBean;
import com.module.weathernews.mvp.ui.fragment.QjVideoNewsFragment;
import com.module.weathernews.widget.viewpager2.CustomerViewPager2;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.ToastUtils;
import unnamed.NewsScrollListener;
import unnamed.TabStatusProvider;
import unnamed.TabStorage;
import unnamed.TabScrollCallback;
import unnamed.DensityUtils;
import unnamed.OnItemSelectListener;
import unnamed.ChannelDataCallback;
import unnamed.ChannelNavigatorAdapter;
import unnamed.MainThreadHelper;
import unnamed.StringDecoder;
import unnamed.ClickThrottle2;
import unnamed.HotInfoConverter;
import unnamed.PagerIndicatorProvider;
import unnamed.LogUtils2;
import unnamed.NetworkUtils2;
import unnamed.PagerTitleProvider;
import unnamed.StatusViewConfig;
import unnamed.PreferenceManager;

/**
 * Registered as the pager adapter's scroll listener in initViews, so scroll events from child
 * pages arrive here and scroll-state changes are passed on to scrollCallback.
 */
public class QjNewsFrameLayout extends FrameLayout implements NewsScrollListener {
    public static final String TAG = QjNewsFrameLayout.class.getSimpleName();
    /**
     * Either the activity or the fragment's context; initViews inflates with it and reads
     * resources through it, so a fragment must already have a context when passed in.
     */
    public final Context context;
    /**
     * 新闻指示器
     */
    public NoScrollMagicIndicator magicIndicator = null;

    /**
     * 新闻viewpager
     */
    public CustomerViewPager2 viewPager = null;

    /**
     * viewpager适配器
     */
    public QjNewsPagerAdapter pagerAdapter;

    /**
     * childRecyclerView
     */
    public ChildRecyclerView currentChildRecyclerView = null;

    /**
     * Hidden in initViews; afterwards only the provider returned by getCurrentTabStatus toggles
     * it.
     */
    public View shadowView;

    /**
     * 网络请求异常提示
     */
    public StatusView statusView;
    /**
     * 指示器的按钮
     */
    public ImageView moreTabIcon;
    /**
     * Only one of fragment and activity is set, depending on the constructor; getNewsPagerAdapter
     * checks fragment first.
     */
    public Fragment fragment;
    public FragmentActivity activity;

    /**
     * commonNavigator
     */
    public NewCommonNavigator commonNavigator;

    /**
     * 新闻频道
     */
    public List<QjChannelListBean.ChannelsBean> channels;

    /**
     * Placeholder until initArguments stores the caller's page id, which is then handed to the
     * pager adapter.
     */
    public String pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
    public int sourceType;
    /**
     * Picks the navigator adapter flag (passed inverted), the selected-title colour, the initial
     * pendingIndicatorUpdate and the channel-list build mode.
     */
    public boolean isCompact;
    public String selectedChannelName="";

    public int currentTabIndex = 0;
    /**
     * 分类标题名称
     */
    public String channelTitle = "";
    public ChannelNavigatorAdapter navigatorAdapter;
    /**
     * Gates the channel popup; written by setCommonNavigatorIndicatorVisible.
     */
    public boolean indicatorVisible;
    /**
     * Starts equal to isCompact and is cleared by the first setCommonNavigatorIndicatorVisible
     * call, so the deferred indicator update runs at most once.
     */
    public boolean pendingIndicatorUpdate;
    /**
     * Holds the most recent popup so it can be dismissed when the indicator is hidden.
     */
    public SelectPopup channelPopup = null;
    public View tabLineView;
    public FrameLayout tabMoreLayout;
    public TabScrollCallback scrollCallback;
    /**
     * Compared with the clock in setIndicatorHeight; at its initial 0 the difference is far above
     * one second, so the first call proceeds.
     */
    public long lastClickTime;

    /**
     * Passes no attribute set; the call to initArguments inflates the views and starts a network
     * request, so construction itself has side effects.
     */
    public QjNewsFrameLayout(@NonNull FragmentActivity activity, String pageId, int sourceType, boolean isCompact) {
        super(activity, null);
        this.context = activity;
        this.activity = activity;
        initArguments(pageId, sourceType, isCompact);
    }



    /**
     * 重试
     * @param v
     */
    private void onStatusRetryClick(View v) {
        // Retry from the status view: the click is reported, a rapid repeat rejected by
        // ClickThrottle2 is ignored, and the channel list is requested again.
        Tracker.onClick(v);
        if (ClickThrottle2.isDoubleClick()) {
            return;
        }
        loadChannelData();
    }

    /**
     * 重新加载
     * @param v
     */
    private void onStatusReloadClick(View v) {
        // Behaves exactly like retry: report, throttle, then reload channels.
        Tracker.onClick(v);
        if (ClickThrottle2.isDoubleClick()) {
            return;
        }
        loadChannelData();
    }

    /**
     * 点击更多标签
     * @param v
     */
    private void onMoreTabClick(View v) {
        // The callback is told about the click before any popup decision, so it fires even when no
        // popup opens.
        Tracker.onClick(v);
        if(scrollCallback != null) {
            scrollCallback.onClickTabForMore();
        }
        if (indicatorVisible) {
            showChannelSelectPopup();       
        }else {
            // 指示器不可见时，特定标题直接判断，否则延迟后重试
            if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(channelTitle)) {
                if (indicatorVisible) {
                    showChannelSelectPopup();
                }
            } else {
                // The runnable reads indicatorVisible when it runs, so a visibility change within
                // 300 ms still opens the popup.
                MainThreadHelper.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (indicatorVisible) {
                            showChannelSelectPopup();
                        }
                    }
                }, 300L); // 延迟300ms重试
            }

        }
    }

    /**
     * Same setup as the activity constructor, but the pager adapter will be built from this
     * fragment.
     */
    public QjNewsFrameLayout(@NonNull Fragment fragment, String pageId, int sourceType, boolean isCompact) {
        super(fragment.getContext(), null);
        this.context = fragment.getContext();
        this.fragment = fragment;
        initArguments(pageId, sourceType, isCompact);
    }

    /**
     * 设置指示器状态并更新UI
     */
    private void setIndicatorHeight(boolean isFirst) {
        // A call within 1000 ms of lastClickTime is skipped and pushes the timestamp forward; e.g.
        // lastClickTime 5000 and now 5600 skips and stores 5600.
        if (System.currentTimeMillis() - lastClickTime < 1000L) {
            // 1秒内重复调用时跳过
            lastClickTime = System.currentTimeMillis();
            return;
        }
        
        // Does nothing until initNavigator has created both the navigator and its adapter.
        if (commonNavigator != null) {
            if (navigatorAdapter != null) {
                navigatorAdapter.updateIndicatorHeight(isFirst);
                // 通知适配器数据变更，强制更新UI
                navigatorAdapter.notifyDataSetChanged();
            }
        }
    }
    private void scrollNewsFragmentToItem(int tab, String channelId) {
        // Only video news pages react; any other page, or a null fragment, fails the instanceof
        // test and is ignored.
        Fragment fragment = pagerAdapter.getCurFragment(tab);
        if(fragment instanceof QjVideoNewsFragment) {
            ((QjVideoNewsFragment) fragment).scrollToCurrentItem(channelId);
        }
    }

    private void setShadowVisible(boolean isVisible) {
        if (shadowView != null) {
            shadowView.setVisibility(isVisible ? VISIBLE : GONE);
        }
    }
    public void notifyLastViewHolderIsNews(boolean isNews) {
        if(pagerAdapter != null) {
            pagerAdapter.lastViewHolderIsNews(isNews);
        }
    }

    public final void loadChannelData() {
        // When offline, only a toast is shown and the status view keeps its current state; when
        // online the request completes through the callback below.
        boolean networkAvailable = NetworkUtils2.companion.isConnected(getContext());
        if (networkAvailable) {
            HotInfoConverter.getInstance().requestChannels(new ChannelDataCallback() {
                @Override
                public void onSuccess(List<QjNewsTabChannelBean> channelBeanList) {
                    channels = HotInfoConverter.getInstance()
                        .buildChannelList(context, channelBeanList, isCompact);
                    // A null or empty list shows the empty view and leaves the tabs untouched;
                    // updateChannelTabs depends on this check because it dereferences channels.
                    if (channels == null || channels.size() ==0) {
                        statusView.showEmptyView(true);
                    } else {
                        updateChannelTabs();
                    }

                }

                @Override
                public void onError() {
                    // Connectivity is checked again on failure to choose between the network error
                    // view and the empty view.
                    if (!NetworkUtils2.companion.isConnected(getContext())) {
                        statusView.showErrorWithTopBar(true);
                    }else {
                        statusView.showEmptyView(true);
                    }
                }
            });
        } else {
            ToastUtils.showCenter(getContext().getResources().getString(R.string.comm_network_error_tips));
        }
    }

    /**
     * The title is compared in onMoreTabClick when the indicator is hidden.
     */
    public void setTitleAndIndicatorVisible(String title, boolean visible) {
        this.channelTitle = title;
        setCommonNavigatorIndicatorVisible(visible);
    }

    public final void showChannelSelectPopup(){
       // viewPager is used without a null check, so this needs initViews to have run; the popup
       // marks the page currently shown.
       int currentItem = viewPager.getCurrentItem();
       List<String> channelTitles = HotInfoConverter.getInstance().getChannelNames(channels);

       // Every call creates a new popup and replaces the stored reference.
       channelPopup = new SelectPopup(context, channelTitles, currentItem, new OnItemSelectListener() {
            @Override
            public void onItemSelected(String selectedData, int currentTabIndex) {
                // An index of -1 means no item was chosen, and the pager stays where it is.
                if(currentTabIndex != -1) {
                    if(viewPager != null){
                        viewPager.setCurrentItem(currentTabIndex);
                    }
                }
            }
        }, 0);

        channelPopup.setShowPopupWindow(magicIndicator);
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Returns null before the views exist; otherwise the adapter supplies the list of the page
        // now showing.
        if(viewPager == null ||pagerAdapter == null) {
            return null;
        }
        int currentItem = viewPager.getCurrentItem();
        return pagerAdapter.getChildRecyclerView(currentItem);
    }

    public TabStatusProvider getCurrentTabStatus() {
        // The provider shows the shadow when given true and hides it otherwise.
        return visible -> setShadowVisible(visible);
    }

    /**
     * 获取一个 NewsPagerAdapter
     */
    public QjNewsPagerAdapter getNewsPagerAdapter() {
        // Binds page lifecycles to the fragment when one was given, otherwise to the activity.
        if (fragment != null) {
            return new QjNewsPagerAdapter(fragment);
        } else {
            return new QjNewsPagerAdapter(activity);
        }
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Log.w(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Log.w(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
    }

    @Override
    public void onScroll(int scrollX, int oldScrollY) {
        Log.d(TAG, StringDecoder.decode(new byte[]{},new byte[]{}) + scrollX + StringDecoder.decode(new byte[]{},new byte[]{}) + oldScrollY);
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // Only the scroll state is forwarded; onScroll above merely logs.
        if(scrollCallback != null) {
            scrollCallback.onScrollStateChanged(newState);
        }
    }

    public void scrollToChannel(int i, String channelID) {
        if(viewPager != null) {
          // The target tab comes from findDefaultChannelIndex, and nothing happens when no channel
          // matches (-1).
          final  int tab = findDefaultChannelIndex();
          if(tab < 0) {
              return;
          }
            viewPager.setCurrentItem(tab);
            // channelID is handed to the page 700 ms after the page switch.
            MainThreadHelper.postDelayed(() -> scrollNewsFragmentToItem(tab, channelID), 700L);
        }
    }

    @Override
    public void onRefresh(boolean isForceRefresh) {
    }

    public final void updateChannelTabs() {
        // The status view is hidden first, whatever the channel count.
        statusView.setVisibility(GONE);
        if (channels != null && channels.size() > 0) {
            // E.g. no stored tab and channels [A, B]: the preference receives A, then the stored
            // index becomes 0 and the stored tab becomes A.
            String newsTab = TabStorage.getStoredTab();
            if (TextUtils.isEmpty(newsTab)) {
                newsTab = channels.get(0).getChannel_name();
            }
            PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{},new byte[]{}), newsTab);
            TabStorage.saveTabIndex(0);
            TabStorage.saveTab(channels.get(0).getChannel_name());
        }

        // The adapter is filled before initNavigator, because title views ask it for page titles
        // when selected.
        pagerAdapter.replace(channels);

        // Six or more channels show the more button; e.g. five hide it and six show it.
        if (channels.size() > 5) {
            tabMoreLayout.setVisibility(VISIBLE);
        } else {
            tabMoreLayout.setVisibility(GONE);
        }
        initNavigator();

        // A new listener is added on every call, after the navigator exists so the indicator can
        // receive events.
        initPageChangeListener();
        updateChildRecyclerView();
    }

    public final int findDefaultChannelIndex() {

        // Returns the first channel whose id equals the decoded constant, or -1 for a null or
        // empty list or no match.
        if(channels == null || channels.isEmpty()) {
            return -1;
        }
        for(int index = 0;index < channels.size(); index++) {
            if(TextUtils.equals(channels.get(index).getChannelId(), StringDecoder.decode(new byte[]{},new byte[]{}))) {
                return index;
            }
        }
        return -1;
    }


    /**
     * 新闻页面滑动监听器
     */
    public void initPageChangeListener() {
        // Scroll state and offsets go to the indicator so the tab strip follows swipes.
        viewPager.addOnPageChangeListener(new CustomerViewPager2.OnPageChangeCallback() {// 页面滑动，页面状态改变监听器
            @Override
            public void onPageScrollStateChanged(int state) {
                if (magicIndicator != null) {

                    magicIndicator.onPageScrollStateChanged(state);

                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                if (magicIndicator != null) {
                    magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {

                if (pagerAdapter != null) {
                    // Keeps the cached child list in step with the visible page.
                    currentChildRecyclerView = pagerAdapter.getChildRecyclerView(position);
                }
                // The slide statistic reads TabStorage before the indicator is told about the new
                // position.
                String tabIndex = TabStorage.getStoredTab();
                String tabDefaultIndex = TabStorage.getStoredTabDefault();
                QjStatisticHelper.infoSlide(QjPageId.getInstance().getPageId(),
                        tabIndex,
                        tabDefaultIndex);
                if (magicIndicator != null) {
                    magicIndicator.onPageSelected(position);
                }

            }
        });
    }

    public void setCommonNavigatorIndicatorVisible(boolean visible) {

        indicatorVisible = visible;
        // The first call after a compact construction runs setIndicatorHeight(false) once; the
        // flag is then cleared for every later call.
        if (pendingIndicatorUpdate) {
            setIndicatorHeight(false);
        }
        pendingIndicatorUpdate = false;
        if(visible) {
            if(tabLineView != null) {
                tabLineView.setVisibility(VISIBLE);
            }
        }else {
            if(tabLineView != null) {
                tabLineView.setVisibility(VISIBLE);
            }
            // Hiding the indicator also closes an open channel popup.
            if(channelPopup != null && channelPopup.isShowing()) {
                channelPopup.dismiss();
            }
        }
    }

    /**
     * 设置滚动回调
     * @param callback 滚动回调接口
     */
    public void setScrollCallback(TabScrollCallback callback) {
        this.scrollCallback = callback;
    }

    /**
     * 新闻指示器
     */
    public final void initNavigator() {
        // A fresh navigator and adapter are built on each load, with adjust mode off and skim-over
        // on.
        commonNavigator = new NewCommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        commonNavigator.setSkimOver(true);

        // The constructor flag is the inverse of isCompact; getCount reads channels live, so a
        // null list yields no titles.
        navigatorAdapter = new ChannelNavigatorAdapter(!isCompact) {


            @Override
            public int getCount() {
                return channels == null ? 0 : channels.size();
            }

            @Override
            public PagerIndicatorProvider getIndicator(Context context) {

                if (isIndicatorEnabled()) {
                    LinePagerIndicator indicator = new LinePagerIndicator(context);
                    indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                    indicator.setLineHeight(DensityUtils.dp2px(context, 4.0));
                    indicator.setLineWidth(DensityUtils.dp2px(context, 13.0));
                    indicator.setRoundRadius(DensityUtils.dp2px(context, 2.0));
                    indicator.setStartInterpolator(new AccelerateInterpolator());
                    indicator.setYOffset(DensityUtils.dp2px(context, 18.0));
                    indicator.setColors(QjNewsFrameLayout.this.context.getResources().getColor(R.color.color_2A81FF));
                    return indicator;
                }
                return null;

            }

            @Override
            public PagerTitleProvider getTitleView(Context context, final int index) {
                // Each title inflates its own layout and keeps its own channel and text view for
                // the listeners below.
                final QjChannelListBean.ChannelsBean channel = channels.get(index);
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.qj_news_tab_two_titles, null);
                final AppCompatTextView nameTextView = customLayout.findViewById(R.id.custom_text);
                String title = channel.getChannel_name();
                // The label is swapped for another decoded string only when the channel name
                // matches a decoded constant and a preference flag, which defaults to true, is
                // false.
                if (StringDecoder.decode(new byte[]{},new byte[]{}).equals(title)
                    && !PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{},new byte[]{}),true)) {
                    title = StringDecoder.decode(new byte[]{},new byte[]{});
                }
                nameTextView.setText(title);

                commonPagerTitleView.setContentView(customLayout);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselected titles go back to 18 dp regular text in the theme text
                        // colour.
                        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0F);
                        nameTextView.setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
                        nameTextView.setTextColor(QjNewsFrameLayout.this.context.getResources().getColor(R.color.app_theme_text_color));
                    }



                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected titles become 20 dp bold; compact mode uses the blue theme
                        // colour, the other mode the normal text colour.
                        nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);
                        nameTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
                        if(isCompact) {
                            nameTextView.setTextColor(QjNewsFrameLayout.this.context.getResources().getColor(R.color.app_theme_blue_color));
                        }else {
                            nameTextView.setTextColor(QjNewsFrameLayout.this.context.getResources().getColor(R.color.app_theme_text_color));
                        }


                        // The value stored under one preference key is copied to another before
                        // this channel's non-empty name is written.
                        PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{},new byte[]{}), PreferenceManager.getInstance().getString(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{})));
                        if (!TextUtils.isEmpty(channel.getChannel_name())) {
                            PreferenceManager.getInstance().putString(StringDecoder.decode(new byte[]{},new byte[]{}), channel.getChannel_name());
                        }
                        if (TextUtils.isEmpty(TabStorage.getStoredTab())) {
                            StringDecoder.decode(new byte[]{},new byte[]{});
                        }
                        // The tab name and index are saved only when the adapter returns a
                        // non-empty title for this index.
                        CharSequence tabTitle = pagerAdapter.getPageTitle(index);
                        if (!TextUtils.isEmpty(tabTitle)) {
                            TabStorage.saveTab(tabTitle.toString());
                            TabStorage.saveTabIndex(index);
                        }

                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    
                });
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Tracker.onClick(v);
                        // Changing the page fires the page-change listener; the click statistic
                        // then reads the stored tab.
                        viewPager.setCurrentItem(index);
                        QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(),
                                TabStorage.getStoredTab(),
                                StringDecoder.decode(new byte[]{},new byte[]{}));
                    }
                });
                return commonPagerTitleView;
            }
        };

        // The adapter must be set on the navigator before the navigator is attached to the
        // indicator.
        commonNavigator.setAdapter(navigatorAdapter);
        magicIndicator.setNavigator(commonNavigator);

        HorizontalScrollView scrollView = commonNavigator.getHorizontalScrollView();
        if(scrollView != null) {
            scrollView.setHorizontalFadingEdgeEnabled(true);
        }

    }

    public void initArguments(String pageId, int sourceType, boolean isCompact) {
        // The fields must be set before initViews, which passes pageId to the adapter and starts
        // loading.
        this.pageId = pageId;
        this.sourceType = sourceType;
        this.isCompact = isCompact;
        this.pendingIndicatorUpdate = isCompact;
        initViews();
    }

    /**
     * 更新RecyclerView绑定状态位
     */
    public final void updateChildRecyclerView() {
        int currentPosition = viewPager.getCurrentItem();
        // Sets the pager to the item it already shows, then caches that page's child list.
        viewPager.setCurrentItem(currentPosition);
        currentChildRecyclerView = pagerAdapter.getChildRecyclerView(currentPosition);
    }

    public final void initViews() {
        // Inflated without a parent and then added, so this layout becomes the only content view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.qj_layout_item_news, null, false);
        this.addView(contentView);
        magicIndicator = contentView.findViewById(R.id.magic_indicator);
        viewPager = contentView.findViewById(R.id.weather_news_viewpager);
        shadowView = contentView.findViewById(R.id.view_shadow);
        statusView = contentView.findViewById(R.id.comm_loading_statusview);
        tabMoreLayout = contentView.findViewById(R.id.tab_more_rl);
        moreTabIcon = contentView.findViewById(R.id.more_tb_iv);
        tabLineView = contentView.findViewById(R.id.weather_news_tab_line);

        shadowView.setVisibility(GONE);


        LogUtils2.info(StringDecoder.decode(new byte[]{},new byte[]{}), StringDecoder.decode(new byte[]{},new byte[]{}));
        // 初始化适配器
        pagerAdapter = getNewsPagerAdapter();
        // 滚动监听
        pagerAdapter.setOnNewsScrollListener(this);
        // Each page created by the adapter gets the page id from initArguments.
        pagerAdapter.setCurrentPageId(pageId);
        viewPager.setAdapter(pagerAdapter);
        magicIndicator.setHorizontalFadingEdgeEnabled(true);
        magicIndicator.setFadingEdgeLength(20);
        statusView.setStatusConfig(new StatusViewConfig.ConfigBuilder()
                .setOnRetryClickListener(v -> onStatusRetryClick(v))
                .setOnReloadClickListener(v -> onStatusReloadClick(v))
                .build());

        // Loading is shown first; the network check may replace it with the error view, and
        // loadChannelData only shows a toast when offline, so that error stays visible.
        statusView.showLoading();
        checkNetworkAndShowLoading();

        loadChannelData();

        tabMoreLayout.setOnClickListener(v -> onMoreTabClick(v));

    }


    /**
     * 检查网络状态并显示相应的加载状态
     */
    public final void checkNetworkAndShowLoading() {
        // Uses a different connectivity helper from loadChannelData and changes only the status
        // view.
        if (!TsNetworkUtils.isNetworkConnected()) {
            statusView.showError();
            statusView.setVisibility(VISIBLE);
        }
    }

}
