/*
 * Lists the 45-day card's days, one row each, for the voice page and the home page. setData
 * replaces the adapter's copy of the day beans and rebinds all rows. Each row keeps its generated
 * view binding in DayHolder, and onBindViewHolder writes the date, sky text and temperature range
 * from the bean's D45WeatherX.
 */
package com.pridenor.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.D45WeatherX;
import com.pridenor.weather.databinding.QjViewVideo45dayDayBinding;
import com.pridenor.weather.main.bean.QjDayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The days of the 45-day card (voice page and home): one row per day with its date, weather and temperatures.
 */
public class QjVideo45DayAdapter extends RecyclerView.Adapter<QjVideo45DayAdapter.DayHolder> {

    private final Lifecycle lifecycle;
    /** On the home page the last row has no divider. */
    private final boolean isHome;
    private final List<QjDayBean> list = new ArrayList<>();

    public QjVideo45DayAdapter(Lifecycle lifecycle, boolean isHome) {
        this.lifecycle = lifecycle;
        this.isHome = isHome;
    }

    /**
     * A null list empties the card. The full rebind also redraws every divider, since which row is
     * last depends on the list size.
     */
    public void setData(List<QjDayBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DayHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayHolder(QjViewVideo45dayDayBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayHolder holder, int position) {
        // A bean without weatherX gets no text or divider set in its row.
        D45WeatherX day = list.get(position).weatherX;
        if (day == null) {
            return;
        }
        holder.binding.tvDate.setText(day.getDateStr());
        holder.binding.tvWeather.setText(day.getDaySkyStatusDesc());
        // The low comes before the high: a day of 3 to 12 shows 3~12°.
        holder.binding.tvWendu.setText(day.getMinTemp() + "~" + day.getMaxTemp() + "°");
        // With 5 days on the home page, row 4 hides its divider and rows 0 to 3 show theirs; off
        // the home page all five rows show it.
        holder.binding.viewDivider.setVisibility(isHome && position == list.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class DayHolder extends RecyclerView.ViewHolder {
        final QjViewVideo45dayDayBinding binding;

        DayHolder(QjViewVideo45dayDayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
