/*
 * Holds typed references to twelve views of qj_item_pay_coupon_top_layout_old. They are a banner
 * FrameLayout, two RelativeLayout rows, a RecyclerView, a phone EditText, and seven TextViews.
 * Four of those TextViews are for actions and three show the minute, second and millisecond parts
 * of an end time. The inflate overloads all reach inflateInternal with this layout id and supply
 * the default component when none is given. The bind overloads attach to a tree that is already
 * inflated. A subclass fills the final fields once through the protected constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjItemPayCouponTopLayoutOldBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout paycouponTopBanner;

  /**
   * paycouponWechatRlyt and paycouponAlipayRlyt have the same type. Exchanging them in a
   * constructor call compiles and swaps the two rows.
   */
  @NonNull
  public final RelativeLayout paycouponWechatRlyt;

  @NonNull
  public final RelativeLayout paycouponAlipayRlyt;

  @NonNull
  public final TextView paycouponNowPay;

  @NonNull
  public final TextView paycouponRegulation;

  @NonNull
  public final TextView paycouponCustomer;

  @NonNull
  public final TextView paycouponFeedback;

  /**
   * paycouponRecyclerview is the only list view in this layout. Its adapter is not set by this
   * binding.
   */
  @NonNull
  public final RecyclerView paycouponRecyclerview;

  @NonNull
  public final EditText paycouponPhoneEt;

  /**
   * The three endtime fields are separate TextViews, one each for minutes, seconds and
   * milliseconds. Each must be written on its own to show one time.
   */
  @NonNull
  public final TextView paycouponEndtimeMinute;

  @NonNull
  public final TextView paycouponEndtimeSecond;

  @NonNull
  public final TextView paycouponEndtimeMillisecond;

  /**
   * Twelve parameters, seven of them TextViews. The order must match the subclass's casts of slots
   * 1 to 12, or views end up in the wrong fields without any error.
   */
  protected QjItemPayCouponTopLayoutOldBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout paycouponTopBanner, RelativeLayout paycouponWechatRlyt, RelativeLayout paycouponAlipayRlyt, TextView paycouponNowPay, TextView paycouponRegulation, TextView paycouponCustomer, TextView paycouponFeedback, RecyclerView paycouponRecyclerview, EditText paycouponPhoneEt, TextView paycouponEndtimeMinute, TextView paycouponEndtimeSecond, TextView paycouponEndtimeMillisecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponTopBanner = paycouponTopBanner;
    this.paycouponWechatRlyt = paycouponWechatRlyt;
    this.paycouponAlipayRlyt = paycouponAlipayRlyt;
    this.paycouponNowPay = paycouponNowPay;
    this.paycouponRegulation = paycouponRegulation;
    this.paycouponCustomer = paycouponCustomer;
    this.paycouponFeedback = paycouponFeedback;
    this.paycouponRecyclerview = paycouponRecyclerview;
    this.paycouponPhoneEt = paycouponPhoneEt;
    this.paycouponEndtimeMinute = paycouponEndtimeMinute;
    this.paycouponEndtimeSecond = paycouponEndtimeSecond;
    this.paycouponEndtimeMillisecond = paycouponEndtimeMillisecond;
  }

  /**
   * Inflates with no parent and the default component, through the two-argument overload.
   */
  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot with the default component.
   */
  @NonNull
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, root, attach flag and component to inflateInternal as given.
   */
  @NonNull
  @Deprecated
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static QjItemPayCouponTopLayoutOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjItemPayCouponTopLayoutOldBinding>inflateInternal(inflater, R.layout.qj_item_pay_coupon_top_layout_old, null, false, component);
  }

  /**
   * Binds an already inflated tree using the default component.
   */
  public static QjItemPayCouponTopLayoutOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from qj_item_pay_coupon_top_layout_old.
   */
  @Deprecated
  public static QjItemPayCouponTopLayoutOldBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjItemPayCouponTopLayoutOldBinding)bind(component, view, R.layout.qj_item_pay_coupon_top_layout_old);
  }
}
