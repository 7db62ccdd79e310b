/*
 * Holds the qj_activity_record layout's root and its LinearLayout record_webview_llyt, exposed as
 * recordWebviewLlyt. The inflate and bind overloads all reduce to ViewDataBinding calls carrying
 * this layout id. The forms without a component pass DataBindingUtil's default component to the
 * deprecated forms. The subclass constructor provides the field.
 */
package com.module.luckdraw.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityRecordBinding extends ViewDataBinding {
    /**
     * Filled once from slot 1 of the subclass's mapped views; the field cannot be reassigned.
     */
    @NonNull
    public final LinearLayout recordWebviewLlyt;

    public QjActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout recordWebviewLlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordWebviewLlyt = recordWebviewLlyt;
    }

    @NonNull
    public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // For example, inflate(inflater, parent, false) builds the tree with the parent's layout
        // params but leaves adding it to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, root, attachToRoot, component);
    }

    @NonNull
    public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QjActivityRecordBinding>inflateInternal(inflater, R.layout.qj_activity_record, null, false, component);
    }

    public static QjActivityRecordBinding bind(@NonNull View view) {
        // bind wraps a view already inflated from this layout rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
        return (QjActivityRecordBinding)bind(component, view, R.layout.qj_activity_record);
    }
}
