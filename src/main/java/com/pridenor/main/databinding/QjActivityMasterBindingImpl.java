/*
 * Concrete binding for qj_activity_master. It maps the view tree into a 24-slot array: slot 0 is
 * the root FrameLayout and slots 1 to 23 are the ids in sViewsWithIds. Each of slots 1 to 23 is
 * cast to its expected type and passed to the parent constructor in slot order. No variables or
 * observable fields exist, so rebinding writes nothing to the views. mDirtyFlags only records
 * whether a rebind is owed: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings tests it.
 */
package com.pridenor.main.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.gnweather.fuqi.R;

public class QjActivityMasterBindingImpl extends QjActivityMasterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The number given to each id is that view's slot index and must match the cast at the
        // same index in the private constructor. For example, master_image at 8 is cast to
        // ImageView and master_next_clyt at 11 to ConstraintLayout. A wrong number would cast a
        // view to the wrong type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.master_container, 1);
        sViewsWithIds.put(R.id.master_count, 2);
        sViewsWithIds.put(R.id.master_date, 3);
        sViewsWithIds.put(R.id.master_day, 4);
        sViewsWithIds.put(R.id.master_festival, 5);
        sViewsWithIds.put(R.id.master_focus, 6);
        sViewsWithIds.put(R.id.master_holiday, 7);
        sViewsWithIds.put(R.id.master_image, 8);
        sViewsWithIds.put(R.id.master_ji_textview, 9);
        sViewsWithIds.put(R.id.master_lunar, 10);
        sViewsWithIds.put(R.id.master_next_clyt, 11);
        sViewsWithIds.put(R.id.master_next_img1, 12);
        sViewsWithIds.put(R.id.master_next_timer, 13);
        sViewsWithIds.put(R.id.master_time, 14);
        sViewsWithIds.put(R.id.master_weather_address, 15);
        sViewsWithIds.put(R.id.master_weather_clyt, 16);
        sViewsWithIds.put(R.id.master_weather_desc, 17);
        sViewsWithIds.put(R.id.master_weather_location, 18);
        sViewsWithIds.put(R.id.master_weather_skycon, 19);
        sViewsWithIds.put(R.id.master_week, 20);
        sViewsWithIds.put(R.id.master_welcome, 21);
        sViewsWithIds.put(R.id.master_yi_textview, 22);
        sViewsWithIds.put(R.id.master_yiji_clyt, 23);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public QjActivityMasterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 24 is one root slot plus the 23 mapped ids; it must change whenever the table does.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private QjActivityMasterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments run from bindings[1] to bindings[23] in the parent's parameter order, so
        // the position of each cast must match that view's slot.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ConstraintLayout) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[16]
            , (TextView) bindings[17]
            , (ImageView) bindings[18]
            , (ImageView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[23]
            );
        // The root FrameLayout in slot 0 is kept only here, not in the parent; its tag is cleared
        // after mapping.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set all flag bits; invalidateAll narrows them to 1 and
        // requests a rebind.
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
            // No variable is kept, and any id is reported as set.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
