/*
 * Feeds CommItemBean rows to the surroundings list. View type 1 becomes a QjSurroundItemHolder
 * over a freshly inflated item binding, and any other type becomes a holder over an empty View.
 * replace swaps the whole list in one step.
 */
package com.module.surrounding.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.surrounding.databinding.QjSurroundingItemViewBinding;
import com.module.surrounding.holder.QjSurroundItemHolder;

import java.util.List;

/**
 * Draft (rankings) for src/main/java/com/module/surrounding/adapter/: the surrounding places' weather row
 * (QjSurroundingView's list), made like com.module.weatherlist.adapter.QjRankAdapter. Needs CommAdapter in the build.
 */
public class QjSurroundingAdapter extends CommAdapter {

    public QjSurroundingAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Skips binding while the list is empty. Otherwise position indexes mList directly, and
        // each row must be a CommItemBean.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData((CommItemBean) mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 1 matches what QjSurroundingItemBean.getViewType() returns.
        if (viewType == 1) {
            return new QjSurroundItemHolder(QjSurroundingItemViewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        // Unknown types get a bare View, so they bind nothing visible.
        return new CommItemHolder(new View(parent.getContext()));
    }

    @Override
    public void replace(List<CommItemBean> list) {
        mList.clear();
        mList.addAll(list);
        // Rebinds every row at once, with no per-item change animations.
        notifyDataSetChanged();
    }
}
