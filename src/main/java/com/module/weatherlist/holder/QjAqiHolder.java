/*
 * Fills one row of the air-quality ranking list from a QjAqiBean, through the views of its item
 * binding. bindData reads the bean's city entity and writes the rank, the area name and a rounded
 * index. It then shows or hides the current-city markers.
 */
package com.module.weatherlist.holder;

import android.view.View;

import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.QjAqiBean;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.databinding.QjListItemAqiBinding;

import java.util.List;

/** A row of the air quality ranking: place, name and average air quality index. */
public class QjAqiHolder extends CommItemHolder<QjAqiBean> {
    private final QjListItemAqiBinding binding;

    public QjAqiHolder(QjListItemAqiBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(QjAqiBean bean, List<Object> payloads) {
        // When the bean or its city is null, the method returns before touching any view, so the
        // row keeps whatever it showed before.
        QjCityEntity city = bean == null ? null : bean.getCityEntity();
        if (city == null) {
            return;
        }
        binding.rankNumber.setText(String.valueOf(city.getRankIdx()));
        binding.rankAreaName.setText(city.getAreaName());
        Double aqi = city.getAvgAirQuality();
        // Math.round gives a whole number, so 57.5 shows as 58 and 57.4 as 57. A null average
        // shows as empty text.
        binding.rankAqi.setText(aqi == null ? "" : String.valueOf(Math.round(aqi)));
        // Both markers follow the same flag, so they are always shown or hidden together.
        binding.rankCurrent.setVisibility(bean.isCurrentCity() ? View.VISIBLE : View.GONE);
        binding.rankIcon.setVisibility(bean.isCurrentCity() ? View.VISIBLE : View.GONE);
    }
}
