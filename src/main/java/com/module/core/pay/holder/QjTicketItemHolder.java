/*
 * Binds one commodity card of the pay center. The bean is kept for clicks, and the cover image is
 * loaded when its URL is set and hidden otherwise. A tap on the root passes the stored commodity
 * to PayCenterCallback.onCommoditySelected.
 */
package com.module.core.pay.holder;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.user.databinding.QjLayoutPaycenterItemTicketBinding;
import com.service.user.bean.QjCommodityBean;
import com.service.user.bean.QjPriceBean;

import java.util.List;

import unnamed.ImageLoader;
import unnamed.PayCenterCallback;

/**
 * 支付中心票券商品条目
 */
public class QjTicketItemHolder extends CommItemHolder<QjCommodityBean> implements View.OnClickListener {
    private QjLayoutPaycenterItemTicketBinding mBinding;
    private PayCenterCallback mCallback;
    private QjCommodityBean mCommodityBean;
    private QjPriceBean mPriceBean;

    public QjTicketItemHolder(QjLayoutPaycenterItemTicketBinding mBinding, PayCenterCallback callback) {
        super(mBinding.getRoot());
        this.mBinding = mBinding;
        this.mCallback = callback;
    }

    @Override
    public void onClick(View view) {
        Tracker.onClick(view);
        // Only clicks on the root view are forwarded, and only after a non-null bean has been
        // bound.
        if (view.getId() == mBinding.getRoot().getId()) {
            if (mCommodityBean != null) {
                if (mCallback != null) {
                    mCallback.onCommoditySelected(mCommodityBean);
                }
            }
        }
    }

    @Override
    public void bindData(QjCommodityBean bean, List<Object> payloads) {
        super.bindData(bean, payloads);
        if (bean == null) {
            return;
        }
        // commodityPriceList must hold at least one entry; get(0) on the next line throws for an
        // empty or null list before any view is updated.
        this.mCommodityBean = bean;
        //默认取第一条数据
        this.mPriceBean = bean.commodityPriceList.get(0);
        if (!TextUtils.isEmpty(bean.commodityCoverUrl)) {
            mBinding.paycenterTicketItem.setVisibility(View.VISIBLE);
            ImageLoader.load(mContext, mBinding.paycenterTicketItem, bean.commodityCoverUrl);
        } else {
            mBinding.paycenterTicketItem.setVisibility(View.GONE);
        }
        mBinding.getRoot().setOnClickListener(this);
    }
}
