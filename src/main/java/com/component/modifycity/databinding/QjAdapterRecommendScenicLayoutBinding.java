/*
 * View binding for the qj_adapter_recommend_scenic_layout layout, holding the frame that wraps a
 * list, the icon, the "more" text and the title as final fields over a ConstraintLayout root. The
 * inflate overloads create the view and optionally add it to a parent, then call bind. bind checks
 * the four ids in a set order and returns a binding only if all are present. Otherwise it throws a
 * NullPointerException that names the first missing view.
 */
package com.component.modifycity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjAdapterRecommendScenicLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flRecyclerview;

  @NonNull
  public final ImageView ivRecommendCityIcon;

  @NonNull
  public final TextView tvMoreScenic;

  @NonNull
  public final FontSizeTextView tvRecommendCityTitle;

  /**
   * Private, so instances come only from bind, which guarantees that no field is null.
   */
  private QjAdapterRecommendScenicLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flRecyclerview, @NonNull ImageView ivRecommendCityIcon,
      @NonNull TextView tvMoreScenic, @NonNull FontSizeTextView tvRecommendCityTitle) {
    this.rootView = rootView;
    this.flRecyclerview = flRecyclerview;
    this.ivRecommendCityIcon = ivRecommendCityIcon;
    this.tvMoreScenic = tvMoreScenic;
    this.tvRecommendCityTitle = tvRecommendCityTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent layout params; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView so the inflater always returns the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.qj_adapter_recommend_scenic_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjAdapterRecommendScenicLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order, so if both fl_recyclerview and tv_more_scenic are
    // missing, the error names fl_recyclerview.
    missingId: {
      id = R.id.fl_recyclerview;
      FrameLayout flRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (flRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_recommend_city_icon;
      ImageView ivRecommendCityIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendCityIcon == null) {
        break missingId;
      }

      // findChildViewById searches the root's whole subtree, so this text view may sit at any
      // depth, not only as a direct child.
      id = R.id.tv_more_scenic;
      TextView tvMoreScenic = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreScenic == null) {
        break missingId;
      }

      id = R.id.tv_recommend_city_title;
      FontSizeTextView tvRecommendCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendCityTitle == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's root is a ConstraintLayout.
      return new QjAdapterRecommendScenicLayoutBinding((ConstraintLayout) rootView, flRecyclerview,
          ivRecommendCityIcon, tvMoreScenic, tvRecommendCityTitle);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
