/*
 * Keeps its own list of QjHourBean, replaced whole by setData, and inflates one hour holder for
 * each entry.
 */
package com.pridenor.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.gnweather.fuqi.R;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.holder.item.QjHourItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The next three hours on the hour card: one column per hour.
 */
public class QjHourThreeAdapter extends RecyclerView.Adapter<QjHourItemHolder> {

    private final Lifecycle lifecycle;
    /**
     * Filled only by setData, so changes to the caller's list show only after the next setData.
     */
    private final List<QjHourBean> list = new ArrayList<>();

    public QjHourThreeAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setData(List<QjHourBean> data) {
        list.clear();
        // Null data empties the list rather than failing.
        if (data != null) {
            list.addAll(data);
        }
        // Every call redraws all the columns; this adapter sends no partial updates.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QjHourItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QjHourItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_hour_three_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QjHourItemHolder holder, int position) {
        // The holder always gets an empty payload list, since this adapter never sends one.
        holder.bindData(list.get(position), new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
