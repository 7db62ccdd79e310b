/*
 * Concrete binding for the pay layout, which has no variables and nothing observed. The static
 * table gives each view id a slot in the array that mapBindings fills. The private constructor
 * passes those slots to the base class as typed views. One dirty flag is set by invalidateAll and
 * cleared by executeBindings, so hasPendingBindings is true only between those two calls.
 */
package com.module.panorama.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public class QjLayoutPanoramaPayBindingImpl extends QjLayoutPanoramaPayBinding {
    
    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root, which the constructor passes on
        // as vRoot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_panorama_late_show, 1);
        sViewsWithIds.put(R.id.parent_pay, 2);
        sViewsWithIds.put(R.id.parent_retain, 3);
        sViewsWithIds.put(R.id.rl_retain, 4);
        sViewsWithIds.put(R.id.tv_retain1, 5);
        sViewsWithIds.put(R.id.tv_retain_exit, 6);
        sViewsWithIds.put(R.id.tv_retain2, 7);
        sViewsWithIds.put(R.id.iv_retain, 8);
        sViewsWithIds.put(R.id.btn_to_ad, 9);
        sViewsWithIds.put(R.id.btn_to_pay, 10);
    }

    public QjLayoutPanoramaPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root in slot 0 plus the ten mapped ids in slots 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QjLayoutPanoramaPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing is observed. Each cast must match the view type
        // in the XML, or a ClassCastException is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.vRoot.setTag(null);
        // Tags the root with this binding so later lookups from the view find this instance.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing to bind; the only effect is clearing the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
