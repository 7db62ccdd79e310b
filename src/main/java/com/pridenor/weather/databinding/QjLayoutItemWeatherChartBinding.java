/*
 * Binds the weather-chart item layout, a FrameLayout root holding an inner FrameLayout that is
 * found by id. inflate hands the inflated root to bind. bind looks up the inner frame and throws a
 * NullPointerException naming its resource if it is absent; otherwise it builds the binding.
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

public final class QjLayoutItemWeatherChartBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout itemChartFragmentContainer;

    /**
     * layoutContainer is the root view itself, the same object getRoot returns, exposed under its
     * layout id.
     */
    @NonNull
    public final FrameLayout layoutContainer;

    private QjLayoutItemWeatherChartBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout itemChartFragmentContainer, @NonNull FrameLayout layoutContainer) {
        this.rootView = rootView;
        this.itemChartFragmentContainer = itemChartFragmentContainer;
        this.layoutContainer = layoutContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjLayoutItemWeatherChartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the item's root; the optional
        // addView then attaches it.
        View root = inflater.inflate(R.layout.qj_layout_item_weather_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjLayoutItemWeatherChartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_chart_fragment_container;
            FrameLayout itemChartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemChartFragmentContainer == null) {
                break missingId;
            }

            // The root needs no lookup because it is the view passed in. The cast fails with
            // ClassCastException if the layout's root is not a FrameLayout.
            FrameLayout layoutContainer = (FrameLayout) rootView;

            return new QjLayoutItemWeatherChartBinding((FrameLayout) rootView,
                    itemChartFragmentContainer, layoutContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
