/*
 * Holds typed references to the two FontSizeTextViews of the qj_view_life_detail_remind_layout
 * layout under a LinearLayout root. Both inflate overloads end in bind. bind finds both text views
 * by id and throws a NullPointerException ending with the missing id's resource name if either is
 * absent.
 */
package com.module.livinindex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_res.view.FontSizeTextView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjViewLifeDetailRemindLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontSizeTextView lifeTvBaike;

  @NonNull
  public final FontSizeTextView lifeTvBaikeRemind;

  private QjViewLifeDetailRemindLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull FontSizeTextView lifeTvBaike, @NonNull FontSizeTextView lifeTvBaikeRemind) {
    this.rootView = rootView;
    this.lifeTvBaike = lifeTvBaike;
    this.lifeTvBaikeRemind = lifeTvBaikeRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.qj_view_life_detail_remind_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjViewLifeDetailRemindLayoutBinding bind(@NonNull View rootView) {
    int id;
    // life_tv_baike is checked first, so if both views are absent the message names life_tv_baike.
    missingId: {
      id = R.id.life_tv_baike;
      // A view with this id that is not a FontSizeTextView raises a ClassCastException here,
      // before the null check.
      FontSizeTextView lifeTvBaike = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaike == null) {
        break missingId;
      }

      id = R.id.life_tv_baike_remind;
      FontSizeTextView lifeTvBaikeRemind = ViewBindings.findChildViewById(rootView, id);
      if (lifeTvBaikeRemind == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed.
      return new QjViewLifeDetailRemindLayoutBinding((LinearLayout) rootView, lifeTvBaike,
          lifeTvBaikeRemind);
    }
    // Reached only after a break, with id left at the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
