/*
 * Drives a RecyclerView of cards from the adapter's own list of CommItemBean. Each bean's
 * getViewType picks the holder built in onCreateViewHolder, and binding hands the bean, plus any
 * payloads, to that holder's bindData. The adapter keeps the most recently created AQI and news
 * holders, so the page can reach the news card's inner RecyclerView and its background. It also
 * offers lookups that find a card bean by its class. The fragment and statistics callbacks sit in
 * protected fields for subclasses.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.airquality.bean.QjAirQuality15DaysAqiBean;
import com.pridenor.weather.business.airquality.bean.QjAirQuality24HoursBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityHealthBean;
import com.pridenor.weather.business.airquality.bean.QjAirQualityPositionBean;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQuality24HoursHolder;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15Hour24ItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjD15WeatherIndexHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15AqiItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15Hour24ItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjDetail15WeatherItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder.QjH24WeatherIndexHolder;
import com.pridenor.weather.databinding.QjLayoutItemDetail15WeatherBinding;
import com.pridenor.weather.databinding.QjLayoutItemH24WeatherIndexBinding;
import com.pridenor.weather.main.holder.item.QjWeatherComNewsItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirQualityCallback;
import unnamed.StatisticCallback;

/**
 * The cards of a day-detail page (the day's weather, its 24 hours, air quality, weather indexes, news) and of the
 * air quality page (its subclass adds the air quality cards). Cards are told what changed through
 * {@link WeatherDetailType} payloads.
 */
public class QjWeatherDetailTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {
    /** What part of a card changed (sent as notifyItemChanged payloads). */
    public enum WeatherDetailType {
        AIR_QUALITY_CHART, DAYS_15, HEALTH, HOURS_24, HOURS_72, HOUR_24, HOUR_24_DATA, HOUR_24_LINE, POSITION,
        REFRESH_UV_AND_AQI, TYPE_8_15_DAY_HOUR_24_VIEW
    }

    /** The news card's state for the page's scroll listener. */
    public interface TabStatus {
        void setNewsVisible(boolean visible);

        void setNewsTop(boolean top);
    }

    /**
     * These numbers must equal what the beans' getViewType returns. A type not listed here, such
     * as the air quality cards' 9, 10 and 12, gets the empty holder from this class.
     */
    public static final int TYPE_WEATHER = 1;
    public static final int TYPE_AQI = 3;
    public static final int TYPE_HOUR_24 = 4;
    public static final int TYPE_NEWS = 7;
    public static final int TYPE_AIR_QUALITY = 13;
    public static final int TYPE_H24_INDEX = 501;
    public static final int TYPE_D15_INDEX = 502;

    protected final Activity mActivity;
    public final Fragment mFragment;
    /**
     * The adapter's own copy: the constructor and replace copy the given list, so later changes to
     * the caller's list are not seen here.
     */
    protected final List<CommItemBean> mList = new ArrayList<>();
    /**
     * Starts as a no-op callback, and setFragmentCallback ignores null, so through the shown
     * setters it never becomes null.
     */
    protected AirQualityCallback mFragmentCallback = new AirQualityCallback() {
    };
    protected StatisticCallback mStatisticCallback;
    /**
     * Holds the last AQI holder created and stays null until one exists; with several AQI cards
     * only the newest is kept.
     */
    private QjDetail15AqiItemHolder detail15AqiItemHolder;
    private QjWeatherComNewsItemHolder newsHolder;
    private TabStatus tabStatus;

    public QjWeatherDetailTypeAdapter(Activity activity, Fragment fragment, List<? extends CommItemBean> list) {
        mActivity = activity;
        mFragment = fragment;
        if (list != null) mList.addAll(list);
    }

    public void setFragmentCallback(AirQualityCallback callback) {
        if (callback != null) mFragmentCallback = callback;
    }

    public void setStatisticCallback(StatisticCallback callback) {
        mStatisticCallback = callback;
    }

    /**
     * Swaps the contents without notifying, so the caller has to signal the change to the
     * RecyclerView afterwards.
     */
    public void replace(List<? extends CommItemBean> list) {
        mList.clear();
        if (list != null) mList.addAll(list);
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getViewType();
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (viewType) {
            case TYPE_WEATHER:
                return new QjDetail15WeatherItemHolder(QjLayoutItemDetail15WeatherBinding.inflate(inflater, parent, false));
            case TYPE_AQI:
                // The assignment returns the new holder and also records it for
                // getDetail15AqiItemHolder.
                return detail15AqiItemHolder = new QjDetail15AqiItemHolder(inflater.inflate(R.layout.qj_layout_item_detail15_aqi, parent, false));
            case TYPE_HOUR_24:
                return new QjDetail15Hour24ItemHolder(inflater.inflate(R.layout.qj_layout_item_detail15_hour24, parent, false), mFragment);
            case TYPE_AIR_QUALITY:
                return new QjAirQuality24HoursHolder(inflater.inflate(R.layout.qj_layout_item_air_quality_24hours, parent, false));
            case TYPE_H24_INDEX:
                return new QjH24WeatherIndexHolder(QjLayoutItemH24WeatherIndexBinding.inflate(inflater, parent, false), mFragment);
            case TYPE_D15_INDEX:
                return new QjD15WeatherIndexHolder(QjLayoutItemH24WeatherIndexBinding.inflate(inflater, parent, false), mFragment);
            case TYPE_NEWS:
                // Recorded for the news lookups below; the empty string and the fragment go
                // straight to the holder.
                return newsHolder = new QjWeatherComNewsItemHolder(inflater.inflate(R.layout.qjqj_item_holder_news_common, parent, false), "", mFragment);
            default:
                // ad slots and unknown cards take no room: the ad layer serves no ads
                View empty = new View(parent.getContext());
                // RecyclerView needs a holder for every position, so an unknown type still gets
                // one, sized 0 by 0.
                empty.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                return new CommItemHolder<>(empty);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // Passes null as the payload list, unlike the payload form below, which always hands over
        // a list.
        holder.bindData(mList.get(position), null);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView calls this form for every bind. It gives an empty list for a full bind, and
        // otherwise the WeatherDetailType values passed to notifyItemChanged.
        holder.bindData(mList.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // Attach and detach are forwarded to the holder after the base call, so each holder learns
        // when its card enters or leaves the window.
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }

    /** The index of a card bean in the list, -1 when it is not there. */
    public int getPosition(Object bean) {
        // indexOf matches by equals, so a bean that is equal to one in the list, even if not the
        // same object, still gives that index.
        return bean == null ? -1 : mList.indexOf(bean);
    }

    /**
     * Scans in list order and returns the first bean that is an instance of type, subclasses
     * included, or null when there is none.
     */
    private <T> T find(Class<T> type) {
        for (CommItemBean bean : mList) {
            if (type.isInstance(bean)) return type.cast(bean);
        }
        return null;
    }

    /**
     * Each of these getters returns the first card of its class, or null when the page has none,
     * so callers must check the result.
     */
    public QjAirQuality24HoursBean get24HoursItemBean() { return find(QjAirQuality24HoursBean.class); }

    public QjAirQuality15DaysAqiBean get15DaysItemBean() { return find(QjAirQuality15DaysAqiBean.class); }

    public QjAirQualityHealthBean getHealthItemBean() { return find(QjAirQualityHealthBean.class); }

    public QjAirQualityPositionBean getPositionItemBean() { return find(QjAirQualityPositionBean.class); }

    public QjDetail15Hour24ItemBean getDetail15Hour24ItemBean() { return find(QjDetail15Hour24ItemBean.class); }

    public QjDetail15AqiItemHolder getDetail15AqiItemHolder() { return detail15AqiItemHolder; }

    /**
     * Matches by view type rather than bean class and returns the first news card's index, or -1.
     */
    public int getNewsItemIndex() {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getViewType() == TYPE_NEWS) return i;
        }
        return -1;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Null until a news holder has been created; after that, the value comes from the most
        // recently created one.
        return newsHolder == null ? null : newsHolder.getRecyclerView();
    }

    public TabStatus getCurrentTabStatus() { return tabStatus; }

    public void setTabStatus(TabStatus status) { tabStatus = status; }

    public void setNewsBackground(boolean isTop) {
        // Does nothing while no news holder exists.
        if (newsHolder != null) newsHolder.setNewsBackground(isTop);
    }

    /** The detail pages have no banner card; kept for the page's calls. */
    public void startBanner() {
    }

    public void stopBanner() {
    }
}
