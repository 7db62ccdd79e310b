/*
 * Holds typed references to the six views of the qj_activity_pay_layout layout and static entry
 * points that create or attach the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.qj_activity_pay_layout, and bind ends in the base
 * bind with the same id. The concrete subclass returned there resolves the views and passes them
 * to the protected constructor, which fixes them in final fields for callers to read directly.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityPayLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView payTitle;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final TextView payProtocalDesc;

  @NonNull
  public final RecyclerView payCommodityRecyclerview;

  /**
   * Parameters are positional and include two TextView and two RelativeLayout pairs, so a swap in
   * the subclass compiles; order must match its slots 1 to 6.
   */
  protected QjActivityPayLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView payTitle, RelativeLayout payWxpayRlyt, RelativeLayout payAlipayRlyt, ImageView payClose, TextView payProtocalDesc, RecyclerView payCommodityRecyclerview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payTitle = payTitle;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.payProtocalDesc = payProtocalDesc;
    this.payCommodityRecyclerview = payCommodityRecyclerview;
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot has effect only when root is non-null, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this binding type to exactly one layout.
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityPayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with root null and attachToRoot false.
    return ViewDataBinding.<QjActivityPayLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_layout, null, false, component);
  }

  public static QjActivityPayLayoutBinding bind(@NonNull View view) {
    // The view must be the root inflated from qj_activity_pay_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPayLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the base bind is asked for this layout id.
    return (QjActivityPayLayoutBinding)bind(component, view, R.layout.qj_activity_pay_layout);
  }
}
