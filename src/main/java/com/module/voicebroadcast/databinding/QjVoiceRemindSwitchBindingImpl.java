/*
 * Concrete automatic-play choice row. Each setter raises its own dirty bit (type 0x1, checked 0x2,
 * view model 0x4), and invalidateAll raises 0x8. executeBindings redraws only the checked state;
 * on a full invalidate it also installs one shared click callback on both the row and its check
 * box. A tap on either goes through OnClickCallback to _internalCallbackOnClick, which tells the
 * view model the chosen mode and sets that choice's LiveData to true.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import com.gnweather.fuqi.R;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;
import unnamed.BindingIds;
import unnamed.OnClickCallback;
import unnamed.VoiceRemindType;

public class QjVoiceRemindSwitchBindingImpl extends QjVoiceRemindSwitchBinding implements OnClickCallback.Listener {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.checkRemind, 1);
    }
    private long mDirtyFlags = -1L;
    /**
     * One listener object with source id 1 serves both views, so a tap on the row and a tap on the
     * box take the same path.
     */
    private final View.OnClickListener mCallback = new OnClickCallback(this, 1);

    public QjVoiceRemindSwitchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private QjVoiceRemindSwitchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CheckBox) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x8 is the bit no setter uses; executeBindings treats it as "bind everything", including
        // the click listeners that are set only then.
        synchronized (this) { mDirtyFlags = 0x8L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by generated id; an unknown id returns false, and a value of the wrong type
        // throws ClassCastException at the cast.
        if (BindingIds.currentType == variableId) setCurrentType((VoiceRemindType) variable);
        else if (BindingIds.isChecked == variableId) setIsChecked((Boolean) variable);
        else if (BindingIds.viewModel == variableId) setViewModel((VoiceSettingViewModel) variable);
        else return false;
        return true;
    }

    @Override
    public void setCurrentType(@Nullable VoiceRemindType currentType) {
        mCurrentType = currentType;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    @Override
    public void setIsChecked(@Nullable Boolean isChecked) {
        mIsChecked = isChecked;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) { mDirtyFlags |= 0x4L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidate, which the constructor triggers, so
        // they stay in place across later rebinds.
        if ((dirtyFlags & 0x8L) != 0) {
            getRoot().setOnClickListener(mCallback);
            checkRemind.setOnClickListener(mCallback);
        }
        // 0xa is 0x8 | 0x2, so the check is redrawn on a full invalidate or after setIsChecked.
        // Changing only the type or the view model redraws nothing, since both are read only on
        // tap. Apart from the box's own toggle on a direct tap, its shown state changes only
        // through this line.
        if ((dirtyFlags & 0xaL) != 0) {
            checkRemind.setChecked(Boolean.TRUE.equals(mIsChecked));
        }
    }

    /** Picks this switch's choice: it becomes the checked one and is kept. */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        VoiceSettingViewModel viewModel = mViewModel;
        VoiceRemindType type = mCurrentType;
        // A tap that comes before both values are set is ignored.
        if (viewModel == null || type == null) return;
        MutableLiveData<Boolean> checked;
        switch (type) {
            case EVERY_DAY: checked = viewModel.getEveryDayChecked(); break;
            case EVERY_TIME: checked = viewModel.getEveryTimeChecked(); break;
            // Any type other than the two named ones selects getNotUseChecked().
            default: checked = viewModel.getNotUseChecked(); break;
        }
        // The view model is told the chosen mode first, and only then is the matching LiveData set
        // to true. setValue must run on the main thread, which a click handler does.
        viewModel.onChecked(type.getMode(), false);
        checked.setValue(true);
    }
}
