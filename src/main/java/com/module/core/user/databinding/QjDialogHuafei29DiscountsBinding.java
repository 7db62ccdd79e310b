/*
 * Binds the qj_dialog_huafei_29_discounts layout, whose RelativeLayout root contains a
 * FrameLayout, two ImageViews, a plain View, three RelativeLayouts and a TextView. inflate builds
 * the tree and passes its root to bind. bind looks up eight children by id in a fixed order and
 * returns a binding only when all are found. The root itself is exposed both through getRoot and
 * through the rlRootLayout field. A missing child ends in a NullPointerException naming its
 * resource.
 */
package com.module.core.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjDialogHuafei29DiscountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWeixin;

  /**
   * Declared as a plain View, so the layout may use any view type for id line1 without breaking
   * the binding.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlComingSoon;

  /**
   * Same object as rootView, since bind takes it by casting the root rather than searching for it.
   */
  @NonNull
  public final RelativeLayout rlRootLayout;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final TextView tvTime;

  private QjDialogHuafei29DiscountsBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout adContainer, @NonNull ImageView ivAlipay, @NonNull ImageView ivWeixin,
      @NonNull View line1, @NonNull RelativeLayout rlAlipay, @NonNull RelativeLayout rlComingSoon,
      @NonNull RelativeLayout rlRootLayout, @NonNull RelativeLayout rlWeixin,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.ivAlipay = ivAlipay;
    this.ivWeixin = ivWeixin;
    this.line1 = line1;
    this.rlAlipay = rlAlipay;
    this.rlComingSoon = rlComingSoon;
    this.rlRootLayout = rlRootLayout;
    this.rlWeixin = rlWeixin;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attaching is done below, so attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.qj_dialog_huafei_29_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjDialogHuafei29DiscountsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out leaves id naming the first missing
    // view in this order: adContainer, ivAlipay, ivWeixin, line1, rlAlipay, rlComingSoon,
    // rlWeixin, tvTime.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.ivAlipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.ivWeixin;
      ImageView ivWeixin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeixin == null) {
        break missingId;
      }

      id = R.id.line1;
      // No type check is needed because any view satisfies View; only a null result can fail this
      // step.
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.rlAlipay;
      RelativeLayout rlAlipay = ViewBindings.findChildViewById(rootView, id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rlComingSoon;
      RelativeLayout rlComingSoon = ViewBindings.findChildViewById(rootView, id);
      if (rlComingSoon == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the children of rootView, so the root cannot
      // be found that way and is taken by cast instead. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout rlRootLayout = (RelativeLayout) rootView;

      id = R.id.rlWeixin;
      RelativeLayout rlWeixin = ViewBindings.findChildViewById(rootView, id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All eight looked-up children are non-null at this point, which is what lets the fields
      // carry @NonNull.
      return new QjDialogHuafei29DiscountsBinding((RelativeLayout) rootView, adContainer, ivAlipay,
          ivWeixin, line1, rlAlipay, rlComingSoon, rlRootLayout, rlWeixin, tvTime);
    }
    // The stored id is turned into its resource name and appended to the decoded prefix to build
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
