/*
 * Implements the video layout's binding, which has no variables of its own and mostly forwards to
 * the included control binding. mapBindings fills nine slots: slot 0 is the root FrameLayout, slot
 * 1 is the include, and slots 2 to 8 are the views with ids. Invalidation, pending checks, the
 * lifecycle owner and execution each act on this object's dirty flag and then on
 * includeCtrlLayout.
 */
package com.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QjActivityVideoLayoutBindingImpl extends QjActivityVideoLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots. The include at slot 1 sits inside the view at slot 0, the root, and is given
        // with its layout name and resource id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[] {"qj_include_bottom_ctrl_layout"}, new int[] {1}, new int[] {com.gnweather.fuqi.R.layout.qj_include_bottom_ctrl_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots start at 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_back, 2);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_classheader, 3);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_network_errorview, 4);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_recyclerview, 5);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_refreshlayout, 6);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_refreshrlyt, 7);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.weather_placeholder_left, 8);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QjActivityVideoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal the highest slot plus one, matching the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private QjActivityVideoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // mapBindings already built slot 1 as a binding object for the include, so it is cast to
        // QjIncludeBottomCtrlLayoutBinding, not to a view.
        super(bindingComponent, root, 0
            , (QjIncludeBottomCtrlLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.scwang.smartrefresh.layout.header.ClassicsHeader) bindings[3]
            , (com.comm.widget.empty.StatusView) bindings[4]
            , (com.comm.widget.recyclerview.ParentRecyclerView) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This also invalidates the included binding, because invalidateAll forwards to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Forwarded so the included layout is rebound in the same pass.
        includeCtrlLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, even when this
        // binding's flag is clear.
        if (includeCtrlLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle as this
        // one.
        includeCtrlLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work, if any, right after clearing this binding's
        // flag.
        executeBindingsOn(includeCtrlLayout);
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
