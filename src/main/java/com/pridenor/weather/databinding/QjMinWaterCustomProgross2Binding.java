/*
 * Binds the qj_min_water_custom_progross_2 layout, whose root must be a RelativeLayout, to two
 * typed children: a QjMinWaterTimeView and a SeekBar. inflate builds the tree and optionally
 * attaches it to a parent; both routes then go through bind. bind finds the children by id and
 * only then constructs the binding, so neither field can be null.
 */
package com.pridenor.weather.databinding;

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
import com.pridenor.weather.widget.QjMinWaterTimeView;

import unnamed.StringDecoder;

public final class QjMinWaterCustomProgross2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QjMinWaterTimeView minWaterTimeView;

  @NonNull
  public final SeekBar seekBar;

  private QjMinWaterCustomProgross2Binding(@NonNull RelativeLayout rootView,
      @NonNull QjMinWaterTimeView minWaterTimeView, @NonNull SeekBar seekBar) {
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
  public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step, and only
    // if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.qj_min_water_custom_progross_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjMinWaterCustomProgross2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // min_water_time_view is checked before seekBar, so when both are missing the exception names
    // min_water_time_view.
    missingId: {
      id = R.id.min_water_time_view;
      QjMinWaterTimeView minWaterTimeView = ViewBindings.findChildViewById(rootView, id);
      if (minWaterTimeView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a root of another type throws ClassCastException
      // here.
      return new QjMinWaterCustomProgross2Binding((RelativeLayout) rootView, minWaterTimeView,
          seekBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
