/*
 * Holds typed references to the nine views of the qj_activity_paid_card_pay_fail layout, plus
 * static entry points that inflate that layout or bind an existing root of it. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.qj_activity_paid_card_pay_fail,
 * and both bind overloads end in the base bind with the same id. The subclass returned there
 * passes the views into the protected constructor, which fixes them in final fields that callers
 * read directly.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.comm.widget.title.CommonTitleLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gnweather.fuqi.R;

public abstract class QjActivityPaidCardPayFailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvHint;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final ImageView ivWeixin;

  @NonNull
  public final ImageView ivAlipay;

  /**
   * Typed as plain View, so whatever widget sits at line1 in the layout is accepted.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView vRepay;

  @NonNull
  public final TextView vToOrder;

  @NonNull
  public final CommonTitleLayout vTitle;

  /**
   * Arguments are positional and five of them are TextView or RelativeLayout pairs, so a swapped
   * argument in the subclass would still compile; the order must match its slot order.
   */
  protected QjActivityPaidCardPayFailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvHint, RelativeLayout rlWeixin, RelativeLayout rlAlipay, ImageView ivWeixin, ImageView ivAlipay, View line1, TextView vRepay, TextView vToOrder, CommonTitleLayout vTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvHint = tvHint;
    this.rlWeixin = rlWeixin;
    this.rlAlipay = rlAlipay;
    this.ivWeixin = ivWeixin;
    this.ivAlipay = ivAlipay;
    this.line1 = line1;
    this.vRepay = vRepay;
    this.vToOrder = vToOrder;
    this.vTitle = vTitle;
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component; the result is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot matters only when root is non-null, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what ties this binding type to exactly one layout.
    return ViewDataBinding.<QjActivityPaidCardPayFailBinding>inflateInternal(inflater, R.layout.qj_activity_paid_card_pay_fail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjActivityPaidCardPayFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument path with root null and attachToRoot false.
    return ViewDataBinding.<QjActivityPaidCardPayFailBinding>inflateInternal(inflater, R.layout.qj_activity_paid_card_pay_fail, null, false, component);
  }

  public static QjActivityPaidCardPayFailBinding bind(@NonNull View view) {
    // The view must be the root inflated from qj_activity_paid_card_pay_fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjActivityPaidCardPayFailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is sound because the base bind is asked for this layout id.
    return (QjActivityPaidCardPayFailBinding)bind(component, view, R.layout.qj_activity_paid_card_pay_fail);
  }
}
