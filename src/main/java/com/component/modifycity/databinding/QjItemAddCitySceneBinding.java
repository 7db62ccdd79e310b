/*
 * Holds typed references to the views of an inflated add-city scene item: a RelativeLayout root, a
 * tags LinearLayout and two FontSizeTextView labels. Both inflate methods end in bind. bind
 * resolves each child by id in a fixed order and either returns a fully populated binding or
 * throws, so no field of a returned instance is null.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemAddCitySceneBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llScenicTagsLayout;

    @NonNull
    public final FontSizeTextView tvSceneName;

    @NonNull
    public final FontSizeTextView tvScenicLocation;

    /**
     * Same object as rootView, since bind fills both from one cast of the root view.
     */
    @NonNull
    public final RelativeLayout vAddCityRoot;

    private QjItemAddCitySceneBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llScenicTagsLayout, @NonNull FontSizeTextView tvSceneName,
            @NonNull FontSizeTextView tvScenicLocation, @NonNull RelativeLayout vAddCityRoot) {
        this.rootView = rootView;
        this.llScenicTagsLayout = llScenicTagsLayout;
        this.tvSceneName = tvSceneName;
        this.tvScenicLocation = tvScenicLocation;
        this.vAddCityRoot = vAddCityRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemAddCitySceneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemAddCitySceneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; that happens below. A true attachToParent with a
        // null parent therefore throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.qj_item_add_city_scene, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemAddCitySceneBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        // Each lookup first stores its id, so after a break id names the missing view. For
        // example, if only tvScenicLocation is absent, the first two lookups succeed and the throw
        // reports R.id.tvScenicLocation.
        missingId: {
            id = R.id.llScenicTagsLayout;
            LinearLayout llScenicTagsLayout = ViewBindings.findChildViewById(rootView, id);
            if (llScenicTagsLayout == null) {
                break missingId;
            }

            id = R.id.tvSceneName;
            FontSizeTextView tvSceneName = ViewBindings.findChildViewById(rootView, id);
            if (tvSceneName == null) {
                break missingId;
            }

            id = R.id.tvScenicLocation;
            FontSizeTextView tvScenicLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvScenicLocation == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a RelativeLayout fails here
            // with a ClassCastException.
            RelativeLayout vAddCityRoot = (RelativeLayout) rootView;

            return new QjItemAddCitySceneBinding((RelativeLayout) rootView, llScenicTagsLayout,
                    tvSceneName, tvScenicLocation, vAddCityRoot);
        }
        // The message ends with the missing id's resource name, taken from the root view's
        // resources.
        String missingId1 = StringDecoder.decode(new byte[] {},
                new byte[] {}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId1);
    }
}
