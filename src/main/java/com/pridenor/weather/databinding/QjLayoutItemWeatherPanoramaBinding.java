/*
 * Binds the weather-panorama item layout, a FrameLayout root with one inner FrameLayout found by
 * id. Both inflate overloads end in bind, so a binding exists only after the inner frame is found.
 * If the inner frame is absent, bind raises a NullPointerException whose message ends with the
 * missing view's resource name.
 */
package com.pridenor.weather.databinding;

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

public final class QjLayoutItemWeatherPanoramaBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemPanoramaFragmentContainer;

    /**
     * Refers to the root frame, not to a child; getRoot and this field return the same object.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    private QjLayoutItemWeatherPanoramaBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemPanoramaFragmentContainer, @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.itemPanoramaFragmentContainer = itemPanoramaFragmentContainer;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemWeatherPanoramaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.qj_layout_item_weather_panorama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemWeatherPanoramaBinding bind(@NonNull View rootView) {
        int id;
        // Only one lookup sits in this labeled block, so a break here always means the inner frame
        // was missing, and id holds its resource id for the message below.
        missingId: {
            id = R.id.item_panorama_fragment_container;
            FrameLayout itemPanoramaFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemPanoramaFragmentContainer == null) {
                break missingId;
            }

            // The root is cast after the lookup, so a wrong root type surfaces only once the child
            // has been found.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            return new QjLayoutItemWeatherPanoramaBinding((FrameLayout) rootView,
                    itemPanoramaFragmentContainer, layoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
