/*
 * Exposes the three views of the qj_activity_coupon layout: a RecyclerView, a LinearLayout named
 * noDataLayout and a CommonTitleLayout. It also provides static inflate and bind methods for that
 * layout. Calls without a component use DataBindingUtil's default one, and the data binding
 * library then produces a subclass that sets these fields through the protected constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityCouponBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final CommonTitleLayout commonTitleLayout;

  /**
   * Every parameter here has a distinct type, so an order that disagrees with the subclass casts
   * fails to compile instead of wiring the wrong view.
   */
  protected QjActivityCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerview, LinearLayout noDataLayout, CommonTitleLayout commonTitleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerview = recyclerview;
    this.noDataLayout = noDataLayout;
    this.commonTitleLayout = commonTitleLayout;
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root provides layout parameters only and the view is not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated root receives no container layout parameters.
    return ViewDataBinding.<QjActivityCouponBinding>inflateInternal(inflater, R.layout.qj_activity_coupon, null, false, component);
  }

  public static QjActivityCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the view against this layout's ID and casts the binding that comes back.
    return (QjActivityCouponBinding)bind(component, view, R.layout.qj_activity_coupon);
  }
}
