/*
 * Turns the page's list of item beans into cards. getItemViewType reads each bean's view type,
 * onCreateViewHolder maps that number to a holder and layout, and the bind methods hand the holder
 * the bean, the cache flag and any payloads. The list is replaced whole through replace or one
 * bean at a time through updateItemBeanData, and parts of a card are refreshed with
 * notifyItemChanged and a PayloadType. The adapter keeps the last created now card and news card
 * so the page can reach them, and it forwards attach and detach events to every holder.
 */
package com.pridenor.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.comm.widget.recyclerview.ChildRecyclerView;
import com.gnweather.fuqi.R;
import com.pridenor.weather.databinding.QjItemHome45dayWeather2Binding;
import com.pridenor.weather.databinding.QjItemHome45dayWeatherNewBinding;
import com.pridenor.weather.databinding.QjItemHomeSurroundingCityBinding;
import com.pridenor.weather.databinding.QjItemHomeWeatherListBinding;
import com.pridenor.weather.databinding.QjItemWeatherVideoBinding;
import com.pridenor.weather.databinding.QjItemFifteenWeatherChart2Binding;
import com.pridenor.weather.databinding.QjLayoutItemHome15DayBinding;
import com.pridenor.weather.databinding.QjLayoutItemHome24Binding;
import com.pridenor.weather.databinding.QjLayoutItemHome24HourBinding;
import com.pridenor.weather.databinding.QjLayoutItemHome3DayBinding;
import com.pridenor.weather.databinding.QjLayoutItemHomeAirQualityBinding;
import com.pridenor.weather.databinding.QjLayoutItemHomeBinding;
import com.pridenor.weather.databinding.QjLayoutItemPlaceHolderHolderBinding;
import com.pridenor.weather.databinding.QjLayoutItemWeatherChartBinding;
import com.pridenor.weather.main.bean.item.QjWeatherChartHolderBean;
import com.pridenor.weather.main.holder.item.QjWeatherChartItemHolder;
import com.pridenor.weather.main.holder.QjHomeItemHolder;
import com.pridenor.weather.main.holder.item.QjDays45ItemHolder;
import com.pridenor.weather.main.holder.item.QjHome15DayHolder;
import com.pridenor.weather.main.holder.item.QjHome24HourHolder;
import com.pridenor.weather.main.holder.item.QjHome24HourHolder2;
import com.pridenor.weather.main.holder.item.QjHome3DayHolder;
import com.pridenor.weather.main.holder.item.QjHomeAirQualityHolder;
import com.pridenor.weather.main.bean.item.QjDays45ItemBean;
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBean;
import com.pridenor.weather.main.bean.item.QjHomeDay45ItemBeanNew;
import com.pridenor.weather.main.bean.item.QjHomeItemBean;
import com.pridenor.weather.main.bean.item.QjHomeSurroundingBean;
import com.pridenor.weather.main.bean.item.QjHomeWeatherListBean;
import com.pridenor.weather.main.holder.item.QjHomeDay45ItemHolder;
import com.pridenor.weather.main.holder.item.QjHomeDay45ItemHolderNew;
import com.pridenor.weather.main.holder.item.QjHomeWeatherListHolder;
import com.pridenor.weather.main.holder.item.QjHomeWeatherVideoHolder;
import com.pridenor.weather.main.holder.item.QjLivingItemHolder;
import com.pridenor.weather.main.holder.item.QjPlaceHolderHolder;
import com.pridenor.weather.main.holder.item.QjSurroundingCityItemHolder;
import com.pridenor.weather.main.holder.item.QjWeatherComNewsItemHolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.AirQualityCallback;
import unnamed.StatisticCallback;

/**
 * The list of one city page on the home tab: each item bean's view type picks its card (now, 24 hours, 15 days,
 * air quality, living index, news ...). Cards are told what changed through {@link PayloadType} payloads.
 */
public class QjMultiTypeAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /**
     * What part of a card changed (sent as notifyItemChanged payloads). A set of constants, not an enum: the cards
     * match only the payloads they handle.
     */
    public static final class PayloadType {
        public static final PayloadType REAL_TIME = new PayloadType("REAL_TIME");
        public static final PayloadType REFRESH_AD = new PayloadType("REFRESH_AD");
        public static final PayloadType AD_REFRESH = new PayloadType("AD_REFRESH");
        public static final PayloadType MINUTELY_RAIN = new PayloadType("MINUTELY_RAIN");
        public static final PayloadType WEATHER_VIDEO = new PayloadType("WEATHER_VIDEO");
        public static final PayloadType NEWS = new PayloadType("NEWS");
        public static final PayloadType NEWS_COLLAPSED = new PayloadType("NEWS_COLLAPSED");
        public static final PayloadType NEWS_EXPANDED = new PayloadType("NEWS_EXPANDED");
        public static final PayloadType COLLAPSED = new PayloadType("COLLAPSED");
        public static final PayloadType EXPANDED = new PayloadType("EXPANDED");
        public static final PayloadType SURROUNDING = new PayloadType("SURROUNDING");
        public static final PayloadType LOCATION = new PayloadType("LOCATION");
        public static final PayloadType PART_REFRESH = new PayloadType("PART_REFRESH");
        public static final PayloadType ATTACH_TO_WINDOW = new PayloadType("ATTACH_TO_WINDOW");
        public static final PayloadType VIDEO_ATTACH = new PayloadType("VIDEO_ATTACH");
        public static final PayloadType VIEW_GONE = new PayloadType("VIEW_GONE");
        public static final PayloadType SATELLITE_OPENED = new PayloadType("SATELLITE_OPENED");

        private final String name;

        /**
         * Private, so these constants are the only instances, and a card can test a payload with
         * ==; equals is not overridden, so it compares identity too.
         */
        private PayloadType(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            // Gives the constant's name, so String.valueOf(payload) reads as, for example, NEWS.
            return name;
        }
    }

    /** The news card's tab visibility, for the page's scroll listener. */
    public interface TabStatus {
        /**
         * Held for the page through setTabStatus and getCurrentTabStatus; the adapter itself never
         * calls it.
         */
        void onNewsTabVisible(boolean visible);
    }

    /**
     * View type numbers that item beans return from getViewType. The switch in onCreateViewHolder
     * maps each one to a single card, so all case values, including the beans' own VIEW_TYPE
     * constants, must differ or the switch does not compile.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_DAYS45 = 2;
    public static final int TYPE_HOURS72 = 3;
    public static final int TYPE_WEATHER_VIDEO = 4;
    public static final int TYPE_LIVING = 5;
    public static final int TYPE_NEWS = 7;
    public static final int TYPE_THREE_DAYS = 15;
    public static final int TYPE_HOME_24HOUR = 401;
    public static final int TYPE_HOME_3DAY = 402;
    public static final int TYPE_HOME_15DAY = 403;
    public static final int TYPE_AIR_QUALITY = 404;

    private final Activity activity;
    private final Fragment fragment;
    /**
     * The most recently created now card: null before the first one, and replaced each time
     * another TYPE_HOME holder is made.
     */
    private QjHomeItemHolder homeItemHolder;
    /**
     * Passed unchanged to the news card when it is created.
     */
    private final String newsFlag;
    /**
     * Position i in this list is item i of the RecyclerView, so every change to it must be
     * followed by a notify call or the shown cards go out of step.
     */
    private final List<CommItemBean> items = new ArrayList<>();
    /** The page's callback; the cards' Kotlin constructors take a non-null one. */
    private AirQualityCallback fragmentCallback = new AirQualityCallback() {
    };
    private StatisticCallback statisticCallback;
    /**
     * The most recently created news card, kept so the page can reach its list and background;
     * onDestroy clears it.
     */
    private QjWeatherComNewsItemHolder newsHolder;
    private TabStatus tabStatus;
    /**
     * Whether the current list came from the cache. replace sets it, and every holder gets it just
     * before each bind.
     */
    private boolean cacheData;

    /**
     * Copies the given beans, so later changes to the caller's list show only after replace; a
     * null list gives an empty page.
     */
    public QjMultiTypeAdapter(Activity activity, Fragment fragment, List<CommItemBean> list, String newsFlag) {
        this.activity = activity;
        this.fragment = fragment;
        this.newsFlag = newsFlag;
        if (list != null) {
            items.addAll(list);
        }
    }

    /**
     * A null callback leaves the stored one in place, while the news card, if one exists, gets the
     * argument as given. Other cards take the stored callback only when they are created, so cards
     * made before this call keep the one they already had.
     */
    public void setFragmentCallback(AirQualityCallback callback) {
        if (callback != null) {
            fragmentCallback = callback;
        }
        if (newsHolder != null) {
            newsHolder.setFragmentCallback(callback);
        }
    }

    public void setStatisticCallback(StatisticCallback callback) {
        statisticCallback = callback;
    }

    public StatisticCallback getStatisticCallback() {
        return statisticCallback;
    }

    /** Puts in the new list of cards (from the cache or from the server). */
    public void replace(List<CommItemBean> list, boolean isCacheData) {
        // The cache flag is stored before the redraw, so every rebind it causes tells its holder
        // where the new data came from; a null list gives an empty page.
        cacheData = isCacheData;
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    /** Puts a changed bean in place of the one with its view type. */
    public void updateItemBeanData(CommItemBean bean) {
        if (bean == null) {
            return;
        }
        // Only the first bean with the same view type is replaced, and a bean whose type is not on
        // the list is dropped, not added. Example: with view types [1, 401, 7], a new bean of type
        // 401 replaces position 1, which is rebound with an empty payload list.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getViewType() == bean.getViewType()) {
                items.set(i, bean);
                notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * Matches by class rather than view type, returning the first QjHomeItemBean on the list, or
     * null when there is none.
     */
    public QjHomeItemBean getHomeItemBean() {
        for (CommItemBean bean : items) {
            if (bean instanceof QjHomeItemBean) {
                return (QjHomeItemBean) bean;
            }
        }
        return null;
    }

    public ChildRecyclerView getCurrentChildRecyclerView() {
        // Null until a news card has been created, and null again after onDestroy.
        return newsHolder == null ? null : newsHolder.getRecyclerView();
    }

    public void setNewsBackground(boolean isHideAd) {
        // Does nothing until a news card exists.
        if (newsHolder != null) {
            newsHolder.setNewsBackground(isHideAd);
        }
    }

    public TabStatus getCurrentTabStatus() {
        return tabStatus;
    }

    public void setTabStatus(TabStatus status) {
        tabStatus = status;
    }

    public void notifyNewsItem() {
        // Unlike getPosition, this goes on past the first match, so every news card on the list
        // gets a partial rebind carrying the NEWS payload.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getViewType() == TYPE_NEWS) {
                notifyItemChanged(i, PayloadType.NEWS);
            }
        }
    }

    /** Banner cards are not on this list; kept for the page's calls. */
    public void startBanner(String areaCode) {
    }

    public void stopBanner(String areaCode) {
    }

    public void onDestroy() {
        // Drops only the news card reference; homeItemHolder and the list stay as they are.
        newsHolder = null;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean decides its card: the number it returns here is the viewType that
        // onCreateViewHolder receives.
        return items.get(position).getViewType();
    }

    /** The list position of the first card of this view type, or -1. */
    public int getPosition(int viewType) {
        // With view types [1, 401, 7], getPosition(7) is 2 and getPosition(404) is -1; when a type
        // appears twice, only the first counts.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getViewType() == viewType) return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** The "now" card of the page, once made. */
    public QjHomeItemHolder getHomeItemHolder() {
        return homeItemHolder;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater in = LayoutInflater.from(parent.getContext());
        // The fragment must not be null, since its lifecycle is read for every card, although only
        // the living card uses it.
        Lifecycle lifecycle = fragment.getLifecycle();
        // Any view type not listed here falls to the placeholder card, so a bean of an unknown
        // type still takes a row.
        switch (viewType) {
            case TYPE_HOME:
                // Remembered for getHomeItemHolder; each newly created TYPE_HOME holder replaces
                // the reference.
                homeItemHolder = new QjHomeItemHolder(QjLayoutItemHomeBinding.inflate(in, parent, false), fragment, fragmentCallback);
                return homeItemHolder;
            case QjWeatherChartHolderBean.VIEW_TYPE:
                return new QjWeatherChartItemHolder(QjLayoutItemWeatherChartBinding.inflate(in, parent, false), fragment);
            case TYPE_DAYS45:
                return new QjDays45ItemHolder(QjItemFifteenWeatherChart2Binding.inflate(in, parent, false));
            case TYPE_HOURS72:
                return new QjHome24HourHolder(QjLayoutItemHome24Binding.inflate(in, parent, false), fragment, fragmentCallback);
            case TYPE_HOME_24HOUR:
                return new QjHome24HourHolder2(QjLayoutItemHome24HourBinding.inflate(in, parent, false), fragment, fragmentCallback);
            case TYPE_HOME_15DAY:
                return new QjHome15DayHolder(QjLayoutItemHome15DayBinding.inflate(in, parent, false), fragment, fragmentCallback);
            case TYPE_HOME_3DAY:
                return new QjHome3DayHolder(QjLayoutItemHome3DayBinding.inflate(in, parent, false), fragment, fragmentCallback);
            case TYPE_AIR_QUALITY:
                return new QjHomeAirQualityHolder(QjLayoutItemHomeAirQualityBinding.inflate(in, parent, false), fragment, fragmentCallback);
            case TYPE_LIVING:
                return new QjLivingItemHolder(in.inflate(R.layout.qj_item_home_living_holder, parent, false), lifecycle, false, false);
            case TYPE_WEATHER_VIDEO:
                return new QjHomeWeatherVideoHolder(QjItemWeatherVideoBinding.inflate(in, parent, false));
            case TYPE_NEWS:
                View news = in.inflate(R.layout.qjqj_item_holder_news_common, parent, false);
                newsHolder = new QjWeatherComNewsItemHolder(news, newsFlag, fragment);
                // The callback is handed over here as well as in setFragmentCallback, so the news
                // card gets the current one whichever happens first.
                newsHolder.setFragmentCallback(fragmentCallback);
                return newsHolder;
            case QjHomeSurroundingBean.VIEW_TYPE:
                return new QjSurroundingCityItemHolder(QjItemHomeSurroundingCityBinding.inflate(in, parent, false));
            case QjHomeWeatherListBean.VIEW_TYPE:
                return new QjHomeWeatherListHolder(QjItemHomeWeatherListBinding.inflate(in, parent, false));
            case QjHomeDay45ItemBean.VIEW_TYPE:
                return new QjHomeDay45ItemHolder(QjItemHome45dayWeather2Binding.inflate(in, parent, false), fragment);
            case QjHomeDay45ItemBeanNew.VIEW_TYPE:
                return new QjHomeDay45ItemHolderNew(QjItemHome45dayWeatherNewBinding.inflate(in, parent, false), fragment);
            default:
                return new QjPlaceHolderHolder(QjLayoutItemPlaceHolderHolderBinding.inflate(in, parent, false));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // The cache flag is set before bindData so the holder knows, while binding, whether the
        // bean came from the cache.
        holder.setIsCacheData(cacheData);
        holder.bindData(items.get(position), new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView calls this form. Payloads is empty for a full rebind; otherwise it holds
        // the PayloadType values sent with notifyItemChanged, several of them if RecyclerView
        // merged changes before the bind.
        holder.setIsCacheData(cacheData);
        holder.bindData(items.get(position), payloads);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        // Each holder hears of every attach and detach after the base adapter's own handling; the
        // detach method below mirrors this one.
        super.onViewAttachedToWindow(holder);
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.onDetachFromWindow();
    }
}
