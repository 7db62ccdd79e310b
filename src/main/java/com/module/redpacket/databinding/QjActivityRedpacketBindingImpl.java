/*
 * Concrete binding that finds the red packet layout's views and hands them to
 * QjActivityRedpacketBinding. sViewsWithIds gives each view id a slot from 1 to 40. The public
 * constructor calls mapBindings to walk the root and fill a 41-element array. The private
 * constructor then passes those slots to the superclass in its parameter order. The layout
 * declares no variables or observable fields, so the binding hooks do no view work, and
 * mDirtyFlags only records whether a rebind is pending.
 */
package com.module.redpacket.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QjActivityRedpacketBindingImpl extends QjActivityRedpacketBinding  {

    /**
     * No included layouts, so mapBindings gets null and only resolves views by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must be unique and fall between 1 and 40 to fit the 41-entry array built below.
        // Slot 0 is left for the root, which is read into mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.gnweather.fuqi.R.id.scrollView, 1);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.clTop, 2);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.clPaid, 3);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.ivPaid, 4);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.clShoppingFree, 5);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.gl1, 6);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.rvShoppingFree, 7);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.clShopping, 8);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.gl2, 9);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.gl3, 10);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.rvShopping, 11);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.tvCountDown, 12);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.regulation, 13);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.kfc, 14);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.space, 15);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.bottom_money, 16);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.wechat, 17);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.mine_packet, 18);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.mine_packet_notice, 19);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.yuan, 20);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.count, 21);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.today_receive, 22);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.exchange, 23);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.nonvip_notice, 24);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.content, 25);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.packet_line1, 26);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.packet_one, 27);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.packet_two, 28);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.packet_three, 29);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.packet_line2, 30);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.packet_four, 31);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.packet_five, 32);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.mock_vip, 33);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.noticeLayout, 34);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.remain_count, 35);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.no_data_layout, 36);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.no_data_loading, 37);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.no_data_text, 38);
        sViewsWithIds.put(com.gnweather.fuqi.R.id.no_data_refresh, 39);
        // 40 is the highest slot, which is why the public constructor asks mapBindings for 41
        // entries. A new view needs a new slot here, a larger count, and an argument in the
        // private constructor.
        sViewsWithIds.put(com.gnweather.fuqi.R.id.commonTitleLayout, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QjActivityRedpacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to finish before the delegated constructor runs, because that
        // constructor reads the resulting array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private QjActivityRedpacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // bottomMoney comes first but is read from slot 16, and clPaid second from slot 3. The 0
        // means no observable local fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.comm.widget.title.CommonTitleLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.comm.common_res.view.FontSizeTextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[34]
            , (com.module.redpacket.view.QjPacketView) bindings[32]
            , (com.module.redpacket.view.QjPacketView) bindings[31]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[30]
            , (com.module.redpacket.view.QjPacketView) bindings[27]
            , (com.module.redpacket.view.QjPacketView) bindings[29]
            , (com.module.redpacket.view.QjPacketView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (com.comm.common_res.view.FontSizeTextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.module.redpacket.widget.QjMyScrollView) bindings[1]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        // Slot 0 holds the root ConstraintLayout. Clearing its tag removes the layout marker that
        // the mapper checked in getDataBinder, so the view no longer carries it after binding.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the framework can find it again from the view.
        setRootTag(root);
        // Starts in the dirty state, so the first frame schedules one binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class takes the same lock on this.
        synchronized(this) {
                // One bit is enough because there are no variables. Any non-zero value means a
                // pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. It only schedules executePendingBindings and does not run the
        // bindings directly.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The answer reflects the flags at the moment of the check and can be stale as soon as
            // the lock is released.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports the variable as accepted for any variableId even though nothing is stored, since
        // the layout has no variables to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never marks the binding dirty or triggers
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flags. With no binding expressions there is nothing to push into views,
        // so after this hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
