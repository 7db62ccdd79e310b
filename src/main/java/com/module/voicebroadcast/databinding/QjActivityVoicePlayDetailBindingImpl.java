/*
 * Concrete binding for the play detail screen. Construction maps eleven identified views into
 * slots 1 to 11 and schedules a first pass. setViewModel stores the model, sets dirty bit 2 and
 * schedules another pass. Each executeBindings call clears the flags and takes a snapshot of
 * mViewModel. It then attaches three click listeners that forward to pageFinish, turnToSettingPage
 * and startPlayVoice on that snapshot.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.gnweather.fuqi.R;

public class QjActivityVoicePlayDetailBindingImpl extends QjActivityVoicePlayDetailBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the constructor's argument order, and slot 0 is left for the root.
        // The twelve slots passed to mapBindings equal the highest slot, 11, plus one.
        sViewsWithIds.put(R.id.iconBack, 1);
        sViewsWithIds.put(R.id.textSetting, 2);
        sViewsWithIds.put(R.id.imagePlay, 3);
        sViewsWithIds.put(R.id.layoutPlayTop, 4);
        sViewsWithIds.put(R.id.skyconFlyt, 5);
        sViewsWithIds.put(R.id.weatherContainer, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.layoutBlackPosition, 8);
        sViewsWithIds.put(R.id.layoutNews, 9);
        sViewsWithIds.put(R.id.layoutRecyclerviewNews, 10);
        sViewsWithIds.put(R.id.layoutAdContainer, 11);
    }
    private long mDirtyFlags = -1L;

    public QjActivityVoicePlayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns the views indexed by these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private QjActivityVoicePlayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is not kept; only slots 1 to 11 are cast and passed up. If the layout
        // changes a widget's class, the matching cast throws ClassCastException here.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[2], (android.widget.ImageView) bindings[3], (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.FrameLayout) bindings[5], (android.widget.FrameLayout) bindings[6], (androidx.core.widget.NestedScrollView) bindings[7], (android.view.View) bindings[8], (android.widget.LinearLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[10], (android.widget.FrameLayout) bindings[11]);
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
        // Rejects every id, so the view model must be set through setViewModel.
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel viewModel) {
        mViewModel = viewModel;
        // Any non-zero flag keeps hasPendingBindings true until the next pass runs.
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
        // Because of this local copy, listeners installed in one pass keep that model even if
        // setViewModel later stores another. The next pass replaces all three listeners.
        final com.module.voicebroadcast.mvp.ui.vm.QjVoiceViewModel viewModel = mViewModel;
        iconBack.setOnClickListener(v -> { if (viewModel != null) viewModel.pageFinish(); });
        textSetting.setOnClickListener(v -> { if (viewModel != null) viewModel.turnToSettingPage(); });
        imagePlay.setOnClickListener(v -> { if (viewModel != null) viewModel.startPlayVoice(); });
    }
}
