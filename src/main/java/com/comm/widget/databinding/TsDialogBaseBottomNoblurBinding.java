/*
 * Binds the ts_dialog_base_bottom_noblur layout, whose FrameLayout root contains a FrameLayout
 * container. inflate inflates the layout unattached and hands its root to bind. bind finds the
 * container by id, throwing a NullPointerException with the id's name if it is absent. The public
 * rootView field is the root itself.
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

public final class TsDialogBaseBottomNoblurBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final FrameLayout baseDialogBottomContainer;

    /**
     * Not a looked-up child: bind passes the cast root here, so it is identical to getRoot().
     */
    @NonNull
    public final FrameLayout rootView;

    private TsDialogBaseBottomNoblurBinding(@NonNull FrameLayout root,
            @NonNull FrameLayout baseDialogBottomContainer, @NonNull FrameLayout rootView) {
        this.root = root;
        this.baseDialogBottomContainer = baseDialogBottomContainer;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TsDialogBaseBottomNoblurBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, so the inflater returns the layout root for bind. Attaching
        // is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.ts_dialog_base_bottom_noblur, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TsDialogBaseBottomNoblurBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Set first so the error path can name this id if the lookup fails.
            id = R.id.base_dialog_bottom_container;
            FrameLayout baseDialogBottomContainer = (FrameLayout) ViewBindings.findChildViewById(rootView,
                    R.id.base_dialog_bottom_container);
            if (baseDialogBottomContainer == null) {
                break missingId;
            }

            // Local copy of the cast root for the public field; a root that is not a FrameLayout
            // throws ClassCastException.
            FrameLayout rootView_ = (FrameLayout) rootView;

            return new TsDialogBaseBottomNoblurBinding((FrameLayout) rootView, baseDialogBottomContainer, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the missing view.
        throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
    }
}
