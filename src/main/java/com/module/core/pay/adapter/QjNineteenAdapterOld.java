/*
 * Same structure as QjNineteenAdapter, but every row is inflated from the Old binding classes into
 * the Old holders. Items come from CommAdapter's mList. onCreateBaseViewHolder chooses a holder by
 * view type and passes it the callback, plus the lifecycle and activity for the top row.
 * onBindBaseViewHolder hands the item and payloads to bindData.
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
import com.module.core.pay.holder.QjCouponNoadItemHolderOld;
import com.module.core.pay.holder.QjCouponRightsItemHolderOld;
import com.module.core.pay.holder.QjCouponTopItemHolderOld;
import com.module.core.user.databinding.QjItemPayCouponNoadLayoutOldBinding;
import com.module.core.user.databinding.QjItemPayCouponRightsLayoutOldBinding;
import com.module.core.user.databinding.QjItemPayCouponTopLayoutOldBinding;

import java.util.List;

import unnamed.CouponPayCallback;

/** The coupon pay page's list: its top (prices and count-down), the ad-free agreement and the rights. */
public class QjNineteenAdapterOld extends CommAdapter {
    private final Activity mActivity;
    /**
     * Read only when a holder is created, so setItemCallback must run before the list first lays
     * out; holders already built keep a null or earlier callback.
     */
    private CouponPayCallback mCallback;

    public QjNineteenAdapterOld(Lifecycle lifecycle, Activity activity) {
        super(lifecycle);
        mActivity = activity;
    }

    public void setItemCallback(CouponPayCallback callback) {
        mCallback = callback;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindBaseViewHolder(@NonNull CommItemHolder holder, int position, @NonNull List<Object> payloads) {
        // Out-of-range positions and a null list return without binding, so the holder keeps
        // whatever it last showed.
        if (mList == null || position >= mList.size()) {
            return;
        }
        holder.bindData((CommItemBean) mList.get(position), payloads);
    }

    @Override
    public CommItemHolder onCreateBaseViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 1 is the top row and 2 the ad-free row; any other value, including 3, falls to the
        // rights row.
        if (viewType == 1) {
            return new QjCouponTopItemHolderOld(QjItemPayCouponTopLayoutOldBinding.inflate(inflater, parent, false), mCallback, mLifecycle, mActivity);
        }
        if (viewType == 2) {
            return new QjCouponNoadItemHolderOld(QjItemPayCouponNoadLayoutOldBinding.inflate(inflater, parent, false), mCallback);
        }
        return new QjCouponRightsItemHolderOld(QjItemPayCouponRightsLayoutOldBinding.inflate(inflater, parent, false), mCallback);
    }
}
