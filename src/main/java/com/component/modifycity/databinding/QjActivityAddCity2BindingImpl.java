/*
 * The concrete binding for qj_activity_add_city2. mapBindings walks the view tree once and fills a
 * 9-slot array: slot 0 is the root LinearLayout, and slots 1 to 8 are the views whose ids
 * sViewsWithIds maps to those indexes. The private constructor casts the slots and passes them to
 * the superclass. The layout has no variables or expressions, so the dirty flags only record that
 * a rebind was requested, and executeBindings just clears them.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.gnweather.fuqi.R;

public class QjActivityAddCity2BindingImpl extends QjActivityAddCity2Binding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, and the slots must match the cast order
        // in the private constructor. For example, add_city_back at 1 becomes the ImageView
        // addCityBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_city_back, 1);
        sViewsWithIds.put(R.id.et_search_city_content, 2);
        sViewsWithIds.put(R.id.rl_search_city_clear, 3);
        sViewsWithIds.put(R.id.tv_search_city_hint, 4);
        sViewsWithIds.put(R.id.rl_search_city_result_layout, 5);
        sViewsWithIds.put(R.id.rl_search_city_result, 6);
        sViewsWithIds.put(R.id.search_city_result_recycle, 7);
        sViewsWithIds.put(R.id.ll_no_search_city_hint, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QjActivityAddCity2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private QjActivityAddCity2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag ties the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty and schedules a rebind; here the rebind only resets the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only invalidate-all bit; no variable bits exist.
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
        // Every id is reported as accepted while nothing is stored, because the layout has no
        // variables to set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
