/*
 * Binds the history tab layout: a ConstraintLayout root and one tab TextView. inflate inflates the
 * layout detached, attaches it through addView only when asked, and calls bind, which needs just
 * the tab_tv lookup.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * history - tab布局 binding
 */
public final class QjLayoutHistoryTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tabTv;

    private QjLayoutHistoryTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tabTv) {
        this.rootView = rootView;
        this.tabTv = tabTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutHistoryTabBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutHistoryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent only supplies layout params; the false flag keeps the root detached.
        View root = inflater.inflate(R.layout.qj_layout_history_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutHistoryTabBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block; a null result throws at once with the
        // tab_tv resource name appended to the message.
        int id = R.id.tab_tv;
        TextView tabTv = ViewBindings.findChildViewById(rootView, id);
        if (tabTv == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(
        new byte[]{},
        new byte[]{}
      ).concat(missingId));
        }

        // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
        return new QjLayoutHistoryTabBinding((ConstraintLayout) rootView, tabTv);
    }
}
