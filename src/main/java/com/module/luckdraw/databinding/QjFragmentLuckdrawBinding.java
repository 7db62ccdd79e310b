/*
 * Declares the data-binding class for the lucky draw fragment layout and exposes its web view
 * container; the static factories inflate or bind that layout through ViewDataBinding, which
 * produces the concrete generated subclass. Overloads without a component argument fill in
 * DataBindingUtil's default component.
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

public abstract class QjFragmentLuckdrawBinding extends ViewDataBinding {
    /**
     * Container into which the lucky draw fragment places its web view.
     */
    @NonNull
    public final LinearLayout luckdrawWebviewLlyt;

    public QjFragmentLuckdrawBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout luckdrawWebviewLlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.luckdrawWebviewLlyt = luckdrawWebviewLlyt;
    }

    @NonNull
    public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is passed through, so the layout is added to root only when it is true; the
        // returned binding still wraps the inflated layout.
        return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, root, attachToRoot, component);
    }

    @NonNull
    public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjFragmentLuckdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must add the root view itself.
        return ViewDataBinding.<QjFragmentLuckdrawBinding>inflateInternal(inflater, R.layout.qj_fragment_luckdraw, null, false, component);
    }

    public static QjFragmentLuckdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjFragmentLuckdrawBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from qj_fragment_luckdraw.
        return (QjFragmentLuckdrawBinding)bind(component, view, R.layout.qj_fragment_luckdraw);
    }
}
