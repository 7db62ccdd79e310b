/*
 * Hosts the app's main weather screen: a pager of fragments driven by a bottom tab bar, plus
 * floating ad banners and an exit flow for the back key. initData builds a tab bean for each page
 * class that the module providers return, and adds the enabled ones through addOrRemoveFragment.
 * That method inserts into the navigator and the pager adapter at the same index, so a tab
 * position is also its page position. Tab taps, EventBus TsHomeTabEvent posts and intent extras
 * all end in navigationController.setSelect, which reaches setCurrentItem to switch the page and
 * hand it its start data. The back key on the home tab goes through exitDealWith, which chooses
 * between a coupon ad, the exit dialog and a direct exit to the launcher. Static fields such as
 * currentFragmentPageId share the current page with other classes.
 */
package com.pridenor.main.main.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.event.TsHomeGuideEvent;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_res.entity.event.ZanGuideShowEvent;
import com.comm.common_res.event.HomeVideoGuideEvent;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.base.fragment.AppBaseFragment;
import com.comm.common_sdk.event.UpdateAdEvent;
import com.component.statistic.event.QjMainTabItem;
import com.component.statistic.utils.QjStatisticCacheUtil;
import com.gnweather.fuqi.R;
import com.pridenor.main.app.QjMainApp;
import com.pridenor.main.databinding.QjActivityWeatherMainBinding;
import com.pridenor.main.main.adapter.QjBaseFragmentPagerAdapter;
import com.pridenor.main.main.bean.QjBottomTabBean;
import com.pridenor.main.modules.bean.QjAppWidgetShowBean;
import com.pridenor.main.modules.desktoptools.act.QjDispatcherActivity;
import com.pridenor.main.modules.widget.QjBaseMainTabItem;
import com.pridenor.main.modules.widget.QjBottomTab;
import com.pridenor.main.modules.widget.QjCenterBottomTab;
import com.service.main.event.QjChangeTabEvent;
import com.service.user.event.QjLoginEvent;
import com.service.user.event.QjLogoutEvent;
import com.service.weather.service.QjWeatherServerDelegate;
import com.tencent.mmkv.MMKV;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.AppExitHelper;
import unnamed.DeviceInfo;
import unnamed.WeatherModuleHolder;
import unnamed.AdManager3;
import unnamed.AppInitializer2;
import unnamed.GsonHelper;
import unnamed.StatusBarUtil;
import unnamed.ServiceLocator;
import unnamed.TabModuleProvider;
import unnamed.TipAnimator;
import unnamed.NotificationHelper;
import unnamed.PrefsUtils;
import unnamed.ImageSelection;
import unnamed.AdDisplayHelper;
import unnamed.ViewAnimator2;
import unnamed.CouponsAdManager;
import unnamed.ExitDialogAd;
import unnamed.StringDecoder;
import unnamed.AppNavigator;
import unnamed.DisplayUtil;
import unnamed.PerfTracker;
import unnamed.ConfigHolder;
import unnamed.AppConstants;
import unnamed.DialogRouter;
import unnamed.TabNavigator;
import unnamed.MainContract;
import unnamed.Logger;
import unnamed.ActivityRegistry;
import unnamed.KeyValueStore2;
import unnamed.AppComponent;
import unnamed.TabSelectListener;
import unnamed.UserIdUploader;
import unnamed.AppConfig3;
import unnamed.WidgetStats;
import unnamed.BannerManager;

/**
 * 天气版本主页面
 */
@Route(path = "/main/MainActivity")
public class QjMainActivity extends BaseBusinessPresenterActivity implements MainContract {
    /**
     * Intent extra keys and values. TO_RANKING and TO_LUCK_DRAW are boolean extras read in
     * onCreate. FROM_KEY names the extra that onNewIntent compares with the two CLICK_ values to
     * pick a tab.
     */
    public static final String FROM_KEY = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TO_RANKING = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String TO_LUCK_DRAW = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CLICK_NOTIFICATION_ENTER = StringDecoder.decode(new byte[]{}, new byte[]{});
    public static final String CLICK_NOTIFICATION_DAY15 = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Used as the Logger tag and as the prefix for the PerfTracker marks in onCreate and onResume.
     */
    private static final String TAG = QjMainActivity.class.getSimpleName() + "   ";
    /**
     * Static, so it outlives this instance. showVoicePlayTab sets it from the same config flag
     * that decides whether the voice tab is added. It keeps its old value when no voice bean
     * exists.
     */
    private static boolean hasVoiceTab = false;
    /**
     * Set to true at the very start of onCreate, and this class never sets it back to false.
     */
    public static boolean mainCreated = false;

    private QjActivityWeatherMainBinding mBinding;
    /**
     * Built in initData. Most tab methods, onBackPressed included, use it without a null check, so
     * they must run after initData.
     */
    private TabNavigator navigationController;
    /**
     * 当前展示的 fragment 页面 id
     */
    public static String currentFragmentPageId;
    /**
     * Written by setCurrentItem on every tab switch. supportShowDialogInFragment reads it
     * statically.
     */
    public static String currentSelectTab = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * Play type for the voice page. changeTabbyEvent sets it from the event, and setCurrentItem
     * passes it to the voice fragment. Selecting any other tab resets it to the value of
     * KeyEvent.KEYCODE_MENU (82).
     */
    private int curClickType = 0;
    private String curSource = null;

    /**
     * Video start data carried from a TsHomeTabEvent to the video fragment. setCurrentItem clears
     * these after one use, so a later plain tap on the video tab does not replay the same video.
     */
    public String videoPublishDate;
    public String videoId;
    public boolean videoAutoPlay;

    /**
     * While true, onKeyDown swallows the back key and the blocking overlay stays visible.
     */
    public boolean zanGuideShow = false;

    /**
     * Each bean stays null when its provider returns no fragment class. The show* methods skip a
     * null bean.
     */
    private QjBottomTabBean searchWeatherTabItem, voiceTabItem, videoTabItem, luckDrawTabItem,
            shoppingTabItem, settingTabItem, activityTabItem;

    /**
     * mVoiceTab, mSettingTab and mSearchWeatherTab are set only when addOrRemoveFragment adds that
     * tab. mMainTab is always created in initData.
     */
    private QjBaseMainTabItem mSearchWeatherTab, mVoiceTab, mMainTab, mSettingTab;
    private QjBaseFragmentPagerAdapter mBaseFragmentPagerAdapter;

    public static boolean isHasVoiceTab() {
        return hasVoiceTab;
    }

    /**
     * Checks the navigator itself, unlike the static flag, which only reflects the config.
     */
    private boolean hasVoiceTab() {
        return getTabPosition(QjMainTabItem.VOICE_TAB.elementName) != -1;
    }

    /**
     * 浮动广告位助手类
     */
    private BannerManager mFloatHelper = null;
    /**
     * Created in onCreate for the right, left and under-warning ad views. The left one is the only
     * one added with true.
     */
    private BannerManager.BannerBuilder mRightFloat, mLeftFloat, mRightBotmFloat;

    private ExitDialogAd mExitHelper;
    /**
     * Confirm runs exit(). Cancel does nothing, so the user stays on the current screen.
     */
    private final ExitDialogAd.ExitListener mExitCallback = new ExitDialogAd.ExitListener() {
        @Override
        public void onConfirm() {
            exit();
        }

        @Override
        public void onCancel() {
        }
    };

    /**
     * Moves the task to the launcher instead of finishing, so the activity survives for a warm
     * return. finish() is called only if dismissing the dialog or opening the launcher throws.
     */
    private void exit() {
        AppExitHelper.prepareExit();
        try {
            if (mExitHelper != null) {
                mExitHelper.dismissDialog();
            }
            //跳转到OS桌面 不关闭应用
            AppNavigator.openHomeLauncher(this);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * 检查ad数据源
     */
    private void exitDealWith() {
        // Three-way choice. A coupon interstitial is tried only when the AOB config is on, its ad
        // source is ready, the delegate exists and the coupon limit is not reached. Otherwise the
        // exit dialog shows if its ad is ready, and if not the app exits directly.
        QjWeatherServerDelegate serverDelegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
        if (AppConfig3.isAob() &&
                AdManager3.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{})) &&
                serverDelegate != null && !serverDelegate.isCouponInsertAdLimited()) {
            //配置项打开且广告数据源可用时，请求优惠券插屏广告
            serverDelegate.recordCouponInsertAdRequest();
            CouponsAdManager.requestAd(this, new CouponsAdManager.CouponsAdController.Callback2() {
                @Override
                public void onSuccess() {
                    exit();
                }

                // On failure the same fallback as the outer branches applies: the exit dialog if
                // its ad is ready, otherwise a direct exit.
                @Override
                public void onFailure() {
                    if (AdManager3.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        showExit();
                    } else {
                        exit();
                    }
                }
            });
        } else if (AdManager3.getInstance().isAdReady(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            showExit();
        } else {
            exit();
        }
    }

    @Override
    public View getBindingView(@Nullable Bundle savedInstanceState) {
        // Stores the binding that initData, onCreate and the tab and ad methods all read. mBinding
        // is null until this runs.
        mBinding = QjActivityWeatherMainBinding.inflate(getLayoutInflater());
        return mBinding.getRoot();
    }

    /**
     * @return 根据tab名称 获取tab位置
     */
    private int getTabPosition(String tabName) {
        // Linear scan that returns the first matching position, or -1. With tabs [home, voice,
        // setting], "setting" gives 2 and an absent name gives -1.
        for (int i = 0; i < navigationController.getItemCount(); i++) {
            if (TextUtils.equals(tabName, navigationController.getTabName(i))) {
                return i;
            }
        }
        return -1;
    }

    public void getSingInfo() {
    }

    @Override
    public void initData(@Nullable Bundle istanceState) {
        // Registers the @Subscriber methods below. onDestroy unregisters them.
        EventBus.getDefault().register(this);
        setNotiCheckButton();
        PerfTracker.mark(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Persists whether the device shows a navigation bar each time the listener reports it.
        DisplayUtil.setNavigationStateListener(this, hasNav -> {
            KeyValueStore2.getInstance().setBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), hasNav);
        });
        ActivityRegistry.register(this, this.getClass());
        NotificationHelper.getInstance().init(this);
        try {
            setHomeStatusBar();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tag is a 1/0 visibility flag that tabViewAnim parses. It must be set before any
        // tabViewAnim call, because that method calls toString on it.
        if (mBinding != null && mBinding.relBottomTab != null) {
            //是否隐藏底部导航栏，1显示，0隐藏。默认显示
            mBinding.relBottomTab.setTag(1);
        }
        initAd();
        //今日天气页面
        Class breatherFragment = DialogRouter.instance.getForecastFragmentClass(this);
        Class weatherFragment = null;
        //首页主 tab 初始化逻辑
        mMainTab = newItem(R.drawable.qj_tab_main, StringDecoder.decode(new byte[]{}, new byte[]{}), QjMainTabItem.HOME_TAB.elementName, false);
        //15日滑动预报页
        weatherFragment = DialogRouter.instance.getDetailFragmentClass(this);
        //语音页面
        Class voiceFragment = (AppConfig3.getVoicePageType() == 1 && TabModuleProvider.getInstance().isVoiceEnabled()) ?
                TabModuleProvider.getInstance().getVoiceFragmentClass(this) :
                weatherFragment;
        if (voiceFragment != null) {
            // The first argument is the wanted tab position (1 to 7 across the beans).
            // addOrRemoveFragment clamps it to the tab count at insert time.
            voiceTabItem = new QjBottomTabBean(1, voiceFragment, QjMainTabItem.VOICE_TAB.elementName,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    R.drawable.qj_tab_voice);
        }
        //小视频页面
        Class<Fragment> videoFragment = TabModuleProvider.getInstance().getVideoFragmentClass(this);
        if (videoFragment != null) {
            videoTabItem = new QjBottomTabBean(2, videoFragment, QjMainTabItem.VIDEO_TAB.elementName,
                    null,
                    "",
                    R.drawable.qj_tab_voice);
        }
        //抽奖页面
        Class<Fragment> luckDrawFragment = TabModuleProvider.getInstance().getLuckDrawFragmentClass(this);
        if (luckDrawFragment != null) {
            luckDrawTabItem = new QjBottomTabBean(3, luckDrawFragment, QjMainTabItem.LUCK_DRAW_TAB.elementName,
                    null,
                    "",
                    R.drawable.qj_tab_voice);
        }
        //购物页面
        Class<Fragment> shoppingFragment = TabModuleProvider.getInstance().getShoppingFragmentClass(this);
        if (shoppingFragment != null) {
            shoppingTabItem = new QjBottomTabBean(4, shoppingFragment, QjMainTabItem.SHOPPING_TAB.elementName,
                    null,
                    "",
                    R.drawable.qj_tab_voice);
        }

        //htmlPage
        Class<Fragment> activityFragment = TabModuleProvider.getInstance().getActivityFragmentClass(this);
        if (activityFragment != null) {
            activityTabItem = new QjBottomTabBean(5, activityFragment, QjMainTabItem.ACTIVITY_TAB.elementName,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    R.drawable.qj_tab_webview);
        }

        //搜索天气
        Class<Fragment> searchWeatherFragment = WeatherModuleHolder.Companion.getProvider().getSearchWeatherFragmentClass(this);
        if (searchWeatherFragment != null) {
            searchWeatherTabItem = new QjBottomTabBean(6, searchWeatherFragment, QjMainTabItem.SEARCH_WEATHER_TAB.elementName,
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    "",
                    R.drawable.qj_tab_search_weather);
        }
        //设置中心
        Class<Fragment> settingCenter = WeatherModuleHolder.Companion.getProvider().getSettingFragmentClass(this);
        if (settingCenter != null) {
            settingTabItem = new QjBottomTabBean(7, settingCenter, QjMainTabItem.SET_TAB.elementName,
                    null,
                    "",
                    R.drawable.qj_tab_setting);
        }

        //创建底部导航
        navigationController = mBinding.navTab.newBuilder().addTab(mMainTab).build();

        //创建FragmentManager管理器
        mBaseFragmentPagerAdapter = new QjBaseFragmentPagerAdapter(this);
        // The page list starts with the forecast fragment alone, so page 0 and tab 0 stay aligned
        // before the inserts.
        mBaseFragmentPagerAdapter.setList(breatherFragment);
        mBinding.viewPager.setAdapter(mBaseFragmentPagerAdapter);
        //跳转性能优化
        mBinding.viewPager.setOffscreenPageLimit(10000);
        //禁止 viewpager 手势滑动
        mBinding.viewPager.setUserInputEnabled(false);
        //语音 tab
        showVoicePlayTab();
        //视频 Tab
        showVideoPlayTab();
        //显示抽奖
        showLuckDrawTab();
        //购物 Tab
        showShoppingTab();
        //存在搜索天气 Tab
        showSearchWeatherTab();
        //活动 Tab
        showWebViewTab();

        //设置红点
        setRedDots();
        //初始化 BottomTab
        navigationController.setSelectListener(new TabSelectListener() {
            @Override
            public void onSelected(int index, int old) {
                setCurrentItem(index, old);
            }

            @Override
            public void onReselected(int index) {
            }
        });
        //来自组件时跳转15日预报
        jugeGoto15Days();
        // Created here so its ad is preloaded before the first back press on the home tab.
        mExitHelper = new ExitDialogAd(this);
        mExitHelper.setListener(mExitCallback);
        mExitHelper.reloadAd();
        AdManager3.getInstance().setPrivacyAgreed(false);
        UserIdUploader.uploadUserId(getApplicationContext());
        AppConstants.init();
        // 请求应用微件数据
        requestAppWidgetData();
        initBottomGuide();
        // The first page may finish loading before any tab switch calls setCurrentItem, so it gets
        // the scroll callback here.
        mBaseFragmentPagerAdapter.setOnFirstFragmentLoadFinish(new QjBaseFragmentPagerAdapter.FirstFragmentLoadFinishListener() {
            @Override
            public void onFirstFragmentLoadFinish(AppBaseFragment appBaseFragment) {
                if (appBaseFragment != null) {
                    appBaseFragment.setMainCallback(mMainCallback);
                }
            }
        });
    }

    //是否需要显示视频提醒
    private boolean needShowVideoGuide;

    private void initBottomGuide() {

    }

    /**
     * Switches the page without animation and gives the new fragment the scroll callback and its
     * start data. It marks the tab's red dot as seen, reports statistics with the old page id,
     * sets the bottom guide, may trigger delayed dialogs, and then posts QjChangeTabEvent.
     */
    public void setCurrentItem(int index, int old) {
        mBinding.viewPager.setCurrentItem(index, false);
        String tabIdentifier = navigationController.getTabName(index);
        if (mBaseFragmentPagerAdapter != null) {
            // The result is used without a null check, so the adapter must already hold a fragment
            // at this index. The high offscreen limit keeps added pages alive.
            AppBaseFragment baseFragment = mBaseFragmentPagerAdapter.getPrimaryItem(index);
            baseFragment.setMainCallback(mMainCallback);
            String pageId = baseFragment.getCurrentPageId();
            currentFragmentPageId = pageId;
            if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, tabIdentifier)) {
                baseFragment.initCurrentData(curClickType, curSource);
                mBinding.bottomTabGuide.setVisibility(View.GONE);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, tabIdentifier)) {
                // Resets the voice play type, so a later plain tap on the voice tab does not reuse
                // a type from an earlier event.
                curClickType = KeyEvent.KEYCODE_MENU;
                baseFragment.initCurrentData(videoPublishDate, videoId, videoAutoPlay);
                videoPublishDate = "";
                videoId = "";
                videoAutoPlay = false;
            } else {
                curClickType = KeyEvent.KEYCODE_MENU;
                baseFragment.initCurrentData(0);
            }
            resetTabRedDotState(tabIdentifier);
            // The old page's id is passed as the source when the new page resumes its statistics.
            AppBaseFragment oldFragment = mBaseFragmentPagerAdapter.getPrimaryItem(old);
            if (oldFragment != null) {
                String oldPageId = oldFragment.getCurrentPageId();
                baseFragment.onStatisticResume(oldPageId, tabIdentifier + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // The bottom guide is hidden on the video and voice tabs. On other tabs it slides in only
        // while needShowVideoGuide is true, and visiting the video tab clears that flag.
        if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, tabIdentifier)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
            needShowVideoGuide = false;
        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, tabIdentifier)) {
            mBinding.bottomTabGuide.setVisibility(View.GONE);
        } else {
            if (needShowVideoGuide) {
                mBinding.bottomTabGuide.setVisibility(View.VISIBLE);
                ViewAnimator2.animateHeight(mBinding.bottomTabGuide);
            }
        }
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // When the page now shown does not support dialogs itself, the weather delegate shows its
        // pending delayed dialog instead.
        if (!supportShowDialogInFragment()) {
            QjWeatherServerDelegate serverDelegate = ServiceLocator.getInstance().getService(QjWeatherServerDelegate.class);
            //延迟展示相关广告弹窗
            serverDelegate.showDelayedDialog();
        }
        //发送订阅event通知state监听器获取通知
        EventBus.getDefault().post(new QjChangeTabEvent());
        Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * 设置首页状态栏
     */
    public void setHomeStatusBar() {
        StatusBarUtil.setTransparentStatusBar(QjMainActivity.this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are also forwarded to DialogRouter, which launched pages on behalf of this
        // screen.
        DialogRouter.instance.forwardActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // On the home tab the default back handling runs. On any other tab it first returns to
        // home.
        if (navigationController.getSelected() == 0) {
            super.onBackPressed();
        } else if(!isFinishing()){
            navigationController.setSelect(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // These steps run before super.onCreate. They mark the activity as created, record
        // performance marks, clear cached image selections, refresh the forecast and cycle the ad
        // manager's pause/resume.
        mainCreated = true;
        PerfTracker.stop(TAG);
        PerfTracker.mark(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        PerfTracker.mark(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        ImageSelection.clearImages();
        DialogRouter.instance.refreshForecast();
        AdManager3.getInstance().pauseAds();
        AdManager3.getInstance().resumeAds();
        super.onCreate(savedInstanceState);
        getSingInfo();
        // These extras do not switch tabs directly. They post a TsHomeTabEvent that
        // changeTabbyEvent handles.
        if (getIntent().getBooleanExtra(TO_RANKING, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.PERSONAL_RANK_TAB));
        }
        if (getIntent().getBooleanExtra(TO_LUCK_DRAW, false)) {
            EventBus.getDefault().post(new TsHomeTabEvent(QjMainTabItem.LUCK_DRAW_TAB));
        }
        Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        DeviceInfo.refresh();
        // The float banners are built before loadAd, because loadAd passes the right and bottom
        // builders to AdDisplayHelper.
        mFloatHelper = new BannerManager();
        mRightFloat = mFloatHelper.addBanner(mBinding.adRight, false);
        mLeftFloat = mFloatHelper.addBanner(mBinding.adLeft, true);
        mRightBotmFloat = mFloatHelper.addBanner(mBinding.adUnderWarn, false);
        loadAd();
    }

    /**
     * Called again from onNewIntent and updateAd, so each warm start or ad update reloads all four
     * ad slots.
     */
    private void loadAd() {
        AdDisplayHelper.loadAd(this, mRightFloat, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdDisplayHelper.loadAd(this, mRightBotmFloat, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdDisplayHelper.showAdDelayed(this, mBinding.adTopPush, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AdDisplayHelper.showAdDelayed(this, mBinding.adBottomPush, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns 0 because the layout comes from getBindingView.
        return 0;
    }

    @Override
    public void onDestroy() {
        // Dismisses a showing exit dialog, so its window does not outlive the activity, and
        // unregisters from EventBus.
        super.onDestroy();
        if (mExitHelper != null) {
            mExitHelper.dismissDialog();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onGuideShowEvent(ZanGuideShowEvent zanGuideShow) {
        if (zanGuideShow.getShow()) {
            this.zanGuideShow = true;
            mBinding.prohibitUseView.setVisibility(View.VISIBLE);
            //将事件消费掉，防止底部点击事件穿透
            mBinding.prohibitUseView.setOnClickListener(v -> Tracker.onClick(v));
        } else {
            this.zanGuideShow = false;
            mBinding.prohibitUseView.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //表示按键类型为 Android 的 menu 键
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            // The menu key is always consumed and never reaches super.
            return true;
        }
        //监听点击返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (zanGuideShow) {
                //点赞引导展示中，直接消费返回键
                return true;
            }
            try {
                //拦截返回键
                if (!isFinishing()) {
                    if (navigationController.getSelected() == 0) {
                        DialogRouter.instance.setBackCallback(() -> {
                            exitDealWith();
                            return null;
                        });
                    } else if (navigationController.getSelected() != 0) {
                        try {
                            // Leaving the EVERY tab with back also resets the tab module's state
                            // before the fragment handles the key.
                            if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName,
                                    navigationController.getTabName(navigationController.getSelected()))) {
                                TabModuleProvider.getInstance().resetState();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        mBaseFragmentPagerAdapter.getPrimaryItem(navigationController.getSelected()).toKeyCodeBack(new AppBaseFragment.BackKeyListener() {
                            @Override
                            public void onBackPressed() {
                                navigationController.setSelect(0);
                            }

                            @Override
                            public void onBackDismiss() {
                            }
                        });
                    } else {
                        exitDealWith();
                    }
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Keeps an intent whose marker extra was non-empty. A later intent with the matching "from"
     * value then hands this stored intent to DialogRouter in place of itself, and clears it.
     */
    private Intent pushIntent = null;

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so jugeGoto15Days and its delayed task read the new intent's extras,
        // not the launch ones.
        setIntent(intent);
        if (intent != null) {
            if (!TextUtils.isEmpty(intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{})))) {
                pushIntent = intent;
            }
            Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            jugeGoto15Days();
            DeviceInfo.refresh();
            // Each new intent counts as another app start for the statistics cache.
            QjStatisticCacheUtil.plusStartTimes();
            loadAd();
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String from = bundle.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
                if (StringDecoder.decode(new byte[]{}, new byte[]{}).equals(from)) {
                    Logger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // With no stored intent, the bottom tab bar is slid back in. Otherwise the
                    // stored intent replaces the current one for the rest of this method.
                    if (pushIntent == null) {
                        if (navigationController != null) {
                            tabViewAnim(true);
                            setBottomTabVisible(true);
                        }
                    } else {
                        intent = pushIntent;
                        pushIntent = null;
                    }
                }
                DialogRouter.instance.forwardNewIntent(intent);
            } else {
                DialogRouter.instance.forwardNewIntent(intent);
            }

            // Read from the possibly replaced intent. The notification values send the user either
            // to home or to the first EVERY tab found.
            String tips = intent.getStringExtra(FROM_KEY);
            if (!TextUtils.isEmpty(tips)) {
                if (tips.equals(CLICK_NOTIFICATION_ENTER)) {
                    if (navigationController != null) {
                        navigationController.setSelect(0);
                    }
                } else if (tips.equals(CLICK_NOTIFICATION_DAY15)) {
                    if (navigationController != null) {
                        // Starts at 1 because position 0 is always the home tab.
                        for (int i = 1; i < navigationController.getItemCount(); i++) {
                            if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, navigationController.getTabName(i))) {
                                navigationController.setSelect(i);
                                break;
                            }
                        }
                    }
                }
            }
        }
        //请求应用微件数据
        requestAppWidgetData();
    }

    private void requestAppWidgetData() {
        WidgetStats.refreshIfWidgetsPresent(this, null);
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void changeTabbyEvent(TsHomeTabEvent tsHomeTabEvent) {
        try {
            int pos = -1;
            if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                pos = getTabPosition(QjMainTabItem.HOME_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                curClickType = tsHomeTabEvent.playType;
                curSource = tsHomeTabEvent.source;

                pos = getTabPosition(QjMainTabItem.VOICE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.EVERY_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                pos = getTabPosition(QjMainTabItem.EVERY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.VIDEO_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                videoPublishDate = tsHomeTabEvent.videoPublishDate;
                videoId = tsHomeTabEvent.videoId;
                videoAutoPlay = tsHomeTabEvent.videoAutoPlay;

                pos = getTabPosition(QjMainTabItem.VIDEO_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.AQI_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                pos = getTabPosition(QjMainTabItem.AQI_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SCENIC_VOTE_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                pos = getTabPosition(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.PERSONAL_RANK_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                // 个人排行榜
                pos = getTabPosition(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.LUCK_DRAW_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                // 抽奖 tab
                pos = getTabPosition(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SHOPPING_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                // 购物 tab
                pos = getTabPosition(QjMainTabItem.SHOPPING_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.ACTIVITY_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                // webview htmlpage
                pos = getTabPosition(QjMainTabItem.ACTIVITY_TAB.elementName);
            } else if (TextUtils.equals(QjMainTabItem.SEARCH_WEATHER_TAB.elementName, tsHomeTabEvent.tabItem.elementName)) {
                //搜索页面
                pos = getTabPosition(QjMainTabItem.SEARCH_WEATHER_TAB.elementName);
            } else {
                // Reached for SET_TAB and for any other unlisted name.
                pos = getTabPosition(QjMainTabItem.SET_TAB.elementName);
            }
            if (pos != -1) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                navigationController.setSelect(pos);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLoginEvent(QjLoginEvent event) {
        // Only a successful login (flag true) updates the tab module and reloads the ad config.
        // Logout always reloads the ad config.
        if (event.flag) {
            TabModuleProvider.getInstance().onUserLogin();
            AdManager3.getInstance().reloadAdConfig(this);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void onOsLogoutEvent(QjLogoutEvent event) {
        AdManager3.getInstance().reloadAdConfig(this);
    }

    public void refreshTodayWeather(@NonNull String selectAreaCode, @NonNull D45WeatherX weatherX) {
        // An empty area code is ignored, so no weather is saved under an empty key.
        if (TextUtils.isEmpty(selectAreaCode)) {
            return;
        }
        WeatherModuleHolder.Companion.getProvider().saveWeather(selectAreaCode, weatherX);
    }

    /**
     * 由其他页面跳转至首页
     */
    public void requestSwitchToHomeTab() {
        // Null-safe entry for other pages. It is a no-op before initData builds the navigator.
        try {
            if (navigationController != null) {
                navigationController.setSelect(0);
            }
        } catch (Exception e) {
            Logger.error(TAG, StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * True only when the page id last recorded by setCurrentItem equals one of two specific page
     * ids.
     */
    public static boolean supportShowDialogInFragment() {
        return TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[]{}, new byte[]{})) ||
                TextUtils.equals(currentFragmentPageId, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Animates only on a state change. With tag 1, a hide sets the tag to 0 and slides the bar
     * out. A second hide finds 0 and does nothing, and a show then sets the tag back to 1 and
     * slides it in.
     */
    public void tabViewAnim(boolean show) {
        if (mBinding.relBottomTab == null) {
            return;
        }
        if (!show && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 1) {
            mBinding.relBottomTab.setTag(0);
            TipAnimator.slideViewVertically(mBinding.relBottomTab, false, navigationController);
        } else if (show && Integer.parseInt(mBinding.relBottomTab.getTag().toString()) == 0) {
            mBinding.relBottomTab.setTag(1);
            TipAnimator.slideViewVertically(mBinding.relBottomTab, true, navigationController);
        }
    }

    /**
     * Builds the home tab with static content and the standard default and checked text colors.
     */
    private QjBaseMainTabItem newItem(int logoRes, String lottiePath, String itemTitle, boolean showRedCircle) {
        QjBottomTab mainTabItem = new QjBottomTab(this);
        mainTabItem.setTabContent(logoRes, lottiePath, itemTitle);
        mainTabItem.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        mainTabItem.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (showRedCircle) {
            mainTabItem.setLottiePadding();
        }
        return mainTabItem;
    }

    /**
     * Video, scenic-vote, personal-rank, luck-draw and shopping tabs get the center-style tab with
     * their own icon. Every other name gets a standard animated tab. showRedCircle adds lottie
     * padding only on that standard tab.
     */
    private QjBaseMainTabItem newItem(int logoRes, String lottiePath, String lottieParams, String itemTitle, boolean showRedCircle, String elementName) {
        //视频tab
        if (QjMainTabItem.VIDEO_TAB.elementName.equals(elementName)) {
            QjCenterBottomTab mainTabItem = new QjCenterBottomTab(this);
            mainTabItem.setTitle(QjMainTabItem.VIDEO_TAB.elementName);
            return mainTabItem;
        }
        //景点投票tab
        if (QjMainTabItem.SCENIC_VOTE_TAB.elementName.equals(elementName)) {
            QjCenterBottomTab mainTabItem = new QjCenterBottomTab(this);
            mainTabItem.setTabIcon(R.mipmap.qj_tab_8888);
            mainTabItem.setTitle(QjMainTabItem.SCENIC_VOTE_TAB.elementName);
            return mainTabItem;
        }
        //排行榜 tab 数据设置
        if (QjMainTabItem.PERSONAL_RANK_TAB.elementName.equals(elementName)) {
            QjCenterBottomTab mainTabItem = new QjCenterBottomTab(this);
            mainTabItem.setTabIcon(R.mipmap.qj_tab_8888);
            mainTabItem.setTitle(QjMainTabItem.PERSONAL_RANK_TAB.elementName);
            return mainTabItem;
        }
        //抽奖
        if (QjMainTabItem.LUCK_DRAW_TAB.elementName.equals(elementName)) {
            QjCenterBottomTab mainTabItem = new QjCenterBottomTab(this);
            mainTabItem.setTabIcon(R.mipmap.qj_tab_luckdraw);
            mainTabItem.setTitle(QjMainTabItem.LUCK_DRAW_TAB.elementName);
            return mainTabItem;
        }
        //购物
        if (QjMainTabItem.SHOPPING_TAB.elementName.equals(elementName)) {
            QjCenterBottomTab mainTabItem = new QjCenterBottomTab(this);
            mainTabItem.setTabIcon(R.mipmap.qj_tab_shopping);
            mainTabItem.setTitle(QjMainTabItem.SHOPPING_TAB.elementName);
            return mainTabItem;
        }
        //默认 bottomTab
        QjBottomTab mainTabItem = new QjBottomTab(this);
        mainTabItem.setTabContentWithAnimation(logoRes, lottiePath, lottieParams, itemTitle);
        mainTabItem.setTextDefaultColor(ContextCompat.getColor(this, R.color.home_bottom_tab_default_color));
        mainTabItem.setTextCheckedColor(ContextCompat.getColor(this, R.color.home_bottom_tab_checked_color));
        if (showRedCircle) {
            mainTabItem.setLottiePadding();
        }
        return mainTabItem;
    }


    @Subscriber(mode = ThreadMode.MAIN)
    public void updateAd(UpdateAdEvent event) {
        //动态更新广告
        loadAd();
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showButtomVoiceEvent(TsHomeGuideEvent homeGuideEvent) {
    }

    @Subscriber(mode = ThreadMode.MAIN)
    public void showBottomVideoEvent(HomeVideoGuideEvent event) {
    }

    /**
     * Shared by every page. A scroll state of 0 shows all float banners, and any other state hides
     * them while the page scrolls.
     */
    private final AppBaseFragment.MainCallback mMainCallback = new AppBaseFragment.MainCallback() {
        @Override
        public void scrollStateChanged(int newState) {
            if (mFloatHelper != null) {
                Log.w(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + newState);
                mFloatHelper.setAllVisible(newState == 0);
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        if (mExitHelper != null && mExitHelper.isDialogShowing()) {
            mExitHelper.dismissDialog();
        }
        PerfTracker.start(TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (fromHotStartTag) {
            fromHotStartTag = false;
            setRedDots();
        }
        if (AppInitializer2.getInstance().hotStartSent) {
            fromHotStartTag = true;
        }
    }

    private void initAd() {
        // Lets DialogRouter set up its weather-related dialogs and ads for this activity.
        DialogRouter.instance.initWeather(this);
    }

    //标记是否为热启动回到首页，是则在 onResume 中刷新红点
    public Boolean fromHotStartTag = false;

    /**
     * 跳转到15日预报*
     */
    private void jugeGoto15Days() {
        // Only a launch from the widget dispatcher triggers this. After 1500 ms it parses the
        // stored widget JSON, turns the KEY_INDEX extra into a date string and opens the page for
        // that day. The delayed task reads getIntent() when it runs, so it sees the latest intent
        // set by then.
        if (getIntent() != null && getIntent().getExtras() != null) {
            String from = getIntent().getExtras().getString(QjDispatcherActivity.KEY_SOURCE);
            if (TextUtils.equals(from, QjDispatcherActivity.fromDispatcherActivity)) {
                //来自组件，跳转15日预报
                QjMainApp.postDelayed(() -> {
                    QjAppWidgetShowBean appWidgetShowBean = GsonHelper.getInstance().fromJson(PrefsUtils.getString(StringDecoder.decode(new byte[]{}, new byte[]{}), ""), QjAppWidgetShowBean.class);
                    if (appWidgetShowBean != null) {
                        String day = appWidgetShowBean.getCurrentDate(getIntent().getExtras().getInt(QjDispatcherActivity.KEY_INDEX)) + "";
                        //跳转15日预报数据
                        ConfigHolder.appConfig.get().openPage(this, day, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }, 1500L);
            }
        }
    }


    private void showVoicePlayTab() {
        if (voiceTabItem != null) {
            // The static flag and the tab insert use the same config value, so they agree whenever
            // a voice bean exists.
            hasVoiceTab = AppConfig3.isVoiceTabEnabled();
            addOrRemoveFragment(AppConfig3.isVoiceTabEnabled(), voiceTabItem, false);
        }
    }

    private void showVideoPlayTab() {
        if (videoTabItem != null) {
            addOrRemoveFragment(AppConfig3.isVideoTabEnabled(), videoTabItem, false);
        }
    }

    //是否有抽奖 Tab
    private void showLuckDrawTab() {
        if (luckDrawTabItem != null) {
            addOrRemoveFragment(AppConfig3.isLuckDrawTabEnabled(), luckDrawTabItem, false);
        }
    }

    //是否有购物 Tab
    private void showShoppingTab() {
        if (shoppingTabItem != null) {
            addOrRemoveFragment(AppConfig3.isShoppingTabEnabled(), shoppingTabItem, false);
        }
    }

    /**
     * 添加相关的tab，不展示时不做处理
     *
     * @param show      是否展示
     * @param tabItem   具体的tab
     * @param emphasize 是否强调
     */
    public void addOrRemoveFragment(boolean show, QjBottomTabBean tabItem, boolean emphasize) {
        // Only adds a tab. An index past the end is clamped to the count, which turns the insert
        // into an append, and the clamped value is written back into the bean. The same index goes
        // to the navigator and the adapter, so positions stay aligned. emphasize becomes
        // showRedCircle.
        if (show) {
            if (tabItem.index > navigationController.getItemCount()) {
                tabItem.index = navigationController.getItemCount();
            }
            QjBaseMainTabItem baseMainTab = newItem(tabItem.tabLogo, tabItem.animationName, tabItem.normalAnimationName, tabItem.tabName, emphasize, tabItem.tabName);
            // Identity checks keep the tab views that the red-dot methods later use.
            if (tabItem == voiceTabItem) {
                mVoiceTab = baseMainTab;
            } else if (tabItem == settingTabItem) {
                mSettingTab = baseMainTab;
            } else if (tabItem == searchWeatherTabItem) {
                //searchWeatherTab
                mSearchWeatherTab = baseMainTab;
            }
            //添加底部 Tab
            navigationController.addTab(tabItem.index, baseMainTab);
            mBaseFragmentPagerAdapter.appendList(tabItem.index, tabItem.currentFragment);
        }
    }

    private void showWebViewTab() {
        if (activityTabItem != null) {
            addOrRemoveFragment(AppConfig3.isActivityTabEnabled(), activityTabItem, false);
        }
    }

    private void showSearchWeatherTab() {
        if (searchWeatherTabItem != null) {
            // Added whenever its page class exists, with no config flag.
            addOrRemoveFragment(true, searchWeatherTabItem, false);
        }
    }

    //设置 tab
    private void showSettingTab() {
        // Like the search tab, the setting tab depends only on its page class existing.
        if (settingTabItem != null) {
            addOrRemoveFragment(true, settingTabItem, false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    private void setNotiCheckButton() {
        try {
            // Reads a multi-process MMKV store. have is true when the key is absent or stored as
            // true. When it is stored as false, a false is copied into KeyValueStore2 and the MMKV
            // key is flipped to true, so this copy happens once per false value. Exceptions are
            // swallowed.
            MMKV mmkv = MMKV.mmkvWithID(StringDecoder.decode(new byte[]{}, new byte[]{}), MMKV.MULTI_PROCESS_MODE);
            boolean have = !mmkv.containsKey(StringDecoder.decode(new byte[]{}, new byte[]{})) || mmkv.decodeBool(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (!have) {
                KeyValueStore2.getInstance().setBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                mmkv.encode(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
            }
        } catch (Exception e) {
        }

    }

    /**
     * Marks the tab as seen, which cancels a pending red dot from setRedDot, and hides any dot
     * already shown. The voice and setting branches match only when that tab is in the navigator,
     * so their views exist.
     */
    private void resetTabRedDotState(String elementName) {
        if (TextUtils.equals(QjMainTabItem.HOME_TAB.elementName, elementName)) {
            mMainTab.setTag(R.id.fragmentHasBeenShowed, true);
            mMainTab.hideRedDot();
        } else if (TextUtils.equals(QjMainTabItem.VOICE_TAB.elementName, elementName)) {
            mVoiceTab.setTag(R.id.fragmentHasBeenShowed, true);
            mVoiceTab.hideRedDot();
        } else if (TextUtils.equals(QjMainTabItem.SET_TAB.elementName, elementName)) {
            mSettingTab.setTag(R.id.fragmentHasBeenShowed, true);
            mSettingTab.hideRedDot();
        }

    }

    /**
     * Tags the tab as unseen, then after 10 000 ms shows the dot only if the tag is still false.
     * If the user opens the tab at 4 s, resetTabRedDotState sets the tag to true and the dot never
     * appears.
     */
    private void setRedDot(QjBaseMainTabItem mainTabItem, boolean isShow) {
        if (isShow && mainTabItem != null) {
            mainTabItem.setTag(R.id.fragmentHasBeenShowed, false);
            mainTabItem.postDelayed(() -> {
                Object tag = mainTabItem.getTag(R.id.fragmentHasBeenShowed);
                if (null != tag && !(Boolean) tag) {
                    mainTabItem.showRedDot();
                }
            }, 10 * 1000);
        }
    }

    /**
     * 更新红点状态
     */
    private void setRedDots() {
        // The first call only sets the stored flag to true, so red dots start from a later call,
        // such as a hot-start resume.
        if (KeyValueStore2.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), false)) {
            setRedDot(mMainTab, AppConfig3.isHomeRedDotEnabled());
            setRedDot(mVoiceTab, AppConfig3.isVoiceRedDotEnabled());
            setRedDot(mSettingTab, AppConfig3.isSettingRedDotEnabled());
            // The selected tab is marked seen at once, so it never gets a dot.
            resetTabRedDotState(navigationController.getTabName(navigationController.getSelected()));
        } else {
            KeyValueStore2.getInstance().setBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        }

    }

    /**
     * Does not call super, so nothing is written into outState for this activity.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Left empty; tab selection is handled by the navigator listener set in initData, which calls
     * setCurrentItem.
     */
    @Override
    public void onSelected(int index, int old) {

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setStatusBar() {

    }

    /**
     * Shows the exit dialog, whose buttons report through mExitCallback.
     */
    private void showExit() {
        if (mExitHelper != null) {
            mExitHelper.show();
        }
    }

    /**
     * Empty, so the call in onNewIntent has no effect. The bar is shown there through tabViewAnim.
     */
    public void setBottomTabVisible(boolean visible) {
    }
}
