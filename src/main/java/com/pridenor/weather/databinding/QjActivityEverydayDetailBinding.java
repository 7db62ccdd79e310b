/*
 * Declares the data-binding type for the qj_activity_everyday_detail layout, holding its
 * frameContent and weatherPlaceholderLlyt views. Each inflate and bind overload resolves through
 * ViewDataBinding with this layout's id, which yields the concrete subclass. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the ones that take one.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityEverydayDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final LinearLayout weatherPlaceholderLlyt;

  public QjActivityEverydayDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameContent, LinearLayout weatherPlaceholderLlyt) {
    // Hands the component, root and local-field count to ViewDataBinding, then stores the two
    // views the subclass pulled from its mapped bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameContent = frameContent;
    this.weatherPlaceholderLlyt = weatherPlaceholderLlyt;
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root comes back detached.
    return ViewDataBinding.<QjActivityEverydayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_everyday_detail, null, false, component);
  }

  @NonNull
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityEverydayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, root must be the container the layout is added to.
    return ViewDataBinding.<QjActivityEverydayDetailBinding>inflateInternal(inflater, R.layout.qj_activity_everyday_detail, root, attachToRoot, component);
  }

  public static QjActivityEverydayDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityEverydayDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so view is expected to be the root of this layout; ViewDataBinding picks
    // the binding class by the layout id.
    return (QjActivityEverydayDetailBinding)bind(component, view, R.layout.qj_activity_everyday_detail);
  }
}
