/*
 * Binds the photo-source dialog layout, exposing its FrameLayout root and three TextViews.
 * Inflation goes through inflate and then bind. bind looks up btn_cancel, fromphoto and takephoto
 * in that order and reuses the root itself as shareBlueLayout, so shareBlueLayout and getRoot
 * return the same view. A missing child stops binding with a NullPointerException naming its id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutGetphotoDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView fromphoto;

    /**
     * Not a child lookup: bind assigns the root view here.
     */
    @NonNull
    public final FrameLayout shareBlueLayout;

    @NonNull
    public final TextView takephoto;

    private QjLayoutGetphotoDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
                                    @NonNull TextView fromphoto, @NonNull FrameLayout shareBlueLayout,
                                    @NonNull TextView takephoto) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.fromphoto = fromphoto;
        this.shareBlueLayout = shareBlueLayout;
        this.takephoto = takephoto;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutGetphotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutGetphotoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached, with parent used only for layout params; the root is added to parent
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.qj_layout_getphoto_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutGetphotoDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.fromphoto;
            TextView fromphoto = ViewBindings.findChildViewById(rootView, id);
            if (fromphoto == null) {
                break missingId;
            }

            // No lookup is made for shareBlueLayout, so id keeps R.id.fromphoto until the next
            // assignment; the cast throws ClassCastException if the root is not a FrameLayout.
            FrameLayout shareBlueLayout = (FrameLayout) rootView;

            id = R.id.takephoto;
            TextView takephoto = ViewBindings.findChildViewById(rootView, id);
            if (takephoto == null) {
                break missingId;
            }

            return new QjLayoutGetphotoDialogBinding((FrameLayout) rootView, btnCancel, fromphoto,
                    shareBlueLayout, takephoto);
        }
        // Example: if btn_cancel and fromphoto resolve but takephoto does not, id is
        // R.id.takephoto and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(
      new byte[]{},
      new byte[]{}
    ).concat(missingId));
    }
}
