/*
 * Renders a mixed grid of scenic-spot cards and ad slots, chosen per item by its ItemType value.
 * onCreateViewHolder builds the ad holders itself and leaves common cards to the base adapter.
 * convert then fills a card or hands the pojo to the ad holder. A card click records statistics
 * according to source, then opens the panorama, a web page or a no-panorama toast, in that order
 * of preference.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.comm.common_res.holder.BravhCommItemAdHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;
import com.service.panorama.pojo.QjBaiduPoiPojo.ItemType;

import unnamed.ItemTypeDelegate;
import unnamed.ServiceLocator;
import unnamed.ImageLoader;
import unnamed.StringDecoder;
import unnamed.ToastUtils;
import unnamed.ViewExtensionsKt;
import unnamed.WebLauncher;

/**
 * 全景馆推荐的adapter
 */
public class QjScenicRecommendAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {

    /**
     * Compared on each click to pick the statistics event and the from code; it is also passed on
     * to the panorama and web screens.
     */
    public String source;
    /**
     * Shared by all items and written only inside click handlers: it starts at 0 and keeps its
     * last value when source matches neither constant.
     */
    public int from;

    public QjScenicRecommendAdapter(String source) {
        // No default layout is given; every view type gets its layout from the multi-type delegate
        // registered below.
        super(null);
        this.source = source;
        setMultiTypeDelegate(new ItemTypeDelegate<QjBaiduPoiPojo>() {
            @Override
            public int getItemType(QjBaiduPoiPojo pojo) {
                return pojo.getItemType().getValue();
            }
        });

        // All three ad types use comm_item_holder_ad, so they differ only by their type value.
        getMultiTypeDelegate().registerItemType(ItemType.COMMON.getValue(), R.layout.qj_item_scenic_recommend_common)
                .registerItemType(ItemType.AD1.getValue(), R.layout.comm_item_holder_ad)
                .registerItemType(ItemType.AD2.getValue(), R.layout.comm_item_holder_ad)
                .registerItemType(ItemType.AD3.getValue(), R.layout.comm_item_holder_ad);
    }

    @Override
    public void convert(BaseViewHolder holder, QjBaiduPoiPojo baiduPoiPojo) {
        holder.getLayoutPosition();
        if (holder.getItemViewType() == ItemType.COMMON.getValue()) {
            holder.setText(R.id.tv_name, baiduPoiPojo.getScenicName());
            ViewGroup parent = (ViewGroup) holder.getView(R.id.v_parent);
            parent.setOnClickListener(view -> {
                Tracker.onClick(view);
                // A match on the first source constant counts as an add-city entry click and sets
                // from to 1; the second counts as a map page click and sets from to 2.
                if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
                    QjStatisticHelper.addcityClick("", StringDecoder.decode(new byte[] {}, new byte[] {}));
                    QjStatisticHelper.threeDAddcityEntryClick(StringDecoder.decode(new byte[] {}, new byte[] {}), baiduPoiPojo.getScenicId());
                    from = 1;
                } else if (StringDecoder.decode(new byte[] {}, new byte[] {}).equals(source)) {
                    QjStatisticHelper.threeDMapPageClick(baiduPoiPojo.getScenicId());
                    from = 2;
                }
                // hasPano takes precedence over the URL, and the toast appears only when there is
                // no panorama and the URL is empty.
                if (baiduPoiPojo.hasPano()) {
                    ServiceLocator.getInstance().getService(QjPanoramaService.class)
                            .openPanoramaPoi(mContext, baiduPoiPojo, this.source, from);
                } else {
                    String url = baiduPoiPojo.getUrl();
                    if (!TextUtils.isEmpty(url)) {
                        WebLauncher.open(mContext, baiduPoiPojo.getScenicName(), url, true, source);
                    } else {
                        ToastUtils.showCenter(mContext.getResources().getString(R.string.no_panorama));
                    }
                }
            });
            ImageLoader.load(mContext, (ImageView) holder.getView(R.id.iv_img), baiduPoiPojo.getImg());
            int space = mContext.getResources().getDimensionPixelSize(R.dimen.dp_4);
            int space2 = mContext.getResources().getDimensionPixelSize(R.dimen.dp_8);
            // Leaves dp_4 on both sides of each card and dp_8 below it.
            ViewExtensionsKt.setMargins2(parent, space, 0, space, space2);
        } else if (holder.getItemViewType() == ItemType.AD1.getValue() ||
                holder.getItemViewType() == ItemType.AD2.getValue() ||
                holder.getItemViewType() == ItemType.AD3.getValue()) {
            ((BravhCommItemAdHolder) holder).bindData(baiduPoiPojo, null);
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ItemType.AD1.getValue() ||
                viewType == ItemType.AD2.getValue() ||
                viewType == ItemType.AD3.getValue()) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comm_item_holder_ad, null, false);
            View containerView = view.findViewById(R.id.comm_ad_container);
            int space = parent.getContext().getResources().getDimensionPixelSize(R.dimen.dp_8);
            // Negative horizontal padding pulls the ad container outward by dp_8 on each side.
            containerView.setPadding(-space, 0, -space, 0);
            // Requires the RecyclerView's context to be a LifecycleOwner; otherwise this cast
            // throws ClassCastException.
            return new BravhCommItemAdHolder(view, ((LifecycleOwner) parent.getContext()).getLifecycle());
        }
        return super.onCreateViewHolder(parent, viewType);
    }
}
