/*
 * Binds the add-city area item layout, a RelativeLayout root holding a FontSizeTextView, to typed
 * fields. inflate inflates the layout without attaching it, attaches it only on request, then
 * calls bind. bind looks up the one child id and exposes the root again as vAddCityRoot, the same
 * object as the root.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemAddCityAreaBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FontSizeTextView tvSceneName;

    @NonNull
    public final RelativeLayout vAddCityRoot;

    private QjItemAddCityAreaBinding(@NonNull RelativeLayout rootView,
            @NonNull FontSizeTextView tvSceneName, @NonNull RelativeLayout vAddCityRoot) {
        this.rootView = rootView;
        this.tvSceneName = tvSceneName;
        this.vAddCityRoot = vAddCityRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemAddCityAreaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A null parent is only valid when attachToParent is false.
        View root = inflater.inflate(R.layout.qj_item_add_city_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemAddCityAreaBinding bind(@NonNull View rootView) {
        int id;
        // tvSceneName is the only searched child, so if the lookup fails, id is always
        // R.id.tvSceneName when the error is built.
        missingId: {
            id = R.id.tvSceneName;
            FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneName == null) {
                break missingId;
            }

            // vAddCityRoot is the root view cast to RelativeLayout; the cast throws
            // ClassCastException for any other root type.
            RelativeLayout vAddCityRoot = (RelativeLayout) rootView;

            return new QjItemAddCityAreaBinding((RelativeLayout) rootView, tvSceneName,
                    vAddCityRoot);
        }
        // The resource name of tvSceneName is appended to a decoded prefix to form the exception
        // message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(resourceName));
    }
}
