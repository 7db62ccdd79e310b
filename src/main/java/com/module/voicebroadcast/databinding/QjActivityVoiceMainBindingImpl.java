/*
 * Concrete binding that wires the play button to the activity variable. Setting the activity sets
 * dirty bit 2 and schedules a rebind. executeBindings then clears all flags and installs a fresh
 * click listener, which calls onButtonClick on the activity captured at that moment.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.gnweather.fuqi.R;

public class QjActivityVoiceMainBindingImpl extends QjActivityVoiceMainBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button occupies slot 1 and the root takes slot 0, which gives the array size of 2
        // passed to mapBindings.
        sViewsWithIds.put(R.id.buttonPlay, 1);
    }
    private long mDirtyFlags = -1L;

    public QjActivityVoiceMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    /**
     * Only slot 1 is cast and passed up; the root in slot 0 is not kept. setRootTag runs before
     * invalidateAll schedules the first pass.
     */
    private QjActivityVoiceMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.Button) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) { mDirtyFlags = 1L; }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) { return mDirtyFlags != 0; }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, so the activity cannot be supplied through the generic
        // variable API.
        return false;
    }

    @Override
    public void setVoicePlayActivity(@Nullable com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity voicePlayActivity) {
        mVoicePlayActivity = voicePlayActivity;
        // Bit 2 records the activity change and bit 1 comes from invalidateAll. Either bit keeps
        // hasPendingBindings true until the next pass.
        synchronized (this) { mDirtyFlags |= 2L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // The listener captures this local copy, so it keeps this activity until the next pass
        // replaces the listener. A null activity leaves taps with no effect.
        final com.module.voicebroadcast.mvp.ui.activity.QjVoicePlayActivity activity = mVoicePlayActivity;
        buttonPlay.setOnClickListener(v -> { if (activity != null) activity.onButtonClick(); });
    }
}
