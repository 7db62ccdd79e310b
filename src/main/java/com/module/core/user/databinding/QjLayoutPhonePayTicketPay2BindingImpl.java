/*
 * Builds the concrete binding for qj_layout_phone_pay_ticket_pay2 by collecting its views into an
 * indexed array and passing each slot to the abstract parent's constructor. The layout has no
 * variables or observed fields, so a single dirty bit is all the state there is. The constructor
 * sets that bit and requests a rebind. executeBindings later clears it, and hasPendingBindings
 * reports whether it is still set.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjLayoutPhonePayTicketPay2BindingImpl extends QjLayoutPhonePayTicketPay2Binding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.paycoupon_endtime_minute, 1);
        sViewsWithIds.put(R.id.paycoupon_endtime_second, 2);
        sViewsWithIds.put(R.id.paycoupon_endtime_millisecond, 3);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 4);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 5);
        sViewsWithIds.put(R.id.pay_close, 6);
        sViewsWithIds.put(R.id.tv_price, 7);
        sViewsWithIds.put(R.id.tv_commodity_price, 8);
        sViewsWithIds.put(R.id.tv_description, 9);
        sViewsWithIds.put(R.id.iv_commodity_cover_url, 10);
        sViewsWithIds.put(R.id.anim_view, 11);
    }

    public QjLayoutPhonePayTicketPay2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 12 slots: slot 0 gets the root and slots 1 to 11 get the ids listed
        // above. For example, R.id.pay_close lands in slot 6 and becomes payClose.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private QjLayoutPhonePayTicketPay2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers from sViewsWithIds and must line up with the parent
        // constructor's argument order. Slot 0, the root itself, becomes payRootview, and the
        // leading 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be found from the view later. This happens
        // only after the root's tag has been cleared on the line above.
        setRootTag(root);
        // Must run last, once every field is assigned, because it schedules a rebind against those
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. With no variables there is nothing finer to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, because the field
            // starts as all ones and invalidateAll sets it to 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored, and every variableId is reported
        // as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty flag. There are no expressions to evaluate, so the views keep
            // whatever the calling code puts in them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
