/*
 * Concrete binding for qj_layout_phone_pay_pay. It maps the inflated views into an array once,
 * through fixed slot numbers, and passes them in a set order to the abstract parent. The layout
 * declares no variables or observed fields. Its rebind cycle therefore only tracks a dirty flag:
 * invalidateAll sets it, requestRebind schedules executeBindings, and executeBindings clears it.
 */
package com.module.core.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public class QjLayoutPhonePayPayBindingImpl extends QjLayoutPhonePayPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings; slot 0 is left for the
        // layout root, so ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.pay_close, 2);
        sViewsWithIds.put(R.id.pay_title, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_discounts, 5);
        sViewsWithIds.put(R.id.ll_real_price, 6);
        sViewsWithIds.put(R.id.tv_real_price, 7);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 8);
        sViewsWithIds.put(R.id.pay_wxpay_iv, 9);
        sViewsWithIds.put(R.id.pay_wxpay_tv, 10);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 11);
        sViewsWithIds.put(R.id.pay_alipay_iv, 12);
        sViewsWithIds.put(R.id.pay_alipay_tv, 13);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    public QjLayoutPhonePayPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root at slot 0 plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private QjLayoutPhonePayPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor, not slot order. For example,
        // pay_alipay_iv was put at slot 12, so bindings[12] goes to the payAlipayIv parameter,
        // third in the list.
        super(bindingComponent, root, 0
                , (ConstraintLayout)bindings[1]
                , (LinearLayout) bindings[6]
                , (ImageView) bindings[12]
                , (RelativeLayout) bindings[11]
                , (TextView) bindings[13]
                , (ImageView) bindings[2]
                , (ConstraintLayout)bindings[0]
                , (TextView) bindings[3]
                , (ImageView) bindings[9]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[7]
        );

        // Clears the root's tag, which the slot mapping read.
        this.payRootview.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The lock keeps this write from interleaving with the reads and clears in
            // hasPendingBindings and executeBindings.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * With no variables declared, nothing is stored, and every id is reported as handled by
     * returning true.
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
     * There are no expressions to apply, so a rebind only clears the dirty flag, and
     * hasPendingBindings then returns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
