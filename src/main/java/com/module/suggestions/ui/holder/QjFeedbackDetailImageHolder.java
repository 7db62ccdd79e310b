/*
 * Binds one thumbnail in the feedback image strip. The URL is loaded center-cropped with rounded
 * corners, and tapping it opens QjImageLargeActivity with the same URL. setLastView gives each
 * thumbnail a 10 dp right margin as spacing and gives the last one none.
 */
package com.module.suggestions.ui.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.gnweather.fuqi.R;
import com.module.suggestions.mvp.entity.QjImageBean;
import com.module.suggestions.ui.activity.QjImageLargeActivity;

import java.util.List;

import unnamed.CenterCrop;
import unnamed.DensityUtils;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.RoundedCornersTransform;

public class QjFeedbackDetailImageHolder extends CommItemHolder<QjImageBean> {

    private final FragmentActivity mContext;

    private final View itemView;

    public QjFeedbackDetailImageHolder(FragmentActivity context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        this.itemView = itemView;
    }

    @Override
    public void setLastView(boolean isLastView) {
        View view = itemView.findViewById(R.id.feedback_detail_image_icon);
        // Both branches set the margin, so recycled thumbnails don't keep the spacing from an
        // earlier position.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (isLastView) {
            layoutParams.rightMargin = DensityUtils.dpToPx(mContext, 0f);
        } else {
            layoutParams.rightMargin = DensityUtils.dpToPx(mContext, 10f);
        }
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void bindData(QjImageBean bean, List<Object> list) {
        super.bindData(bean, list);
        if (bean == null) {
            return;
        }

        ImageView imageIcon = itemView.findViewById(R.id.feedback_detail_image_icon);
        // The 8 dp corner radius is converted to pixels for the current screen density before the
        // transform is built.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(DensityUtils.dpToPx(mContext, 8f));
        ImageRequestOptions options = new ImageRequestOptions().transform(new CenterCrop(), roundedCornersTransform);
        // The request uses the bean's URL unchecked, unlike the question row, which skips loading
        // on an empty URL.
        ImageLoader.loadImageWithOptions(mContext, imageIcon, bean.getUrl(), options);
        // The listener captures this bean's URL; rebinding sets a new listener, so a recycled
        // thumbnail opens its current image.
        imageIcon.setOnClickListener(v -> {
            Tracker.onClick(v);
            QjImageLargeActivity.Companion.startActivity(mContext, bean.getUrl());
        });
    }
}
