/*
 * Base RecyclerView adapter that holds a list of CommItemBean rows, takes each row's view type
 * from the item itself, and builds an ad holder for the five CommItemADBean ad types while handing
 * every other type to subclasses. Binding always runs through the payload-aware onBindViewHolder
 * into the abstract onBindBaseViewHolder. The Lifecycle given to the constructor is passed to
 * every ad holder it creates.
 */
package com.comm.common_res.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemADBean;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemAdHolder;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;

import java.util.ArrayList;
import java.util.List;

public abstract class CommAdapter extends RecyclerView.Adapter<CommItemHolder> {

    /**
     * Public and replaceable through replace, so it may become null; the count and type lookups
     * treat null as empty.
     */
    public List<CommItemBean> mList = new ArrayList<>();

    public Lifecycle mLifecycle;

    public CommAdapter(Lifecycle lifecycle) {
        mLifecycle = lifecycle;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A negative position gets type 0 without touching the list.
        if (position < 0) {
            return 0;
        }

        if (mList != null && mList.size() > 0) {
            CommItemBean item = mList.get(position);
            // A null entry falls back to its position as the type, e.g. a null row at index 3
            // reports type 3, which only builds an ad holder if 3 equals one of the ad constants.
            if (item == null) {
                return position;
            }

            return item.getViewType();
        }

        return position;
    }

    public void replace(List<CommItemBean> list) {
        // The given list reference is stored as is, so later edits to it reach the screen only
        // after another notify call.
        this.mList = list;

        // Every row is rebound because no finer change is reported.
        notifyDataSetChanged();
    }

    /**
     * Left empty because binding happens in the three-argument overload below.
     */
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {

    }

    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation forwards to the empty two-argument overload, so the real binding
        // is done by onBindBaseViewHolder.
        super.onBindViewHolder(holder, position, payloads);

        onBindBaseViewHolder(holder, position, payloads);
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CommItemADBean.TYPE_AD_FIRST ||
                viewType == CommItemADBean.TYPE_AD_SECOND ||
                viewType == CommItemADBean.TYPE_AD_THIRD ||
                viewType == CommItemADBean.TYPE_AD_FOURTH ||
                viewType == CommItemADBean.TYPE_AD_FIFTH) {

            View basicView = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            return new CommItemAdHolder(basicView, mLifecycle);
        }

        // Any non-ad type goes to the subclass, which must return a holder for every type its
        // items report.
        return onCreateBaseViewHolder(parent, viewType);
    }

    public abstract void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads);

    public abstract CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType);
}
