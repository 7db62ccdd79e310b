/*
 * Concrete binding for qj_activity_pay_center_layout: at construction it walks the inflated tree
 * once, gathers nineteen views by id into an array and casts each into the parent's fields. No
 * variables or observed fields exist, so the only binding state is a dirty flag. invalidateAll
 * raises it and asks for a rebind, the base class later calls executeBindings, which lowers it,
 * and hasPendingBindings reports it; all three use the same lock.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjActivityPayCenterLayoutBindingImpl extends QjActivityPayCenterLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots; slot 0 is the root, so 19 ids need the 20 slots requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order here must match the casts and the parent's parameters; e.g. slot 9 holds
        // paycenter_price_recyclerview, cast to RecyclerView and stored as
        // paycenterPriceRecyclerview.
        sViewsWithIds.put(R.id.paycenter_banner, 1);
        sViewsWithIds.put(R.id.paycenter_phone_tips, 2);
        sViewsWithIds.put(R.id.paycenter_phone_et, 3);
        sViewsWithIds.put(R.id.paycenter_feedback, 4);
        sViewsWithIds.put(R.id.paycenter_rule_tips, 5);
        sViewsWithIds.put(R.id.paycenter_phone_clyt, 6);
        sViewsWithIds.put(R.id.btn_coupon_receive, 7);
        sViewsWithIds.put(R.id.btn_enable_pay, 8);
        sViewsWithIds.put(R.id.paycenter_price_recyclerview, 9);
        sViewsWithIds.put(R.id.paycenter_ticket_recyclerview, 10);
        sViewsWithIds.put(R.id.paycenter_commontitle, 11);
        sViewsWithIds.put(R.id.rl_coupon_nothing, 12);
        sViewsWithIds.put(R.id.rl_coupon_exist, 13);
        sViewsWithIds.put(R.id.rl_coupon_receive, 14);
        sViewsWithIds.put(R.id.tv_coupon_receive, 15);
        sViewsWithIds.put(R.id.tv_coupon_exist, 16);
        sViewsWithIds.put(R.id.tv_coupon_num, 17);
        sViewsWithIds.put(R.id.tv_price_origin, 18);
        sViewsWithIds.put(R.id.tv_price, 19);
    }

    public QjActivityPayCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot by walking from root; an id missing from the layout leaves
        // its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private QjActivityPayCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.comm.widget.title.CommonTitleLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Comes after clearing the root's own tag, so the root then carries this binding and can
        // lead back to it.
        setRootTag(root);
        // Starts the binding with pending work, so hasPendingBindings is true until
        // executeBindings first runs.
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
            // The check runs under the lock so it sees the result of a concurrent invalidateAll or
            // executeBindings whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Nothing is stored; true comes back for every id and value.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flag; no view is written, so field contents stay as the
            // layout or callers set them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
