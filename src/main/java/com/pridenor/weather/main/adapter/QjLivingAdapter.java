/*
 * Keeps its own list of QjLivingEntity, replaced whole by replace, and binds each entry to a
 * QjLivingInnerItemHolder built from the living child layout's view binding. All cells share one
 * view type, so any recycled cell can show any entry.
 */
package com.pridenor.weather.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.databinding.QjLayoutItemLivingChildBinding;
import com.pridenor.weather.main.banner.QjLivingEntity;
import com.pridenor.weather.main.holder.living.QjLivingInnerItemHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The living index grid of the home card: one cell per index entry.
 */
public class QjLivingAdapter extends RecyclerView.Adapter<CommItemHolder<QjLivingEntity>> {

    private final boolean topFrame;
    private final Lifecycle lifecycle;
    private final List<QjLivingEntity> list = new ArrayList<>();
    /**
     * Held for callers: this adapter only stores and returns it, and it is null until set.
     */
    private String adPosition;

    public QjLivingAdapter(boolean topFrame, Lifecycle lifecycle) {
        this.topFrame = topFrame;
        this.lifecycle = lifecycle;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void replace(List<QjLivingEntity> entities) {
        list.clear();
        // Null entities leave the grid empty.
        if (entities != null) {
            list.addAll(entities);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommItemHolder<QjLivingEntity> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Typed as CommItemHolder so that onBindViewHolder can pass the entity through the common
        // bindData.
        return new QjLivingInnerItemHolder(QjLayoutItemLivingChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder<QjLivingEntity> holder, int position) {
        // No payloads are ever sent, so bindData always gets an empty list.
        holder.bindData(list.get(position), new ArrayList<>());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
