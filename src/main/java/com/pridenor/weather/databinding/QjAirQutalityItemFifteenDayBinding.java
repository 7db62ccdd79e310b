/*
 * Binds the qj_air_qutality_item_fifteen_day layout, whose HorizontalScrollView root holds a
 * QjSingleLineChartView chart and two LinearLayouts. inflate creates the tree and passes it to
 * bind. bind finds the chart and both layouts by id and throws a NullPointerException naming the
 * first one missing. The root is exposed both through getRoot and as
 * airQualityFifteenForecastItem, so both refer to the same view.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.widget.chart.QjSingleLineChartView;

import unnamed.StringDecoder;

public final class QjAirQutalityItemFifteenDayBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final QjSingleLineChartView airFifteenDayChart;

  @NonNull
  public final HorizontalScrollView airQualityFifteenForecastItem;

  @NonNull
  public final LinearLayout llFifteenClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  private QjAirQutalityItemFifteenDayBinding(@NonNull HorizontalScrollView rootView,
      @NonNull QjSingleLineChartView airFifteenDayChart,
      @NonNull HorizontalScrollView airQualityFifteenForecastItem,
      @NonNull LinearLayout llFifteenClickView, @NonNull LinearLayout llFifteenDayWeather) {
    this.rootView = rootView;
    this.airFifteenDayChart = airFifteenDayChart;
    this.airQualityFifteenForecastItem = airQualityFifteenForecastItem;
    this.llFifteenClickView = llFifteenClickView;
    this.llFifteenDayWeather = llFifteenDayWeather;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so bind always sees the
    // HorizontalScrollView root and not the parent.
    View root = inflater.inflate(R.layout.qj_air_qutality_item_fifteen_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAirQutalityItemFifteenDayBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id currently being looked up; at a break it identifies the missing child.
    // Example: if the chart is found but ll_fifteen_click_view is absent, id is
    // R.id.ll_fifteen_click_view and ll_fifteen_day_weather is never searched.
    missingId: {
      id = R.id.air_fifteen_day_chart;
      QjSingleLineChartView airFifteenDayChart = ViewBindings.findChildViewById(rootView, id);
      if (airFifteenDayChart == null) {
        break missingId;
      }

      // The root is reused as a field without any lookup. This cast runs before the two
      // LinearLayout lookups, so a wrong root type throws ClassCastException before either is
      // checked.
      HorizontalScrollView airQualityFifteenForecastItem = (HorizontalScrollView) rootView;

      id = R.id.ll_fifteen_click_view;
      LinearLayout llFifteenClickView = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenClickView == null) {
        break missingId;
      }

      id = R.id.ll_fifteen_day_weather;
      LinearLayout llFifteenDayWeather = ViewBindings.findChildViewById(rootView, id);
      if (llFifteenDayWeather == null) {
        break missingId;
      }

      return new QjAirQutalityItemFifteenDayBinding((HorizontalScrollView) rootView,
          airFifteenDayChart, airQualityFifteenForecastItem, llFifteenClickView,
          llFifteenDayWeather);
    }
    // The message is the StringDecoder.decode text followed by the resource name of the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
