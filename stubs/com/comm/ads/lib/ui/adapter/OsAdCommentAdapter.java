// Stand-in for the ad layer's (com.comm.ads) comment list adapter of an operating slot: one line of text per comment.
package com.comm.ads.lib.ui.adapter;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.CommentItem;

public class OsAdCommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<CommentItem> data = new ArrayList<>();

    public void setData(List<CommentItem> list) {
        data.clear();
        if (list != null) data.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) { };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(data.get(position).content);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
