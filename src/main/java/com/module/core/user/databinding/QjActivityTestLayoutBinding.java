/*
 * Exposes typed references to 25 views of the qj_activity_pay_activity_test_layout layout, listed
 * here by field: a LinearLayout vClickRoot, a FrameLayout addPayFlyt, and 23 TextViews. These
 * include named entries such as testLogin, testPayDialog and toCoupon, plus btn1 to btn11. Each
 * inflate overload funnels into inflateInternal with qj_activity_test_layout. When no component is
 * passed, the default component is used. The bind overloads wrap a tree that has already been
 * inflated. A subclass locates every view and hands all of them to the protected constructor in
 * one call.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityTestLayoutBinding extends ViewDataBinding {
  /**
   * vClickRoot is the only LinearLayout here. It is typed LinearLayout even though the view tree's
   * own root is kept separately by ViewDataBinding.
   */
  @NonNull
  public final LinearLayout vClickRoot;

  @NonNull
  public final TextView testLogin;

  @NonNull
  public final TextView testExitDialog;

  @NonNull
  public final TextView testProtocalDialog;

  @NonNull
  public final TextView testAccount;

  @NonNull
  public final TextView testPayDialog;

  @NonNull
  public final TextView testAddPay;

  /**
   * addPayFlyt is the only FrameLayout. Every other field apart from vClickRoot is a TextView.
   */
  @NonNull
  public final FrameLayout addPayFlyt;

  @NonNull
  public final TextView testAddPhonePay;

  @NonNull
  public final TextView tvShowPaySuccessDialog;

  @NonNull
  public final TextView testPaycenter;

  @NonNull
  public final TextView toOrder;

  @NonNull
  public final TextView toCoupon;

  /**
   * btn1 to btn11 are eleven TextViews in numeric order. The constructor assigns them in that same
   * order.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  @NonNull
  public final TextView btn4;

  @NonNull
  public final TextView btn5;

  @NonNull
  public final TextView btn6;

  @NonNull
  public final TextView btn7;

  @NonNull
  public final TextView btn8;

  @NonNull
  public final TextView btn9;

  @NonNull
  public final TextView btn10;

  @NonNull
  public final TextView btn11;

  /**
   * The parameter order is the contract with the subclass's casts. With 23 TextView parameters,
   * swapping two of them compiles cleanly and binds the wrong views.
   */
  protected QjActivityTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout vClickRoot, TextView testLogin, TextView testExitDialog, TextView testProtocalDialog, TextView testAccount, TextView testPayDialog, TextView testAddPay, FrameLayout addPayFlyt, TextView testAddPhonePay, TextView tvShowPaySuccessDialog, TextView testPaycenter, TextView toOrder, TextView toCoupon, TextView btn1, TextView btn2, TextView btn3, TextView btn4, TextView btn5, TextView btn6, TextView btn7, TextView btn8, TextView btn9, TextView btn10, TextView btn11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vClickRoot = vClickRoot;
    this.testLogin = testLogin;
    this.testExitDialog = testExitDialog;
    this.testProtocalDialog = testProtocalDialog;
    this.testAccount = testAccount;
    this.testPayDialog = testPayDialog;
    this.testAddPay = testAddPay;
    this.addPayFlyt = addPayFlyt;
    this.testAddPhonePay = testAddPhonePay;
    this.tvShowPaySuccessDialog = tvShowPaySuccessDialog;
    this.testPaycenter = testPaycenter;
    this.toOrder = toOrder;
    this.toCoupon = toCoupon;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.btn4 = btn4;
    this.btn5 = btn5;
    this.btn6 = btn6;
    this.btn7 = btn7;
    this.btn8 = btn8;
    this.btn9 = btn9;
    this.btn10 = btn10;
    this.btn11 = btn11;
  }

  /**
   * Inflates with no parent through the two-argument overload, using the default component.
   */
  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the default component and forwards root and attachToRoot to the four-argument overload.
   */
  @NonNull
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, root, attach flag and component to inflateInternal unchanged.
   */
  @NonNull
  @Deprecated
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with root null and attachToRoot false, so the caller must
   * add the returned view to a parent.
   */
  @NonNull
  @Deprecated
  public static QjActivityTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityTestLayoutBinding>inflateInternal(inflater, R.layout.qj_activity_test_layout, null, false, component);
  }

  /**
   * Binds an already inflated qj_activity_test_layout tree with the default component.
   */
  public static QjActivityTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from qj_activity_test_layout.
   */
  @Deprecated
  public static QjActivityTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityTestLayoutBinding)bind(component, view, R.layout.qj_activity_test_layout);
  }
}
