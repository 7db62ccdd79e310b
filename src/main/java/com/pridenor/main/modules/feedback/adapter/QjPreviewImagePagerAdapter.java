/*
 * Pager adapter that builds a fresh full-size ImageView for each page and loads the picture's path
 * into it with Glide. The view itself is the page key: isViewFromObject compares by identity, and
 * destroyItem removes that view.
 */
package com.pridenor.main.modules.feedback.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.pridenor.main.modules.feedback.bean.QjImageInfoBean;
import com.gnweather.fuqi.R;

import java.util.List;

/** 大图预览：每页一张所选图片，点击图片显示或隐藏预览页的标题栏与底栏 */
public class QjPreviewImagePagerAdapter extends PagerAdapter {

    private final Activity activity;
    private final List<QjImageInfoBean> images;

    public QjPreviewImagePagerAdapter(Activity activity, List<QjImageInfoBean> images) {
        this.activity = activity;
        this.images = images;
    }

    @Override
    public int getCount() {
        return images == null ? 0 : images.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(activity);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        try {
            // A failure while starting the load, such as Glide refusing a destroyed activity, is
            // only printed, so the page is still added but stays empty.
            Glide.with(activity).load(images.get(position).path).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
        imageView.setOnClickListener(v -> {
            // Both bars are looked up in the activity on every tap, a missing one is skipped, and
            // each one flips on its own.
            toggle(activity.findViewById(R.id.tool_bar));
            toggle(activity.findViewById(R.id.bottom));
        });
        // The view must be added to the container here, since the pager only gets it back as the
        // key.
        container.addView(imageView);
        return imageView;
    }

    private static void toggle(View bar) {
        if (bar != null) {
            bar.setVisibility(bar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
