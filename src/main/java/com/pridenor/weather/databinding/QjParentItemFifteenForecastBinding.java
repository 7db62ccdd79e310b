/*
 * Binds qj_parent_item_fifteen_forecast, whose root is a QjHomeDashHorizontalScrollView holding a
 * QjDoubleLineChartView, two LinearLayouts and a RelativeLayout. The root is exposed twice,
 * through getRoot and as dhsvFifteenForecastItem. The other four views are found by id in bind,
 * which throws a NullPointerException naming the first id that cannot be found.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;
import com.pridenor.weather.business.widget.QjDoubleLineChartView;
import com.pridenor.weather.business.widget.QjHomeDashHorizontalScrollView;

import unnamed.StringDecoder;

public final class QjParentItemFifteenForecastBinding implements ViewBinding {
  @NonNull
  private final QjHomeDashHorizontalScrollView rootView;

  /**
   * This is the same object as rootView. bind fills it by casting the root rather than by lookup,
   * because ViewBindings.findChildViewById searches only below the root.
   */
  @NonNull
  public final QjHomeDashHorizontalScrollView dhsvFifteenForecastItem;

  @NonNull
  public final QjDoubleLineChartView dlcvFifteenDayTempChart;

  @NonNull
  public final LinearLayout llClickView;

  @NonNull
  public final LinearLayout llFifteenDayWeather;

  /**
   * Declared as a RelativeLayout despite the ll prefix, so the view with id
   * ll_fifteen_forecast_item must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout llFifteenForecastItem;

  private QjParentItemFifteenForecastBinding(
      @NonNull QjHomeDashHorizontalScrollView rootView,
      @NonNull QjHomeDashHorizontalScrollView dhsvFifteenForecastItem,
      @NonNull QjDoubleLineChartView dlcvFifteenDayTempChart, @NonNull LinearLayout llClickView,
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
  public QjHomeDashHorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is true, and a null parent is then not
    // allowed.
    View root = inflater.inflate(R.layout.qj_parent_item_fifteen_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjParentItemFifteenForecastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of the wrong type throws ClassCastException
      // immediately and never reaches the missing-id path.
      QjHomeDashHorizontalScrollView dhsvFifteenForecastItem = (QjHomeDashHorizontalScrollView) rootView;
      // The four lookups run in this fixed order, and the first null stops the scan, so only the
      // earliest missing id is reported.
      id = R.id.dlcv_fifteen_day_temp_chart;
      QjDoubleLineChartView dlcvFifteenDayTempChart = ViewBindings.findChildViewById(rootView, id);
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

      // The cast root is passed twice, so getRoot() and dhsvFifteenForecastItem return the same
      // view.
      return new QjParentItemFifteenForecastBinding((QjHomeDashHorizontalScrollView) rootView,
          dhsvFifteenForecastItem, dlcvFifteenDayTempChart, llClickView, llFifteenDayWeather,
          llFifteenForecastItem);
    }
    // The resource name of the id that failed is appended. For example, if ll_click_view is
    // absent, the message ends with id/ll_click_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
