/*
 * Feeds the weather video card's carousel. Each page inflates qj_layout_banner_item_view into a
 * QjVideoImageHolder, and Glide loads the video's cover image into it, tied to the given activity.
 */
package com.pridenor.weather.main.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.gnweather.fuqi.R;
import com.pridenor.weather.main.banner.entity.QjWeatherVideoEntityWrapper;
import com.pridenor.weather.main.banner.holder.QjVideoImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/** The weather video card's carousel: each page shows a video's cover (a click is the banner listener's). */
public class QjVideoBannerAdapter extends BannerAdapter<QjWeatherVideoEntityWrapper, QjVideoImageHolder> {
    private final Activity activity;

    public QjVideoBannerAdapter(List<QjWeatherVideoEntityWrapper> list, Activity activity) {
        super(list);
        this.activity = activity;
    }

    @Override
    public QjVideoImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new QjVideoImageHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.qj_layout_banner_item_view, parent, false));
    }

    @Override
    public void onBindView(QjVideoImageHolder holder, QjWeatherVideoEntityWrapper data, int position, int size) {
        // Nothing is loaded for a missing wrapper or video bean, or once the activity is null or
        // finishing, because Glide binds each load to that activity's lifecycle; the page then
        // keeps whatever image it last had.
        if (data == null || data.videoBean == null || activity == null || activity.isFinishing()) {
            return;
        }
        Glide.with(activity).load(data.videoBean.videoCover).into(holder.imageCover);
    }
}
