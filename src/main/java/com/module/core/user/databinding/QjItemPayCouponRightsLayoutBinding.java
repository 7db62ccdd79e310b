package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

/**
 * The type Qj item pay coupon rights layout binding.
 */
public abstract class QjItemPayCouponRightsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView paycouponRightsContent;

  @NonNull
  public final TextView paycouponRightsTips;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  /**
   * Instantiates a new Qj item pay coupon rights layout binding.
   *
   * @param _bindingComponent the _binding component
   * @param _root the _root
   * @param _localFieldCount the _local field count
   * @param paycouponRightsContent the paycoupon rights content
   * @param paycouponRightsTips the paycoupon rights tips
   * @param paycouponRootview the paycoupon rootview
   */
  public QjItemPayCouponRightsLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView paycouponRightsContent, TextView paycouponRightsTips,
      ConstraintLayout paycouponRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponRightsContent = paycouponRightsContent;
    this.paycouponRightsTips = paycouponRightsTips;
    this.paycouponRootview = paycouponRootview;
  }

  /**
   * Inflate qj item pay coupon rights layout binding.
   *
   * @param inflater the inflater
   * @return the qj item pay coupon rights layout binding
   */
  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate qj item pay coupon rights layout binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the qj item pay coupon rights layout binding
   */
  @NonNull
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate qj item pay coupon rights layout binding.
   *
   * @param inflater the inflater
   * @param _bindingComponent the _binding component
   * @return the qj item pay coupon rights layout binding
   */
  @NonNull
  @Deprecated
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (QjItemPayCouponRightsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout, null, false, _bindingComponent);
  }

  /**
   * Inflate qj item pay coupon rights layout binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param _bindingComponent the _binding component
   * @return the qj item pay coupon rights layout binding
   */
  @NonNull
  @Deprecated
  public static QjItemPayCouponRightsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (QjItemPayCouponRightsLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_item_pay_coupon_rights_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Bind qj item pay coupon rights layout binding.
   *
   * @param view the view
   * @return the qj item pay coupon rights layout binding
   */
  public static QjItemPayCouponRightsLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind qj item pay coupon rights layout binding.
   *
   * @param view the view
   * @param _bindingComponent the _binding component
   * @return the qj item pay coupon rights layout binding
   */
  @Deprecated
  public static QjItemPayCouponRightsLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (QjItemPayCouponRightsLayoutBinding)bind(_bindingComponent, view, R.layout.qj_item_pay_coupon_rights_layout);
  }
}
