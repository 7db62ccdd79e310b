/*
 * Binds horizontal list items for recommended panorama scenic spots. Each row shows a name and an
 * image and sends clicks to one shared listener, which can read the pojo and position stored as
 * view tags.
 */
package com.module.panorama.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gnweather.fuqi.R;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ImageLoader;
import unnamed.ViewExtensionsKt;

/**
 * 全景推荐列表adapter
 */
public class QjPanoramaRecommendAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {

    public View.OnClickListener listener;

    public QjPanoramaRecommendAdapter(View.OnClickListener listener) {
        this(listener, R.layout.qj_item_panorama_recommend);
    }

    public QjPanoramaRecommendAdapter(View.OnClickListener listener, int layoutResId) {
        super(layoutResId);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, QjBaiduPoiPojo pojo) {

        int position = holder.getLayoutPosition();
        holder.setText(R.id.tv_name, pojo.getScenicName());

        ViewGroup parent = (ViewGroup) holder.getView(R.id.v_parent);
        // Storing the item and its position as tags lets the single shared listener tell which row
        // was clicked.
        parent.setTag(R.id.pojo, pojo);
        parent.setTag(R.id.position, position);
        parent.setOnClickListener(listener);

        ImageLoader.load(mContext, (ImageView) holder.getView(R.id.iv_img), pojo.getImg());

        // Only the outer edges get extra space. With three items, position 0 gets left dp_15 and
        // right dp_6, and position 2 gets left dp_0 and right dp_15. A single item gets dp_15 on
        // both sides.
        int left = mContext.getResources().getDimensionPixelSize(position == 0 ? R.dimen.dp_15 : R.dimen.dp_0);
        int right = mContext.getResources().getDimensionPixelSize((position == getData().size() - 1 ? R.dimen.dp_15 : R.dimen.dp_6));
        ViewExtensionsKt.setMargins2(parent, left, 0, right, 0);
    }
}
