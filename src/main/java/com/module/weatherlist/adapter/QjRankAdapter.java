/*
 * Feeds a RecyclerView with ranking rows. onCreateBaseViewHolder picks a holder by view type,
 * onBindBaseViewHolder hands the bean at each position to that holder, and replace swaps out the
 * whole backing list. View type 1 builds a QjTempHolder and type 2 a QjAqiHolder, the same values
 * that QjTempBean and QjAqiBean return from getViewType.
 */
package com.module.weatherlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.weatherlist.databinding.QjListItemAqiBinding;
import com.module.weatherlist.databinding.QjListItemTempBinding;
import com.module.weatherlist.holder.QjAqiHolder;
import com.module.weatherlist.holder.QjTempHolder;

import java.util.List;

public class QjRankAdapter extends CommAdapter {

    public QjRankAdapter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Guards the get below, which would fail on an empty list; each element is cast to
        // CommItemBean, so the list may hold only such beans.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData((CommItemBean) mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder mHolder = null;
        if (viewType == 1) {
            //温度
            QjListItemTempBinding binding = QjListItemTempBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            mHolder = new QjTempHolder(binding);

        } else if (viewType == 2) {
            //空气质量
            QjListItemAqiBinding binding = QjListItemAqiBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            mHolder = new QjAqiHolder(binding);
        } else {
            // Any other view type gets a plain empty View, so an unknown type shows as a blank row
            // instead of failing.
            mHolder = new CommItemHolder(new View(parent.getContext()));
        }
        return mHolder;
    }


    @Override
    public void replace(List<CommItemBean> list) {
        // Clearing first leaves only the new items, and notifyDataSetChanged then redraws every
        // row because no finer change is reported.
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

}
