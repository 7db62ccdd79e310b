/*
 * Binds one air-quality entry of the 15-day detail list to a QjAirQualityItemView and wires its
 * tap and display statistics. ButterKnife fills the view fields in the constructor, and bindData
 * then reads the bean's isToday flag and AQI value. On a full bind it also hands the bean to the
 * view. A tap opens the air-quality page for today's entry and logs a click.
 */
package com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AqiItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import java.util.List;

import unnamed.NavigationHelper;
import unnamed.WeatherResUtils;

public class QjDetail15AqiItemHolder extends CommItemHolder<QjDetail15AqiItemBean> {

    @BindView(R.id.view_air_quality)
    public QjAirQualityItemView airQualityItemView;

    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRoot;

    @BindView(R.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;


    public QjDetail15AqiItemHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(QjDetail15AqiItemBean dataBean, List applyLoadDataType) {
        super.bindData(dataBean, applyLoadDataType);
        // Nothing is bound, no listener is set and no show statistic is sent when the bean is
        // missing.
        if (dataBean == null || itemView == null) {
            return;
        }
        // A non-empty refresh-type list means a partial refresh, so the view keeps its earlier
        // content. The listener and the show statistic below still run.
        if (applyLoadDataType == null || applyLoadDataType.isEmpty()) {
            airQualityItemView.bindAqi(dataBean.isToday, dataBean);
        }
        airQualityItemView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mContext == null || dataBean == null) {
                return;
            }
            // Entries for other days only report the click; they do not navigate.
            if (dataBean.isToday) {
                NavigationHelper.openAirQuality(mContext, "", "");
            }
            QjStatisticHelper.airQualityClick(WeatherResUtils.getAqiText(dataBean.value));
        });


        // This runs on every bind that passes the null check, including partial refreshes, so it
        // counts binds rather than distinct appearances.
        QjStatisticHelper.airqualityShowShow(
                WeatherResUtils.getAqiLevelName(
                        dataBean.value));


    }
}
