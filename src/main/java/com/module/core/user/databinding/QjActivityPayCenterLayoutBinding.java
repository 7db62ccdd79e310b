/*
 * Holds typed references to the nineteen views of the qj_activity_pay_center_layout layout: a
 * banner container, a phone input with its tips, two lists, title, coupon rows and price texts.
 * Static inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.qj_activity_pay_center_layout, and bind reaches the base bind with the same id. The
 * concrete subclass chosen there resolves each view and passes it to the protected constructor,
 * which stores it once in a final field. Callers then use the fields directly instead of looking
 * views up by id.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityPayCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout paycenterBanner;

  @NonNull
  public final TextView paycenterPhoneTips;

  /**
   * The only editable view here; callers read the entered text from it directly, since this
   * binding holds no variable to receive it.
   */
  @NonNull
  public final EditText paycenterPhoneEt;

  @NonNull
  public final TextView paycenterFeedback;

  @NonNull
  public final TextView paycenterRuleTips;

  @NonNull
  public final ConstraintLayout paycenterPhoneClyt;

  @NonNull
  public final TextView btnCouponReceive;

  @NonNull
  public final TextView btnEnablePay;

  /**
   * Two RecyclerView fields of the same type follow; their positions in the constructor alone
   * decide which list lands where.
   */
  @NonNull
  public final RecyclerView paycenterPriceRecyclerview;

  @NonNull
  public final RecyclerView paycenterTicketRecyclerview;

  @NonNull
  public final CommonTitleLayout paycenterCommontitle;

  /**
   * Three RelativeLayout coupon rows are likewise told apart only by argument position.
   */
  @NonNull
  public final RelativeLayout rlCouponNothing;

  @NonNull
  public final RelativeLayout rlCouponExist;

  @NonNull
  public final RelativeLayout rlCouponReceive;

  @NonNull
  public final TextView tvCouponReceive;

  @NonNull
  public final TextView tvCouponExist;

  @NonNull
  public final TextView tvCouponNum;

  @NonNull
  public final TextView tvPriceOrigin;

  @NonNull
  public final TextView tvPrice;

  /**
   * Parameters are positional and eleven of them are TextView, so a swap in the subclass still
   * compiles and wires the wrong widget; the order must match the subclass's slot order, e.g. the
   * ninth argument must be the price list, slot 9.
   */
  protected QjActivityPayCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout paycenterBanner, TextView paycenterPhoneTips, EditText paycenterPhoneEt, TextView paycenterFeedback, TextView paycenterRuleTips, ConstraintLayout paycenterPhoneClyt, TextView btnCouponReceive, TextView btnEnablePay, RecyclerView paycenterPriceRecyclerview, RecyclerView paycenterTicketRecyclerview, CommonTitleLayout paycenterCommontitle, RelativeLayout rlCouponNothing, RelativeLayout rlCouponExist, RelativeLayout rlCouponReceive, TextView tvCouponReceive, TextView tvCouponExist, TextView tvCouponNum, TextView tvPriceOrigin, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycenterBanner = paycenterBanner;
    this.paycenterPhoneTips = paycenterPhoneTips;
    this.paycenterPhoneEt = paycenterPhoneEt;
    this.paycenterFeedback = paycenterFeedback;
    this.paycenterRuleTips = paycenterRuleTips;
    this.paycenterPhoneClyt = paycenterPhoneClyt;
    this.btnCouponReceive = btnCouponReceive;
    this.btnEnablePay = btnEnablePay;
    this.paycenterPriceRecyclerview = paycenterPriceRecyclerview;
    this.paycenterTicketRecyclerview = paycenterTicketRecyclerview;
    this.paycenterCommontitle = paycenterCommontitle;
    this.rlCouponNothing = rlCouponNothing;
    this.rlCouponExist = rlCouponExist;
    this.rlCouponReceive = rlCouponReceive;
    this.tvCouponReceive = tvCouponReceive;
    this.tvCouponExist = tvCouponExist;
    this.tvCouponNum = tvCouponNum;
    this.tvPriceOrigin = tvPriceOrigin;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so no container layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot takes effect only with a non-null root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id binds this type to exactly one layout; every inflate path ends here or
    // in the sibling below.
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityPayCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with root null and attachToRoot false.
    return ViewDataBinding.<QjActivityPayCenterLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_pay_center_layout, null, false, component);
  }

  public static QjActivityPayCenterLayoutBinding bind(@NonNull View view) {
    // The view must be the root inflated from qj_activity_pay_center_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPayCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the base bind is asked for this exact layout id.
    return (QjActivityPayCenterLayoutBinding)bind(component, view, R.layout.qj_activity_pay_center_layout);
  }
}
