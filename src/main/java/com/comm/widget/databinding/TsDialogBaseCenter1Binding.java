/*
 * Binds the ts_dialog_base_center1 layout: a FrameLayout root and a FrameLayout child found by the
 * base_dialog_bottom_container id. inflate inflates the layout without attaching and passes its
 * root to bind, which builds the binding only if that child exists. Otherwise it throws a
 * NullPointerException naming the id. imageBackground holds the root itself.
 */
package com.comm.widget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class TsDialogBaseCenter1Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout baseDialogBottomContainer;

    /**
     * Same object as the private rootView; bind passes the root cast to FrameLayout for both.
     */
    @NonNull
    public final FrameLayout imageBackground;

    private TsDialogBaseCenter1Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout imageBackground) {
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
    public static TsDialogBaseCenter1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseCenter1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached means bind always receives the layout root. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.ts_dialog_base_center1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseCenter1Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Stored before the lookup so that a failed lookup can report this id.
            id = R.id.base_dialog_bottom_container;
            FrameLayout baseDialogBottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.base_dialog_bottom_container);
            if (baseDialogBottomContainer == null) {
                break missingId;
            }

            // Cast, not looked up; a root of another type throws ClassCastException.
            FrameLayout imageBackground = (FrameLayout) rootView;

            return new TsDialogBaseCenter1Binding((FrameLayout) rootView, baseDialogBottomContainer, imageBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the missing view, so logs show which id the
        // layout lacks.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
