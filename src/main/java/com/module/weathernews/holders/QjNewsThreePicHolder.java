/*
 * Renders a news item into a list row with a title, a source, an update time and three images
 * sized to share the screen width. setData fills the texts and hands the images to
 * setThreePicData. It then sets the time visibility, resizes each image through setLayoutParam and
 * installs the click listeners. The row click records a statistic before calling
 * itemClickActionTwo. The annotated view fields are expected to be filled by the ViewBinder.bind
 * call in the constructor before setData runs.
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
import unnamed.ImageRequestOptions;
import unnamed.ViewBinder;
import unnamed.TabStorage;
import unnamed.StringDecoder;
import unnamed.DisplayUtil;

/**
 * 资讯UI渲染器三图
 */
public class QjNewsThreePicHolder extends QjBaseViewHolder {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_source_time)
    public TextView tvSourceTime;
    @BindView(R.id.img_one)
    public ImageView imgOne;
    @BindView(R.id.img_two)
    public ImageView imgTwo;
    @BindView(R.id.img_three)
    public ImageView imgThree;

    @BindView(R.id.tv_gtime)
    public TextView tvGtime;

    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    @BindView(R.id.ll_info_stream_root)
    public LinearLayout llItem;

    private ImageRequestOptions requestOptionsCornerLeft;
    private ImageRequestOptions requestOptionsCornerRight;

    public QjInfoNewsAdapter adapter;

    public QjNewsThreePicHolder(@NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        ViewBinder.bind(this, itemView);
    }

    public void setData(final QjInfoItemBean item, final int position, boolean hideTime) {
        // A null item returns early and leaves the row's previous content and listeners in place.
        if (item == null) {
            return;
        }
        tvTitle.setText(item.getTitle());
        tvSourceTime.setText(item.getSource());

        ImageView one, two, three;
        one = imgOne;
        two = imgTwo;
        three = imgThree;
        setThreePicData(item, one, two, three);
        //时间
        tvGtime.setText(DateRangeUtils.formatTime(item.getUpdate_time()));
        // Both branches set the visibility because a recycled holder may still carry it from an
        // earlier item; the time text is filled either way.
        if (hideTime) {
            tvGtime.setVisibility(View.GONE);
        } else {
            tvGtime.setVisibility(View.VISIBLE);
        }

        //测量设置图片大小
        setLayoutParam(one);
        setLayoutParam(two);
        setLayoutParam(three);

        // Each setData call replaces the earlier listeners, so the captured final item is the one
        // currently shown.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //点击一条，这里做统计
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), TabStorage.getStoredTab(), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                // Passes false as the last argument, where the video holder passes true.
                itemClickActionTwo(item, v, false);
            }
        });
        //删除按钮点击
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
            }
        });
    }

    public void setLayoutParam(ImageView imgOne) {
        // The cast requires the image's parent to supply LinearLayout.LayoutParams; any other
        // parent causes a ClassCastException.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imgOne.getLayoutParams();
        // The int cast applies to the difference before the integer division by 3. On a 1080px
        // screen where 22dp is 66px, (1080 - 66) / 3 = 338.
        int width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) - DisplayUtil.dpToPx(itemView.getContext(), 22.0F)) / 3;
        // Keeps a 324:211 aspect ratio, so 338 * 211 / 324 truncates to 220.
        int height = width * 211 / 324;
        layoutParams.width = width;
        layoutParams.height = height;
        imgOne.setLayoutParams(layoutParams);
    }
}
