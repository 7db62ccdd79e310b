/*
 * Lists QjPriceBean rows through QjPriceItemHolder, each built with the callback held at the
 * moment of its creation. The list is kept by reference, not copied, so a caller's edits appear
 * once the adapter is notified. replace swaps the reference and redraws everything.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjPriceItemHolder;
import com.module.core.user.databinding.QjLayoutItemPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.PriceItemCallback;

/** The prices of the pay view. */
public class QjPriceItemAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private List<QjPriceBean> mList;
    private PriceItemCallback mCallback = null;

    public QjPriceItemAdapter(List<QjPriceBean> list) {
        // A null list becomes an empty one, so getItemCount starts at 0.
        this.mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void replace(List<QjPriceBean> list) {
        // null is accepted here; getItemCount then reports 0.
        mList = list;
        notifyDataSetChanged();
    }

    public void setItemCallback(PriceItemCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QjLayoutItemPriceBinding binding = QjLayoutItemPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QjPriceItemHolder(binding, mCallback);
    }

    /**
     * RecyclerView calls the payload overload, whose super call lands here, so this body stays
     * empty and binding happens only through bindData.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
        holder.bindData(mList.get(position), payloads);
    }
}
