/*
 * Holds typed references to the eight views of the qj_activity_pay_nineteen_layout layout: a list,
 * two payment rows, a pay button, a title and three end-time texts. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.qj_activity_pay_nineteen_layout, and bind ends in
 * the base bind with the same id. The concrete subclass chosen there resolves the views and hands
 * them to the protected constructor, which stores each once in a final field. Callers update the
 * views through these fields, since no binding variables exist.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityPayNineteenLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView payNineteenRecyclerview;

  @NonNull
  public final RelativeLayout paycouponWechatRlyt;

  @NonNull
  public final RelativeLayout paycouponAlipayRlyt;

  @NonNull
  public final TextView paycouponNowPay;

  @NonNull
  public final CommonTitleLayout payNineteenCommontitle;

  /**
   * Minute, second and millisecond parts are three separate TextView fields, so each is written on
   * its own.
   */
  @NonNull
  public final TextView paycouponEndtimeMinute;

  @NonNull
  public final TextView paycouponEndtimeSecond;

  @NonNull
  public final TextView paycouponEndtimeMillisecond;

  /**
   * Parameters are positional; the three end-time TextView arguments share a type, so a swap in
   * the subclass would compile and show parts in the wrong place. Order must match slots 1 to 8.
   */
  protected QjActivityPayNineteenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView payNineteenRecyclerview, RelativeLayout paycouponWechatRlyt, RelativeLayout paycouponAlipayRlyt, TextView paycouponNowPay, CommonTitleLayout payNineteenCommontitle, TextView paycouponEndtimeMinute, TextView paycouponEndtimeSecond, TextView paycouponEndtimeMillisecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payNineteenRecyclerview = payNineteenRecyclerview;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponNowPay = paycouponNowPay;
    this.payNineteenCommontitle = payNineteenCommontitle;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only with a non-null root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ties this binding type to exactly one layout.
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityPayNineteenLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with root null and attachToRoot false.
    return ViewDataBinding.<QjActivityPayNineteenLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_nineteen_layout, null, false, component);
  }

  public static QjActivityPayNineteenLayoutBinding bind(@NonNull View view) {
    // The view must be the root inflated from qj_activity_pay_nineteen_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPayNineteenLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for this exact layout id.
    return (QjActivityPayNineteenLayoutBinding)bind(component, view, R.layout.qj_activity_pay_nineteen_layout);
  }
}
