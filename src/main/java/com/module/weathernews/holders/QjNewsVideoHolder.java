/*
 * Renders a video news item with a title, a source, an update time, a rounded cover image loaded
 * with Glide and a duration label built from minutes and seconds. setData builds the image request
 * options and sizes the cover to the screen width minus margins through
 * setOneImageLayoutParams178. It then loads the cover, formats the duration and installs click
 * listeners. A click on the whole row records a statistic and calls itemClickActionTwo. The view
 * fields are expected to be filled by ViewBinder.bind in the constructor.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bytedance.applog.tracker.Tracker;
import com.component.statistic.QjPageId;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import unnamed.DateRangeUtils;
import unnamed.ImageRequestOptions;
import unnamed.ViewBinder;
import unnamed.DensityUtils;
import unnamed.TabStorage;
import unnamed.StringDecoder;
import unnamed.DisplayUtil;
import unnamed.RoundedCornersTransform;
import unnamed.CenterCrop;

/**
 * 资讯UI渲染器视频
 */
public class QjNewsVideoHolder extends QjBaseViewHolder {

    private static final String TAG = StringDecoder.decode(new byte[]{},
            new byte[]{});
    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt;
    @BindView(R.id.info_video_image)
    public ImageView videoImage;
    @BindView(R.id.info_video_title)
    public TextView videoTitle;
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime;

    @BindView(R.id.tv_times)
    public TextView tvTimes;

    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    public QjInfoNewsAdapter adapter;
    public ImageRequestOptions requestOptions;

    public QjNewsVideoHolder(Context context, @NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        ViewBinder.bind(this, itemView);
        this.adapter = adapter;
    }

    public void setData(final QjInfoItemBean item, final int position, boolean hideTime) {
        if (item == null) {
            return;
        }

        // The options are rebuilt on every call: a center crop, then corners rounded by 5dp, with
        // the same default drawable for placeholder, error and fallback.
        requestOptions = new ImageRequestOptions().transform(new CenterCrop(), new RoundedCornersTransform(DensityUtils.dpToPx(itemView.getContext(), 5.0F)))
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5);

        /* 资讯 标题 */
        videoTitle.setText(item.getTitle());
        videoAuthor.setText(item.getSource());
        tvGtime.setText(DateRangeUtils.formatTime(item.getUpdate_time()));
        int marginDp = 20;
        // The cover spans the screen width less 20dp in total, split across both sides.
        setOneImageLayoutParams178(videoImage, (int) DisplayUtil.dpToPx(itemView.getContext(), marginDp));

        //加载视频cover
        String imageUrl = item.getImage_url();
        // A null or empty URL skips loading. A URL that contains the decoded substring has every
        // occurrence replaced before it is handed to Glide.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            if (imageUrl.contains(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                imageUrl = imageUrl.replace(StringDecoder.decode(new byte[]{},
                        new byte[]{}), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            Glide.with(itemView.getContext())
                    .load(imageUrl)
                    .apply(requestOptions)
                    .into(videoImage);
        }

        //分秒
        int sec = item.getDuration() % 60;
        int minu = (item.getDuration() - sec) / 60;
        String text1, text2;
        // Values under 10 get a decoded prefix and values of 10 or more are used as plain digits,
        // so 125 puts the prefix before both 2 and 5.
        if (minu < 10) {
            text1 = StringDecoder.decode(new byte[]{}, new byte[]{}) + minu;
        } else {
            text1 = minu + "";
        }
        if (sec < 10) {
            text2 = StringDecoder.decode(new byte[]{}, new byte[]{}) + sec;
        } else {
            text2 = sec + "";
        }

        tvTimes.setText(text1 + StringDecoder.decode(new byte[]{}, new byte[]{}) + text2);
        // The listener sits on the whole itemView rather than an inner layout, and it passes true
        // to itemClickActionTwo.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                //点击一条，这里做统计
                QjStatisticHelper.infoClick(QjPageId.getInstance().getPageId(), TabStorage.getStoredTab(), StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                itemClickActionTwo(item, v, true);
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

    public void setOneImageLayoutParams178(View imageLayout, int leftAndRight) {
        // A null view is ignored without changing any layout.
        if (imageLayout == null) {
            return;
        }
        // The view's layout params must be MarginLayoutParams, or the cast throws.
        ViewGroup.MarginLayoutParams infoImageLp = (ViewGroup.MarginLayoutParams) imageLayout.getLayoutParams();
        int screenWidth = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) - leftAndRight);

        int width = screenWidth;
        // Keeps a 680:386 aspect ratio; with a 1080px screen and leftAndRight of 60px, the width
        // is 1020 and the height is 1020 * 386 / 680 = 579.
        int height = width * 386 / 680;
        infoImageLp.width = width;
        infoImageLp.height = height;
        imageLayout.setLayoutParams(infoImageLp);

    }
}
