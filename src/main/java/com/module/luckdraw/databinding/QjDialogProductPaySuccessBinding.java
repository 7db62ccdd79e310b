/*
 * Holds typed references to the views of the product pay success dialog layout: the inflate
 * methods turn the layout resource into a view tree and hand it to bind, which looks up the four
 * child views by id and wraps them with the root. Callers then reach the views through the public
 * fields and the root through getRoot. A layout lacking any of the expected ids makes bind throw
 * instead of returning a partial binding.
 */
package com.module.luckdraw.databinding;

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

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialogProductPaySuccessBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout rl1;

    @NonNull
    public final TextView tvAlarm;

    @NonNull
    public final TsFontTextView tvContext;

    @NonNull
    public final ImageView vClose;

    private QjDialogProductPaySuccessBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rl1,
            @NonNull TextView tvAlarm, @NonNull TsFontTextView tvContext, @NonNull ImageView vClose) {
        this.rootView = rootView;
        this.rl1 = rl1;
        this.tvAlarm = tvAlarm;
        this.tvContext = tvContext;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjDialogProductPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view afterwards, so the returned root is
        // the inflated layout itself rather than the parent, which bind relies on.
        View root = inflater.inflate(R.layout.qj_dialog_product_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjDialogProductPaySuccessBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // Any failed lookup breaks out of this block with id still holding the missing view's id;
        // only a complete set of views reaches the return.
        missingId: {
            id = R.id.rl1;
            RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
            if (rl1 == null) {
                break missingId;
            }

            id = R.id.tvAlarm;
            TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
            if (tvAlarm == null) {
                break missingId;
            }

            id = R.id.tvContext;
            TsFontTextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.vClose;
            ImageView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // The root itself must be a RelativeLayout, since it is cast here.
            return new QjDialogProductPaySuccessBinding((RelativeLayout) rootView, rl1, tvAlarm, tvContext,
                    vClose);
        }
        // Resolves the failing id to its resource name so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
