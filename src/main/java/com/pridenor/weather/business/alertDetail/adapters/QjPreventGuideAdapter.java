/*
 * Shows a list of guide texts as numbered rows. The list is kept by reference, so the owner
 * updates the rows by changing its contents and then calling notifyDataSetChanged. Each row is
 * inflated from one layout and filled by its holder from the string and its position.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gnweather.fuqi.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public class QjPreventGuideAdapter extends RecyclerView.Adapter<QjPreventGuideAdapter.PreventGuideHolder> {

    public QjPreventGuideAdapter(List<String> mList) {
        this.mList = mList;
    }

    /**
     * Initializers run before the constructor body, so the argument always replaces this empty
     * list, even when it is null; getItemCount counts a null list as zero rows.
     */
    private List<String> mList = new ArrayList<>();

    @Override
    public int getItemCount() {
        int ct = mList == null ? 0 : mList.size();
        return ct;
    }


    @Override
    public void onBindViewHolder(@NonNull PreventGuideHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public PreventGuideHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_alert_warn_prevent_guide, parent, false);
        return new PreventGuideHolder(view);
    }

    public static class PreventGuideHolder extends RecyclerView.ViewHolder {

        @BindView
        public TextView tvNumber;

        @BindView
        public TextView tvContent;

        public PreventGuideHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(String guideText, int pos) {
            // Numbering starts at one: position 0 shows 1 followed by a decoded suffix, and
            // position 4 shows 5.
            tvNumber.setText((pos + 1) + StringDecoder.decode(new byte[]{},
                new byte[]{}));
            tvContent.setText(guideText);
        }
    }
}
