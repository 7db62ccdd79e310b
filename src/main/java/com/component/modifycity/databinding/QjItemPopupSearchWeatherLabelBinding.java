/*
 * Binds a label row of a search-weather popup: a RelativeLayout root holding an ImageView, a
 * description TextView and a View named vLine. bind looks up icon, tvDesc and vLine in that order
 * and throws, naming the first one missing. The root itself is exposed twice, through getRoot()
 * and through vLabelRoot.
 */
package com.component.modifycity.databinding;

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

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjItemPopupSearchWeatherLabelBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView tvDesc;

    /**
     * Same instance as rootView; it comes from the cast root, not from a child lookup.
     */
    @NonNull
    public final RelativeLayout vLabelRoot;

    @NonNull
    public final View vLine;

    private QjItemPopupSearchWeatherLabelBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView icon, @NonNull TextView tvDesc, @NonNull RelativeLayout vLabelRoot,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.icon = icon;
        this.tvDesc = tvDesc;
        this.vLabelRoot = vLabelRoot;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static QjItemPopupSearchWeatherLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjItemPopupSearchWeatherLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, because the view is added by
        // addView below rather than by the inflater.
        View root = inflater.inflate(R.layout.qj_item_popup_search_weather_label, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjItemPopupSearchWeatherLabelBinding bind(@NonNull View rootView) {
        // The first missing child view breaks out to the error below with its id.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call. id then holds
        // the last id tried, for example R.id.tvDesc when icon exists but tvDesc does not.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // This cast sits between two lookups. It throws a ClassCastException if the root is
            // not a RelativeLayout, before vLine is ever checked.
            RelativeLayout vLabelRoot = (RelativeLayout) rootView;

            id = R.id.vLine;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            return new QjItemPopupSearchWeatherLabelBinding((RelativeLayout) rootView, icon, tvDesc,
                    vLabelRoot, vLine);
        }
        String missingId1 = StringDecoder.decode(new byte[] {},
                new byte[] {}).concat(rootView.getResources().getResourceName(id));
        throw new NullPointerException(missingId1);
    }
}
