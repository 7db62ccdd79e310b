/*
 * Fills QjActivity29PayFailBinding from a view tree that is already inflated. mapBindings walks
 * the tree once, storing the root in slot 0 and each view listed in sViewsWithIds in its own slot.
 * The layout binds no variables or expressions, so the dirty-flag methods only record and clear a
 * flag and never touch a view.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjActivity29PayFailBindingImpl extends QjActivity29PayFailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 1 to 10; with the root at 0, that makes the 11 slots passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_weixin, 1);
        sViewsWithIds.put(R.id.rl_alipay, 2);
        sViewsWithIds.put(R.id.iv_weixin, 3);
        sViewsWithIds.put(R.id.iv_alipay, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.v_to_feedback, 6);
        sViewsWithIds.put(R.id.v_repay, 7);
        sViewsWithIds.put(R.id.v_to_order, 8);
        sViewsWithIds.put(R.id.v_title, 9);
        sViewsWithIds.put(R.id.v_ad_clyt, 10);
    }

    public QjActivity29PayFailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QjActivity29PayFailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers and casts must follow the superclass constructor's parameter order; moving
        // an id in the table without moving its cast here hands a field the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.comm.widget.title.CommonTitleLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil can find it from the view
        // later; invalidateAll then schedules the first rebind, which changes no view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
            // No variables exist, so nothing is stored whatever id arrives, and true is returned
            // on every call.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
