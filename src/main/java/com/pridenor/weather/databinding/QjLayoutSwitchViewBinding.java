/*
 * Binds the switch-view layout, exposing two text views under a LinearLayout root. The inflate
 * overloads build the tree and delegate to bind, which finds both text views by id before
 * constructing the binding. A missing view raises a NullPointerException carrying its resource
 * name, so callers never see a binding with an unset field.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutSwitchViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView buttonChart;

    @NonNull
    public final TextView buttonList;

    private QjLayoutSwitchViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView buttonChart, @NonNull TextView buttonList) {
        this.rootView = rootView;
        this.buttonChart = buttonChart;
        this.buttonList = buttonList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutSwitchViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the root take the parent's layout params
        // without being attached yet.
        View root = inflater.inflate(R.layout.qj_layout_switch_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutSwitchViewBinding bind(@NonNull View rootView) {
        int id;
        // The chart button is looked up before the list button; whichever lookup fails first sets
        // id and breaks to the throw.
        missingId: {
            id = R.id.buttonChart;
            TextView buttonChart = ViewBindings.findChildViewById(rootView, id);
            if (buttonChart == null) {
                break missingId;
            }

            id = R.id.buttonList;
            TextView buttonList = ViewBindings.findChildViewById(rootView, id);
            if (buttonList == null) {
                break missingId;
            }

            // The cast happens only here, so a root that is not a LinearLayout fails with
            // ClassCastException after both text views were found.
            return new QjLayoutSwitchViewBinding((LinearLayout) rootView, buttonChart, buttonList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
