/*
 * Builds and binds the rows of the coupon pay list from the CommItemBean entries held in
 * CommAdapter's mList. onCreateBaseViewHolder picks a holder by view type and hands it the
 * callback, and gives the top holder the lifecycle and activity as well. onBindBaseViewHolder
 * passes the item and payloads to the holder's bindData. setItemCallback must run before rows are
 * created, because each holder keeps the callback it was built with.
 */
package com.module.core.pay.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.comm.common_res.adapter.CommAdapter;
import com.comm.common_res.entity.CommItemBean;
import com.comm.common_res.holder.CommItemHolder;
import com.module.core.pay.holder.QjCouponNoadItemHolder;
import com.module.core.pay.holder.QjCouponRightsItemHolder;
import com.module.core.pay.holder.QjCouponTopItemHolder;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutBinding;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutBinding;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutBinding;

import java.util.List;

import unnamed.CouponPayCallback;

/** The coupon pay page's list: its top (prices and count-down), the ad-free agreement and the rights. */
public class QjNineteenAdapter extends CommAdapter {
    private final Activity mActivity;
    private CouponPayCallback mCallback;

    public QjNineteenAdapter(Lifecycle lifecycle, Activity activity) {
        super(lifecycle);
        mActivity = activity;
    }

    public void setItemCallback(CouponPayCallback callback) {
        mCallback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // A null list or a position at or past its end leaves the holder untouched instead of
        // throwing; an item that is not a CommItemBean would fail the cast.
        if (mList == null || position >= mList.size()) {
            return;
        }
        holder.bindData((CommItemBean) mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // 1 and 2 match the getViewType of QjCouponTopBean and QjCouponNoadBean; every other
        // number, such as QjCouponRightsBean's 3, ends in the rights holder.
        if (viewType == 1) {
            return new QjCouponTopItemHolder(QjItemPayCouponTopLayoutBinding.inflate(inflater, parent, false), mCallback, mLifecycle, mActivity);
        }
        if (viewType == 2) {
            return new QjCouponNoadItemHolder(QjItemPayCouponNoadLayoutBinding.inflate(inflater, parent, false), mCallback);
        }
        return new QjCouponRightsItemHolder(QjItemPayCouponRightsLayoutBinding.inflate(inflater, parent, false), mCallback);
    }
}
