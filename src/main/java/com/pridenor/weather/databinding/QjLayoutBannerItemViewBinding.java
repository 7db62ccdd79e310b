/*
 * Binds the banner item layout: a ConstraintLayout root holding a cover image and a play image.
 * The inflate overloads inflate without attaching, optionally add the root to the parent, and pass
 * it to bind. bind resolves image_cover and then image_play, and throws naming the first id it
 * cannot find.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * Banner item布局binding
 */
public final class QjLayoutBannerItemViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final ImageView imagePlay;

    private QjLayoutBannerItemViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCover,
                                    @NonNull ImageView imagePlay) {
        this.rootView = rootView;
        this.imageCover = imageCover;
        this.imagePlay = imagePlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root is inflated without container layout params and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutBannerItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_layout_banner_item_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutBannerItemViewBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so a break leaves it pointing at the view that
        // failed.
        missingId: {
            id = R.id.image_cover;
            ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
            if (imageCover == null) {
                break missingId;
            }

            // Reached only after image_cover was found; if image_play is then missing, the error
            // names image_play.
            id = R.id.image_play;
            ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
            if (imagePlay == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; any other type
            // throws ClassCastException.
            return new QjLayoutBannerItemViewBinding((ConstraintLayout) rootView, imageCover,
                    imagePlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(
      new byte[]{},
      new byte[]{}
    ).concat(missingId));
    }
}
