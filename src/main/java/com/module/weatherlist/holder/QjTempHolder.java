/*
 * Fills one row of the temperature ranking from a QjTempBean, through the views of its item
 * binding. bindData reads the bean's city entity, writes the rank, name, highest and lowest
 * temperature, and then sets the typefaces and current-city markers. The bean's isHighLightMax
 * choice decides which of the two temperatures gets the bold typeface.
 */
package com.module.weatherlist.holder;

import android.graphics.Typeface;
import android.view.View;

import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.bean.QjCityEntity;
import com.module.weatherlist.bean.QjTempBean;
import com.module.weatherlist.databinding.QjListItemTempBinding;

import java.util.List;

/** A row of the temperature ranking: place, name, highest and lowest temperature; the ranked one is in bold. */
public class QjTempHolder extends CommItemHolder<QjTempBean> {
    private final QjListItemTempBinding binding;

    public QjTempHolder(QjListItemTempBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bindData(QjTempBean bean, List<Object> payloads) {
        // When the bean or its city is null, nothing is written, and the row's views stay as they
        // were.
        QjCityEntity city = bean == null ? null : bean.getCityEntity();
        if (city == null) {
            return;
        }
        binding.rankNumber.setText(String.valueOf(city.getRankIdx()));
        binding.rankAreaName.setText(city.getAreaName());
        // Both temperatures are shown through String.valueOf, with no unit or rounding added here.
        binding.rankHighTemp.setText(String.valueOf(city.getMaxTemperature()));
        binding.rankLowTemp.setText(String.valueOf(city.getMinTemperature()));
        // The two lines set opposite styles, so exactly one temperature is bold. If isHighLightMax
        // is true, the high temperature is bold and the low one normal. If it is false, the
        // reverse applies. Passing a null family keeps the default typeface with the chosen style.
        binding.rankHighTemp.setTypeface(null, bean.isHighLightMax() ? Typeface.BOLD : Typeface.NORMAL);
        binding.rankLowTemp.setTypeface(null, bean.isHighLightMax() ? Typeface.NORMAL : Typeface.BOLD);
        // Shown only for the current city and GONE otherwise, so a hidden marker also gives up its
        // space.
        binding.rankCurrent.setVisibility(bean.isCurrentCity() ? View.VISIBLE : View.GONE);
        binding.rankIcon.setVisibility(bean.isCurrentCity() ? View.VISIBLE : View.GONE);
    }
}
