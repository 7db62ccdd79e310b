package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

/**
 * The type Qj item pay coupon noad layout binding.
 */
public abstract class QjItemPayCouponNoadLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView paycouponNoadIcon;

  @NonNull
  public final ConstraintLayout paycouponRootview;

  /**
   * Instantiates a new Qj item pay coupon noad layout binding.
   *
   * @param _bindingComponent the _binding component
   * @param _root the _root
   * @param _localFieldCount the _local field count
   * @param paycouponNoadIcon the paycoupon noad icon
   * @param paycouponRootview the paycoupon rootview
   */
  public QjItemPayCouponNoadLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView paycouponNoadIcon, ConstraintLayout paycouponRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paycouponNoadIcon = paycouponNoadIcon;
    this.paycouponRootview = paycouponRootview;
  }

  /**
   * Inflate qj item pay coupon noad layout binding.
   *
   * @param inflater the inflater
   * @return the qj item pay coupon noad layout binding
   */
  @NonNull
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate qj item pay coupon noad layout binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @return the qj item pay coupon noad layout binding
   */
  @NonNull
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflate qj item pay coupon noad layout binding.
   *
   * @param inflater the inflater
   * @param _bindingComponent the _binding component
   * @return the qj item pay coupon noad layout binding
   */
  @NonNull
  @Deprecated
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (QjItemPayCouponNoadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout, null, false, _bindingComponent);
  }

  /**
   * Inflate qj item pay coupon noad layout binding.
   *
   * @param inflater the inflater
   * @param root the root
   * @param attachToRoot the attach to root
   * @param _bindingComponent the _binding component
   * @return the qj item pay coupon noad layout binding
   */
  @NonNull
  @Deprecated
  public static QjItemPayCouponNoadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (QjItemPayCouponNoadLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.qj_item_pay_coupon_noad_layout, root, attachToRoot, _bindingComponent);
  }

  /**
   * Bind qj item pay coupon noad layout binding.
   *
   * @param view the view
   * @return the qj item pay coupon noad layout binding
   */
  public static QjItemPayCouponNoadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Bind qj item pay coupon noad layout binding.
   *
   * @param view the view
   * @param _bindingComponent the _binding component
   * @return the qj item pay coupon noad layout binding
   */
  @Deprecated
  public static QjItemPayCouponNoadLayoutBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (QjItemPayCouponNoadLayoutBinding)bind(_bindingComponent, view, R.layout.qj_item_pay_coupon_noad_layout);
  }
}
