/*
 * Binds the city row of a search-weather popup: a RelativeLayout root with a city TextView and a
 * View named vLine. inflate always goes through bind. bind checks tvCity before vLine and throws
 * on the first one not found, so both fields are set on any returned binding.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemPopupSearchWeatherCityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView tvCity;

    /**
     * Typed as plain View, so a view of any class with this id satisfies the lookup.
     */
    @NonNull
    public final View vLine;

    private QjItemPopupSearchWeatherCityBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView tvCity, @NonNull View vLine) {
        this.rootView = rootView;
        this.tvCity = tvCity;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemPopupSearchWeatherCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the item root. addView below
        // attaches it only on request.
        View root = inflater.inflate(R.layout.qj_item_popup_search_weather_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemPopupSearchWeatherCityBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        // id trails the lookups, so when tvCity is found but vLine is not, the break leaves id at
        // R.id.vLine.
        missingId: {
            id = R.id.tvCity;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout.
            return new QjItemPopupSearchWeatherCityBinding((RelativeLayout) rootView, tvCity, vLine);
        }
        String missingId1 = StringDecoder.decode(new byte[] {},
                new byte[] {}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId1);
    }
}
