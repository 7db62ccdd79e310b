/*
 * Shows a list of QjPreventGradeBean entries as rows, each with an image, a name, a content text
 * and a bottom divider. The adapter keeps the caller's list by reference, so the caller changes
 * the rows by editing that list and then calling notifyDataSetChanged. Every row is inflated from
 * the same layout; the view type only marks the last row, and the holder hides the divider for
 * that type.
 */
package com.pridenor.weather.business.alertDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gnweather.fuqi.R;
import com.pridenor.weather.business.alertDetail.bean.QjPreventGradeBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;

public class QjPreventGradeAdapter extends RecyclerView.Adapter<QjPreventGradeAdapter.PreventGradeHolder> {

    public QjPreventGradeAdapter(List<QjPreventGradeBean> mList) {
        this.mList = mList;
    }

    /**
     * Field initializers run before the constructor body, so this empty list is always replaced by
     * the argument, which may be null; getItemCount treats null as zero rows.
     */
    private List<QjPreventGradeBean> mList = new ArrayList<>();

    @Override
    public int getItemCount() {
        int ct = mList == null ? 0 : mList.size();
        return ct;
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the last position and 0 all others: with three items, positions 0 and 1
        // give 0 and position 2 gives 1.
        return mList.size() - 1 != position ? 0 : 1;
    }


    @Override
    public void onBindViewHolder(@NonNull PreventGradeHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public PreventGradeHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_alert_warn_prevent_grade, parent, false);
        return new PreventGradeHolder(view);
    }

    public static class PreventGradeHolder extends RecyclerView.ViewHolder {

        @BindView
        public ImageView gradeIm;
        @BindView
        public TextView tvName;
        @BindView
        public TextView tvContent;
        @BindView
        public View bottonLine;

        public PreventGradeHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindData(QjPreventGradeBean bean, int pos) {

            // This is the type the holder was created with, and RecyclerView reuses a holder only
            // for items of that type, so the last row never shows the divider.
            if (1 == getItemViewType()) {
                bottonLine.setVisibility(View.GONE);
            } else {
                bottonLine.setVisibility(View.VISIBLE);
            }
            ImageLoader.load(bean.getImageUrl(), gradeIm, R.mipmap.unknow_alarm);
            tvName.setText(bean.getGradeName());
            tvContent.setText(bean.getContent());

        }
    }
}
