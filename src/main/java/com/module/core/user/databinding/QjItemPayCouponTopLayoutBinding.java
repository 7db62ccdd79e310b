/*
 * Holds typed references to six views of qj_activity_pay_coupon_top_layout: the paycouponPhoneEt
 * EditText, the paycouponTopBanner FrameLayout, and four TextViews for regulation, customer,
 * feedback and now-pay. Each inflate overload ends in inflateInternal with this layout id and
 * falls back to the default component. The bind overloads wrap a tree that is already inflated. A
 * subclass fills every final field through the protected constructor after it looks up the views.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjItemPayCouponTopLayoutBinding extends ViewDataBinding {
  /**
   * paycouponPhoneEt is the only EditText, so it is the only field that accepts typed input.
   */
  @NonNull
  public final EditText paycouponPhoneEt;

  @NonNull
  public final TextView paycouponRegulation;

  @NonNull
  public final TextView paycouponCustomer;

  @NonNull
  public final TextView paycouponFeedback;

  /**
   * paycouponTopBanner is a FrameLayout, the only container among the six views.
   */
  @NonNull
  public final FrameLayout paycouponTopBanner;

  @NonNull
  public final TextView paycouponNowPay;

  /**
   * Four of the parameters are TextViews. Swapping them in a call would compile and bind the wrong
   * views, so the order must match the subclass casts, from 1 to 6.
   */
  protected QjItemPayCouponTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText paycouponPhoneEt, TextView paycouponRegulation, TextView paycouponCustomer, TextView paycouponFeedback, FrameLayout paycouponTopBanner, TextView paycouponNowPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponTopBanner = paycouponTopBanner;
    this.paycouponNowPay = paycouponNowPay;
  }

  /**
   * Inflates with no parent by way of the two-argument overload.
   */
  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot together with the default component.
   */
  @NonNull
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, root, attach flag and component to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, root, attachToRoot, component);
  }

  /**
   * The same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static QjItemPayCouponTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponTopLayoutBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  public static QjItemPayCouponTopLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view came from qj_item_pay_coupon_top_layout.
   */
  @Deprecated
  public static QjItemPayCouponTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjItemPayCouponTopLayoutBinding)bind(component, view, R.layout.qj_item_pay_coupon_top_layout);
  }
}
