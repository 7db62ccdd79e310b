/*
 * Lists a user's feedback threads. setData fills the shared mList with QjFeedbackListBean items
 * and triggers a full refresh. Each holder is built on an inflated list row. Binding gives the
 * holder its item and a flag for the final row. The constructor's activity is passed to every
 * holder, and its Lifecycle goes to the base adapter.
 */
package com.module.suggestions.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.module.suggestions.mvp.entity.QjFeedbackListBean;
import com.module.suggestions.ui.holder.QjFeedbackListHolder;

import java.util.List;

public class QjFeedbackListAdapter extends CommAdapter {

    private final FragmentActivity mContext;

    public QjFeedbackListAdapter(FragmentActivity context, Lifecycle lifecycle) {
        super(lifecycle);
        this.mContext = context;
    }

    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // No binding happens while mList is empty, which keeps get(position) in range.
        if (mList.isEmpty()) {
            return;
        }
        holder.bindData((CommItemBean) mList.get(position), payloads);
        // For 6 threads, only position 5 receives true.
        holder.setLastView(position == mList.size() - 1);
    }


    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated unattached; the row becomes the view of a new holder.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_view_item_feedback_list, parent, false);
        return new QjFeedbackListHolder(mContext, view);
    }

    public void setData(List<QjFeedbackListBean> data) {
        // Clearing before adding keeps earlier threads from piling up on repeated calls. The list
        // is then redrawn in full.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }


}
