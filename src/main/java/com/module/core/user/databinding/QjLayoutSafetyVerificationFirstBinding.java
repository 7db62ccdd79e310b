/*
 * Holds typed references to six views of qj_layout_safety_verification_first, with static
 * factories that inflate the layout or wrap an already inflated view. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind for that layout id. DataBindingUtil's
 * default component fills in when none is given. The subclass assigns the final fields once, in
 * its constructor.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjLayoutSafetyVerificationFirstBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout payRootview;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  /**
   * Only the subclass calls this. payRootview here is a child found by id in slot 1, not the root
   * view, and _localFieldCount is 0 because no observable fields are tracked.
   */
  protected QjLayoutSafetyVerificationFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout payRootview, ImageView payClose, TextView tvDescription, TextView tvFinalPrice, RelativeLayout payAlipayRlyt, RelativeLayout payWxpayRlyt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payRootview = payRootview;
    this.payClose = payClose;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payWxpayRlyt = payWxpayRlyt;
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the new view is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next are the only places the layout id is used for inflation, which
    // keeps it paired with this class.
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjLayoutSafetyVerificationFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<QjLayoutSafetyVerificationFirstBinding>inflateInternal(inflater, R.layout.qj_layout_safety_verification_first, null, false, component);
  }

  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view) {
    // Attaches to an existing view of this layout rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutSafetyVerificationFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from qj_layout_safety_verification_first.
    return (QjLayoutSafetyVerificationFirstBinding)bind(component, view, R.layout.qj_layout_safety_verification_first);
  }
}
