/*
 * Holds the views of the qj_activity_announcement layout: its root and the LinearLayout
 * award_webview_llyt. The inflate overloads and bind each end in a ViewDataBinding call for that
 * layout id. The overloads without a component pass DataBindingUtil's default component, and the
 * deprecated ones take the component directly. The concrete subclass supplies the field from the
 * views it finds under the root.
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

public abstract class QjActivityAnnouncementBinding extends ViewDataBinding {
    /**
     * Set once from the view with id award_webview_llyt that the subclass finds under the root.
     */
    @NonNull
    public final LinearLayout awardWebviewLlyt;

    public QjActivityAnnouncementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout awardWebviewLlyt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.awardWebviewLlyt = awardWebviewLlyt;
    }

    @NonNull
    public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the parent only supplies layout params;
        // with true, the inflated tree is added to it.
        return ViewDataBinding.<QjActivityAnnouncementBinding>inflateInternal(inflater, R.layout.qj_activity_announcement, root, attachToRoot, component);
    }

    @NonNull
    public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static QjActivityAnnouncementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QjActivityAnnouncementBinding>inflateInternal(inflater, R.layout.qj_activity_announcement, null, false, component);
    }

    public static QjActivityAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static QjActivityAnnouncementBinding bind(@NonNull View view, @Nullable Object component) {
        return (QjActivityAnnouncementBinding)bind(component, view, R.layout.qj_activity_announcement);
    }
}
