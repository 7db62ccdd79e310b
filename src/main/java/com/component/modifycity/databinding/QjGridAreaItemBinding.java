/*
 * Binds a grid area item layout whose root is itself its only view, a TextView. Because of that,
 * bind needs no child lookup, and tvAreaName is the same object as the root.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjGridAreaItemBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvAreaName;

    private QjGridAreaItemBinding(@NonNull TextView rootView, @NonNull TextView tvAreaName) {
        this.rootView = rootView;
        this.tvAreaName = tvAreaName;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjGridAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjGridAreaItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_grid_area_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjGridAreaItemBinding bind(@NonNull View rootView) {
        // A null rootView throws a NullPointerException with a decoded message; no resource name
        // is added because no id is looked up.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
        }

        // This cast throws ClassCastException if the layout root is not a TextView.
        TextView tvAreaName = (TextView) rootView;

        return new QjGridAreaItemBinding((TextView) rootView, tvAreaName);
    }
}
