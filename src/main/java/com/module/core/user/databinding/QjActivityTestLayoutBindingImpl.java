/*
 * Concrete binding for the test layout. In its constructor, mapBindings fills a 25-slot array from
 * the view tree, with the root at slot 0 and each id at its listed slot. The constructor then
 * casts slots 1 to 24 into the superclass fields, tags the root, and requests a first rebind.
 * Because the layout has no variables or expressions, the dirty flag is the only state.
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * object's lock.
 */
package com.module.core.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjActivityTestLayoutBindingImpl extends QjActivityTestLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers run from 1 to 24 in the same order as the superclass constructor parameters.
     * For example, add_pay_flyt is slot 8, which is the eighth view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is the LinearLayout and slot 8 the FrameLayout. Every other slot holds a
        // TextView.
        sViewsWithIds.put(R.id.v_click_root, 1);
        sViewsWithIds.put(R.id.test_login, 2);
        sViewsWithIds.put(R.id.test_exit_dialog, 3);
        sViewsWithIds.put(R.id.test_protocal_dialog, 4);
        sViewsWithIds.put(R.id.test_account, 5);
        sViewsWithIds.put(R.id.test_pay_dialog, 6);
        sViewsWithIds.put(R.id.test_add_pay, 7);
        sViewsWithIds.put(R.id.add_pay_flyt, 8);
        sViewsWithIds.put(R.id.test_add_phone_pay, 9);
        sViewsWithIds.put(R.id.tv_show_pay_success_dialog, 10);
        sViewsWithIds.put(R.id.test_paycenter, 11);
        sViewsWithIds.put(R.id.to_order, 12);
        sViewsWithIds.put(R.id.to_coupon, 13);
        sViewsWithIds.put(R.id.btn1, 14);
        sViewsWithIds.put(R.id.btn2, 15);
        sViewsWithIds.put(R.id.btn3, 16);
        sViewsWithIds.put(R.id.btn4, 17);
        sViewsWithIds.put(R.id.btn5, 18);
        sViewsWithIds.put(R.id.btn6, 19);
        sViewsWithIds.put(R.id.btn7, 20);
        sViewsWithIds.put(R.id.btn8, 21);
        sViewsWithIds.put(R.id.btn9, 22);
        sViewsWithIds.put(R.id.btn10, 23);
        sViewsWithIds.put(R.id.btn11, 24);
    }

    /**
     * 25 slots = 24 ids plus the root at index 0. Adding a view means giving it slot 25, raising
     * this count to 26, and adding a constructor parameter in the matching position.
     */
    public QjActivityTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Each bindings[i] cast must match the view type at that id. A FrameLayout placed anywhere but
     * slot 8 would throw ClassCastException here. Swapping two TextView slots, such as 14 and 15,
     * would only exchange btn1 and btn2.
     */
    private QjActivityTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so bind returns it for the same tree.
        setRootTag(root);
        // Leaves the flag at 1 and schedules the first pass of executeBindings.
        invalidateAll();
    }

    /**
     * Sets the one dirty bit and requests a rebind. The lock keeps the write consistent with the
     * reads in hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any non-zero flag means a rebind is pending. The flag starts with all bits set, so this
     * returns true even before invalidateAll runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id and keeps nothing, since there are no variables to assign.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered, so a change never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags to 0, after which hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
