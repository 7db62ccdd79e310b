/*
 * Binds a list-item layout to typed fields. The inflate overloads build the view tree from the
 * layout resource and pass its root to bind. bind finds a FrameLayout and a TextView beneath that
 * root and wraps them together with the ConstraintLayout root. Whether a caller inflates or binds
 * an existing view, both paths end in bind, so a missing child fails the same way.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemSearchWeatherListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView title;

    private QjLayoutItemSearchWeatherListBinding(@NonNull ConstraintLayout rootView,
                                                 @NonNull FrameLayout container, @NonNull TextView title) {
        this.rootView = rootView;
        this.container = container;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemSearchWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the new root gets no layout params from a parent and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemSearchWeatherListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the inflater uses parent only to build the root's layout
        // params. Attaching happens next and only on request, so a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.qj_layout_item_search_weather_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemSearchWeatherListBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one fails with its resource name.
        int id;
        // Each failed lookup breaks straight to the throw below, with id still holding the
        // resource that was not found. Falling through to the return means every child was
        // present.
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
            // ClassCastException here.
            return new QjLayoutItemSearchWeatherListBinding((ConstraintLayout) rootView, container,
                    title);
        }
        // Turns the numeric id into its full resource name. For example, if title is absent, the
        // name of R.id.title is appended to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
