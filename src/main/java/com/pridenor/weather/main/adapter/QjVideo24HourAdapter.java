/*
 * Shows one column per hour on the voice page's today card. setData replaces the adapter's own
 * copy of the items and redraws every column. Each column inflates qj_item_video_hour24_holder and
 * is filled by QjHours24ItemHolderNew.
 */
package com.pridenor.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.bean.QjHourBean;
import com.pridenor.weather.main.holder.item.QjHours24ItemHolderNew;

import java.util.ArrayList;
import java.util.List;

/**
 * The 24 hours of the today card (voice page): one column per hour.
 */
public class QjVideo24HourAdapter extends RecyclerView.Adapter<QjHours24ItemHolderNew> {

    private final Lifecycle lifecycle;
    private final List<CommItemBean> list = new ArrayList<>();

    public QjVideo24HourAdapter(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setData(List<CommItemBean> data) {
        // The items are copied, so later changes to the caller's list appear only after the next
        // setData; a null list empties the card.
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public QjHours24ItemHolderNew onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new QjHours24ItemHolderNew(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_item_video_hour24_holder, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QjHours24ItemHolderNew holder, int position) {
        CommItemBean bean = list.get(position);
        // An item that is not a QjHourBean is bound as null, and every column gets a fresh empty
        // list as its second argument.
        holder.bindData(bean instanceof QjHourBean ? (QjHourBean) bean : null, new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
