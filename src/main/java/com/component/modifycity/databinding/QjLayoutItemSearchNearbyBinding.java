/*
 * Binds a nearby-search item whose ConstraintLayout root holds a FrameLayout container and a title
 * TextView. The root is stored twice under different names, both set from the same cast: the
 * private rootLayout, which getRoot() returns, and the public rootView field. bind checks
 * container, then title, and throws naming whichever is missing first.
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

public final class QjLayoutItemSearchNearbyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout container;

    /**
     * Public alias of the root: it holds the same object as rootLayout, which getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView title;

    private QjLayoutItemSearchNearbyBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout container, @NonNull ConstraintLayout rootView,
            @NonNull TextView title) {
        this.rootLayout = rootLayout;
        this.container = container;
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static QjLayoutItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemSearchNearbyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the addView call below, so a null parent with attachToParent true
        // throws a NullPointerException.
        View root = inflater.inflate(R.layout.qj_layout_item_search_nearby, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemSearchNearbyBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        missingId: {
            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The trailing underscore keeps this local from clashing with the parameter rootView.
            // A root that is not a ConstraintLayout throws a ClassCastException here, after
            // container was found.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;

            // Reached only after the cast succeeded, so a missing title is reported as R.id.title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new QjLayoutItemSearchNearbyBinding((ConstraintLayout) rootView, container,
                    rootView_, title);
        }
        // Appends the missing view's resource name to the message.
        String missingId1 = StringDecoder.decode(new byte[] {},
                new byte[] {}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId1);
    }
}
