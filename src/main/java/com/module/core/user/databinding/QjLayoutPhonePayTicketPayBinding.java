/*
 * Holds the single root ConstraintLayout of qj_layout_phone_pay_ticket_pay, with static inflate
 * and bind factories. Those factories all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for that layout id. When the caller gives no component, DataBindingUtil's
 * default is used.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjLayoutPhonePayTicketPayBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout payRootview;

  /**
   * payRootview is the root itself, since the subclass passes bindings slot 0.
   */
  protected QjLayoutPhonePayTicketPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout payRootview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.payRootview = payRootview;
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, through the deprecated overload that takes a
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next both use R.layout.qj_layout_phone_pay_ticket_pay, which pairs the
    // layout with this class.
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjLayoutPhonePayTicketPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjLayoutPhonePayTicketPayBinding>inflateInternal(inflater, R.layout.qj_layout_phone_pay_ticket_pay, null, false, component);
  }

  public static QjLayoutPhonePayTicketPayBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPhonePayTicketPayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from qj_layout_phone_pay_ticket_pay.
    return (QjLayoutPhonePayTicketPayBinding)bind(component, view, R.layout.qj_layout_phone_pay_ticket_pay);
  }
}
