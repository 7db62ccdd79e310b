/*
 * Builds the ordered card list for one day's weather detail screen and loads the 15-day forecast,
 * sitting between WeatherDetailModel and WeatherDetailView. assembleListData fixes the card order:
 * headline weather, ad slots, hourly index, 15-day index, 24-hour brief and the air-quality card,
 * then, depending on settings, living advice and news. getDay15WeatherList first pushes cached
 * real-time and day data to the view, then may call request15DaysData, which fetches on the io
 * thread, caches the result and reports back on the main thread. dealTopScroll links an
 * AppBarLayout and a RecyclerView through public fields that several listeners write and a drag
 * callback reads.
 */
package com.pridenor.weather.business.weatherdetail.mvp.presenter;

import android.app.Application;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.entity.D45WeatherX;
import com.comm.common_sdk.base.response.BaseResponse;
import com.gnweather.fuqi.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.mvp.BasePresenter;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.business.weatherdetail.bean.QjD15WeatherIndexBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15WeatherItemBean;
import com.pridenor.weather.business.weatherdetail.bean.QjH24WeatherIndexBean;
import com.pridenor.weather.entitys.QjRealTimeWeatherBean;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.bean.QjDays16Bean;
import com.pridenor.weather.main.bean.QjWeather45DayBean;
import com.pridenor.weather.main.bean.item.QjLivingItemBean;
import com.pridenor.weather.main.bean.item.QjNewsItemBean;
import com.pridenor.weather.main.bean.item.QjWeatherVideoBannerItemBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import unnamed.AppConfig;
import unnamed.AppManager;
import unnamed.ActivityTracker;
import unnamed.DaysLoadCallback;
import unnamed.CollectionUtils;
import unnamed.MmkvStore5;
import unnamed.JsonHelper;
import unnamed.PreferenceManager;
import unnamed.RealTimeWeatherCache;
import unnamed.RxUtils;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.WeatherDetailModel;
import unnamed.WeatherDetailView;
import unnamed.WeatherParser;

public class QjWeatherDetailPresenter extends BasePresenter<WeatherDetailModel, WeatherDetailView> {
    /**
     * Filled from stored JSON inside assembleListData only while it is null or empty, so once
     * parsed it is kept and later assemblies skip parsing.
     */
    public List<QjWeatherVideoBean> weatherVideoBeans = null;

    public RxErrorHandler mErrorHandler;
    public Application mApplication;
    public AppManager mImageLoader;
    public ActivityTracker mAppManager;
    /**
     * Replaced on every assembleListData call with entries parsed from the area's cached tip text,
     * whether or not the living card is then added.
     */
    private List<QjLivingEntity> livingList;

    public QjWeatherDetailPresenter(WeatherDetailModel model, WeatherDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Appends the headline card; the real-time bean is attached only for the current day, while
     * the publish time is set for every day.
     */
    private void addWeatherItem(List<CommItemBean> list, D45WeatherX dayEntity, boolean curDay) {
        //天气详情内容
        QjDetail15WeatherItemBean weatherItemBean = new QjDetail15WeatherItemBean();
        weatherItemBean.isToday = curDay;
        weatherItemBean.dayEntity = dayEntity;

        // Both values are read from the view at call time, so the card shows whatever real-time
        // bean the view holds then; getDay15WeatherList sets it through setRealTimeWeatherBean.
        QjRealTimeWeatherBean realTimeBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        if (curDay) {
            weatherItemBean.realtimeBean = realTimeBean;
        }
        weatherItemBean.publishTime = publishTime;

        list.add(weatherItemBean);
    }

    private void addLivingAdviceItem(List<CommItemBean> list, List<QjLivingEntity> livingList) {
        //天气生活指数内容
        QjLivingItemBean livingItemBean = new QjLivingItemBean();
        livingItemBean.livingList = livingList;
        // The ad position is a decoded constant, the same for every living card built here.
        livingItemBean.adPosition = StringDecoder.decode(new byte[]{}, new byte[]{});
        list.add(livingItemBean);
    }

    private void addH24WeatherIndexItem(List<CommItemBean> list) {
        //小时天气指数、格点天气指数
        QjH24WeatherIndexBean itemBean = new QjH24WeatherIndexBean();
        list.add(itemBean);
    }

    /**
     * Copies up to 15 days starting at the first entry whose isToday is true. With 45 entries and
     * today at index 2 the sublist is 2 to 17, giving 15 days; with today at index 40 it is 40 to
     * 45, giving 5. If no entry is today the index is -1 and the card is added with an empty day
     * list.
     */
    private void addD15WeatherIndexItem(List<CommItemBean> list, List<D45WeatherX> d45WeatherXList, int todayIndex) {
        //15日天气，从今天开始
        QjD15WeatherIndexBean itemBean = new QjD15WeatherIndexBean();
        ArrayList<D45WeatherX> datas = itemBean.getDay15List();
        // Cleared first so the day list holds only the days chosen by this call, whatever the new
        // bean starts with.
        datas.clear();

        int index = CollectionUtils.indexOfFirst(d45WeatherXList, D45WeatherX::isToday);
        if (index >= 0) {
            List<D45WeatherX> tempList = new ArrayList<>(d45WeatherXList);
            // subList returns a view of the copy; addAll then copies those elements into the
            // card's own list.
            datas.addAll(tempList.subList(index, Math.min(d45WeatherXList.size(), index + 15)));
        }
        list.add(itemBean);
    }

    /**
     * Single-position ad card, used for the numbered ad slots.
     */
    private void addAdItem(ArrayList<CommItemBean> list, @NonNull String sourceTxt, int adType) {
        CommItemADBean adItem = new CommItemADBean(sourceTxt, adType);
        list.add(adItem);
    }

    /**
     * Two-position ad card, used here for the TYPE_YYW_FIRST slots, which carry two extra decoded
     * positions.
     */
    private void addAdItem(ArrayList<CommItemBean> list, @NonNull String sourceTxt, @NonNull String adPosition1, @NonNull String adPosition2, int adType) {
        CommItemADBean adItem = new CommItemADBean(sourceTxt, adType);
        adItem.setAdPositionDouble1(adPosition1);
        adItem.setAdPositionDouble2(adPosition2);
        list.add(adItem);
    }

    private void addHour24Item(List<CommItemBean> list) {
        //24小时天气简报
        QjDetail15Hour24ItemBean hour24ItemBean = new QjDetail15Hour24ItemBean();
        list.add(hour24ItemBean);
    }

    /**
     * Today's card gets the real-time bean; any other day gets the advice text from its AQI data
     * instead, and only when that data is present, so a day without AQI leaves noTodayAqiDes
     * unset.
     */
    private void addHour24AqiItem(List<CommItemBean> list, D45WeatherX dayEntity, boolean isToday) {
        //24小时天气(空气质量+实时天气简介+24小时天气简介)
        QjDetail15AirQualityItemBean hour24ItemBean = new QjDetail15AirQualityItemBean();
        hour24ItemBean.isToday = isToday;
        hour24ItemBean.dayEntity = dayEntity;

        QjRealTimeWeatherBean realTimeBean = mRootView.getRealTimeWeatherBean();
        String publishTime = mRootView.getPublishTime();
        if (isToday) {
            hour24ItemBean.realtimeBean = realTimeBean;
        } else {
            if (dayEntity.getAqi() != null) {
                hour24ItemBean.noTodayAqiDes = dayEntity.getAqi().getAdvice();
            }
        }
        hour24ItemBean.publishTime = publishTime;
        list.add(hour24ItemBean);
    }

    /**
     * Wraps the given video list in a banner card and appends it.
     */
    private void addWeatherVideoBannerItem(List<CommItemBean> list, List<QjWeatherVideoBean> weatherVideoBeans) {
        QjWeatherVideoBannerItemBean bannerItemBean = new QjWeatherVideoBannerItemBean();
        bannerItemBean.setWeatherVideoLists(weatherVideoBeans);
        list.add(bannerItemBean);
    }

    private void addNewsItem(ArrayList<CommItemBean> list) {
        QjNewsItemBean hour24ItemBean = new QjNewsItemBean();
        list.add(hour24ItemBean);
    }

    /**
     * Returns a new list on each call; each card's place in the list is its display order, so
     * moving an add call moves the card on screen.
     */
    public ArrayList<CommItemBean> assembleListData(boolean isToday, D45WeatherX dayEntity,
                                                    List<D45WeatherX> d45WeatherXList,
                                                    int todayIndex, String realSource) {
        ArrayList<CommItemBean> listData = new ArrayList<>();
        // 实时天气情况 + 穿衣指南 + 污染物浓度
        addWeatherItem(listData, dayEntity, isToday);
        //一言玩
        addAdItem(listData,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_YYW_FIRST);
        //广告1
        addAdItem(listData,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_AD_FIRST);
        //小时天气
        addH24WeatherIndexItem(listData);
        //广告2
        addAdItem(listData,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_AD_SECOND);
        //15日天气
        addD15WeatherIndexItem(listData, d45WeatherXList, todayIndex);
        //广告3
        addAdItem(listData, StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_AD_THIRD);
        //24小时天气简报
        addHour24Item(listData);
        //二言玩
        addAdItem(
                listData,
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                CommItemADBean.TYPE_YYW_FIRST);
        //24小时天气(空气质量+实时天气简介+24小时天气简介)
        addHour24AqiItem(listData, dayEntity, isToday);
        // The view's area code selects the cached tip text, which is parsed into livingList before
        // the living-card check runs.
        String areaCode = mRootView.getAreaCode();
        String tipStr = MmkvStore5.getCachedTip(areaCode);
        livingList = WeatherParser.parseLivingList(mRootView.getActivity(), tipStr);
        //天气生活指数内容
        boolean livingEnabled = PreferenceManager.getInstance().getBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
        // The living card is added only when the preference is on, realSource is non-empty and
        // realSource does not start with a decoded prefix; a null or empty realSource always skips
        // it.
        if (livingEnabled && !TextUtils.isEmpty(realSource)) {
            if (!realSource.startsWith(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                addLivingAdviceItem(listData, livingList);
            }
        }
        // A stored JSON value that is empty leaves weatherVideoBeans as it was.
        if (weatherVideoBeans == null || weatherVideoBeans.isEmpty()) {
            String videoJson = PreferenceManager.getInstance().getString(
                    StringDecoder.decode(new byte[]{}, new byte[]{}), "");
            if (!TextUtils.isEmpty(videoJson)) {
                // The anonymous TypeToken carries the generic list type, so Gson builds
                // QjWeatherVideoBean elements rather than plain maps.
                weatherVideoBeans = (List<QjWeatherVideoBean>) JsonHelper.fromJson(videoJson, new TypeToken<ArrayList<QjWeatherVideoBean>>() {
                }.getType());
            }
        }
        // The news card goes last and only when AppConfig.isAoe returns true.
        if (AppConfig.isAoe()) {
            addNewsItem(listData);
        }
        return listData;
    }

    /**
     * Three listeners write the public scroll fields and the drag callback reads them. Each call
     * adds another offset and scroll listener and installs a new Behavior, so it should run once
     * per view setup.
     */
    public void dealTopScroll(RecyclerView recyclerView, AppBarLayout mAppBarLayout, LinearLayout location_fl_layout) {
        /*RecyclerView 顶部纵向位移*/
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
                // AppBarLayout reports 0 when fully expanded and negative values while collapsing,
                // so appbarOffsetY is positive when moving toward expanded; for example -120 then
                // -80 gives +40.
                appbarCurrentY = offset;
                appbarOffsetY = appbarCurrentY-appbarLastY;
                appbarLastY = appbarCurrentY;
            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // rvLastY is reset to 0 on down and up, so the first move after a down yields the
                // raw y (y 300 gives 300) and later moves yield per-event deltas, negative when
                // the finger moves up. Returning false leaves the touch to the RecyclerView.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rvLastY = 0;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        rvScrollDistance = event.getY()-rvLastY;
                        rvLastY = event.getY();
                        break;
                    case MotionEvent.ACTION_UP:
                        rvLastY = 0;
                        break;
                }
                return false;
            }
        });
        // The cast requires the AppBarLayout to be a direct child of a CoordinatorLayout; a fresh
        // Behavior is installed so the drag callback below can be attached.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        layoutParams.setBehavior(new AppBarLayout.Behavior());
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // canDrag is asked when a drag starts on the app bar itself; every branch records the
        // current touch distance into lastRvScrollDistance before returning.
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                // Logs the scroll state, app bar position, offset delta and touch distance each
                // time a drag is checked.
                Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + recyclerViewScrollState + StringDecoder.decode(new byte[]{}, new byte[]{}) + appbarCurrentY + StringDecoder.decode(new byte[]{}, new byte[]{}) + appbarOffsetY + StringDecoder.decode(new byte[]{}, new byte[]{}) + rvScrollDistance);
                // At the bottom with the bar fully expanded, an unchanged touch distance since the
                // previous check refuses the drag.
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0) {
                    if (rvScrollDistance == lastRvScrollDistance) {
                        lastRvScrollDistance = rvScrollDistance;
                        return false;
                    }
                }
                // At the bottom and fully expanded, an upward finger motion lets the bar be
                // dragged so it can collapse.
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0) {
                    if(rvScrollDistance<0){
                        lastRvScrollDistance = rvScrollDistance;
                        return true;//上滑父布局可以上移
                    }
                }
                // Any other touch at the bottom with the bar fully expanded refuses.
                if (recyclerViewScrollState == 2 && appbarCurrentY == 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;//父布局不可以滚动(不可以划出)
                }
                // At the bottom with the bar partly collapsed, an upward finger motion allows the
                // drag.
                if (recyclerViewScrollState == 2) {
                    if(rvScrollDistance<0){
                        lastRvScrollDistance = rvScrollDistance;
                        return true;//上滑父布局可以上移
                    }
                }
                // At the top of the list while the bar is not fully expanded, the drag is allowed.
                if (recyclerViewScrollState == 1 && appbarCurrentY != 0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return true;
                }
                // All remaining cases refuse the drag.
                if (recyclerViewScrollState == 2 && appbarOffsetY>0) {
                    lastRvScrollDistance = rvScrollDistance;
                    return false;
                }
                lastRvScrollDistance = rvScrollDistance;
                return false;
            }
        });
        // The state is reset to 0 on every scroll-state change and set only when the list comes to
        // rest. The bottom test runs first, so a list too short to scroll either way counts as
        // bottom, state 2.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                recyclerViewScrollState = 0;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if(!recyclerView.canScrollVertically(1)){//没有更下面数据了
                        recyclerViewScrollState = 2;//下面没有了
                    }else if(!recyclerView.canScrollVertically(-1)){
                        recyclerViewScrollState = 1;//上面没有了
                    }
                }
            }
        });
    }
    /**
     * Shared by the listeners in dealTopScroll and the drag callback; all of them run on the main
     * thread.
     */
    public float rvLastY = 0;
    public float rvScrollDistance;
    public float lastRvScrollDistance;
    public float appbarOffsetY;//appbar滑动方向
    public int appbarLastY = 0;
    public int appbarCurrentY= 0;
    public int recyclerViewScrollState = 0;//0滚动中,1已滚到顶部,2已滚到底部

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base cleanup so the presenter no longer holds
        // them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * An empty city code returns before any view call, so refreshFinish is not called. The request
     * runs on the io thread, results arrive on the main thread and bindToView ties the
     * subscription to the view.
     */
    public void request15DaysData(String realCityShowCode, String showTemp, boolean isCacheData) {
        if (TextUtils.isEmpty(realCityShowCode)) return;
        mModel.getWeather15DayList(realCityShowCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.bindToView(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<QjWeather45DayBean>>(mErrorHandler) {

                    @Override
                    public void onNext(BaseResponse<QjWeather45DayBean> response) {
                        // A successful response with a null bean or no days shows an empty status
                        // view, finishes the refresh with false and returns early, skipping the
                        // final refreshFinish(true).
                        if (response.isSuccess()) {
                            QjWeather45DayBean bean = response.getData();
                            if (bean == null) {
                                mRootView.showStatusView(new ArrayList<>());
                                mRootView.refreshFinish(false);
                                return;
                            }
                            List<D45WeatherX> days = bean.getD45Weather();
                            if (days == null || days.size() == 0) {
                                mRootView.showStatusView(new ArrayList<>());
                                mRootView.refreshFinish(false);
                                return;
                            }
                            mRootView.showStatusView(days);
                            QjDays16Bean days16Bean = new QjDays16Bean();
                            days16Bean.days = days;
                            // The days are wrapped in QjDays16Bean and stored as JSON under the
                            // city code.
                            MmkvStore5.putCachedTimedAlt(realCityShowCode, JsonHelper.toJson(days16Bean));

                            // Only the 16-day callback reaches the view here; the 2-day callback
                            // does nothing, unlike the one in getDay15WeatherList.
                            WeatherParser.loadDaysForecastWithFlag(mRootView.getActivity(), days16Bean, new DaysLoadCallback() {
                                @Override
                                public void onDays2Loaded(ArrayList<D45WeatherX> currentDays16, QjDays16Bean days16Bean) {
                                }

                                @Override
                                public void onDays16Loaded(ArrayList<D45WeatherX> currentDays16, QjDays16Bean days16Bean) {
                                    mRootView.initWeather16DayList(currentDays16, isCacheData);
                                }
                            }, false);

                        } else {
                            // A non-success response shows an empty status view, yet the refresh
                            // still finishes with true below.
                            mRootView.showStatusView(new ArrayList<>());
                        }
                        mRootView.refreshFinish(true);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the view gets a null 16-day list and an empty status view,
                        // the refresh ends with false, then the base handler processes the error.
                        mRootView.initWeather16DayList(null, isCacheData);
                        mRootView.showStatusView(new ArrayList<>());
                        mRootView.refreshFinish(false);
                        super.onError(t);
                    }
                });
    }

    /**
     * Shows cached data first and decides whether a network request follows.
     */
    public void getDay15WeatherList(String realCityShowCode) {
        String showTemperature = "";
        QjRealTimeWeatherBean weatherBean = RealTimeWeatherCache.readRealTimeWeather(realCityShowCode);
        // The night flag is applied before the bean is handed to the view, so any later assembly
        // reads the updated bean.
        weatherBean = WeatherParser.updateNightFlag(mRootView.getActivity(), weatherBean);

        if (weatherBean != null) {
            // The rounded temperature as text, for example 23.6 becomes "24"; it stays empty when
            // there is no cached bean.
            showTemperature += Math.round(weatherBean.getTemperature());
        }
        mRootView.setRealTimeWeatherBean(weatherBean);
        String daysStr = MmkvStore5.getCachedCode(realCityShowCode);
        // With cached days the view gets both the 2-day and 16-day lists at once, and a network
        // request follows only when hasCachedTime is true, otherwise the refresh just ends.
        // Without cached days the request always runs.
        if (!StringUtils.isBlankString(daysStr)) {
            WeatherParser.loadDaysForecastWithFlag(mRootView.getActivity(), daysStr, new DaysLoadCallback() {
                @Override
                public void onDays2Loaded(ArrayList<D45WeatherX> currentDays16, QjDays16Bean days16Bean) {
                    mRootView.initWeather2DayList(currentDays16);
                }

                @Override
                public void onDays16Loaded(ArrayList<D45WeatherX> currentDays16, QjDays16Bean days16Bean) {
                    mRootView.initWeather16DayList(currentDays16, false);
                }
            }, false);

            if (MmkvStore5.hasCachedTime(realCityShowCode)) {
                request15DaysData(realCityShowCode, showTemperature, false);
            } else {
                mRootView.refreshFinish(true);
            }
        } else {
            request15DaysData(realCityShowCode, showTemperature, false);
        }
    }

    /**
     * Picks the expanded or collapsed arrow and places it on the right side of the text.
     */
    public void setExpandViewParam(TextView mExpandView, boolean isExpand) {
        Drawable drawable;
        /**
         * 展开布局
         */
        if (isExpand) {
            drawable = mExpandView.getResources().getDrawable(R.mipmap.qj_expand);
        }
        /**
         * 关闭布局
         */
        else {
            drawable = mExpandView.getResources().getDrawable(R.mipmap.qj_expand_close);
        }
        // setCompoundDrawables draws nothing without bounds, so they are set first: a square whose
        // side is the drawable's minimum width.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumWidth());
        mExpandView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Always passes false to the view's setBottomMargin.
     */
    public void isAdjustBottom() {
        mRootView.setBottomMargin(false);
    }
}
