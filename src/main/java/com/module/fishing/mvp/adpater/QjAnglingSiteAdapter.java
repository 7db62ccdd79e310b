/*
 * Feeds a list of common item beans into a RecyclerView and creates one of three holder kinds by
 * view type. Type 1 gets the five-day forecast holder, type 3 gets the news holder, and any other
 * type gets the plain site holder; each bind passes the bean at that position to its holder. The
 * adapter keeps the last holder it created of each of the first two kinds, so outside callers can
 * toggle the five-day ad slot, the news title and the news request listener without reaching into
 * the list. These forwarding calls do nothing until the matching holder exists, so settings made
 * earlier are lost.
 */
package com.module.fishing.mvp.adpater;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteHolder;
import com.module.fishing.mvp.adpater.holder.QjAnglingSiteNewsHolder;
import com.module.fishing.mvp.adpater.holder.QjFiveDayDataHolder;

import java.util.List;

import unnamed.NewsRequestListener;

public class QjAnglingSiteAdapter extends CommAdapter {

    private final FragmentActivity mContext;
    private final FragmentManager fragmentManager;

    private QjAnglingSiteNewsHolder mNewHolder = null;
    private QjFiveDayDataHolder fiveDayDataHolder;

    /**
     * Copies the given items into the inherited list, and passes the lifecycle on to the base
     * adapter.
     */
    public QjAnglingSiteAdapter(FragmentActivity context, List<CommItemBean> datas, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(lifecycle);
        mContext = context;
        mList.addAll(datas);
        this.fragmentManager = fragmentManager;
    }

    //控制显示隐藏信息流广告
    public void GoneAdView() {
        // The field stays null until a type 1 holder has been created, so a call before the first
        // layout has no effect.
        if (fiveDayDataHolder != null)
            fiveDayDataHolder.setAdViewVis( View.GONE);
    }
    //控制显示隐藏信息流广告
    public void VisibleAdView() {
        if (fiveDayDataHolder != null)
            fiveDayDataHolder.setAdViewVis( View.VISIBLE);
    }
    @Override
    public int getItemCount() {
        return mList != null && mList.size() > 0 ? mList.size() : 0;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Returns early if the list has been emptied while a bind for an old position is still
        // pending.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData(mList.get(position), payloads);
    }


    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommItemHolder holder = null;
        // Type 1 and the fallback branch inflate the same layout and differ only in holder class,
        // so other types get plain binding with no pager, tabs or ad.
        if (viewType == 1) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_five_day_hold, parent, false);
            holder = new QjFiveDayDataHolder(mContext,itemView);
            // Only the most recently created five-day holder is kept, so a holder created earlier
            // no longer receives GoneAdView or VisibleAdView.
            fiveDayDataHolder = (QjFiveDayDataHolder)holder;
        } else if (viewType == 3) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_anglingsite_news, parent, false);
            holder = new QjAnglingSiteNewsHolder(itemView, fragmentManager);
            mNewHolder = (QjAnglingSiteNewsHolder) holder;
        } else {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_five_day_hold, parent, false);
            holder = new QjAnglingSiteHolder(itemView);
        }
        return holder;
    }


    /**
     * Replaces the whole list in place and then refreshes every row; notifyDataSetChanged runs
     * even when mList is null.
     */
    public void setData(List<CommItemBean> data) {
        if (mList != null) {
            mList.clear();
            mList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setShowNewsTitle(boolean isShowNewsTitle) {
        if (mNewHolder != null) {
            mNewHolder.setShowNewsTitle(isShowNewsTitle);
        }
    }

    public void setSingleNewsRequestListener(NewsRequestListener listener) {
        if (mNewHolder != null) {
            mNewHolder.setSingleNewsRequestListener(listener);
        }
    }

    /**
     * Swaps one item and redraws only that row, so position must fall inside the current list.
     */
    public void setData(int position, CommItemBean commItemBean) {
        mList.set(position, commItemBean);
        notifyItemChanged(position);
    }
}
