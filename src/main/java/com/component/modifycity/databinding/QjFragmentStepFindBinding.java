/*
 * Binds the step-find fragment layout, a RelativeLayout root holding a CommonFlowLayout and a city
 * RecyclerView, to typed fields. inflate never lets the inflater attach the view; it adds the root
 * to the parent only when asked, then defers to bind. bind checks both child ids and either
 * returns a full holder or throws naming the first missing id.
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

import com.comm.widget.flow.CommonFlowLayout;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjFragmentStepFindBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CommonFlowLayout cityFlowLayout;

    @NonNull
    public final RecyclerView cityRecycleView;

    private QjFragmentStepFindBinding(@NonNull RelativeLayout rootView,
            @NonNull CommonFlowLayout cityFlowLayout, @NonNull RecyclerView cityRecycleView) {
        this.rootView = rootView;
        this.cityFlowLayout = cityFlowLayout;
        this.cityRecycleView = cityRecycleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjFragmentStepFindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent because addView is called on it directly.
        View root = inflater.inflate(R.layout.qj_fragment_step_find, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjFragmentStepFindBinding bind(@NonNull View rootView) {
        int id;
        // city_flowLayout is looked up before city_recycle_view; for example, if only
        // city_recycle_view is absent, the first check passes, id becomes R.id.city_recycle_view,
        // and the break reports that id.
        missingId: {
            id = R.id.city_flowLayout;
            CommonFlowLayout cityFlowLayout = ViewBindings.findChildViewById(rootView, id);
            if (cityFlowLayout == null) {
                break missingId;
            }

            id = R.id.city_recycle_view;
            RecyclerView cityRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (cityRecycleView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout makes this cast throw ClassCastException.
            return new QjFragmentStepFindBinding((RelativeLayout) rootView, cityFlowLayout,
                    cityRecycleView);
        }
        // The missing id is turned into its resource name and appended to a decoded prefix.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
