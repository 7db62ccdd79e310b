/*
 * Concrete text-only news row that shows the bean's title and sends a tap on the row to the click
 * handler. Setting either value raises a dirty bit and requests a rebind. executeBindings reads
 * both fields in one pass, so the title and the tap target always come from the same bind. There
 * is no image and no observed field, so nothing else triggers a redraw.
 */
package com.module.voicebroadcast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.gnweather.fuqi.R;

public class QjVoiceNewsTextBindingImpl extends QjVoiceNewsTextBinding {
    /**
     * Only textTitle is looked up, into slot 1 of the two-slot array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textTitle, 1);
    }
    private long mDirtyFlags = -1L;

    public QjVoiceNewsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private QjVoiceNewsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[1]);
        setRootTag(root);
        // Marks everything dirty, so the first rebind fills the title and installs the tap
        // listener.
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
        // Variables cannot be set by id; callers must use the typed setters.
        return false;
    }

    @Override
    public void setDataBean(@Nullable com.module.voicebroadcast.bean.QjInfoItemBean dataBean) {
        mDataBean = dataBean;
        synchronized (this) { mDirtyFlags |= 2L; }
        requestRebind();
    }

    @Override
    public void setClickListener(@Nullable unnamed.InfoItemClickHandler clickListener) {
        mClickListener = clickListener;
        synchronized (this) { mDirtyFlags |= 2L; }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (a local field count of 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) { mDirtyFlags = 0; }
        // Taken into finals so a tap uses the bean and handler that were current at this bind.
        final com.module.voicebroadcast.bean.QjInfoItemBean bean = mDataBean;
        final unnamed.InfoItemClickHandler listener = mClickListener;
        textTitle.setText(bean == null ? null : bean.getTitle());
        // A tap does nothing while either value is null.
        getRoot().setOnClickListener(v -> { if (listener != null && bean != null) listener.onItemClick(bean); });
    }
}
