/*
 * Binds the layout qj_weather_graphic_min_water_custom_progross, whose RelativeLayout root holds a
 * QjMinWaterTimeLayout and a SeekBar. inflate builds the tree and passes the root to bind, which
 * finds both children by id, keeps them in final fields and throws if either is absent.
 */
package com.module.meteorogram.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.module.meteorogram.widget.QjMinWaterTimeLayout;

import unnamed.StringDecoder;

public final class QjWeatherGraphicMinWaterCustomProgrossBinding implements ViewBinding {
    private QjWeatherGraphicMinWaterCustomProgrossBinding(@NonNull RelativeLayout rootView, @NonNull QjMinWaterTimeLayout minWaterTimeView, @NonNull SeekBar seekBar) {
        this.rootView = rootView;
        this.minWaterTimeView = minWaterTimeView;
        this.seekBar = seekBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final QjMinWaterTimeLayout minWaterTimeView;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QjWeatherGraphicMinWaterCustomProgrossBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so the root gets matching layout params, but attaching happens only
        // through the addView below; parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.qj_weather_graphic_min_water_custom_progross, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QjWeatherGraphicMinWaterCustomProgrossBinding bind(@NonNull View rootView) {
        int id;
        // min_water_time_view is searched before seekBar, so if both are missing the error names
        // min_water_time_view; id always holds the id of the lookup that failed.
        missingId: {
            id = R.id.min_water_time_view;
            QjMinWaterTimeLayout minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
            if (minWaterTimeView == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new QjWeatherGraphicMinWaterCustomProgrossBinding((RelativeLayout) rootView,
                    minWaterTimeView, seekBar);
        }
        // The full resource name of the failed id ends the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
