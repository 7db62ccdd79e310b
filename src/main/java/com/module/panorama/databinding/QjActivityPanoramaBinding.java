/*
 * Binding for the qj_activity_panorama layout, which has no views with ids, so it exposes only the
 * root through ViewDataBinding. The inflate and bind overloads all reduce to one ViewDataBinding
 * call with this layout id. The overloads without a component argument add DataBindingUtil's
 * default component.
 */
package com.module.panorama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gnweather.fuqi.R;

public abstract class QjActivityPanoramaBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; no view fields follow.
   */
  public QjActivityPanoramaBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<QjActivityPanoramaBinding>inflateInternal(inflater, R.layout.qj_activity_panorama, root, attachToRoot, component);
  }

  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjActivityPanoramaBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPanoramaBinding>inflateInternal(inflater, R.layout.qj_activity_panorama, null, false, component);
  }

  public static QjActivityPanoramaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPanoramaBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from qj_activity_panorama for the cast to hold.
    return (QjActivityPanoramaBinding)bind(component, view, R.layout.qj_activity_panorama);
  }
}
