/*
 * Concrete toggle row. setType raises bit 0x1, setViewModel raises 0x2 and invalidateAll raises
 * 0x4; any of them makes executeBindings read the switch state from the view model and reinstall
 * the change listener. The type used for a pass goes to both isLayoutPlayChecked and
 * onTimeChecked, so one row always reads and writes the same setting.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import com.gnweather.fuqi.R;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import unnamed.BindingIds;

public class QjVoiceSwitchTimingBindingImpl extends QjVoiceSwitchTimingBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.switchTiming, 1);
    }
    private long mDirtyFlags = -1L;

    public QjVoiceSwitchTimingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private QjVoiceSwitchTimingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (SwitchCompat) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 0x4L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only type and viewModel can be set by id; any other id returns false.
        if (BindingIds.type == variableId) setType((Integer) variable);
        else if (BindingIds.viewModel == variableId) setViewModel((VoiceSettingViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setType(@Nullable Integer type) {
        mType = type;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Shows whether this switch's setting is on, and hands a flip to the view model. */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoiceSettingViewModel viewModel = mViewModel;
        // A missing type defaults to 0, so an unset row binds as type 0.
        int type = mType == null ? 0 : mType;
        // 0x7 covers all three bits, so every change rebinds. With no view model nothing is drawn,
        // yet the flags are already cleared, so the switch waits until setViewModel triggers the
        // next pass.
        if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
            // The listener is removed before setChecked so that showing the stored state does not
            // call onTimeChecked back. For example, binding with type 1 quietly sets the switch to
            // isLayoutPlayChecked(1).
            switchTiming.setOnCheckedChangeListener(null);
            switchTiming.setChecked(viewModel.isLayoutPlayChecked(type));
            // The lambda captures this pass's view model and type, so a later setType reaches the
            // switch only after its own rebind.
            switchTiming.setOnCheckedChangeListener((button, isChecked) -> viewModel.onTimeChecked(isChecked, type));
        }
    }
}
