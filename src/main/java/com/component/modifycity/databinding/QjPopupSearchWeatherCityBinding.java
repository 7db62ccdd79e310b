/*
 * Binds a popup layout holding a single RecyclerView under a RelativeLayout root. The inflate
 * overloads build the view tree from the layout resource and pass the root to bind, which finds
 * the list beneath it. If the list is absent, bind throws a NullPointerException naming its
 * resource instead of returning a binding.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjPopupSearchWeatherCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private QjPopupSearchWeatherCityBinding(@NonNull RelativeLayout rootView,
                                            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the popup root is returned detached and without parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params; it is attached below on request, and then it
        // must be non-null.
        View root = inflater.inflate(R.layout.qj_popup_search_weather_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjPopupSearchWeatherCityBinding bind(@NonNull View rootView) {
        // Looks up the child view; if it is missing, fails with its resource name.
        int id;
        // Breaking out of the block skips the return and lands on the throw, with id set to
        // R.id.recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; any other root throws
            // ClassCastException.
            return new QjPopupSearchWeatherCityBinding((RelativeLayout) rootView, recyclerView);
        }
        // Appends the full resource name of the absent RecyclerView to the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
