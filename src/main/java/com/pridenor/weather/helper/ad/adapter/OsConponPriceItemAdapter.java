/*
 * RecyclerView adapter that shows QjPriceBean items, each in an OsCouponPriceItemHolder built from
 * an inflated row layout and handed the current CouponCallback. Binding happens in the payload
 * overload, which passes the item and payloads to the holder's bindData. setItemCallback must be
 * called before holders are created, because each holder keeps the callback it was constructed
 * with.
 */
package com.pridenor.weather.helper.ad.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.holder.CommItemHolder;
import com.pridenor.weather.databinding.LayoutItemConponPriceBinding;
import com.service.user.bean.QjPriceBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.CouponCallback;

public class OsConponPriceItemAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private List<QjPriceBean> mList = new ArrayList<>();
    private CouponCallback mCallback = null;

    public OsConponPriceItemAdapter(List<QjPriceBean> mList) {
        this.mList = mList;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so replace(null) shows no rows.
        if (mList == null) {
            return 0;
        }
        if (mList.isEmpty()) {
            return 0;
        }
        return mList.size();
    }

    public void replace(List<QjPriceBean> list) {
        // The list is kept by reference; notifyDataSetChanged rebinds every visible row.
        mList = list;
        notifyDataSetChanged();
    }

    public void setItemCallback(CouponCallback callback){
        mCallback = callback;
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutItemConponPriceBinding binding = LayoutItemConponPriceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new OsCouponPriceItemHolder(binding, mCallback);
    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The default implementation delegates to the empty two-argument overload, so this call
        // has no effect.
        super.onBindViewHolder(holder, position, payloads);
        if (mList == null) {
            return;
        }
        holder.bindData(mList.get(position),payloads);
    }

}
