/*
 * Binds a news item to a big-picture row and routes its taps. The image view is sized once in the
 * constructor, with 20dp of horizontal padding. Each setData call stores the position for the
 * close button, loads the image through Glide with rounded-corner options and a low-resolution
 * thumbnail, and fills the text. It then leaves the title, source, creative text and ad label to
 * the base-class helpers. Taps on the row and on the creative text pass the bound bean to the
 * base-class click actions.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.CenterCrop;
import unnamed.DateRangeUtils;
import unnamed.DensityUtils;
import unnamed.ImageRequestOptions;
import unnamed.RequestConfig;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;
import unnamed.ViewBinder;

public class QjNewsBigPicHolder extends QjBaseViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle = null;
    @BindView(R.id.iv_big_img)
    public ImageView ivBigImg = null;
    @BindView(R.id.tv_source)
    public TextView tvSource = null;
    @BindView(R.id.tv_creative_content)
    public TextView tvCreativeContent = null;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem = null;
    @BindView(R.id.tv_ad_identity)
    public TextView tvAdIdentity = null;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime = null;
    @BindView(R.id.tv_see_count)
    public TextView tvSeeCount = null;
    @BindView(R.id.iv_ad_close)
    public ImageView ivAdClose = null;
    /**
     * Read when the close icon is tapped, so the position reported is the one from the most recent
     * setData call.
     */
    private int currentPos;
    /**
     * This initializer runs after super(itemView) has set itemView, so the context is available
     * for the 5dp-to-pixel conversion.
     */
    public ImageRequestOptions requestOptions = new ImageRequestOptions()
            .transforms(new CenterCrop(), new RoundedCornersTransform(DensityUtils.dpToPxInt(itemView.getContext(), 5.0F)));
    public QjInfoNewsAdapter adapter;

    public QjNewsBigPicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ViewBinder.bind(this, itemView);
        setOneImageLayoutParams178ForNormal(ivBigImg, itemView.getContext(), DensityUtils.dpToPxInt(itemView.getContext(), 20.0F));
    }

    @Override
    public void setData(QjInfoItemBean bean, int mPos, boolean isShowDay) {
        // The position and close listener are set before the null check, so the close icon still
        // reports a position when the bean is null.
        this.currentPos = mPos;
        if (ivAdClose != null) {
            ivAdClose.setOnClickListener(v -> {
                Tracker.onClick(v);
                if (adCloseListener != null) {
                    adCloseListener.onClose(currentPos);
                }
            });
        }
        if (bean == null) return;
        // thumbnail(0.1F) first shows the same image at a tenth of its size while the full image
        // loads.
        Glide.with(itemView.getContext()).load(bean.getImage_url()).transition(new RequestConfig().applyDefaults())
                .apply(requestOptions).thumbnail(0.1F).into(ivBigImg);
        // tvGtime is checked for null because the layout in use may not contain that view.
        if (tvGtime != null) {
            tvGtime.setText(DateRangeUtils.format(bean.getUpdate_time()));
        }

        setViewData(bean, tvTitle, tvCreativeContent, tvSource, StringDecoder.decode(new byte[]{}, new byte[]{}));
        setAdLayoutShow(bean, tvAdIdentity, tvCreativeContent, tvSeeCount, ivAdClose);

        // Both listeners capture this call's bean, and every bind replaces them, so a recycled row
        // never acts on an older item.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                itemClickAction(bean, v);
            }
        });
        tvCreativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                creativeViewClickAction(bean, tvCreativeContent);
            }
        });
    }

}
