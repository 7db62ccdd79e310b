/*
 * Declares the data-binding base for the qj_weather_fragment_layout layout: an abstract
 * ViewDataBinding holding six view references. A subclass constructor passes these in along with
 * the binding component, root and local field count. The static inflate and bind methods delegate
 * to ViewDataBinding, which inflates or binds the layout and returns the concrete binding for it.
 * Overloads without a component argument use DataBindingUtil.getDefaultComponent, and the
 * overloads that take one are marked deprecated.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.empty.StatusView;
import com.comm.widget.layout.FloatAdLayout;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.gnweather.fuqi.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QjWeatherFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final StatusView commNetworkErrorview;

  @NonNull
  public final FloatAdLayout weatherFloatingLlyt;

  @NonNull
  public final RelativeLayout weatherFragmentContentRlyt;

  @NonNull
  public final ParentRecyclerView weatherFragmentRecyclerview;

  @NonNull
  public final SmartRefreshLayout weatherFragmentRefreshlayout;

  @NonNull
  public final TextView weatherFragmentTips;

  /**
   * Passes the component, root and count of observed local fields to ViewDataBinding, then stores
   * the view arguments as given.
   */
  public QjWeatherFragmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView commNetworkErrorview, FloatAdLayout weatherFloatingLlyt,
      RelativeLayout weatherFragmentContentRlyt, ParentRecyclerView weatherFragmentRecyclerview,
      SmartRefreshLayout weatherFragmentRefreshlayout, TextView weatherFragmentTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commNetworkErrorview = commNetworkErrorview;
    this.weatherFloatingLlyt = weatherFloatingLlyt;
    this.weatherFragmentContentRlyt = weatherFragmentContentRlyt;
    this.weatherFragmentRecyclerview = weatherFragmentRecyclerview;
    this.weatherFragmentRefreshlayout = weatherFragmentRefreshlayout;
    this.weatherFragmentTips = weatherFragmentTips;
  }

  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding the data-binding library maps to
    // it, cast to this type.
    return ViewDataBinding.<QjWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.qj_weather_fragment_layout, null, false, bindingComponent);
  }

  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjWeatherFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<QjWeatherFragmentLayoutBinding>inflateInternal(inflater, R.layout.qj_weather_fragment_layout, root, attachToRoot, bindingComponent);
  }

  /**
   * Uses the default component, which is null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjWeatherFragmentLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Calls ViewDataBinding's bind with this layout id, so the view is bound as that layout; the
    // result is cast to this type.
    return (QjWeatherFragmentLayoutBinding)bind(bindingComponent, view, R.layout.qj_weather_fragment_layout);
  }
}
