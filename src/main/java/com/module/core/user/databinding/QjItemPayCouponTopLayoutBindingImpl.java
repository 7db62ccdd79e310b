/*
 * Concrete binding for the coupon top layout. mapBindings places the root at slot 0 and the six
 * id-bearing views at slots 1 to 6. The constructor casts these into the superclass fields, clears
 * the root's tag, stores this binding on the root, and marks the binding dirty. The layout has no
 * expressions, so the later executeBindings only resets that flag.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjItemPayCouponTopLayoutBindingImpl extends QjItemPayCouponTopLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers follow the superclass constructor order. For example, paycoupon_phone_et is
     * slot 1, which is the EditText parameter.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paycoupon_phone_et, 1);
        sViewsWithIds.put(R.id.paycoupon_regulation, 2);
        sViewsWithIds.put(R.id.paycoupon_customer, 3);
        sViewsWithIds.put(R.id.paycoupon_feedback, 4);
        sViewsWithIds.put(R.id.paycoupon_top_banner, 5);
        sViewsWithIds.put(R.id.paycoupon_now_pay, 6);
    }

    /**
     * 7 slots: six ids plus the root.
     */
    public QjItemPayCouponTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 1 must be the EditText and slot 5 the FrameLayout. A mismatch at either slot would
     * throw ClassCastException, while a swap among slots 2, 3, 4 and 6 would pass unnoticed.
     */
    private QjItemPayCouponTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view for later bind calls.
        setRootTag(root);
        // Sets the dirty flag and schedules the first executeBindings.
        invalidateAll();
    }

    /**
     * Writes the single dirty bit under the lock, then asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true while any flag bit is set, which holds from construction until executeBindings
     * runs.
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
     * Every id is accepted and nothing is stored, because the layout has no variables.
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
     * Resets the flags to 0. No views are touched.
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
