/*
 * Declares the typed handle for the qj_activity_search_weather layout: four public fields hold the
 * views with ids vRoot, rl_top_location_root, vSearch and recyclerView. Static inflate and bind
 * methods create or attach the binding through the data binding runtime. The generated subclass
 * QjActivitySearchWeatherBindingImpl fills the fields, and callers only see this abstract type.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.comm.widget.recyclerview.ParentRecyclerView;
import com.gnweather.fuqi.R;

public abstract class QjActivitySearchWeatherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vRoot;

  @NonNull
  public final RelativeLayout rlTopLocationRoot;

  @NonNull
  public final LinearLayout vSearch;

  @NonNull
  public final ParentRecyclerView recyclerView;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding tracks, and it is passed to ViewDataBinding unchanged.
   */
  public QjActivitySearchWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout vRoot,
      RelativeLayout rlTopLocationRoot,
      LinearLayout vSearch,
      ParentRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vRoot = vRoot;
    this.rlTopLocationRoot = rlTopLocationRoot;
    this.vSearch = vSearch;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component, so bindings made here share whatever
    // component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.qj_activity_search_weather, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivitySearchWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the root view gets no layout params from
    // a parent until the caller adds it somewhere.
    return ViewDataBinding.<QjActivitySearchWeatherBinding>inflateInternal(inflater, R.layout.qj_activity_search_weather, null, false, component);
  }

  public static QjActivitySearchWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivitySearchWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an existing view, so view must be the root of an
    // inflated qj_activity_search_weather layout.
    return (QjActivitySearchWeatherBinding)bind(component, view, R.layout.qj_activity_search_weather);
  }
}
