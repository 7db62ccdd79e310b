/*
 * Shows up to five days of angling-site forecast as swipeable pages with a matching tab strip,
 * plus a summary block and an ad slot. bindData takes the item bean and trims its info list to
 * five entries. It then builds one fragment per day for the ViewPager2, fills the summary from the
 * first day, builds the tab strip and requests an ad, in that order. Pager and tabs stay in step
 * both ways: the page callback set in the constructor forwards scroll and selection to the
 * indicator, and a tab click moves the pager. Selecting a tab also pushes that day's index into
 * the summary block.
 */
package com.module.fishing.mvp.adpater.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.comm.ads.lib.OsAdLibService;
import com.comm.ads.lib.bean.OsAdCommModel;
import com.comm.ads.lib.bean.OsAdRequestParams;
import com.comm.widget.customer.NewCommonNavigator;
import com.gnweather.fuqi.R;
import com.module.fishing.bean.QjAnglingSiteBean;
import com.module.fishing.mvp.adpater.QjAnglingSiteInfoAdpater;
import com.module.fishing.mvp.ui.fragment.QjAnglingSiteFragment;
import com.module.fishing.mvp.ui.item.QjAnglingSiteInfoItems;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import unnamed.AdListener;
import unnamed.CommonNavigatorAdapter;
import unnamed.DateLabelFormatter;
import unnamed.DensityUtils;
import unnamed.PagerIndicatorProvider;
import unnamed.PagerTitleProvider;
import unnamed.ServiceLocator;
import unnamed.SettingsHolder;
import unnamed.StringDecoder;
import unnamed.ViewAnimations;
import unnamed.WeatherData;
import unnamed.WeatherResUtils;

public class QjFiveDayDataHolder extends QjAnglingSiteHolder {

    public QjAnglingSiteInfoAdpater adpater = null;
    public MagicIndicator magicIndicator = null;
    public ViewPager2 viewpager = null;
    public NewCommonNavigator commonNavigator = null;
    public FragmentActivity mContext = null;
    public FrameLayout flyAd = null;
    public QjAnglingSiteInfoItems anglingSiteInfo = null;
    public String mDesc = "";
    public int mIndex = 0;

    public int selectedIndex = 0;
    public int currentScrollTab = 0;

    /**
     * One list instance is reused across binds: it is cleared, refilled and handed to the pager
     * adapter.
     */
    private final List<QjAnglingSiteFragment> mFragmentList = new ArrayList<>();

    public QjAnglingSiteBean.AnglingSiteBeanItem mAnglingSiteBean = null;
    /**
     * After bindData this holds at most five entries, and it may be a subList view backed by the
     * bean's own list.
     */
    public List<QjAnglingSiteBean.Info> mAnglingSiteInfoItem = new ArrayList<>();

    public QjFiveDayDataHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        mContext = context;
        magicIndicator = (MagicIndicator) itemView.findViewById(R.id.magicIndicator);
        viewpager = (ViewPager2) itemView.findViewById(R.id.viewpager);
        flyAd = (FrameLayout) itemView.findViewById(R.id.flyAd);
        anglingSiteInfo = itemView.findViewById(R.id.anglingSiteInfo);
        // Forwarding both callbacks makes the tab strip follow finger swipes as well as
        // setCurrentItem calls from tab clicks.
        viewpager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                magicIndicator.onPageSelected(position);

            }
        });

    }

    private void initAng() {
        // Fills the summary from the first day, so it expects at least one entry; get(0) on an
        // empty list throws.
        anglingSiteInfo.bindSiteInfo(mAnglingSiteBean, mAnglingSiteInfoItem.get(0).getDesc(),
                mAnglingSiteInfoItem.get(0).getIndex());
    }

    private void initMagicIndicator() {
        // A new navigator is built on each bind, so the tab views always match the current list.
        commonNavigator = new NewCommonNavigator(mContext);
        commonNavigator.setAdjustMode(false); //不使用自适应模式
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Tab count equals the entry count, which is also the number of fragments built in
                // initViewPage.
                return mAnglingSiteInfoItem.size();
            }

            @Override
            public PagerTitleProvider getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

                QjAnglingSiteBean.Info dayInfoBean = mAnglingSiteInfoItem.get(index);
                View customLayout = LayoutInflater.from(context).inflate(R.layout.qj_angling_site_tab, null);
                TextView tabDate = customLayout.findViewById(R.id.tabDate);
                ImageView imgWeather = customLayout.findViewById(R.id.imgWeather);
                TextView tabWeather = customLayout.findViewById(R.id.tabWeather);
                tabDate.setText(DateLabelFormatter.INSTANCE.formatDateLabel(dayInfoBean.getDate()));
                tabWeather.setText(WeatherResUtils.getWeatherLabel(dayInfoBean.getSkycons()));

                WeatherData weatherData = SettingsHolder.appConfig.getInstance().getCurrentWeather();
                // The night flag comes from the app's current weather, not from each tab's date,
                // and is false when no weather is stored; every tab therefore uses the same day or
                // night background set.
                boolean night = weatherData != null ? weatherData.isNight() : false;
                Drawable bDrawable = WeatherResUtils.getWeatherBgDrawable(mContext, dayInfoBean.getSkycons()
                        , night);
                //加载天气背景
                Glide.with(context).load(bDrawable).into(imgWeather);
                //根据宽度动态计算单个个体的宽度
                int screenWidth = DensityUtils.getScreenWidth(mContext) - DensityUtils.dpToPx(mContext, 8f) * (mAnglingSiteInfoItem.size() + 1);
                int paddingLeft = DensityUtils.dpToPx(mContext, 5f);
                int paddingRight = DensityUtils.dpToPx(mContext, 5f);
                // Outer tabs get 8 dp on the outer side and 5 dp on the inner side, and middle
                // tabs get 5 dp on both sides. With a single tab, index 0 is also the last index,
                // so this first branch wins and the tab gets 5 dp left and 8 dp right.
                if (index == (mAnglingSiteInfoItem.size() - 1)) {
                    paddingLeft = DensityUtils.dpToPx(mContext, 5f);
                    paddingRight = DensityUtils.dpToPx(mContext, 8f);
                } else if (index == 0) {
                    paddingLeft = DensityUtils.dpToPx(mContext, 8f);
                    paddingRight = DensityUtils.dpToPx(mContext, 5f);
                }
                // Integer division drops any remainder; in the example above, 936 / 5 gives 187 px
                // per tab, with 1 px unused.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(screenWidth / mAnglingSiteInfoItem.size(), FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(paddingLeft, 0, paddingRight, 0);
                commonPagerTitleView.setContentView(customLayout, layoutParams);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

                    @Override
                    public void onSelected(int index, int totalCount) {
                        customLayout.setBackgroundDrawable(mContext.getDrawable(R.drawable.qj_bg_angling_site_tab));
                        // The listener's index is this tab's own position, so the summary shows
                        // the suitability value of the day just selected.
                        anglingSiteInfo.updateSuitability(mAnglingSiteInfoItem.get(index).getIndex());
                        tabDate.setAlpha(1f);
                        imgWeather.setAlpha(1f);
                        tabWeather.setAlpha(1f);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        customLayout.setBackgroundDrawable(null);
                        // Unselected tabs are dimmed, and the weather label is dimmed more than
                        // the date and icon.
                        tabDate.setAlpha(0.4f);
                        imgWeather.setAlpha(0.4f);
                        tabWeather.setAlpha(0.27f);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float percent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float percent, boolean leftToRight) {
                    }
                });
                commonPagerTitleView.setOnClickListener(v -> {
                    Tracker.onClick(v);
                    // The pager jumps without a smooth scroll; the page callback registered in the
                    // constructor then reports the new selection to the indicator.
                    selectedIndex = index;
                    viewpager.setCurrentItem(index,
                            false);
                });

                return commonPagerTitleView;
            }

            @Override //返回null不显示指示器
            public PagerIndicatorProvider getIndicator(Context context) {
                return null;
            }
        });

        magicIndicator.setNavigator(commonNavigator);
    }

    private void initViewPage() {
        // Without a bean there is nothing to page, and the pager keeps its previous adapter.
        if (null == mAnglingSiteBean) {
            return;
        }
        mFragmentList.clear();
        for (QjAnglingSiteBean.Info baseViewBean : mAnglingSiteInfoItem) {
            QjAnglingSiteFragment dailyForecastFragment = QjAnglingSiteFragment.Companion.newInstance(baseViewBean);
            mFragmentList.add(dailyForecastFragment);
        }
        // The adapter is created once and later given the refilled list through replace;
        // setAdapter still runs on every bind.
        if (null == adpater) {
            adpater = new QjAnglingSiteInfoAdpater(mContext, mFragmentList);
        } else {
            adpater.replace(mFragmentList);
        }
        viewpager.setAdapter(adpater);
    }

    private void requestAd(String adPosition) {
        OsAdRequestParams params = new OsAdRequestParams()
                .setActivity(mContext)
                .setAdPosition(adPosition);
        OsAdLibService adService = ServiceLocator.getInstance().getService(OsAdLibService.class);
        // If no ad service is registered, no request is made and flyAd keeps whatever visibility
        // it already had.
        if (null == adService) return;
        adService.loadAd(params, new AdListener() {
            @Override
            public void onAdError(OsAdCommModel adBean, int errorCode, String msg) {
                // Errors from the one ad source matched here leave the frame alone; an error from
                // any other source, or with no bean, hides the ad frame.
                if (adBean != null && TextUtils.equals(adBean.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                } else {
                    if (null != flyAd) {
                        flyAd.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onAdSuccess(OsAdCommModel adBean) {
                if (null == flyAd) return;
                // Replaces any earlier ad view, so repeated binds never stack ads; a success
                // without a view changes nothing.
                if (null != adBean && null != adBean.getAdView()) {
                    flyAd.removeAllViews();
                    flyAd.setVisibility(View.VISIBLE);
                    flyAd.addView(adBean.getAdView());
                    ViewAnimations.showSlide(flyAd);
                }
            }

            @Override
            public void onAdClose(OsAdCommModel adBean) {
                // Closing an ad from the matched source leaves the frame in place; any other close
                // slides the frame away.
                if (adBean != null && TextUtils.equals(adBean.getAdSource(), StringDecoder.decode(new byte[]{}, new byte[]{}))) {

                } else {
                    ViewAnimations.hideSlide(flyAd);
                }
            }

            @Override
            public void onAdClicked(OsAdCommModel adBean) {
            }

            @Override
            public void onAdExposed(OsAdCommModel adBean) {
            }
        });
    }

    @Override
    public void bindData(Object data, List payloads) {
        super.bindData(data, payloads);
        mAnglingSiteBean = (QjAnglingSiteBean.AnglingSiteBeanItem) data;
        // Caps the list at five days. A list of 7 becomes subList(0, 5), a view of the first five;
        // a list of five or fewer, or null, is used as is.
        if (mAnglingSiteBean.getInfo() != null && mAnglingSiteBean.getInfo().size() > 5) {
            mAnglingSiteInfoItem = mAnglingSiteBean.getInfo().subList(0, 5);
        } else {
            mAnglingSiteInfoItem = mAnglingSiteBean.getInfo();
        }
        //初始化viewpager滑动视图
        initViewPage();
        //初始化钓点信息
        initAng();
        //初始化tab栏
        initMagicIndicator();
        //请求广告
        requestAd(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public void setAdViewVis(int visibility) {
        // Called by the adapter's GoneAdView and VisibleAdView; it changes only the ad frame, not
        // the rest of the row.
        flyAd.setVisibility(visibility);
    }

    public QjFiveDayDataHolder(@NonNull View itemView, Fragment fragment) {
        // Only the context constructor looks up the child views and registers the page callback;
        // this one leaves those fields and mContext at their null defaults.
        super(itemView, fragment);
    }
}
