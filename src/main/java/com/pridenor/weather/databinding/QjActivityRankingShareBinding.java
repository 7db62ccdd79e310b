/*
 * Binds the qj_activity_ranking_share layout: a share picture held in a RatioImageView plus four
 * ImageViews. inflate builds the tree and passes it to bind. bind looks up the five children by id
 * in a fixed order. On the first missing child it throws a NullPointerException whose message ends
 * in that view's resource name. Otherwise the private constructor stores the root LinearLayout and
 * the five views.
 */
package com.pridenor.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.comm.common_sdk.widget.RatioImageView;
import com.gnweather.fuqi.R;

import unnamed.StringDecoder;

public final class QjActivityRankingShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPyy;

  @NonNull
  public final ImageView ivQq;

  @NonNull
  public final RatioImageView ivSharePic;

  @NonNull
  public final ImageView ivWeiXin;

  private QjActivityRankingShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivPyy, @NonNull ImageView ivQq, @NonNull RatioImageView ivSharePic,
      @NonNull ImageView ivWeiXin) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivPyy = ivPyy;
    this.ivQq = ivQq;
    this.ivSharePic = ivSharePic;
    this.ivWeiXin = ivWeiXin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QjActivityRankingShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the addView below attaches instead, and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.qj_activity_ranking_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QjActivityRankingShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Labeled block: a failed lookup breaks out with id naming the missing view and skips the
    // constructor.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_pyy;
      ImageView ivPyy = ViewBindings.findChildViewById(rootView, id);
      if (ivPyy == null) {
        break missingId;
      }

      id = R.id.iv_qq;
      ImageView ivQq = ViewBindings.findChildViewById(rootView, id);
      if (ivQq == null) {
        break missingId;
      }

      id = R.id.iv_share_pic;
      RatioImageView ivSharePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePic == null) {
        break missingId;
      }

      id = R.id.iv_wei_xin;
      ImageView ivWeiXin = ViewBindings.findChildViewById(rootView, id);
      if (ivWeiXin == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups, so a non-LinearLayout root fails with
      // ClassCastException only when every child exists.
      return new QjActivityRankingShareBinding((LinearLayout) rootView, ivClose, ivPyy, ivQq,
          ivSharePic, ivWeiXin);
    }
    // Example: if iv_close and iv_pyy resolve but iv_qq does not, id holds R.id.iv_qq and
    // getResourceName renders it as package:id/iv_qq. iv_share_pic and iv_wei_xin are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
