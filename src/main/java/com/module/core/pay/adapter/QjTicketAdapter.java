/*
 * Lists QjCommodityBean packages through QjTicketItemHolder, giving each new holder the
 * ItemClickCallback held at that moment, so setItemCallback should come before the first layout.
 * The adapter keeps the list it is given by reference; replace swaps it and redraws every row.
 */
package com.module.core.pay.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjTicketItemHolder;
import com.module.core.user.databinding.QjLayoutPaycenterItemTicketBinding;
import com.service.user.bean.QjCommodityBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemClickCallback;

/** The phone-bill packages of the pay centre. */
public class QjTicketAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private List<QjCommodityBean> mList;
    private ItemClickCallback mCallback = null;

    public QjTicketAdapter(List<QjCommodityBean> list) {
        // Null input becomes an empty list, giving a count of 0 rather than a crash.
        this.mList = list == null ? new ArrayList<>() : list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void replace(List<QjCommodityBean> list) {
        // A null list is allowed; getItemCount treats it as empty.
        mList = list;
        notifyDataSetChanged();
    }

    public void setItemCallback(ItemClickCallback callback) {
        mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QjLayoutPaycenterItemTicketBinding binding = QjLayoutPaycenterItemTicketBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QjTicketItemHolder(binding, mCallback);
    }

    /**
     * Left empty because the payload overload's super call lands here; the row is bound by
     * bindData.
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
