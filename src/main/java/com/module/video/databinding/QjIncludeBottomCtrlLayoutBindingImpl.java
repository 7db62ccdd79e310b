/*
 * Concrete binding for the bottom control bar layout. It locates the fourteen identified views
 * once, during construction, and hands them to the abstract parent. It binds no variables, so its
 * rebind cycle only clears a dirty flag. The public constructor runs mapBindings over the view
 * tree, and the private one casts each slot to its widget type. The private constructor then calls
 * invalidateAll, which schedules a single pass through executeBindings.
 */
package com.module.video.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QjIncludeBottomCtrlLayoutBindingImpl extends QjIncludeBottomCtrlLayoutBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here and treats every slot as
     * a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids start at 1. The highest slot, 14, fixes the array size of 15 passed to mapBindings.
        // For example, the view with id video_act_ctl_video_play lands in slot 9 and is cast to
        // ImageView in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_definition, 1);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_feedback, 2);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_playtype, 3);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_playtype_desc, 4);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_playtype_tips, 5);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_rootview, 6);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_video_icon, 7);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_video_next, 8);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_video_play, 9);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_video_pre, 10);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_video_title, 11);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_volume_down, 12);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_volume_seekbar, 13);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.video_act_ctl_volume_up, 14);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public QjIncludeBottomCtrlLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 15-entry array from the tree under root before the private
        // constructor runs, because the this(...) call must receive all of its values up front.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QjIncludeBottomCtrlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields and casts each slot to the type its parent field expects. If
        // the layout changes a widget's class, these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.SeekBar) bindings[13]
            , (android.widget.ImageView) bindings[14]
            );
        // Slot 0 holds the root FrameLayout. It is kept only so its tag can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag marks the root as owned by this
        // binding, so the library can find the binding from the view later.
        setRootTag(root);
        // Schedules the first binding pass and replaces the all-ones initial value of mDirtyFlags
        // with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards mDirtyFlags in hasPendingBindings and executeBindings, so reads and
        // writes of the flags never interleave.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or from any invalidateAll call, until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables here. Any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so change notifications never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to evaluate, a binding pass only resets the flags.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. Field initializers run after the parent constructor, and the
     * constructor body then narrows the value to 1 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
