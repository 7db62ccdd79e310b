/*
 * Binds the top-warning item layout, exposing its warning icon and warning text as typed fields
 * under a ConstraintLayout root. inflate builds the layout and passes its root to bind, which
 * finds both children by id and only then constructs the binding. A missing child ends in a
 * NullPointerException naming that child's resource, so a returned binding always has both fields
 * set.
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

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemTopWarningBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageIconWarning;

    @NonNull
    public final FontSizeTextView textWarningContent;

    private QjLayoutItemTopWarningBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imageIconWarning, @NonNull FontSizeTextView textWarningContent) {
        this.rootView = rootView;
        this.imageIconWarning = imageIconWarning;
        this.textWarningContent = textWarningContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemTopWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to the parent by hand rather than by the inflater, so the inflated
        // root, not the parent, reaches bind.
        View root = inflater.inflate(R.layout.qj_layout_item_top_warning, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemTopWarningBinding bind(@NonNull View rootView) {
        int id;
        // Control reaches the throw below only through break, with id left at the lookup that came
        // back null. The icon is checked before the text.
        missingId: {
            id = R.id.imageIconWarning;
            ImageView imageIconWarning = ViewBindings.findChildViewById(rootView, id);
            if (imageIconWarning == null) {
                break missingId;
            }

            id = R.id.textWarningContent;
            FontSizeTextView textWarningContent = ViewBindings.findChildViewById(rootView, id);
            if (textWarningContent == null) {
                break missingId;
            }

            // The root is cast only after both children are found, so a root of another type fails
            // here with ClassCastException rather than at the start.
            return new QjLayoutItemTopWarningBinding((ConstraintLayout) rootView, imageIconWarning,
                    textWarningContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
