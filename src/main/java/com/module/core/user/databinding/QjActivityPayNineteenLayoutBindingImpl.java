/*
 * Concrete binding for qj_activity_pay_nineteen_layout: at construction it walks the inflated tree
 * once, gathers eight views by id into an array and casts each into the parent's fields. No
 * variables or observed fields exist, so the only state is a dirty flag. invalidateAll raises it
 * and requests a rebind, executeBindings lowers it, and hasPendingBindings reports it, all under
 * one lock.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjActivityPayNineteenLayoutBindingImpl extends QjActivityPayNineteenLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots in parameter order; slot 0 is the root, so 8 ids need the 9 slots
        // asked for below, e.g. slot 6 is paycoupon_endtime_minute.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pay_nineteen_recyclerview, 1);
        sViewsWithIds.put(R.id.paycoupon_wechat_rlyt, 2);
        sViewsWithIds.put(R.id.paycoupon_alipay_rlyt, 3);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 4);
        sViewsWithIds.put(R.id.pay_nineteen_commontitle, 5);
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 6);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 7);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 8);
    }

    public QjActivityPayNineteenLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot by walking from root; an id missing from the layout leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QjActivityPayNineteenLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.comm.widget.title.CommonTitleLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Follows clearing the root's own tag, so the root then carries this binding.
        setRootTag(root);
        // Starts with pending work, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; 1 replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check is locked so a concurrent invalidateAll or executeBindings is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; every id and value gives true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag, so the countdown texts change only when callers
            // write them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
