/*
 * Binds the place-holder item layout, whose only tracked view is its root, so the binding carries
 * no child fields. Inflation goes through bind, which rejects a null root with a
 * NullPointerException. Otherwise bind wraps the view as it is, with no cast and no child lookup.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemPlaceHolderHolderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private QjLayoutItemPlaceHolderHolderBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemPlaceHolderHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_layout_item_place_holder_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemPlaceHolderHolderBinding bind(@NonNull View rootView) {
        // No child can be missing here, so a null root view is the only failure this method
        // reports.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }
        return new QjLayoutItemPlaceHolderHolderBinding(rootView);
    }
}
