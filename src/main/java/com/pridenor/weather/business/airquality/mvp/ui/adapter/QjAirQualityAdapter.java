/*
 * Builds the row holders for the air-quality list on top of the shared weather-detail adapter.
 * onCreateViewHolder maps view types 9, 10, 11, 12 and 14 to air-quality holders and hands every
 * other type to the parent class. The health and 15-day holders are kept in fields when they are
 * created, so onLoadRefreshData can later ask them to load their text-chain ads. The position
 * holder is told to replace its map each time its row is attached to the window.
 */
package com.pridenor.weather.business.airquality.mvp.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.airquality.bean.QjCommonAirQualityBean;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQuality15DayAqiHolder;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQuality24HoursHolderOld;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQualityHealthHolder;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQualityPositionHolder;
import com.pridenor.weather.business.airquality.mvp.ui.holder.QjAirQualityTopItemHolder;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.adapter.QjWeatherDetailTypeAdapter;

import java.util.List;

import unnamed.FastClickUtils;

public class QjAirQualityAdapter extends QjWeatherDetailTypeAdapter {

    /**
     * Set in onCreateViewHolder for view types 11 and 10 and null until such a row exists; a later
     * creation replaces the reference, so only the newest holder of each type is reached.
     */
    private QjAirQuality15DayAqiHolder airQuality15DayHolder;
    private QjAirQualityHealthHolder airQualityHealthHolder;


    public QjAirQualityAdapter(Activity context, Fragment attahFragment, List<QjCommonAirQualityBean> list) {
        super(context, attahFragment, list);
    }

    /**
     * @Description: 刷新方法
     */
    public void onLoadRefreshData() {
        // When FastClickUtils reports a call inside its 2000 ms window, the method returns before
        // any holder is asked to load.
        if (FastClickUtils.isFastClick(2000L)) return;
        // The null checks cover a refresh that arrives before the matching row has been created.
        if (airQuality15DayHolder != null) {
            airQuality15DayHolder.loadTextChainAd();
        }
        if (airQualityHealthHolder != null) {
            airQualityHealthHolder.loadTextChainAd();
        }
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any view type not handled below, which sends creation on to the parent
        // adapter.
        CommItemHolder viewHolder = null;
        View view;
        if (viewType == 9) {
            //空气质量
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.qj_air_quality_aqi_detail, parent, false);
            viewHolder = new QjAirQualityTopItemHolder(view);
        } else if (viewType == 10) {
            //空气-健康之窗
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.qj_air_quality_health, parent, false);
            // The chained assignment returns the new holder and also keeps it for
            // onLoadRefreshData.
            viewHolder = airQualityHealthHolder = new QjAirQualityHealthHolder(view);
        } else if (viewType == 14) {
            //空气-24小时图表
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.qj_layout_item_air_quality_24hours, parent, false);
            // Only the 24-hour chart holder and the position holder receive the hosting fragment.
            viewHolder = new QjAirQuality24HoursHolderOld(view, mFragment);
        } else if (viewType == 11) {
            //空气-15天图标
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.qj_layout_item_air_quality_15day, parent, false);
            viewHolder = airQuality15DayHolder = new QjAirQuality15DayAqiHolder(view);
        } else if (viewType == 12) {
            //空气-空气质量点
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_air_quality_position, parent, false);
            viewHolder = new QjAirQualityPositionHolder(view,mFragment);
        }
        if (viewHolder != null) {
            return viewHolder;
        }
        // Types not matched above get the parent adapter's holders.
        return super.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The map replacement is wrapped so an exception from it is printed rather than escaping
        // the RecyclerView's attach callback.
        try {
            if (holder instanceof QjAirQualityPositionHolder) {
                ((QjAirQualityPositionHolder) holder).onMapReplace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
