/*
 * Shows the commodityDetail of a QjCouponRightsBean as HTML-styled text in the older rights
 * layout. The coupon callback is only stored, and a click is only reported to the click tracker.
 */
package com.module.core.pay.holder;

import android.text.Html;
import android.view.View;

import com.bytedance.applog.tracker.Tracker;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.bean.QjCouponRightsBean;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutOldBinding;

import java.util.List;

import unnamed.CouponCallback;

public class QjCouponRightsItemHolderOld extends CommItemHolder<QjCouponRightsBean> implements View.OnClickListener {

    private CouponCallback mCallback;
    private QjItemPayCouponRightsLayoutOldBinding mBinding;

    public QjCouponRightsItemHolderOld(QjItemPayCouponRightsLayoutOldBinding binding, CouponCallback callback) {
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
    public void bindData(QjCouponRightsBean data, List<Object> payloads) {
        super.bindData(data, payloads);
        // A null bean returns early, so a recycled row keeps the text from its previous bind.
        if (data == null) {
            return;
        }
        // Html.fromHtml turns the markup into styled text, so tags become formatting rather than
        // literal characters.
        mBinding.paycouponRightsContent.setText(Html.fromHtml(data.commodityDetail));
    }
}
