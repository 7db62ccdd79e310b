/*
 * Renders the home screen's forty-five-day forecast card from a QjDays45ItemBean, with a list tab
 * and a chart tab chosen by a switch. bindData consumes the bean's refresh flag and, on a full
 * bind, calls initView. initView copies the days into innerList, wires the tab switch and the
 * chart's ad listener, fills the bottom container and calls initBannerAdapter, which cuts the days
 * into five-day banner pages. While an ad should be shown, only the first page plus an ad page is
 * offered. Ad callbacks and HomeDay45AdClickEvent from EventBus swap in the full page list.
 */
package com.pridenor.weather.main.holder.item;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_res.entity.HomeDay45AdClickEvent;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.base.QjStatistic;
import com.component.statistic.bean.QjEventBean;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.databinding.QjItemFifteenWeatherChart2Binding;
import com.pridenor.weather.main.adapter.QjHomeRvWeatherInnerAdapter;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.widget.QjVp45AdView;
import com.service.fortyfive.FortyFiveDaysService;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import unnamed.ClickThrottle2;
import unnamed.DensityUtils;
import unnamed.HomeDay45AdManager;
import unnamed.AppConfig3;
import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.NavigationHelper;
import unnamed.TemperatureItem;
import unnamed.TextChainAdCommonHelper;

/**
 * 45日预告
 */
public class QjDays45ItemHolder extends CommItemHolder<QjDays45ItemBean> {

    /**
     * Only the binding constructor sets this. initView, initBannerAdapter and onAdCloseListener
     * all read it.
     */
    private QjItemFifteenWeatherChart2Binding mWeatherChartBinding;

    //banner
    private BannerViewPager pagerRecyclerView;
    /**
     * Resolved once when the holder is built and may be null. provideTopWeatherView falls back to
     * an empty layout in that case.
     */
    private final FortyFiveDaysService fortyFiveDaysService = ServiceLocator.getInstance().getService(FortyFiveDaysService.class);

    private final QjHomeRvWeatherInnerAdapter adapter = null;

    /**
     * Page type for up to five days of forecast. It is also used directly as the banner view type.
     */
    public static final int TYPE_WEATHER = 0;

    /**
     * Page type for the ad placeholder page, which carries no days and loads the ad layout.
     */
    public static final int TYPE_AD = 1;

    private boolean isFastLoad;
    private TextChainAdCommonHelper textChainAdCommonHelper ;

    public QjDays45ItemHolder(QjItemFifteenWeatherChart2Binding binding) {
        super(binding.getRoot());
        mWeatherChartBinding = binding;
        this.isFastLoad = true;
        this.textChainAdCommonHelper=new TextChainAdCommonHelper();
        // Registers the holder as a subscriber so onAdCloseListener receives
        // HomeDay45AdClickEvent.
        EventBus.getDefault().register(this);
    }

    /**
     * Remembers the chosen tab across rebinds, so initView restores the list or the chart instead
     * of resetting to the list.
     */
    private boolean isListChecked = true;
    /**
     * Holds the last day list given to initView, stored even when the list is too short to show.
     * The ad callbacks and onAdCloseListener pass it to the chart.
     */
    private ArrayList<D45WeatherX> nowDays16Entity = null;
    private String areaCode = null;
    private String cityName = null;
    /**
     * Every banner page is a subList view into this list, so it may only change structurally right
     * before the pages are rebuilt.
     */
    private final List<D45WeatherX> innerList = new ArrayList<>();
    public List<WeatherPage> totalWeatherList = new ArrayList<>();

    private QjHomeRvWeatherInnerAdapter getAdapter(List<D45WeatherX> days) {
        return new QjHomeRvWeatherInnerAdapter(days, mContext);
    }

    /**
     * While the ad is still open and there are at least two pages, this returns a new list of page
     * one plus one TYPE_AD page; for example, nine pages become two entries. Otherwise, including
     * a single page or the empty list before any bind, it returns totalWeatherList itself.
     */
    private List<WeatherPage> getWeatherList(boolean isAdClose) {
        //广告未关闭时只保留第一页,并追加广告页
        if (!isAdClose && totalWeatherList.size() >= 2) {
            List<WeatherPage> pages = new ArrayList<>(totalWeatherList.subList(0, 1));
            pages.add(new WeatherPage(TYPE_AD, null));
            return pages;
        } else {
            return totalWeatherList;
        }
    }

    private void initBannerAdapter() {
        //数据分页
        totalWeatherList.clear();
        int index = 0;
        // Cuts innerList into pages of at most five days: 12 days give [0,5), [5,10) and [10,12),
        // and 45 days give nine full pages.
        while (index < innerList.size()) {
            int end = Math.min(5 + index, innerList.size());
            totalWeatherList.add(new WeatherPage(TYPE_WEATHER, innerList.subList(index, end)));
            index = end;
        }
        // The ad counts as closed once the manager no longer wants an ad requested.
        List<WeatherPage> weatherList = getWeatherList(!isShowAd());
        pagerRecyclerView = mWeatherChartBinding.pagerRecyclerView;
        // Each new adapter captures the current areaCode and cityName, so day taps use the city
        // from this bind. Paging is manual and doesn't loop.
        pagerRecyclerView.setAdapter(new DaysBannerAdapter(areaCode, cityName))
                .setAutoPlay(false).setCanLoop(false)
                .setIndicatorView(mWeatherChartBinding.indicatorView)
                .setIndicatorSliderWidth(DensityUtils.dp2px(mContext, 6), DensityUtils.dp2px(mContext, 9))
                .setIndicatorSlideMode(4)
                .setIndicatorStyle(4)
                .setIndicatorSliderGap(DensityUtils.dp2px(mContext, 4))
                .setIndicatorHeight(DensityUtils.dp2px(mContext, 6))
                .setIndicatorSliderColor(ContextCompat.getColor(mContext,R.color.white_30),
                        ContextCompat.getColor(mContext,R.color.color_ffffff))
                .create(weatherList);
    }

    /**
     * This is an inner class, not a static one, because it reads the holder's mContext,
     * pagerRecyclerView and totalWeatherList.
     */
    public class DaysBannerAdapter extends BaseBannerAdapter<WeatherPage> {

        public final String areaCode;
        public final String cityName;

        public DaysBannerAdapter(String areaCode, String cityName) {
            this.areaCode = areaCode;
            this.cityName = cityName;
        }

        @Override
        public void bindData(BaseViewHolder<WeatherPage> holder, WeatherPage data, int position, int pageSize) {
            // The view type comes from the page's own type, so ad pages and day pages share one
            // adapter.
            if (getViewType(position) == TYPE_AD) {
                View adView = holder.findViewById(R.id.vp_ad_days);
                if (adView instanceof QjVp45AdView) {
                    //回调
                    ((QjVp45AdView) adView).setCallback(() -> {
                        // Casting mContext requires the holder's context to be an Activity. One
                        // callback rebuilds the banner with every page, and the other opens the
                        // forty-five-day page.
                        HomeDay45AdManager.instance.requestAdSilently((Activity) mContext, () -> {
                            refreshBannerAfterAd();
                            return null;
                        }, () -> {
                            turnToFortyFiveDaysPage(mContext);
                            return null;
                        });
                        return null;
                    });
                }
            } else {
                RecyclerView rv = holder.findViewById(R.id.recycler_view);
                // Each bind creates a fresh vertical list and adapter for the page's days, with
                // child clicks routed to onDayItemClick.
                rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                QjHomeRvWeatherInnerAdapter adapter = getAdapter(data.getWeathers());
                rv.setAdapter(adapter);
                adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        onDayItemClick(adapter, view, position);
                    }
                });
            }
        }

        public final void onDayItemClick(QjHomeRvWeatherInnerAdapter adapter, View view, int position) {
            List<D45WeatherX> data = adapter.getData();
            // Ignores a position that is past the end of the page adapter's data.
            if (!data.isEmpty() && position < data.size()) {
                D45WeatherX day = data.get(position);
                // Only taps on the ll_item child navigate; taps on any other child view of the row
                // are ignored.
                if (view.getId() == R.id.ll_item) {
                    //处理双击
                    if (ClickThrottle2.isDoubleClick()) {
                        return;
                    }
                    NavigationHelper.openEverydayDetail(getContext(), this.areaCode,this. cityName, day.getDateStr());
                    // The reported position is the index within this page, not within all the
                    // days: the seventh day sits on page two at position 1.
                    QjStatisticHelper.day15Click(day.getCurrentDateForNormal(), position + "");
                }
            }
        }

        /**
         * 广告后刷新Pager
         */
        public final void refreshBannerAfterAd() {
            if (pagerRecyclerView != null) {
                // Shows every page with no ad page, replacing the trimmed list the banner was
                // created with.
                pagerRecyclerView.refreshData(totalWeatherList);
            }
        }

        @Override
        public int getViewType(int position) {
            // mList is the list last given to create or refreshData, so positions index either the
            // trimmed list or the full page list.
            return mList.get(position).getType();
        }

        @Override
        public int getLayoutId(int viewType) {
            // viewType为1时加载广告布局
            if (viewType == TYPE_AD) {
                return R.layout.qj_weather_item_days45_ad;
            } else {
                return R.layout.qj_weather_item_days45_normal;
            }
        }
    }


    private boolean isShowAd() {
        return HomeDay45AdManager.instance.shouldRequestAd();
    }

    private void turnToFortyFiveDaysPage(Context context) {
        FortyFiveDaysService service = ServiceLocator.getInstance().getService(FortyFiveDaysService.class);
        // The service is looked up again here, and when none is registered the tap does nothing.
        if (service != null) {
            service.openFortyFiveDays(context,StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns an empty LinearLayout when there is no temperature item or no forty-five-day
     * service, so the caller always has a view to add.
     */
    private ViewGroup provideTopWeatherView(Context context, TemperatureItem temperatureItem) {
        if (temperatureItem != null && this.fortyFiveDaysService != null) {
            ViewGroup topView = this.fortyFiveDaysService.createTopWeatherView(context, temperatureItem, StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            // A view can have only one parent, so a view the service returns still attached
            // elsewhere is detached before the caller adds it.
            if (topView.getParent() != null) {
                ((ViewGroup) topView.getParent()).removeView(topView);
            }
            return topView;
        } else {
            return new LinearLayout(context);
        }
    }


    public void initView(QjDays45ItemBean data) {
        ArrayList<D45WeatherX> day45List = data.day45List;
        nowDays16Entity = day45List;
        // Fewer than five days hides the whole card. The short list is still kept in
        // nowDays16Entity.
        if (day45List == null || day45List.size() < 5) {
            setViewGone(mWeatherChartBinding.llHomeFifteenRoot);
            return;
        }
        // The isAoh branch only sets the normal bottom margin. The other branch also makes the
        // card visible and uses the tab margin.
        if (AppConfig3.isAoh()) {
            setNormalBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
        } else {
            mWeatherChartBinding.llHomeFifteenRoot.setVisibility(View.VISIBLE);
            setTabBottomMargin(mWeatherChartBinding.llHomeFifteenRoot);
        }

        innerList.clear();
        innerList.addAll(day45List);
        // Position 0 is the list tab. Any other position shows the chart and refreshes its ad
        // state from the ad manager.
        mWeatherChartBinding.switchView.setOnChangeListener(position -> {
            if (position == 0) {
                isListChecked = true;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
                QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            } else {
                isListChecked = false;
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.updateAdState(!isShowAd(), day45List);
                QjStatisticHelper.day15Click(StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            }
            return null;
        });

        // Restores the tab chosen in an earlier bind.
        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
        } else {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.updateAdState(!isShowAd(), day45List);
        }


        // For the chart's ad prompt, one callback re-shows the chart with its updated ad state for
        // nowDays16Entity, and the other opens the forty-five-day page. This again requires
        // mContext to be an Activity.
        mWeatherChartBinding.layoutChart.setOnLookAdOsAdListener(() -> {
            HomeDay45AdManager.instance.requestAdSilently((Activity) mContext, () -> {
                mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
                mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
                mWeatherChartBinding.layoutChart.updateAdState(!isShowAd(), nowDays16Entity);
                return null;
            }, () -> {
                turnToFortyFiveDaysPage(mContext);
                return null;
            });
            return null;
        });

        // Rain and temperature bounds feed the top-weather view. The container is emptied first so
        // rebinding replaces the view rather than stacking it.
        ViewGroup topView = provideTopWeatherView(mContext, new TemperatureItem(data.rainInfo, data.tempMax, data.tempMin, 1));
        mWeatherChartBinding.layoutBottomContainer.removeAllViews();
        mWeatherChartBinding.layoutBottomContainer.addView(topView);
        // Must run after innerList is refilled, since the pages are cut from it.
        initBannerAdapter();
    }


    /**
     * Before the first full bind, pagerRecyclerView is null and totalWeatherList is empty, so only
     * the visibility and chart steps take effect.
     */
    @Subscriber
    public void onAdCloseListener(HomeDay45AdClickEvent adCloseEvent) {
        boolean isAdClose = adCloseEvent.isAdClose();
        List<WeatherPage> weatherList = getWeatherList(isAdClose);
        // Both tabs refresh the banner, so switching tabs later shows the right pages. Only the
        // chart tab passes the close state to the chart.
        if (isListChecked) {
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.setVisibility(View.GONE);
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(weatherList);
            }

        } else {
            if (pagerRecyclerView != null) {
                pagerRecyclerView.refreshData(weatherList);
            }
            mWeatherChartBinding.layoutWeatherList.setVisibility(View.GONE);
            mWeatherChartBinding.layoutChart.setVisibility(View.VISIBLE);
            mWeatherChartBinding.layoutChart.updateAdState(isAdClose, nowDays16Entity);
        }
    }


    @Override
    public void bindData(QjDays45ItemBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        if (data == null) {
            return;
        }
        // The refresh flag is consumed here, so binding the same bean again draws nothing until
        // the flag is set again.
        if (!data.refresh) {
            return;
        }
        data.refresh = false;
        if (data.day45List == null || data.day45List.isEmpty()) {
            return;
        }
        // A partial bind carrying payloads only clears the flag. A full bind stores the city,
        // rebuilds the card and reports a show event.
        if (payloads == null || payloads.isEmpty()) {
            areaCode = data.areaCode;
            cityName = data.cityName;
            initView(data);
            QjEventBean eventBean = new QjEventBean();
            eventBean.eventCode = StringDecoder.decode(new byte[]{}, new byte[]{});
            eventBean.pageId = StringDecoder.decode(new byte[]{}, new byte[]{});
            QjStatistic.onShow(eventBean);
            if(isFastLoad){
                isFastLoad=false;
            }
        }
    }

    /**
     * Sets no binding and registers for no events, while initView and onAdCloseListener need the
     * binding from the other constructor.
     */
    public QjDays45ItemHolder(@NonNull View itemView, Fragment fragment) {
        super(itemView, fragment);
    }

    /**
     * One banner page: either TYPE_WEATHER with up to five days, or TYPE_AD with null weathers.
     */
    public static class WeatherPage {

        public int type;
        public List<D45WeatherX> weathers;

        public WeatherPage(int type, List<D45WeatherX> weathers) {
            this.type = type;
            this.weathers = weathers;
        }

        public List<D45WeatherX> getWeathers() {
            return weathers;
        }

        public int getType() {
            return type;
        }

    }

}
