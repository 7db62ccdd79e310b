/*
 * Binds the banner ad item layout, whose CardView root is exposed both through getRoot and as
 * adRootContainer. inflate always inflates detached and then calls bind. bind needs only one child
 * lookup, frame_container, before it constructs the binding.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * Banner广告item布局binding
 */
public final class QjLayoutBannerItemViewAdBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * The same CardView object as rootView, not a separate child.
     */
    @NonNull
    public final CardView adRootContainer;

    @NonNull
    public final FrameLayout frameContainer;

    private QjLayoutBannerItemViewAdBinding(@NonNull CardView rootView, @NonNull CardView adRootContainer,
                                    @NonNull FrameLayout frameContainer) {
        this.rootView = rootView;
        this.adRootContainer = adRootContainer;
        this.frameContainer = frameContainer;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutBannerItemViewAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while the false flag keeps
        // the view detached until the addView below.
        View root = inflater.inflate(R.layout.qj_layout_banner_item_view_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutBannerItemViewAdBinding bind(@NonNull View rootView) {
        // The cast happens before any lookup, so a root that is not a CardView fails with
        // ClassCastException rather than the missing-id error.
        CardView adRootContainer = (CardView) rootView;

        int id;
        missingId: {
            id = R.id.frame_container;
            FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
            if (frameContainer == null) {
                break missingId;
            }

            return new QjLayoutBannerItemViewAdBinding((CardView) rootView, adRootContainer,
                    frameContainer);
        }
        // Only frame_container can be missing here, so the message always ends with that id's
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(
      new byte[]{},
      new byte[]{}
    ).concat(missingId));
    }
}
