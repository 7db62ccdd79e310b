/*
 * Binds one feed item that carries ad data to a big-picture row: title, source, formatted update
 * time and one image, plus a delete button that plays ViewAnimations.hideSlide on the row. The
 * view binder fills the view fields in the constructor, and they must be set before setData runs.
 * On each setData call the row's visibility and margins are reset, the image options are rebuilt,
 * the texts and image are filled, and then, if the bean holds an IBasicCPUData, the title and the
 * whole item view are registered with it. The status callback passed to that registration only
 * writes log lines.
 */
package com.module.weathernews.holders;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.baidu.mobads.sdk.api.IBasicCPUData;
import com.bytedance.applog.tracker.Tracker;
import com.gnweather.fuqi.R;
import com.module.weathernews.adapter.QjInfoNewsAdapter;
import com.module.weathernews.bean.QjInfoItemBean;

import java.util.ArrayList;

import unnamed.CenterCrop;
import unnamed.DateRangeUtils;
import unnamed.DensityUtils;
import unnamed.DisplayUtil;
import unnamed.ImageRequestOptions;
import unnamed.ListUtils;
import unnamed.RoundedCornersTransform;
import unnamed.StringDecoder;
import unnamed.ViewAnimations;
import unnamed.ViewBinder;

public class QjBqtAdBigPicHolder extends QjBaseViewHolder {

    private static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});

    @BindView(R.id.v_parent)
    public LinearLayout v_parent = null;

    @BindView(R.id.info_video_rlyt)
    public ConstraintLayout videoRlyt = null;
    @BindView(R.id.info_video_image)
    public ImageView videoImage = null;
    @BindView(R.id.info_video_title)
    public TextView videoTitle = null;
    @BindView(R.id.info_video_btom_author)
    public TextView videoAuthor = null;
    @BindView(R.id.tv_gtime)
    public TextView tvGtime = null;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete = null;
    public QjInfoNewsAdapter adapter = null;
    /**
     * Rebuilt on every setData call rather than once per holder, so it always uses the current
     * context's density for the corner radius.
     */
    public ImageRequestOptions requestOptions;

    public QjBqtAdBigPicHolder(Context context, @NonNull View itemView, QjInfoNewsAdapter adapter) {
        super(itemView);
        ViewBinder.bind(this, itemView);
        this.adapter = adapter;
    }


    @Override
    public void setData(QjInfoItemBean bean, int mPos, boolean isShowDay) {
        if (bean == null) {
            return;
        }
        // the row may have been folded away by a delete tap while it showed another item
        v_parent.setVisibility(View.VISIBLE);
        // The cast assumes v_parent sits in a parent whose layout params are MarginLayoutParams,
        // and throws ClassCastException otherwise. The margins are zeroed on every bind so that a
        // recycled row always starts with the same spacing.
        ViewGroup.MarginLayoutParams parentParams = (ViewGroup.MarginLayoutParams) v_parent.getLayoutParams();
        parentParams.setMargins(0, 0, 0, 0);
        v_parent.setLayoutParams(parentParams);
        // The 5dp radius becomes pixels through the current display density, for example 15px at a
        // density of 3. The same rounded default drawable is used as the placeholder, the error
        // image and the fallback.
        requestOptions = new ImageRequestOptions()
                .transforms(new CenterCrop(), new RoundedCornersTransform(DensityUtils.dpToPxInt(itemView.getContext(), 5.0F)))
                .placeholder(R.drawable.qj_common_img_default_corner_5)
                .error(R.drawable.qj_common_img_default_corner_5)
                .fallback(R.drawable.qj_common_img_default_corner_5);
        videoTitle.setText(bean.getTitle());
        videoAuthor.setText(bean.getSource());
        tvGtime.setText(DateRangeUtils.format(bean.getUpdate_time()));
        // When image_urls has entries only the first one is shown. Otherwise the single image_url
        // field is loaded.
        if (!ListUtils.isEmpty(bean.getImage_urls())) {
            String image_url = bean.getImage_urls().get(0);
            loadImageView(videoImage, image_url);
        } else {
            String image_url = bean.getImage_url();
            loadImageView(videoImage, image_url);
        }

        // A new listener is set on every bind. It touches only v_parent and leaves the adapter's
        // data unchanged, so the item can come back on a later bind, which is why setData makes
        // the row visible again.
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tracker.onClick(v);
                ViewAnimations.hideSlide(v_parent);
            }
        });

        // The whole item view is the only entry in the click list, so a tap anywhere on the row
        // reaches the ad data's interaction handling.
        ArrayList<View> clickViewList = new ArrayList<>();
        clickViewList.add(itemView);

        IBasicCPUData cpuData = bean.getIBasicCPUData();
        // Items without ad data skip registration but still show their text and image.
        if (cpuData != null) {
            // Registration is repeated on each bind, with the title as the first view and null as
            // the third argument.
            cpuData.registerViewForInteraction(videoTitle,
                    clickViewList, null, new IBasicCPUData.CpuNativeStatusCB() {
                        @Override
                        public void onAdStatusChanged(String status, int percent) {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + status + StringDecoder.decode(new byte[]{}, new byte[]{}) + percent);
                        }

                        @Override
                        public void onNotifyPerformance(String result) {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + result + StringDecoder.decode(new byte[]{}, new byte[]{}) + cpuData.hashCode());
                        }

                        @Override
                        public void onPermissionShow() {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onPermissionClose() {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onPrivacyClick() {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onPrivacyLpClose() {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }

                        @Override
                        public void onAdDownloadWindowShow() {
                            Log.e(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    });
        }
    }

    /**
     * Sizes a view to the screen width minus padding at a 680:386 ratio. For example, a 1080px
     * screen with 60px padding gives a width of 1020 and a height of 1020*386/680 = 579. The
     * multiplication comes before the division so integer truncation loses less, and a null view
     * is ignored.
     */
    public void setOneImageLayoutParams178(View old, int padding) {
        if (old == null) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) old.getLayoutParams();
        int width = (int) (DisplayUtil.getScreenWidth(itemView.getContext()) - padding);
        int height = width * 386 / 680;
        params.width = width;
        params.height = height;
        old.setLayoutParams(params);
    }


}
