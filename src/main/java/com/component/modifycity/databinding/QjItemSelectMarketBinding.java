/*
 * Binds a selectable item laid out in a LinearLayout with a RadiusImageView icon and a name
 * TextView. inflate hands the item root to bind, which resolves image_icon and then text_name.
 * bind either returns a binding with both set or throws a NullPointerException naming the first
 * missing id.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.radius.RadiusImageView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemSelectMarketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Resolved from the layout id image_icon; the field name differs from the id, so search the
     * layout for image_icon when renaming.
     */
    @NonNull
    public final RadiusImageView imageIcon;

    @NonNull
    public final TextView textName;

    private QjItemSelectMarketBinding(@NonNull LinearLayout rootView,
            @NonNull RadiusImageView imageIcon, @NonNull TextView textName) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.textName = textName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemSelectMarketBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. addView below attaches it when asked, which needs a non-null parent.
        View root = inflater.inflate(R.layout.qj_item_select_market, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemSelectMarketBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        // Order matters for the error: if both children are missing, only image_icon is reported,
        // because the first break ends the search.
        missingId: {
            id = R.id.image_icon;
            RadiusImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.text_name;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top view is a LinearLayout; otherwise it
            // throws a ClassCastException.
            return new QjItemSelectMarketBinding((LinearLayout) rootView, imageIcon, textName);
        }
        String missingId1 = StringDecoder.decode(new byte[] {},
                new byte[] {}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId1);
    }
}
