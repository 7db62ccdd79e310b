/*
 * Binds the qj_activity_share layout by finding all 23 id'd views in a single pass and handing
 * them to QjActivityShareBinding's constructor. The layout has no variables or expressions, so the
 * rebinding cycle only tracks a dirty flag. invalidateAll sets the flag and asks for a rebind, and
 * executeBindings clears it again. mDirtyFlags is read and written under the instance lock.
 */
package com.jalriria.component.share.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.gnweather.fuqi.R;

public class QjActivityShareBindingImpl extends QjActivityShareBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 23.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_common_title, 1);
        sViewsWithIds.put(R.id.share_cardview, 2);
        sViewsWithIds.put(R.id.share_imageview, 3);
        sViewsWithIds.put(R.id.share_weather_rootview, 4);
        sViewsWithIds.put(R.id.share_weather_clyt, 5);
        sViewsWithIds.put(R.id.share_weather_location_tips, 6);
        sViewsWithIds.put(R.id.share_weather_cityname, 7);
        sViewsWithIds.put(R.id.share_weather_date, 8);
        sViewsWithIds.put(R.id.share_weather_temp, 9);
        sViewsWithIds.put(R.id.share_weather_temp_du, 10);
        sViewsWithIds.put(R.id.share_weather_skycon, 11);
        sViewsWithIds.put(R.id.share_weather_airquality, 12);
        sViewsWithIds.put(R.id.share_weather_wind, 13);
        sViewsWithIds.put(R.id.share_app_logo, 14);
        sViewsWithIds.put(R.id.share_app_content, 15);
        sViewsWithIds.put(R.id.share_app_desc, 16);
        sViewsWithIds.put(R.id.share_option_lyt, 17);
        sViewsWithIds.put(R.id.share_wx_llyt, 18);
        sViewsWithIds.put(R.id.icon_wechat, 19);
        sViewsWithIds.put(R.id.share_wxq_llyt, 20);
        sViewsWithIds.put(R.id.icon_chat_friend, 21);
        sViewsWithIds.put(R.id.share_qq_llyt, 22);
        sViewsWithIds.put(R.id.icon_qq, 23);
    }
    /**
     * Starts at -1 so the binding counts as dirty before the constructor's invalidateAll runs.
     * After that it holds 1 while a rebind is pending and 0 once executeBindings has run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mBoundRoot;

    public QjActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 24 slots: the root plus the 23 entries of
        // sViewsWithIds. The count must be the highest index plus one, or a slot would be out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private QjActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // iconChatFriend comes first but reads bindings[21], because R.id.share_common_title maps
        // to 1 and R.id.icon_chat_friend maps to 21. A local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.comm.widget.title.CommonTitleLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.functions.libary.font.TsFontTextView) bindings[9]
            , (com.functions.libary.font.TsFontTextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            );
        // The cast requires the layout's root element to be a ConstraintLayout, or construction
        // fails with ClassCastException.
        this.mBoundRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag data binding uses to find the root during mapping, so the view no longer
        // carries it.
        this.mBoundRoot.setTag(null);
        // Records this binding on the root view, so looking up the binding from that view later
        // returns this instance.
        setRootTag(root);
        // Marks the binding dirty and asks for the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        // Asks the ViewDataBinding runtime to schedule executeBindings. The call is outside the
        // lock so the lock is not held during scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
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
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a binding pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
