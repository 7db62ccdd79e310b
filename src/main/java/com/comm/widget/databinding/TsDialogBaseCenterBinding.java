/*
 * Binds the ts_dialog_base_center layout: a FrameLayout root containing a RelativeLayout found by
 * the base_dialog_bottom_container id. inflate inflates the layout unattached and hands its root
 * to bind, which builds the binding only when that child exists. Otherwise it throws a
 * NullPointerException naming the id. imageBackground is the root itself.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class TsDialogBaseCenterBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * A RelativeLayout here, unlike the FrameLayout container with the same id in the other dialog
     * bindings. The cast in bind fails if the layout uses another type.
     */
    @NonNull
    public final RelativeLayout baseDialogBottomContainer;

    /**
     * Same instance as the private rootView.
     */
    @NonNull
    public final FrameLayout imageBackground;

    private TsDialogBaseCenterBinding(@NonNull FrameLayout rootView,
            @NonNull RelativeLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
        this.rootView = rootView;
        this.baseDialogBottomContainer = baseDialogBottomContainer;
        this.imageBackground = imageBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so bind gets the layout root and not the parent. Attaching needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.ts_dialog_base_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseCenterBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Set before the lookup so the failure path can name this id.
            id = R.id.base_dialog_bottom_container;
            RelativeLayout baseDialogBottomContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView,
                    R.id.base_dialog_bottom_container);
            if (baseDialogBottomContainer == null) {
                break missingId;
            }

            // Cast, not looked up; a root of another type throws ClassCastException.
            FrameLayout imageBackground = (FrameLayout) rootView;

            return new TsDialogBaseCenterBinding((FrameLayout) rootView, baseDialogBottomContainer, imageBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the missing view.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
