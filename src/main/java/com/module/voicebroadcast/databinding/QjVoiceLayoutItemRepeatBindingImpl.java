/*
 * Concrete binding for the repeat item. It shows the item's label and selection on the root
 * TextView and routes taps through one shared OnClickCallback. The dirty bits are 1 for the item,
 * 2 for the listener and 4 for invalidateAll. executeBindings ignores which bit is set and
 * refreshes everything. On each tap the listener receives the current item, and the binding then
 * schedules another pass so the text and selected state are read again.
 */
package com.module.voicebroadcast.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import unnamed.BindingIds;
import unnamed.ItemSelectListener;
import unnamed.OnClickCallback;
import unnamed.RepeatTimeItem;

public class QjVoiceLayoutItemRepeatBindingImpl extends QjVoiceLayoutItemRepeatBinding implements OnClickCallback.Listener {
    private long mDirtyFlags = -1L;
    /**
     * Created once per binding with source id 1 and installed on every pass, so the same listener
     * object stays on the view.
     */
    private final View.OnClickListener mCallback = new OnClickCallback(this, 1);

    public QjVoiceLayoutItemRepeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: the root view is the TextView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private QjVoiceLayoutItemRepeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[0]);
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
        // An id other than the two known ones returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BindingIds.timeEntity == variableId) setTimeEntity((RepeatTimeItem) variable);
        else if (BindingIds.onClickListener == variableId) setOnClickListener((ItemSelectListener) variable);
        else return false;
        return true;
    }

    @Override
    public void setTimeEntity(@Nullable RepeatTimeItem timeEntity) {
        mTimeEntity = timeEntity;
        synchronized (this) { mDirtyFlags |= 0x1L; }
        requestRebind();
    }

    @Override
    public void setOnClickListener(@Nullable ItemSelectListener onClickListener) {
        mOnClickListener = onClickListener;
        synchronized (this) { mDirtyFlags |= 0x2L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        RepeatTimeItem item = mTimeEntity;
        textDate.setOnClickListener(mCallback);
        // A null item clears the text and leaves the view unselected.
        textDate.setText(item == null ? null : item.getLabel());
        textDate.setSelected(item != null && item.isSelected());
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The tap is forwarded only when both the listener and the item are set. sourceId is not
        // checked because this binding creates only one callback.
        if (mOnClickListener != null && mTimeEntity != null) mOnClickListener.onTimeSelected(mTimeEntity);
        // The binding rebinds even when nothing was forwarded, so the view stays in step with the
        // item's current label and selected flag.
        invalidateAll();
    }
}
