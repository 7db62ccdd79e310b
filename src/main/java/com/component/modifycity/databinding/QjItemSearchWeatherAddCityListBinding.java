/*
 * Binds a layout whose root is itself a MarqueeTextView, so there are no children to resolve. bind
 * performs only a null check and a cast, and the same view object becomes both the root and
 * tvItemAreaName.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.comm.widget.marquee.MarqueeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemSearchWeatherAddCityListBinding implements ViewBinding {
    @NonNull
    private final MarqueeTextView rootView;

    /**
     * Same object as rootView, so setting text here changes the root view itself.
     */
    @NonNull
    public final MarqueeTextView tvItemAreaName;

    private QjItemSearchWeatherAddCityListBinding(@NonNull MarqueeTextView rootView,
            @NonNull MarqueeTextView tvItemAreaName) {
        this.rootView = rootView;
        this.tvItemAreaName = tvItemAreaName;
    }

    @Override
    @NonNull
    public MarqueeTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemSearchWeatherAddCityListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemSearchWeatherAddCityListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view; addView below does that only when attachToParent
        // is true.
        View root = inflater.inflate(R.layout.qj_item_search_weather_add_city_list, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemSearchWeatherAddCityListBinding bind(@NonNull View rootView) {
        // Null is rejected with a NullPointerException before the casts.
        if (rootView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[] {},
                    new byte[] {}));
        }

        // A root of any other class fails this cast with a ClassCastException.
        return new QjItemSearchWeatherAddCityListBinding((MarqueeTextView) rootView,
                (MarqueeTextView) rootView);
    }
}
