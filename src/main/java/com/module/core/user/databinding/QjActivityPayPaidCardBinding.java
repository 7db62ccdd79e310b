/*
 * Holds typed references to six views of the qj_activity_pay_paid_card layout: the ctl title
 * layout, the ivBg and ivWeixin images, the rlWeixin and rlAlipay RelativeLayout rows, and the
 * btnPay TextView. Each inflate overload ends in inflateInternal with this layout id, using the
 * default component when none is given. The bind overloads wrap a tree that is already inflated. A
 * subclass fills the final fields through the protected constructor after it finds the views.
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

public abstract class QjActivityPayPaidCardBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null once the constructor finishes.
   */
  @NonNull
  public final CommonTitleLayout ctl;

  @NonNull
  public final ImageView ivBg;

  /**
   * rlWeixin and rlAlipay have the same type. If the two arguments were swapped in a constructor
   * call, the code would still compile and the two rows would be silently exchanged.
   */
  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlAlipay;

  /**
   * btnPay is typed as TextView, so only TextView methods are reachable without a cast.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * The parameters arrive in the same order the subclass casts its binding slots, from 1 to 6.
   */
  protected QjActivityPayPaidCardBinding(Object _bindingComponent, View _root, int _localFieldCount, CommonTitleLayout ctl, ImageView ivBg, RelativeLayout rlWeixin, RelativeLayout rlAlipay, TextView btnPay, ImageView ivWeixin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctl = ctl;
    this.ivBg = ivBg;
    this.rlWeixin = rlWeixin;
    this.rlAlipay = rlAlipay;
    this.btnPay = btnPay;
    this.ivWeixin = ivWeixin;
  }

  /**
   * Inflates with no parent and the default component, by way of the two-argument overload.
   */
  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Calls the four-argument overload with the default component.
   */
  @NonNull
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout id, parent, attach flag and component to inflateInternal as given.
   */
  @NonNull
  @Deprecated
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static QjActivityPayPaidCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QjActivityPayPaidCardBinding>inflateInternal(inflater, R.layout.qj_activity_pay_paid_card, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static QjActivityPayPaidCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The result is cast to this class, which assumes the view came from qj_activity_pay_paid_card.
   */
  @Deprecated
  public static QjActivityPayPaidCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (QjActivityPayPaidCardBinding)bind(component, view, R.layout.qj_activity_pay_paid_card);
  }
}
