/*
 * Declares the data-binding type for the pay view layout and holds its 23 views as public final
 * fields. The static inflate and bind overloads all resolve to ViewDataBinding helpers with the
 * qj_layout_pay_view layout id. They use DataBindingUtil's default component unless one is passed.
 * The fields are set only through the constructor, which a subclass calls;
 * QjLayoutPayViewBindingImpl does so from the array of views it maps out of the layout. Unlike the
 * ViewBinding classes beside it, this class neither looks up views itself nor throws for a missing
 * id.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.widget.custom.AmountView;
import com.functions.libary.font.TsFontTextView;
import com.gnweather.fuqi.R;
import com.module.core.pay.widget.QjDrawLineTextView;

public abstract class QjLayoutPayViewBinding extends ViewDataBinding {
  @NonNull
  public final AmountView amountView;

  @NonNull
  public final ConstraintLayout animView;

  @NonNull
  public final ConstraintLayout flLimitedTimeTips;

  @NonNull
  public final ImageView ivCommodityCoverUrl;

  @NonNull
  public final ImageView ivCommodityHelpUrl;

  @NonNull
  public final ImageView ivLimitedTimeTips;

  @NonNull
  public final LinearLayout llFinalPrice;

  @NonNull
  public final ImageView payAlipayIv;

  @NonNull
  public final RelativeLayout payAlipayRlyt;

  @NonNull
  public final TextView payAlipayTv;

  @NonNull
  public final ImageView payClose;

  @NonNull
  public final ConstraintLayout payRootview;

  @NonNull
  public final ImageView payWxpayIv;

  @NonNull
  public final RelativeLayout payWxpayRlyt;

  @NonNull
  public final TextView payWxpayTv;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView tvCommodityName;

  @NonNull
  public final QjDrawLineTextView tvCommodityPrice;

  @NonNull
  public final TextView tvCommodityTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFinalPrice;

  @NonNull
  public final TsFontTextView tvPrice;

  @NonNull
  public final TextView tvTag;

  /**
   * The view arguments are positional, and several share a type, such as the six ImageViews. A
   * subclass that passes them in the wrong order still compiles but wires the wrong views.
   * _localFieldCount is the number of observed local fields the base class tracks.
   */
  public QjLayoutPayViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AmountView amountView, ConstraintLayout animView, ConstraintLayout flLimitedTimeTips,
      ImageView ivCommodityCoverUrl, ImageView ivCommodityHelpUrl, ImageView ivLimitedTimeTips,
      LinearLayout llFinalPrice, ImageView payAlipayIv, RelativeLayout payAlipayRlyt,
      TextView payAlipayTv, ImageView payClose, ConstraintLayout payRootview, ImageView payWxpayIv,
      RelativeLayout payWxpayRlyt, TextView payWxpayTv, RelativeLayout rl1,
      TextView tvCommodityName, QjDrawLineTextView tvCommodityPrice, TextView tvCommodityTitle,
      TextView tvDescription, TextView tvFinalPrice, TsFontTextView tvPrice, TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountView = amountView;
    this.animView = animView;
    this.flLimitedTimeTips = flLimitedTimeTips;
    this.ivCommodityCoverUrl = ivCommodityCoverUrl;
    this.ivCommodityHelpUrl = ivCommodityHelpUrl;
    this.ivLimitedTimeTips = ivLimitedTimeTips;
    this.llFinalPrice = llFinalPrice;
    this.payAlipayIv = payAlipayIv;
    this.payAlipayRlyt = payAlipayRlyt;
    this.payAlipayTv = payAlipayTv;
    this.payClose = payClose;
    this.payRootview = payRootview;
    this.payWxpayIv = payWxpayIv;
    this.payWxpayRlyt = payWxpayRlyt;
    this.payWxpayTv = payWxpayTv;
    this.rl1 = rl1;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityPrice = tvCommodityPrice;
    this.tvCommodityTitle = tvCommodityTitle;
    this.tvDescription = tvDescription;
    this.tvFinalPrice = tvFinalPrice;
    this.tvPrice = tvPrice;
    this.tvTag = tvTag;
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last installed, or
    // null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal handles attaching itself, so attachToRoot is passed through instead of the
    // add-then-bind sequence the ViewBinding classes use.
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static QjLayoutPayViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against a container.
    return ViewDataBinding.<QjLayoutPayViewBinding>inflateInternal(inflater, R.layout.qj_layout_pay_view, null, false, component);
  }

  public static QjLayoutPayViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QjLayoutPayViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the framework which binding to create for view; the cast assumes that id
    // maps to this class.
    return (QjLayoutPayViewBinding)bind(component, view, R.layout.qj_layout_pay_view);
  }
}
