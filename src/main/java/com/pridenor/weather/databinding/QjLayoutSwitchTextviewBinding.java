/*
 * Binds the switch-textview layout: two text views and an image view under a RelativeLayout root.
 * inflate produces the view tree and passes its root to bind. bind requires all three children,
 * checked in the order chart button, list button, tips image, and throws a NullPointerException
 * naming the first one missing. The binding is built only after every lookup succeeds.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutSwitchTextviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView buttonChart;

    @NonNull
    public final TextView buttonList;

    @NonNull
    public final ImageView switchTextviewTips;

    private QjLayoutSwitchTextviewBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView buttonChart, @NonNull TextView buttonList,
            @NonNull ImageView switchTextviewTips) {
        this.rootView = rootView;
        this.buttonChart = buttonChart;
        this.buttonList = buttonList;
        this.switchTextviewTips = switchTextviewTips;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutSwitchTextviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching and then calling addView keeps root pointing at the inflated
        // layout rather than at the parent.
        View root = inflater.inflate(R.layout.qj_layout_switch_textview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutSwitchTextviewBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw after this block, and id keeps the resource id of
        // that failed lookup.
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

            // This view is checked last, so if it and an earlier view are both absent, the earlier
            // one is reported.
            id = R.id.switch_textview_tips;
            ImageView switchTextviewTips = ViewBindings.findChildViewById(rootView, id);
            if (switchTextviewTips == null) {
                break missingId;
            }

            // The RelativeLayout cast is the last step, so a root of a different type passes every
            // lookup and fails only here.
            return new QjLayoutSwitchTextviewBinding((RelativeLayout) rootView, buttonChart, buttonList,
                    switchTextviewTips);
        }
        // The missing view's full resource name ends the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
