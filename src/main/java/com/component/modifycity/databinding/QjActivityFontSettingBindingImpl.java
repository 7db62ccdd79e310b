/*
 * The concrete binding for qj_activity_font_setting. It keeps the views in step with two variables
 * through a bit set: 0x1 for checkedBigFont, 0x2 for viewModel and 0x4 for invalidate-all. Each
 * setter stores its value, sets its bit and runs executeBindings at once. That pass copies and
 * clears the flags under the lock, then refreshes only the view groups whose bits are set.
 * mapBindings fills seven slots: the root at 0 and the six views with ids at 1 to 6.
 */
package com.component.modifycity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.gnweather.fuqi.R;

public class QjActivityFontSettingBindingImpl extends QjActivityFontSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.font_setting_back, 1);
        sViewsWithIds.put(R.id.image_font_size, 2);
        sViewsWithIds.put(R.id.layout_button_select, 3);
        sViewsWithIds.put(R.id.button_select_normal, 4);
        sViewsWithIds.put(R.id.button_select_big, 5);
        sViewsWithIds.put(R.id.font_setting_confirm, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public QjActivityFontSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private QjActivityFontSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the invalidate-all bit and scheduling a pass means the views reflect the
        // current, possibly null, variables once the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Both masks in executeBindings include 0x4, so a full invalidation refreshes the
                // radio buttons, the picture and both listeners.
                mDirtyFlags = 0x4L;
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
        // This routes by variable id. Any other id returns false and changes nothing; for example,
        // id 3 gives false.
        if (BR_checkedBigFont == variableId) {
            setCheckedBigFont((java.lang.Boolean) variable);
        }
        else if (BR_viewModel == variableId) {
            setViewModel((com.component.modifycity.mvp.viewmode.QjFontSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckedBigFont(@Nullable java.lang.Boolean CheckedBigFont) {
        this.mCheckedBigFont = CheckedBigFont;
        synchronized(this) {
            // Calling executeBindings right after setting the bit updates the views before the
            // setter returns, without waiting for a scheduled rebind.
            mDirtyFlags |= 0x1L;
        }
        executeBindings();
    }

    public void setViewModel(@Nullable com.component.modifycity.mvp.viewmode.QjFontSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        executeBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** What the layout's expressions do: the radio buttons and picture follow checkedBigFont, the back and confirm buttons call the view model. */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs meanwhile sets a fresh
            // bit that the next pass will see.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean checkedBigFont = mCheckedBigFont;
        final com.component.modifycity.mvp.viewmode.QjFontSettingViewModel viewModel = mViewModel;
        // 0x5 covers checkedBigFont or invalidate-all. After setViewModel alone, which sets 0x2,
        // this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {
            // TRUE.equals treats null like false, so an unset variable shows the normal button and
            // picture.
            boolean big = java.lang.Boolean.TRUE.equals(checkedBigFont);
            this.buttonSelectBig.setChecked(big);
            // Both buttons are set explicitly, so exactly one is checked whatever the previous
            // state was.
            this.buttonSelectNormal.setChecked(!big);
            this.imageFontSize.setImageResource(big ? R.mipmap.qj_image_font_size_big : R.mipmap.qj_image_font_size_normal);
        }
        // 0x6 covers viewModel or invalidate-all. After setCheckedBigFont alone, which sets 0x1,
        // the listeners stay as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambdas capture the view model read at the start of this pass; a null view model
            // removes both listeners.
            this.fontSettingBack.setOnClickListener(viewModel == null ? null : v -> viewModel.onPageFinish());
            this.fontSettingConfirm.setOnClickListener(viewModel == null ? null : v -> viewModel.onConfirmClick());
        }
    }
    // variable ids (BR)
    private static final int BR_checkedBigFont = 1;
    /**
     * These are the only ids setVariable accepts: 1 for checkedBigFont and 2 for viewModel.
     */
    private static final int BR_viewModel = 2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkedBigFont
        flag 1 (0x2L): viewModel
        flag 2 (0x3L): null
    flag mapping end*/
}
