/*
 * Binds the qj_activity_bind_wechat layout. mapBindings walks the inflated tree into an array of
 * eight slots, the private constructor casts slots 1 to 7 into the parent's fields, and the root
 * is tagged with this binding. No variables or observed fields exist, so the dirty flag only
 * signals a pending pass, and executeBindings ends that pass by zeroing it.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjActivityBindWechatBindingImpl extends QjActivityBindWechatBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts in the private constructor. For example,
        // common_title_layout at slot 4 becomes the CommonTitleLayout argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_text1, 1);
        sViewsWithIds.put(R.id.login_loading_clyt, 2);
        sViewsWithIds.put(R.id.login_loading_icon, 3);
        sViewsWithIds.put(R.id.common_title_layout, 4);
        sViewsWithIds.put(R.id.login_wx_login_rlyt, 5);
        sViewsWithIds.put(R.id.login_protocal_checkbox, 6);
        sViewsWithIds.put(R.id.login_protocal_desc, 7);
    }

    public QjActivityBindWechatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eight slots: slot 0 for the root plus one for each of the seven IDs
        // registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QjActivityBindWechatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.comm.widget.title.CommonTitleLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs last, so the first pass is requested only after the fields and the root tag
        // are in place.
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
            // Any nonzero value counts, including the all-bits-set initial value that exists
            // before invalidateAll runs. The monitor makes a write from another thread visible
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // up is 0.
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
