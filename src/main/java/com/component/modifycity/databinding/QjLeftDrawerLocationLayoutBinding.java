/*
 * Binds the left-drawer location row, whose RelativeLayout root also fills the rlTopLocationRoot
 * field. bind looks up the image and text children beneath the root and reuses the root itself for
 * the third field, so getRoot() and rlTopLocationRoot return the same object. inflate builds the
 * tree from the layout resource and always finishes through bind.
 */
package com.component.modifycity.databinding;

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

public final class QjLeftDrawerLocationLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final RelativeLayout rlTopLocationRoot;

    @NonNull
    public final TextView tvLocation;

    private QjLeftDrawerLocationLayoutBinding(@NonNull RelativeLayout rootView,
                                              @NonNull ImageView imgLocation, @NonNull RelativeLayout rlTopLocationRoot,
                                              @NonNull TextView tvLocation) {
        this.rootView = rootView;
        this.imgLocation = imgLocation;
        this.rlTopLocationRoot = rlTopLocationRoot;
        this.tvLocation = tvLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLeftDrawerLocationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLeftDrawerLocationLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; it is attached below on request, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.qj_left_drawer_location_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLeftDrawerLocationLayoutBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one fails with its resource name.
        int id;
        // The cast between the two lookups never assigns id. So id always holds the last searched
        // resource when a break reaches the throw.
        missingId: {
            id = R.id.img_location;
            ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            // findChildViewById searches only below rootView, so the view carrying this id is the
            // root and is taken by cast. It needs no null check, and a root that is not a
            // RelativeLayout throws ClassCastException.
            RelativeLayout rlTopLocationRoot = (RelativeLayout) rootView;

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            // The same root object is passed twice, as the private root and as rlTopLocationRoot.
            return new QjLeftDrawerLocationLayoutBinding((RelativeLayout) rootView, imgLocation,
                    rlTopLocationRoot, tvLocation);
        }
        // For example, a missing tv_location puts the full name of R.id.tv_location at the end of
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
