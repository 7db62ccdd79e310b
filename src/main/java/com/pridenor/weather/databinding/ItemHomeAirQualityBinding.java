/*
 * Wraps one inflated item_home_air_quality layout and exposes its RelativeLayout root and four
 * text views as typed fields. inflate builds the tree and hands its root to bind. bind takes the
 * root as rlRoot, then looks up tvMain, tvTextLeft1, tvTextLeft2 and tvTextRight in that order.
 * The first absent id ends binding with a NullPointerException that carries that id's resource
 * name.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class ItemHomeAirQualityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This is the same object as rootView; bind fills it by casting the root, not by a lookup.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvMain;

    @NonNull
    public final TextView tvTextLeft1;

    @NonNull
    public final TextView tvTextLeft2;

    /**
     * This is the only TsFontTextView field. The view with this id must be of that class, or its
     * assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final TsFontTextView tvTextRight;

    private ItemHomeAirQualityBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvMain, @NonNull TextView tvTextLeft1,
            @NonNull TextView tvTextLeft2, @NonNull TsFontTextView tvTextRight) {
        this.rootView = rootView;
        this.rlRoot = rlRoot;
        this.tvMain = tvMain;
        this.tvTextLeft1 = tvTextLeft1;
        this.tvTextLeft2 = tvTextLeft2;
        this.tvTextRight = tvTextRight;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeAirQualityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the check below, so the returned binding wraps the item root and
        // not the parent. A true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_air_quality, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeAirQualityBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is not found.
        int id;
        missingId: {
            // The cast comes first here, so a root that is not a RelativeLayout fails with a
            // ClassCastException before any child lookup runs.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tvMain;
            TextView tvMain = ViewBindings.findChildViewById(rootView, id);
            if (tvMain == null) {
                break missingId;
            }

            id = R.id.tvTextLeft1;
            TextView tvTextLeft1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLeft1 == null) {
                break missingId;
            }

            id = R.id.tvTextLeft2;
            TextView tvTextLeft2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTextLeft2 == null) {
                break missingId;
            }

            id = R.id.tvTextRight;
            TsFontTextView tvTextRight = ViewBindings.findChildViewById(rootView, id);
            if (tvTextRight == null) {
                break missingId;
            }

            // Reached only when all four lookups found views, so every field of the binding is
            // non-null.
            return new ItemHomeAirQualityBinding((RelativeLayout) rootView, rlRoot, tvMain,
                    tvTextLeft1, tvTextLeft2, tvTextRight);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
