/*
 * Wraps the fifteen-forecast top layout, a LinearLayout with a single TsFontTextView child, in a
 * binding object. inflate builds the views and passes the root to bind. bind checks for that one
 * child and then either returns a binding with both references set or throws a
 * NullPointerException naming the missing id.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TsFontTextView agricultureIndexChartMax;

  private QjViewAnglingsiteItemFifteenForecastTopBinding(@NonNull LinearLayout rootView,
      @NonNull TsFontTextView agricultureIndexChartMax) {
    this.rootView = rootView;
    this.agricultureIndexChartMax = agricultureIndexChartMax;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastTopBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, this returns the inflated root rather than the parent, and the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast_top, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastTopBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing child can be reported by name.
    int id;
    missingId: {
      // With only one child to find, id always equals R.id.agriculture_index_chart_max when the
      // break is taken.
      id = R.id.agriculture_index_chart_max;
      TsFontTextView agricultureIndexChartMax = ViewBindings.findChildViewById(rootView, id);
      if (agricultureIndexChartMax == null) {
        break missingId;
      }

      // The LinearLayout cast is checked at runtime and happens only after the child has been
      // found.
      return new QjViewAnglingsiteItemFifteenForecastTopBinding((LinearLayout) rootView,
          agricultureIndexChartMax);
    }
    // getResourceName turns the int id back into its package:type/entry name, so the message ends
    // with id/agriculture_index_chart_max.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
