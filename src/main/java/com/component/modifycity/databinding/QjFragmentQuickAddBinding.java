/*
 * Binds the quick-add fragment layout, a NestedScrollView holding a city RecyclerView and a
 * StatusView, to typed fields. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent only when asked, and hand the root to bind. bind resolves the two child ids in
 * order and throws if either is absent, so a returned binding has both fields set.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.empty.StatusView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFragmentQuickAddBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final RecyclerView cityRecycleView;

    @NonNull
    public final StatusView statusView;

    private QjFragmentQuickAddBinding(@NonNull NestedScrollView rootView,
            @NonNull RecyclerView cityRecycleView, @NonNull StatusView statusView) {
        this.rootView = rootView;
        this.cityRecycleView = cityRecycleView;
        this.statusView = statusView;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentQuickAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null only when attachToParent is false, because addView is called on it
        // directly.
        View root = inflater.inflate(R.layout.qj_fragment_quick_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentQuickAddBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on break it holds the first missing id;
        // city_recycle_view is checked before status_view, so when both are absent the error names
        // city_recycle_view.
        missingId: {
            id = R.id.city_recycle_view;
            RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (cityRecycleView == null) {
                break missingId;
            }

            id = R.id.status_view;
            StatusView statusView = ViewBindings.findChildViewById(rootView, id);
            if (statusView == null) {
                break missingId;
            }

            // The root must be a NestedScrollView or this cast throws ClassCastException.
            return new QjFragmentQuickAddBinding((NestedScrollView) rootView, cityRecycleView,
                    statusView);
        }
        // getResourceName turns the id into its package:type/entry name, which is appended to a
        // decoded prefix to form the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
