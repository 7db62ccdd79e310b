/*
 * Wraps the qj_coupons_ad_tips_view layout. inflate builds the view tree and passes its root to
 * bind, which finds the three required children and keeps them, with the ConstraintLayout root, in
 * an immutable holder. Callers reach the children through the public final fields and the root
 * through getRoot.
 */
package com.pridenor.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

/**
 * A view binding for a layout resource.
 */
public final class QjCouponsAdTipsViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancleButton;

  @NonNull
  public final ImageView positiveImg;

  @NonNull
  public final RelativeLayout positiveRllt;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private QjCouponsAdTipsViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancleButton, @NonNull ImageView positiveImg,
      @NonNull RelativeLayout positiveRllt) {
    this.rootView = rootView;
    this.cancleButton = cancleButton;
    this.positiveImg = positiveImg;
    this.positiveRllt = positiveRllt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach set to false so that it returns the layout's own root
    // rather than parent; parent still supplies layout params. When attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.qj_coupons_ad_tips_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjCouponsAdTipsViewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing child view.
    int id;
    // Ids are checked in field order, and id is set before each lookup, so on failure it holds the
    // first one not found. For example, with cancle_button present and positive_img missing, the
    // error names positive_img and positive_rllt is never searched.
    missingId: {
      id = R.id.cancle_button;
      TextView cancleButton = ViewBindings.findChildViewById(rootView, id);
      if (cancleButton == null) {
        break missingId;
      }

      id = R.id.positive_img;
      ImageView positiveImg = ViewBindings.findChildViewById(rootView, id);
      if (positiveImg == null) {
        break missingId;
      }

      id = R.id.positive_rllt;
      RelativeLayout positiveRllt = ViewBindings.findChildViewById(rootView, id);
      if (positiveRllt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new QjCouponsAdTipsViewBinding((ConstraintLayout) rootView, cancleButton, positiveImg,
          positiveRllt);
    }
    // getResourceName returns the full name, of the form package:id/entry, which is appended to
    // the decoded prefix in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
