/*
 * Connects the voice-setting screen layout to a VoiceSettingViewModel by keeping a bit set of what
 * changed and turning those bits into view updates in executeBindings. setViewModel and LiveData
 * change events set bits under a lock and a rebind is scheduled. executeBindings then takes and
 * clears the bits, re-reads the two checked LiveData values, and pushes them and the view model
 * into four included switch bindings before running those child bindings. Three click listeners
 * route through one callback method, keyed by source id, to view-model actions. invalidateAll
 * marks everything dirty, so the first pass also installs the listeners and the fixed switch
 * types.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.gnweather.fuqi.R;
import com.module.voicebroadcast.mvp.ui.vm.VoiceSettingViewModel;

import unnamed.BindingIds;
import unnamed.OnClickCallback;
import unnamed.VoiceRemindType;

/**
 * Implements OnClickCallback.Listener so each OnClickCallback built in the constructor reports
 * back to _internalCallbackOnClick with its own source id.
 */
public class QjActivityVoiceSettingBindingImpl extends QjActivityVoiceSettingBinding implements OnClickCallback.Listener {

    /**
     * Included layouts per container slot, handed to mapBindings so it creates the nested switch
     * bindings inside those containers.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 11–22 for views that carry an id but no binding expression;
     * mapBindings stores each view it finds at its slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /* flag mapping
        flag 0 (0x1L): switchEveryTime
        flag 1 (0x2L): switchTiming
        flag 2 (0x4L): switchNotUse
        flag 3 (0x8L): switchEveryDay
        flag 4 (0x10L): viewModel.everyDayChecked
        flag 5 (0x20L): viewModel.everyTimeChecked
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): all (set by invalidateAll)
    flag mapping end*/
    private long mDirtyFlags = -1L;
    /**
     * Slot 0 root container; its tag is cleared in the constructor like the other bound views.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Slot 6 container, the view that mCallback12 is attached to in the first full pass.
     */
    @NonNull
    private final ConstraintLayout mboundView6;
    /**
     * Click listeners created once in the constructor and attached only when the all bit 0x80 is
     * set, so they are never re-created on later passes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    static {
        // 23 slots in all: 0–10 are filled from bound views and included bindings, and 11–22 come
        // from sViewsWithIds below.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // Slots 2 and 4 each hold one timing-switch layout and slot 3 holds two remind-switch
        // layouts; the constructor reads the resulting child bindings back from slots 7–10.
        sIncludes.setIncludes(2, new String[]{}, new int[]{}, new int[]{R.layout.qj_voice_switch_timing});
        sIncludes.setIncludes(3, new String[]{}, new int[]{}, new int[]{R.layout.qj_voice_remind_switch, R.layout.qj_voice_remind_switch});
        sIncludes.setIncludes(4, new String[]{}, new int[]{}, new int[]{R.layout.qj_voice_switch_timing});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textTitle, 11);
        sViewsWithIds.put(R.id.textAutoPlayTitle, 12);
        sViewsWithIds.put(R.id.textTitleEveryDay, 13);
        sViewsWithIds.put(R.id.viewDividerEveryDay, 14);
        sViewsWithIds.put(R.id.textTitleEveryTime, 15);
        sViewsWithIds.put(R.id.textTimingPlayTitle, 16);
        sViewsWithIds.put(R.id.layoutVoiceTiming, 17);
        sViewsWithIds.put(R.id.textTitlePlayTime, 18);
        sViewsWithIds.put(R.id.textPlayTime, 19);
        sViewsWithIds.put(R.id.viewDividerPlayTime, 20);
        sViewsWithIds.put(R.id.textTitleRepeat, 21);
        sViewsWithIds.put(R.id.textRepeatTime, 22);
    }

    /**
     * mapBindings walks the root view once and fills the 23-slot array that the private
     * constructor unpacks.
     */
    public QjActivityVoiceSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private QjActivityVoiceSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable local fields, matching ids 0–5 in onFieldChange; each
        // cast takes a view or child binding out of its slot for the superclass fields.
        super(bindingComponent, root, 6, (ImageView) bindings[(int) 1], (ConstraintLayout) bindings[(int) 2], (ConstraintLayout) bindings[(int) 3], (ConstraintLayout) bindings[(int) 5], (ConstraintLayout) bindings[(int) 4], (ConstraintLayout) bindings[(int) 17], (com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) bindings[(int) 8], (com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) bindings[(int) 9], (com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) bindings[(int) 7], (com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) bindings[(int) 10], (TextView) bindings[(int) 12], (TextView) bindings[(int) 19], (TextView) bindings[(int) 22], (TextView) bindings[(int) 16], (TextView) bindings[(int) 11], (TextView) bindings[(int) 13], (TextView) bindings[(int) 15], (TextView) bindings[(int) 18], (TextView) bindings[(int) 21], (View) bindings[(int) 14], (View) bindings[(int) 20]);
        // Clears the tags mapBindings read to locate these views, leaving getTag free for other
        // code.
        this.iconBack.setTag(null);
        this.layoutAutoPlay.setTag(null);
        this.layoutAutoVoicePlay.setTag(null);
        this.layoutPlayTime.setTag(null);
        this.layoutTimingPlay.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Registers each included binding as a child of this one; their rebinding is driven from
        // executeBindingsOn at the end of every pass.
        setContainedBinding(this.switchEveryDay);
        setContainedBinding(this.switchEveryTime);
        setContainedBinding(this.switchNotUse);
        setContainedBinding(this.switchTiming);
        // Tags the root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Each callback carries a source id (2, 3, 1) that the switch in _internalCallbackOnClick
        // maps to a view-model action.
        this.mCallback11 = new OnClickCallback(this, 2);
        this.mCallback12 = new OnClickCallback(this, 3);
        this.mCallback10 = new OnClickCallback(this, 1);
        // Marks everything dirty so the first pass sets listeners, switch types and checked
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x80L;
        }
        switchNotUse.invalidateAll();
        switchEveryDay.invalidateAll();
        switchEveryTime.invalidateAll();
        switchTiming.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (switchNotUse.hasPendingBindings()) {
            return true;
        }
        if (switchEveryDay.hasPendingBindings()) {
            return true;
        }
        if (switchEveryTime.hasPendingBindings()) {
            return true;
        }
        if (switchTiming.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((VoiceSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VoiceSettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        switchNotUse.setLifecycleOwner(lifecycleOwner);
        switchEveryDay.setLifecycleOwner(lifecycleOwner);
        switchEveryTime.setLifecycleOwner(lifecycleOwner);
        switchTiming.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchEveryTime((com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) object, fieldId);
            case 1 :
                return onChangeSwitchTiming((com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) object, fieldId);
            case 2 :
                return onChangeSwitchNotUse((com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding) object, fieldId);
            case 3 :
                return onChangeSwitchEveryDay((com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding) object, fieldId);
            case 4 :
                return onChangeViewModelEveryDayChecked((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelEveryTimeChecked((MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler sets its bit only when fieldId equals BindingIds.all and returns false
     * otherwise. Bits 0x1–0x8 for the switches are tested by no mask in executeBindings, which
     * runs every child on each pass anyway.
     */
    private boolean onChangeSwitchEveryTime(com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding SwitchEveryTime, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchTiming(com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding SwitchTiming, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchNotUse(com.module.voicebroadcast.databinding.QjVoiceSwitchTimingBinding SwitchNotUse, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSwitchEveryDay(com.module.voicebroadcast.databinding.QjVoiceRemindSwitchBinding SwitchEveryDay, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 maps to 0x10, which the 0xd0 masks pick up to refresh the every-day switch.
     */
    private boolean onChangeViewModelEveryDayChecked(MutableLiveData<java.lang.Boolean> ViewModelEveryDayChecked, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to 0x20, which the 0xe0 masks pick up to refresh the every-time switch.
     */
    private boolean onChangeViewModelEveryTimeChecked(MutableLiveData<java.lang.Boolean> ViewModelEveryTimeChecked, int fieldId) {
        if (fieldId == BindingIds.all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelEveryTimeCheckedGetValue = null;
        java.lang.Boolean viewModelEveryDayCheckedGetValue = null;
        VoiceSettingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEveryDayChecked = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEveryTimeChecked = null;

        // 0xf0 covers bits 4–7 (either LiveData, the view model, or all); LiveData are read only
        // then.
        if ((dirtyFlags & 0xf0L) != 0) {

            // 0xd0 = all | viewModel | everyDayChecked. Example: only everyTimeChecked changed
            // gives 0x20; 0x20 & 0xd0 = 0, so this block is skipped and only the 0xe0 block runs.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEveryDayChecked()
                    viewModelEveryDayChecked = viewModel.getEveryDayChecked();
                }
                // Runs even with null so a LiveData from an earlier view model stops being
                // observed; a non-null one is watched at slot 4 and reaches onFieldChange case 4.
                updateLiveDataRegistration(4, viewModelEveryDayChecked);


                // The value stays null when the view model or its LiveData is null, and that null
                // is passed on to setIsChecked.
                if (viewModelEveryDayChecked != null) {
                    // read viewModel.getEveryDayChecked().getValue()
                    viewModelEveryDayCheckedGetValue = viewModelEveryDayChecked.getValue();
                }
            }
            // 0xe0 = all | viewModel | everyTimeChecked.
            if ((dirtyFlags & 0xe0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getEveryTimeChecked()
                    viewModelEveryTimeChecked = viewModel.getEveryTimeChecked();
                }
                // Slot 5 pairs with onFieldChange case 5.
                updateLiveDataRegistration(5, viewModelEveryTimeChecked);


                if (viewModelEveryTimeChecked != null) {
                    // read viewModel.getEveryTimeChecked().getValue()
                    viewModelEveryTimeCheckedGetValue = viewModelEveryTimeChecked.getValue();
                }
            }
        }
        // Static setup, done only on a full invalidation: listeners and switch types are constants
        // that no later change alters.
        if ((dirtyFlags & 0x80L) != 0) {

            this.iconBack.setOnClickListener(mCallback10);
            this.layoutPlayTime.setOnClickListener(mCallback11);
            this.mboundView6.setOnClickListener(mCallback12);
            this.switchEveryDay.setCurrentType(VoiceRemindType.EVERY_DAY);
            this.switchEveryTime.setCurrentType(VoiceRemindType.EVERY_TIME);
            this.switchNotUse.setType(0);
            this.switchTiming.setType(1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.switchEveryDay.setIsChecked(viewModelEveryDayCheckedGetValue);
        }
        // 0xc0 = all | viewModel: each child receives the current view model, null included.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.switchEveryDay.setViewModel(viewModel);
            this.switchEveryTime.setViewModel(viewModel);
            this.switchNotUse.setViewModel(viewModel);
            this.switchTiming.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.switchEveryTime.setIsChecked(viewModelEveryTimeCheckedGetValue);
        }
        // Children run last so they see the values just set on them; they run on every pass
        // whatever bits were dirty.
        executeBindingsOn(switchNotUse);
        executeBindingsOn(switchEveryDay);
        executeBindingsOn(switchEveryTime);
        executeBindingsOn(switchTiming);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VoiceSettingViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onPlayTimeClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSetRepeatTimeClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.pageFinish();
                }
                break;
            }
        }
    }
}
