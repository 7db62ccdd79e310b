/*
 * Holds typed references to the views of the fifteen-forecast item layout, whose top element is a
 * HomeDashHorizontalScrollView. Callers go through inflate, which builds the hierarchy and hands
 * its root to bind, or call bind directly on a hierarchy they already have. Either path ends in
 * the private constructor, so every field is set once and never changes. bind checks four child
 * ids in a fixed order and stops at the first absent one, throwing a NullPointerException that
 * names it instead of returning a partial binding.
 */
package com.module.fishing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.widget.scroll.HomeDashHorizontalScrollView;
import com.gnweather.fuqi.R;
import com.module.fishing.widget.QjSingleLineChartView;

import unnamed.StringDecoder;

public final class QjViewAnglingsiteItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  private final HomeDashHorizontalScrollView rootView;

  @NonNull
  public final HomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final QjSingleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  private QjViewAnglingsiteItemFifteenForecastBinding(@NonNull HomeDashHorizontalScrollView rootView,
      @NonNull HomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull QjSingleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
      @NonNull LinearLayout llFifteenDayWeather, @NonNull RelativeLayout llFifteenForecastItem) {
    this.rootView = rootView;
    this.dhsvFifteenForecastItem = dhsvFifteenForecastItem;
    this.dlcvFifteenDayTempChart = dlcvFifteenDayTempChart;
    this.llClickView = llClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
    this.llFifteenForecastItem = llFifteenForecastItem;
  }

  @Override
  @NonNull
  public HomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it. With
    // attachToRoot false, inflate returns the inflated root rather than the parent, and bind needs
    // that root.
    View root = inflater.inflate(R.layout.qj_view_anglingsite_item_fifteen_forecast, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewAnglingsiteItemFifteenForecastBinding bind(@NonNull View rootView) {
    // id holds the view id that was looked up last, so a missing child can be reported by name.
    int id;
    missingId: {
      // This cast throws ClassCastException if the root is not a HomeDashHorizontalScrollView. It
      // runs before any child lookup, so a wrong root type is reported ahead of a missing child.
      HomeDashHorizontalScrollView dhsvFifteenForecastItem = (HomeDashHorizontalScrollView) rootView;

      id = R.id.dlcv_fifteen_day_temp_chart;
      QjSingleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
      if (dlcvFifteenDayTempChart == null) {
        break missingId;
      }

      id = R.id.ll_click_view;
      LinearLayout llClickView = ViewBindings.findChildViewById(rootView, id);
      if (llClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_forecast_item;
      RelativeLayout llFifteenForecastItem = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenForecastItem == null) {
        break missingId;
      }

      // This line is reached only when all four lookups returned views.
      return new QjViewAnglingsiteItemFifteenForecastBinding((HomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // Worked case: if ll_click_view is absent, the break leaves id at R.id.ll_click_view.
    // getResourceName then gives its full name in package:type/entry form, ending in
    // id/ll_click_view, and ll_fifteen_day_weather is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the StringDecoder result followed by that resource name.
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
