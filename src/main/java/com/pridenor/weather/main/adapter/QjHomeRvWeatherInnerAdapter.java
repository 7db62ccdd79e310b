/*
 * Binds each D45WeatherX to the row layout through BaseQuickAdapter's convert, setting four texts
 * and the weather icon and then a click handler on the row.
 */
package com.pridenor.weather.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.entity.D45WeatherX;
import com.gnweather.fuqi.R;

import java.util.List;

/**
 * One page of the 15/45-day pager on the home card: a row per day (date, weather, temperature range). A click on a
 * row goes to the holder's item child listener (it opens that day's detail).
 */
public class QjHomeRvWeatherInnerAdapter extends BaseQuickAdapter<D45WeatherX, BaseViewHolder> {

    public QjHomeRvWeatherInnerAdapter(List<D45WeatherX> data, Context context) {
        super(R.layout.qj_vp_rv_weather_item, data);
        // Sets the base adapter's context before any bind, since convert needs it to load the icon
        // drawable.
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, D45WeatherX item) {
        helper.setText(R.id.tv_dateinfo, item.getDateDesc(3));
        helper.setText(R.id.tv_date, item.getDateStr());
        helper.setText(R.id.tv_weather, item.getWeatherStatus(true));
        helper.setText(R.id.tv_wendu, item.getTempScopeValue());
        ImageView icon = helper.getView(R.id.iv_weather);
        icon.setImageDrawable(item.getSkycon(mContext));
        helper.getView(R.id.ll_item).setOnClickListener(v -> {
            // Looked up at click time, so a listener set after binding still gets the click, and
            // with no listener the click is ignored. The position is also read then, and it is -1
            // if the row has left the adapter.
            OnItemChildClickListener listener = getOnItemChildClickListener();
            if (listener != null) {
                listener.onItemChildClick(this, v, helper.getAdapterPosition());
            }
        });
    }
}
