/*
 * Feeds the voice tab's pages from a list of CommItemBean, choosing a holder by each bean's view
 * type. setData replaces the whole list and refreshes every page. Binding hands the bean to its
 * holder, and attach and detach events are forwarded so that holders can react to being shown or
 * hidden. getPosition lets callers find the page of a given type.
 */
package com.module.voicenew.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.voicenew.databinding.QjItemVoiceDayBinding;
import com.module.voicenew.databinding.QjItemVoiceMonthBinding;
import com.module.voicenew.databinding.QjItemVoiceWordBinding;
import com.module.voicenew.holder.QjVoiceContrastHolder;
import com.module.voicenew.holder.QjVoiceMonthHolder;
import com.module.voicenew.holder.QjVoiceWordHolder;

import java.util.ArrayList;
import java.util.List;

/** Pages of the voice tab: today/tomorrow (type 1), the month (type 2), the day's words (type 3). */
public class QjVoiceAdapter extends RecyclerView.Adapter<CommItemHolder> {
    private final Activity activity;
    private final Lifecycle lifecycle;
    /**
     * The adapter's own list; the caller's list is copied in, not kept.
     */
    private final List<CommItemBean> data = new ArrayList<>();

    public QjVoiceAdapter(Activity activity, Lifecycle lifecycle) {
        this.activity = activity;
        this.lifecycle = lifecycle;
    }

    public void setData(List<CommItemBean> list) {
        data.clear();
        // A null list leaves the adapter empty.
        if (list != null) data.addAll(list);
        // Full refresh, since the new list may differ in length and in order.
        notifyDataSetChanged();
    }

    /** Index of the first page of the type, -1 when there is none. */
    public int getPosition(int viewType) {
        // Returns the first match. With page types [1, 2, 3], getPosition(3) is 2 and
        // getPosition(4) is -1.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getViewType() == viewType) return i;
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position).getViewType();
    }

    @NonNull
    @Override
    public CommItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 2) return new QjVoiceMonthHolder(activity, QjItemVoiceMonthBinding.inflate(inflater, parent, false));
        if (viewType == 3) return new QjVoiceWordHolder(activity, QjItemVoiceWordBinding.inflate(inflater, parent, false));
        // Type 1, and any type not handled above, gets QjVoiceContrastHolder.
        return new QjVoiceContrastHolder(activity, QjItemVoiceDayBinding.inflate(inflater, parent, false));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull CommItemHolder holder, int position) {
        // A fresh empty payload list on every bind means holders always do a full rebind.
        holder.bindData(data.get(position), new ArrayList<>());
    }

    @Override
    public void onViewAttachedToWindow(@NonNull CommItemHolder holder) {
        holder.onAttachedToWindow();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull CommItemHolder holder) {
        holder.onDetachFromWindow();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Kept only to be handed out; the holders receive the activity, not the lifecycle.
     */
    public Lifecycle getLifecycle() {
        return lifecycle;
    }
}
