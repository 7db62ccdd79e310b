/*
 * Feeds a banner RecyclerView with a mix of video cover items and info-stream ad items, all kept
 * in one list of wrappers. Each wrapper's type picks the view type, and onCreateViewHolder turns
 * that type into a matching holder. onBindViewHolder then either loads the cover image and wires
 * the click, or passes the ad object and listener to the ad holder. The one click listener set
 * here receives video taps and also the ad close and ad error callbacks coming from the ad holder.
 */
package com.pridenor.weather.main.banner.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.pridenor.weather.app.QjMainApp;
import com.pridenor.weather.business.video.bean.QjWeatherVideoBean;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.banner.holder.QjAdHolder;
import com.pridenor.weather.main.banner.holder.QjVideoImageHolder;

import java.util.List;

import unnamed.CenterCrop;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import unnamed.LogUtils2;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;

public class QjHomeVideoBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Held by reference, not copied: replaceData clears and refills this same list, so the
     * caller's list changes too.
     */
    public List<QjWeatherVideoEntityWrapper> dataList;
    private final Activity mActivity;
    private final ImageRequestOptions requestOptions;
    /**
     * Points at the most recently created ad holder and is replaced each time onCreateViewHolder
     * builds a new one.
     */
    public QjAdHolder adHolder;
    private OnItemClickListener mOnItemClickListener;
    public QjHomeVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> dataList, Activity mActivity) {
        this.mActivity = mActivity;
        this.dataList = dataList;
        // Built once and reused for every cover: center crop, then 8dp rounded corners converted
        // to pixels for this screen. The same colour is shown while loading, on error and on
        // fallback.
        requestOptions = new ImageRequestOptions().transform(new CenterCrop(), new RoundedCornersTransform(DensityUtils.dp2px(mActivity, 8f)))
                .placeholder(R.color.ddColor)
                .error(R.color.ddColor)
                .fallback(R.color.ddColor);
    }

    public QjWeatherVideoEntityWrapper getData(int position) {
        // Returns null instead of throwing when the list is missing or the position is past its
        // end.
        if (dataList != null && position < dataList.size()) return dataList.get(position); else return null;
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        QjWeatherVideoEntityWrapper data = getData(position);
        // A missing item is treated as a video, so a view type is returned even then.
        if (data == null) return QjWeatherVideoEntityWrapper.TYPE_VIDEO;
        return data.getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + position);
        if (dataList == null || position >= dataList.size()) return;
        QjWeatherVideoEntityWrapper wrapper = dataList.get(position);
        if (holder.getItemViewType() == QjWeatherVideoEntityWrapper.TYPE_VIDEO) {
            // 视频
            QjVideoImageHolder holder1 = (QjVideoImageHolder) holder;
            // The listener is set on every bind, so a recycled holder reports the wrapper now at
            // this position and not the one it showed before.
            holder1.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Tracker.onClick(v);
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(wrapper.videoBean);
                }
            });
            // Loads with the application context, so the request is not tied to this activity's
            // lifecycle.
            com.bumptech.glide.Glide.with(QjMainApp.getContext()).load(wrapper.videoBean.videoCover).apply(requestOptions).into(holder1.imageCover);
        } else {
            // 广告
            QjAdHolder holder1 = (QjAdHolder) holder;
            // Binding only passes the ad object and listener; the ad itself is loaded when
            // setAdData is called on the holder.
            holder1.setOnAdCloseListener(wrapper.infoStreamAd, mOnItemClickListener);
            holder1.setInfoStreamAd(wrapper.infoStreamAd);
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case 0:
                holder = new QjVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_banner_item_view, parent, false));
                break;
            case 1:
                adHolder = new QjAdHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_banner_item_view_ad, parent, false), mActivity);
                LogUtils2.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + adHolder.toString());
                holder = adHolder;
                break;
            default:
                holder = new QjVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_banner_item_view, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Does nothing if either list is null. Otherwise it replaces the contents in place and redraws
     * every item.
     */
    public void replaceData(List<QjWeatherVideoEntityWrapper> list) {
        if (list == null || dataList == null) {
            return;
        }
        dataList.clear();
        dataList.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(QjWeatherVideoBean videoBean);

        void onAdClose();
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
