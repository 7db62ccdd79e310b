/*
 * Binds the qj_layout_item_detail15_weather layout, whose two id-bearing children are each wrapped
 * by another binding class rather than stored as plain views. bind finds each child as a bare View
 * and passes it to the nested binding's own bind. The result holds QjNewWeatherDetailTop2Binding
 * and QjItemDetailDays15WeatherDetailsViewBinding instances, whose fields reach the inner views. A
 * missing child id ends binding with a NullPointerException naming that id.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjLayoutItemDetail15WeatherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding wrapping the view found under layout_weather_top.
   */
  @NonNull
  public final QjNewWeatherDetailTop2Binding layoutWeatherTop;

  @NonNull
  public final QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview;

  private QjLayoutItemDetail15WeatherBinding(@NonNull FrameLayout rootView,
      @NonNull QjNewWeatherDetailTop2Binding layoutWeatherTop,
      @NonNull QjItemDetailDays15WeatherDetailsViewBinding weathDetailDetailsview) {
    this.rootView = rootView;
    this.layoutWeatherTop = layoutWeatherTop;
    this.weathDetailDetailsview = weathDetailDetailsview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qj_layout_item_detail15_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjLayoutItemDetail15WeatherBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_weather_top;
      // Looked up as a plain View, because the nested bind applies whatever casts and checks it
      // needs.
      View layoutWeatherTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutWeatherTop == null) {
        break missingId;
      }
      // Runs before the second lookup, so any exception from this nested bind propagates before
      // weath_detail_detailsview is checked.
      QjNewWeatherDetailTop2Binding binding_layoutWeatherTop = QjNewWeatherDetailTop2Binding.bind(layoutWeatherTop);

      id = R.id.weath_detail_detailsview;
      View weathDetailDetailsview = ViewBindings.findChildViewById(rootView, id);
      if (weathDetailDetailsview == null) {
        break missingId;
      }
      QjItemDetailDays15WeatherDetailsViewBinding binding_weathDetailDetailsview = QjItemDetailDays15WeatherDetailsViewBinding.bind(weathDetailDetailsview);

      return new QjLayoutItemDetail15WeatherBinding((FrameLayout) rootView,
          binding_layoutWeatherTop, binding_weathDetailDetailsview);
    }
    // Only the two outer ids can reach this path; exceptions thrown inside the nested bind calls
    // propagate directly and skip it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
