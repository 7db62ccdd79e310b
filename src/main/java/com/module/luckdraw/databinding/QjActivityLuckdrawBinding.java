/*
 * Wraps the qj_activity_luckdraw layout, keeping its root and the activity_webview_llyt
 * LinearLayout as activityWebviewLlyt. All entry points reach ViewDataBinding with this layout id.
 * The plain inflate and bind overloads add DataBindingUtil's default component and forward to the
 * deprecated ones that accept a component. The concrete subclass's constructor fills the field.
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

public abstract class QjActivityLuckdrawBinding extends ViewDataBinding {
    /**
     * Final and set once; it is the only non-root view this binding exposes.
     */
    @NonNull
    public final LinearLayout activityWebviewLlyt;

    public QjActivityLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout activityWebviewLlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityWebviewLlyt = activityWebviewLlyt;
    }

    @NonNull
    public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the tree to root; false only lets root supply layout params for
        // the inflated view.
        return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, root, attachToRoot, component);
    }

    @NonNull
    public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root is left for the caller to attach.
        return ViewDataBinding.<QjActivityLuckdrawBinding>inflateInternal(inflater, R.layout.qj_activity_luckdraw, null, false, component);
    }

    public static QjActivityLuckdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
        return (QjActivityLuckdrawBinding)bind(component, view, R.layout.qj_activity_luckdraw);
    }
}
