/*
 * Binds the font-change confirmation dialog layout to typed fields under a RelativeLayout root: a
 * content text view, a "no" RadiusTextView and a "yes" button. Callers either inflate the layout
 * through one of the two inflate methods or pass an already inflated view to bind, and both paths
 * end in bind. bind looks up every child id and builds the final-field holder. A layout missing
 * any of the three ids makes bind throw instead of returning a partial binding.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialogFontChangeConfirmBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView dialogContent;

    @NonNull
    public final RadiusTextView no;

    @NonNull
    public final Button yes;

    private QjDialogFontChangeConfirmBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView dialogContent, @NonNull RadiusTextView no, @NonNull Button yes) {
        this.rootView = rootView;
        this.dialogContent = dialogContent;
        this.no = no;
        this.yes = yes;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogFontChangeConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params, and
        // attaching is done separately below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_dialog_font_change_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogFontChangeConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the missing view; for
        // example, if dialog_content and no resolve but yes does not, id is R.id.yes when the
        // throw runs.
        missingId: {
            id = R.id.dialog_content;
            TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
            if (dialogContent == null) {
                break missingId;
            }

            id = R.id.no;
            RadiusTextView no = ViewBindings.findChildViewById(rootView, id);
            if (no == null) {
                break missingId;
            }

            id = R.id.yes;
            Button yes = ViewBindings.findChildViewById(rootView, id);
            if (yes == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new QjDialogFontChangeConfirmBinding((RelativeLayout) rootView, dialogContent,
                    no, yes);
        }
        // The exception message is a decoded prefix followed by the full resource name of the
        // missing id.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
