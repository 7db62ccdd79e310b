/*
 * Implements the scenic recommendation binding for a layout that has no variables or expressions.
 * A static table gives each view id a slot in the array that mapBindings fills from the inflated
 * tree. The private constructor casts those slots into the superclass fields. The rebinding
 * methods only manage a dirty flag, so a rebind pass never changes a view.
 */
package com.module.panorama.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjActivityScenicRecommendBindingImpl extends QjActivityScenicRecommendBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_finish, 1);
        sViewsWithIds.put(R.id.scroll_down_layout, 2);
        sViewsWithIds.put(R.id.content_scroll_layout, 3);
        sViewsWithIds.put(R.id.ad_container, 4);
        sViewsWithIds.put(R.id.rl_scroll_content, 5);
        sViewsWithIds.put(R.id.hint_extend, 6);
        sViewsWithIds.put(R.id.tv_look_more, 7);
        sViewsWithIds.put(R.id.iv_look_more, 8);
        sViewsWithIds.put(R.id.rl_search_parent, 9);
        sViewsWithIds.put(R.id.et_search_content, 10);
        sViewsWithIds.put(R.id.rl_search_clear, 11);
        sViewsWithIds.put(R.id.rl_recycler_view_parent, 12);
        sViewsWithIds.put(R.id.rv_scenic_recommend, 13);
        sViewsWithIds.put(R.id.rv_search_result, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public QjActivityScenicRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's tree once and fills a 15-slot array: the root plus the 14 ids.
        // The array goes through a second constructor because Java allows no statement before
        // this(...).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private QjActivityScenicRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange never observing anything. Slot numbers
        // must agree with the table; for example, ad_container was put at 4, so bindings[4] is
        // cast to FrameLayout.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.module.panorama.widget.scrolllayout.ScrollLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is the layout's root RelativeLayout. Its tag is cleared once mapping has read it,
        // and setRootTag then records this binding on root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read or written under this object's lock, because invalidation and
        // execution can come from different threads.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind. No view is touched because there are no bound
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
