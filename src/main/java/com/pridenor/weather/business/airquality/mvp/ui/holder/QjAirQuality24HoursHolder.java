/*
 * Shows one day's air-quality entry in a list row and reacts to taps on it. bindData hands the
 * bean to the item view only on a full bind. It then picks the root's bottom margin from a config
 * check and a stored flag, installs a click handler and reports a show statistic. Tapping opens
 * the air-quality page and records a click only when the bean is today's.
 */
package com.pridenor.weather.business.airquality.mvp.ui.holder;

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
import com.pridenor.weather.business.weatherdetail.bean.QjDetail15AirQualityItemBean;
import com.pridenor.weather.business.weatherdetail.mvp.fragment.mvp.ui.view.QjAirQualityItemView;

import java.util.List;

import unnamed.AppConfig;
import unnamed.NavigationHelper;
import unnamed.PreferenceManager;
import unnamed.StringDecoder;
import unnamed.WeatherResUtils;

public class QjAirQuality24HoursHolder extends CommItemHolder<QjDetail15AirQualityItemBean> {

    @BindView(R.id.view_air_quality)
    public QjAirQualityItemView airQualityItemView;

    @BindView(R.id.layout_root_view)
    public FrameLayout mLayoutRoot;

    @BindView(R.id.rl_first_guide_layout)
    public RelativeLayout firstGuideLayout;

    public QjAirQuality24HoursHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);

    }

    @Override
    public void bindData(QjDetail15AirQualityItemBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if(bean == null || itemView == null) {
            return;
        }
        // With non-empty payloads the drawn AQI content is kept, while the margin, listener and
        // show statistic below still run.
        if (payloads == null || payloads.isEmpty()) {
            airQualityItemView.bindAqi(bean.isToday,bean);
        }

        boolean w0 = AppConfig.isAoe();
        // The stored flag defaults to true, so the tab margin applies only when it was saved as
        // false and the config check is also false.
        boolean storedFlag = PreferenceManager.getInstance().getBoolean(
                StringDecoder.decode(new byte[]{}, new byte[]{}), true);

        if (!storedFlag && !w0) {
            setTabBottomMargin(mLayoutRoot);

        } else {
            setNormalBottomMargin(mLayoutRoot);
        }
        airQualityItemView.setOnClickListener(view -> {
            Tracker.onClick(view);
            if (mContext == null) return;
            if (bean != null) {


                // Entries for other days end here after the tracker call, without opening a page
                // or counting a click.
                if (!bean.isToday) {
                    return;
                }


                NavigationHelper.openAirQuality(mContext, "", "");
                String aq = WeatherResUtils.getAqiText(bean.dayEntity.getAqiValue());



                QjStatisticHelper.airQualityClick(aq);

            }

        });
        String aqi = WeatherResUtils.getAqiLevelName(bean.dayEntity.getAqiValue());
        QjStatisticHelper.airqualityShowShow(aqi);


    }

}
