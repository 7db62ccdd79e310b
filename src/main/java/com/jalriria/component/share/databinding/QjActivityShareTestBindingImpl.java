/*
 * Binds the qj_activity_share_test layout by finding its two id'd views in one pass and passing
 * them to QjActivityShareTestBinding. It has no variables or expressions, so binding only moves
 * mDirtyFlags between pending and clean under the instance lock. invalidateAll sets the flag and
 * requests a rebind, and executeBindings clears it.
 */
package com.jalriria.component.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjActivityShareTestBindingImpl extends QjActivityShareTestBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so share_test_open takes slot 1 and share_weather_open
        // takes slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_test_open, 1);
        sViewsWithIds.put(R.id.share_weather_open, 2);
    }
    /**
     * -1 marks the binding dirty until the constructor's invalidateAll sets 1. executeBindings
     * later resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mBoundRoot;

    public QjActivityShareTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QjActivityShareTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The layout's root element must be a ConstraintLayout for this cast to succeed.
        this.mBoundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mBoundRoot.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Schedules executeBindings through the ViewDataBinding runtime, outside the lock.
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
        // No observed fields exist, so a change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a binding pass only clears the dirty flag.
            mDirtyFlags = 0;
        }
    }
}
