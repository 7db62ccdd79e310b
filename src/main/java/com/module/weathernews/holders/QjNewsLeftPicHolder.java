/*
 * Binds a news item to a row with a single left-side image, title, source and update time. setData
 * fills the text, shows or hides the time according to the caller's flag, and loads the first
 * entry of image_urls or else image_url. A row tap sends a statistics event with the current page
 * id and the stored tab, then calls the base-class click action with false as its third argument.
 */
package com.module.weathernews.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.DateRangeUtils;
import unnamed.DensityUtils;
import unnamed.ListUtils;
import unnamed.RoundedCornerTransform;
import unnamed.StringDecoder;
import unnamed.TabStorage;
import unnamed.ViewBinder;

public class QjNewsLeftPicHolder extends QjBaseViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle = null;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime = null;
    @BindView(R.id.imgOne)
    public ImageView imgOne = null;
    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem = null;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete = null;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime = null;
    public QjInfoNewsAdapter adapter;

    public QjNewsLeftPicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ViewBinder.bind(this, itemView);
    }

    @Override
    public void setData(QjInfoItemBean bean, int mPos, boolean isShowDate) {
        if (bean == null) return;
        RoundedCornerTransform transform = new RoundedCornerTransform(itemView.getContext(), DensityUtils.dpToPx(itemView.getContext(), 3.0F));
        transform.setCorners(true, true, true, true);
        tvTitle.setText(bean.getTitle());
        tvSourceTime.setText(bean.getSource());
        tvGtime.setText(DateRangeUtils.format(bean.getUpdate_time()));
        // Both branches set visibility because holders are reused: a row hidden for one item must
        // show the time again for the next.
        if (isShowDate) {
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }
        // Only the first listed image is shown, and image_url is the source when the list has no
        // entries.
        if (!ListUtils.isEmpty(bean.getImage_urls())) {
            String image_url = bean.getImage_urls().get(0);
            loadImageView(imgOne, image_url);
        } else {
            String image_url = bean.getImage_url();
            loadImageView(imgOne, image_url);
        }

        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                TabStorage.getStoredTab();
                TabStorage.getStoredTabDefault();
                // The statistics call reads the stored tab at click time, not at bind time, so it
                // reports the tab that is current when the user taps.
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), TabStorage.getStoredTab(),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The captured bean is this bind's item. The listener is replaced on every setData
                // call, so the click always refers to the row's current content.
                itemClickActionTwo(bean, v, false);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });

    }


}
