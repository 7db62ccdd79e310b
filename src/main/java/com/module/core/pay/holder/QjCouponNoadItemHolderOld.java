/*
 * Holds a list row for a QjCouponNoadBean, inflated from the older layout binding, and keeps the
 * coupon callback. Binding only defers to the base holder, and a click is only reported to the
 * click tracker, so the row shows just what its layout defines.
 */
package com.module.core.pay.holder;

import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjCouponNoadBean;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutOldBinding;

import java.util.List;

import unnamed.CouponCallback;

public class QjCouponNoadItemHolderOld extends CommItemHolder<QjCouponNoadBean> implements View.OnClickListener {

    private CouponCallback mCallback;
    private QjItemPayCouponNoadLayoutOldBinding mBinding;

    /**
     * The binding's root becomes the holder's item view, so the base class and this holder work on
     * the same view tree.
     */
    public QjCouponNoadItemHolderOld(QjItemPayCouponNoadLayoutOldBinding binding, CouponCallback callback) {
        super(binding.getRoot());
        this.mBinding = binding;
        this.mCallback = callback;

    }

    @Override
    public void onClick(View v) {
        Tracker.onClick(v);
        int id = v.getId();
    }


    @Override
    public void bindData(QjCouponNoadBean data, List<Object> payloads) {
        super.bindData(data, payloads);
    }
}
