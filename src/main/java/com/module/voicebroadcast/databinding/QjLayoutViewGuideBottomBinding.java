/*
 * Abstract data-binding base for the qj_layout_view_guide_bottom layout, exposing its two
 * TextViews and a divider view as final fields. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id. The concrete class returned is
 * therefore chosen by the data binding library, not created here. The shorter overloads fill in
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.module.voicebroadcast.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjLayoutViewGuideBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView textCancel;

  @NonNull
  public final TextView textTips;

  @NonNull
  public final View viewDivider;

  /**
   * Subclasses pass in views they have already found; _localFieldCount is the number of observable
   * fields the subclass tracks and is forwarded unchanged.
   */
  public QjLayoutViewGuideBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textCancel, TextView textTips, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textCancel = textCancel;
    this.textTips = textTips;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static QjLayoutViewGuideBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells inflateInternal which binding class to create for the inflated view.
    return ViewDataBinding.<QjLayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.qj_layout_view_guide_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static QjLayoutViewGuideBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjLayoutViewGuideBottomBinding>inflateInternal(inflater, R.layout.qj_layout_view_guide_bottom, null, false, component);
  }

  @Deprecated
  public static QjLayoutViewGuideBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding library mapping this layout id to a subclass of this type.
    return (QjLayoutViewGuideBottomBinding)bind(component, view, R.layout.qj_layout_view_guide_bottom);
  }
}
