/*
 * Shows the weather alerts for one area as swipeable detail pages with a tab strip, a title bar
 * and a popup list for jumping between alerts. launch and clickNotifyLaunch start it with an entry
 * mode of 0 or 1, and initData reads that mode. Mode 0 builds the pages at once from the list in
 * the intent. Any other mode asks the presenter for the area's alerts; the answer arrives in
 * setAlertWarnCollection, which picks the current alert, flags stale data as overdue and only then
 * builds the pages. warnWeatherPushEntities, currentItem, mId and the parallel fragment and title
 * lists are shared by these steps, and the pager must have its adapter before initMagicIndicator
 * attaches the tabs. onResume and onPause report the start and end of the page view.
 */
package com.pridenor.weather.business.alertDetail.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bytedance.applog.tracker.Tracker;
import com.comm.common_sdk.base.activity.BaseBusinessPresenterActivity;
import com.comm.common_sdk.widget.smarttablayout.SmartTabLayout;
import com.comm.widget.popup.SelectPopup;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.alertDetail.adapters.QjWarnFragmentPagerAdapter;
import com.pridenor.weather.business.alertDetail.fragments.QjAlertWarnDetailFragment;
import com.pridenor.weather.business.alertDetail.mvp.presenter.QjAlertWarnDetailPresenter;
import com.pridenor.weather.entitys.push.QjWarnWeatherPushEntity;
import com.pridenor.weather.main.view.QjMarqueeTextView;
import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdManager9;
import unnamed.AdSdkHelper;
import unnamed.AlertWarnView;
import unnamed.AnimationHelper;
import unnamed.AreaInfoStore;
import unnamed.AppComponent;
import unnamed.BindingViewFactory;
import unnamed.CommonNavigatorAdapter;
import unnamed.ComponentBuilder;
import unnamed.ConfigCallback;
import unnamed.ConfigLoader;
import unnamed.DensityUtils;
import unnamed.ErrorMessageHelper;
import unnamed.ListUtils;
import unnamed.LogUtils2;
import unnamed.MmkvStore;
import unnamed.OnTabSelectListener;
import unnamed.ResultCallback3;
import unnamed.StatusBarUtil;
import unnamed.StringDecoder;
import unnamed.UserSession;

/**
 * 预警详情页
 *
 */
@Route(path = "/app/AlertWarnDetailActivity")
public class QjAlertWarnDetailActivity extends BaseBusinessPresenterActivity<QjAlertWarnDetailPresenter>
        implements AlertWarnView {

    //当前预警的索引
    public static final String currentItemKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    //预警数据list对象
    public static final String warnWeatherPushEntitiesKey = StringDecoder.decode(new byte[]{}, new byte[]{});
    //传入的区域编码
    public static final String areaCodeKey = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView
    public FrameLayout flAlertWarnDetailHeadLayout;
    @BindView
    public ImageView ivAlertWarnDetailBack;
    @BindView
    public QjMarqueeTextView tvAlertWarnDetailCityName;

    /**
     * Kept parallel with titleLists: entry i of each comes from alert i. Both go to the pager
     * adapter, and titleLists also fills the popup, so a popup index is a page index.
     */
    public List<QjAlertWarnDetailFragment> alertWarnDetailFragments = new ArrayList<>();
    public List<String> titleLists = new ArrayList<>();

    @BindView
    public ViewPager alertWarnDetailPager;
    @BindView
    public SmartTabLayout magicIndicator;
    public QjWarnFragmentPagerAdapter warnFragmentPagerAdapter;
    @BindView
    public LinearLayout tabMoreRl;
    /**
     * Alerts that drive the pages. It is replaced by the intent extra on entry, so it can become
     * null; setAlertWarnCollection either replaces its contents or flags its items overdue.
     */
    public ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities = new ArrayList<>();
    public ArrayList<QjWarnWeatherPushEntity> warnWeatherNotifyEntities = new ArrayList<>();
    /**
     * Located city, read on entry; setAlertWarnCollection compares its area code with the current
     * alert's to decide the location icon.
     */
    public AttentionCityEntity positionAttentionCityEntity;
    /**
     * Index of the page to open. It comes from the intent and is overwritten by
     * setAlertWarnCollection with the position of the alert whose id matches mId.
     */
    private int currentItem = 0;
    /**
     * Area code handed to the presenter when the entry mode is not 0.
     */
    private String mAreaCode;

    private AlertNameAdapter mAlertNameAdapter;
    /**
     * 从哪个页面跳转到此页面的标识。0首页，1通知消息，其他值通过区域编码和预警id跳转过来的；
     */
    private int mFrom = 0;

    /**
     * 预警信息唯一标识
     */
    private String mId;

    @BindView
    public RelativeLayout mLayoutTab;

    /**
     * 统计来源id
     */
    private String mSourcePageId;

    /**
     * Area code passed by launch; initViewByHome compares it with AreaInfoStore.readKeyC() to
     * choose the title text and the location icon.
     */
    private String mPassAreaCode;

    /**
     * 从首页启动预警tab页
     *
     * @param currentItem   预警消息的index
     */
    public static void launch(@NonNull Context context, int currentItem, @NonNull ArrayList<QjWarnWeatherPushEntity> warnWeatherPushEntities,String areaCode) {
        // @NonNull is not enforced at run time, so a null context returns quietly without starting
        // anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        intent.putExtra(currentItemKey, currentItem);
        intent.putExtra(areaCodeKey, areaCode);
        // Entry mode 0 sends initData to initViewByHome.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherPushEntities);
        context.startActivity(intent);
    }

    /**
     * 从通知启动预警tab页
     *
     * @param currentItem   预警消息的index
     */
    public static void clickNotifyLaunch(@NonNull Context context, int currentItem, @NonNull ArrayList<QjWarnWeatherPushEntity> warnWeatherNotifyEntities) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, QjAlertWarnDetailActivity.class);
        // Entry mode 1 sends initData to initViewByNotify. NEW_TASK lets a non-activity context
        // start the screen, and CLEAR_TOP removes activities stacked above an existing instance.
        intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(currentItemKey, currentItem);
        intent.putExtra(warnWeatherPushEntitiesKey, warnWeatherNotifyEntities);
        context.startActivity(intent);
    }

    public void launchActivity(Intent intent) {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app component and this activity, then injects into this
        // activity.
        ComponentBuilder.builder()
                .appComponent(appComponent)
                .activityModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View getBindingView(Bundle savedInstanceState) {
        return BindingViewFactory.create(this, savedInstanceState);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.qj_activity_alert_warn_detail;
    }

    @Override
    public void setStatusBar() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.app_theme_bg_color), 0);
        StatusBarUtil.applyStatusBarMode(this);
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LogUtils2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}));

        // Top padding is the status bar height plus 3dp, so the header sits below the status bar;
        // with a 72px bar at density 3 the padding is 72 + 9 = 81px.
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(this);
        statusBarHeight = statusBarHeight + DensityUtils.dpToPx(QjMainApp.getContext(), 3);
        flAlertWarnDetailHeadLayout.setPadding(0, statusBarHeight, 0, DensityUtils.dpToPx(QjMainApp.getContext(), 8));
        Intent message = getIntent();
        // A missing mode extra defaults to 0, so a plain start behaves like the home entry.
        mFrom = message.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        if (mFrom == 0) {
            //从首页或其他预警tab页跳转过来
            initViewByHome();
        } else if (mFrom == 1) {
            //从通知进入到预警tab页
            initViewByNotify();
        } else {
            //根据传入的区域编码和预警id加载预警数据
            mAreaCode = message.getStringExtra(areaCodeKey);
            mId = message.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            currentItem = message.getIntExtra(currentItemKey, 0);
            mSourcePageId = message.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The result comes back later through setAlertWarnCollection; until then the pager has
            // no pages.
            mPresenter.getWeatherGroup(mAreaCode);
        }

        // The more button opens the popup list of alert titles.
        tabMoreRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                showTabDialog();
            }
        });

        /**
         * 设置左右两侧的渐变效果(必须和视图的背景一致才能达到渐变效果)
         */
        magicIndicator.setFadingEdgeLength(DensityUtils.dpToPx(this, 20));
        magicIndicator.setHorizontalFadingEdgeEnabled(true);

    }

    /**
     * 从首页点击进入时初始化预警tab页
     */
    private void initViewByHome() {
        Intent intent = getIntent();
        // The cast is unchecked, and a missing extra yields null, which the check below handles.
        warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = intent.getIntExtra(currentItemKey, 0);
        mPassAreaCode = intent.getStringExtra(areaCodeKey);

        // The back button is wired before the early return so it works even when there are no
        // alerts.
        ivAlertWarnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                back();
            }
        });

        // With no alerts, this returns before any pages or tabs are built.
        if (warnWeatherPushEntities == null || warnWeatherPushEntities.isEmpty()) {
            return;
        }
        positionAttentionCityEntity = AdManager9.getInstance().getPositionCity();
        LogUtils2.log(TAG, TAG + StringDecoder.decode(new byte[]{}, new byte[]{}) + warnWeatherPushEntities.size());

        // An out-of-range index skips the title and read flag, but the pages are still built
        // below.
        if (currentItem < warnWeatherPushEntities.size()) {
            QjWarnWeatherPushEntity qjWarnWeatherPushEntity = warnWeatherPushEntities.get(currentItem);
            if (qjWarnWeatherPushEntity != null) {
                // If the passed area code matches the stored one, the title shows the session
                // nickname, with the token formatted in when it is non-empty; otherwise it shows
                // the current alert's county name.
                if (TextUtils.equals(mPassAreaCode, AreaInfoStore.readKeyC())) {
                    if (TextUtils.isEmpty(UserSession.getSharedInstance().getToken())) {
                        tvAlertWarnDetailCityName.setText(UserSession.getSharedInstance().getNickname());
                    } else {
                        tvAlertWarnDetailCityName.setText(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), UserSession.getSharedInstance().getNickname(), UserSession.getSharedInstance().getToken()));
                    }
                } else {
                    tvAlertWarnDetailCityName.setText(qjWarnWeatherPushEntity.getCountyName());
                }
                updateLocationIcon(TextUtils.equals(mPassAreaCode, AreaInfoStore.readKeyC()));
                //表示预警已读
                MmkvStore.putBooleanPref(qjWarnWeatherPushEntity.areaCode, true);
            }
        }
        // The pages must exist before initMagicIndicator binds the tab strip to the pager.
        initMultiAlertWarnPager();
        initMagicIndicator(warnWeatherPushEntities);
    }

    /**
     * 从点击通知启动预警详情tab页，按区域编码加载预警数据
     */
    private void initViewByNotify() {
        Intent intent = getIntent();
        warnWeatherPushEntities = (ArrayList<QjWarnWeatherPushEntity>) intent.getSerializableExtra(warnWeatherPushEntitiesKey);
        currentItem = intent.getIntExtra(currentItemKey, 0);
        positionAttentionCityEntity = AdManager9.getInstance().getPositionCity();

        // Area code and id come from the first alert only. With a null or empty list both stay
        // null, and the presenter is still called.
        if (!ListUtils.isEmpty(warnWeatherPushEntities)) {
            QjWarnWeatherPushEntity warnWeatherNotifyEntity = warnWeatherPushEntities.get(0);
            // mId is later matched against the reloaded alerts in setAlertWarnCollection.
            mAreaCode = warnWeatherNotifyEntity.areaCode;
            mId = warnWeatherNotifyEntity.id;
        }
        mPresenter.getWeatherGroup(mAreaCode);

    }

    /**
     * 初始化多个预警数据的切换,viewpager的数量
     */
    private void initMultiAlertWarnPager() {
        // A null list leaves the pager without an adapter.
        if (warnWeatherPushEntities == null) {
            return;
        }

        // Each alert yields one fragment and one title, made of its type followed by a fixed
        // suffix.
        for (int i = 0; i < warnWeatherPushEntities.size(); i++) {
            QjAlertWarnDetailFragment fragment = QjAlertWarnDetailFragment.newInstance(warnWeatherPushEntities.get(i));
            alertWarnDetailFragments.add(fragment);
            titleLists.add(warnWeatherPushEntities.get(i).getType() + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        warnFragmentPagerAdapter = new QjWarnFragmentPagerAdapter(getSupportFragmentManager(), alertWarnDetailFragments, titleLists);
        alertWarnDetailPager.setAdapter(warnFragmentPagerAdapter);
        // Set after the adapter; ViewPager clamps an index outside 0..count-1.
        alertWarnDetailPager.setCurrentItem(currentItem);
        alertWarnDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Plays the background animation of the selected tab, which assumes one tab per
                // page containing that child view.
                AnimationHelper.playAnimation(magicIndicator.getTabAt(position).findViewById(R.id.layout_bg_animation));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    public void back() {
        // The back click is reported before finishing.
        QjStatisticHelper.backClick(StringDecoder.decode(new byte[]{}, new byte[]{}));
        finish();
    }

    /**
     * 初始化tab指示器
     */
    private void initMagicIndicator(List<QjWarnWeatherPushEntity> warnWeatherPushEntities) {
        int weatherLength = 0;
        if (warnWeatherPushEntities != null) {
            weatherLength = warnWeatherPushEntities.size();
        }

        // The more button appears only beyond three alerts: 4 alerts show it, 3 hide it.
        tabMoreRl.setVisibility(weatherLength > 3 ? View.VISIBLE : View.GONE);

        // Binds the tabs to the pager's current adapter, so the pager must be set up first.
        magicIndicator.setViewPager(alertWarnDetailPager);
        // Exactly one alert hides the tab strip and its container; zero alerts leaves them
        // visible.
        magicIndicator.setVisibility(weatherLength == 1 ? View.GONE : View.VISIBLE);
        mLayoutTab.setVisibility(weatherLength == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 展示下拉框
     */
    private void showTabDialog() {
        // The popup opens with the current page preselected, since title indexes match page
        // indexes.
        int selected = alertWarnDetailPager.getCurrentItem();
        SelectPopup selectPopup = new SelectPopup(this, titleLists, selected,
                new OnTabSelectListener() {
                    @Override
                    public void onTabSelected(String str, int index) {
                        // An index of -1 means nothing was chosen, and the page is left unchanged.
                        if (index != -1 && alertWarnDetailPager != null) {
                            alertWarnDetailPager.setCurrentItem(index);
                        }
                    }
                });
        selectPopup.setShowPopupWindow(tabMoreRl);
    }

    public class AlertNameAdapter extends CommonNavigatorAdapter {
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * 关闭本页面
     */
    public void killMyself() {
        finish();
    }

    /**
     * 点击系统返回键
     */
    @Override
    public void onBackPressed() {
        // Uses the default back handling; unlike back(), no back click is reported.
        super.onBackPressed();
    }

    /**
     * 更新标题栏的定位小图标，非定位地址时隐藏
     */
    private void updateLocationIcon(boolean positioningArea) {
        if (positioningArea) {
            Drawable drawable = QjMainApp.getContext().getResources().getDrawable(R.mipmap.comm_title_location_black);
            // Width and height both use the minimum width, so the icon is drawn square.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, drawable, null);
        } else {
            tvAlertWarnDetailCityName.setCompoundDrawables(null, null, null, null);
        }

    }

    /**
     * 获取预警tab数据成功，刷新预警数据
     */
    @Override
    public void setAlertWarnCollection(List<QjWarnWeatherPushEntity> warnWeatherPushEntities) {
        // The intent list may have been missing, so the overdue loop below needs a non-null list.
        if (this.warnWeatherPushEntities == null) {
            this.warnWeatherPushEntities = new ArrayList<>();
        }
        //是否已经过时
        boolean overdue = false;
        //重新加载的预警数据为空或者预警列表中查找不到当前预警id，则所有预警状态都更改为已过时
        if (ListUtils.isEmpty(warnWeatherPushEntities)) {
            overdue = true;
        } else {
            // Each miss sets overdue and the first id match clears it and stops, so overdue ends
            // true only when no alert matches. With mId "b" and ids [a, b, c], i=0 sets true, i=1
            // matches, so currentItem=1 and overdue is false.
            for (int i = 0, len = warnWeatherPushEntities.size(); i < len; i++) {
                QjWarnWeatherPushEntity entity = warnWeatherPushEntities.get(i);
                if (TextUtils.equals(mId, entity.id)) {
                    currentItem = i;
                    overdue = false;
                    break;
                } else {
                    overdue = true;
                }
            }
        }

        // When nothing matches, the alerts already held are kept and each is flagged overdue; with
        // an empty held list nothing is shown.
        if (overdue) {
            for (QjWarnWeatherPushEntity item : this.warnWeatherPushEntities) {
                item.overdue = true;
            }
        } else {
            //重新加载的预警列表中查找到当前预警id，则将后台返回的预警列表设置给模块预警列表。
            this.warnWeatherPushEntities.clear();
            this.warnWeatherPushEntities.addAll(warnWeatherPushEntities);
        }
        // currentItem is now the matched position, or the intent index when the data is overdue.
        if (currentItem < this.warnWeatherPushEntities.size()) {
            QjWarnWeatherPushEntity qjWarnWeatherPushEntity = this.warnWeatherPushEntities.get(currentItem);
            if (qjWarnWeatherPushEntity != null) {
                tvAlertWarnDetailCityName.setText(qjWarnWeatherPushEntity.getCountyName());
                // The location icon appears only when the located city's area code equals the
                // current alert's.
                updateLocationIcon(positionAttentionCityEntity != null && positionAttentionCityEntity.getAreaCode().equals(qjWarnWeatherPushEntity.getAreaCode()));
                //表示预警已读
                MmkvStore.putBooleanPref(qjWarnWeatherPushEntity.areaCode, true);
            }
        }

        // Entry modes other than 0 never pass through initViewByHome, so the back button is wired
        // here.
        ivAlertWarnDetailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                back();
            }
        });
        // Pages and tabs are built from the final list, either the reloaded alerts or the overdue
        // ones.
        initMultiAlertWarnPager();
        initMagicIndicator(this.warnWeatherPushEntities);
    }

    /**
     * 页面处于前端
     */
    @Override
    public void onResume() {
        super.onResume();

        // Starts the page-view statistic, which onPause closes with onViewPageEnd.
        QjStatistic.onViewPageStart(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both config callbacks are empty, so the fetch result does not affect this screen.
        ConfigLoader.getInstance().fetchConfig(this, new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        // SDK start with an empty second argument; only a failure is acted on, by showing an error
        // with its code and message.
        AdSdkHelper.getInstance().initSdk(this, "", new ResultCallback3() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailed(int code, String msg) {
                //初始化失败
                ErrorMessageHelper.showError(this, code, msg);
            }
        });

    }

    /**
     * 页面处于后台
     */
    @Override
    public void onPause() {
        super.onPause();

        String pageId ="";
        // An explicit source page id from the intent wins; without one, the id is chosen by
        // whether the entry mode is 0.
        if (TextUtils.isEmpty(mSourcePageId)){
            pageId  = (mFrom==0?StringDecoder.decode(new byte[]{}, new byte[]{}):StringDecoder.decode(new byte[]{}, new byte[]{}));
        }else {
            pageId = mSourcePageId;
        }
        // Ends the page-view statistic begun in onResume, tagged with the chosen page id.
        QjStatistic.onViewPageEnd(StringDecoder.decode(new byte[]{}, new byte[]{}), pageId);
    }
}
