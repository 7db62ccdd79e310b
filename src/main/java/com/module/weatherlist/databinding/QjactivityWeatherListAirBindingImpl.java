/*
 * Implements the binding for the weather-list air layout, with no variables or observed fields.
 * Its only work is to map the layout's views into the parent class's fields once, at construction.
 * The static table gives each id'd view a fixed slot. mapBindings walks the view tree into a
 * 13-slot array, and the private constructor hands those slots to the parent class in the order it
 * expects. Afterwards, the dirty-flag methods keep ViewDataBinding's rebind cycle working, but
 * executeBindings has nothing to write, so each rebind only clears the flag.
 */
package com.module.weatherlist.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.widget.marquee.MarqueeTextView;
import com.comm.widget.title.CommonTitleLayout;
import com.gnweather.fuqi.R;

public class QjactivityWeatherListAirBindingImpl extends QjactivityWeatherListAirBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is reserved
        // for the root, which is why numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.commonTitleLayout, 1);
        sViewsWithIds.put(R.id.ranking_title, 2);
        sViewsWithIds.put(R.id.rank, 3);
        sViewsWithIds.put(R.id.rank_exchange, 4);
        sViewsWithIds.put(R.id.recyclerview, 5);
        sViewsWithIds.put(R.id.top_clt, 6);
        sViewsWithIds.put(R.id.bad_title, 7);
        sViewsWithIds.put(R.id.bad_cityname, 8);
        sViewsWithIds.put(R.id.bad_quality, 9);
        sViewsWithIds.put(R.id.good_title, 10);
        sViewsWithIds.put(R.id.good_cityname, 11);
        sViewsWithIds.put(R.id.good_quality, 12);
    }
    /**
     * The root ConstraintLayout from slot 0. It is held here because the parent class exposes no
     * field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjactivityWeatherListAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 13 is the array size, made of the root in slot 0 plus the twelve ids in the table.
        // Adding an id to the table needs a larger size, or its slot falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QjactivityWeatherListAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The slots are reordered to fit the parent's parameters, so
        // for example badCityname comes from slot 8 while commonTitleLayout comes from slot 1.
        // Each cast must match the view type in the layout.
        super(bindingComponent, root, 0
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (com.comm.widget.marquee.MarqueeTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the layout carried for data binding, so the tag is free for the binding
        // set below.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view can find the
        // binding already made.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit. It reduces the flags to the
        // single bit this class uses and schedules a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has a single dirty bit, because there is nothing else to track.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later, rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings use, so a flag
            // being set or cleared is seen whole.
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

    /**
     * Always false, because no observable field is registered, so no change can require a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding pass, since no view takes a bound value. After
        // this, hasPendingBindings reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
