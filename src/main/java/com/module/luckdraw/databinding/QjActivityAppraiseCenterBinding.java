/*
 * Exposes the qj_activity_appraise_center layout as a binding with one view field,
 * appraiseWebviewLlyt, alongside the root. Every inflate overload and bind narrows to a single
 * ViewDataBinding call with this layout id. The overloads without a component argument fetch
 * DataBindingUtil's default one and delegate to the deprecated form that takes it. The concrete
 * class fills the field.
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

public abstract class QjActivityAppraiseCenterBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass maps by the id
     * appraise_webview_llyt.
     */
    @NonNull
    public final LinearLayout appraiseWebviewLlyt;

    public QjActivityAppraiseCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout appraiseWebviewLlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appraiseWebviewLlyt = appraiseWebviewLlyt;
    }

    @NonNull
    public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, root, attachToRoot, component);
    }

    @NonNull
    public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityAppraiseCenterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is unattached and the root's layout_ attributes
        // have no parent to build layout params from.
        return ViewDataBinding.<QjActivityAppraiseCenterBinding>inflateInternal(inflater, R.layout.qj_activity_appraise_center, null, false, component);
    }

    public static QjActivityAppraiseCenterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityAppraiseCenterBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (QjActivityAppraiseCenterBinding)bind(component, view, R.layout.qj_activity_appraise_center);
    }
}
