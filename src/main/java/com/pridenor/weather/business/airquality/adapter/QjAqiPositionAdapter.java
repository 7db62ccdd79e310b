/*
 * Adapts a list of air-quality station beans to RecyclerView rows. Each row is inflated from one
 * layout, its views are injected by ButterKnife into the holder, and bindData fills them from the
 * bean at that position. The first row gets a highlight background and all others get none.
 */
package com.pridenor.weather.business.airquality.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gnweather.fuqi.R;
import com.pridenor.weather.business.airquality.bean.QjAqiPositionBean;
import com.pridenor.weather.widget.radius.QjRadiusTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 空气质量全国排名适配器
 * </pre>
 */
public class QjAqiPositionAdapter extends RecyclerView.Adapter<QjAqiPositionAdapter.AqiPositionHolder> {

    /**
     * The constructor replaces this empty list with the caller's list, so it may become null.
     */
    private List<QjAqiPositionBean> mList = new ArrayList<>();

    public QjAqiPositionAdapter(List<QjAqiPositionBean> bean) {
        // The caller's list is kept by reference, so the caller's later changes show up after a
        // notify call.
        mList = bean;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never reached with a null mList.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull AqiPositionHolder holder, int position) {
        holder.bindData(mList.get(position), position);
    }

    @NonNull
    @Override
    public AqiPositionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new AqiPositionHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.qj_layout_item_air_quatlity_aqiposition, viewGroup, false));
    }

    public static class AqiPositionHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_grade)
        public QjRadiusTextView tvGrade;
        @BindView(R.id.tv_number)
        public TextView tvNumber;
        @BindView(R.id.tv_address)
        public TextView tvAddress;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;

        public AqiPositionHolder(@NonNull View itemView) {
            super(itemView);
            // This binds the four @BindView fields; bindData must not run before it.
            ButterKnife.bind(this, itemView);
        }

        public void bindData(QjAqiPositionBean bean, int position) {
            //修改背景
            if (position == 0) {
                itemView.setBackgroundResource(R.drawable.qj_bg_air_quality_select_horizontal);
            } else {
                itemView.setBackgroundResource(0);
            }

            tvAddress.setText(bean.getStation());
            // Marking the view selected lets a marquee-ellipsized TextView scroll; whether it
            // scrolls depends on the layout.
            tvAddress.setSelected(true);
            tvDistance.setText(bean.getDistance());
            tvGrade.setAirQualityGrade(bean.getAqi());
            // The cast truncates toward zero, so an aqi of 57.8 is shown as "57", while
            // setAirQualityGrade receives the unrounded value.
            tvNumber.setText(String.valueOf((int) bean.getAqi()));
        }
    }
}
