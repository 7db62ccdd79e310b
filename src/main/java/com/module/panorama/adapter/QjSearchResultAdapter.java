/*
 * Binds search results for scenic-spot names. Each row shows the name and a location line built
 * from province, city and area. A tap logs a map-page statistic, then opens the panorama, a web
 * page or a toast.
 */
package com.module.panorama.adapter;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.component.statistic.helper.QjStatisticHelper;
import com.gnweather.fuqi.R;
import com.service.panorama.QjPanoramaService;
import com.service.panorama.pojo.QjBaiduPoiPojo;

import unnamed.ServiceLocator;
import unnamed.StringDecoder;
import unnamed.ToastUtils;
import unnamed.WebLauncher;

/**
 * 全景馆名称搜索列表adapter
 */
public class QjSearchResultAdapter extends BaseQuickAdapter<QjBaiduPoiPojo, BaseViewHolder> {

    public QjSearchResultAdapter() {
        super(R.layout.qj_item_search_result);
    }

    public QjSearchResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(BaseViewHolder helper, QjBaiduPoiPojo item) {
        // A separator follows the province or the city only when that part is non-empty. For
        // example, province P, an empty city and area A give P, one separator, then A, with no
        // doubled separator.
        helper.setText(R.id.tv_scene_name, item.getScenicName())
                .setText(R.id.tv_scenic_location, item.getProvince() + (TextUtils.isEmpty(item.getProvince()) ? "" : StringDecoder.decode(new byte[] {}, new byte[] {}))
                        + item.getCity() + (!TextUtils.isEmpty(item.getCity()) ? StringDecoder.decode(new byte[] {}, new byte[] {}) : "") + item.getArea());

        helper.getView(R.id.rl_search_result_root).setOnClickListener(v -> {
            Tracker.onClick(v);
            //统计
            QjStatisticHelper.threeDMapPageClick(StringDecoder.decode(new byte[] {}, new byte[] {}));
            // Same fallback order as the scenic card: panorama first, then a non-empty URL, else
            // the no-panorama toast; the from code passed here is always 2.
            if (item.hasPano()) {
                ServiceLocator.getInstance().getService(QjPanoramaService.class)
                        .openPanoramaPoi(mContext, item, StringDecoder.decode(new byte[] {}, new byte[] {}), 2);
            } else {
                String url = item.getUrl();
                if (!TextUtils.isEmpty(url)) {
                    WebLauncher.open(mContext, item.getScenicName(), url, true, StringDecoder.decode(new byte[] {}, new byte[] {}));
                } else {
                    ToastUtils.showCenter(mContext.getResources().getString(R.string.no_panorama));
                }

            }
        });
    }
}
