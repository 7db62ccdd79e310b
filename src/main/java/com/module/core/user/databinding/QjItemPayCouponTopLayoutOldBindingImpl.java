/*
 * Concrete binding for the older coupon top layout. mapBindings fills 13 slots from the inflated
 * tree: the root at 0 and the twelve ids at 1 to 12. The constructor casts these into the
 * superclass fields, clears the root's tag, records this binding on the root, and requests a
 * rebind. There are no variables or expressions. The dirty flag is set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, all under the same lock.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjItemPayCouponTopLayoutOldBindingImpl extends QjItemPayCouponTopLayoutOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots follow the superclass constructor order: the banner is 1, the two rows are 2 and 3,
     * the RecyclerView is 8, the EditText is 9, and the endtime TextViews are 10 to 12.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paycoupon_top_banner, 1);
        sViewsWithIds.put(R.id.paycoupon_wechat_rlyt, 2);
        sViewsWithIds.put(R.id.paycoupon_alipay_rlyt, 3);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 4);
        sViewsWithIds.put(R.id.paycoupon_regulation, 5);
        sViewsWithIds.put(R.id.paycoupon_customer, 6);
        sViewsWithIds.put(R.id.paycoupon_feedback, 7);
        sViewsWithIds.put(R.id.paycoupon_recyclerview, 8);
        sViewsWithIds.put(R.id.paycoupon_phone_et, 9);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 10);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 11);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 12);
    }

    /**
     * 13 slots = 12 ids plus the root at index 0. A new view would take slot 13 and raise this
     * count to 14.
     */
    public QjItemPayCouponTopLayoutOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must line up with each id's view type. Slot 8 must be a RecyclerView and slot 9 an
     * EditText. Swapping slots 10 and 11 would only exchange the minute and second fields.
     */
    private QjItemPayCouponTopLayoutOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so bind on the same view finds it.
        setRootTag(root);
        // Sets the flag to 1 and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit under the lock, then requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag means pending. The initial all-ones value also counts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id, and no variable is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and sets nothing on the views, so hasPendingBindings returns false until
     * the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
