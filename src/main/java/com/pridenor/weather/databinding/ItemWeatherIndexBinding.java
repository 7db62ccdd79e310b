/*
 * Wraps one inflated item_weather_index layout and gives typed access to its children: a selection
 * background view, a QjWeatherIndexChartView, an icon, four text views and a LinearLayout content
 * container, plus its RelativeLayout root. inflate builds the tree and passes its root to bind.
 * bind looks up eight children by id in declaration order and takes the root itself as rlRoot.
 * Only then does it call the private constructor. Any absent child ends binding with a
 * NullPointerException naming its id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.business.widget.QjWeatherIndexChartView;

import unnamed.StringDecoder;

public final class ItemWeatherIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field is typed as a plain View, so any view class with this id is accepted, but the
     * view must still exist.
     */
    @NonNull
    public final View bgSelected;

    /**
     * If the view with this id is of another class, its assignment in bind throws a
     * ClassCastException.
     */
    @NonNull
    public final QjWeatherIndexChartView chart;

    @NonNull
    public final ImageView ivIcon;

    /**
     * This is the same object as rootView, set by a cast rather than a lookup.
     */
    @NonNull
    public final RelativeLayout rlRoot;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final TextView tvText3;

    @NonNull
    public final TextView tvText4;

    /**
     * This container is the last lookup, so it is reported missing only if every earlier child was
     * found.
     */
    @NonNull
    public final LinearLayout vContent;

    private ItemWeatherIndexBinding(@NonNull RelativeLayout rootView, @NonNull View bgSelected,
            @NonNull QjWeatherIndexChartView chart, @NonNull ImageView ivIcon,
            @NonNull RelativeLayout rlRoot, @NonNull TextView tvText1, @NonNull TextView tvText2,
            @NonNull TextView tvText3, @NonNull TextView tvText4, @NonNull LinearLayout vContent) {
        this.rootView = rootView;
        this.bgSelected = bgSelected;
        this.chart = chart;
        this.ivIcon = ivIcon;
        this.rlRoot = rlRoot;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvText3 = tvText3;
        this.tvText4 = tvText4;
        this.vContent = vContent;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeatherIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeatherIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params. Attaching stays below, so bind receives the
        // item root.
        View root = inflater.inflate(R.layout.item_weather_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeatherIndexBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first child view that is not found.
        int id;
        // id is updated before each search. For example, if only tvText3 is missing, the lookups
        // from bgSelected through tvText2 succeed, and the break then leaves id set to tvText3's
        // id.
        missingId: {
            id = R.id.bgSelected;
            View bgSelected = ViewBindings.findChildViewById(rootView, id);
            if (bgSelected == null) {
                break missingId;
            }

            id = R.id.chart;
            QjWeatherIndexChartView chart = ViewBindings.findChildViewById(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // This cast sits between the ivIcon and tvText1 lookups, so a wrong root type is
            // reported only after the first three children were found.
            RelativeLayout rlRoot = (RelativeLayout) rootView;

            id = R.id.tvText1;
            TextView tvText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvText1 == null) {
                break missingId;
            }

            id = R.id.tvText2;
            TextView tvText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvText2 == null) {
                break missingId;
            }

            id = R.id.tvText3;
            TextView tvText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvText3 == null) {
                break missingId;
            }

            id = R.id.tvText4;
            TextView tvText4 = ViewBindings.findChildViewById(rootView, id);
            if (tvText4 == null) {
                break missingId;
            }

            id = R.id.vContent;
            LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
            if (vContent == null) {
                break missingId;
            }

            return new ItemWeatherIndexBinding((RelativeLayout) rootView, bgSelected, chart, ivIcon,
                    rlRoot, tvText1, tvText2, tvText3, tvText4, vContent);
        }
        // This line is reached only through a break, so id names the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decrypt(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
