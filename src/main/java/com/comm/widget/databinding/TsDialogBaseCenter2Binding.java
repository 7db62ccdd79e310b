/*
 * Binds the ts_dialog_base_center2 layout, a FrameLayout root holding a FrameLayout found by the
 * adContainer id. Either inflate overload inflates the layout unattached and passes its root to
 * bind. bind requires that child, throwing a NullPointerException naming the id when it is absent.
 * imageBackground is the root itself.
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

public final class TsDialogBaseCenter2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout adContainer;

    /**
     * Refers to the same view as the private rootView.
     */
    @NonNull
    public final FrameLayout imageBackground;

    private TsDialogBaseCenter2Binding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout adContainer, @NonNull FrameLayout imageBackground) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.imageBackground = imageBackground;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseCenter2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflater returns the layout root. Manual attaching calls
        // addView on parent, which therefore must not be null.
        View root = inflater.inflate(R.layout.ts_dialog_base_center2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseCenter2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Recorded first so that a failed lookup can report this id.
            id = R.id.adContainer;
            FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer);
            if (adContainer == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a non-FrameLayout root throws
            // ClassCastException.
            FrameLayout imageBackground = (FrameLayout) rootView;

            return new TsDialogBaseCenter2Binding((FrameLayout) rootView, adContainer, imageBackground);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the missing id's resource name.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
