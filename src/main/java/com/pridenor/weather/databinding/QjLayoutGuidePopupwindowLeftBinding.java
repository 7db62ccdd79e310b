/*
 * Binds the left-placed guide popup layout, with a RelativeLayout root, arrow and content
 * ImageViews, a title TextView and a close View. Both inflate overloads funnel into bind after
 * optionally attaching the root to a parent. bind checks image_arrow, image_show, tv_title and
 * view_close in order and treats the root as layoutRootView. It throws a NullPointerException
 * naming the first child it fails to find instead of returning a partial binding.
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

public final class QjLayoutGuidePopupwindowLeftBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageArrow;

    @NonNull
    public final ImageView imageShow;

    @NonNull
    public final RelativeLayout layoutRootView;

    @NonNull
    public final TextView tvTitle;

    /**
     * Declared as View, so view_close needs no particular widget class.
     */
    @NonNull
    public final View viewClose;

    private QjLayoutGuidePopupwindowLeftBinding(@NonNull RelativeLayout rootView,
                                          @NonNull ImageView imageArrow, @NonNull ImageView imageShow,
                                          @NonNull RelativeLayout layoutRootView, @NonNull TextView tvTitle,
                                          @NonNull View viewClose) {
        this.rootView = rootView;
        this.imageArrow = imageArrow;
        this.imageShow = imageShow;
        this.layoutRootView = layoutRootView;
        this.tvTitle = tvTitle;
        this.viewClose = viewClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutGuidePopupwindowLeftBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the returned root is unattached and has no container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutGuidePopupwindowLeftBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; the root is attached separately so bind
        // always receives the inflated root itself.
        View root = inflater.inflate(R.layout.qj_layout_guide_popupwindow_left, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutGuidePopupwindowLeftBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image_arrow;
            ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
            if (imageArrow == null) {
                break missingId;
            }

            id = R.id.image_show;
            ImageView imageShow = ViewBindings.findChildViewById(rootView, id);
            if (imageShow == null) {
                break missingId;
            }

            // Taken from the root without a lookup, so this step cannot break out and id still
            // names image_show.
            RelativeLayout layoutRootView = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_close;
            View viewClose = ViewBindings.findChildViewById(rootView, id);
            if (viewClose == null) {
                break missingId;
            }

            // Every lookup has succeeded by this point; a root of any type other than
            // RelativeLayout makes the cast throw ClassCastException.
            return new QjLayoutGuidePopupwindowLeftBinding((RelativeLayout) rootView, imageArrow,
                    imageShow, layoutRootView, tvTitle, viewClose);
        }
        // Example: if only tv_title is missing, id is R.id.tv_title and the message ends with its
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(
      new byte[]{},
      new byte[]{}
    ).concat(missingId));
    }
}
