/*
 * Concrete binding for the pay view layout, which has no variables or expressions. Its constructor
 * collects the layout's views into an array through mapBindings, using sViewsWithIds to give each
 * id a slot. It then hands the slots to the base constructor in that constructor's positional
 * order. The only binding state is mDirtyFlags: construction and invalidateAll set it and request
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set. Every
 * access to the flags is synchronized on the instance.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjLayoutPayViewBindingImpl extends QjLayoutPayViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root, which
        // is passed on as payRootview.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anim_view, 1);
        sViewsWithIds.put(R.id.pay_close, 2);
        sViewsWithIds.put(R.id.tvCommodityTitle, 3);
        sViewsWithIds.put(R.id.rl1, 4);
        sViewsWithIds.put(R.id.ivCommodityCoverUrl, 5);
        sViewsWithIds.put(R.id.tvCommodityName, 6);
        sViewsWithIds.put(R.id.ivCommodityHelpUrl, 7);
        sViewsWithIds.put(R.id.flLimitedTimeTips, 8);
        sViewsWithIds.put(R.id.ivLimitedTimeTips, 9);
        sViewsWithIds.put(R.id.tvTag, 10);
        sViewsWithIds.put(R.id.tvPrice, 11);
        sViewsWithIds.put(R.id.tvCommodityPrice, 12);
        sViewsWithIds.put(R.id.tvDescription, 13);
        sViewsWithIds.put(R.id.amountView, 14);
        sViewsWithIds.put(R.id.llFinalPrice, 15);
        sViewsWithIds.put(R.id.tvFinalPrice, 16);
        sViewsWithIds.put(R.id.pay_wxpay_rlyt, 17);
        sViewsWithIds.put(R.id.pay_wxpay_iv, 18);
        sViewsWithIds.put(R.id.pay_wxpay_tv, 19);
        sViewsWithIds.put(R.id.pay_alipay_rlyt, 20);
        sViewsWithIds.put(R.id.pay_alipay_iv, 21);
        sViewsWithIds.put(R.id.pay_alipay_tv, 22);
    }

    public QjLayoutPayViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 23 is one root slot plus the 22 ids put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private QjLayoutPayViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds assigned. For example, amountView takes
        // bindings[14] because R.id.amountView was put at 14. Changing one table without the other
        // wires the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.comm.widget.custom.AmountView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.module.core.pay.widget.QjDrawLineTextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (com.functions.libary.font.TsFontTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.payRootview.setTag(null);
        // Records this binding on root, so that a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because the layout has no variables. It replaces the
                // all-ones value the field starts with, so hasPendingBindings reports true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules the pending work rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor passes 0 as the count of observed local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
