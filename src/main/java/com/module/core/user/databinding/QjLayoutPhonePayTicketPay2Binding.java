/*
 * Holds typed references to the twelve views of the qj_layout_phone_pay_ticket_pay2 layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. DataBindingUtil's default component is supplied
 * when the caller gives none. The concrete subclass fills the final fields once in its
 * constructor, so they stay fixed for the binding's lifetime.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjLayoutPhonePayTicketPay2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout payRootview;

  @NonNull
  public final TextView paycouponEndtimeMinute;

  @NonNull
  public final TextView paycouponEndtimeSecond;

  @NonNull
  public final TextView paycouponEndtimeMillisecond;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCommodityPrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final ImageView ivCommodityCoverUrl;

  @NonNull
  public final ConstraintLayout animView;

  /**
   * Only the concrete subclass calls this, with views it has already located in the inflated tree.
   * _localFieldCount is the number of observable fields the binding tracks, and that subclass
   * passes 0.
   */
  protected QjLayoutPhonePayTicketPay2Binding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout payRootview, TextView paycouponEndtimeMinute, TextView paycouponEndtimeSecond, TextView paycouponEndtimeMillisecond, RelativeLayout payWxpayRlyt, RelativeLayout payAlipayRlyt, ImageView payClose, TextView tvPrice, TextView tvCommodityPrice, TextView tvDescription, ImageView ivCommodityCoverUrl, ConstraintLayout animView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payRootview = payRootview;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payClose = payClose;
    this.tvPrice = tvPrice;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvDescription = tvDescription;
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.animView = animView;
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component-taking overload. The
    // inflated root therefore gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given, its layout params shape the inflated root, and attachToRoot decides
    // whether the root is also added to it. With a null root, attachToRoot has nothing to attach
    // to.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the next overload, each keyed to
    // R.layout.qj_layout_phone_pay_ticket_pay2, which keeps this class and that layout paired.
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjLayoutPhonePayTicketPay2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<QjLayoutPhonePayTicketPay2Binding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay2, null, false, component);
  }

  public static QjLayoutPhonePayTicketPay2Binding bind(@NonNull View view) {
    // Attaches to an already inflated view of this layout instead of inflating a new one, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPhonePayTicketPay2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from qj_layout_phone_pay_ticket_pay2.
    return (QjLayoutPhonePayTicketPay2Binding)bind(component, view, R.layout.qj_layout_phone_pay_ticket_pay2);
  }
}
